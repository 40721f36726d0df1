package oblaVexUtils;

import java.math.BigInteger;

/**
 * HEX attribute type, with its bounds.
 */
public class DBCPropetyValueHex extends DBCPropetyValue {

	private final BigInteger min;
	private final BigInteger max;

	public DBCPropetyValueHex(BigInteger min, BigInteger max) {
		// BigInteger holds any bound, including one above a long.
		this.min = min;
		this.max = max;
	}
}
