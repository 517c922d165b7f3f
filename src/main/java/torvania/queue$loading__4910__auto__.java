/*
 * Runs the namespace form of torvania.queue through ProtocolFn, passing an exclude option that
 * names take, so the namespace can define its own take.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import torvania.impl.ProtocolFn;

/** The ns form of torvania.queue. */
public final class queue$loading__4910__auto__ extends AFunction {
	public Object invoke() {
		return ProtocolFn.loading(getClass(), Keyword.intern("exclude"), RT.vector(Symbol.intern("take")));
	}
}
