package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import torvania.garbage.Store;

import java.util.ArrayList;

/** The leaves under the dirs of a garbage root, read through lookup. */
public final class garbage$leaf_seq extends AFunction {
	public Object invoke(Object lookup, Object root) {
		ArrayList<Object> out = new ArrayList<>();
		for (ISeq d = RT.seq(RT.var("torvania.garbage", "dir-seq").invoke(lookup, root)); d != null; d = d.next())
			for (Object id : Store.items(d.first())) out.add(((clojure.lang.IFn) lookup).invoke(id));
		return RT.seq(out);
	}
}
