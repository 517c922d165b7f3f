/*
 * Builds the join-project dispatcher from a method cache. A value that implements IJoin is called
 * through the interface, and any other class looks up its implementation through the cache's
 * protocol.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$fn__4987 extends AFunction {
	public Object invoke(Object cache) {
		MethodImplCache c = (MethodImplCache) cache;
		return new AFunction() {
			public Object invoke(Object xs, Object ys, Object jm, Object px, Object py, Object pc) {
				if (xs instanceof IJoin) return ((IJoin) xs).join_project(ys, jm, px, py, pc);
				// impl throws IllegalArgumentException when xs's class has no implementation.
				return datalog$fn__5093.impl(c, xs).invoke(xs, ys, jm, px, py, pc);
			}
		};
	}
}
