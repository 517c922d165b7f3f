package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

/** create-limited over soft references: the garbage collector may also drop values when memory runs short; no limit when called with none. */
public final class cache$create_soft_limited extends AFunction implements IFn.LO, IFn.LLO {
	public Object invoke() {
		// With no arguments there is no size or time limit, and only the collector evicts.
		return invokePrim(-1, -1);
	}

	public Object invoke(Object n) {
		return invokePrim(RT.longCast(n), -1);
	}

	public Object invoke(Object n, Object minutes) {
		return invokePrim(RT.longCast(n), RT.longCast(minutes));
	}

	public Object invokePrim(long n) {
		return invokePrim(n, -1);
	}

	public Object invokePrim(long n, long minutes) {
		// softValues wraps only the values; keys stay strongly held until their entry goes.
		return cache$adapt_google_cache.limited(cache$adapt_google_cache.builder().softValues(), n, minutes, false);
	}
}
