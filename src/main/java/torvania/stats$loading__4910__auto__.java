package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;

/** The ns form: requires what the namespace's functions call. */
public final class stats$loading__4910__auto__ extends AFunction {
	public Object invoke() {
		return RT.var("clojure.core", "require").invoke(Symbol.intern("torvania.index"), Symbol.intern("torvania.peer"));
	}
}
