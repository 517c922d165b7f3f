package torvania.index;

/** The top of an index tree: the first datom of each dir (keydata) and the dirs' storage ids. */
public final class RootNode {
	public final TransposedData keydata;
	/**
	 * dirids[i] is the dir whose first datom is row i of keydata; the two have the same length.
	 */
	public final Object[] dirids;

	public RootNode(TransposedData keydata, Object[] dirids) {
		this.keydata = keydata; this.dirids = dirids;
	}
}
