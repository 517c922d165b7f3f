/*
 * A resource that answers every request with the same self-description. It maps each route pattern
 * to a short summary of its methods and parameters, rendered as EDN or HTML.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;

import static torvania.rest.Fns.*;

/** The routes and their parameters. */
public final class rest$api extends AFunction {
    /**
     * The resource is built anew on each call and applied to the request at once, so this works as
     * a plain request handler.
     */
    public Object invoke(Object request) {
        return ((IFn) resource("available-media-types", EDN_OR_HTML.getRawRoot(), "handle-ok", vcall(RESPONSE, map(
                "/api/query", "GET, POST q args [offset limit]: a query; an arg {:db/alias \"storage/db\"} is that db",
                "/data/", "GET: the storages",
                "/data/<storage>/", "GET: the databases; POST db-name: creates one",
                "/data/<storage>/<db>/", "POST tx-data: transacts",
                "/data/<storage>/<db>/<t>/", "GET: the db at basis t (- for the latest)",
                "/data/<storage>/<db>/<t>/datoms", "GET [index e a v start end offset limit as-of since history]",
                "/data/<storage>/<db>/<t>/entity", "GET e: the entity",
                "/events/<storage>/<db>", "GET: server-sent events of the transactions")))).invoke(request);
    }
}
