package torvania;

import clojure.lang.AFunction;
import torvania.garbage.GarbageDir;
import torvania.garbage.Node;

/** (defrecord GarbageDir ...): the constructor vars ->GarbageDir and map->GarbageDir. */
public final class garbage$fn__3908 extends AFunction {
	/**
	 * The nil-field instance only lends its make and its key to the constructors.
	 */
	public Object invoke() { return Node.define("GarbageDir", new GarbageDir(null)); }
}
