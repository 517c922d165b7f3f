package torvania;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;
import torvania.integrity.Checks;

/**
 * Wraps a check f: the returned function prints the check's name, calls f, prints "ok" or the count of
 * problems and one line per problem (its rule, then what it names), and returns f's problems; a check
 * that throws (on a val missing from storage) gives one problem, so that the checks after it still run.
 */
public final class integrity$reporter extends AFunction {
	static final Var PRINTLN = RT.var("clojure.core", "println"), PRINT = RT.var("clojure.core", "print"),
			FLUSH = RT.var("clojure.core", "flush"), DISSOC = RT.var("clojure.core", "dissoc");

	public Object invoke(Object f) {
		// A Var gives its symbol's name. Otherwise the class name is demunged and cut after the
		// last '/', so integrity$dups gives "dups".
		String name = f instanceof Var ? ((Var) f).sym.getName() : Compiler.demunge(f.getClass().getName()).replaceFirst(".*/", "");
		return new RestFn() {
			public int getRequiredArity() {
				return 0;
			}

			protected Object doInvoke(Object args) {
				PRINT.invoke(name + ": ");
				// The flush shows the name before a long check starts.
				FLUSH.invoke();
				Object res;
				try {
					res = ((IFn) f).applyTo(RT.seq(args));
				} catch (RuntimeException e) {
					res = RT.vector(Checks.problem("check failed: " + e));
				}
				int n = RT.count(res);
				PRINTLN.invoke(n == 0 ? "ok" : n + (n == 1 ? " problem" : " problems"));
				for (ISeq s = RT.seq(res); s != null; s = s.next())
					PRINTLN.invoke("  " + RT.get(s.first(), Checks.RULE), DISSOC.invoke(s.first(), Checks.RULE));
				return res;
			}
		};
	}
}
