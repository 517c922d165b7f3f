/*
 * Cmp over components in order 0 1 2 3, the EAVT order e a v tx.
 */
package torvania;

import clojure.lang.*;
import torvania.index.*;

public final class index$reify__4573 extends Cmp {
    public index$reify__4573(IPersistentMap meta) {
        super(new int[]{0, 1, 2, 3}, meta);
    }

    /**
     * Returns a new instance that carries only the given metadata.
     */
    public IObj withMeta(IPersistentMap meta) {
        return new index$reify__4573(meta);
    }
}
