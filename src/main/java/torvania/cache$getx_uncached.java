package torvania;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.RT;
import clojure.lang.Var;
import torvania.cache.Lookup;

/** get-uncached that throws ex-info {:key k} when m has no value for k. */
public final class cache$getx_uncached extends AFunction {
	static final Var NOT_FOUND = RT.var("torvania.cache", "not-found");

	public Object invoke(Object m, Object k) {
		// Using a sentinel rather than nil as nf tells a miss apart from a plain map that holds
		// nil under k; such a nil is returned as it is.
		Object nf = NOT_FOUND.deref(), v = Lookup.uncached(m, k, nf);
		if (v == nf)
			throw new ExceptionInfo("No value for key " + RT.printString(k), RT.map(RT.keyword(null, "key"), k));
		return v;
	}
}
