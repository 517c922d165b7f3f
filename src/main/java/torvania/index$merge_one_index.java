package torvania;

import clojure.lang.*;
import torvania.db.Datom;
import torvania.index.*;

import java.util.*;

/** Merges the datoms of data with tx <= as-of-t (sorted by cmp, or by xcmp when given) into the
 * index of root-id: segments that no new datom falls into are kept (unless xpreds excise from them:
 * all segments, or those of filter-segids), the others are read, merged and written anew. The ids
 * of the segments, dirs and root that the new root no longer reaches are conj'ed to the atom
 * garbage-ids. Returns the new root id (root-id itself when nothing changes). */
public final class index$merge_one_index extends AFunction {
    public Object invoke(Object db, Object cstore, Object olookup, Object rootId, Object data, Object garbageIds, Object partfn, Object cmp, Object writeHandlers,
                         Object filterRetractions, Object asOfT, Object idx, Object xpreds, Object filterSegids, Object xcmp, Object segsWrittenRef) {
        Comparator c = (Comparator) cmp;
        ArrayList<Object> news = new ArrayList<>();
        for (ISeq s = RT.seq(data); s != null; s = s.next())
            if (asOfT == null || ((Datom) s.first()).tx <= RT.longCast(asOfT)) news.add(s.first());
        // Data is re-sorted by cmp only when xcmp is given, because it then arrives in xcmp order.
        if (xcmp != null) news.sort(c);
        boolean excising = RT.seq(xpreds) != null;
        // With nothing to add and nothing to excise, the stored root stays and nothing is written.
        if (rootId != null && news.isEmpty() && !excising) return rootId;
        Index old = (Index) Fns.call("lookup-index", olookup, cmp, rootId);
        ArrayList<Object> items = new ArrayList<>();
        int j = 0;
        if (old != null) {
            for (ISeq s = RT.seq(old.dir_seq()); s != null; ) {
                Object e = s.first(), seg = RT.get(e, Fns.SEG);
                s = s.next();
                Object next = s == null ? null : RT.get(s.first(), Fns.KEY);
                int j0 = j;
                while (j < news.size() && (next == null || c.compare(news.get(j), next) < 0)) j++;
                // An untouched segment keeps its entry without being read, unless excision applies
                // to it.
                if (j == j0 && !(excising && (filterSegids == null || RT.booleanCast(((IFn) filterSegids).invoke(seg))))) items.add(e);
                else {
                    // The segment is read, merged with its new datoms and replaced, so the old
                    // segment becomes garbage.
                    items.addAll((List) Fns.call("merge-data", cmp, Fns.val(olookup, seg), news.subList(j0, j)));
                    Fns.conj(garbageIds, seg);
                }
            }
            // The old root and all its dirs are replaced whenever this point is reached.
            Fns.conj(garbageIds, rootId);
            for (Object d : old.root.dirids) Fns.conj(garbageIds, d);
        }
        // Leftovers exist only without an old index, since the last segment takes all the rest.
        items.addAll(news.subList(j, news.size()));
        Object retref = RT.booleanCast(filterRetractions) ? new Atom(PersistentVector.EMPTY) : null;
        Object[] dirs = RT.toArray(Fns.call("build-segs", db, cstore, olookup, items, xpreds, retref, partfn, writeHandlers, segsWrittenRef));
        Object[] keys = new Object[dirs.length], dirids = new Object[dirs.length];
        for (int i = 0; i < dirs.length; i++) {
            keys[i] = RT.get(dirs[i], Fns.KEY);
            dirids[i] = RT.get(dirs[i], Fns.DIR);
        }
        IPersistentMap m = Fns.rootMap(idx, new RootNode((TransposedData) Fns.call("transpose", (Object) keys), dirids));
        // Only AVET roots record which attributes they index; needs-new-avet reads that record.
        if (idx == Fns.AVET) m = m.assoc(Fns.ATTRS, Fns.indexedAttrs(db));
        Object id = RT.var("torvania.fressian", "squuid").invoke();
        Fns.call("write-vals", cstore, RT.map(id, Fns.call("fress", m, writeHandlers)));
        return id;
    }
}
