package torvania;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class peer$q extends RestFn {
	static final Var REQUIRE = RT.var("clojure.core", "require"), Q = RT.var("torvania.query", "q");

	public int getRequiredArity() {
		return 1;
	}

	protected Object doInvoke(Object query, Object inputs) {
		REQUIRE.invoke(Symbol.intern("torvania.query"));
		return ((IFn) Q.deref()).applyTo(RT.cons(query, inputs));
	}
}
