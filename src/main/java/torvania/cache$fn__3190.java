/*
 * Wraps a method cache in a ProtocolFn for CacheRemove; its two-argument inner function calls
 * remove with the key on implementing values.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.cache.CacheRemove;
import torvania.impl.ProtocolFn;

/** Method builder of remove. */
public final class cache$fn__3190 extends AFunction {
	public Object invoke(Object cache) {
		return new ProtocolFn(cache, CacheRemove.class, new AFunction() {
			public Object invoke(Object c, Object k) {
				return ((CacheRemove) c).remove(k);
			}
		});
	}
}
