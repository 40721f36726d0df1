// Stands in for AUTOSAR Builder's dialog toolkit: the elements of a list or tree, some of them checked.
package com.geensys.eclipse.dialogs;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Item;

/** Keeps the checked elements in order; the live widget only mirrors them. */
public abstract class CheckableField<T> extends Field<List<T>> {
	private List<T> checked = new ArrayList<T>();
	protected boolean checkable;
	private int numLines = 5;

	protected CheckableField(String label, List<T> elements) {
		super(label, elements);
	}

	/** Shows the checked elements in the live widget. */
	protected abstract void showChecked();

	/** The elements are drawn once, with the control. */
	protected void show(List<T> v) {
	}

	public void createControls(Composite parent, Runnable changed) {
		super.createControls(parent, changed);
		((GridData) control.getLayoutData()).heightHint = numLines * 24;
		control.addListener(SWT.Selection, e -> {
			if (e.detail == SWT.CHECK)
				check((Item) e.item);
		});
		showChecked();
	}

	private void check(Item item) {
		@SuppressWarnings("unchecked")
		T element = (T) item.getData();
		List<T> list = getCheckedElements();
		if (!list.remove(element))
			list.add(element);
		setCheckedElements(list);
	}

	protected boolean isChecked(Object element) {
		return checked.contains(element);
	}

	public void setCheckable(boolean checkable) {
		this.checkable = checkable;
	}

	public void setNumLines(int numLines) {
		this.numLines = numLines;
	}

	public List<T> getCheckedElements() {
		return new ArrayList<T>(checked);
	}

	/** Checks exactly these elements and fires "checkedElements" (old, new) if that changes them. */
	public void setCheckedElements(List<T> elements) {
		List<T> old = checked;
		checked = new ArrayList<T>(elements);
		if (control != null)
			showChecked();
		support.firePropertyChange("checkedElements", old, new ArrayList<T>(checked));
		changed.run();
	}

	public void setCheckedElement(T element) {
		if (element != null && !checked.contains(element)) {
			List<T> list = getCheckedElements();
			list.add(element);
			setCheckedElements(list);
		}
	}
}
