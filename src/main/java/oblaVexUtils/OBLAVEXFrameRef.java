package oblaVexUtils;

import java.math.BigInteger;

/**
 * Reference to a frame (BO_) by its id.
 */
public class OBLAVEXFrameRef extends OBLAVEXRef {

	private final BigInteger frameId;

	public OBLAVEXFrameRef(BigInteger frameId) {
		this.frameId = frameId;
	}

	public boolean sameAs(OBLAVEXRef ref) {
		return ref instanceof OBLAVEXFrameRef && frameId.equals(((OBLAVEXFrameRef) ref).frameId);
	}

	public long getFrameId() {
		return frameId.longValue();
	}
}
