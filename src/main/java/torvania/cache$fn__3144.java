package torvania;

import clojure.lang.AFunction;
import clojure.lang.Util;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.ExecutionError;
import com.google.common.util.concurrent.UncheckedExecutionException;

/** extend: gcache-get on LoadingCache computes a missing value; what the computation throws is thrown unwrapped. */
public final class cache$fn__3144 extends AFunction {
	public Object invoke(Object c, Object k) {
		try {
			// getUnchecked wraps whatever the loader throws, so it is unwrapped here to let
			// callers catch f's own exception.
			return ((LoadingCache) c).getUnchecked(k);
		} catch (UncheckedExecutionException | ExecutionError e) {
			// sneakyThrow rethrows a checked cause without declaring it.
			throw Util.sneakyThrow(e.getCause());
		}
	}
}
