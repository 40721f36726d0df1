/*
 * Holds an attribute's name and its default value text, both fixed at construction.
 */
package oblaVexUtils;

/**
 * Default value of an attribute (BA_DEF_DEF_).
 */
public class DBCPropertyDefault {

	private final String name;
	private final String valueDef;

	public DBCPropertyDefault(String name, String valueDef) {
		this.name = name;
		this.valueDef = valueDef;
	}

	public String getName() {
		return name;
	}

	public String getValueDef() {
		return valueDef;
	}
}
