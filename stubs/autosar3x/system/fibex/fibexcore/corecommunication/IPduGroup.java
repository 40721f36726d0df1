// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.system.fibex.fibexcore.corecommunication;

import autosar3x.genericstructure.infrastructure.identifiable.PackageableElement;

import org.eclipse.emf.common.util.EList;

public class IPduGroup extends PackageableElement {

	private communicationDirectionType communicationDirection;
	private final EList<IPdu> iPdus = refs();

	public communicationDirectionType getCommunicationDirection() { return communicationDirection; }
	public void setCommunicationDirection(communicationDirectionType direction) { this.communicationDirection = direction; }
	public EList<IPdu> getIPdus() { return iPdus; }
}
