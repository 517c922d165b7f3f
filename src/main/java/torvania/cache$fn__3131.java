/*
 * Wraps a method cache in a ProtocolFn for GoogleCache; its two-argument inner function calls
 * gcache_get with the key on implementing values.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.cache.GoogleCache;
import torvania.impl.ProtocolFn;

/** Method builder of gcache-get. */
public final class cache$fn__3131 extends AFunction {
	public Object invoke(Object cache) {
		return new ProtocolFn(cache, GoogleCache.class, new AFunction() {
			public Object invoke(Object c, Object k) {
				return ((GoogleCache) c).gcache_get(k);
			}
		});
	}
}
