/*
 * Creates the CacheRemove protocol var once, holding an empty map; false matches the plain
 * defonces, while the private ones pass true.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import torvania.impl.ProtocolFn;

/** (defonce CacheRemove {}) of defprotocol CacheRemove. */
public final class cache$fn__3176 extends AFunction {
	public Object invoke() {
		return ProtocolFn.defonce(RT.var("torvania.cache", "CacheRemove"), false, PersistentArrayMap.EMPTY);
	}
}
