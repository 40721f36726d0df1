// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.swcomponent.datatype.computationmethod;

import autosar3x.genericstructure.infrastructure.ARObject;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

public class CompuNominatorDenominator extends ARObject {

	/** The coefficients, in order; a value may repeat. */
	private final EList<String> vs = new BasicEList<>();

	public EList<String> getVs() { return vs; }
}
