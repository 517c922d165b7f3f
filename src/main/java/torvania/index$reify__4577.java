/*
 * Cmp over components in order 1 0 2 3, the AEVT order a e v tx.
 */
package torvania;

import clojure.lang.*;
import torvania.index.*;

public final class index$reify__4577 extends Cmp {
    public index$reify__4577(IPersistentMap meta) {
        super(new int[]{1, 0, 2, 3}, meta);
    }

    public IObj withMeta(IPersistentMap meta) {
        return new index$reify__4577(meta);
    }
}
