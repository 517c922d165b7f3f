/*
 * Splits data into runs of datoms and runs of other entries, which alternate. Each datom run is
 * turned into segment entries by build-psegs, after separating-retractions when a retractions
 * value is given; other entries pass through unchanged. The combined entries, still in input
 * order, go to partfn, and each group it returns becomes one DirNode. All dir nodes are stored
 * together by one write-vals call after the loop.
 */
package torvania;

import clojure.lang.*;
import torvania.db.Datom;
import torvania.index.*;

/** Writes data (datoms, and dir entries of segments kept as they are) as segments, then the segments as dir nodes grouped by partfn; returns the dirs' entries {:key :dir :count}. */
public final class index$build_segs extends AFunction {
    public Object invoke(Object db, Object cstore, Object olookup, Object data, Object es, Object retractions, Object partfn, Object writeHandlers, Object segsWrittenRef) {
        ITransientCollection entries = PersistentVector.EMPTY.asTransient();
        for (ISeq runs = RT.seq(Fns.call("fully-partition-by", IS_DATOM, data)); runs != null; runs = runs.next()) {
            Object run = runs.first();
            // One element decides the whole run, since fully-partition-by groups consecutive items
            // by IS_DATOM.
            if (RT.first(run) instanceof Datom) {
                if (retractions != null) run = Fns.call("separating-retractions", db, retractions, run);
                run = Fns.call("build-psegs", cstore, olookup, run, es, writeHandlers, segsWrittenRef);
            }
            for (ISeq s = RT.seq(run); s != null; s = s.next()) entries = entries.conj(s.first());
        }
        IPersistentMap vals = PersistentArrayMap.EMPTY;
        ITransientCollection dirs = PersistentVector.EMPTY.asTransient();
        for (ISeq g = RT.seq(((IFn) partfn).invoke(entries.persistent())); g != null; g = g.next()) {
            Object[] dirEntries = RT.toArray(g.first()), keys = new Object[dirEntries.length], segids = new Object[dirEntries.length];
            long[] offsets = new long[dirEntries.length], counts = new long[dirEntries.length];
            long off = 0;
            for (int i = 0; i < dirEntries.length; i++) {
                keys[i] = RT.get(dirEntries[i], Fns.KEY);
                segids[i] = RT.get(dirEntries[i], Fns.SEG);
                // Offsets are running sums of counts: counts 3, 5, 2 give offsets 0, 3, 8 and
                // leave off at 10, the dir entry's count.
                offsets[i] = off;
                off += counts[i] = RT.longCast(RT.get(dirEntries[i], Fns.COUNT));
            }
            Object id = SQUUID.invoke();
            vals = vals.assoc(id, Fns.call("fress", new DirNode((TransposedData) Fns.call("transpose", (Object) keys), segids, offsets, counts), writeHandlers));
            // keys[0] serves as the dir's key, so every group partfn returns must be non-empty.
            dirs = dirs.conj(Fns.entry(keys[0], Fns.DIR, id, off));
        }
        Fns.call("write-vals", cstore, vals);
        return dirs.persistent();
    }

    static final Var SQUUID = RT.var("torvania.fressian", "squuid");
    static final IFn IS_DATOM = new AFunction() {
        public Object invoke(Object x) {
            return x instanceof Datom;
        }
    };
}
