package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import torvania.cache.Lookup;

/** The lookup that answers from m1, and from m2 where m1 has no value. */
public final class cache$double_lookup extends AFunction {
	public Object invoke(Object m1, Object m2) {
		return new Lookup() {
			public Object valAt(Object k, Object nf) {
				Object v = RT.get(m1, k);
				// A nil from m1 counts as a miss, so nf can only come from m2.
				return v != null ? v : RT.get(m2, k, nf);
			}

			public Object cached(Object k, Object nf) {
				// Each form asks m1 with null so that m1's miss falls through to m2 in the same
				// way.
				Object v = Lookup.cached(m1, k, null);
				return v != null ? v : Lookup.cached(m2, k, nf);
			}

			public Object uncached(Object k, Object nf) {
				Object v = Lookup.uncached(m1, k, null);
				return v != null ? v : Lookup.uncached(m2, k, nf);
			}
		};
	}
}
