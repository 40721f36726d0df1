/*
 * Defines a menu action for importing a DBC file into a selected AUTOSAR package. initialize files
 * the action under the Import category, labels it according to whether the "DBC" license token
 * checks out, and binds Ctrl+K. isActivable refreshes that label and enables the action only in
 * one of two explorer views with an ARPackage selected. run checks the license again, then starts
 * ImportDBCWizard on the selected package and returns false on a missing license or a cancelled
 * wizard.
 */
package oblaVex;

import autosar3x.genericstructure.infrastructure.autosar.ARPackage;

import com.geensys.ab.common.ui.IABPageLayout;
import com.geensys.ab.licensing.AutosarBuilderLicenseManagement;
import com.geensys.ecl.pluglet.scripting.context.ActionScriptContext;
import com.geensys.ecl.pluglet.scripting.iscript.IActionScript;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;

public class ImportDBCPlugletHook implements IActionScript
{
	static String			oldPath		= null;

	public void initialize (ActionScriptContext sc)
	{
		sc.setCategory("Import");
		// set the label depending on the availability of the DBC license
		if (!AutosarBuilderLicenseManagement.getDefault().getToken("DBC").checkout)
			sc.setLabel("OblaVex (no license)");
		else
			sc.setLabel("OblaVex");
		// SWT.CTRL is a modifier bit mask, so OR-ing it with the character 'k' gives the Ctrl+K
		// key combination.
		sc.setAccelerator(SWT.CTRL | 'k');
	}

	public boolean isActivable (ActionScriptContext sc)
	{

		// set the label depending on the availability of the DBC license
		if (!AutosarBuilderLicenseManagement.getDefault().getToken("DBC").checkout)
			sc.setLabel("OblaVex (no license)");
		else
			sc.setLabel("OblaVex");
		// Either explorer view is enough, and outside both the action stays disabled whatever is
		// selected.
		if (!isAATSystemExplorer() && !isARPackagesExplorer())
			return false;
		else
		{
			if (sc.getSelection() instanceof ARPackage)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
	}

	public void release (ActionScriptContext sc)
	{

	}

	private boolean isAATSystemExplorer ()
	{
		return IABPageLayout.isAATSystemExplorer();
	}

	private boolean isARPackagesExplorer ()
	{
		return IABPageLayout.isARPackagesExplorer();
	}

	public boolean run (ActionScriptContext sc)
	{
		// The cast matches the only selection type isActivable accepts, and run does not test the
		// type again.
		ARPackage currentARPackage = (ARPackage) sc.getSelection();

		// The license is checked again here, so a token that fails checkout shows an error dialog
		// and returns false before the wizard opens.
		if (!AutosarBuilderLicenseManagement.getDefault().getToken("DBC").checkout)
		{
			MessageDialog.openError(new Shell(), "DBCImport", "No license for this feature!");
			return false;
		}

		ImportDBCWizard candbimportwizard = new ImportDBCWizard(currentARPackage);
		int wizardResult = candbimportwizard.start();
		// Only Dialog.CANCEL counts as failure; any other result from start() is reported as a
		// finished translation.
		if (wizardResult == Dialog.CANCEL)
		{
			System.out.println("The import was canceled by the user.");
			return false;
		}

		System.out.println("Autosar translation done");

		return true;
	}
}
