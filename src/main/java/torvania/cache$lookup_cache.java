/*
 * The two invoke arities build a Cached around a backing lookup and a cache. valAt tries the
 * cache, and on a miss reads the backing lookup, passes the value through valFn and stores it.
 * cached reads only the cache and uncached reads only the backing lookup, storing nothing. The
 * protocol methods forward to the torvania.cache vars, so the Cache or ConcurrentMap extension
 * that fits the cache is the one that runs.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import com.google.common.cache.Cache;
import torvania.cache.CacheKeys;
import torvania.cache.CachePut;
import torvania.cache.CacheRemove;
import torvania.cache.FastCount;
import torvania.cache.Lookup;

/**
 * The lookup that answers from cache (a map cache of the create- functions, or a Guava Cache)
 * and, on a miss, reads k from lookup m, puts (f value) into cache and answers it. The
 * protocols act on its cache.
 */
public final class cache$lookup_cache extends AFunction {
	/**
	 * Looked up by name and called at run time, so each call dispatches on the class of the cache
	 * it is given.
	 */
	static final Var PUT = RT.var("torvania.cache", "put"), REMOVE = RT.var("torvania.cache", "remove"),
			CLEAR = RT.var("torvania.cache", "clear"), FAST_COUNT = RT.var("torvania.cache", "fast-count");

	/**
	 * Without f, identity is used, so values are stored exactly as read.
	 */
	public Object invoke(Object m, Object cache) {
		return new Cached(m, cache, (IFn) RT.var("clojure.core", "identity").getRawRoot());
	}

	public Object invoke(Object m, Object cache, Object f) {
		return new Cached(m, cache, (IFn) f);
	}

	static final class Cached extends Lookup implements CacheKeys, CachePut, CacheRemove, FastCount {
		final Object lookup, cache;
		final IFn valFn;

		Cached(Object lookup, Object cache, IFn valFn) {
			this.lookup = lookup;
			this.cache = cache;
			this.valFn = valFn;
		}

		public Object valAt(Object k, Object nf) {
			Object v = cached(k, null);
			// A cache miss shows as nil; a nil read from the backing lookup is neither transformed
			// nor stored, so an absent key is read again on every call.
			if (v == null && (v = read(RT.get(lookup, k))) != null)
				PUT.invoke(cache, k, v);
			return v == null ? nf : v;
		}

		Object read(Object raw) {
			// valFn never sees nil: a missing raw value stays nil.
			return raw == null ? null : valFn.invoke(raw);
		}

		public Object cached(Object k, Object nf) {
			// A Guava Cache is not a map that RT.get can read, so it is asked through
			// getIfPresent, which never loads a value.
			Object v = cache instanceof Cache ? ((Cache) cache).getIfPresent(k) : RT.get(cache, k);
			return v == null ? nf : v;
		}

		public Object uncached(Object k, Object nf) {
			// null as not-found lets read tell a missing key from a value; the result goes to the
			// caller only.
			Object v = read(Lookup.uncached(lookup, k, null));
			return v == null ? nf : v;
		}

		public Object cache_keys() {
			// For a Guava Cache, the keys come from its asMap view.
			return RT.keys(cache instanceof Cache ? ((Cache) cache).asMap() : cache);
		}

		public Object fast_count() {
			return FAST_COUNT.invoke(cache);
		}

		public Object put(Object k, Object v) {
			return PUT.invoke(cache, k, v);
		}

		public Object remove(Object k) {
			return REMOVE.invoke(cache, k);
		}

		public Object clear() {
			return CLEAR.invoke(cache);
		}
	}
}
