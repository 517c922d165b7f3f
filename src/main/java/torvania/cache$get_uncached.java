package torvania;

import clojure.lang.AFunction;
import torvania.cache.Lookup;

/** The value of k read through lookup m past its caches, which it leaves as they are; nf when none. */
public final class cache$get_uncached extends AFunction {
	public Object invoke(Object m, Object k, Object nf) {
		// On a plain map or ILookup this is an ordinary get.
		return Lookup.uncached(m, k, nf);
	}
}
