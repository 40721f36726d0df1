// Stand-in for AUTOSAR Builder, the host that loads the pluglet: it does the host's part and no more.
package com.geensys.ecl.pluglet;

import autosar3x.genericstructure.infrastructure.autosar.ARPackage;
import autosar3x.util.Autosar3xFactory;

import com.geensys.ab.common.ui.IABPageLayout;
import com.geensys.ecl.pluglet.scripting.context.ActionScriptContext;
import com.geensys.ecl.pluglet.scripting.iscript.IActionScript;

import oblaVex.ImportDBCPlugletHook;

import org.eclipse.jface.action.LegacyActionTools;
import org.eclipse.swt.widgets.Display;

/**
 * Starts the pluglet as AUTOSAR Builder does: an ARPackage selected in the ARPackages explorer,
 * then initialize, isActivable, run and release.
 */
public class PlugletHost {

	public static void main(String[] args) {
		Display display = new Display();
		ARPackage arPackage = Autosar3xFactory.eINSTANCE.createARPackage();
		arPackage.setShortName("ARPackage");
		IABPageLayout.setActivePage(IABPageLayout.AR_PACKAGES_EXPLORER);
		ActionScriptContext context = new ActionScriptContext(arPackage);

		IActionScript script = new ImportDBCPlugletHook();
		script.initialize(context);
		boolean activable = script.isActivable(context);
		boolean result = script.run(context);
		script.release(context);

		System.out.println("Label: " + context.getLabel());
		System.out.println("Category: " + context.getCategory());
		System.out.println("Accelerator: " + LegacyActionTools.convertAccelerator(context.getAccelerator()));
		System.out.println("Activable: " + activable);
		System.out.println("Run: " + result);
		display.dispose();
	}
}
