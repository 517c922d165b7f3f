package torvania;

import clojure.lang.*;
import torvania.index.*;

import java.util.*;

/** Of the windows of size segment entries (mid-segs and the main index, in key order), stepping by step, the one holding the fewest datoms. */
public final class index$least_pop_slice extends AFunction {
    public Object invoke(Object olookup, Object midSegs, Object mainIndex, Object cmp, Object size, Object step) {
        ArrayList<Object> es = new ArrayList<>(Arrays.asList(RT.toArray(midSegs)));
        es.addAll(Arrays.asList(RT.toArray(mainIndex == null ? null : ((Index) mainIndex).dir_seq())));
        es.sort((a, b) -> ((Comparator) cmp).compare(RT.get(a, Fns.KEY), RT.get(b, Fns.KEY)));
        // A step below 1 is raised to 1 so the loop advances.
        int n = RT.intCast(size), st = Math.max(1, RT.intCast(step)), best = 0;
        long least = Long.MAX_VALUE;
        // i == 0 runs the first window even with fewer entries than size; that window then covers
        // all of them.
        for (int i = 0; i + n <= es.size() || i == 0; i += st) {
            long c = 0;
            for (int k = i; k < Math.min(es.size(), i + n); k++) c += RT.longCast(RT.get(es.get(k), Fns.COUNT));
            // Strict < keeps the earliest window on ties.
            if (c < least) {
                least = c;
                best = i;
            }
        }
        return PersistentVector.create(es.subList(best, Math.min(es.size(), best + n)));
    }
}
