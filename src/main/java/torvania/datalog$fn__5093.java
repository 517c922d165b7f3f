package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$fn__5093 extends AFunction {
	public Object invoke() {
		Var v = Helpers.datalogVar("ExtRel");
		// ExtRel gets an empty map only when it has no root yet.
		if (!v.hasRoot()) v.bindRoot(PersistentArrayMap.EMPTY);
		return null;
	}

	static final Var FIND = RT.var("clojure.core", "find-protocol-method");

	/** The implementation of a protocol method for x's class, from the extends of the protocol. */
	static IFn impl(MethodImplCache c, Object x) {
		// The lookup goes by x's class. A nil x appears as "nil" in the error.
		Object f = FIND.invoke(c.protocol, c.methodk, x);
		if (f == null) throw new IllegalArgumentException("No implementation of " + c.methodk + " for " + (x == null ? "nil" : x.getClass().getName()));
		return (IFn) f;
	}
}
