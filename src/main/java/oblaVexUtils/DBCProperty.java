package oblaVexUtils;

/**
 * Value of an attribute (BA_) for an object, or for the whole database if the reference is null.
 */
public class DBCProperty {

	private final DBCRef ref;
	private final String name;
	private final String value;

	public DBCProperty(DBCRef ref, String name, String value) {
		// A null ref marks an attribute set on the whole database.
		this.ref = ref;
		this.name = name;
		// The value is kept raw; interpret it through the DBCPropertyModel of the same name.
		this.value = value;
	}

	public DBCRef getRef() {
		return ref;
	}

	public String getName() {
		return name;
	}

	/**
	 * @return the value as written in the file (the index of the literal for an ENUM attribute)
	 */
	public String getValue() {
		return value;
	}
}
