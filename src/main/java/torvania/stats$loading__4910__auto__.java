package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;

/** The ns form: refers clojure.core, requires what the namespace's functions call. */
public final class stats$loading__4910__auto__ extends AFunction {
	public Object invoke() {
		RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
		// Both namespaces must be loaded before the stats functions call their vars.
		return RT.var("clojure.core", "require").invoke(Symbol.intern("torvania.index"), Symbol.intern("torvania.peer"));
	}
}
