/*
 * Gives HornetImpl's var an empty map only if it has no root yet, so reloading the namespace keeps
 * it.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import torvania.impl.ProtocolFn;

/** (defonce HornetImpl {}) */
public final class hornet$fn__5883 extends AFunction {
	public Object invoke() {
		return ProtocolFn.defonce(hornet__init.hornetImplVar, false, RT.map());
	}
}
