// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.swcomponent.datatype.constants;

import autosar3x.genericstructure.infrastructure.identifiable.Identifiable;
import autosar3x.swcomponent.datatype.datatypes.PrimitiveType;

public abstract class ValueSpecification extends Identifiable {

	private PrimitiveType type;

	public PrimitiveType getType() { return type; }
	public void setType(PrimitiveType type) { this.type = type; }
}
