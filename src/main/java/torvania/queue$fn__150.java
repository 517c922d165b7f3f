package torvania;

import clojure.lang.AFunction;
import torvania.common.Load;

/** Adds torvania.queue to *loaded-libs*. */
public final class queue$fn__150 extends AFunction {
	public Object invoke() {
		return Load.loaded("torvania.queue");
	}
}
