/*
 * Builds the extrel dispatcher: ExtRel values read themselves, and other source classes use the
 * implementation found for the protocol, which throws when there is none.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$fn__5096 extends AFunction {
	public Object invoke(Object cache) {
		MethodImplCache c = (MethodImplCache) cache;
		return new AFunction() {
			public Object invoke(Object src, Object consts) {
				if (src instanceof ExtRel) return ((ExtRel) src).extrel(consts);
				return datalog$fn__5093.impl(c, src).invoke(src, consts);
			}
		};
	}
}
