package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;

import static torvania.rest.Fns.*;

/** The database URI of a storage alias and a database name, or nil for an unknown alias. */
public final class rest$db_uri extends AFunction {
    public Object invoke(Object storage, Object dbname) {
        Object uri = RT.get(deref(STORAGE_MAP), storage);
        // Plain concatenation: the storage URI has to end where a database name can follow.
        return uri == null ? null : "" + uri + dbname;
    }
}
