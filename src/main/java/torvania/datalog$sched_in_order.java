/*
 * Schedules a rule's body clauses in written order, pairing each clause with the bound variables
 * still used by the head or a later clause.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$sched_in_order extends AFunction {
	static final Keyword CLAUSE = Keyword.intern("clause"), NEXT = Keyword.intern("next");

	/** The body in the order written; each step keeps the bound variables that later steps or the head need. */
	public Object invoke(Object srcs, Object prog, Object rule, Object initBinds) {
		List<Object> body = Helpers.list(RT.next(rule)), bound = new ArrayList<>(Helpers.list(initBinds));
		ArrayList<Object> sched = new ArrayList<>();
		for (int i = 0; i < body.size(); i++) {
			// Variables join bound in the order they are first met. For example, head (r ?a) with
			// body [?a ?b] [?b ?c] gives :next [?a ?b], then [?a].
			for (Object v : Helpers.vars(body.get(i))) if (!bound.contains(v)) bound.add(v);
			List<Object> need = Helpers.vars(RT.first(rule));
			need.addAll(Helpers.vars(body.subList(i + 1, body.size())));
			ArrayList<Object> next = new ArrayList<>();
			for (Object v : bound) if (need.contains(v)) next.add(v);
			sched.add(RT.map(CLAUSE, body.get(i), NEXT, PersistentVector.create(next)));
		}
		return PersistentVector.create(sched);
	}
}
