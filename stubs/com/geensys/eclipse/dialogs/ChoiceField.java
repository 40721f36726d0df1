// Stands in for AUTOSAR Builder's dialog toolkit: a choice among fixed values, drawn as a read-only combo.
package com.geensys.eclipse.dialogs;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ChoiceField<T> extends Field<T> {
	private final List<T> choices;

	public ChoiceField(String label, T value, List<T> choices) {
		super(label, value);
		this.choices = choices;
	}

	protected Control createControl(Composite parent) {
		Combo combo = new Combo(parent, SWT.DROP_DOWN | SWT.READ_ONLY);
		for (T choice : choices)
			combo.add(String.valueOf(choice));
		combo.select(choices.indexOf(value));
		combo.addListener(SWT.Selection, e -> edited(choices.get(combo.getSelectionIndex())));
		return combo;
	}

	protected void show(T v) {
		((Combo) control).select(choices.indexOf(v));
	}
}
