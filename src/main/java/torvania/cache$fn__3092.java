/*
 * Creates the FastCount protocol var once, holding an empty map; false matches the plain defonces,
 * while the private ones pass true.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import torvania.impl.ProtocolFn;

/** (defonce FastCount {}) of defprotocol FastCount. */
public final class cache$fn__3092 extends AFunction {
	public Object invoke() {
		return ProtocolFn.defonce(RT.var("torvania.cache", "FastCount"), false, PersistentArrayMap.EMPTY);
	}
}
