/*
 * Imports .dbc test resources into a fresh ARPackage, mostly through WizardTest, and reads the
 * resulting model back by short name. The CAN test follows clusters, ECU connectors and ports,
 * frames, PDUs and their timing, signals and groups. The LIN test checks schedule tables and that
 * a second import keeps them. Other tests check integer type limits, the CSV export and its I/O
 * errors, and a wizard import of a file without an extension. The helpers named, names and element
 * do the lookups; element also asserts that the lookup found something.
 */
package oblaVex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import autosar3x.genericstructure.commonpatterns.enumerations.ByteOrderEnum;
import autosar3x.genericstructure.infrastructure.autosar.ARPackage;
import autosar3x.genericstructure.infrastructure.identifiable.Identifiable;
import autosar3x.swcomponent.datatype.computationmethod.CompuMethod;
import autosar3x.swcomponent.datatype.constants.IntegerLiteral;
import autosar3x.swcomponent.datatype.datatypes.BooleanType;
import autosar3x.swcomponent.datatype.datatypes.IntegerType;
import autosar3x.swcomponent.datatype.datatypes.RealType;
import autosar3x.system.fibex.fibex4can.cancommunication.CanAdressingModeType;
import autosar3x.system.fibex.fibex4can.cancommunication.CanFrameTriggering;
import autosar3x.system.fibex.fibex4can.cantopology.CanCluster;
import autosar3x.system.fibex.fibex4can.cantopology.CanCommunicationController;
import autosar3x.system.fibex.fibex4lin.lincommunication.AssignFrameIdTiming;
import autosar3x.system.fibex.fibex4lin.lincommunication.LinScheduleTable;
import autosar3x.system.fibex.fibex4lin.lincommunication.RunMode;
import autosar3x.system.fibex.fibex4lin.lintopology.LinCluster;
import autosar3x.system.fibex.fibex4lin.lintopology.LinCommunicationController;
import autosar3x.system.fibex.fibexcore.corecommunication.Frame;
import autosar3x.system.fibex.fibexcore.corecommunication.IPduGroup;
import autosar3x.system.fibex.fibexcore.corecommunication.IPduTriggering;
import autosar3x.system.fibex.fibexcore.corecommunication.ISignalToIPduMapping;
import autosar3x.system.fibex.fibexcore.corecommunication.ISignalTriggering;
import autosar3x.system.fibex.fibexcore.corecommunication.MultiplexedIPdu;
import autosar3x.system.fibex.fibexcore.corecommunication.PduToFrameMapping;
import autosar3x.system.fibex.fibexcore.corecommunication.SignalIPdu;
import autosar3x.system.fibex.fibexcore.corecommunication.SystemSignal;
import autosar3x.system.fibex.fibexcore.corecommunication.SystemSignalGroup;
import autosar3x.system.fibex.fibexcore.coretopology.CommunicationConnector;
import autosar3x.system.fibex.fibexcore.coretopology.EcuInstance;
import autosar3x.system.fibex.fibexcore.coretopology.PhysicalChannel;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Imports .dbc files into an ARPackage through the wizard and reads the model back. */
public class ImportTest {
	/**
	 * JUnit builds a new test instance for each test method, so each test starts with an empty
	 * package.
	 */
	final ARPackage pkg = new ARPackage();

	/**
	 * A fresh folder for each test, deleted afterwards.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** The identifiable of that type and short name in the list, or null. */
	static <T extends Identifiable> T named(List<? extends Identifiable> list, Class<T> type, String name) {
		// The first match in list order wins; unlike element, a miss returns null instead of
		// failing.
		for (Identifiable identifiable : list)
			if (type.isInstance(identifiable) && name.equals(identifiable.getShortName()))
				return type.cast(identifiable);
		return null;
	}

	/**
	 * Keeps list order, so assertEquals on the result also checks the order.
	 */
	static List<String> names(List<? extends Identifiable> list) {
		List<String> names = new ArrayList<>();
		list.forEach(identifiable -> names.add(identifiable.getShortName()));
		return names;
	}

	<T extends Identifiable> T element(Class<T> type, String name) {
		// The short name serves as the failure message, naming the missing element.
		T element = named(pkg.getElements(), type, name);
		assertNotNull(name, element);
		return element;
	}

	@Test
	public void importsCanDatabase() {
		// Passes 250000 to the baud field; the cluster speed below must match it.
		WizardTest.importFile(pkg, "can.dbc", WizardTest.BAUD, "250000");

		CanCluster cluster = element(CanCluster.class, "can_CAN");
		assertEquals(250000, cluster.getSpeed());
		PhysicalChannel channel = named(cluster.getPhysicalChannels(), PhysicalChannel.class, "can");
		IPduGroup in = element(IPduGroup.class, "IPDUGroupIN_can"), out = element(IPduGroup.class, "IPDUGroupOUT_can");
		// Each ECU's first connector is taken as its connector on the "can" channel.
		CommunicationConnector engine = element(EcuInstance.class, "Engine").getConnectors().get(0);
		CommunicationConnector gateway = element(EcuInstance.class, "Gateway").getConnectors().get(0);
		assertTrue(engine.getCommController() instanceof CanCommunicationController);
		assertTrue(channel.getCommConnectors().containsAll(Arrays.asList(engine, gateway)));
		// The order in which toAutosar creates the ports: frame, IPdu and signal, each in then
		// out.
		assertEquals(Arrays.asList("FramePortIn", "FramePortOut", "IPduPortIn", "IPduPortOut", "SignalPortIn", "SignalPortOut"),
				names(engine.getEcuCommPortInstances()));

		// frames, their PDUs and timing
		Frame frame = element(Frame.class, "EngineData");
		CanFrameTriggering ft = named(channel.getFrameTriggerings(), CanFrameTriggering.class, "ft_EngineData");
		assertEquals(100, ft.getIdentifier());
		assertEquals(CanAdressingModeType.STANDARD, ft.getCanAddressingMode());
		assertSame(frame, ft.getFrame());
		// The first two frame ports are the sender's out port and then the receiver's in port.
		assertEquals(Arrays.asList(named(engine.getEcuCommPortInstances(), Identifiable.class, "FramePortOut"),
				named(gateway.getEcuCommPortInstances(), Identifiable.class, "FramePortIn")), ft.getFramePorts().subList(0, 2));
		assertEquals(CanAdressingModeType.EXTENDED,
				named(channel.getFrameTriggerings(), CanFrameTriggering.class, "ft_GatewayStatus").getCanAddressingMode());
		SignalIPdu pdu = element(SignalIPdu.class, "pdu_EngineData");
		assertEquals(64, pdu.getLength());
		assertSame(pdu, named(frame.getPduToFrameMappings(), PduToFrameMapping.class, "pfm_EngineData").getPdu());
		assertSame(pdu, named(channel.getIPduTriggerings(), IPduTriggering.class, "pt_EngineData").getIPdu());
		// The same PDU appears in both the IN and the OUT group.
		assertTrue(out.getIPdus().contains(pdu) && in.getIPdus().contains(pdu));
		// Doubles are compared within 1e-9; 0.1 is the cyclic repeating time.
		assertEquals(0.1, pdu.getIPduTimingSpecification().getCyclicTiming().getRepeatingTime().getValue(), 1e-9);
		// A cyclic PDU has no event-controlled timing, while GatewayStatus has one.
		assertNull(pdu.getIPduTimingSpecification().getEventControlledTiming());
		assertNotNull(element(SignalIPdu.class, "pdu_GatewayStatus").getIPduTimingSpecification().getEventControlledTiming());
		// A multiplexed PDU: its static part has request-controlled timing and it has two dynamic
		// parts, the second mapping FuelLevel then OutsideTemp.
		MultiplexedIPdu mux = element(MultiplexedIPdu.class, "pdu_DashboardInfo");
		assertNotNull(mux.getStaticPart().getIPdu().getIPduTimingSpecification().getRequestControlledTiming());
		assertEquals(2, mux.getDynamicParts().size());
		assertEquals(Arrays.asList("sm_FuelLevel", "sm_OutsideTemp"), names(mux.getDynamicParts().get(1).getIPdu().getSignalToPduMappings()));

		// signals, their types, init values, triggerings and mappings
		SystemSignal coolant = element(SystemSignal.class, "CoolantTemp"), torque = element(SystemSignal.class, "Torque");
		assertEquals(8, coolant.getLength());
		assertEquals("Engine coolant temperature", coolant.getDesc().getL2s().get(0).getText());
		CompuMethod linear = coolant.getDataType().getSwDataDefProps().getCompuMethod();
		assertEquals("LINEAR", linear.getCategory());
		assertEquals("degC", linear.getUnit().getShortName());
		// The init value is an IntegerLiteral holding 80.
		assertEquals("80", ((IntegerLiteral) coolant.getInitValue()).getValue().toString());
		assertEquals("TEXTTABLE", element(SystemSignal.class, "GearState").getDataType().getSwDataDefProps().getCompuMethod().getCategory());
		assertTrue(element(SystemSignal.class, "EngineRunning").getDataType() instanceof BooleanType);
		assertTrue(element(SystemSignal.class, "AliveCounter").getDataType() instanceof IntegerType);
		assertEquals("uint8", element(SystemSignal.class, "AliveCounter").getDataType().getShortName());
		assertTrue(element(SystemSignal.class, "BusLoad").getDataType() instanceof RealType);
		ISignalTriggering st = named(channel.getISignalTriggerings(), ISignalTriggering.class, "st_CoolantTemp");
		assertSame(coolant, st.getSignal().getSystemSignal());
		assertEquals(0.1, st.getCyclicTiming().getRepeatingTime().getValue(), 1e-9);
		// The CoolantTemp triggering has three signal ports.
		assertEquals(3, st.getISignalPorts().size());
		ISignalToIPduMapping mapping = named(pdu.getSignalToPduMappings(), ISignalToIPduMapping.class, "sm_Torque");
		// Torque starts at bit position 32 with MOST_SIGNIFICANT_BYTE_LAST packing.
		assertEquals(32, mapping.getStartPosition());
		assertEquals(ByteOrderEnum.MOST_SIGNIFICANT_BYTE_LAST, mapping.getPackingByteOrder());
		// The group lists CoolantTemp before Torque, and the list comparison checks that order.
		assertEquals(Arrays.asList(coolant, torque), element(SystemSignalGroup.class, "EngineTemps").getSystemSignals());
	}

	@Test
	public void importsLinDatabaseWithScheduleTables() {
		// No wizard field is set; the speed of 19200 is asserted below.
		WizardTest.importFile(pkg, "lin.dbc", null, null);

		LinCluster cluster = element(LinCluster.class, "lin_LIN");
		assertEquals(19200, cluster.getSpeed());
		// Two tables, TABLE255 and TABLE0, run continuously and once respectively.
		LinScheduleTable continuous = named(cluster.getScheduleTables(), LinScheduleTable.class, "lin_TABLE255");
		LinScheduleTable once = named(cluster.getScheduleTables(), LinScheduleTable.class, "lin_TABLE0");
		assertEquals(RunMode.RUN_CONTINUOUS, continuous.getRunMode());
		assertEquals(RunMode.RUN_ONCE, once.getRunMode());
		assertEquals(Arrays.asList("ft_MasterCmd", "ft_MasterMixed"), frames(continuous));
		assertEquals(Arrays.asList("ft_MasterEvent", "ft_MasterMixed"), frames(once));
		// The second entry of the run-once table has position 1, so positions count from zero.
		AssignFrameIdTiming mixed = once.getTableEntries().get(1);
		assertEquals(1, mixed.getPositionInTable());
		// The assigned and the LIN frame triggering of an entry are the same object.
		assertSame(mixed.getAssignedFrameTriggering(), mixed.getLinFrameTriggering());
		assertTrue(mixed.getAssignedController() instanceof LinCommunicationController);
		// The first continuous entry has a 0.02 delay.
		assertEquals(0.02, continuous.getTableEntries().get(0).getDelay(), 1e-9);

		// The table object from the first import still lists the same two frames after the second
		// import.
		WizardTest.importFile(pkg, "lin.dbc", null, null); // keeps the existing objects
		assertEquals(Arrays.asList("ft_MasterCmd", "ft_MasterMixed"), frames(continuous));
	}

	/** The lower and upper limits of the integer type of that name. */
	List<String> limits(String type) {
		// Both limits are returned as the strings the literals hold.
		IntegerType t = element(IntegerType.class, type);
		return Arrays.asList(t.getLowerLimit().getValue(), t.getUpperLimit().getValue());
	}

	@Test
	public void limitsIntegerTypesBySizeAndValueTable() {
		WizardTest.importFile(pkg, "limits.dbc", null, null);

		// Full 32-bit ranges for sint32 and uint32, while t_Gear is narrowed to 20..30.
		assertEquals(Arrays.asList("-2147483648", "2147483647"), limits("sint32"));
		assertEquals(Arrays.asList("0", "4294967295"), limits("uint32"));
		assertEquals(Arrays.asList("20", "30"), limits("t_Gear"));
		// An init value above the int range, 4294967295, is kept exactly.
		assertEquals("4294967295", ((IntegerLiteral) element(SystemSignal.class, "Unsigned32").getInitValue()).getValue().toString());
	}

	/**
	 * Short names of the assigned frame triggerings, in table-entry order.
	 */
	static List<String> frames(LinScheduleTable table) {
		List<String> frames = new ArrayList<>();
		for (AssignFrameIdTiming entry : table.getTableEntries())
			frames.add(entry.getAssignedFrameTriggering().getShortName());
		return frames;
	}

	@Test
	public void writesCsvOfEcusAndSignals() throws Exception {
		// Parses the file directly, with no wizard or package.
		ImportDBC db = ParserTest.parse(ParserTest.resource("can.dbc"));
		File csv = tmp.newFile("signals.csv");
		db.generateCSV(csv);

		List<String> lines = Files.readAllLines(csv.toPath());
		// The ECUS block comes first, one row per node, then the Signals header and the signal
		// rows, with fields separated by semicolons.
		assertEquals(Arrays.asList("ECUS;Name", ";Engine", ";Gateway", ";Dashboard",
				"Signals;Name;Bit_size;Period;Jitter;deadline;isTrigger;ECU", ";EngineRunning;1;;0;;0;Engine"), lines.subList(0, 6));
		assertEquals(";CoolantTemp;8;;0;;1;Engine", lines.get(7));
		// The file has 16 lines in all.
		assertEquals(16, lines.size());
		// a file that cannot be created, or written
		for (File bad : Arrays.asList(new File(tmp.getRoot(), "missing/signals.csv"), new File("/dev/full")))
			assertThrows(bad.getPath(), IOException.class, () -> db.generateCSV(bad));
	}

	@Test
	public void importsFileWithoutExtensionFromDottedFolder() throws Exception {
		// Copies can.dbc to a file named "can" inside a folder whose name has a dot.
		File can = new File(tmp.newFolder("dbc.files"), "can");
		Files.copy(ImportTest.class.getResourceAsStream("can.dbc"), can.toPath());
		// Drives the wizard shell: types the path, then presses Finish.
		WizardTest.imports(pkg, new Gui().when(WizardTest.WIZARD, s -> {
			Gui.set(s, WizardTest.PATH, can.getPath());
			Gui.press(s, "Finish");
		}));
		// The cluster is named from the file "can", so its presence proves the import ran.
		element(CanCluster.class, "can_CAN");
	}
}
