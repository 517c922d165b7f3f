/*
 * Answers an adorned predicate by running each of its rules over every input tuple seen for it so
 * far. ans holds the answer set of each adorned predicate, and ins holds its seen inputs plus an
 * ACTIVE set of predicates under evaluation. Both maps are shared through the whole query and
 * changed in place. A recursive predicate repeats its rules until no answer or input set grows.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$eval_query extends AFunction {
	static final Var RECURSIVE = Helpers.datalogVar("recursive?"), EVAL_RULE = Helpers.datalogVar("eval-rule");
	static final Keyword ACTIVE = Keyword.intern("torvania.datalog", "active");

	/**
	 * Total tuples in all answer and input sets, without the ACTIVE marker set; the fixpoint loop
	 * compares this count between passes.
	 */
	static int size(Map<Object, Object> ans, Map<Object, Object> ins) {
		int n = 0;
		for (Object s : ans.values()) n += ((Set) s).size();
		for (Map.Entry<Object, Object> e : ins.entrySet()) if (e.getKey() != ACTIVE) n += ((Set) e.getValue()).size();
		return n;
	}

	/** Answers of the adorned predicate for the input tuples; recursive ones are evaluated to a fixpoint. */
	public Object invoke(Object db, Object prog, Object apred, Object input, Object schedFn, Object src, Object ansm, Object insm) {
		Map<Object, Object> ans = (Map<Object, Object>) ansm, ins = (Map<Object, Object>) insm;
		Set<Object> seen = (Set<Object>) ins.computeIfAbsent(apred, k -> new HashSet<>()),
				active = (Set<Object>) ins.computeIfAbsent(ACTIVE, k -> new HashSet<>()),
				res = (Set<Object>) ans.computeIfAbsent(apred, k -> new HashSet<>());
		// A predicate already under evaluation that gets no new inputs returns its current
		// answers, which stops recursive calls from looping.
		if (active.contains(apred) && seen.containsAll((Collection) input)) return res;
		// Inputs are recorded first so nested calls already count them as seen.
		seen.addAll((Collection) input);
		active.add(apred);
		try {
			Object pred = RT.nth(apred, 0);
			boolean rec = RT.booleanCast(Helpers.call(RECURSIVE, prog, pred));
			int before;
			do {
				before = size(ans, ins);
				// Each pass runs over a copy of the seen inputs, because nested calls may add to
				// seen while the rules run.
				for (Object rule : Helpers.iterable(RT.get(prog, pred)))
					res.addAll((Collection) Helpers.call(EVAL_RULE, db, prog, rule, apred, new ArrayList<>(seen), schedFn, src, ans, ins));
			} while (rec && size(ans, ins) != before);
		} finally {
			// Cleared in finally so the active mark never outlives this call, even when a rule
			// throws.
			active.remove(apred);
		}
		return res;
	}
}
