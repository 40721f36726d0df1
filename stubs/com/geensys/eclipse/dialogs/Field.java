// Stands in for AUTOSAR Builder's dialog toolkit: a labelled value with its control, actions and validator.
package com.geensys.eclipse.dialogs;

import com.geensys.eclipse.dialogs.validators.IValueValidator;
import com.geensys.swt.actions.Action;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

/** Keeps its value itself, so that it can be set before its control exists and read after it is gone. */
public abstract class Field<T> implements IField {
	private static final Runnable NOTHING = () -> {
	};
	private final String label;
	protected T value;
	private boolean enabled = true;
	private String tooltip;
	private IValueValidator<T> validator;
	private final List<Action> actions = new ArrayList<Action>();
	private final List<Button> buttons = new ArrayList<Button>();
	protected final PropertyChangeSupport support = new PropertyChangeSupport(this);
	protected Control control;
	protected Runnable changed = NOTHING;

	protected Field(String label, T value) {
		this.label = label;
		this.value = value;
	}

	/** Creates the live control showing the value; it calls edited on each change by the user. */
	protected abstract Control createControl(Composite parent);

	/** Shows v in the live control. */
	protected abstract void show(T v);

	public T getValue() {
		return value;
	}

	/** Sets the value, fires "value" (old, new) to the listeners, then validates. */
	public void setValue(T newValue) {
		T old = value;
		value = newValue;
		if (control != null)
			show(newValue);
		support.firePropertyChange("value", old, newValue);
		changed.run();
	}

	protected void edited(T v) {
		if (!Objects.equals(v, value))
			setValue(v);
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		if (control != null)
			control.setEnabled(enabled);
	}

	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
		if (control != null)
			control.setToolTipText(tooltip);
	}

	public void setValidator(IValueValidator<T> validator) {
		this.validator = validator;
	}

	public void computeValidation() {
		changed.run();
	}

	public void addAction(Action action) {
		actions.add(action);
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		support.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		support.removePropertyChangeListener(listener);
	}

	public String getError() {
		return validator == null || validator.isValid(value) ? null : validator.getMessage();
	}

	public void createControls(Composite parent, Runnable changed) {
		Label l = new Label(parent, SWT.NONE);
		l.setText(label);
		l.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false));
		control = createControl(parent);
		control.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		control.setEnabled(enabled);
		control.setToolTipText(tooltip);
		Composite bar = new Composite(parent, SWT.NONE);
		bar.setLayout(new RowLayout());
		for (Action action : actions) {
			Button button = new Button(bar, SWT.PUSH);
			button.setText(action.getLabel());
			button.setToolTipText(action.getToolTip());
			button.addListener(SWT.Selection, e -> action.run());
			buttons.add(button);
		}
		this.changed = changed;
		control.addListener(SWT.Dispose, e -> {
			control = null;
			buttons.clear();
			this.changed = NOTHING;
		});
	}

	public void refreshActions() {
		for (int i = 0; i < buttons.size(); i++)
			buttons.get(i).setEnabled(actions.get(i).getVisibility() == 1);
	}
}
