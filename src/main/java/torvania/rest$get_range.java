package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;

import static torvania.rest.Fns.*;

/** The :avet datoms of attribute a with values from start (incl.) to end (excl.). */
public final class rest$get_range extends AFunction {
    public Object invoke(Object params, Object db) {
        // Only a, start and end are read; index, e and v in params play no part.
        return vcall(INDEX_RANGE, db, RT.get(params, k("a")), RT.get(params, k("start")), RT.get(params, k("end")));
    }
}
