package oblaVexUtils;

/**
 * Reference, in a .dbc file, to the object (node, frame or signal) that a comment,
 * an attribute value or a value description is about.
 */
public abstract class DBCRef {

	/**
	 * @param ref another reference
	 * @return true only if ref is a reference of the same kind to the same object
	 */
	public abstract boolean sameAs(DBCRef ref);

	/**
	 * @return the id of the frame referred to, or -1 if the reference has no frame
	 */
	public abstract long getFrameId();
}
