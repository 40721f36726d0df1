// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.swcomponent.datatype.constants;

public class BooleanLiteral extends ValueSpecification {

	private boolean value;

	public boolean isValue() { return value; }
	public void setValue(boolean value) { this.value = value; }
}
