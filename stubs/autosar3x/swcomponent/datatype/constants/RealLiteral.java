// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.swcomponent.datatype.constants;

public class RealLiteral extends ValueSpecification {

	private double value;

	public double getValue() { return value; }
	public void setValue(double value) { this.value = value; }
}
