package oblaVexUtils;

/**
 * INT attribute type, with its bounds.
 */
public class DBCPropetyValueInt extends DBCPropetyValue {

	private final Double min;
	private final Double max;

	public DBCPropetyValueInt(Double min, Double max) {
		// INT bounds are held as Double, so bounds past 2^53 lose precision.
		this.min = min;
		this.max = max;
	}
}
