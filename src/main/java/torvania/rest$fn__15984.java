/*
 * Marks torvania.rest as loaded by commuting conj of its symbol onto the *loaded-libs* ref.
 * commute throws outside a transaction, so this must run inside one.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Adds torvania.rest to *loaded-libs*. */
public final class rest$fn__15984 extends AFunction {
    static final Var COMMUTE = RT.var("clojure.core", "commute"), LOADED = RT.var("clojure.core", "*loaded-libs*"),
            CONJ = RT.var("clojure.core", "conj");

    public Object invoke() {
        return COMMUTE.invoke(LOADED.deref(), CONJ.getRawRoot(), Symbol.intern("torvania.rest"));
    }
}
