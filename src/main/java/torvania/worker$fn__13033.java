/*
 * Passes the namespace name torvania.worker to ProtocolFn.loaded and returns that call's result.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.impl.ProtocolFn;

public final class worker$fn__13033 extends AFunction {
	public Object invoke() {
		return ProtocolFn.loaded("torvania.worker");
	}
}
