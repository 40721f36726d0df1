package oblaVexUtils;

import java.math.BigInteger;

/**
 * Reference to a signal (SG_) by the id of its frame and its name.
 */
public class DBCSignalRef extends DBCRef {

	private final BigInteger frameId;
	private final String signalName;

	public DBCSignalRef(BigInteger frameId, String signalName) {
		this.frameId = frameId;
		this.signalName = signalName;
	}

	public boolean sameAs(DBCRef ref) {
		if (!(ref instanceof DBCSignalRef)) {
			return false;
		}
		DBCSignalRef other = (DBCSignalRef) ref;
		// A signal of the same name in another frame is a different signal.
		return frameId.equals(other.frameId) && signalName.equals(other.signalName);
	}

	public long getFrameId() {
		// Only the low 64 bits of the frame id are kept.
		return frameId.longValue();
	}
}
