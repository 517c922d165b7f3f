/*
 * Flattens nested sequential collections depth-first into one vector of their leaves; a
 * non-sequential argument gives a one-element vector.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class query$flatten_listy extends AFunction {
	public Object invoke(Object x) {
		ArrayList<Object> r = new ArrayList<>();
		flat(x, r);
		return PersistentVector.create(r);
	}

	static void flat(Object x, List<Object> r) {
		// Maps and sets are not Sequential, so they stay whole as leaves.
		if (x instanceof Sequential) for (Object y : Helpers.iterable(x)) flat(y, r);
		else r.add(x);
	}
}
