// Stands in for AUTOSAR Builder's dialog toolkit: a list of elements, checkable.
package com.geensys.eclipse.dialogs;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class ListField<T> extends CheckableField<T> {
	public ListField(String label, List<T> items) {
		super(label, items);
	}

	protected Control createControl(Composite parent) {
		Table table = new Table(parent, SWT.BORDER | SWT.V_SCROLL | (checkable ? SWT.CHECK : 0));
		for (T element : value) {
			TableItem item = new TableItem(table, SWT.NONE);
			item.setData(element);
			item.setText(String.valueOf(element));
		}
		return table;
	}

	protected void showChecked() {
		for (TableItem item : ((Table) control).getItems())
			item.setChecked(isChecked(item.getData()));
	}
}
