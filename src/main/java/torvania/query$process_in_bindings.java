/*
 * Rewrites a query's :in so that every binding is a source. Each variable binding gets a fresh
 * source symbol, and a pattern clause over that source, placed before the existing :where, binds
 * its variables. The kinds recorded in :in-types tell query$q how to turn each input into a
 * relation.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class query$process_in_bindings extends AFunction {
	static final Keyword SOURCE = Keyword.intern("source"), RULES = Keyword.intern("rules"), SCALAR = Keyword.intern("scalar"),
			TUPLE = Keyword.intern("tuple"), COLL = Keyword.intern("coll"), REL = Keyword.intern("rel");

	/** :in as sources only: each variable binding becomes a source $<prefix>i, its kind in :in-types, and a clause on it first in :where. */
	public Object invoke(Object qmap, Object prefix) {
		ArrayList<Object> in = new ArrayList<>(), types = new ArrayList<>(), where = new ArrayList<>();
		int i = 0;
		// Without :in, the query takes the default source $ alone.
		for (Object b : Helpers.iterable(RT.get(qmap, query$validate_query.IN, RT.vector(query$validate_query.DOLLAR)))) {
			// The counter also advances for sources and rules, so with prefix __in, :in [$ ?x]
			// gives ?x the source $__in1.
			Symbol s = Symbol.intern("$" + prefix + i++);
			Object pat;
			if (Helpers.isSrc(b) || query$validate_query.RULES.equals(b)) {
				in.add(b);
				types.add(Helpers.isSrc(b) ? SOURCE : RULES);
				continue;
			} else if (b instanceof Symbol) { types.add(SCALAR); pat = RT.vector(b); }
			else if (RT.first(b) instanceof IPersistentVector) { types.add(REL); pat = RT.first(b); }
			else if (RT.count(b) == 2 && datalog$expr_clause.DOTS.equals(RT.nth(b, 1))) { types.add(COLL); pat = RT.vector(RT.first(b)); }
			else { types.add(TUPLE); pat = b; }
			// The clause is the source followed by the pattern: ?x gives [$__in1 ?x], [?a ...]
			// gives [$__in1 ?a], and [[?a ?b]] gives [$__in1 ?a ?b].
			in.add(s);
			where.add(RT.cons(s, RT.seq(pat)));
		}
		// The generated clauses are seqs from cons; they become vectors because a seq clause reads
		// as a rule call (see validate-query).
		for (int k = 0; k < where.size(); k++) where.set(k, PersistentVector.create((ISeq) where.get(k)));
		where.addAll(Helpers.list(RT.get(qmap, query$validate_query.WHERE, PersistentVector.EMPTY)));
		return RT.assoc(RT.assoc(RT.assoc(qmap, query$validate_query.IN, PersistentVector.create(in)),
				query$move_sources_to_meta.TYPES, PersistentVector.create(types)), query$validate_query.WHERE, PersistentVector.create(where));
	}
}
