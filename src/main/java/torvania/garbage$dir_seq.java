package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import torvania.garbage.Store;

/** The dirs of a garbage root, read through lookup. */
public final class garbage$dir_seq extends AFunction {
	public Object invoke(Object lookup, Object root) {
		return RT.var("clojure.core", "map").invoke(lookup, Store.field(root));
	}
}
