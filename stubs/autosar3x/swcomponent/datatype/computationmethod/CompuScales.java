// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.swcomponent.datatype.computationmethod;

import autosar3x.genericstructure.infrastructure.ARObject;

import org.eclipse.emf.common.util.EList;

public class CompuScales extends ARObject {

	private final EList<CompuScale> compuScales = contents();

	public EList<CompuScale> getCompuScales() { return compuScales; }
}
