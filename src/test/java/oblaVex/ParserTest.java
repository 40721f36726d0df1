/*
 * Tests the DBC parser. Each test builds a Lexer over a Reader, hands it to a Parser and takes the
 * parse result's value as the ImportDBC. readsCanDatabase loads the can.dbc resource and checks
 * its frames, signals, receivers, comments, value tables and attribute values, including a default
 * with no assignment. rejectsBadFiles checks that malformed input makes parsing throw.
 */
package oblaVex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oblaVexUtils.CANDBECURef;
import oblaVexUtils.DBCFrameRef;
import oblaVexUtils.DBCSignalRef;

import org.junit.Test;

/**
 * Reads .dbc files the way ImportDBCWizard.isValidDBCFile does.
 */
public class ParserTest {

	/**
	 * Any exception from the Lexer or Parser propagates to the caller, and rejectsBadFiles relies
	 * on that.
	 */
	static ImportDBC parse(Reader reader) throws Exception {
		return (ImportDBC) new Parser(new Lexer(reader)).parse().value;
	}

	/**
	 * The name is resolved against the oblaVex package; a missing resource gives a null stream,
	 * and the InputStreamReader constructor then throws NullPointerException.
	 */
	static Reader resource(String name) {
		return new InputStreamReader(ParserTest.class.getResourceAsStream(name), StandardCharsets.UTF_8);
	}

	private static List<String> signalNames(DBCFrame frame) {
		List<String> names = new ArrayList<String>();
		for (DBCSignal s : frame.getDBCSignals()) {
			// Puts the multiplex flag after a space, so a multiplexor reads "PageMux M" and a
			// signal shown for mux value 0 reads "Odometer m0", while a plain signal shows its
			// name alone.
			names.add(s.getName() + (s.getMultiplexedFlag() == null ? "" : " " + s.getMultiplexedFlag()));
		}
		return names;
	}

	@Test
	public void readsCanDatabase() throws Exception {
		ImportDBC db = parse(resource("can.dbc"));

		List<DBCFrame> frames = db.getDBCFrames();
		assertEquals(3, frames.size());
		assertEquals(Arrays.asList("EngineRunning", "ThrottlePos", "CoolantTemp", "GearState", "Torque"),
				signalNames(frames.get(0)));
		assertEquals(Arrays.asList("Gateway", "Dashboard"),
				frames.get(0).getDBCSignals().get(2).getConsumersNameList());
		assertEquals(new BigInteger("419364350"), frames.get(1).getFrameId());
		assertEquals("Gateway", frames.get(1).getProducerName());
		assertEquals(Arrays.asList("PageMux M", "Odometer m0", "FuelLevel m1", "OutsideTemp m1"),
				signalNames(frames.get(2)));
		assertNotNull(db.getEcuNamed("Dashboard"));

		BigInteger engineData = BigInteger.valueOf(100);
		// A signal is addressed by the id of its frame plus its name.
		DBCSignalRef coolant = new DBCSignalRef(engineData, "CoolantTemp");
		assertEquals("Engine coolant temperature", db.getSignalComment(coolant));
		// "CM_ BO_ 100" is about the frame, not about a signal of it
		assertNull(db.getSignalComment(new DBCSignalRef(engineData, "Torque")));
		// the first VAL_, of an environment variable, leaves no entry in the value lists
		assertEquals("Neutral", db.getSignalValue(new DBCSignalRef(engineData, "GearState")).get(2));

		assertEquals("CAN", db.getProperty("BusType"));
		assertEquals("Yes", db.getProperty("GenMsgILSupport")); // default only
		assertEquals("cyclic", db.getFrameProperty("GenMsgSendType", new DBCFrameRef(engineData)));
		assertEquals("100", db.getFrameProperty("GenMsgCycleTime", new DBCFrameRef(engineData)));
		assertNull(db.getFrameProperty("GenMsgCycleTime", new DBCFrameRef(BigInteger.valueOf(200))));
		assertEquals("Cyclic", db.getSignalProperty("GenSigSendType", coolant));
		assertEquals("80", db.getSignalProperty("GenSigStartValue", coolant));
		assertEquals("Yes", db.getEcuProperty("NmNode", new CANDBECURef("Gateway")));
	}

	@Test
	public void rejectsBadFiles() {
		Reader[] bad = { resource("bad.dbc"), // no ':' after a frame name
				new StringReader("VERSION \"\" NS_ : BS_: BU_: Engine # Gateway") };
		for (Reader reader : bad) {
			try {
				parse(reader);
				// fail throws AssertionError, which is an Error, so the catch of Exception below
				// does not swallow it and a file that parses still fails the test.
				fail("a bad file was parsed");
			} catch (Exception expected) {
				// the wizard calls such a file invalid
			}
		}
	}
}
