/*
 * Evaluates one body clause against the current input relation and joins the clause's relation
 * into it. An expression clause is compiled into a relation, and a rule call is answered by
 * eval-query for the input tuples of its bound arguments. Any other clause is read from the
 * database or from a named source through extrel. A repeated variable keeps only tuples whose
 * repeated positions are equal, and then create-join-maps and join-project merge the clause
 * relation with inrel under the predicate constructor.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$eval_clause extends AFunction {
	static final Var EXPR = Helpers.datalogVar("expr-clause"), COMPILE = Helpers.datalogVar("compile-expr-clause"), ADORN = Helpers.datalogVar("adorned-pred"),
			EVAL_QUERY = Helpers.datalogVar("eval-query"), MAPS = Helpers.datalogVar("create-join-maps");

	/**
	 * An expression clause is a vector whose first element is a list, such as [(f ?x) ?y].
	 */
	static boolean isExpr(Object c) { return c instanceof IPersistentVector && RT.first(c) instanceof ISeq; }

	static boolean isCall(Object prog, Object c) {
		Object f = RT.first(c);
		// A list clause is always a call; a vector clause is a call only when its head is a plain
		// symbol that names a rule in prog.
		return c instanceof ISeq || (c instanceof IPersistentVector && f instanceof Symbol && !Helpers.isVarOrBlank(f) && !Helpers.isSrc(f) && RT.booleanCast(RT.contains(prog, f)));
	}

	public Object invoke(Object db, Object prog, Object clause, Object predctor, Object inrel, Object inbinds, Object nextBinds, Object schedFn, Object src, Object ans, Object ins) {
		// Checked before each clause, so a long query can be stopped between clauses.
		Helpers.call(Helpers.MAYBE_CANCEL);
		List<Object> in = Helpers.list(inbinds);
		Object yrel;
		ArrayList<Object> yb = new ArrayList<>();
		if (isExpr(clause)) {
			Object e = Helpers.call(EXPR, clause), ry = Helpers.call(COMPILE, src, inbinds, RT.nth(e, 0), RT.nth(e, 1), RT.nth(e, 2));
			yrel = RT.nth(ry, 0);
			// yb holds, for each column of yrel, the variable that column binds.
			yb.addAll(Helpers.list(RT.nth(ry, 1)));
		} else {
			boolean call = isCall(prog, clause);
			List<Object> els = Helpers.list(clause);
			Object source = db, head = els.get(0);
			if (call) {
				// A list clause that names no rule is rejected here.
				if (!RT.booleanCast(RT.contains(prog, head))) throw Helpers.err("Unknown rule " + head + " in clause " + Helpers.str(clause), Keyword.intern("clause"), clause);
			} else if (Helpers.isSrc(head)) {
				// A source head must be a key of src, and its value replaces db as the source.
				if (!RT.booleanCast(RT.contains(src, head))) throw Helpers.err("Unknown source " + head + " in clause " + Helpers.str(clause), Keyword.intern("clause"), clause);
				source = RT.get(src, head);
			}
			// The rule name or source symbol is dropped so positions line up with the relation's
			// columns.
			els = els.subList(call || Helpers.isSrc(head) ? 1 : 0, els.size());
			Object[] consts = new Object[els.size()];
			int[] same = new int[consts.length];
			boolean dup = false;
			for (int i = 0; i < consts.length; i++) {
				Object x = els.get(i);
				// same[i] points at the first position of the same variable; for example [?x ?y
				// ?x] gives {0,1,0} and sets dup.
				same[i] = Helpers.isVar(x) ? els.indexOf(x) : i;
				dup |= same[i] != i;
				// Only the first occurrence of a variable is reported as bound, so the join sees
				// each variable once.
				yb.add(Helpers.isVar(x) && same[i] == i ? x : null);
				// Variables and blanks become null, meaning unbound, in the constant pattern.
				consts[i] = Helpers.isVarOrBlank(x) ? null : x;
			}
			if (call) {
				// The adornment marks which arguments are bound, given the variables already in
				// inbinds.
				Object apred = Helpers.call(ADORN, clause, PersistentHashSet.create(in));
				List<Object> ad = Helpers.list(RT.nth(apred, 1));
				HashSet<Object> input = new HashSet<>();
				for (Object x : Helpers.iterable(inrel)) {
					ArrayList<Object> row = new ArrayList<>();
					// A bound argument comes from its constant or from the input tuple's column
					// for that variable; with in [?a] and (r ?a 5), each row is [value-of-?a 5].
					for (int i = 0; i < consts.length; i++)
						if ((Boolean) ad.get(i)) row.add(consts[i] != null || !Helpers.isVar(els.get(i)) ? consts[i] : RT.nth(x, in.indexOf(els.get(i))));
					input.add(PersistentVector.create(row));
				}
				// eval-query returns the whole answer set kept for apred, which can hold tuples
				// for other inputs, so the set is narrowed by the clause constants.
				yrel = datalog$matchf.filter(Helpers.call(EVAL_QUERY, db, prog, apred, input, schedFn, src, ans, ins), consts);
			} else yrel = Helpers.call(Helpers.EXTREL, source, PersistentVector.create(consts));
			if (dup) {
				ArrayList<Object> r = new ArrayList<>();
				// A DbRel is read out into datoms here so its tuples can be compared position by
				// position.
				if (yrel instanceof DbRel) yrel = datalog$dbrel.lookup(((DbRel) yrel).db, ((DbRel) yrel).consts);
				rows: for (Object t : Helpers.iterable(yrel)) {
					// A tuple is kept only if every repeated variable holds equal values at all
					// its positions.
					for (int i = 0; i < same.length; i++) if (!Util.equiv(RT.nth(t, i), RT.nth(t, same[i]))) continue rows;
					r.add(t);
				}
				yrel = r;
			}
		}
		Object m = Helpers.call(MAPS, inbinds, PersistentVector.create(yb), nextBinds);
		// The first three results of create-join-maps fill the join-map and the two projection
		// arguments of join-project.
		return Helpers.call(Helpers.JOIN_PROJECT, inrel, yrel, RT.nth(m, 0), RT.nth(m, 1), RT.nth(m, 2), predctor);
	}
}
