// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.commonstructure.datadefproperties;

import autosar3x.genericstructure.infrastructure.ARObject;
import autosar3x.swcomponent.datatype.computationmethod.CompuMethod;

public class SwDataDefProps extends ARObject {

	private CompuMethod compuMethod;

	public CompuMethod getCompuMethod() { return compuMethod; }
	public void setCompuMethod(CompuMethod compuMethod) { this.compuMethod = compuMethod; }
}
