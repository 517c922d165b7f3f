package torvania;

import clojure.lang.*;

/** Estimated heap bytes of an in-memory index (a sorted set of datoms). */
public final class index$mem_index_bytes extends AFunction {
    public Object invoke(Object index) {
        // A flat 150 bytes per datom: 1000 datoms give 150000.
        return RT.count(index) * 150L;
    }
}
