// Stands in for AUTOSAR Builder's dialog toolkit: draws fields and tells their state to the page or dialog.
package com.geensys.eclipse.dialogs;

import java.util.function.Consumer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public final class FieldArea {
	private FieldArea() {
	}

	/** Draws fields in a new composite; after each change, refreshes all actions and gives status the first error or null. */
	public static Composite create(Composite parent, IField[] fields, Consumer<String> status) {
		Composite area = new Composite(parent, SWT.NONE);
		area.setLayout(new GridLayout(3, false));
		area.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		Runnable changed = () -> {
			String error = null;
			for (IField field : fields) {
				field.refreshActions();
				if (error == null)
					error = field.getError();
			}
			status.accept(error);
		};
		for (IField field : fields)
			field.createControls(area, changed);
		changed.run();
		return area;
	}
}
