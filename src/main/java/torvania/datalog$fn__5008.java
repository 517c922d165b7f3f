/*
 * Builds the join-project-with dispatcher, which dispatches on ys, its first argument. IJoin
 * values are called directly, and others go through the protocol lookup with the argument order
 * unchanged.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$fn__5008 extends AFunction {
	public Object invoke(Object cache) {
		MethodImplCache c = (MethodImplCache) cache;
		return new AFunction() {
			public Object invoke(Object ys, Object xs, Object jm, Object px, Object py, Object pc) {
				if (ys instanceof IJoin) return ((IJoin) ys).join_project_with(xs, jm, px, py, pc);
				return datalog$fn__5093.impl(c, ys).invoke(ys, xs, jm, px, py, pc);
			}
		};
	}
}
