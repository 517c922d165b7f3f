package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import torvania.impl.ProtocolFn;

/**
 * (defonce ^:private concurrency-level 1): the Guava concurrency level of the caches made here.
 * Guava splits a cache's limit among that many segments; with one, the limit holds for the whole
 * cache and its least recently used entry goes first.
 */
public final class cache$fn__3211 extends AFunction {
	public Object invoke() {
		// builder() derefs this each time it builds, so changing it affects only caches built
		// afterwards. RT.intCast turns the long into an int.
		return ProtocolFn.defonce(RT.var("torvania.cache", "concurrency-level"), true, 1L);
	}
}
