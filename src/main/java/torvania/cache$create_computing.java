package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import com.google.common.cache.CacheLoader;

/** A Guava LoadingCache of at most max-size entries that computes a missing key's value as (f k); read it with gcache-get. */
public final class cache$create_computing extends AFunction {
	public Object invoke(Object f, Object maxSize) {
		// Guava loads a missing key once, caches f's result and rejects a nil one, so f must
		// return a value for every key it is asked.
		return cache$adapt_google_cache.builder().maximumSize(RT.longCast(maxSize)).build(new CacheLoader() {
			public Object load(Object k) {
				return ((IFn) f).invoke(k);
			}
		});
	}
}
