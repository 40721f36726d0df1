// Stand-in for AUTOSAR Builder's pluglet runtime: the context that the host hands to an action script.
package com.geensys.ecl.pluglet.scripting.context;

public class ActionScriptContext {

	private final Object selection;
	private String category;
	private String label;
	private int accelerator;

	/**
	 * @param selection the object selected in the explorer when the host calls the script
	 */
	public ActionScriptContext(Object selection) {
		this.selection = selection;
	}

	public Object getSelection() {
		return selection;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public int getAccelerator() {
		return accelerator;
	}

	public void setAccelerator(int accelerator) {
		this.accelerator = accelerator;
	}
}
