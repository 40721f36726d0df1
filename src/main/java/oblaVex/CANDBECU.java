/*
 * Represents one node of the database and builds its AUTOSAR side in two steps. createECU finds or
 * creates the EcuInstance in an element list and stores it in target. toAutosar then hangs off
 * that instance a LIN or CAN controller, a connector that it attaches to the importer's physical
 * channel, and six fixed ports. createECU must run first, because toAutosar reads target and the
 * port helper reads the connector. Each lookup goes by short name, so a repeated import reuses
 * existing objects, and in conflict-testing mode neither step changes the model.
 */
package oblaVex;

import autosar3x.genericstructure.infrastructure.identifiable.PackageableElement;
import autosar3x.system.fibex.fibexcore.corecommunication.FramePort;
import autosar3x.system.fibex.fibexcore.corecommunication.IPduPort;
import autosar3x.system.fibex.fibexcore.corecommunication.SignalPort;
import autosar3x.system.fibex.fibexcore.corecommunication.communicationDirectionType;
import autosar3x.system.fibex.fibexcore.coretopology.CommConnectorPort;
import autosar3x.system.fibex.fibexcore.coretopology.CommunicationConnector;
import autosar3x.system.fibex.fibexcore.coretopology.CommunicationController;
import autosar3x.system.fibex.fibexcore.coretopology.EcuInstance;
import autosar3x.system.fibex.fibexcore.coretopology.PhysicalChannel;
import autosar3x.util.Autosar3xFactory;

import oblaVexUtils.CANDBECURef;

import java.util.List;
import java.util.function.Supplier;

/**
 * A node of the database (BU_) and the ECU instance it becomes, with its controller,
 * its connector on the imported channel and the ports of that connector.
 */
public class CANDBECU {

	/**
	 * The name as read from the file; it goes through checkShortName only when the ECU instance is
	 * named.
	 */
	private String name;

	/* Autosar3x Elements */
	private EcuInstance target;
	/**
	 * Null until toAutosar runs; privGetOrCreatePort searches and fills its port instances.
	 */
	private CommunicationConnector communicationConnector;
	/**
	 * These six port fields, like their getters, stay null until toAutosar has run.
	 */
	private FramePort targetFramePortIn;
	private FramePort targetFramePortOut;
	private IPduPort targetIpduPortIn;
	private IPduPort targetIpduPortOut;
	private SignalPort targetSignalPortIn;
	private SignalPort targetSignalPortOut;

	public CANDBECU(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public CommunicationConnector getCommunicationConnector() {
		return communicationConnector;
	}

	public FramePort getTargetFramePortIn() {
		return targetFramePortIn;
	}

	public FramePort getTargetFramePortOut() {
		return targetFramePortOut;
	}

	public IPduPort getTargetIpduPortIn() {
		return targetIpduPortIn;
	}

	public IPduPort getTargetIpduPortOut() {
		return targetIpduPortOut;
	}

	public SignalPort getTargetSignalPortIn() {
		return targetSignalPortIn;
	}

	public SignalPort getTargetSignalPortOut() {
		return targetSignalPortOut;
	}

	/**
	 * @return true if the "LinMaster" attribute of the node reads "Yes"
	 */
	public boolean isLinMaster(ImportDBC importer) {
		// A node without the attribute yields null, which "Yes".equals turns into false.
		return "Yes".equals(importer.getEcuProperty("LinMaster", new CANDBECURef(name)));
	}

	/**
	 * Get or create the ECU instance of the node. If isConflictTestingPurpose, it only reports
	 * the existing one.
	 */
	public void createECU(boolean isConflictTestingPurpose, ImportDBC importer, List<PackageableElement> elements) {

		String ecuName = ImportDBC.checkShortName(name);
		// Reset so that an instance from an earlier call is never reused, including in conflict
		// mode, where target stays null.
		target = null;

		EcuInstance existingEcu = importer.findIdentifiableByShortName(elements, EcuInstance.class, ecuName);
		if (isConflictTestingPurpose) {
			if (existingEcu != null) {
				// In conflict mode an existing ECU is only reported, and the element list is left
				// untouched.
				importer.reportConflict(null, existingEcu);
			}
			return;
		}

		/* Overwrite ? */
		if (existingEcu != null) {
			// Kept unless overwrite is allowed; a kept instance brings along its existing
			// controllers, connectors and ports for toAutosar to find.
			if (!importer.isOverwrite(existingEcu)) {
				target = existingEcu;
			}
			else {
				// The old instance leaves the list so that the replacement built below is the only
				// element with this short name.
				elements.remove(existingEcu);
			}
		}

		// Reached with null when no ECU existed or when the old one was just removed.
		if (target == null) {
			target = Autosar3xFactory.eINSTANCE.createEcuInstance();
			target.setUuid(importer.generateUUID());
			target.setShortName(ecuName);
			target.setLongName(importer.createLongName(ecuName));
			elements.add(target);
		}
	}

	/**
	 * Get or create the communication controller of the ECU, its connector on the physical channel
	 * of the importer and the ports of the connector.
	 */
	public void toAutosar(boolean isConflictTestingPurpose, ImportDBC importer) {
		// Returns before target is read, since createECU leaves it null in this mode.
		if (isConflictTestingPurpose) {
			return;
		}

		// The channel's short name names the controller and connector: for channel "can" they are
		// checkShortName("cc_can") and checkShortName("cn_can").
		PhysicalChannel channel = importer.getPhysicalChannel();
		String channelName = channel.getShortName();

		/* Communication controller */
		String controllerName = ImportDBC.checkShortName("cc_" + channelName);
		// The search covers only this ECU's controllers, so every ECU gets its own controller with
		// the same name.
		CommunicationController controller = importer.findIdentifiableByShortName(target.getCommControllers(), CommunicationController.class, controllerName);
		if (controller == null) {
			if (importer.isLin()) {
				controller = Autosar3xFactory.eINSTANCE.createLinCommunicationController();
			}
			else {
				controller = Autosar3xFactory.eINSTANCE.createCanCommunicationController();
			}
			controller.setShortName(controllerName);
			target.getCommControllers().add(controller);
		}

		/* Communication connector */
		String connectorName = ImportDBC.checkShortName("cn_" + channelName);
		// A connector that is found keeps the controller it already has; setCommController runs
		// only on a new one.
		communicationConnector = importer.findIdentifiableByShortName(target.getConnectors(), CommunicationConnector.class, connectorName);
		if (communicationConnector == null) {
			communicationConnector = Autosar3xFactory.eINSTANCE.createCommunicationConnector();
			communicationConnector.setShortName(connectorName);
			communicationConnector.setCommController(controller);
			target.getConnectors().add(communicationConnector);
		}
		// Runs whether the connector was found or created, so it is always attached to the current
		// channel.
		channel.getCommConnectors().add(communicationConnector);

		/* Ports */
		Autosar3xFactory factory = Autosar3xFactory.eINSTANCE;
		// These calls need communicationConnector set above; the fixed names let a second import
		// find the same ports.
		targetFramePortIn = privGetOrCreatePort(importer, FramePort.class, "FramePortIn", communicationDirectionType.IN, factory::createFramePort);
		targetFramePortOut = privGetOrCreatePort(importer, FramePort.class, "FramePortOut", communicationDirectionType.OUT, factory::createFramePort);
		targetIpduPortIn = privGetOrCreatePort(importer, IPduPort.class, "IPduPortIn", communicationDirectionType.IN, factory::createIPduPort);
		targetIpduPortOut = privGetOrCreatePort(importer, IPduPort.class, "IPduPortOut", communicationDirectionType.OUT, factory::createIPduPort);
		targetSignalPortIn = privGetOrCreatePort(importer, SignalPort.class, "SignalPortIn", communicationDirectionType.IN, factory::createSignalPort);
		targetSignalPortOut = privGetOrCreatePort(importer, SignalPort.class, "SignalPortOut", communicationDirectionType.OUT, factory::createSignalPort);
	}

	/**
	 * Searches the connector's port instances by type and short name; a found port keeps its
	 * direction, and only a new one gets name, direction and a place in the list.
	 */
	private <T extends CommConnectorPort> T privGetOrCreatePort(ImportDBC importer, Class<T> type, String portName,
			communicationDirectionType direction, Supplier<T> creator) {
		T port = importer.findIdentifiableByShortName(communicationConnector.getEcuCommPortInstances(), type, portName);
		if (port == null) {
			port = creator.get();
			port.setShortName(portName);
			port.setCommunicationDirection(direction);
			communicationConnector.getEcuCommPortInstances().add(port);
		}
		return port;
	}
}
