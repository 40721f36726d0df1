// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.system.fibex.fibexcore.corecommunication;

import autosar3x.genericstructure.infrastructure.identifiable.PackageableElement;

public class ISignal extends PackageableElement {

	private SystemSignal systemSignal;

	public SystemSignal getSystemSignal() { return systemSignal; }
	public void setSystemSignal(SystemSignal systemSignal) { this.systemSignal = systemSignal; }
}
