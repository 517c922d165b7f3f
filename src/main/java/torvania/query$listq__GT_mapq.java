/*
 * Turns a flat query vector into a map by collecting the items after each keyword into a vector
 * under that keyword; an empty input gives an empty map.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class query$listq__GT_mapq extends AFunction {
	/** {:find [...] :in [...] :where [...]} of [:find ... :in ... :where ...]. */
	public Object invoke(Object lq) {
		IPersistentMap m = PersistentArrayMap.EMPTY;
		Object k = null;
		for (Object x : Helpers.iterable(lq)) {
			// A repeated keyword resets its vector, so [:find ?a :find ?b] keeps only ?b.
			if (x instanceof Keyword) { k = x; m = m.assoc(k, PersistentVector.EMPTY); }
			else if (k == null) throw Helpers.err("Query must start with a keyword such as :find: " + Helpers.str(lq), Keyword.intern("query"), lq);
			else m = m.assoc(k, RT.conj((IPersistentCollection) m.valAt(k), x));
		}
		return m;
	}
}
