package torvania;

import clojure.lang.AFunction;
import java.util.Comparator;
import torvania.integrity.Checks;

/** Lazily merges seqs each sorted by cmp into one sorted by cmp, keeping duplicates. */
public final class integrity$merge_seqs extends AFunction {
	public Object invoke(Object cmp, Object s1, Object s2) {
		return Checks.merge((Comparator) cmp, s1, s2);
	}

	public Object invoke(Object cmp, Object s1, Object s2, Object s3) {
		// Three seqs are merged left to right, four as two pairs. Duplicates are kept, so equal
		// elements from several seqs all appear.
		return Checks.merge((Comparator) cmp, Checks.merge((Comparator) cmp, s1, s2), s3);
	}

	public Object invoke(Object cmp, Object s1, Object s2, Object s3, Object s4) {
		return Checks.merge((Comparator) cmp, Checks.merge((Comparator) cmp, s1, s2), Checks.merge((Comparator) cmp, s3, s4));
	}
}
