package torvania;

import clojure.lang.*;
import torvania.index.*;

/** The id of the storage's empty index roots map, written by init-index when missing. */
public final class index$find_index_root_id extends AFunction {
    public Object invoke(Object cstore) {
        Object id = ((torvania.cluster.ClusteredStore) cstore).get_ref(Fns.call("index-ref-key-name", cstore));
        // The first call on a storage writes the empty roots; later calls read the ref.
        return id != null ? id : Fns.call("init-index", cstore);
    }
}
