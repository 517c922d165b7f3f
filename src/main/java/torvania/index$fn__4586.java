package torvania;

import clojure.lang.*;
import torvania.index.*;

/**
 * Defines index-datoms [index & components]: the datoms of a stored index (from load-index) whose
 * leading components, given in the index's order (EAVT e a v tx, AEVT a e v tx, AVET a v e tx,
 * RAET v a e tx), are the given ones; all of them without components. A lazy seq read segment by
 * segment; nil for a nil index.
 */
public final class index$fn__4586 extends AFunction {
    public Object invoke() {
        // The var is created once. setMeta then replaces its other metadata, so arglists and doc
        // must both be given here.
        Var v = (Var) Fns.defonce("index-datoms", new index$index_datoms());
        v.setMeta(RT.map(Fns.k("arglists"), RT.list(RT.vector(Symbol.intern("index"), Symbol.intern("&"), Symbol.intern("components"))),
                Fns.k("doc"), "The datoms of a stored index whose leading components (in the index's order) are the given ones."));
        return v;
    }
}
