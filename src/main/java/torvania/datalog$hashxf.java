/*
 * Builds key functions for hash joins from join-map entries: the x side keys on each entry's value
 * as a tuple position, and the y side on its key. One position returns the bare value, and more
 * return a list, which has value equality as a HashMap key.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$hashxf extends AFunction {
	public Object invoke(Object bindings) { return key((Object[]) bindings, true); }

	static IFn key(Object[] es, boolean xSide) {
		int[] p = new int[es.length];
		for (int i = 0; i < p.length; i++) p[i] = ((Number) (xSide ? ((Map.Entry) es[i]).getValue() : ((Map.Entry) es[i]).getKey())).intValue();
		return new AFunction() {
			public Object invoke(Object t) {
				// For example, positions {2} give t[2] itself, and positions {0,2} give the list
				// [t0 t2].
				if (p.length == 1) return RT.nth(t, p[0]);
				Object[] k = new Object[p.length];
				for (int i = 0; i < p.length; i++) k[i] = RT.nth(t, p[i]);
				return Arrays.asList(k);
			}
		};
	}
}
