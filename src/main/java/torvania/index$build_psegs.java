/*
 * Drops the datoms of excised entities, then cuts the rest into consecutive segments. Each segment
 * is encoded with build-one-seg and given a squuid, and its dir entry records its first datom, the
 * id and the count. The bytes of all segments are stored together by a single write-vals call at
 * the end, so nothing is stored if an encoding throws.
 */
package torvania;

import clojure.lang.*;
import torvania.db.Datom;
import torvania.index.*;

import java.util.*;

/** Writes the datoms of data, less those whose entity an excision predicate of es accepts, as segments of about SEG_BYTES_TARGET bytes; returns their dir entries. */
public final class index$build_psegs extends AFunction {
    public Object invoke(Object cstore, Object olookup, Object data, Object es, Object writeHandlers, Object segsWrittenRef) {
        List<Object> ds = new ArrayList<>();
        for (ISeq s = RT.seq(data); s != null; s = s.next())
            if (!excised(es, ((Datom) s.first()).e)) ds.add(s.first());
        long target = (Long) Fns.var("SEG_BYTES_TARGET").deref();
        int guess = 1000;
        IPersistentMap vals = PersistentArrayMap.EMPTY;
        ITransientCollection out = PersistentVector.EMPTY.asTransient();
        for (int i = 0; i < ds.size(); ) {
            int cnt = Math.min(guess, ds.size() - i);
            java.nio.ByteBuffer b;
            // Shrinks cnt in proportion to the overshoot until the bytes fit the target. For
            // example, 1000 datoms encoding to 300000 bytes with a target of 100000 retry with
            // 333. A single datom is kept even if it is too large.
            while (true) {
                b = (java.nio.ByteBuffer) RT.nth(Fns.call("build-one-seg", ds.subList(i, ds.size()), cnt, writeHandlers), 1);
                if (b.remaining() <= target || cnt == 1) break;
                cnt = (int) Math.max(1, cnt * target / b.remaining());
            }
            Object id = SQUUID.invoke();
            vals = vals.assoc(id, b);
            out = out.conj(Fns.entry(ds.get(i), Fns.SEG, id, cnt));
            // segsWrittenRef, when given, is incremented once per segment.
            if (segsWrittenRef != null) ((IAtom) segsWrittenRef).swap((IFn) RT.var("clojure.core", "inc").deref());
            // The next guess scales the last count by how full the segment was, bounded to
            // 1..65536. For example, 333 datoms in 90000 bytes with a target of 100000 give 370.
            guess = (int) Math.max(1, Math.min(1 << 16, cnt * target / b.remaining()));
            i += cnt;
        }
        Fns.call("write-vals", cstore, vals);
        return out.persistent();
    }

    static final Var SQUUID = RT.var("torvania.fressian", "squuid");

    /**
     * A datom's entity is excised if any predicate returns truthy for it; an empty or nil es
     * excises nothing.
     */
    static boolean excised(Object es, long e) {
        for (ISeq p = RT.seq(es); p != null; p = p.next())
            if (RT.booleanCast(((IFn) p.first()).invoke(e))) return true;
        return false;
    }
}
