/*
 * Creates the GoogleCache protocol var once, holding an empty map; false matches the plain
 * defonces, while the private ones pass true.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import torvania.impl.ProtocolFn;

/** (defonce GoogleCache {}) of defprotocol GoogleCache. */
public final class cache$fn__3128 extends AFunction {
	public Object invoke() {
		return ProtocolFn.defonce(RT.var("torvania.cache", "GoogleCache"), false, PersistentArrayMap.EMPTY);
	}
}
