/*
 * Records torvania.index in the *loaded-libs* ref by commuting conj onto it.
 */
package torvania;

import clojure.lang.*;

/**
 * The call is made on every invoke.
 */
public final class index$fn__4435 extends AFunction {
    public Object invoke() {
        return RT.var("clojure.core", "commute").invoke(RT.var("clojure.core", "*loaded-libs*").deref(), RT.var("clojure.core", "conj").deref(), Symbol.intern("torvania.index"));
    }
}
