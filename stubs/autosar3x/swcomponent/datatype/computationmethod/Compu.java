// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.swcomponent.datatype.computationmethod;

import autosar3x.genericstructure.infrastructure.ARObject;

public class Compu extends ARObject {

	private CompuScales compuContentType;

	public CompuScales getCompuContentType() { return compuContentType; }
	public void setCompuContentType(CompuScales compuScales) { this.compuContentType = compuScales; }
}
