/*
 * Wraps a method cache in a ProtocolFn for CachePut; its three-argument inner function calls put
 * with key and value on implementing values.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.cache.CachePut;
import torvania.impl.ProtocolFn;

/** Method builder of put. */
public final class cache$fn__3153 extends AFunction {
	public Object invoke(Object cache) {
		return new ProtocolFn(cache, CachePut.class, new AFunction() {
			public Object invoke(Object c, Object k, Object v) {
				return ((CachePut) c).put(k, v);
			}
		});
	}
}
