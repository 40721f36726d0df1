// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.genericstructure.infrastructure.identifiable;

import autosar3x.genericstructure.infrastructure.autosar.ARPackage;

public abstract class PackageableElement extends Identifiable {

	public ARPackage getARPackage() { return container(ARPackage.class); }
	public void setARPackage(ARPackage p) { setContainer(ARPackage.class, p == null ? null : p.getElements()); }
}
