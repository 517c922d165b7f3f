package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import java.util.concurrent.TimeUnit;

/** The cache as a ConcurrentMap (its asMap view), the form in which the create- functions return caches. */
public final class cache$adapt_google_cache extends AFunction {
	/**
	 * Read at each builder() call rather than once, so a new concurrency level applies only to
	 * caches built afterwards.
	 */
	static final Var LEVEL = RT.var("torvania.cache", "concurrency-level");

	public Object invoke(Object cache) {
		return ((Cache) cache).asMap();
	}

	static CacheBuilder builder() {
		return CacheBuilder.newBuilder().concurrencyLevel(RT.intCast(LEVEL.deref()));
	}

	/** A map cache of b, of at most n entries unless n < 0, whose entries expire minutes after write or last access unless minutes < 0. */
	static Object limited(CacheBuilder b, long n, long minutes, boolean write) {
		// A negative n or minutes leaves that bound off, so callers pass -1 for "no limit".
		if (n >= 0)
			b.maximumSize(n);
		if (minutes >= 0) {
			if (write)
				b.expireAfterWrite(minutes, TimeUnit.MINUTES);
			else
				b.expireAfterAccess(minutes, TimeUnit.MINUTES);
		}
		// Callers get the asMap view, not the Cache, so the ConcurrentMap extensions of put,
		// remove and clear act on it.
		return b.build().asMap();
	}
}
