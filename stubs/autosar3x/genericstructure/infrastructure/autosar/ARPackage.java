// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.genericstructure.infrastructure.autosar;

import autosar3x.genericstructure.infrastructure.identifiable.Identifiable;
import autosar3x.genericstructure.infrastructure.identifiable.PackageableElement;

import org.eclipse.emf.common.util.EList;

public class ARPackage extends Identifiable {

	private final EList<PackageableElement> elements = contents();

	public EList<PackageableElement> getElements() { return elements; }
}
