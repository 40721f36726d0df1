// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.swcomponent.datatype.constants;

import autosar3x.genericstructure.infrastructure.identifiable.PackageableElement;

public class ConstantSpecification extends PackageableElement {

	private ValueSpecification value;

	public ValueSpecification getValue() { return value; }
	public void setValue(ValueSpecification value) { this.value = value; }
}
