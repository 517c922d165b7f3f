package torvania;

import clojure.lang.AFunction;
import com.google.common.cache.Cache;

/** extend: remove on Cache. */
public final class cache$fn__3205 extends AFunction {
	/**
	 * The value is read before invalidate, which returns nothing, so that remove can answer it;
	 * nil if absent.
	 */
	public Object invoke(Object c, Object k) {
		Object v = ((Cache) c).getIfPresent(k);
		((Cache) c).invalidate(k);
		return v;
	}
}
