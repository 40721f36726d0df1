package oblaVexUtils;

import java.util.List;

/**
 * ENUM attribute type: its literals.
 */
public class DBCPropetyValueEnum extends DBCPropetyValue {

	private final List<String> literals;

	public DBCPropetyValueEnum(List<String> literals) {
		this.literals = literals;
	}

	/**
	 * BA_ writes the index of a literal, BA_DEF_DEF_ the literal itself.
	 * @return the literal at the index value, else value unchanged
	 */
	public String interprete(String value) {
		try {
			// With literals ["Off", "On"], "1" gives "On", while "2" and "-1" come back as
			// written.
			int index = Integer.parseInt(value);
			// An index out of range is returned as written, rather than throwing.
			if (index >= 0 && index < literals.size()) {
				return literals.get(index);
			}
		} catch (NumberFormatException e) {
			// not an index: already a literal
		}
		return value;
	}
}
