// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.system.fibex.fibexcore.coretopology;

import autosar3x.genericstructure.infrastructure.identifiable.Identifiable;

import org.eclipse.emf.common.util.EList;

public class CommunicationConnector extends Identifiable {

	private CommunicationController commController;
	private final EList<CommConnectorPort> ecuCommPortInstances = contents();

	public CommunicationController getCommController() { return commController; }
	public void setCommController(CommunicationController controller) { this.commController = controller; }
	public EList<CommConnectorPort> getEcuCommPortInstances() { return ecuCommPortInstances; }
}
