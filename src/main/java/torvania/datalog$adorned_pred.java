/*
 * Adorns a query predicate as [name flags], with one boolean per argument: true for a constant, or
 * for a variable found in bindset.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$adorned_pred extends AFunction {
	public Object invoke(Object query) { return invoke(query, PersistentHashSet.EMPTY); }

	public Object invoke(Object query, Object bindset) {
		ISeq s = RT.seq(query);
		ArrayList<Object> ad = new ArrayList<>();
		// For (p ?x 3 ?y) with bindset #{?y}, this gives [p [false true true]].
		for (ISeq a = s.next(); a != null; a = a.next())
			ad.add(!Helpers.isVarOrBlank(a.first()) || RT.booleanCast(RT.contains(bindset, a.first())));
		return RT.vector(s.first(), PersistentVector.create(ad));
	}
}
