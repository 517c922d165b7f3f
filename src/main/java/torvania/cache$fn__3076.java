package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import torvania.impl.ProtocolFn;

/** (defonce ^:private not-found (Object.)): the value that stands for "missing" in getx-uncached. */
public final class cache$fn__3076 extends AFunction {
	public Object invoke() {
		// A fresh Object equals nothing else, so a miss is detected by identity alone.
		return ProtocolFn.defonce(RT.var("torvania.cache", "not-found"), true, new Object());
	}
}
