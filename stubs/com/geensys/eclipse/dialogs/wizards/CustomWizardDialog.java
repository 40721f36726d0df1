// Stands in for AUTOSAR Builder's dialog toolkit: the dialog showing a custom wizard.
package com.geensys.eclipse.dialogs.wizards;

import com.geensys.eclipse.dialogs.PngIcons;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.ProgressMonitorPart;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/** open() gives 0 on Finish and 1 on Cancel. */
public class CustomWizardDialog extends WizardDialog {
	public CustomWizardDialog(Shell shell, IWizard wizard) {
		super(shell, wizard);
		PngIcons.register();
	}

	/** Sized to show the whole page. */
	public void create() {
		super.create();
		updateSize();
	}

	/** A progress part without the stop button, whose icon JFace has only as SVG. */
	protected ProgressMonitorPart createProgressMonitorPart(Composite composite, GridLayout layout) {
		return new ProgressMonitorPart(composite, layout, false);
	}
}
