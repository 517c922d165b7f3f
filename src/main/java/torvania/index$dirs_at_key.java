package torvania;

import clojure.lang.*;
import torvania.index.*;

/** The entries {:key :seg :count} of the segments of the dir that would hold key. */
public final class index$dirs_at_key extends AFunction {
    public Object invoke(Object olookup, Object index, Object key) {
        Index idx = (Index) index;
        ITransientCollection out = PersistentVector.EMPTY.asTransient();
        // A nil index, or a root without dirs, gives an empty vector.
        if (idx == null || idx.root.dirids.length == 0) return out.persistent();
        int r = (int) RT.longCast(Fns.call("indexed-binary-search", idx.root.keydata, key, idx.cmp));
        // A miss gives -(insertion point)-1, and -r-2 picks the dir before that point: r = -3
        // gives dir 1. Keys below the first dir clamp to 0.
        DirNode d = idx.dir(r >= 0 ? r : Math.max(0, -r - 2));
        for (int i = 0; i < d.segids.length; i++) out = out.conj(Fns.entry(d.keydata.nth(i), Fns.SEG, d.segids[i], d.counts[i]));
        return out.persistent();
    }
}
