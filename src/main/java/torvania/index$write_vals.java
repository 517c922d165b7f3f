package torvania;

import clojure.lang.*;

import java.util.*;

/** Creates each val of vmap (id -> bytes) in the store; returns the ids. */
public final class index$write_vals extends AFunction {
    public Object invoke(Object cs, Object vmap) {
        for (ISeq s = RT.seq(vmap); s != null; s = s.next()) {
            Map.Entry e = (Map.Entry) s.first();
            ((torvania.cluster.ClusteredStore) cs).create_val(e.getKey(), e.getValue());
        }
        // The keys are returned only after every create_val has run; an empty vmap gives nil.
        return RT.keys(vmap);
    }
}
