package oblaVexUtils;

/**
 * Reference to a node (BU_) by its name.
 */
public class CANDBECURef extends DBCRef {

	private final String ecuName;

	public CANDBECURef(String ecuName) {
		this.ecuName = ecuName;
	}

	/**
	 * @return the name of the node
	 */
	public String getRef() {
		return ecuName;
	}

	public boolean sameAs(DBCRef ref) {
		// A reference of another kind never matches, even when it carries the same name.
		return ref instanceof CANDBECURef && ecuName.equals(((CANDBECURef) ref).ecuName);
	}

	public long getFrameId() {
		// A node belongs to no frame, so -1 stands for "no frame id".
		return -1;
	}
}
