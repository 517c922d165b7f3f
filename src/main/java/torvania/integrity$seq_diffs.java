package torvania;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Cons;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LazySeq;
import clojure.lang.RT;
import clojure.lang.Util;
import torvania.integrity.Checks;

/**
 * Walks two ascending seqs (by compare) in step: a lazy seq of {:a x} for each x only in colla and
 * {:b y} for each y only in collb. Calls progress once every n elements walked (default 10000).
 */
public final class integrity$seq_diffs extends AFunction {
	static final Keyword A = Checks.kw("a"), B = Checks.kw("b");

	public Object invoke(Object colla, Object collb, Object progress) {
		return invoke(colla, collb, progress, 10000L);
	}

	public Object invoke(Object colla, Object collb, Object progress, Object n) {
		// The counter lives in a one-element array shared by every lazy step, so ticks count all
		// elements walked.
		return diffs(colla, collb, progress, ((Number) n).longValue(), new long[1]);
	}

	static ISeq diffs(Object colla, Object collb, Object progress, long n, long[] i) {
		return new LazySeq(new AFn() {
			public Object invoke() {
				// Equal heads are skipped in this loop instead of by recursion, so a long run of
				// equal elements builds no nested lazy seqs.
				for (ISeq a = RT.seq(colla), b = RT.seq(collb);;) {
					if (a == null && b == null)
						return null;
					// An exhausted side sorts after the other, so the rest of the other side is
					// reported. [1 2 4] against [2 3] gives {:a 1}, {:b 3} and {:a 4}.
					int c = a == null ? 1 : b == null ? -1 : Util.compare(a.first(), b.first());
					// One tick per comparison, so a pair of equal heads counts once.
					Checks.tick(progress, ++i[0], n);
					if (c < 0)
						return new Cons(RT.map(A, a.first()), diffs(a.next(), b, progress, n, i));
					if (c > 0)
						return new Cons(RT.map(B, b.first()), diffs(a, b.next(), progress, n, i));
					a = a.next();
					b = b.next();
				}
			}
		});
	}
}
