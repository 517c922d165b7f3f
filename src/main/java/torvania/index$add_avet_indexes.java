package torvania;

import clojure.lang.*;
import torvania.index.*;

import java.util.*;

/** Adds the datoms (stored AEVT and in memory) of attributes attrids, newly indexed, to AVET; returns root-map with the new :avet, and the ids it no longer reaches as :garbage-ids in its metadata. */
public final class index$add_avet_indexes extends AFunction {
    public Object invoke(Object cstore, Object olookup, Object db, Object asOfT, Object rootMap, Object attrids) {
        // Stored AEVT datoms and in-memory ones go into one list, to be sorted together by
        // avet-cmpi.
        ArrayList<Object> all = new ArrayList<>();
        all.addAll((List) Fns.call("aevt-attrs-datoms", db, attrids));
        all.addAll((List) Fns.call("get-avet-sorted-datoms-mem", db, Fns.AEVT, attrids));
        // merge-one-index adds the ids it no longer reaches, which end up in the result's
        // metadata.
        Atom garbage = new Atom(PersistentHashSet.EMPTY);
        Object id = Fns.call("avet-sort-and-process-datoms", all, new AFunction() {
            public Object invoke(Object sorted) {
                return Fns.call("merge-one-index", db, cstore, olookup, RT.get(rootMap, Fns.AVET), sorted, garbage, Fns.partfn(Fns.AVET), Fns.var("avet-cmpi").deref(),
                        Fns.var("common-write-handlers").deref(), true, asOfT, Fns.AVET, null, null, null, null);
            }
        });
        // The result's metadata replaces rootMap's. :avet points to the merged index id.
        return ((IObj) RT.assoc(rootMap, Fns.AVET, id)).withMeta(RT.map(Fns.GARBAGE, garbage.deref()));
    }
}
