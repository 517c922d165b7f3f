package torvania.cache;

/** Interface of the protocol torvania.cache/FastCount: Count a collection, preferring speed over exact accuracy. */
public interface FastCount {
	/**
	 * Guava Caches give their approximate size; any other value is counted with count.
	 */
	Object fast_count();
}
