/*
 * Turns a Datom into a plain map of its e, a, v, tx and added fields for EDN or HTML output.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.db.Datom;

import static torvania.rest.Fns.*;

public final class rest$datom__GT_map extends AFunction {
    public Object invoke(Object d) {
        Datom x = (Datom) d;
        return map(k("e"), x.e, k("a"), x.a, k("v"), x.v, k("tx"), x.tx, k("added"), x.added);
    }
}
