/*
 * Calls ProtocolFn.loaded for torvania.cache, as common$fn__150 does for torvania.common.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.impl.ProtocolFn;

public final class cache$fn__3074 extends AFunction {
	public Object invoke() {
		return ProtocolFn.loaded("torvania.cache");
	}
}
