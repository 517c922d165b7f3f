package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import torvania.garbage.Store;

import java.util.ArrayList;

/** The dirs of a garbage root, read through lookup. */
public final class garbage$dir_seq extends AFunction {
	public Object invoke(Object lookup, Object root) {
		ArrayList<Object> out = new ArrayList<>();
		// This is eager, so every dir is fetched before returning; a root with no dirs gives nil,
		// not an empty seq.
		for (Object id : Store.items(root)) out.add(Store.get(lookup, id));
		return RT.seq(out);
	}
}
