/*
 * Cmp over components in order 1 2 0 3, the AVET order a v e tx.
 */
package torvania;

import clojure.lang.*;
import torvania.index.*;

public final class index$reify__4575 extends Cmp {
    public index$reify__4575(IPersistentMap meta) {
        super(new int[]{1, 2, 0, 3}, meta);
    }

    public IObj withMeta(IPersistentMap meta) {
        return new index$reify__4575(meta);
    }
}
