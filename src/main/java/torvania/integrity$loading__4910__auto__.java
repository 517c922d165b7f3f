/*
 * Runs the namespace's setup. It refers clojure.core, then requires six torvania namespaces in one
 * call and returns what require returns.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;

/** The ns form: refers clojure.core, requires what the namespace's functions call. */
public final class integrity$loading__4910__auto__ extends AFunction {
	public Object invoke() {
		RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
		// applyTo passes the symbols as separate arguments.
		return RT.var("clojure.core", "require").applyTo(RT.seq(new Object[] {Symbol.intern("torvania.fressian"), Symbol.intern("torvania.db"),
				Symbol.intern("torvania.peer"), Symbol.intern("torvania.index"), Symbol.intern("torvania.stats"), Symbol.intern("torvania.garbage")}));
	}
}
