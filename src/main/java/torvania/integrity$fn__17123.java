/*
 * Marks torvania.integrity as loaded, so later requires of it skip loading it again.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;

/** Adds the namespace to *loaded-libs*. */
public final class integrity$fn__17123 extends AFunction {
	public Object invoke() {
		// Ref.commute throws unless a transaction is running, so this must be called inside
		// dosync.
		return ((Ref) RT.var("clojure.core", "*loaded-libs*").deref())
				.commute((IFn) RT.var("clojure.core", "conj").getRawRoot(), RT.list(Symbol.intern("torvania.integrity")));
	}
}
