/*
 * Middleware that calls handler first, then adds Access-Control-Allow-Origin and Vary: Origin to
 * the response when the origin is whitelisted.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

import static torvania.rest.Fns.*;

/** Lets a whitelisted origin read the response (Access-Control-Allow-Origin). */
public final class rest$wrap_cors_request extends AFunction {
    public Object invoke(Object handler) {
        return fn(req -> {
            Object resp = ((IFn) handler).invoke(req), origin = get(req, HEADERS, "origin");
            // A nil response is returned untouched. A response without :headers gets a fresh
            // headers map, because assoc on nil builds one.
            if (resp == null || !(Boolean) vcall(MATCHES, deref(ORIGIN_WHITELIST), origin)) return resp;
            return RT.assoc(resp, HEADERS, RT.assoc(RT.assoc(RT.get(resp, HEADERS), "Access-Control-Allow-Origin", origin),
                    "Vary", "Origin"));
        });
    }
}
