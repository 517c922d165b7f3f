/*
 * Collects the distinct variables of a clause at any depth of sequential nesting, using
 * flatten_listy's flat and Helpers.isVar.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class query$variables_in_clause extends AFunction {
	public Object invoke(Object clause) {
		ArrayList<Object> r = new ArrayList<>();
		query$flatten_listy.flat(clause, r);
		r.removeIf(x -> !Helpers.isVar(x));
		return PersistentHashSet.create(r);
	}
}
