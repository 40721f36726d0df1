// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.system.fibex.fibexcore.corecommunication;

import autosar3x.genericstructure.infrastructure.identifiable.PackageableElement;

public abstract class IPdu extends PackageableElement {

	private int length;

	public int getLength() { return length; }
	public void setLength(int length) { this.length = length; }
}
