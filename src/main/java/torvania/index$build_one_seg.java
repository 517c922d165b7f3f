/*
 * Copies the first cnt datoms into an array, transposes them into tdata and Fressian-encodes it.
 * cnt must not exceed the number of datoms in data.
 */
package torvania;

import clojure.lang.*;
import torvania.index.*;

/** [tdata bytes] of the first cnt datoms of data. */
public final class index$build_one_seg extends AFunction {
    public Object invoke(Object data, Object cnt, Object writeHandlers) {
        Object[] ds = new Object[RT.intCast(cnt)];
        ISeq s = RT.seq(data);
        for (int i = 0; i < ds.length; i++, s = s.next()) ds[i] = s.first();
        Object td = Fns.call("transpose", (Object) ds);
        return RT.vector(td, Fns.call("fress", td, writeHandlers));
    }
}
