package torvania.cache;

/** Interface of the protocol torvania.cache/CacheRemove. */
public interface CacheRemove {
	/** Remove all items from cache */
	Object clear();

	/** Remove item from cache, returning it. */
	Object remove(Object k);
}
