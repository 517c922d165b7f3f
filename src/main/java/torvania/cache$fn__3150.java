/*
 * Creates the CachePut protocol var once, holding an empty map; false matches the plain defonces,
 * while the private ones pass true.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import torvania.impl.ProtocolFn;

/** (defonce CachePut {}) of defprotocol CachePut. */
public final class cache$fn__3150 extends AFunction {
	public Object invoke() {
		return ProtocolFn.defonce(RT.var("torvania.cache", "CachePut"), false, PersistentArrayMap.EMPTY);
	}
}
