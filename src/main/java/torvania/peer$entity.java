/*
 * Requires torvania.query on each call, because emap lives there, then returns emap's result for
 * db and eid.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class peer$entity extends AFunction {
	static final Var REQUIRE = RT.var("clojure.core", "require"), EMAP = RT.var("torvania.query", "emap");

	public Object invoke(Object db, Object eid) {
		REQUIRE.invoke(Symbol.intern("torvania.query"));
		return EMAP.invoke(db, eid);
	}
}
