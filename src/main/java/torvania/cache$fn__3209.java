package torvania;

import clojure.lang.AFunction;
import java.util.concurrent.ConcurrentMap;

/** extend: remove on ConcurrentMap. */
public final class cache$fn__3209 extends AFunction {
	/**
	 * Returns the value the key held before removal, or null when the key was absent.
	 */
	public Object invoke(Object c, Object k) {
		return ((ConcurrentMap) c).remove(k);
	}
}
