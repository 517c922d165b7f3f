package torvania;

import clojure.lang.*;
import torvania.index.*;

/** The index stored under root id (what merge-db returns per index), with its own comparator. */
public final class index$load_index extends AFunction {
    public Object invoke(Object olookup, Object id) {
        // The comparator comes from the :index stored in the root itself, so callers need not know
        // which index the id belongs to.
        return id == null ? null : Fns.call("lookup-index", olookup, Fns.cmp(RT.get(Fns.val(olookup, id), Fns.INDEX)), id);
    }
}
