package oblaVexUtils;

/**
 * Type of an attribute, as BA_DEF_ declares it.
 */
public abstract class DBCPropetyValue {

	/**
	 * @param value a value of an attribute of this type, as written in the file
	 * @return the value it stands for; by default the value itself
	 */
	public String interprete(String value) {
		// STRING, INT, FLOAT and HEX keep this, so their values pass through unchanged.
		return value;
	}
}
