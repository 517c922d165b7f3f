package torvania.cache;

/** Interface of the protocol torvania.cache/CachePut: Put item into the cache */
public interface CachePut {
	/**
	 * Gives the previous value on a ConcurrentMap but nil on a Guava Cache.
	 */
	Object put(Object k, Object v);
}
