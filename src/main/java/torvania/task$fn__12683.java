/*
 * Passes the namespace name torvania.task to ProtocolFn.loaded and returns that call's result.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.impl.ProtocolFn;

public final class task$fn__12683 extends AFunction {
	public Object invoke() {
		return ProtocolFn.loaded("torvania.task");
	}
}
