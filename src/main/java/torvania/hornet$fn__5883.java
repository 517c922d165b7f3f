package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import torvania.common.Load;

/** (defonce HornetImpl {}) */
public final class hornet$fn__5883 extends AFunction {
	public Object invoke() {
		return Load.defonce(hornet__init.hornetImplVar, RT.map());
	}
}
