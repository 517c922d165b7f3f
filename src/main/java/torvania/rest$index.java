/*
 * Root resource: answers every request with a map linking the api and data entry points, as EDN or
 * HTML.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;

import static torvania.rest.Fns.*;

public final class rest$index extends AFunction {
    public Object invoke(Object request) {
        return ((IFn) resource("available-media-types", EDN_OR_HTML.getRawRoot(),
                "handle-ok", vcall(RESPONSE, map(k("api"), "/api", k("data"), "/data/")))).invoke(request);
    }
}
