/*
 * Runs a query by turning it into a rule named query, whose head holds the :find variables and
 * whose body holds the prepared :where clauses. The rule is added to the program that the rule
 * cache keeps for the :rules value. It is then evaluated as an adorned predicate with no bound
 * arguments on one empty input tuple. Each call gets fresh answer and input maps, so no state
 * carries over between queries.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$qsqr extends AFunction {
	static final Var RULE_CACHE = Helpers.datalogVar("rule-cache"), PREP = Helpers.datalogVar("prep-clauses"), EVAL_QUERY = Helpers.datalogVar("eval-query"), SCHED = Helpers.datalogVar("sched-in-order");
	static final Keyword FIND = Keyword.intern("find"), WHERE = Keyword.intern("where"), RULES = Keyword.intern("rules"), SRCS = Keyword.intern("srcs");
	static final Symbol QUERY = Symbol.intern("torvania.datalog", "query");

	/**
	 * The two-argument form uses the sched-in-order schedule.
	 */
	public Object invoke(Object db, Object query) { return invoke(db, query, SCHED.getRawRoot()); }

	/** The set of :find tuples of query {:find vars :where clauses :rules rules :srcs {sym source}}, with db as $. */
	public Object invoke(Object db, Object query, Object schedFn) {
		Object rules = RT.get(query, RULES), find = RT.get(query, FIND);
		// With no :rules the program starts as an empty map; otherwise it comes from the rule
		// cache, keyed by the rules value.
		IPersistentMap prog = rules == null ? PersistentHashMap.EMPTY : (IPersistentMap) Helpers.cacheGet(RULE_CACHE.getRawRoot(), rules);
		// The rule is a head vector [query find-vars...] followed by the prepared clauses, the
		// shape that eval-rule reads.
		Object rule = RT.cons(PersistentVector.create(RT.cons(QUERY, RT.seq(find))), RT.seq(Helpers.call(PREP, RT.get(query, WHERE, PersistentVector.EMPTY))));
		prog = prog.assoc(QUERY, RT.vector(rule));
		// Every :find position is adorned false, so the single input tuple is the empty vector.
		Object apred = RT.vector(QUERY, PersistentVector.create(Collections.nCopies(RT.count(find), false)));
		HashSet<Object> in = new HashSet<>(Collections.singleton(PersistentVector.EMPTY));
		return Helpers.call(EVAL_QUERY, db, prog, apred, in, schedFn, RT.get(query, SRCS, PersistentArrayMap.EMPTY), new HashMap<>(), new HashMap<>());
	}
}
