/*
 * Hands the var torvania.worker/IWorker, the flag false and an empty map to ProtocolFn.defonce,
 * and returns its result.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import torvania.impl.ProtocolFn;

/** (defonce IWorker {}) of defprotocol IWorker. */
public final class worker$fn__13039 extends AFunction {
	public Object invoke() {
		return ProtocolFn.defonce(RT.var("torvania.worker", "IWorker"), false, PersistentArrayMap.EMPTY);
	}
}
