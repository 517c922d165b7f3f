package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;

import static torvania.rest.Fns.*;

/** The connection to an existing database of a known storage, or nil. */
public final class rest$conn extends AFunction {
    /**
     * CONNECT is only called for a name that DATABASE_NAMES lists. An unknown storage or database
     * gives nil.
     */
    public Object invoke(Object storage, Object dbname) {
        Object uri = RT.get(deref(STORAGE_MAP), storage);
        if (uri == null) return null;
        for (Object s = RT.seq(vcall(DATABASE_NAMES, uri)); s != null; s = RT.next(s))
            if (Util.equals(RT.first(s), dbname)) return vcall(CONNECT, vcall(DB_URI, storage, dbname));
        return null;
    }
}
