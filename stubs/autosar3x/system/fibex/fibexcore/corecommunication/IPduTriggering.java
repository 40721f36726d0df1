// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.system.fibex.fibexcore.corecommunication;

import autosar3x.genericstructure.infrastructure.identifiable.Identifiable;
import autosar3x.system.fibex.fibexcore.coretopology.PhysicalChannel;

import org.eclipse.emf.common.util.EList;

public class IPduTriggering extends Identifiable {

	private IPdu iPdu;
	private final EList<IPduPort> iPduPorts = refs();

	public IPdu getIPdu() { return iPdu; }
	/**
	 * setIPdu only stores the reference and sends no EMF notification, unlike Artop's generated
	 * setter.
	 */
	public void setIPdu(IPdu iPdu) { this.iPdu = iPdu; }
	public EList<IPduPort> getIPduPorts() { return iPduPorts; }
	public PhysicalChannel getPhysicalChannel() { return container(PhysicalChannel.class); }
	public void setPhysicalChannel(PhysicalChannel c) { setContainer(PhysicalChannel.class, c == null ? null : c.getIPduTriggerings()); }
}
