/*
 * Wraps a ring handler in an HttpServlet proxy. Its service method builds a ring request map from
 * the servlet request, calls the handler, and writes the returned map back onto the servlet
 * response.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;

import torvania.rest.proxy$javax.servlet.http.HttpServletClosure0;

import static torvania.rest.Fns.*;

/** A servlet of a ring handler. */
public final class rest$servlet extends AFunction {
    public Object invoke(Object handler) {
        HttpServletClosure0 s = new HttpServletClosure0();
        s.__initClojureFnMappings((clojure.lang.IPersistentMap) map("service", new AFunction() {
            public Object invoke(Object self, Object req, Object resp) {
                return vcall(UPDATE_RESPONSE, resp, ((IFn) handler).invoke(vcall(BUILD_REQUEST, req)));
            }
        }));
        return s;
    }
}
