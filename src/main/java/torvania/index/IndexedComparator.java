package torvania.index;

/** Compares row i of a segment's data with a key datom. */
public interface IndexedComparator {
	/**
	 * Negative when row i sorts before k, zero when equal, positive after.
	 */
	int compareAt(TransposedData td, int i, Object k);
}
