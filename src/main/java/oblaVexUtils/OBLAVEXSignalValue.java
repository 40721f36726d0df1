package oblaVexUtils;

import java.math.BigInteger;

/**
 * Extended value type of a signal (SIG_VALTYPE_): 1 for a float, 2 for a double.
 */
public class OBLAVEXSignalValue {

	private final OBLAVEXSignalRef ref;
	private final BigInteger type;

	public OBLAVEXSignalValue(OBLAVEXSignalRef ref, BigInteger type) {
		this.ref = ref;
		this.type = type;
	}
}
