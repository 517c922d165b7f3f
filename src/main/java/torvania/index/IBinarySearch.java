package torvania.index;

import java.util.List;

/** Binary search of a key datom in a sorted list, with the result convention of Collections.binarySearch. */
public interface IBinarySearch {
	/**
	 * Non-negative on a match, otherwise -(insertion point + 1).
	 */
	long binarySearch(List coll, Object k);
}
