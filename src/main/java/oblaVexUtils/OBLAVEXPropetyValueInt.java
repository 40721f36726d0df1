package oblaVexUtils;

/**
 * INT attribute type, with its bounds.
 */
public class OBLAVEXPropetyValueInt extends OBLAVEXPropetyValue {

	private final Double min;
	private final Double max;

	public OBLAVEXPropetyValueInt(Double min, Double max) {
		this.min = min;
		this.max = max;
	}
}
