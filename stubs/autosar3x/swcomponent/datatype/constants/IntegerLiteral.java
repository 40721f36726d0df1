// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.swcomponent.datatype.constants;

import java.math.BigInteger;

public class IntegerLiteral extends ValueSpecification {

	private BigInteger value;

	public BigInteger getValue() { return value; }
	public void setValue(BigInteger value) { this.value = value; }
}
