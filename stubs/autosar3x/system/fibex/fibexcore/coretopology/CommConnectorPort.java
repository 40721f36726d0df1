// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.system.fibex.fibexcore.coretopology;

import autosar3x.genericstructure.infrastructure.identifiable.Identifiable;
import autosar3x.system.fibex.fibexcore.corecommunication.communicationDirectionType;

public abstract class CommConnectorPort extends Identifiable {

	private communicationDirectionType communicationDirection;

	public communicationDirectionType getCommunicationDirection() { return communicationDirection; }
	public void setCommunicationDirection(communicationDirectionType direction) { this.communicationDirection = direction; }
}
