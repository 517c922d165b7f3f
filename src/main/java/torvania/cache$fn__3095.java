/*
 * Wraps a method cache in a ProtocolFn for FastCount; the inner function serves values
 * implementing FastCount by calling their fast_count.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.cache.FastCount;
import torvania.impl.ProtocolFn;

/** Method builder of fast-count. */
public final class cache$fn__3095 extends AFunction {
	public Object invoke(Object cache) {
		return new ProtocolFn(cache, FastCount.class, new AFunction() {
			public Object invoke(Object c) {
				return ((FastCount) c).fast_count();
			}
		});
	}
}
