/*
 * For a request with a body and an application/edn content type, reads the body as EDN in the
 * request's encoding (UTF-8 by default). The resulting map is merged into :params before h is
 * called, and other requests reach h untouched.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

import static torvania.rest.Fns.*;

/** Merges the map of an application/edn request body into :params; bad EDN or a non-map gives 400. */
public final class rest$parse_edn_post_body extends AFunction {
    static final Var MERGE = RT.var("clojure.core", "merge");

    public Object invoke(Object h) {
        return fn(req -> {
            Object type = get(req, k("content-type")), enc = get(req, k("character-encoding"));
            if (get(req, BODY) == null || type == null || !((String) type).startsWith("application/edn"))
                return ((IFn) h).invoke(req);
            Object body;
            try {
                body = vcall(READ_EDN, get(req, BODY), enc == null ? "UTF-8" : enc);
            } catch (RuntimeException e) {
                // Only reader failures that are RuntimeExceptions become 400 here; the message of
                // the reader's exception is passed on in the response.
                return plain(400, "Malformed EDN body: " + e.getMessage());
            }
            if (!(body instanceof IPersistentMap)) return plain(400, "The EDN body must be a map.");
            // With merge, keys from the body win over query or form params with the same key.
            return ((IFn) h).invoke(RT.assoc(req, PARAMS, MERGE.invoke(get(req, PARAMS), body)));
        });
    }
}
