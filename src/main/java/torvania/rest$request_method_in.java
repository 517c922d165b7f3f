package torvania;

import clojure.lang.AFunction;
import clojure.lang.IPersistentSet;

import static torvania.rest.Fns.*;

/** A decision: whether the request's method is in method-set. */
public final class rest$request_method_in extends AFunction {
    public Object invoke(Object methodSet) {
        // Compared by equality with the keyword at [:request :request-method], e.g. a set of :get
        // and :post.
        return fn(ctx -> ((IPersistentSet) methodSet).contains(get(ctx, REQUEST, METHOD)));
    }
}
