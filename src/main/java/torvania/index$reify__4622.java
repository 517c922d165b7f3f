/*
 * Fressian write handler for TransposedData that writes tag index-tdata followed by es, as, vs, ts
 * and ops.
 */
package torvania;

import clojure.lang.*;
import torvania.index.*;
import org.fressian.Writer;
import java.io.IOException;

public final class index$reify__4622 extends Handler {
    public index$reify__4622(IPersistentMap meta) {
        super(meta);
    }

    public IObj withMeta(IPersistentMap meta) {
        return new index$reify__4622(meta);
    }

    public void write(Writer w, Object o) throws IOException {
        TransposedData t = (TransposedData) o;
        // The count 5 must equal the number of writeObject calls below, and a reader must take the
        // fields back in this order.
        w.writeTag("index-tdata", 5);
        w.writeObject(t.es);
        w.writeObject(t.as);
        w.writeObject(t.vs);
        w.writeObject(t.ts);
        w.writeObject(t.ops);
    }
}
