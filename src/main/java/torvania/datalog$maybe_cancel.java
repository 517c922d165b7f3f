/*
 * Throws when the cancel var's reference holds a value: a Throwable is rethrown as it is, and any
 * other value becomes a query-cancelled error.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$maybe_cancel extends AFunction {
	static final Var CANCEL = Helpers.datalogVar("*cancel*");

	public Object invoke() {
		Object c = ((IDeref) CANCEL.deref()).deref();
		// A null value means no cancellation, and the query goes on.
		if (c == null) return null;
		throw c instanceof Throwable ? Util.sneakyThrow((Throwable) c) : Helpers.err("Query cancelled: " + Helpers.str(c), Keyword.intern("cancel"), c);
	}
}
