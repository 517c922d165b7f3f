/*
 * Maps positions between binding vectors x and y and the result z. jm links y to x on a shared
 * variable, px links x to z, and py links variables only y supplies to z. For x [?a ?b], y [?b ?c]
 * and z [?a ?b ?c]: jm {0 1}, px {0 0, 1 1}, py {1 2}.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$create_join_maps extends AFunction {
	public Object invoke(Object xbinds, Object ybinds, Object zbinds) {
		List<?> x = Helpers.list(xbinds), y = Helpers.list(ybinds), z = Helpers.list(zbinds);
		IPersistentMap jm = PersistentArrayMap.EMPTY, px = jm, py = jm;
		for (int i = 0; i < x.size(); i++)
			if (x.get(i) != null && z.contains(x.get(i))) px = px.assoc((long) i, (long) z.indexOf(x.get(i)));
		for (int j = 0; j < y.size(); j++) {
			Object v = y.get(j);
			if (v != null && x.contains(v)) jm = jm.assoc((long) j, (long) x.indexOf(v));
			else if (v != null && y.indexOf(v) == j && z.contains(v)) py = py.assoc((long) j, (long) z.indexOf(v));
		}
		// Each z variable must come from x or y, or the join fails.
		for (Object v : z)
			if (!x.contains(v) && !y.contains(v)) throw Helpers.err("Variable " + v + " is not bound", Keyword.intern("var"), v);
		return RT.vector(jm, px, py);
	}
}
