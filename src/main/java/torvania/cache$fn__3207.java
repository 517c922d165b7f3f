/*
 * Empties the map and returns nil, because ConcurrentMap.clear returns nothing.
 */
package torvania;

import clojure.lang.AFunction;
import java.util.concurrent.ConcurrentMap;

/** extend: clear on ConcurrentMap. */
public final class cache$fn__3207 extends AFunction {
	public Object invoke(Object c) {
		((ConcurrentMap) c).clear();
		return null;
	}
}
