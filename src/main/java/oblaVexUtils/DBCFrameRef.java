package oblaVexUtils;

import java.math.BigInteger;

/**
 * Reference to a frame (BO_) by its id.
 */
public class DBCFrameRef extends DBCRef {

	private final BigInteger frameId;

	public DBCFrameRef(BigInteger frameId) {
		this.frameId = frameId;
	}

	public boolean sameAs(DBCRef ref) {
		// BigInteger equality is by value, so two references parsed from the same id match.
		return ref instanceof DBCFrameRef && frameId.equals(((DBCFrameRef) ref).frameId);
	}

	public long getFrameId() {
		// longValue keeps only the low 64 bits, so a larger id would wrap.
		return frameId.longValue();
	}
}
