// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.system.fibex.fibexcore.coretopology;

import autosar3x.genericstructure.infrastructure.identifiable.PackageableElement;

import org.eclipse.emf.common.util.EList;

public class EcuInstance extends PackageableElement {

	private final EList<CommunicationController> commControllers = contents();
	private final EList<CommunicationConnector> connectors = contents();

	public EList<CommunicationController> getCommControllers() { return commControllers; }
	public EList<CommunicationConnector> getConnectors() { return connectors; }
}
