/*
 * Groups a rules vector, or an EDN string holding one, by rule name. Each rule is checked first:
 * it must be a vector whose head is a list or vector starting with a symbol, and every head
 * argument must be a variable. The body then goes through prep-clauses, and the pair (head-vector
 * & body) is added to that name's vector.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$rule_map extends AFunction {
	static final Var PREP = Helpers.datalogVar("prep-clauses");

	/** {name [[head & body] ...]} of a rules vector, with each head a vector [name & args]. */
	public Object invoke(Object rules) {
		if (rules instanceof String) rules = RT.var("clojure.edn", "read-string").invoke(rules);
		IPersistentMap m = PersistentHashMap.EMPTY;
		for (Object r : Helpers.iterable(rules)) {
			Object h = RT.first(r);
			if (!(r instanceof IPersistentVector) || !(h instanceof ISeq || h instanceof IPersistentVector) || !(RT.first(h) instanceof Symbol))
				throw Helpers.err("Invalid rule " + Helpers.str(r) + ": a rule is [(name ?args ...) clauses ...]", Keyword.intern("rule"), r);
			for (ISeq a = RT.next(h); a != null; a = a.next())
				if (!Helpers.isVar(a.first())) throw Helpers.err("Rule head " + Helpers.str(h) + " has an argument that is not a variable", Keyword.intern("rule"), r);
			Object rule = RT.cons(PersistentVector.create(RT.seq(h)), RT.seq(Helpers.call(PREP, PersistentVector.create(RT.next(r)))));
			Object k = RT.first(h);
			// conj appends, so rules sharing a name keep their written order, e.g. two ancestor
			// rules give {ancestor [r1 r2]}.
			m = m.assoc(k, RT.conj((IPersistentCollection) RT.get(m, k, PersistentVector.EMPTY), rule));
		}
		return m;
	}
}
