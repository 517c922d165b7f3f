/*
 * Namespace load step: with Compiler.LOADER bound to this class's loader, refers clojure.core and
 * requires torvania.fressian and torvania.garbage.
 */
package torvania;

import clojure.lang.*;

public final class index$loading__4910__auto__ extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer"), REQUIRE = RT.var("clojure.core", "require");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            REFER.invoke(Symbol.intern("clojure.core"));
            return REQUIRE.invoke(Symbol.intern("torvania.fressian"), Symbol.intern("torvania.garbage"));
        } finally {
            // Runs in finally, so the loader binding is undone even when require throws.
            Var.popThreadBindings();
        }
    }
}
