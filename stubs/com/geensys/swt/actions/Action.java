// Stands in for AUTOSAR Builder's dialog toolkit: an action drawn as a button beside a field.
package com.geensys.swt.actions;

public interface Action {
	String getLabel();

	String getToolTip();

	/** 1 while the action can run; any other value disables its button. */
	int getVisibility();

	void run();

	/** An action doing nothing, enabled, without tooltip: subclasses override what they need. */
	class Stub implements Action {
		private final String label;

		public Stub(String label) {
			this.label = label;
		}

		public String getLabel() {
			return label;
		}

		public String getToolTip() {
			return null;
		}

		public int getVisibility() {
			return 1;
		}

		public void run() {
		}
	}
}
