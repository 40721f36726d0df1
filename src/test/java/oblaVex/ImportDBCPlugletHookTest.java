/*
 * Builds the hook on an ActionScriptContext for an empty package and checks what initialize sets:
 * the label, the "Import" category and Ctrl+K. It then checks that the hook is activable only with
 * one of the two explorer pages active, and never on a frame context. Finally, run shows the
 * no-license message, returns false once OK is pressed, and adds nothing to the package.
 */
package oblaVex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import autosar3x.genericstructure.infrastructure.autosar.ARPackage;
import autosar3x.system.fibex.fibexcore.corecommunication.Frame;

import com.geensys.ab.common.ui.IABPageLayout;
import com.geensys.ecl.pluglet.scripting.context.ActionScriptContext;

import org.eclipse.swt.SWT;
import org.junit.Test;

/** Calls the pluglet as AUTOSAR Builder does, behind the licence server that refuses it. */
public class ImportDBCPlugletHookTest {

	@Test
	public void isActivableOnAnARPackageAndRefusesToRunWithoutLicence() {
		ARPackage pkg = new ARPackage();
		ActionScriptContext sc = new ActionScriptContext(pkg);
		ImportDBCPlugletHook hook = new ImportDBCPlugletHook();
		hook.initialize(sc);
		assertEquals("OblaVex (no license)", sc.getLabel());
		assertEquals("Import", sc.getCategory());
		assertEquals(SWT.CTRL | 'k', sc.getAccelerator());

		// With no active page the hook refuses even a package context.
		IABPageLayout.setActivePage(null);
		assertFalse(hook.isActivable(sc));
		IABPageLayout.setActivePage(IABPageLayout.AAT_SYSTEM_EXPLORER);
		assertTrue(hook.isActivable(sc));
		IABPageLayout.setActivePage(IABPageLayout.AR_PACKAGES_EXPLORER);
		assertTrue(hook.isActivable(sc));
		// A frame context is refused even with an explorer page active.
		assertFalse(hook.isActivable(new ActionScriptContext(new Frame())));

		// The Gui presses OK on the message shell; run hands back the hook's boolean result.
		assertFalse(new Gui().when("No license for this feature!", s -> Gui.press(s, "OK")).run(() -> hook.run(sc)));
		assertTrue(pkg.getElements().isEmpty());
	}
}
