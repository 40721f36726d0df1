package oblaVexUtils;

import java.math.BigInteger;

/**
 * Extended value type of a signal (SIG_VALTYPE_): 1 for a float, 2 for a double.
 */
public class DBCSignalValue {

	/**
	 * Only signals have an extended value type, hence a DBCSignalRef.
	 */
	private final DBCSignalRef ref;
	private final BigInteger type;

	public DBCSignalValue(DBCSignalRef ref, BigInteger type) {
		this.ref = ref;
		this.type = type;
	}
}
