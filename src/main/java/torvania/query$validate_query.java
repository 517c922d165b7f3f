/*
 * Checks a query map before it is rewritten: only the four known keys, a non-empty :find,
 * well-formed :in bindings, and non-empty clauses that use only declared sources. Rule calls need
 * % in :in, and every :find or :with variable must be bound somewhere. Each failure throws through
 * Helpers.err with a message and a keyword naming the offending part; success returns the map
 * unchanged.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class query$validate_query extends AFunction {
	static final Keyword FIND = Keyword.intern("find"), IN = Keyword.intern("in"), WHERE = Keyword.intern("where"), WITH = Keyword.intern("with");
	static final Symbol DOLLAR = Symbol.intern("$"), RULES = Symbol.intern("%");
	static final Var VARS = RT.var("torvania.query", "variables-in-clause");

	static Set<Object> vars(Object form) { return new HashSet<>(Helpers.list(Helpers.call(VARS, form))); }

	/** The query map when it is sound; else an error that names the fault. */
	public Object invoke(Object qmap) {
		for (Object k : Helpers.iterable(RT.keys(qmap)))
			if (!FIND.equals(k) && !IN.equals(k) && !WHERE.equals(k) && !WITH.equals(k))
				throw Helpers.err("Unknown query key " + k + ": a query has :find, :in, :with and :where", Keyword.intern("key"), k);
		// A missing :in defaults to [$], as in process-in-bindings.
		Object find = RT.get(qmap, FIND), in = RT.get(qmap, IN, RT.vector(DOLLAR));
		if (RT.count(find) == 0) throw Helpers.err("Query has no :find variables", Keyword.intern("query"), qmap);
		Set<Object> bound = new HashSet<>(), srcs = new HashSet<>();
		for (Object b : Helpers.iterable(in)) {
			if (Helpers.isSrc(b) || RULES.equals(b)) srcs.add(b);
			else if (Helpers.isVarOrBlank(b) || (b instanceof IPersistentVector && RT.count(b) > 0 && binding(b))) bound.addAll(vars(b));
			else throw Helpers.err("Invalid :in binding " + Helpers.str(b) + ": use $src, %, ?x, [?x ...], [?x ?y] or [[?x ?y]]", Keyword.intern("in"), b);
		}
		for (Object c : Helpers.iterable(RT.get(qmap, WHERE))) {
			if (!(c instanceof IPersistentVector || c instanceof ISeq) || RT.count(c) == 0)
				throw Helpers.err("Invalid clause " + Helpers.str(c) + ": a clause is a non-empty vector or list", Keyword.intern("clause"), c);
			Object f = RT.first(c);
			if (c instanceof ISeq && !srcs.contains(RULES))
				throw Helpers.err("Rule call " + Helpers.str(c) + " needs rules: add % to :in", Keyword.intern("clause"), c);
			// The source is an explicit source symbol if there is one. There is none for a plain
			// non-variable symbol head, an expression head or a rule call. Otherwise it is the
			// default $, so [?e :name ?n] needs $ in :in.
			Object src = Helpers.isSrc(f) ? f : f instanceof Symbol && !Helpers.isVarOrBlank(f) || f instanceof ISeq || c instanceof ISeq ? null : DOLLAR;
			if (src != null && !srcs.contains(src))
				throw Helpers.err("Clause " + Helpers.str(c) + " uses source " + src + ", which is not in :in", Keyword.intern("clause"), c);
			// Any variable in a clause counts as bound, including variables inside expression or
			// rule clauses.
			bound.addAll(vars(c));
		}
		// need holds the variables of :find, including those inside aggregate lists, since they
		// are flattened, plus those of :with.
		Set<Object> need = vars(find);
		need.addAll(vars(RT.get(qmap, WITH)));
		for (Object v : need)
			if (!bound.contains(v)) throw Helpers.err("Find variable " + v + " is not bound by :in or :where", Keyword.intern("var"), v);
		return qmap;
	}

	/**
	 * True when every item is a symbol or a nested vector of the same: [?a [?b ?c]] passes and [?a
	 * 1] fails.
	 */
	static boolean binding(Object b) {
		for (Object x : Helpers.iterable(b)) if (!(x instanceof Symbol || x instanceof IPersistentVector && binding(x))) return false;
		return true;
	}
}
