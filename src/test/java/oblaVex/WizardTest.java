/*
 * Drives ImportDBCWizard through its SWT dialogs as a user would, using Gui, which reacts to each
 * shell by its title with a scripted handler. start runs the wizard and checks that every shell is
 * closed afterwards. The helpers on, imports and importFile chain handlers that pick a file, set
 * options, press Finish and close the success message. The tests cover input validation, the keep,
 * overwrite and case-by-case conflict modes, IPdu group mapping and the StartingTime choices, and
 * they read the result back from the shared pkg.
 */
package oblaVex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import autosar3x.genericstructure.infrastructure.ARObject;
import autosar3x.genericstructure.infrastructure.autosar.ARPackage;
import autosar3x.genericstructure.infrastructure.identifiable.PackageableElement;
import autosar3x.system.fibex.fibex4can.cantopology.CanCluster;
import autosar3x.system.fibex.fibexcore.corecommunication.Frame;
import autosar3x.system.fibex.fibexcore.corecommunication.FrameTriggering;
import autosar3x.system.fibex.fibexcore.corecommunication.IPdu;
import autosar3x.system.fibex.fibexcore.corecommunication.IPduGroup;
import autosar3x.system.fibex.fibexcore.corecommunication.MultiplexedIPdu;
import autosar3x.system.fibex.fibexcore.corecommunication.SignalIPdu;
import autosar3x.system.fibex.fibexcore.corecommunication.timing.CyclicTiming;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.junit.Test;

/** Drives the import wizard on the display as a user would. */
public class WizardTest {
	/**
	 * Shell titles, field labels and messages of the wizard; the helpers locate shells and fields
	 * by these exact texts, so any change to the wizard's wording must be made here as well.
	 */
	static final String WIZARD = "DBCImport Wizard", PATH = "File path", BAUD = "Baud rate (bps)";
	static final String START = "StartingTime", CONFLICT = "Conflict Solution", CASE = "<Case by case>";
	static final String DETAIL = "Please select the existing elements";
	static final String INVALID = "Invalid file path or invalid dbc file.";
	/**
	 * JUnit creates a new instance for each test method, so every test starts with an empty
	 * package.
	 */
	final ARPackage pkg = new ARPackage();

	static String file(String name) {
		// getResource returns null for a missing resource, which makes this throw
		// NullPointerException.
		return WizardTest.class.getResource(name).getPath();
	}

	static int start(ARPackage pkg, Gui gui) {
		return gui.run(() -> {
			int result = new ImportDBCWizard(pkg).start();
			// Checked after start returns, so any dialog the wizard leaves open fails the test; in
			// these tests start returns 0 after Finish and 1 after Cancel.
			assertEquals("shells left", 0, Display.getDefault().getShells().length);
			return result;
		});
	}

	/** Whether this process holds the file open. */
	static boolean isOpen(String file) throws IOException {
		// Relies on Linux /proc, where each open descriptor appears as a link that
		// getCanonicalPath resolves to its target; on other systems listFiles returns null and the
		// loop throws NullPointerException.
		for (File fd : new File("/proc/self/fd").listFiles())
			if (fd.getCanonicalPath().equals(file))
				return true;
		return false;
	}

	/** A user who opens file (a test resource) in the wizard, sets the options and presses Finish. */
	static Gui on(String file, Consumer<Shell> options) {
		return new Gui().when(WIZARD, s -> {
			Gui.set(s, PATH, file(file));
			// Runs after the path is set, so the options see the state the wizard derived from
			// that file.
			options.accept(s);
			Gui.press(s, "Finish");
		});
	}

	/** Plays gui, which presses Finish, then closes the message of success. */
	static void imports(ARPackage pkg, Gui gui) {
		// Adds the success handler to the same Gui, so the whole run has to end in that message
		// and a return value of 0.
		assertEquals(0, start(pkg, gui.when("Importing was successful.", s -> Gui.press(s, "OK"))));
	}

	/** Imports file (a test resource) into pkg through the wizard, setting the field labelled label to value first unless label is null. */
	static void importFile(ARPackage pkg, String file, String label, String value) {
		imports(pkg, on(file, s -> {
			// A null label leaves every option at its default.
			if (label != null)
				Gui.set(s, label, value);
		}));
	}

	static void finish(Shell s, boolean enabled, String error) {
		assertEquals(enabled, Gui.enabled(s, "Finish"));
		// With error null this checks that INVALID is not shown; otherwise it checks that the
		// given text is shown, as in finish(s, false, "Invalid baud rate").
		assertEquals(error != null, Gui.texts(s).contains(error == null ? INVALID : error));
	}

	<T> List<T> elements(Class<T> type) {
		List<T> found = new ArrayList<>();
		// Looks only at the package's top-level elements.
		for (PackageableElement e : pkg.getElements())
			if (type.isInstance(e))
				found.add(type.cast(e));
		return found;
	}

	List<CyclicTiming> cyclicTimings() {
		List<CyclicTiming> found = new ArrayList<>();
		for (SignalIPdu pdu : elements(SignalIPdu.class))
			if (pdu.getIPduTimingSpecification() != null && pdu.getIPduTimingSpecification().getCyclicTiming() != null)
				found.add(pdu.getIPduTimingSpecification().getCyclicTiming());
		// Fails the calling test when no SignalIPdu has a cyclic timing, so the loops over the
		// result cannot pass while checking nothing.
		assertFalse(found.isEmpty());
		return found;
	}

	List<FrameTriggering> triggerings() {
		// Copies the triggerings of the first channel of the first cluster, so later imports
		// cannot change the snapshot.
		return new ArrayList<>(elements(CanCluster.class).get(0).getPhysicalChannels().get(0).getFrameTriggerings());
	}

	@Test
	public void validatesFileAndBaudRateAndCancelImportsNothing() throws IOException {
		// Cancel after all the checks must return 1 and leave the package empty.
		assertEquals(1, start(pkg, new Gui().when(WIZARD, s -> {
			finish(s, false, INVALID);
			Gui.set(s, PATH, file("can.dbc") + ".missing");
			finish(s, false, INVALID);
			Gui.set(s, PATH, file("bad.dbc"));
			finish(s, false, INVALID);
			// A missing file and an unparsable one both disable Finish; lin.dbc enables it and
			// fixes the baud rate at 19200 in a disabled field.
			Gui.set(s, PATH, file("lin.dbc"));
			finish(s, true, null);
			assertEquals("19200", Gui.value(s, BAUD));
			assertFalse(Gui.enabled(s, BAUD));
			Gui.set(s, PATH, file("can.dbc"));
			finish(s, true, null);
			Gui.set(s, BAUD, "abc");
			finish(s, false, "Invalid baud rate");
			Gui.set(s, BAUD, "250000");
			finish(s, true, null);
			Gui.press(s, "Cancel");
		})));
		assertTrue(pkg.getElements().isEmpty());
		// The failed parse of bad.dbc must have closed its reader.
		assertFalse("file left open", isOpen(file("bad.dbc")));
	}

	@Test
	public void secondImportKeepsOrOverwritesTheExistingObjects() {
		// On the first import nothing conflicts, so the conflict option is disabled.
		imports(pkg, on("can.dbc", s -> assertFalse(Gui.enabled(s, CONFLICT))));
		for (CyclicTiming timing : cyclicTimings())
			assertNotNull("no StartingTime", timing.getStartingTime());
		List<PackageableElement> first = new ArrayList<>(pkg.getElements());
		List<FrameTriggering> triggerings = triggerings();

		imports(pkg, on("can.dbc", s -> {
			// Choosing case by case opens the detail dialog, whose tree roots must include
			// can_CAN; cancelling it and then choosing Keep must leave every element and
			// triggering as it was, in the same order.
			Gui.set(s, CONFLICT, CASE);
			Gui.set(s, CONFLICT, "Keep the existing object");
		}).when(DETAIL, s -> {
			List<String> roots = new ArrayList<>();
			for (TreeItem item : Gui.all(s, Tree.class).get(0).getItems())
				roots.add(item.getText());
			assertTrue(roots.toString(), roots.toString().contains("can_CAN"));
			Gui.press(s, "Cancel");
		}));
		assertEquals(first, pkg.getElements());
		assertEquals(triggerings, triggerings());

		// Overwrite keeps the element count but puts new instances in place of every cluster,
		// frame, SignalIPdu and frame triggering.
		imports(pkg, on("can.dbc", s -> Gui.set(s, CONFLICT, "Overwrite the existing object")));
		assertEquals(first.size(), pkg.getElements().size());
		for (Class<?> type : List.of(CanCluster.class, Frame.class, SignalIPdu.class))
			assertTrue(type.getSimpleName() + " kept", Collections.disjoint(first, elements(type)));
		assertEquals(triggerings.size(), triggerings().size());
		assertTrue("FrameTriggering kept", Collections.disjoint(triggerings, triggerings()));
	}

	@Test
	public void keptIPdusAreMappedIntoTheNewIPduGroups() {
		imports(pkg, on("can.dbc", s -> {}));
		// Leaves only the IPdus, so the second import recreates everything else and must reuse the
		// kept IPdus.
		pkg.getElements().removeIf(e -> !(e instanceof IPdu));
		List<PackageableElement> kept = new ArrayList<>(pkg.getElements());
		imports(pkg, on("can.dbc", s -> {})); // keeps the existing objects
		assertTrue(pkg.getElements().containsAll(kept));
		Set<SignalIPdu> signalIPdus = new HashSet<>(elements(SignalIPdu.class));
		MultiplexedIPdu mux = elements(MultiplexedIPdu.class).get(0);
		// Expected members of each group: every SignalIPdu plus the IPdus of the multiplexed
		// IPdu's static and dynamic parts.
		signalIPdus.add(mux.getStaticPart().getIPdu());
		mux.getDynamicParts().forEach(part -> signalIPdus.add(part.getIPdu()));
		for (IPduGroup group : elements(IPduGroup.class))
			assertEquals(group.getShortName(), signalIPdus, new HashSet<>(group.getIPdus()));
	}

	/** The objects of the conflict tree's items, and of their children. */
	static List<ARObject> sources(TreeItem[] items, List<TreeItem> all) {
		// Walks the tree depth first, each item before its children, and adds the items to all in
		// the same order as their sources.
		List<ARObject> sources = new ArrayList<>();
		for (TreeItem item : items) {
			all.add(item);
			sources.add(((ImportDBCWizard.ConflictNode) item.getData()).getSource());
			sources.addAll(sources(item.getItems(), all));
		}
		return sources;
	}

	/** Unchecks the item of the conflict tree as a click on its check box does. */
	static void uncheck(Tree tree, TreeItem item) {
		Event click = new Event();
		click.detail = SWT.CHECK;
		click.item = item;
		// setChecked sends no event, so the state is set first and the Selection event with detail
		// CHECK is sent by hand, letting the wizard's listener read the new state.
		item.setChecked(false);
		tree.notifyListeners(SWT.Selection, click);
	}

	@Test
	public void caseByCaseOverwritesTheUncheckedObjectAlone() {
		imports(pkg, on("can.dbc", s -> {}));
		List<PackageableElement> first = new ArrayList<>(pkg.getElements());
		List<ARObject> before = new ArrayList<>(), after = new ArrayList<>(), overwritten = new ArrayList<>();
		imports(pkg, on("can.dbc", s -> Gui.set(s, CONFLICT, CASE)).when(DETAIL, s -> {
			Tree tree = Gui.all(s, Tree.class).get(0);
			List<TreeItem> items = new ArrayList<>();
			before.addAll(sources(tree.getItems(), items));
			// Every item must be checked both when the dialog opens and after Select All;
			// unchecking is what picks an object for overwriting.
			for (String state : List.of("opened", "Select All")) {
				if (!state.equals("opened"))
					Gui.press(s, state);
				for (TreeItem item : items)
					assertTrue(state + ": " + item.getText() + " unchecked", item.getChecked());
			}
			// The first item whose text starts with ft_; get throws when there is none.
			TreeItem frameTriggering = items.stream().filter(item -> item.getText().startsWith("ft_")).findFirst().get();
			uncheck(tree, frameTriggering);
			overwritten.add(((ImportDBCWizard.ConflictNode) frameTriggering.getData()).getSource());
			Gui.press(s, "OK");
		}));
		// The top-level elements are unchanged, because the overwritten object is not one of the
		// package's own elements.
		assertEquals(first, pkg.getElements());
		// A third run, cancelled, only reads the conflict tree to collect the objects that exist
		// after the import.
		assertEquals(1, start(pkg, new Gui().when(WIZARD, s -> {
			Gui.set(s, PATH, file("can.dbc"));
			Gui.set(s, CONFLICT, CASE);
			Gui.press(s, "Cancel");
		}).when(DETAIL, s -> {
			after.addAll(sources(Gui.all(s, Tree.class).get(0).getItems(), new ArrayList<>()));
			Gui.press(s, "Cancel");
		})));
		// Only the unchecked object is replaced: say before held 10 distinct objects, 9 remain
		// after removing it, all 9 must still be present, and after must hold 10, the 9 plus one
		// new object.
		before.removeAll(overwritten);
		assertFalse(after.contains(overwritten.get(0)));
		assertTrue(after.containsAll(before));
		assertEquals(new HashSet<>(before).size() + 1, new HashSet<>(after).size());
	}

	@Test
	public void caseByCaseStartsAgainForAnotherFile() {
		imports(pkg, on("lin.dbc", s -> {}));
		imports(pkg, on("can.dbc", s -> {}));
		List<PackageableElement> first = new ArrayList<>(pkg.getElements());
		// The uncheck made in the dialog for lin.dbc must not carry over once the path changes to
		// can.dbc, so the import keeps everything and the package holds the very same elements.
		imports(pkg, on("lin.dbc", s -> {
			Gui.set(s, CONFLICT, CASE);
			Gui.set(s, PATH, file("can.dbc"));
		}).when(DETAIL, s -> {
			Tree tree = Gui.all(s, Tree.class).get(0);
			uncheck(tree, tree.getItem(0));
			Gui.press(s, "OK");
		}));
		assertEquals(first, pkg.getElements());
	}

	@Test
	public void startingTimeCanBeLeftOutForAllOrCaseByCase() {
		imports(pkg, on("can.dbc", s -> Gui.set(s, START, "Do not create StartingTime element")));
		for (CyclicTiming timing : cyclicTimings())
			assertNull("StartingTime created", timing.getStartingTime());

		// Choosing case by case opens the StartingTime dialog; its handler ends with Deselect All
		// and OK, so afterwards the field must read the "do not create" choice.
		assertEquals(1, start(pkg, new Gui().when(WIZARD, s -> {
			Gui.set(s, PATH, file("can.dbc"));
			Gui.set(s, START, CASE);
			assertEquals("Do not create StartingTime element", Gui.value(s, START));
			Gui.press(s, "Cancel");
		}).when("StartingTime values detail", s -> {
			Table list = Gui.all(s, Table.class).get(0);
			assertTrue(list.getItemCount() > 0);
			// Each action must set every row's check, so all rows end up checked only after Select
			// All.
			for (String action : List.of("Deselect All", "Select All", "Deselect All")) {
				Gui.press(s, action);
				for (TableItem item : list.getItems())
					assertEquals(action.equals("Select All"), item.getChecked());
			}
			Gui.press(s, "OK");
		})));
	}
}
