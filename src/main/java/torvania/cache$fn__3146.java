package torvania;

import clojure.lang.AFunction;
import com.google.common.cache.Cache;

/** extend: gcache-get on Cache: the cached value or nil. */
public final class cache$fn__3146 extends AFunction {
	public Object invoke(Object c, Object k) {
		// Never computes anything; a missing or expired key gives nil.
		return ((Cache) c).getIfPresent(k);
	}
}
