/*
 * Stores into a Guava Cache and returns nil, because Cache.put returns nothing.
 */
package torvania;

import clojure.lang.AFunction;
import com.google.common.cache.Cache;

/** extend: put on Cache. */
public final class cache$fn__3168 extends AFunction {
	public Object invoke(Object c, Object k, Object v) {
		((Cache) c).put(k, v);
		return null;
	}
}
