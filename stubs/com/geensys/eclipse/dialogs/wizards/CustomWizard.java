// Stands in for AUTOSAR Builder's dialog toolkit: a wizard of custom pages.
package com.geensys.eclipse.dialogs.wizards;

import com.geensys.eclipse.dialogs.PngIcons;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.wizard.Wizard;

public abstract class CustomWizard extends Wizard {
	private final CustomPage[] pages;

	public CustomWizard(String title, CustomPage[] pages) {
		PngIcons.register();
		setDefaultPageImageDescriptor(JFaceResources.getImageRegistry().getDescriptor(DEFAULT_IMAGE));
		setWindowTitle(title);
		this.pages = pages;
	}

	public void addPages() {
		for (CustomPage page : pages)
			addPage(page);
	}

	public boolean performFinish() {
		return doPerformFinish();
	}

	/** What Finish does; false keeps the wizard open. */
	protected abstract boolean doPerformFinish();
}
