package torvania;

import clojure.lang.*;
import torvania.index.*;

/** The index of root id rootid, ordered by cmpi; nil for a nil id. */
public final class index$lookup_index extends AFunction {
    public Object invoke(Object lookup, Object cmpi, Object rootid) {
        if (rootid == null) return null;
        Object m = Fns.val(lookup, rootid);
        // valid-version runs before the Index is built; its result is not used.
        Fns.call("valid-version", m);
        return new Index(lookup, (Cmp) cmpi, rootid, (RootNode) RT.get(m, Fns.ROOT), null);
    }
}
