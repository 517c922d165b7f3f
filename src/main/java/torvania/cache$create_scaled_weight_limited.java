package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import com.google.common.cache.Weigher;

/** A map cache whose values weigh (f v) and together at most weight; weights are counted in units of divisor (rounded up), so that large weights fit Guava's ints. */
public final class cache$create_scaled_weight_limited extends AFunction {
	public Object invoke(Object weight, Object f, Object divisor) {
		long d = RT.longCast(divisor);
		// Rounds up, so a small value never weighs 0. With divisor 1000, a weight of 1500 counts
		// as 2 and a weight of 1 counts as 1.
		Weigher w = (k, v) -> RT.intCast((RT.longCast(((IFn) f).invoke(v)) + d - 1) / d);
		// The limit is divided too, rounding down: weight 10500 with divisor 1000 allows 10 units.
		return cache$adapt_google_cache.limited(cache$adapt_google_cache.builder().maximumWeight(RT.longCast(weight) / d).weigher(w), -1, -1, false);
	}
}
