/*
 * Conjoins the symbol torvania.peer, by commute, onto the ref held by *loaded-libs*, the set that
 * require consults to skip namespaces already loaded.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class peer$fn__2201 extends AFunction {
    static final Var COMMUTE = RT.var("clojure.core", "commute"), LOADED = RT.var("clojure.core", "*loaded-libs*"), CONJ = RT.var("clojure.core", "conj");

    public Object invoke() {
        return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED.get(), CONJ.getRawRoot(), Symbol.intern("torvania.peer"));
    }
}
