/*
 * Runs the namespace setup: with the compiler's loader bound to this class's loader, it refers
 * clojure.core and requires torvania.cache.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$loading__4910__auto__ extends AFunction {
	static final Var REFER = RT.var("clojure.core", "refer"), REQUIRE = RT.var("clojure.core", "require");

	public Object invoke() {
		Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
		try {
			((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
			return ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("torvania.cache"));
		} finally {
			// Popped in finally so the loader binding does not remain after a failed require.
			Var.popThreadBindings();
		}
	}
}
