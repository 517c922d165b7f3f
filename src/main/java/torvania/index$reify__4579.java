/*
 * Cmp over components in order 2 1 0 3, the RAET order v a e tx.
 */
package torvania;

import clojure.lang.*;
import torvania.index.*;

public final class index$reify__4579 extends Cmp {
    public index$reify__4579(IPersistentMap meta) {
        super(new int[]{2, 1, 0, 3}, meta);
    }

    public IObj withMeta(IPersistentMap meta) {
        return new index$reify__4579(meta);
    }
}
