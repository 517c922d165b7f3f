/*
 * Splits a collection into lists of k items each, in order, with the last one possibly shorter;
 * for example, 2500 items with k 1000 give parts of 1000, 1000 and 500.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$partv extends AFunction implements IFn.LOO {
	public Object invoke(Object n, Object coll) { return invokePrim(RT.longCast(n), coll); }

	public Object invokePrim(long n, Object coll) {
		int k = RT.intCast(n);
		ArrayList<Object> r = new ArrayList<>();
		ArrayList<Object> part = null;
		for (Object x : Helpers.iterable(coll)) {
			// A part is opened only when an item arrives, so an empty collection gives no parts.
			if (part == null || part.size() == k) r.add(part = new ArrayList<>(k));
			part.add(x);
		}
		return r;
	}
}
