package oblaVex;

import oblaVexUtils.DBCRef;

/**
 * Comment (CM_) on an object of the database, or on the database itself if the reference is null.
 */
public class DBCComment {

	private final DBCRef ref;
	private final String description;

	/**
	 * The text is stored and returned exactly as given, without trimming.
	 */
	public DBCComment(DBCRef ref, String text) {
		this.ref = ref;
		this.description = text;
	}

	public DBCRef getRef() {
		return ref;
	}

	public String getDescription() {
		return description;
	}
}
