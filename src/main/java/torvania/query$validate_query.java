package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;
import torvania.query.EntityMap;

public final class query$validate_query extends AFunction {
	static final Keyword FIND = Keyword.intern("find"), IN = Keyword.intern("in"), WHERE = Keyword.intern("where"), WITH = Keyword.intern("with");
	static final Symbol DOLLAR = Symbol.intern("$"), RULES = Symbol.intern("%");
	static final Var VARS = RT.var("torvania.query", "variables-in-clause");

	static Set<Object> vars(Object form) { return new HashSet<>(U.list(U.call(VARS, form))); }

	/** The query map when it is sound; else an error that names the fault. */
	public Object invoke(Object qmap) {
		for (Object k : U.it(RT.keys(qmap)))
			if (!FIND.equals(k) && !IN.equals(k) && !WHERE.equals(k) && !WITH.equals(k))
				throw U.err("Unknown query key " + k + ": a query has :find, :in, :with and :where", Keyword.intern("key"), k);
		Object find = RT.get(qmap, FIND), in = RT.get(qmap, IN, RT.vector(DOLLAR));
		if (RT.count(find) == 0) throw U.err("Query has no :find variables", Keyword.intern("query"), qmap);
		Set<Object> bound = new HashSet<>(), srcs = new HashSet<>();
		for (Object b : U.it(in)) {
			if (U.isSrc(b) || RULES.equals(b)) srcs.add(b);
			else if (U.isVarOrBlank(b) || (b instanceof IPersistentVector && RT.count(b) > 0 && binding(b))) bound.addAll(vars(b));
			else throw U.err("Invalid :in binding " + U.str(b) + ": use $src, %, ?x, [?x ...], [?x ?y] or [[?x ?y]]", Keyword.intern("in"), b);
		}
		for (Object c : U.it(RT.get(qmap, WHERE))) {
			if (!(c instanceof IPersistentVector || c instanceof ISeq) || RT.count(c) == 0)
				throw U.err("Invalid clause " + U.str(c) + ": a clause is a non-empty vector or list", Keyword.intern("clause"), c);
			Object f = RT.first(c);
			if (c instanceof ISeq && !srcs.contains(RULES))
				throw U.err("Rule call " + U.str(c) + " needs rules: add % to :in", Keyword.intern("clause"), c);
			Object src = U.isSrc(f) ? f : f instanceof Symbol && !U.isVarOrBlank(f) || f instanceof ISeq || c instanceof ISeq ? null : DOLLAR;
			if (src != null && !srcs.contains(src))
				throw U.err("Clause " + U.str(c) + " uses source " + src + ", which is not in :in", Keyword.intern("clause"), c);
			bound.addAll(vars(c));
		}
		Set<Object> need = vars(find);
		need.addAll(vars(RT.get(qmap, WITH)));
		for (Object v : need)
			if (!bound.contains(v)) throw U.err("Find variable " + v + " is not bound by :in or :where", Keyword.intern("var"), v);
		return qmap;
	}

	static boolean binding(Object b) {
		for (Object x : U.it(b)) if (!(x instanceof Symbol || x instanceof IPersistentVector && binding(x))) return false;
		return true;
	}
}
