package torvania;

import clojure.lang.AFunction;
import java.util.concurrent.ConcurrentMap;

/** extend: put on ConcurrentMap. */
public final class cache$fn__3170 extends AFunction {
	/**
	 * Unlike put on Cache, this returns the value the key held before, or null if it was absent.
	 */
	public Object invoke(Object c, Object k, Object v) {
		return ((ConcurrentMap) c).put(k, v);
	}
}
