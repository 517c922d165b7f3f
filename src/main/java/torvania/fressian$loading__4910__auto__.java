/*
 * Refers all of clojure.core into the current namespace while Compiler.LOADER is bound to this
 * class's loader; fressian__init calls it right after in-ns.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class fressian$loading__4910__auto__ extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");

    public Object invoke() {
        // The binding is popped in finally so it never outlives the call.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            return ((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
