package torvania;

import clojure.lang.*;
import torvania.index.*;

/** The name of the ref under which init-index keeps the id of a storage's empty index roots. */
public final class index$index_ref_key_name extends AFunction {
    public Object invoke(Object cs) {
        // cs is not used: the name depends only on INDEX_VERSION.
        return Fns.call("version-root-key", Fns.var("INDEX_VERSION").deref(), "index-roots");
    }
}
