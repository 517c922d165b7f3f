/*
 * Fressian write handler for DirNode that writes tag index-dir-node with keydata, segids, offsets
 * and counts.
 */
package torvania;

import clojure.lang.*;
import torvania.index.*;
import org.fressian.Writer;
import java.io.IOException;

public final class index$reify__4626 extends Handler {
    public index$reify__4626(IPersistentMap meta) {
        super(meta);
    }

    public IObj withMeta(IPersistentMap meta) {
        return new index$reify__4626(meta);
    }

    public void write(Writer w, Object o) throws IOException {
        DirNode n = (DirNode) o;
        // The count 4 must equal the writeObject calls below, and a reader must take the four
        // fields back in this order.
        w.writeTag("index-dir-node", 4);
        w.writeObject(n.keydata);
        w.writeObject(n.segids);
        w.writeObject(n.offsets);
        w.writeObject(n.counts);
    }
}
