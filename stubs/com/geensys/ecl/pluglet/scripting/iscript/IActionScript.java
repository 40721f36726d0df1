// Stand-in for AUTOSAR Builder's pluglet runtime: the action script that the host loads and calls.
package com.geensys.ecl.pluglet.scripting.iscript;

import com.geensys.ecl.pluglet.scripting.context.ActionScriptContext;

public interface IActionScript {

	void initialize(ActionScriptContext sc);

	boolean isActivable(ActionScriptContext sc);

	void release(ActionScriptContext sc);

	boolean run(ActionScriptContext sc);
}
