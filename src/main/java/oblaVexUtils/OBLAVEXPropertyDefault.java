package oblaVexUtils;

/**
 * Default value of an attribute (BA_DEF_DEF_).
 */
public class OBLAVEXPropertyDefault {

	private final String name;
	private final String valueDef;

	public OBLAVEXPropertyDefault(String name, String valueDef) {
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
