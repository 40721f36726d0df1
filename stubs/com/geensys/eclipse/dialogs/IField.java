// Stands in for AUTOSAR Builder's dialog toolkit: one row of a page or a dialog.
package com.geensys.eclipse.dialogs;

import org.eclipse.swt.widgets.Composite;

public interface IField {
	/** Draws the field into the three columns (label, control, buttons) of parent; changed runs after each change. */
	void createControls(Composite parent, Runnable changed);

	/** The message of the failing validator, or null. */
	default String getError() {
		return null;
	}

	/** Enables each action's button according to its visibility. */
	default void refreshActions() {
	}
}
