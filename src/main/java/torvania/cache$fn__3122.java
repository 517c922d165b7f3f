/*
 * Counts a Guava Cache by size(), which Guava gives as an approximate count.
 */
package torvania;

import clojure.lang.AFunction;
import com.google.common.cache.Cache;

/** extend: fast-count on Cache. */
public final class cache$fn__3122 extends AFunction {
	public Object invoke(Object c) {
		return ((Cache) c).size();
	}
}
