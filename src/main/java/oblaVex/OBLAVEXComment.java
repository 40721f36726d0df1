package oblaVex;

import oblaVexUtils.OBLAVEXRef;

/**
 * Comment (CM_) on an object of the database, or on the database itself if the reference is null.
 */
public class OBLAVEXComment {

	private final OBLAVEXRef ref;
	private final String description;

	public OBLAVEXComment(OBLAVEXRef ref, String text) {
		this.ref = ref;
		this.description = text;
	}

	public OBLAVEXRef getRef() {
		return ref;
	}

	public String getDescription() {
		return description;
	}
}
