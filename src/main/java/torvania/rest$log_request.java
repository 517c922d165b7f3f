/*
 * Wraps handler h so that each request's method, URI, status and elapsed milliseconds are printed
 * to stderr after h returns.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

import static torvania.rest.Fns.*;

/** Logs each request's method, URI, status and time taken to stderr. */
public final class rest$log_request extends AFunction {
    public Object invoke(Object h) {
        return fn(req -> {
            // The request passed on must hold a Long under torvania.rest/start. After h returns,
            // the elapsed time is the current time minus that value.
            req = vcall(TST, req);
            Object resp = ((IFn) h).invoke(req);
            System.err.println(String.format("%s %s %s %dms", ((clojure.lang.Keyword) RT.get(req, METHOD)).getName().toUpperCase(), RT.get(req, URI), RT.get(resp, STATUS),
                    System.currentTimeMillis() - (Long) RT.get(req, k("torvania.rest/start"))));
            return resp;
        });
    }
}
