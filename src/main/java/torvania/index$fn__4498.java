package torvania;

import clojure.lang.*;
import torvania.index.*;

/** Builds the dispatch function of the protocol method seek-seg. */
public final class index$fn__4498 extends AFunction {
    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object idx, Object k) {
                // IIndex implementors get a direct call; any other type, nil included, goes to its
                // extend entry.
                return idx instanceof IIndex ? ((IIndex) idx).seek_seg(k) : Fns.extension("IIndex", "seek-seg", idx).invoke(idx, k);
            }
        };
    }
}
