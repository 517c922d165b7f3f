/*
 * Stamps the request with the current wall-clock time in ms under :torvania.rest/start.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;

import static torvania.rest.Fns.*;

/** Time-stamps a request (ms) for log-request. */
public final class rest$tst extends AFunction {
    public Object invoke(Object req) {
        return RT.assoc(req, k("torvania.rest/start"), System.currentTimeMillis());
    }
}
