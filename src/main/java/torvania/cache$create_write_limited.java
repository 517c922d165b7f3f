/*
 * Every arity ends in invokePrim(long, long), which passes a fresh builder to limited with write
 * set to true, so expiry counts from the write and not from the last read.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

/** create-limited whose entries expire timeout-minutes after they were written, read or not. */
public final class cache$create_write_limited extends AFunction implements IFn.LO, IFn.LLO {
	public Object invoke(Object n) {
		// With one argument, minutes is -1, which makes limited skip expiry; only the entry limit
		// applies.
		return invokePrim(RT.longCast(n), -1);
	}

	public Object invoke(Object n, Object minutes) {
		return invokePrim(RT.longCast(n), RT.longCast(minutes));
	}

	public Object invokePrim(long n) {
		return invokePrim(n, -1);
	}

	public Object invokePrim(long n, long minutes) {
		return cache$adapt_google_cache.limited(cache$adapt_google_cache.builder(), n, minutes, true);
	}
}
