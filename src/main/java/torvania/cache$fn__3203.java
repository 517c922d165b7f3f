/*
 * Empties a Guava Cache with invalidateAll and returns nil, as Guava's method returns nothing.
 */
package torvania;

import clojure.lang.AFunction;
import com.google.common.cache.Cache;

/** extend: clear on Cache. */
public final class cache$fn__3203 extends AFunction {
	public Object invoke(Object c) {
		((Cache) c).invalidateAll();
		return null;
	}
}
