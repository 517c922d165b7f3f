/*
 * With the compiler's loader bound to this class's loader, refers clojure.core into the current
 * namespace, then requires torvania.cache, torvania.fressian and torvania.index.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class db$loading__4910__auto__ extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer"), REQUIRE = RT.var("clojure.core", "require");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("torvania.cache"), Symbol.intern("torvania.fressian"), Symbol.intern("torvania.index"));
        } finally {
            // Runs in finally, so the loader binding is removed even when a require throws.
            Var.popThreadBindings();
        }
    }
}
