package oblaVexUtils;

import java.math.BigInteger;

/**
 * HEX attribute type, with its bounds.
 */
public class OBLAVEXPropetyValueHex extends OBLAVEXPropetyValue {

	private final BigInteger min;
	private final BigInteger max;

	public OBLAVEXPropetyValueHex(BigInteger min, BigInteger max) {
		this.min = min;
		this.max = max;
	}
}
