// Stands in for AUTOSAR Builder's dialog toolkit: a text across the page.
package com.geensys.eclipse.dialogs;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class StaticText implements IField {
	private final String text;

	public StaticText(String text) {
		this.text = text;
	}

	public void createControls(Composite parent, Runnable changed) {
		Label label = new Label(parent, SWT.WRAP);
		label.setText(text);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		label.setLayoutData(data);
	}
}
