/*
 * Fressian read handler that rebuilds a RootNode from two objects read in turn: the dirs' key
 * data, then their storage ids.
 */
package torvania;

import clojure.lang.*;
import torvania.index.*;
import org.fressian.Reader;
import java.io.IOException;

public final class index$reify__4630 extends Handler {
    public index$reify__4630(IPersistentMap meta) {
        super(meta);
    }

    public IObj withMeta(IPersistentMap meta) {
        return new index$reify__4630(meta);
    }

    public Object read(Reader r, Object tag, int count) throws IOException {
        return new RootNode((TransposedData) r.readObject(), (Object[]) r.readObject());
    }
}
