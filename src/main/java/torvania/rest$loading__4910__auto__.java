/*
 * Runs the torvania.rest ns form with the compiler's loader bound to this class's loader. It
 * refers clojure.core and requires each dependency namespace in turn, and pops the binding even
 * when a require fails.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form: refers clojure.core and requires what the namespace's functions call. */
public final class rest$loading__4910__auto__ extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer"), REQUIRE = RT.var("clojure.core", "require");

    public Object invoke() {
        // Binding Compiler.LOADER lets require find these namespaces through the same class loader
        // that loaded this class.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            REFER.invoke(Symbol.intern("clojure.core"));
            for (String ns : new String[] { "clojure.edn", "torvania.peer", "torvania.query", "liberator.core",
                    "liberator.representation", "ring.middleware.params", "ring.middleware.keyword-params",
                    "ring.util.servlet", "hiccup.compiler", "hiccup.util" })
                REQUIRE.invoke(Symbol.intern(ns));
            return null;
        } finally {
            Var.popThreadBindings();
        }
    }
}
