// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.swcomponent.datatype.units;

import autosar3x.genericstructure.infrastructure.identifiable.PackageableElement;

public class Unit extends PackageableElement {
}
