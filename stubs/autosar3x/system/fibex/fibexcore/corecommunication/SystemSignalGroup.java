// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.system.fibex.fibexcore.corecommunication;

import autosar3x.genericstructure.infrastructure.identifiable.PackageableElement;

import org.eclipse.emf.common.util.EList;

public class SystemSignalGroup extends PackageableElement {

	private final EList<SystemSignal> systemSignals = refs();

	public EList<SystemSignal> getSystemSignals() { return systemSignals; }
}
