package torvania;

import clojure.lang.AFunction;
import torvania.common.Load;

/** Adds torvania.common to *loaded-libs*. */
public final class common$fn__150 extends AFunction {
	public Object invoke() {
		return Load.loaded("torvania.common");
	}
}
