package torvania.cache;

import clojure.lang.AFn;
import clojure.lang.ILookup;
import clojure.lang.RT;

/**
 * A lookup: a function from key to value that may keep what it read in a cache. nil is "no value"
 * and is never cached. Besides (get l k nf) and (l k), it answers from its cache alone (cached)
 * and past every cache (uncached). Any other ILookup or map serves as a lookup that is its own cache.
 */
public abstract class Lookup extends AFn implements ILookup {
	/**
	 * nf is returned for a missing key, and equally for a nil value.
	 */
	public abstract Object valAt(Object k, Object nf);

	public Object valAt(Object k) {
		// A miss gives nil.
		return valAt(k, null);
	}

	public Object invoke(Object k) {
		return valAt(k, null);
	}

	public Object invoke(Object k, Object nf) {
		return valAt(k, nf);
	}

	/**
	 * By default there is no cache, so every key is a miss.
	 */
	public Object cached(Object k, Object nf) {
		return nf;
	}

	/**
	 * By default there is no cache, so a plain read is already uncached.
	 */
	public Object uncached(Object k, Object nf) {
		return valAt(k, nf);
	}

	public static Object cached(Object m, Object k, Object nf) {
		// This lets any map or ILookup serve as a lookup, with a plain get standing for both
		// cached and uncached.
		return m instanceof Lookup ? ((Lookup) m).cached(k, nf) : RT.get(m, k, nf);
	}

	public static Object uncached(Object m, Object k, Object nf) {
		return m instanceof Lookup ? ((Lookup) m).uncached(k, nf) : RT.get(m, k, nf);
	}
}
