package torvania;

import clojure.lang.AFunction;
import torvania.db.Conn;
import java.util.concurrent.CompletableFuture;

public final class peer$transact extends AFunction {
	/** A deref-able of the report; a refused transaction throws its ExceptionInfo here. */
	public Object invoke(Object conn, Object txData) {
		return CompletableFuture.completedFuture(((Conn) conn).transact(txData));
	}
}
