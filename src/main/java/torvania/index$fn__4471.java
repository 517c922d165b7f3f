package torvania;

import clojure.lang.*;
import torvania.index.*;

/** Builds the dispatch function of the protocol method seg-seq. */
public final class index$fn__4471 extends AFunction {
    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object iter) {
                // ITreeIter implementors get a direct call; any other type, nil included, goes to
                // its extend entry.
                return iter instanceof ITreeIter ? ((ITreeIter) iter).seg_seq() : Fns.extension("ITreeIter", "seg-seq", iter).invoke(iter);
            }
        };
    }
}
