/*
 * Fressian write handler for RootNode that writes tag index-root-node with keydata, then dirids.
 */
package torvania;

import clojure.lang.*;
import torvania.index.*;
import org.fressian.Writer;
import java.io.IOException;

public final class index$reify__4624 extends Handler {
    public index$reify__4624(IPersistentMap meta) {
        super(meta);
    }

    public IObj withMeta(IPersistentMap meta) {
        return new index$reify__4624(meta);
    }

    public void write(Writer w, Object o) throws IOException {
        RootNode n = (RootNode) o;
        // The count 2 must equal the writeObject calls that follow, and the field order must match
        // the reader.
        w.writeTag("index-root-node", 2);
        w.writeObject(n.keydata);
        w.writeObject(n.dirids);
    }
}
