/*
 * Class initialization loads the namespace: the static block pushes namespace and loader bindings,
 * runs load, and pops them again whether or not load throws.
 */
package torvania;

import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import torvania.common.AsyncShutdown;
import torvania.impl.ProtocolFn;

/**
 * Loader for torvania.common: the protocol AsyncShutdown, whose async-shutdown starts closing a
 * resource and returns a future that deref waits on.
 */
public class common__init {
	public static final Var asyncShutdownVar = RT.var("torvania.common", "AsyncShutdown");

	static {
		// Pushes thread bindings that the finally block pops; the push and the pop must stay
		// paired.
		clojure.lang.Compiler.pushNSandLoader(common__init.class.getClassLoader());
		try {
			load();
		} catch (Exception e) {
			// Rethrows load's exception as it is, checked or not, without wrapping it.
			throw clojure.lang.Util.sneakyThrow(e);
		} finally {
			Var.popThreadBindings();
		}
	}

	public static void load() throws Exception {
		((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("torvania.common"));
		new common$loading__4910__auto__().invoke();
		LockingTransaction.runInTransaction(new common$fn__150());
		// The var must exist before defprotocol fills it with the protocol's interface, method
		// name and builder.
		ProtocolFn.defonce(asyncShutdownVar, false, RT.map());
		ProtocolFn.defprotocol(asyncShutdownVar, AsyncShutdown.class, "async-shutdown", new common$fn__155(), Symbol.intern("x"));
	}
}
