/*
 * Loads torvania.queue when this class initializes. The static block pushes namespace and
 * class-loader bindings, runs load, and always pops them. load first enters the namespace and runs
 * its ns form. It then marks the namespace loaded inside a transaction, defines the
 * BlockingConsumer var once, and installs the protocol with take taking consumer and timeout.
 */
package torvania;

import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import torvania.queue.BlockingConsumer;
import torvania.impl.ProtocolFn;

/**
 * Loader for torvania.queue: the protocol BlockingConsumer, whose take waits at most timeout ms
 * for the next item.
 */
public class queue__init {
	public static final Var blockingConsumerVar = RT.var("torvania.queue", "BlockingConsumer");

	static {
		clojure.lang.Compiler.pushNSandLoader(queue__init.class.getClassLoader());
		try {
			load();
		} catch (Exception e) {
			// A static initializer cannot throw checked exceptions, so any failure of load is
			// rethrown unchecked and the class fails to initialize.
			throw clojure.lang.Util.sneakyThrow(e);
		} finally {
			Var.popThreadBindings();
		}
	}

	public static void load() throws Exception {
		((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("torvania.queue"));
		new queue$loading__4910__auto__().invoke();
		LockingTransaction.runInTransaction(new queue$fn__150());
		ProtocolFn.defonce(blockingConsumerVar, false, RT.map());
		ProtocolFn.defprotocol(blockingConsumerVar, BlockingConsumer.class, "take", new queue$fn__155(), Symbol.intern("consumer"), Symbol.intern("timeout"));
	}
}
