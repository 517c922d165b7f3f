/*
 * Exposes three Clojure functions as static Java methods, each forwarding its arguments unchanged
 * to a var resolved once at class load and invoked with its current value.
 */
package torvania.impl;

import clojure.lang.RT;
import clojure.lang.Var;

public class Circular {
		// circularity bridge for call from query -> pull
		public static Object emap(Object db, Object e) {
			return EMAP.invoke(db, e);
		}

		public static Object pull(Object db, Object pattern, Object v) {
			return PULL_1.invoke(db, pattern, v);
		}

		public static Object pullMany(Object db, Object pattern, Object v) {
			return PULL.invoke(db, pattern, v);
		}

		static private final Var EMAP = RT.var("torvania.query", "emap");
		static private final Var PULL_1 = RT.var("torvania.pull", "pull-1");
		static private final Var PULL = RT.var("torvania.pull", "pull");
}
