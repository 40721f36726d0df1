// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.swcomponent.datatype.datatypes;

public class RealType extends PrimitiveType {

	private ARLimit lowerLimit;
	private ARLimit upperLimit;

	public ARLimit getLowerLimit() { return lowerLimit; }
	public void setLowerLimit(ARLimit lowerLimit) { this.lowerLimit = lowerLimit; }
	public ARLimit getUpperLimit() { return upperLimit; }
	public void setUpperLimit(ARLimit upperLimit) { this.upperLimit = upperLimit; }
}
