// Stands in for AUTOSAR Builder's dialog toolkit: a one-line text.
package com.geensys.eclipse.dialogs;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

public class TextField extends Field<String> {
	public TextField(String label) {
		this(label, "");
	}

	public TextField(String label, String value) {
		super(label, value);
	}

	protected Control createControl(Composite parent) {
		Text text = new Text(parent, SWT.BORDER);
		text.setText(value == null ? "" : value);
		text.addListener(SWT.Modify, e -> edited(text.getText()));
		return text;
	}

	protected void show(String v) {
		Text text = (Text) control;
		if (!text.getText().equals(v))
			text.setText(v == null ? "" : v);
	}
}
