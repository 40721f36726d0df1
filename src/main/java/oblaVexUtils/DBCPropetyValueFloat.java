package oblaVexUtils;

/**
 * FLOAT attribute type, with its bounds.
 */
public class DBCPropetyValueFloat extends DBCPropetyValue {

	private final Double min;
	private final Double max;

	public DBCPropetyValueFloat(Double min, Double max) {
		// Bounds as BA_DEF_ declares them; interprete returns values as written.
		this.min = min;
		this.max = max;
	}
}
