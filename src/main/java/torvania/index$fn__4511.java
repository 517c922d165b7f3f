package torvania;

import clojure.lang.*;
import torvania.index.*;

/** An index that is not there (nil root): no segments, no dirs. */
public final class index$fn__4511 extends AFunction {
    public Object invoke() {
        // One function shared by all three methods: a nil index answers nil to seg-seq, dir-seq
        // and seek-seg.
        Object none = RT.var("clojure.core", "constantly").invoke(null);
        return RT.var("clojure.core", "extend").invoke(null, Fns.var("ITreeIter").deref(), RT.map(Fns.k("seg-seq"), none, Fns.k("dir-seq"), none),
                Fns.var("IIndex").deref(), RT.map(Fns.k("seek-seg"), none));
    }
}
