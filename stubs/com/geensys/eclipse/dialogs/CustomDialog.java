// Stands in for AUTOSAR Builder's dialog toolkit: a modal dialog of fields, with OK and Cancel.
package com.geensys.eclipse.dialogs;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/** open() gives 0 on OK, which stays disabled while a field is not valid, and 1 on Cancel. */
public class CustomDialog extends TitleAreaDialog {
	private final String title;
	private final String header;
	private final String message;
	private final IField[] fields;
	private String error;

	public CustomDialog(Shell shell, String title, String header, String message, IField[] fields) {
		super(shell);
		PngIcons.register();
		this.title = title;
		this.header = header;
		this.message = message;
		this.fields = fields;
	}

	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(title);
	}

	protected boolean isResizable() {
		return true;
	}

	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);
		setTitle(header);
		setMessage(message);
		FieldArea.create(area, fields, this::showError);
		return area;
	}

	protected void createButtonsForButtonBar(Composite parent) {
		super.createButtonsForButtonBar(parent);
		showError(error);
	}

	private void showError(String error) {
		this.error = error;
		setErrorMessage(error);
		Button ok = getButton(OK);
		if (ok != null)
			ok.setEnabled(error == null);
	}
}
