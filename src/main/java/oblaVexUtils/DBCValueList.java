package oblaVexUtils;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;

/**
 * Value descriptions of a signal (VAL_): raw value and its text.
 */
public class DBCValueList {

	private final DBCSignalRef ref;
	private final HashMap<Integer, String> fields = new HashMap<Integer, String>();

	/**
	 * @param ref the signal
	 * @param pairs value, description, value, description...
	 */
	public DBCValueList(DBCSignalRef ref, List<String> pairs) {
		this.ref = ref;
		// With an odd count, the last value has no description and is dropped.
		for (int i = 0; i + 1 < pairs.size(); i += 2) {
			// A value that is not an integer throws NumberFormatException.
			BigInteger value = new BigInteger(pairs.get(i));
			// For example, 4294967295 has bitLength 32 and is skipped, while -2147483648 fits.
			if (value.bitLength() < 32) { // a value beyond an int has no key
				// For a repeated value, the last description wins.
				fields.put(value.intValue(), pairs.get(i + 1));
			}
		}
	}

	public DBCSignalRef getSignalRef() {
		return ref;
	}

	/**
	 * @return the descriptions by value
	 */
	public HashMap<Integer, String> getFields() {
		// This is the live map, not a copy.
		return fields;
	}
}
