// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.swcomponent.datatype.computationmethod;

import autosar3x.genericstructure.infrastructure.ARObject;
import autosar3x.swcomponent.datatype.localconstraints.Limit;

public class CompuScale extends ARObject {

	private String shortLabel;
	private Limit lowerLimit;
	private Limit upperLimit;

	public String getShortLabel() { return shortLabel; }
	public void setShortLabel(String shortLabel) { this.shortLabel = shortLabel; }
	public Limit getLowerLimit() { return lowerLimit; }
	/**
	 * Plain field store: unlike a generated EMF setter, this stub sends no change notification.
	 */
	public void setLowerLimit(Limit lowerLimit) { this.lowerLimit = lowerLimit; }
	public Limit getUpperLimit() { return upperLimit; }
	public void setUpperLimit(Limit upperLimit) { this.upperLimit = upperLimit; }
	public CompuScales getCompuScales() { return container(CompuScales.class); }
	public void setCompuScales(CompuScales s) { setContainer(CompuScales.class, s == null ? null : s.getCompuScales()); }
	public CompuScaleRationalFormula getCompuScaleContents() { return part(CompuScaleRationalFormula.class); }
}
