/*
 * Binds leading arguments to a function and returns a variadic function that appends its own
 * arguments to them; with f alone it returns f itself.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class query$partial extends RestFn {
	/**
	 * With arity 4, calls of five or more arguments reach the five-argument doInvoke, whose extras
	 * arrive as a seq.
	 */
	public int getRequiredArity() { return 4; }

	public Object invoke(Object f) { return f; }

	public Object invoke(Object f, Object a1) { return doInvoke(f, a1, RT.list()); }

	public Object invoke(Object f, Object a1, Object a2) { return doInvoke(f, a1, RT.list(a2)); }

	public Object invoke(Object f, Object a1, Object a2, Object a3) { return doInvoke(f, a1, RT.list(a2, a3)); }

	protected Object doInvoke(Object f, Object a1, Object a2, Object a3, Object more) { return doInvoke(f, a1, RT.listStar(a2, a3, (ISeq) more)); }

	/**
	 * bound is built once and copied on each call, so the result can be called many times; for
	 * example partial(PICK, p) called with t runs PICK(p, t).
	 */
	static Object doInvoke(Object f, Object a1, ISeq rest) {
		ISeq bound = RT.cons(a1, rest);
		return new RestFn() {
			public int getRequiredArity() { return 0; }

			protected Object doInvoke(Object args) {
				ArrayList<Object> all = new ArrayList<>(Helpers.list(bound));
				// args is null when the partial is called with no arguments.
				if (args != null) all.addAll(Helpers.list(args));
				return ((IFn) f).applyTo(RT.seq(all));
			}
		};
	}
}
