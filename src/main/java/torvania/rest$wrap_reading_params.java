/*
 * Middleware that replaces each listed string param with the value read-edn parses from it, then
 * calls handler. For example, e "17" becomes 17 and a ":person/name" becomes a keyword. The first
 * malformed value ends the request with a plain-text 400.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;

import static torvania.rest.Fns.*;

/** Reads the EDN-valued params (e a v, t-likes, windows, q args, tx-data); a bad one gives 400. */
public final class rest$wrap_reading_params extends AFunction {
    /**
     * Array order is parse order, so when several values are malformed it decides which name the
     * 400 reports.
     */
    static final String[] EDN = { "e", "a", "v", "index", "start", "end", "offset", "limit", "as-of", "since",
            "history", "q", "args", "tx-data" };

    public Object invoke(Object handler) {
        return fn(req -> {
            IPersistentMap params = (IPersistentMap) RT.get(req, PARAMS);
            for (String name : EDN) {
                Keyword key = k(name);
                Object s = RT.get(params, key);
                // Absent params and values that are already parsed are left as they are.
                if (!(s instanceof String)) continue;
                try {
                    params = params.assoc(key, vcall(READ_EDN, s));
                } catch (RuntimeException e) {
                    return plain(400, "Malformed EDN in parameter " + name + ": " + e.getMessage());
                }
            }
            return ((IFn) handler).invoke(RT.assoc(req, PARAMS, params));
        });
    }
}
