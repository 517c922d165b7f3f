/*
 * Wraps a method cache in a ProtocolFn for CacheRemove; its one-argument inner function calls
 * clear on values implementing the interface.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.cache.CacheRemove;
import torvania.impl.ProtocolFn;

/** Method builder of clear. */
public final class cache$fn__3179 extends AFunction {
	public Object invoke(Object cache) {
		return new ProtocolFn(cache, CacheRemove.class, new AFunction() {
			public Object invoke(Object c) {
				return ((CacheRemove) c).clear();
			}
		});
	}
}
