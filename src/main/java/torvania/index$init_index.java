package torvania;

import clojure.lang.*;
import torvania.index.*;

/** Writes four empty index roots and the map {:eavt id ...} of them, and points the ref index-ref-key-name at that map; returns its id. */
public final class index$init_index extends AFunction {
    public Object invoke(Object cstore) {
        Object wh = Fns.var("common-write-handlers").deref();
        IPersistentMap vals = PersistentArrayMap.EMPTY, roots = PersistentArrayMap.EMPTY;
        for (Keyword idx : Fns.INDEXES) {
            Object id = SQUUID.invoke();
            // Each root starts with no keys and no dirs.
            vals = vals.assoc(id, Fns.call("fress", Fns.rootMap(idx, new RootNode((TransposedData) Fns.call("transpose", (Object) null), new Object[0])), wh));
            roots = roots.assoc(idx, id);
        }
        Object id = SQUUID.invoke();
        // The roots map is written together with the roots, and the ref is set only afterwards.
        Fns.call("write-vals", cstore, vals.assoc(id, Fns.call("fress", roots, wh)));
        ((torvania.cluster.ClusteredStore) cstore).set_ref(Fns.call("index-ref-key-name", cstore), id, null);
        return id;
    }

    static final Var SQUUID = RT.var("torvania.fressian", "squuid");
}
