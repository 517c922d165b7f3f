package torvania.cache;

/** Interface of the protocol torvania.cache/GoogleCache: Workaround lack of a single cache-get method in Guava */
public interface GoogleCache {
	/**
	 * A missing key gives nil on a Cache and is computed on a LoadingCache.
	 */
	Object gcache_get(Object k);
}
