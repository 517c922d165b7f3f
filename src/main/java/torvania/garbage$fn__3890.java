package torvania;

import clojure.lang.AFunction;
import torvania.garbage.GarbageRoot;
import torvania.garbage.Node;

/** (defrecord GarbageRoot ...): the constructor vars ->GarbageRoot and map->GarbageRoot. */
public final class garbage$fn__3890 extends AFunction {
	/**
	 * The instance with a nil field is only the prototype whose make and key the constructors use.
	 */
	public Object invoke() { return Node.define("GarbageRoot", new GarbageRoot(null)); }
}
