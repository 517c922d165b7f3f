package torvania;

import clojure.lang.*;
import torvania.index.*;

/** Estimated storage bytes of a stored index: its segments times part-size. */
public final class index$stg_index_bytes extends AFunction {
    public Object invoke(Object olookup, Object index, Object partSize) {
        // A nil index counts as no segments; for example, 3 segments at part-size 4096 give 12288.
        return RT.count(index == null ? null : ((Index) index).dir_seq()) * RT.longCast(partSize);
    }
}
