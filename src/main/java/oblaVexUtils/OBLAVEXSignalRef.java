package oblaVexUtils;

import java.math.BigInteger;

/**
 * Reference to a signal (SG_) by the id of its frame and its name.
 */
public class OBLAVEXSignalRef extends OBLAVEXRef {

	private final BigInteger frameId;
	private final String signalName;

	public OBLAVEXSignalRef(BigInteger frameId, String signalName) {
		this.frameId = frameId;
		this.signalName = signalName;
	}

	public boolean sameAs(OBLAVEXRef ref) {
		if (!(ref instanceof OBLAVEXSignalRef)) {
			return false;
		}
		OBLAVEXSignalRef other = (OBLAVEXSignalRef) ref;
		return frameId.equals(other.frameId) && signalName.equals(other.signalName);
	}

	public long getFrameId() {
		return frameId.longValue();
	}
}
