package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;

/** The sum of the counts of m. */
public final class stats$total extends AFunction {
	public Object invoke(Object m) {
		long n = 0;
		// An empty or nil map gives 0.
		for (ISeq s = RT.seq(RT.vals(m)); s != null; s = s.next()) n += RT.longCast(s.first());
		return n;
	}
}
