package torvania;

import clojure.lang.AFunction;

/** A map cache whose values weigh (f v) and together at most weight. */
public final class cache$create_weight_limited extends AFunction {
	public Object invoke(Object weight, Object f) {
		// Divisor 1 counts each weight as it is, so every weight must fit an int.
		return new cache$create_scaled_weight_limited().invoke(weight, f, 1L);
	}
}
