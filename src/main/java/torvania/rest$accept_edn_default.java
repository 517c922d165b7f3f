/*
 * Wraps handler h so that a request without an accept header reaches h with accept set to
 * application/edn. Other requests pass through unchanged.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

import static torvania.rest.Fns.*;

/** A request without an Accept header accepts EDN. */
public final class rest$accept_edn_default extends AFunction {
    public Object invoke(Object h) {
        return fn(req -> ((IFn) h).invoke(get(req, HEADERS, "accept") != null ? req
                : RT.assoc(req, HEADERS, RT.assoc(get(req, HEADERS), "accept", "application/edn"))));
    }
}
