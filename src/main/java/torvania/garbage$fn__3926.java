package torvania;

import clojure.lang.AFunction;
import torvania.garbage.GarbageLeaf;
import torvania.garbage.Node;

/** (defrecord GarbageLeaf ...): the constructor vars ->GarbageLeaf and map->GarbageLeaf. */
public final class garbage$fn__3926 extends AFunction {
	/**
	 * The prototype's field stays nil; only its make and key are used.
	 */
	public Object invoke() { return Node.define("GarbageLeaf", new GarbageLeaf(null)); }
}
