/*
 * Classifies the :find spec of a query and prepares its aggregates. The find form chooses the
 * result shape: [?a .] is a scalar, [[?a ...]] is a collection, [[?a ?b]] is a single tuple, and
 * anything else is a relation. Each element is either a plain variable or an aggregate call (f
 * ?var), which agg turns into an IFn. query$q later reads :find-type, :find-elems, :aggs and :head
 * to group and shape the rows.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class query$process_aggregates extends AFunction {
	static final Keyword FIND_TYPE = Keyword.intern("find-type"), ELEMS = Keyword.intern("find-elems"), AGGS = Keyword.intern("aggs"),
			HEAD = Keyword.intern("head"), SCALAR = Keyword.intern("scalar"), COLL = Keyword.intern("coll"), TUPLE = Keyword.intern("tuple"),
			REL = Keyword.intern("rel");
	static final Symbol DOT = Symbol.intern(".");

	/** Adds :find-type, :find-elems, :aggs ([fn ?var] or nil per element; nil when none) and :head (the variables to find). */
	public Object invoke(Object qmap) {
		List<Object> find = Helpers.list(RT.get(qmap, query$validate_query.FIND)), elems = find;
		Keyword t = REL;
		// The scalar form has exactly two items, with the dot symbol second.
		if (find.size() == 2 && DOT.equals(find.get(1))) { t = SCALAR; elems = find.subList(0, 1); }
		else if (find.size() == 1 && find.get(0) instanceof IPersistentVector) {
			elems = Helpers.list(find.get(0));
			// The collection form is one inner vector whose second item equals
			// datalog$expr_clause.DOTS; any other single inner vector is a tuple.
			if (elems.size() == 2 && datalog$expr_clause.DOTS.equals(elems.get(1))) { t = COLL; elems = elems.subList(0, 1); }
			else t = TUPLE;
		}
		ArrayList<Object> aggs = new ArrayList<>();
		boolean any = false;
		for (Object e : elems) {
			// An aggregate is a list of exactly two items with a variable argument; aggs keeps [fn
			// ?v] at its position and nil for a plain variable, so query$q can walk aggs in step
			// with the elements.
			if (e instanceof ISeq) {
				Object v = RT.second(e);
				if (RT.count(e) != 2 || !Helpers.isVar(v)) throw Helpers.err("Invalid aggregate " + Helpers.str(e) + ": use (fn ?var)", Keyword.intern("find"), e);
				aggs.add(RT.vector(agg(RT.first(e)), v));
				any = true;
			} else if (Helpers.isVar(e)) aggs.add(null);
			else throw Helpers.err("Invalid :find element " + Helpers.str(e), Keyword.intern("find"), e);
		}
		// head starts with the variables that Helpers.vars finds in the elements, then takes each
		// :with variable not already present.
		List<Object> head = Helpers.vars(elems);
		for (Object v : Helpers.vars(RT.get(qmap, query$validate_query.WITH))) if (!head.contains(v)) head.add(v);
		// :aggs is nil when no element is an aggregate, and query$q then skips grouping.
		return RT.assoc(RT.assoc(RT.assoc(RT.assoc(qmap, FIND_TYPE, t), ELEMS, PersistentVector.create(elems)), AGGS, any ? PersistentVector.create(aggs) : null),
				HEAD, PersistentVector.create(head));
	}

	static final IFn COMPARE = RT.var("clojure.core", "compare");

	/** The aggregate that a symbol names: a function of the list of the values of its variable. */
	static IFn agg(Object f) {
		// Only an unqualified symbol selects a built-in; anything else gets the empty name and
		// falls to the default branch.
		String n = f instanceof Symbol && ((Symbol) f).getNamespace() == null ? ((Symbol) f).getName() : "";
		switch (n) {
		case "count": return fn(l -> (long) l.size());
		case "count-distinct": return fn(l -> (long) new HashSet<>(l).size());
		case "distinct": return fn(PersistentHashSet::create);
		// sum starts from 0L and adds with Numbers.add; for example [1 2 3.5] gives 1, then 3,
		// then 6.5.
		case "sum": return fn(l -> { Object s = 0L; for (Object x : l) s = Numbers.add(s, x); return s; });
		// avg divides the sum, cast to double, by the count, so [1 2] gives 1.5.
		case "avg": return fn(l -> { Object s = 0L; for (Object x : l) s = Numbers.add(s, x); return Numbers.divide(RT.doubleCast(s), l.size()); });
		case "min": case "max": {
			// sign lets one loop serve both: for min, x replaces m when compare(x, m) is negative,
			// so [3 1 2] keeps 3, then 1, and ends at 1.
			int sign = n.equals("min") ? -1 : 1;
			return fn(l -> { Object m = null; for (Object x : l) if (m == null || sign * RT.intCast(COMPARE.invoke(x, m)) > 0) m = x; return m; });
		}
		// Any other name is resolved by Helpers.resolveFn and called with the group's values as
		// one vector.
		default: IFn g = Helpers.resolveFn(f); return fn(l -> g.invoke(PersistentVector.create(l)));
		}
	}

	/**
	 * Adapts a Java function over the value list to an IFn; query$q calls it with an ArrayList.
	 */
	static IFn fn(java.util.function.Function<List<Object>, Object> f) {
		return new AFunction() { public Object invoke(Object l) { return f.apply((List<Object>) l); } };
	}
}
