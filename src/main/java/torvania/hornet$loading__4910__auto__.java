package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import torvania.common.Load;

/** The ns form of torvania.hornet. */
public final class hornet$loading__4910__auto__ extends AFunction {
	public Object invoke() {
		return Load.ns(getClass(), RT.vector(), "torvania.common", "torvania.queue", "torvania.fressian");
	}
}
