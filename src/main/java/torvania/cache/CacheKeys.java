package torvania.cache;

/** Interface of the protocol torvania.cache/CacheKeys: Returns cache keys */
public interface CacheKeys {
	/**
	 * Implemented by the lookup-cache lookup with the keys of its own cache.
	 */
	Object cache_keys();
}
