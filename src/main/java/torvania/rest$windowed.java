/*
 * Narrows a database by its window options in a fixed order: basis-t, then as-of, then since, with
 * history wrapping the result last. For example, {:as-of 1000 :history true} gives
 * history(as-of(db, 1000)).
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;

import static torvania.rest.Fns.*;

/** The view of db that basis-t, as-of, since and history ask for. */
public final class rest$windowed extends AFunction {
    public Object invoke(Object db, Object opts) {
        Object basisT = RT.get(opts, k("basis-t")), asOf = RT.get(opts, k("as-of")), since = RT.get(opts, k("since"));
        if (basisT != null) db = vcall(AS_OF, db, basisT);
        if (asOf != null) db = vcall(AS_OF, db, asOf);
        if (since != null) db = vcall(SINCE, db, since);
        return RT.booleanCast(RT.get(opts, k("history"))) ? vcall(HISTORY, db) : db;
    }
}
