// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.system.fibex.fibexcore.coretopology;

import autosar3x.genericstructure.infrastructure.identifiable.PackageableElement;

import org.eclipse.emf.common.util.EList;

public abstract class CommunicationCluster extends PackageableElement {

	private String protocolName;
	private int speed;
	private final EList<PhysicalChannel> physicalChannels = contents();

	public String getProtocolName() { return protocolName; }
	/**
	 * These setters only assign fields and send no EMF change notification, unlike Artop's
	 * generated setters.
	 */
	public void setProtocolName(String protocolName) { this.protocolName = protocolName; }
	public int getSpeed() { return speed; }
	public void setSpeed(int speed) { this.speed = speed; }
	public EList<PhysicalChannel> getPhysicalChannels() { return physicalChannels; }
}
