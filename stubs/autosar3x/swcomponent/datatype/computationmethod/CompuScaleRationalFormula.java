// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.swcomponent.datatype.computationmethod;

import autosar3x.genericstructure.infrastructure.ARObject;

public class CompuScaleRationalFormula extends ARObject {

	private CompuRationalCoeffs compuRationalCoeffs;

	public CompuRationalCoeffs getCompuRationalCoeffs() { return compuRationalCoeffs; }
	public void setCompuRationalCoeffs(CompuRationalCoeffs coeffs) { this.compuRationalCoeffs = coeffs; }
	public CompuScale getCompuScale() { return container(CompuScale.class); }
	public void setCompuScale(CompuScale s) { setContainer(CompuScale.class, s); }
}
