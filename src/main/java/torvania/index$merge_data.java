/*
 * Two-pointer merge into an ArrayList, copied into a vector at the end; each input must already be
 * sorted by cmp.
 */
package torvania;

import clojure.lang.*;

import java.util.*;

/** The sorted merge of two sorted seqs; of two equal datoms the one of ds2. */
public final class index$merge_data extends AFunction {
    public Object invoke(Object cmp, Object ds1, Object ds2) {
        Comparator c = (Comparator) cmp;
        ArrayList<Object> out = new ArrayList<>();
        ISeq a = RT.seq(ds1), b = RT.seq(ds2);
        while (a != null && b != null) {
            int r = c.compare(a.first(), b.first());
            if (r < 0) {
                out.add(a.first());
                a = a.next();
            } else {
                out.add(b.first());
                b = b.next();
                // On a tie both heads advance, so only ds2's item is kept: merging (1 2) with (2
                // 3) yields [1 2 3] with ds2's 2.
                if (r == 0) a = a.next();
            }
        }
        // At most one seq remains here, and its tail is already sorted, so it is appended whole.
        for (ISeq s = a != null ? a : b; s != null; s = s.next()) out.add(s.first());
        return PersistentVector.create(out);
    }
}
