package oblaVex;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

/**
 * Plays a user on the SWT shells that the code under test opens and waits on, from Display.timerExec on the
 * thread that owns the display: queue steps with when(), then run() the code. A step acts on a shell once it
 * has shown for SETTLE ms (GTK objects to shells closed at once). A step that waits more than
 * TIMEOUT ms, or one that throws, fails the run and closes the open shells, so nothing hangs.
 */
public class Gui {
	/**
	 * TIMEOUT counts from the start of the run or from the last step played, not over the whole
	 * run.
	 */
	static final long TIMEOUT = 10000, SETTLE = 300;
	private final Display display = Display.getDefault();
	private final LinkedList<Step> steps = new LinkedList<>();
	private Throwable failure;
	private long deadline, seen;
	/**
	 * Cleared when the code returns, so tick stops rescheduling itself.
	 */
	private boolean running;

	/** Queues a step: once a visible shell shows text (in its title or a widget), runs action with that shell. */
	public Gui when(String text, Consumer<Shell> action) {
		steps.add(new Step(text, action));
		return this;
	}

	/** Runs code while the steps play, disposes the shells left, then fails on a step's failure or steps not played. */
	public <T> T run(Supplier<T> code) {
		running = true;
		// Zero means no shell matching the next step has been seen yet.
		seen = 0;
		deadline = System.currentTimeMillis() + TIMEOUT;
		// Ticks run only while the code under test spins the display's event loop, for example in
		// a modal dialog.
		display.timerExec(50, this::tick);
		T result = null;
		RuntimeException thrown = null;
		try {
			result = code.get();
		} catch (RuntimeException e) {
			thrown = e;
		} finally {
			running = false;
			// Every shell is disposed, including any a step left open, so the next run starts with
			// none.
			for (Shell shell : display.getShells())
				shell.dispose();
		}
		// A step's failure is reported ahead of the code's own exception.
		if (failure instanceof Error)
			throw (Error) failure;
		// Any other Throwable is wrapped, so the test fails with an AssertionError.
		if (failure != null)
			throw new AssertionError(failure);
		if (thrown != null)
			throw thrown;
		// Steps still queued mean the code returned without showing their shells.
		assertTrue("no shell showed " + steps, steps.isEmpty());
		return result;
	}

	private record Step(String text, Consumer<Shell> action) {
		/**
		 * The text alone, so failure messages list the texts waited for.
		 */
		public String toString() {
			return text;
		}
	}

	private void tick() {
		if (!running)
			return;
		// Rescheduled before the action runs, so an action that opens a nested modal shell still
		// lets later ticks play.
		display.timerExec(50, this::tick);
		Step step = steps.peek();
		Shell shell = step == null ? null : shell(step.text);
		if (shell != null && seen == 0)
			seen = System.currentTimeMillis();
		// A shell first seen at t is acted on at the first tick after t + 300 ms, about 300 to 350
		// ms later.
		if (shell != null && System.currentTimeMillis() - seen > SETTLE) {
			// Removed before the action runs, so an action that fails or blocks is never played
			// twice.
			steps.poll();
			seen = 0;
			deadline = System.currentTimeMillis() + TIMEOUT;
			try {
				step.action.accept(shell);
			} catch (Throwable t) {
				// Caught here, because a throw from a timerExec runnable would reach the event
				// loop rather than the test.
				abort(t);
			}
		} else if (System.currentTimeMillis() > deadline)
			abort(new AssertionError(step == null ? "no step left for the open shells" : "no shell showed " + step));
	}

	private void abort(Throwable t) {
		// The first failure is kept; later ones follow from the shells being closed.
		if (failure == null)
			failure = t;
		// Closing the visible shells lets modal loops in the code return, so run() can finish.
		steps.clear();
		for (Shell shell : display.getShells())
			if (shell.isVisible())
				shell.close();
	}

	private Shell shell(String text) {
		Shell[] shells = display.getShells();
		for (int i = shells.length - 1; i >= 0; i--)
			if (shells[i].isVisible() && texts(shells[i]).contains(text))
				return shells[i];
		return null;
	}

	/** The text of a widget (its getText(), without mnemonics), or "" for one without text. */
	public static String text(Widget widget) {
		try {
			// Reflection covers any widget with getText; "&" is dropped so "&Finish" reads
			// "Finish".
			return String.valueOf(widget.getClass().getMethod("getText").invoke(widget)).replace("&", "");
		} catch (ReflectiveOperationException e) {
			// A widget without getText gives "", while a null text gives "null" through
			// String.valueOf.
			return "";
		}
	}

	/** The shell's title and the texts of all its visible controls, one a line: what the user reads. */
	public static String texts(Shell shell) {
		StringBuilder texts = new StringBuilder(shell.getText());
		for (Control control : all(shell, Control.class))
			texts.append('\n').append(text(control));
		return texts.toString();
	}

	/** The visible controls of a type under root, depth first, in the order they were drawn. */
	public static <T extends Control> List<T> all(Composite root, Class<T> type) {
		List<T> found = new ArrayList<>();
		// An invisible composite hides its whole subtree.
		for (Control control : root.getChildren())
			if (control.isVisible()) {
				if (type.isInstance(control))
					found.add(type.cast(control));
				if (control instanceof Composite)
					found.addAll(all((Composite) control, type));
			}
		return found;
	}

	/** The first control after the label with this text that is no label: the one the label names. */
	public static Control find(Shell shell, String label) {
		List<Control> controls = all(shell, Control.class);
		// The last control is skipped, since a label there has no control after it.
		for (int i = 0; i < controls.size() - 1; i++)
			if (controls.get(i) instanceof Label && text(controls.get(i)).equals(label))
				for (Control control : controls.subList(i + 1, controls.size()))
					if (!(control instanceof Label))
						return control;
		throw new AssertionError("no control labelled " + label + " in " + texts(shell));
	}

	/** The push button with this text. */
	public static Button button(Shell shell, String text) {
		for (Button button : all(shell, Button.class))
			if ((button.getStyle() & SWT.PUSH) != 0 && text(button).equals(text))
				return button;
		throw new AssertionError("no button " + text + " in " + texts(shell));
	}

	/** The value the labelled control shows: its text, or true/false for a check box. */
	public static String value(Shell shell, String label) {
		Control control = find(shell, label);
		// Any Button, including a push button, reports its selection.
		return control instanceof Button ? String.valueOf(((Button) control).getSelection()) : text(control);
	}

	/** Sets the labelled control, which must be enabled, as a user would: types into a text, picks a combo item, (un)checks a box by "true"/"false". */
	public static void set(Shell shell, String label, String value) {
		Control control = find(shell, label);
		assertTrue(label + " is disabled", control.isEnabled());
		// A disabled control fails, as a user could not change it.
		if (control instanceof Text) {
			((Text) control).setText(value);
			return;
		}
		if (control instanceof Combo) {
			int index = ((Combo) control).indexOf(value);
			assertTrue(label + " has no item " + value, index >= 0);
			((Combo) control).select(index);
		} else
			((Button) control).setSelection(Boolean.parseBoolean(value));
		// Programmatic select and setSelection send no Selection event, so it is sent here as a
		// click would.
		control.notifyListeners(SWT.Selection, new Event());
	}

	/** Presses the push button with this text, which must be enabled. */
	public static void press(Shell shell, String text) {
		Button button = button(shell, text);
		assertTrue(text + " is disabled", button.isEnabled());
		// Only the Selection listeners run; no real click reaches the widget.
		button.notifyListeners(SWT.Selection, new Event());
	}

	/** Whether the push button with this text, or else the control with this label, is enabled. */
	public static boolean enabled(Shell shell, String text) {
		for (Button button : all(shell, Button.class))
			if ((button.getStyle() & SWT.PUSH) != 0 && text(button).equals(text))
				return button.isEnabled();
		// If neither exists, find throws AssertionError.
		return find(shell, text).isEnabled();
	}
}
