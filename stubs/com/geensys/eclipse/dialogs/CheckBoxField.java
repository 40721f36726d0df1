// Stands in for AUTOSAR Builder's dialog toolkit: a check box.
package com.geensys.eclipse.dialogs;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class CheckBoxField extends Field<Boolean> {
	public CheckBoxField(String label, Boolean value) {
		super(label, value);
	}

	protected Control createControl(Composite parent) {
		Button box = new Button(parent, SWT.CHECK);
		box.setSelection(Boolean.TRUE.equals(value));
		box.addListener(SWT.Selection, e -> edited(box.getSelection()));
		return box;
	}

	protected void show(Boolean v) {
		((Button) control).setSelection(Boolean.TRUE.equals(v));
	}
}
