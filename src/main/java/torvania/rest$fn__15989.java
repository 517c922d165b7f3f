package torvania;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce origin-whitelist (atom [])): the patterns of the origins given with -o, for CORS. */
public final class rest$fn__15989 extends AFunction {
    public Object invoke() {
        Var v = RT.var("torvania.rest", "origin-whitelist");
        // The var is bound only when it has no root, so reloading keeps the origins already set.
        if (!v.hasRoot()) v.bindRoot(new Atom(PersistentVector.EMPTY));
        return v;
    }
}
