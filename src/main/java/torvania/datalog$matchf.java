/*
 * Matches tuples against a constant pattern in which null means any value. A tuple too short for a
 * non-null slot fails, and equality uses Clojure's equiv, so for example a Long 1 matches an
 * Integer 1.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$matchf extends AFunction {
	public Object invoke(Object bindings) { return match((Object[]) bindings); }

	static IFn match(Object[] c) {
		return new AFunction() {
			public Object invoke(Object t) {
				int n = RT.count(t);
				for (int i = 0; i < c.length; i++)
					if (c[i] != null && (i >= n || !Util.equiv(c[i], RT.nth(t, i)))) return false;
				return true;
			}
		};
	}

	static List<Object> filter(Object xs, Object[] c) {
		IFn m = match(c);
		ArrayList<Object> r = new ArrayList<>();
		// Testing identity against Boolean.TRUE works because match returns the boxed constants
		// true and false.
		for (Object x : Helpers.iterable(xs)) if (m.invoke(x) == Boolean.TRUE) r.add(x);
		return r;
	}
}
