package torvania;

import clojure.lang.AFunction;
import torvania.cache.Lookup;

/** The value of k in lookup m's cache, without reading it; nf when the cache lacks it. */
public final class cache$get_from_cache extends AFunction {
	public Object invoke(Object m, Object k, Object nf) {
		// On a plain map or ILookup this is an ordinary get.
		return Lookup.cached(m, k, nf);
	}
}
