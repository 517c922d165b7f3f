/*
 * Turns a collection of datoms into a TransposedData of five parallel arrays, one slot per datom
 * in input order.
 */
package torvania;

import clojure.lang.*;
import torvania.db.Datom;
import torvania.index.*;

/** Datoms as parallel arrays (attribute ids must fit an int). */
public final class index$transpose extends AFunction {
    public Object invoke(Object data) {
        // A nil input gives an empty array, so every column comes out with length zero.
        Object[] ds = RT.toArray(data);
        int n = ds.length;
        long[] es = new long[n], ts = new long[n];
        int[] as = new int[n];
        Object[] vs = new Object[n];
        boolean[] ops = new boolean[n];
        for (int i = 0; i < n; i++) {
            Datom d = (Datom) ds[i];
            es[i] = d.e;
            // Math.toIntExact throws ArithmeticException for an attribute id outside the int range
            // instead of truncating it.
            as[i] = Math.toIntExact(d.a);
            vs[i] = d.v;
            ts[i] = d.tx;
            ops[i] = d.added;
        }
        return new TransposedData(es, as, vs, ts, ops);
    }
}
