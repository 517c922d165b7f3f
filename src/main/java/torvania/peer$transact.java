package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import torvania.db.Conn;

public final class peer$transact extends AFunction {
	static final Var PROMISE = RT.var("clojure.core", "promise");

	/** A delivered promise of the report; a refused transaction throws its ExceptionInfo here. */
	public Object invoke(Object conn, Object txData) {
		// transact runs before the promise exists, so a refused transaction throws to the caller
		// and is never stored in the promise.
		return ((IFn) PROMISE.invoke()).invoke(((Conn) conn).transact(txData));
	}
}
