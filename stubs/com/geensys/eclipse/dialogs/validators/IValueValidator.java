// Stands in for AUTOSAR Builder's dialog toolkit: the check of a field's value.
package com.geensys.eclipse.dialogs.validators;

public interface IValueValidator<T> {
	boolean isValid(T value);

	/** The message shown while the value is not valid. */
	String getMessage();

	/** A JFace IMessageProvider type: 3 is an error. */
	int getMessageType();
}
