// Stands in for AUTOSAR Builder's dialog toolkit: a wizard page of fields.
package com.geensys.eclipse.dialogs.wizards;

import com.geensys.eclipse.dialogs.FieldArea;
import com.geensys.eclipse.dialogs.IField;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.widgets.Composite;

/** Complete while every field is valid; else shows the first field's message as its error. */
public class CustomPage extends WizardPage {
	private final IField[] fields;

	public CustomPage(String title, String name, String description, IField[] fields) {
		super(name, title, null);
		setDescription(description);
		this.fields = fields;
	}

	public void createControl(Composite parent) {
		setControl(FieldArea.create(parent, fields, error -> {
			setErrorMessage(error);
			setPageComplete(error == null);
		}));
	}
}
