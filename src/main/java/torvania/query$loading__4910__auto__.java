/*
 * Prepares torvania.query during load, excluding partial, then requires torvania.cache and
 * torvania.datalog.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class query$loading__4910__auto__ extends AFunction {
	static final Var REQUIRE = RT.var("clojure.core", "require");

	public Object invoke() {
		// partial is excluded because this namespace defines its own, query$partial.
		torvania.impl.ProtocolFn.loading(getClass(), Keyword.intern("exclude"), RT.vector(Symbol.intern("partial")));
		return ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("torvania.cache"), Symbol.intern("torvania.datalog"));
	}
}
