package torvania;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce storage-map (atom {})): storage alias -> storage URI, set by set-storage-map. */
public final class rest$fn__15986 extends AFunction {
    public Object invoke() {
        Var v = RT.var("torvania.rest", "storage-map");
        // The var is bound only when it has no root, so reloading the namespace keeps the existing
        // map.
        if (!v.hasRoot()) v.bindRoot(new Atom(PersistentArrayMap.EMPTY));
        return v;
    }
}
