package oblaVexUtils;

/**
 * Definition of an attribute (BA_DEF_): the kind of object it applies to, its name and its type.
 */
public class DBCPropertyModel {

	/* kinds, as the parser numbers them: -1 database, 0 BU_, 1 BO_, 2 EV_, 3 SG_ */
	private static final int ECU = 0;
	/**
	 * EV_ (2) and database (-1) attributes answer false to all three tests below.
	 */
	private static final int FRAME = 1;
	private static final int SIGNAL = 3;

	private final int kind;
	private final String name;
	private final DBCPropetyValue type;

	public DBCPropertyModel(Integer kind, String name, DBCPropetyValue type) {
		// Unboxed here, so a null kind throws NullPointerException.
		this.kind = kind;
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public boolean isECUProperty() {
		return kind == ECU;
	}

	public boolean isFrameProperty() {
		return kind == FRAME;
	}

	public boolean isSignalProperty() {
		return kind == SIGNAL;
	}

	/**
	 * @param value a value of this attribute as written in the file
	 * @return the value it stands for (the literal for an ENUM index)
	 */
	public String interprete(String value) {
		// type must be set, or this throws NullPointerException.
		return type.interprete(value);
	}
}
