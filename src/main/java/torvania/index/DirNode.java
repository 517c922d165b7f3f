package torvania.index;

/** A dir of segments: each segment's first datom (keydata), storage id, datom offset within the dir and count. */
public final class DirNode {
	public final TransposedData keydata;
	public final Object[] segids;
	/**
	 * offsets[i] counts the datoms before segment i in this dir: counts 3 and 5 give offsets 0 and
	 * 3.
	 */
	public final long[] offsets;
	public final long[] counts;

	public DirNode(TransposedData keydata, Object[] segids, long[] offsets, long[] counts) {
		this.keydata = keydata; this.segids = segids; this.offsets = offsets; this.counts = counts;
	}
}
