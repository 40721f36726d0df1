// Stand-in for the Eclipse workbench's PlatformUI (the workbench runs only inside the Eclipse platform).
package org.eclipse.ui;

import org.eclipse.swt.widgets.Display;

public final class PlatformUI {

	/**
	 * The running workbench, of which the pluglet only asks the display.
	 */
	public static final class Workbench {
		public Display getDisplay() {
			return Display.getDefault();
		}
	}

	private static final Workbench WORKBENCH = new Workbench();

	private PlatformUI() {
	}

	/**
	 * Always returns a workbench in this stub, unlike Eclipse, which throws IllegalStateException
	 * before one is created.
	 */
	public static Workbench getWorkbench() {
		return WORKBENCH;
	}
}
