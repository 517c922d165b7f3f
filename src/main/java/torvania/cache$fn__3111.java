/*
 * Wraps a method cache in a ProtocolFn for CacheKeys; the inner function serves values
 * implementing CacheKeys by calling their cache_keys.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.cache.CacheKeys;
import torvania.impl.ProtocolFn;

/** Method builder of cache-keys. */
public final class cache$fn__3111 extends AFunction {
	public Object invoke(Object cache) {
		return new ProtocolFn(cache, CacheKeys.class, new AFunction() {
			public Object invoke(Object c) {
				return ((CacheKeys) c).cache_keys();
			}
		});
	}
}
