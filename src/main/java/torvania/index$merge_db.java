package torvania;

import clojure.lang.*;
import torvania.index.*;

/** Writes the db's datoms with tx <= as-of-t (stored, and in memory) into new segments and roots;
 * returns the roots map {:eavt id :aevt id :avet id :raet id}, whose metadata holds :garbage-ids
 * (what the new roots no longer reach) and :segs-written. */
public final class index$merge_db extends AFunction {
    static final Var MARK_GARBAGE = RT.var("torvania.garbage", "mark-garbage");

    public Object invoke(Object cstore, Object olookup, Object db, Object asOfT) {
        Atom garbageIds = new Atom(PersistentHashSet.EMPTY), segsWritten = new Atom(0L);
        Object roots = RT.get(db, Fns.ROOTS), mem = RT.get(db, Fns.MEM), wh = Fns.var("common-write-handlers").deref();
        Object attrids = Fns.call("needs-new-avet", db);
        // New AVET indexes are added first, so the merges below start from roots that already hold
        // them.
        if (RT.seq(attrids) != null) {
            roots = Fns.call("add-avet-indexes", cstore, olookup, db, asOfT, roots, attrids);
            // Garbage from add-avet-indexes goes into the same atom as the merges' garbage.
            for (ISeq s = RT.seq(RT.get(RT.meta(roots), Fns.GARBAGE)); s != null; s = s.next()) Fns.conj(garbageIds, s.first());
        }
        Object es = Fns.call("excise-ents", db);
        // xpreds is nil when nothing is excised, so indexes without new datoms keep their root.
        Object xpreds = RT.seq(es) == null ? null : RT.vector(es);
        IPersistentMap out = PersistentArrayMap.EMPTY;
        // Every index filters retractions, and all of them share garbageIds and segsWritten.
        for (Keyword idx : Fns.INDEXES)
            out = out.assoc(idx, Fns.call("merge-one-index", db, cstore, olookup, RT.get(roots, idx), RT.get(mem, idx), garbageIds, Fns.partfn(idx), Fns.cmp(idx), wh,
                    true, asOfT, idx, xpreds, null, null, segsWritten));
        // garbage-ids: the segments, dirs and roots that the new roots no longer reach.
        MARK_GARBAGE.invoke(cstore, olookup, garbageIds.deref());
        return ((IObj) out).withMeta(RT.map(Fns.GARBAGE, garbageIds.deref(), Fns.k("segs-written"), segsWritten.deref()));
    }
}
