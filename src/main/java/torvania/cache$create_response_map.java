package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

/** A map whose entries expire timeout-minutes after they were written, for answers that nobody may come to collect. */
public final class cache$create_response_map extends AFunction implements IFn.LO {
	public Object invoke(Object minutes) {
		return invokePrim(RT.longCast(minutes));
	}

	public Object invokePrim(long minutes) {
		// -1 sets no size limit. true makes expiry count from the write, so reading an answer does
		// not extend its life.
		return cache$adapt_google_cache.limited(cache$adapt_google_cache.builder(), -1, minutes, true);
	}
}
