package oblaVexUtils;

/**
 * FLOAT attribute type, with its bounds.
 */
public class OBLAVEXPropetyValueFloat extends OBLAVEXPropetyValue {

	private final Double min;
	private final Double max;

	public OBLAVEXPropetyValueFloat(Double min, Double max) {
		this.min = min;
		this.max = max;
	}
}
