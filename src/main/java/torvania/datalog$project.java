/*
 * Projects tuples onto a list of variables by finding each wanted variable's column in the source
 * bindings. Results go into an insertion-ordered set, so duplicates collapse and the first-seen
 * order is kept.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$project extends AFunction {
	public Object invoke(Object xs, Object xbinds, Object ybinds) { return project(xs, Helpers.list(xbinds), Helpers.list(ybinds)); }

	static Set<Object> project(Object xs, List<?> xb, List<?> yb) {
		int[] p = new int[yb.size()];
		// For example, xb [?a ?b ?c] and yb [?c ?a] give positions {2,0}; a variable missing from
		// xb throws with that variable in the error data.
		for (int i = 0; i < p.length; i++)
			if ((p[i] = xb.indexOf(yb.get(i))) < 0) throw Helpers.err("Variable " + yb.get(i) + " is not bound", Keyword.intern("var"), yb.get(i));
		LinkedHashSet<Object> r = new LinkedHashSet<>();
		for (Object x : Helpers.iterable(xs)) {
			Object[] t = new Object[p.length];
			for (int i = 0; i < p.length; i++) t[i] = RT.nth(x, p[i]);
			r.add(Helpers.tuple(t));
		}
		return r;
	}
}
