// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.swcomponent.datatype.computationmethod;

import autosar3x.genericstructure.infrastructure.ARObject;

public class CompuRationalCoeffs extends ARObject {

	private CompuNominatorDenominator compuNumerator;
	private CompuNominatorDenominator compuDenominator;

	public CompuNominatorDenominator getCompuNumerator() { return compuNumerator; }
	public void setCompuNumerator(CompuNominatorDenominator n) { this.compuNumerator = n; }
	public CompuNominatorDenominator getCompuDenominator() { return compuDenominator; }
	public void setCompuDenominator(CompuNominatorDenominator d) { this.compuDenominator = d; }
}
