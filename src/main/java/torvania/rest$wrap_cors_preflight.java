/*
 * Middleware that answers CORS preflights itself and passes every other request on to handler.
 * Only an OPTIONS request that carries Access-Control-Request-Method counts as a preflight.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;

import static torvania.rest.Fns.*;

/** Answers a CORS preflight (OPTIONS with Access-Control-Request-Method): 200 for a whitelisted origin, else 403. */
public final class rest$wrap_cors_preflight extends AFunction {
    public Object invoke(Object handler) {
        return fn(req -> {
            if (get(req, METHOD) != k("options") || get(req, HEADERS, "access-control-request-method") == null)
                return ((IFn) handler).invoke(req);
            Object origin = get(req, HEADERS, "origin"), asked = get(req, HEADERS, "access-control-request-headers");
            if (!(Boolean) vcall(MATCHES, deref(ORIGIN_WHITELIST), origin)) return plain(403, "Origin not allowed.");
            // The allowed headers echo what the browser asked for, falling back to Accept and
            // Content-Type. Max-Age 86400 lets the browser reuse the answer for a day, and Vary:
            // Origin keeps caches from serving it to another origin.
            return map(STATUS, 200L, HEADERS, map("Access-Control-Allow-Origin", origin,
                    "Access-Control-Allow-Methods", "GET, POST, OPTIONS",
                    "Access-Control-Allow-Headers", asked == null ? "Accept, Content-Type" : asked,
                    "Access-Control-Max-Age", "86400", "Vary", "Origin"), BODY, "");
        });
    }
}
