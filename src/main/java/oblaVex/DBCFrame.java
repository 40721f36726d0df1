/*
 * Converts one frame read from a CAN or LIN database into AUTOSAR 3.x model elements and links
 * them into a package and a physical channel. toAutosar drives the work in a fixed order: frame,
 * frame triggering, PDU-to-frame mapping, IPdu triggering, the SignalIPdu or MultiplexedIPdu, then
 * timing elements, port and group wiring, and finally each signal's own conversion. Most helpers
 * share one pattern: look an element up by short name, then either report it as a conflict during
 * a conflict-testing pass, keep it, or build a new one when the importer allows overwriting. Frame
 * properties such as send type, period and cycle time are read from the importer by frame id and
 * decide which cyclic, event or request timings, or which LIN schedule-table entries, are built.
 * State shared between the steps lives in the target, trigger, targetIPdu and targetIpduTrigger
 * fields and in the signal-to-SignalIPdu map, which the signals read back through the getters.
 */
package oblaVex;

import autosar3x.genericstructure.commonpatterns.enumerations.ByteOrderEnum;
import autosar3x.genericstructure.infrastructure.autosar.ARPackage;
import autosar3x.system.fibex.fibex4can.cancommunication.CanAdressingModeType;
import autosar3x.system.fibex.fibex4can.cancommunication.CanFrameTriggering;
import autosar3x.system.fibex.fibex4lin.lincommunication.AssignFrameIdTiming;
import autosar3x.system.fibex.fibex4lin.lincommunication.LinFrameTriggering;
import autosar3x.system.fibex.fibex4lin.lincommunication.LinScheduleTable;
import autosar3x.system.fibex.fibex4lin.lintopology.LinCommunicationController;
import autosar3x.system.fibex.fibexcore.corecommunication.DynamicPart;
import autosar3x.system.fibex.fibexcore.corecommunication.Frame;
import autosar3x.system.fibex.fibexcore.corecommunication.FramePort;
import autosar3x.system.fibex.fibexcore.corecommunication.FrameTriggering;
import autosar3x.system.fibex.fibexcore.corecommunication.IPdu;
import autosar3x.system.fibex.fibexcore.corecommunication.IPduGroup;
import autosar3x.system.fibex.fibexcore.corecommunication.IPduPort;
import autosar3x.system.fibex.fibexcore.corecommunication.IPduTiming;
import autosar3x.system.fibex.fibexcore.corecommunication.IPduTriggering;
import autosar3x.system.fibex.fibexcore.corecommunication.MultiplexedIPdu;
import autosar3x.system.fibex.fibexcore.corecommunication.PduToFrameMapping;
import autosar3x.system.fibex.fibexcore.corecommunication.SignalIPdu;
import autosar3x.system.fibex.fibexcore.corecommunication.StaticPart;
import autosar3x.system.fibex.fibexcore.corecommunication.timing.CyclicTiming;
import autosar3x.system.fibex.fibexcore.corecommunication.timing.EventControlledTiming;
import autosar3x.system.fibex.fibexcore.corecommunication.timing.RequestControlledTiming;
import autosar3x.system.fibex.fibexcore.corecommunication.timing.TimeRangeType;
import autosar3x.system.fibex.fibexcore.coretopology.CommunicationConnector;
import autosar3x.system.fibex.fibexcore.coretopology.PhysicalChannel;
import autosar3x.util.Autosar3xFactory;

import oblaVexUtils.DBCFrameRef;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds one database frame's raw data and, after toAutosar, the AUTOSAR elements built or reused
 * for it.
 */
public class DBCFrame {
	
	private String name;
	/**
	 * Key for every frame property lookup through DBCFrameRef, and the identifier given to a new
	 * frame triggering.
	 */
	private BigInteger frameId;
	/**
	 * Each signal is mapped to a SignalIPdu in targetSignalsIPdu and is converted at the end of
	 * toAutosar.
	 */
	private List<DBCSignal> dbcSignals;
	private String producerName;
	
	/**
	 * Data length narrowed from BigInteger in the constructor. It is used as the frame length, and
	 * times 8 as the IPdu length in bits.
	 */
	private int dlc;
	
	/* Autosar3x Elements */
	private Frame target;
	/**
	 * Holds a CanFrameTriggering or a LinFrameTriggering, depending on importer.isLin(). It is
	 * null after a conflict-testing pass or when no channel is given.
	 */
	private FrameTriggering trigger; 

	/* 
	 * For each CAN DB signal, the Autosar Signal-IPdu it is mapped to.
	 * If there is no multiplexing, all signals share the same Signal-IPdu.
	 * Else, each signal is mapped to the Signal-IPdu of its static or dynamic part.
	 */
	private HashMap<DBCSignal, SignalIPdu> targetSignalsIPdu;
	
	/* IPdu created for the CAN DB Frame */
	private IPdu targetIPdu;
	
	/* IPduTriggering created for the CAN DB Frame */
	private IPduTriggering targetIpduTrigger;
	
	/**
	 * Stores the caller's signal list by reference, so later changes to that list are seen here.
	 * dlc.intValue() keeps only the low 32 bits of the value. The signal-to-IPdu map starts empty
	 * and is filled by privCreateSignalIPdu.
	 */
	public DBCFrame(BigInteger id, String name, List<DBCSignal> signals, BigInteger dlc, String producerName) {
		this.name = name;
		this.frameId = id;
		this.dbcSignals = signals;
		this.producerName = producerName;
		this.dlc = dlc.intValue();
		this.targetSignalsIPdu = new HashMap<DBCSignal, SignalIPdu>();
	}

	/**
	 * @return the producerName
	 */
	public String getProducerName() {
		return producerName;
	}

	/**
	 * @return the signals
	 */
	public List<DBCSignal> getDBCSignals() {
		return dbcSignals;
	}

	/**
	 * @return the frameId
	 */
	public BigInteger getFrameId() {
		return frameId;
	}

	/**
	 * @return the target
	 */
	public Frame getTarget() {
		return target;
	}

	/**
	 * @return the trigger
	 */
	public FrameTriggering getTrigger() {
		return trigger;
	}

	/**
	 * Returns null for a signal that has not been mapped, for example before toAutosar has run
	 * outside conflict testing.
	 */
	public SignalIPdu getTargetSignalIPdu(DBCSignal sig) {
		return targetSignalsIPdu.get(sig);
	}
	
	public IPduTriggering getTargetIpduTrigger() {
		return targetIpduTrigger;
	}
	
	/**
	 * Computes the GenMsgCycleTime property of the DB frame.
	 * @return
	 */
	public String getGenMsgCycleTime(ImportDBC importer) {

		/* Get the frame property */
		DBCFrameRef ref = new DBCFrameRef(frameId);
		// The property is looked up by frame id, not by name, and is returned as an unparsed
		// string.
		String genMsgCycleTimeValue = importer.getFrameProperty("GenMsgCycleTime", ref);
		
		return genMsgCycleTimeValue;
	}
	
	/**
	 * Computes the GenMsgCycleTimeFast property of the DB frame.
	 * @return
	 */
	public String getGenMsgCycleTimeFastValue(ImportDBC importer) {

		/* Get the frame property */
		DBCFrameRef ref = new DBCFrameRef(frameId);
		String genMsgCycleTimeFastValue = importer.getFrameProperty("GenMsgCycleTimeFast", ref);
		
		return genMsgCycleTimeFastValue;
	}

	/**
	 * Converts the CAN DB Frame to its Autosar3x representation.  If isConflictTestingPurpose, it only tests 
	 * the potential conflicts.
	 */
	public void toAutosar(boolean isConflictTestingPurpose, ImportDBC importer, ARPackage arPackage, PhysicalChannel channel) {

		// The normalized name is used for the frame short name and for both triggering names, so
		// all three stay consistent.
		String canFrameName = ImportDBC.checkShortName(name);
		
		// The frame must exist first, because the triggerings point to target and the PDU-to-frame
		// mapping returns null without it.
		privCreateFrame(isConflictTestingPurpose, canFrameName, importer, arPackage);
		
		/* Create FrameTriggering */
		if (importer.isLin()) 
			trigger = privCreateLinFrameTriggering(isConflictTestingPurpose, importer, channel, canFrameName);
		else
			trigger = privCreateCanFrameTriggering(isConflictTestingPurpose, importer, channel, canFrameName);

		// This is null in conflict testing. Otherwise it is a mapping attached to target's mapping
		// list.
		PduToFrameMapping pduFrameMapping = privCreatePduToFrameMapping(isConflictTestingPurpose, importer);
		
		targetIpduTrigger = privCreateIPduTriggering(isConflictTestingPurpose, importer, channel, canFrameName);	

		/* Create IPdu (SignalIPdu or MultiplexedIPdu) */
		targetIPdu = privCreateSignalIPdu(isConflictTestingPurpose, importer, arPackage, computeSignalIPduShortName());

		/* Build Autosar topology */
		if (!isConflictTestingPurpose) {
			// Only a real conversion links the IPdu into its triggering and mapping. In conflict
			// testing these helpers return null or existing elements, which must stay untouched.
			targetIpduTrigger.setIPdu(targetIPdu);
			pduFrameMapping.setPdu(targetIPdu);
		}
		
		// Collects each distinct non-null SignalIPdu in signal order. A plain frame yields one
		// entry. A multiplexed frame yields the static part's SignalIPdu plus one per dynamic part
		// in use, because timing hangs on these SignalIPdus rather than on the MultiplexedIPdu.
		// Map entries are added only outside conflict testing, so in that pass the list can be
		// empty.
		ArrayList<SignalIPdu> listIPdu = new ArrayList<SignalIPdu>();
		for (DBCSignal sig : dbcSignals)  {
			SignalIPdu sipdu = targetSignalsIPdu.get(sig);
			if (!listIPdu.contains(sipdu)) {
				if (sipdu != null) {
					listIPdu.add(sipdu);
				}
			}
		}
		
		// Each distinct SignalIPdu gets its own IPduTiming, and for CAN the same frame properties
		// fill every one of them.
		for (SignalIPdu sipdu : listIPdu) {
			/* Create IPduTiming */
			IPduTiming ipduTimming = privCreateIPduTiming(isConflictTestingPurpose, sipdu, importer);

			
			// CAN frames get cyclic, event and request timing from their send-type properties. LIN
			// frames get schedule-table entries instead, and only when the producing ECU is the
			// LIN master.
			if (!importer.isLin()) {
				privCreateIPduTimingElementsForCAN(isConflictTestingPurpose, importer, ipduTimming);
			}
			else {
				if (producerName != null) {
					CANDBECU ecu = importer.getEcuNamed(producerName);
					if (ecu != null) {
						/* determine if the ecu is master. */
						if (ecu.isLinMaster(importer)) {
							// Runs once per SignalIPdu. privCreateAssignFrameIdTiming skips any
							// table that already assigns this trigger, so a multiplexed frame gets
							// no duplicate entries.
							privCreateAssignmentTimingsForLIN(isConflictTestingPurpose, importer);
						}
					}
				}
			}
		}

		// Wiring is skipped when there is no producer or when the importer knows no ECU of that
		// name. In that case the SignalIPdus join no group and the triggerings get no ports.
		if (!isConflictTestingPurpose) {
			
			if (producerName != null) {
				CANDBECU ecu = importer.getEcuNamed(producerName);
	
				if (ecu != null) {
					/* Add the ipdu in the user ipdu group */
					IPduGroup ipduGroup = importer.getIPDUGroupOUT();
					// Every SignalIPdu of the frame, static and dynamic parts alike, is added to
					// the importer's outgoing group.
					for (SignalIPdu sipdu : listIPdu) {
						ipduGroup.getIPdus().add(sipdu);
					}
					
					/* interconnect trigger ports with the ecu, supposed as the producer. */
					FramePort fp = ecu.getTargetFramePortOut();
					
					// The producer ECU's outgoing frame and IPdu ports are attached to this
					// frame's triggerings, marking that ECU as the sender.
					trigger.getFramePorts().add(fp);
					
					IPduPort ipduPort = ecu.getTargetIpduPortOut();
					targetIpduTrigger.getIPduPorts().add(ipduPort);
				}
			}
		}
		
		/* Recursively invoke the conversion for the CANSignals */
		for (DBCSignal sig : dbcSignals) {
			// Signals convert last because they read this frame's trigger and their SignalIPdu
			// through the getters, both of which are set above.
			sig.toAutosar(isConflictTestingPurpose, importer, this, arPackage, channel);
		}
	}

	private void privCreateAssignmentTimingsForLIN(boolean isConflictTestingPurpose, ImportDBC importer) {
		
		/* Get the value of the frame property ModeTransmission */
		DBCFrameRef ref = new DBCFrameRef(frameId);
		// ModeTransmission accepts letter or digit codes: P or 0 for periodic, E or 1 for event,
		// and P+E or 2 for both. Any other value, or no value, creates no schedule entry.
		String sendTypeValue = importer.getFrameProperty("ModeTransmission", ref);
		
		String periodValue = importer.getFrameProperty("period", ref);
		if (periodValue == null) {
			periodValue = importer.getFrameProperty("Periode", ref);
		}
		
		double period = 0.0;
		if (periodValue != null) {
			// Converts milliseconds to seconds, so a period of "10" gives 0.01. Without either
			// period property the delay stays 0.0.
			period = Double.parseDouble(periodValue) * 0.001;
		}
		
		/* single table (run_once) */
		LinScheduleTable table_RunOnce;
		/* continuous table (run_continuous) */
		LinScheduleTable table_RunContinuous;

		if ("P".equals(sendTypeValue) || "0".equals(sendTypeValue)) {  // Periodic
			
			/* Get the continuous table (run_continuous) */
			table_RunContinuous = importer.getOrCreateLinScheduleTable_RunContinuous(isConflictTestingPurpose);

			if (!isConflictTestingPurpose) {
				/* Create the AssignFrameIdTiming */
				privCreateAssignFrameIdTiming(importer, period, table_RunContinuous);
			}
		}
		else if ("E".equals(sendTypeValue) || "1".equals(sendTypeValue)) {   // Event
			
			/* Get the single table (run_once) */
			table_RunOnce = importer.getOrCreateLinScheduleTable_RunOnce(isConflictTestingPurpose);

			if (!isConflictTestingPurpose) {
				/* Create the AssignFrameIdTiming */
				privCreateAssignFrameIdTiming(importer, period, table_RunOnce);
			}
		}
		else if ("P+E".equals(sendTypeValue) || "2".equals(sendTypeValue)) {    // Periodic plus event
			
			/* Get the continuous table (run_continuous) */
			table_RunContinuous = importer.getOrCreateLinScheduleTable_RunContinuous(isConflictTestingPurpose);
			/* Get the single table (run_once) */
			table_RunOnce = importer.getOrCreateLinScheduleTable_RunOnce(isConflictTestingPurpose);

			if (!isConflictTestingPurpose) {
				/* Create the AssignFrameIdTiming */
				privCreateAssignFrameIdTiming(importer, period, table_RunContinuous);
				privCreateAssignFrameIdTiming(importer, period, table_RunOnce);
			}
		}
	}

	private void privCreateAssignFrameIdTiming(ImportDBC importer, double period, LinScheduleTable linScheduleTable) {
		/* A kept table may already assign the frame */
		for (AssignFrameIdTiming entry : linScheduleTable.getTableEntries()) {
			// Compares by identity with this frame's triggering. Returning here prevents a second
			// entry when the method runs again for the same table, such as once per SignalIPdu or
			// for both tables in the P+E case.
			if (entry.getAssignedFrameTriggering() == trigger)
				return;
		}

		// Reached only on the LIN path, where trigger came from privCreateLinFrameTriggering, so
		// the casts below hold. The delay reuses the period in seconds, the importer supplies the
		// slot in this table, and the same triggering is set both as the assigned frame and as the
		// back reference.
		AssignFrameIdTiming aSIT = Autosar3xFactory.eINSTANCE.createAssignFrameIdTiming();
		
		/* Delay corresponds to the period. */
		aSIT.setDelay(period);

		/* Position in ScheduleTable */
		aSIT.setPositionInTable(importer.getPositionInScheduleTable(linScheduleTable));
		
		/* ScheduleTable */
		aSIT.setScheduleTable(linScheduleTable);
		
		/* FrameTriggering Target (Table entry of the AssignFrameIDTiming) */
		aSIT.setAssignedFrameTriggering((LinFrameTriggering) trigger);
		
		/* Set the assigned controller */
		if (producerName != null) {
			CANDBECU ecu = importer.getEcuNamed(producerName);
			if (ecu != null) {
				CommunicationConnector communicationConnector = ecu.getCommunicationConnector();
				if (communicationConnector != null) {
					// The controller of the producer ECU's connector is cast to a LIN controller.
					// Without a producer, an ECU or a connector, the entry has no assigned
					// controller.
					aSIT.setAssignedController((LinCommunicationController) communicationConnector.getCommController());
				}
			}
		}
		
		/* Back reference wise */
		aSIT.setLinFrameTriggering((LinFrameTriggering) trigger);
	}

	/**
	 * Returns the SignalIPdu's existing timing unless the importer allows overwriting it; in that
	 * case a new IPduTiming is created and linked to the SignalIPdu. In conflict testing an
	 * existing timing is only reported and returned, and otherwise null is returned, which makes
	 * every later timing helper return early.
	 */
	private IPduTiming privCreateIPduTiming(boolean isConflictTestingPurpose, SignalIPdu sipdu, ImportDBC importer) {
		
		if (sipdu == null)
			return null;
		
		IPduTiming ipduTimming = sipdu.getIPduTimingSpecification();
		if (isConflictTestingPurpose) {
			if (ipduTimming != null) {
				importer.reportConflict(sipdu, ipduTimming);
				return ipduTimming;
			}
			else
				return null;
		}
		
		/* Overwrite ? */
		if (ipduTimming != null) {
			// A timing the importer may overwrite is dropped here and rebuilt from scratch below.
			if (importer.isOverwrite(ipduTimming)) {
				ipduTimming = null;
			}
		}
		
		if (ipduTimming == null) {
			ipduTimming = Autosar3xFactory.eINSTANCE.createIPduTiming();
			ipduTimming.setSignalIPdu(sipdu);
		}
		
		return ipduTimming;
	}

	private boolean privCreateIPduTimingElementsForCAN_IfCyclic(boolean isConflictTestingPurpose, boolean isTestingIfCyclic, ImportDBC importer, IPduTiming ipduTiming) {
		boolean isCyclic = false;
		
		// LIN frames never get CAN timing, so the check ends at false.
		if (importer.isLin()) return false;
		
		/* Get the value of the frame property GenMsgSendType (or ModeTransmission) */
		DBCFrameRef ref = new DBCFrameRef(frameId);
		// GenMsgSendType takes precedence, and ModeTransmission is read only when it is absent.
		// The period property likewise has two accepted names.
		String sendTypeValue = importer.getFrameProperty("GenMsgSendType", ref);
		if (sendTypeValue == null) {
			sendTypeValue = importer.getFrameProperty("ModeTransmission", ref);
		}
		String periodValue = importer.getFrameProperty("period", ref);
		if (periodValue == null) {
			periodValue = importer.getFrameProperty("Periode", ref);
		}
		String cycleValue = importer.getFrameProperty("GenMsgCycleTime", ref);
		String cycleTimeValue = importer.getFrameProperty("CycleTime", ref);
		String startingTimeValue = importer.getFrameProperty("GenMsgStartDelayTime", ref);

		/* Is cyclic ? */
		if ((sendTypeValue != null && (sendTypeValue.equals("cyclic") || sendTypeValue.equals("P"))) 
				|| (periodValue != null) || (cycleValue != null) || (cycleTimeValue != null)) {
			// Any period or cycle property makes the frame cyclic even without a send type.
			// Otherwise the send types cyclic, P, cyclicIfActive, cyclicAndSpontan,
			// cyclicAndSpontanWithDelay, P+E and cyclicIfActiveAndSpontanWD do. For example, no
			// send type with GenMsgCycleTime "100" still counts as cyclic.
			isCyclic = true;
		}
		else {
			if (sendTypeValue != null && sendTypeValue.equals("cyclicIfActive")) {
				isCyclic = true;
			}
			else {
				if (sendTypeValue != null && (sendTypeValue.equals("cyclicAndSpontan") 
						|| sendTypeValue.equals("cyclicAndSpontanWithDelay") 
						|| sendTypeValue.equals("P+E"))) {
					isCyclic = true;
				}
				else {
					if (sendTypeValue != null && sendTypeValue.equals("cyclicIfActiveAndSpontanWD")) {
						isCyclic = true;
					}
				}				
			}
		}
		
		if (isCyclic) {	
			// With isTestingIfCyclic set only the answer is wanted, as in
			// needToCreateRepeatingTime, and nothing is created. The repeating time is built
			// before the starting time because the starting time may copy its value.
			if (!isTestingIfCyclic) {
				/* Update/create the cyclic timming element */
				CyclicTiming ct = privCreateCyclicTiming(isConflictTestingPurpose, importer, ipduTiming);
				
				/* Update/create the repeating time element */
				privCreateRepeatingTime(isConflictTestingPurpose, importer, periodValue, cycleValue, cycleTimeValue, ct);
				
				/* Update/create the start time element */
				privCreateStartingTime(isConflictTestingPurpose, importer, startingTimeValue, periodValue, cycleValue, cycleTimeValue, ct);
			}
		}
		
		return isCyclic;
	}

	private boolean privCreateIPduTimingElementsForCAN_IfEvent(boolean isConflictTestingPurpose, boolean isTestingPurpose, ImportDBC importer, IPduTiming ipduTimming) {

		boolean isEvent = false;
		
		if (importer.isLin()) return false;

		/* Get the value of the frame property GenMsgSendType (or ModeTransmission) */
		DBCFrameRef ref = new DBCFrameRef(frameId);
		String sendTypeValue = importer.getFrameProperty("GenMsgSendType", ref);
		if (sendTypeValue == null) {
			sendTypeValue = importer.getFrameProperty("ModeTransmission", ref);
		}
		String nbRepeatValue = importer.getFrameProperty("GenMsgNrOfRepetition", ref);
		
		// Event send types are spontan, spontanWithDelay, spontanWithRepetition and E, plus the
		// mixed cyclicAndSpontan, cyclicAndSpontanWithDelay, P+E and cyclicIfActiveAndSpontanWD.
		// The mixed types also pass the cyclic check, so both timings are built for them.
		if (sendTypeValue != null && (sendTypeValue.equals("spontan") || sendTypeValue.equals("spontanWithDelay")
				|| sendTypeValue.equals("spontanWithRepetition") || sendTypeValue.equals("E"))) {
			isEvent = true;
		}
		else {
			if (sendTypeValue != null && (sendTypeValue.equals("cyclicAndSpontan") || sendTypeValue.equals("cyclicAndSpontanWithDelay")
						|| sendTypeValue.equals("P+E"))) {
					isEvent = true;				
			}
			else {
				if (sendTypeValue != null && sendTypeValue.equals("cyclicIfActiveAndSpontanWD")) {
					isEvent = true;				
				}				
			}
		}

		if (isEvent) {
			if (!isTestingPurpose) {
				/* Update/create the event controlled timing element */
				EventControlledTiming ect = privCreateEventControlledTiming(isConflictTestingPurpose, importer, ipduTimming);
	
				/* Update/create the debounce time element */
				privCreateDebounceTime(isConflictTestingPurpose, importer, nbRepeatValue, ect);
			}
		}
		
		return isEvent;
	}

	private boolean privCreateIPduTimingElementsForCAN_IfByRequest(boolean isConflictTestingPurpose, boolean isTestingPurpose, ImportDBC importer, IPduTiming ipduTimming) {

		boolean isByRequest = false;
		
		if (importer.isLin()) return false;

		/* Get the value of the frame property GenMsgSendType (or ModeTransmission) */
		DBCFrameRef ref = new DBCFrameRef(frameId);
		String sendTypeValue = importer.getFrameProperty("GenMsgSendType", ref);
		if (sendTypeValue == null) {
			sendTypeValue = importer.getFrameProperty("ModeTransmission", ref);
		}

		// By-request send types are IfActive, cyclicIfActive and cyclicIfActiveAndSpontanWD. The
		// last two also pass the cyclic check, and cyclicIfActiveAndSpontanWD passes the event
		// check as well, so it gets all three timings.
		if (sendTypeValue != null && sendTypeValue.equals("IfActive")) {
			isByRequest = true;
		}
		else {
			if (sendTypeValue != null && sendTypeValue.equals("cyclicIfActive")) {
				isByRequest = true;
			}
			else {
				if (sendTypeValue != null && sendTypeValue.equals("cyclicIfActiveAndSpontanWD")) {
					isByRequest = true;
				}				
			}
		}

		if (isByRequest) {
			if (!isTestingPurpose) {
				privCreateRequestControlledTiming(isConflictTestingPurpose, importer, ipduTimming);
			}
		}
		
		return isByRequest;
	}

	/**
	 * Create or update the PduTimming for CAN (for LIN, it is rather an assignment).
	 * @param isConflictTestingPurpose
	 * @param importer
	 * @param ipduTimming
	 */
	private void privCreateIPduTimingElementsForCAN(boolean isConflictTestingPurpose, ImportDBC importer, IPduTiming ipduTimming) {
		
		
		// The three checks are independent, not exclusive: each reads the send type again and adds
		// its own timing element, so one frame may get cyclic, event and request timing together.
		// An unknown send type with no period or cycle property gets none.
		privCreateIPduTimingElementsForCAN_IfCyclic(isConflictTestingPurpose, false, importer, ipduTimming);
		
		privCreateIPduTimingElementsForCAN_IfEvent(isConflictTestingPurpose, false, importer, ipduTimming);
		
		privCreateIPduTimingElementsForCAN_IfByRequest(isConflictTestingPurpose, false, importer, ipduTimming);
	}

	private void privCreateRequestControlledTiming(boolean isConflictTestingPurpose, ImportDBC importer, IPduTiming ipduTimming) {
		if (ipduTimming == null)
			return;

		// A kept existing request timing is left unchanged. Otherwise a new one is created and
		// attached only through setIPduTiming.
		RequestControlledTiming rct = ipduTimming.getRequestControlledTiming();
		
		if (isConflictTestingPurpose) {
			if (rct != null) {
				importer.reportConflict(ipduTimming, rct);
			}
			return;
		}
				
		/* Overwrite ? */
		if (rct != null) {
			if (importer.isOverwrite(rct)) {
				rct = null;
			}
			else 
				return;
		}
		
		rct = Autosar3xFactory.eINSTANCE.createRequestControlledTiming();
		rct.setIPduTiming(ipduTimming);
	}
	
	private void privCreateDebounceTime(boolean isConflictTestingPurpose, ImportDBC importer, String nbRepeatValue, EventControlledTiming ect) {
		if (ect == null)
			return;

		// An existing debounce time is kept unless the importer allows overwriting it. A new one
		// is always given the value 0.0.
		TimeRangeType trt = ect.getDebounceTime();
		
		if (isConflictTestingPurpose) {
			if (trt != null) {
				importer.reportConflict(ect, trt);
			}
			return;
		}
				
		/* Overwrite ? */
		if (trt != null) {
			if (importer.isOverwrite(trt)) {
				trt = null;
			}
			else 
				return;
		}
		
		trt = Autosar3xFactory.eINSTANCE.createTimeRangeType();
		
		int nb = 0;
		if (nbRepeatValue != null)
			nb = Integer.parseInt(nbRepeatValue);
		trt.setValue(0.0);   // 0.0 by default

		ect.setDebounceTime(trt);
	}

	private EventControlledTiming privCreateEventControlledTiming(boolean isConflictTestingPurpose, ImportDBC importer, IPduTiming ipduTimming) {
		if (ipduTimming == null)
			return null;

		// Returns a kept existing event timing, so the debounce step can still fill it in. In
		// conflict testing it returns null when no event timing exists.
		EventControlledTiming et = ipduTimming.getEventControlledTiming();
		
		if (isConflictTestingPurpose) {
			if (et != null) {
				importer.reportConflict(ipduTimming, et);
				return et;
			}
			else
				return null;
		}
				
		/* Overwrite ? */
		if (et != null) {
			if (importer.isOverwrite(et)) {
				et = null;
			}
			else 
				return et;
		}
		
		et = Autosar3xFactory.eINSTANCE.createEventControlledTiming();
		et.setIPduTiming(ipduTimming);
		return et;
	}

	private void privCreateRepeatingTime(boolean isConflictTestingPurpose, ImportDBC importer, String periodValue, String cycleValue, String cycleTimeValue,
			CyclicTiming ct) {
		if (ct == null)
			return;

		TimeRangeType trt = ct.getRepeatingTime();
		
		if (isConflictTestingPurpose) {
			if (trt != null) {
				importer.reportConflict(ct, trt);
			}
			return;
		}
				
		/* Overwrite ? */
		if (trt != null) {
			if (importer.isOverwrite(trt)) {
				trt = null;
			}
			else 
				return;
		}

		trt = Autosar3xFactory.eINSTANCE.createTimeRangeType();
		
		/* Set the repeating time */
		double v = 0.0;     // 0.0 by default
		// Sources are checked in the order period, GenMsgCycleTime, CycleTime, and the last one
		// present wins, converted from milliseconds to seconds. For example, period "100" with
		// CycleTime "20" gives 0.02. Each value must be an integer string for Integer.parseInt.
		if (periodValue != null) {
			v = Integer.parseInt(periodValue) * 0.001;
		}
		if (cycleValue != null) {
			v = Integer.parseInt(cycleValue) * 0.001;
		}
		if (cycleTimeValue != null) {
			v = Integer.parseInt(cycleTimeValue) * 0.001;
		}
		trt.setValue(v);

		ct.setRepeatingTime(trt);
	}


	private void privCreateStartingTime(boolean isConflictTestingPurpose, ImportDBC importer, String startingTimeValue, String periodValue, String cycleValue, String cycleTimeValue,
			CyclicTiming ct) {

		if (ct == null)
			return;

		TimeRangeType trt = ct.getStartingTime();
		
		if (isConflictTestingPurpose) {
			if (trt != null) {
				importer.reportConflict(ct, trt);
			}
			return;
		}
				
		/* Overwrite ? */
		if (trt != null) {
			if (importer.isOverwrite(trt)) {
				trt = null;
			}
			else 
				return;
		}

		trt = Autosar3xFactory.eINSTANCE.createTimeRangeType();

		double v = 0.0;     // 0.0 by default
		// Without GenMsgStartDelayTime, a starting time is created only if the importer lists this
		// IPdu's path as one whose start equals its repeat; it then copies the repeating time set
		// just before. Otherwise no starting time is added. A GenMsgStartDelayTime of "50" gives
		// 0.05.
		if (startingTimeValue == null) {
			
			/* Look for frame launches which tell that starting time is equals to the repeating time. */
			if (!importer.isStartingTimeEqualToRepeatingTime(computeStartingTimeFullPath()))
				return;
			v = ct.getRepeatingTime().getValue();
		}
		else {
			v = Integer.parseInt(startingTimeValue) * 0.001;
		}

		trt.setValue(v);

		ct.setStartingTime(trt);
	}

	/**
	 * Get or create the CyclicTiming.
	 * @param isConflictTestingPurpose
	 * @param importer
	 * @param ipduTimming
	 * @return
	 */
	private CyclicTiming privCreateCyclicTiming(boolean isConflictTestingPurpose, ImportDBC importer, IPduTiming ipduTimming) {
		
		if (ipduTimming == null)
			return null;

		// Returns a kept existing CyclicTiming, so missing repeating and starting times can still
		// be added to it. In conflict testing it reports and returns the existing one, or returns
		// null.
		CyclicTiming ct = ipduTimming.getCyclicTiming();

		if (isConflictTestingPurpose) {
			if (ct != null) {
				importer.reportConflict(ipduTimming, ct);
				return ct;
			}
			else 
				return null;
		}
		
		/* Overwrite ? */
		if (ct != null) {
			if (importer.isOverwrite(ct)) {
				ct = null;
			}
			else 
				return ct;
		}
		
		ct = Autosar3xFactory.eINSTANCE.createCyclicTiming();
		ct.setIPduTiming(ipduTimming);

		return ct;
	}

	/**
	 * Get or create (with/without multiplexing) the SignalIPdu.
	 * @param isConflictTestingPurpose
	 * @param importer
	 * @param arPackage
	 * @param signalIPduName
	 */
	private IPdu privCreateSignalIPdu(boolean isConflictTestingPurpose, ImportDBC importer, ARPackage arPackage, String signalIPduName) {
		
		IPdu signalIPdu = null;
		
		/* Find a SignalIPdu matching the desired name ? */
		SignalIPdu existingSignalIPdu = importer.findIdentifiableByShortName(arPackage.getElements(), SignalIPdu.class, signalIPduName);
		/* Find a MultiplexedIPdu matching the desired name ? */
		MultiplexedIPdu existingMultiplexedIPdu = importer.findIdentifiableByShortName(arPackage.getElements(), MultiplexedIPdu.class, signalIPduName);

		if (isConflictTestingPurpose) {
			
			if (existingSignalIPdu != null) {
				importer.reportConflict(null, existingSignalIPdu);
				return existingSignalIPdu;
			}
			if (existingMultiplexedIPdu != null) {
				importer.reportConflict(null, existingMultiplexedIPdu);
				return existingMultiplexedIPdu;
			}
			
			return null;
		}

		/* Overwrite ? */
		if (existingSignalIPdu != null) {
			// Keeping the plain SignalIPdu maps every signal to it. Overwriting removes it from
			// the package, so a new IPdu can take its name.
			if (!importer.isOverwrite(existingSignalIPdu)) {
				signalIPdu = existingSignalIPdu;
				for (DBCSignal sig : dbcSignals) {
					targetSignalsIPdu.put(sig, existingSignalIPdu);
				}
			}
			else {
				arPackage.getElements().remove(existingSignalIPdu);
			}
		}
		
		/* Overwrite ? */
		if (existingMultiplexedIPdu != null) {
			// If both an existing SignalIPdu and an existing MultiplexedIPdu are kept, this
			// assignment wins and the map is rewritten for the multiplexed layout.
			if (!importer.isOverwrite(existingMultiplexedIPdu)) {
				signalIPdu = existingMultiplexedIPdu;
				StaticPart staticPart = existingMultiplexedIPdu.getStaticPart();
				for (DBCSignal sig : dbcSignals) {
					/* Multiplexer and non multiplexed signals: the static part; else the dynamic part of the signal's code */
					String flag = sig.getMultiplexedFlag();
					// A signal with no flag, or with flag M in either case, goes to the static
					// part's IPdu. Any other flag, such as m3, is parsed from its second character
					// on and matched against each dynamic part's selector code, here 3. A signal
					// whose code matches no part maps to null.
					boolean isStatic = flag == null || flag.equalsIgnoreCase("M");
					targetSignalsIPdu.put(sig, isStatic && staticPart != null ? staticPart.getIPdu() : null);
					for (DynamicPart dyn : existingMultiplexedIPdu.getDynamicParts()) {
						if (!isStatic && dyn.getSelectorFieldCode() == Integer.parseInt(flag.substring(1))) {
							targetSignalsIPdu.put(sig, dyn.getIPdu());
						}
					}
				}
			}
			else {
				arPackage.getElements().remove(existingMultiplexedIPdu);
			}
		}
		
		if (signalIPdu == null) {
			
			// The frame counts as multiplexed as soon as any one signal carries a flag.
			if (isMultiplexed()) {
				
				signalIPdu = Autosar3xFactory.eINSTANCE.createMultiplexedIPdu();
				
				/* The staticPart must be created here. */
				StaticPart staticPart = Autosar3xFactory.eINSTANCE.createStaticPart();
				staticPart.setMultiplexedIPdu((MultiplexedIPdu) signalIPdu);
				
				SignalIPdu staticPartSignalIPDU = Autosar3xFactory.eINSTANCE.createSignalIPdu();
				staticPart.setIPdu(staticPartSignalIPDU);				
				
				// Creates one DynamicPart per selector code. Two signals flagged m3 share the part
				// created for the first of them, while m5 gets its own part; each part has a fresh
				// SignalIPdu.
				HashMap<Integer, DynamicPart> map = new HashMap<Integer, DynamicPart>();
				
				for (DBCSignal sig : dbcSignals) {
					
					String flag = sig.getMultiplexedFlag();
					if (flag != null) {
						if (flag.equalsIgnoreCase("M")) {
							/* Multiplexer signal: belongs to the static part */
							sig.computeMultiplexage(((MultiplexedIPdu) signalIPdu));
							// The multiplexer signal first gets computeMultiplexage with the new
							// MultiplexedIPdu, then is mapped to the static part.
							targetSignalsIPdu.put(sig, staticPartSignalIPDU);
						}
						else {
	
							// else : this is a dynamic part signal.
							Integer k = Integer.parseInt(flag.substring(1));
	
							/* Look for retrieving the existing entry in the map */
							DynamicPart dyn = map.get(k);
							
							/* Create a new dynamic part */
							if (dyn == null) {
								dyn = Autosar3xFactory.eINSTANCE.createDynamicPart();
								dyn.setMultiplexedIPdu((MultiplexedIPdu) signalIPdu);
								dyn.setSelectorFieldCode(k);									
								SignalIPdu sigip = Autosar3xFactory.eINSTANCE.createSignalIPdu();
								dyn.setIPdu(sigip);
								map.put(k, dyn);
								
								targetSignalsIPdu.put(sig, dyn.getIPdu());
							}
							else {  // Entry already exists !
								targetSignalsIPdu.put(sig, dyn.getIPdu());
							}
						}
					}
					else {
	
						/* Non multiplexed signal: belongs to the static part */
						targetSignalsIPdu.put(sig, staticPartSignalIPDU);
					}
				}
			}
			else {
				
				signalIPdu = Autosar3xFactory.eINSTANCE.createSignalIPdu();

				for (DBCSignal sig : dbcSignals) {
					targetSignalsIPdu.put(sig, (SignalIPdu) signalIPdu);
				}
				
			}

			// Naming, package and length apply to both new kinds of IPdu. The length is in bits,
			// so a dlc of 8 gives 64.
			signalIPdu.setShortName(signalIPduName);
			signalIPdu.setARPackage(arPackage);
			signalIPdu.setLength(dlc * 8);
		}
		
		return signalIPdu;
	}

	private boolean isMultiplexed() {
		
		for (DBCSignal sig : dbcSignals) {
			String flag = sig.getMultiplexedFlag();
			if (flag != null) {
				return true;
			}
		}
		
		return false;
	}

	/**
	 * Returns null when the channel is missing, and always returns null in conflict testing, even
	 * when an existing triggering is found and reported. Otherwise it reuses or replaces the
	 * triggering named from the preference prefix plus the frame name, attaching a new one to the
	 * channel.
	 */
	private IPduTriggering privCreateIPduTriggering(boolean isConflictTestingPurpose, ImportDBC importer, PhysicalChannel channel, String canFrameName) {
		if (channel == null)
			return null;
				
		IPduTriggering ipduTrigger = null;
		
		String iPduTriggeringName = ImportDBC.checkShortName(PreferencePage.getIPduTriggeringPrefix() + canFrameName);
		
		/* Find a IPduTriggering matching the desired name ? */
		IPduTriggering existingIPduTriggering = importer.findIdentifiableByShortName(channel.getIPduTriggerings(), IPduTriggering.class, iPduTriggeringName);

		if (isConflictTestingPurpose) {
			if (existingIPduTriggering != null) {
				importer.reportConflict(channel, existingIPduTriggering);
			}
			return null;
		}

		/* Overwrite ? */
		if (existingIPduTriggering != null) {
			if (!importer.isOverwrite(existingIPduTriggering)) {
				ipduTrigger = existingIPduTriggering;
			}
			else {
				channel.getIPduTriggerings().remove(existingIPduTriggering);
			}
		}
		
		if (ipduTrigger == null) {
			ipduTrigger = Autosar3xFactory.eINSTANCE.createIPduTriggering();
			ipduTrigger.setShortName(iPduTriggeringName);
			ipduTrigger.setPhysicalChannel(channel);
		}
			
		return ipduTrigger;
	}

	private PduToFrameMapping privCreatePduToFrameMapping(boolean isConflictTestingPurpose, ImportDBC importer) {
		if (target == null)
			return null;
				
		PduToFrameMapping pduFrameMapping = null;

		String pduFrameMappingName = computePDUToFrameMappingShortName();
		
		/* Find a PduToFrameMapping matching the desired name ? */
		PduToFrameMapping existingPduToFrameMapping = importer.findIdentifiableByShortName(target.getPduToFrameMappings(), PduToFrameMapping.class, pduFrameMappingName);

		if (isConflictTestingPurpose) {
			if (existingPduToFrameMapping != null) {
				importer.reportConflict(target, existingPduToFrameMapping);
			}
			return null;
		}

		/* Overwrite ? */
		if (existingPduToFrameMapping != null) {
			if (!importer.isOverwrite(existingPduToFrameMapping)) {
				pduFrameMapping = existingPduToFrameMapping;
			}
			else {
				target.getPduToFrameMappings().remove(existingPduToFrameMapping);
			}
		}
		
		if (pduFrameMapping == null) {
			pduFrameMapping = Autosar3xFactory.eINSTANCE.createPduToFrameMapping();
			pduFrameMapping.setShortName(pduFrameMappingName);
			// A new mapping places the PDU at position 0 with the least significant byte first,
			// and is added to the frame's own mapping list.
			pduFrameMapping.setStartPosition(0);
			pduFrameMapping.setPackingByteOrder(ByteOrderEnum.MOST_SIGNIFICANT_BYTE_LAST);

			target.getPduToFrameMappings().add(pduFrameMapping);
		}
			
		return pduFrameMapping;
	}

	protected String computePDUToFrameMappingShortName() {
		// The frame name is normalized before the prefix is added, and the combined name is
		// normalized again.
		return ImportDBC.checkShortName(PreferencePage.getPdu2FrameMappingPrefix() + ImportDBC.checkShortName(name));
	}
	
	protected String computeSignalIPduShortName() {
		return ImportDBC.checkShortName(PreferencePage.getIPduPrefix() + ImportDBC.checkShortName(name));
	}
	
	protected String computeStartingTimeFullPath() {
		// Builds a backslash-separated path, the IPdu short name followed by IPduTiming,
		// CyclicTiming and StartingTime. It is the key for the importer's starting-time lookup.
		return this.computeSignalIPduShortName() + "\\IPduTiming\\CyclicTiming\\StartingTime";
	}
	
	/**
	 * Get or create the CANFrameTriggering.
	 * @param isConflictTestingPurpose
	 * @param importer 
	 * @param channel
	 * @param canFrameName
	 */
	private CanFrameTriggering privCreateCanFrameTriggering(boolean isConflictTestingPurpose, ImportDBC importer, PhysicalChannel channel, String canFrameName) {

		if (channel == null)
			return null;
				
		CanFrameTriggering triggerCan = null;
		
		String canFrameTriggeringShortName = ImportDBC.checkShortName(PreferencePage.getCanFrameTriggeringPrefix() + canFrameName);
		
		/* Find a FrameTriggering matching the desired name ? */
		CanFrameTriggering existingCanFrameTriggering = importer.findIdentifiableByShortName(channel.getFrameTriggerings(), CanFrameTriggering.class, canFrameTriggeringShortName);

		if (isConflictTestingPurpose) {
			
			if (existingCanFrameTriggering != null) {
				importer.reportConflict(channel, existingCanFrameTriggering);
			}

			return null;
		}

		/* Overwrite ? */
		if (existingCanFrameTriggering != null) {
			if (!importer.isOverwrite(existingCanFrameTriggering)) {
				triggerCan = existingCanFrameTriggering;
			}
			else {
				channel.getFrameTriggerings().remove(existingCanFrameTriggering);
			}
		}
		
		if (triggerCan == null) {
			triggerCan = Autosar3xFactory.eINSTANCE.createCanFrameTriggering();
			/* Identifier */
			int n = frameId.intValue();
			triggerCan.setIdentifier(n);
			
			/* CanAddressingMode: 11-bit identifiers are standard */
			if (n < 0x800) {
				// Ids up to 0x7FF fit in 11 bits. For example, 0x123 is standard, while 0x800 and
				// 0x18FF0001 are extended.
				triggerCan.setCanAddressingMode(CanAdressingModeType.STANDARD);
			}
			else {
				triggerCan.setCanAddressingMode(CanAdressingModeType.EXTENDED);
			}
			
			triggerCan.setShortName(canFrameTriggeringShortName);
			
			triggerCan.setPhysicalChannel(channel);
			
			// A new triggering points to target, which privCreateFrame must already have set. A
			// reused triggering keeps its existing frame reference.
			triggerCan.setFrame(target);
		}
			
		return triggerCan;
	}    

	/**
	 * Get or create the LinFrameTriggering.
	 * @param isConflictTestingPurpose
	 * @param importer
	 * @param channel
	 * @param canFrameName
	 * @return
	 */
	private LinFrameTriggering privCreateLinFrameTriggering(boolean isConflictTestingPurpose, ImportDBC importer,
			PhysicalChannel channel, String canFrameName) {

		if (channel == null)
			return null;
				
		LinFrameTriggering triggerLin = null;
		
		String linFrameTriggeringShortName = ImportDBC.checkShortName(PreferencePage.getLinFrameTriggeringPrefix() + canFrameName);
		
		/* Find a FrameTriggering matching the desired name ? */
		LinFrameTriggering existingLinFrameTriggering = importer.findIdentifiableByShortName(channel.getFrameTriggerings(), LinFrameTriggering.class, linFrameTriggeringShortName);

		if (isConflictTestingPurpose) {
			
			if (existingLinFrameTriggering != null) {
				importer.reportConflict(channel, existingLinFrameTriggering);
			}

			return null;
		}

		/* Overwrite ? */
		if (existingLinFrameTriggering != null) {
			if (!importer.isOverwrite(existingLinFrameTriggering)) {
				triggerLin = existingLinFrameTriggering;
			}
			else {
				channel.getFrameTriggerings().remove(existingLinFrameTriggering);
			}
		}
		
		if (triggerLin == null) {
			triggerLin = Autosar3xFactory.eINSTANCE.createLinFrameTriggering();
			/* Identifier */
			int n = frameId.intValue();
			// The LIN identifier is taken from the frame id as is, and no addressing mode is set.
			triggerLin.setIdentifier(n);
			
			triggerLin.setShortName(linFrameTriggeringShortName);
			
			triggerLin.setPhysicalChannel(channel);
			
			triggerLin.setFrame(target);
		}
			
		return triggerLin;
	}    

	/**
	 * Get or create the target frame.
	 * @param isConflictTestingPurpose
	 * @param canFrameName
	 * @param importer
	 * @param arPackage
	 */
	private void privCreateFrame(boolean isConflictTestingPurpose, String canFrameName, ImportDBC importer, ARPackage arPackage) {
		
		// Cleared first so that a frame from an earlier call never carries over. In conflict
		// testing, target ends as the existing frame or null, and null makes
		// privCreatePduToFrameMapping return early.
		target = null;
		
		/* Search for a frame matching the desired name ? */
		Frame existingFrame = importer.findIdentifiableByShortName(arPackage.getElements(), Frame.class, canFrameName);

		if (isConflictTestingPurpose) {
			
			if (existingFrame != null) {
				importer.reportConflict(null, existingFrame);
				target = existingFrame;
			}

			return;
		}

		/* Overwrite ? */
		if (existingFrame != null) {
			if (!importer.isOverwrite(existingFrame)) {
				target = existingFrame;
			}
			else {
				target = null;
				arPackage.getElements().remove(existingFrame);
			}
		}
		
		if (target == null) {
			target = Autosar3xFactory.eINSTANCE.createFrame();
			// A new frame gets a generated UUID, a long name built by the importer, and dlc as its
			// frame length.
			target.setUuid(importer.generateUUID());
			target.setShortName(canFrameName);
			target.setLongName(importer.createLongName(canFrameName));
			target.setFrameLength(dlc);
			target.setARPackage(arPackage);
		}
	}

	/**
	 * @param importer
	 * @return
	 */
	public boolean needToCreateRepeatingTime(ImportDBC importer) {
		
		// Runs only the cyclic decision, with creation disabled and no timing, so it reports
		// whether a repeating time would be built without changing the model. The LIN check
		// repeats the helper's own early false.
		boolean result = privCreateIPduTimingElementsForCAN_IfCyclic(false, true, importer, null);
		
		if (importer.isLin()) 
			result = false;
		
		return result;
	}
	
}
