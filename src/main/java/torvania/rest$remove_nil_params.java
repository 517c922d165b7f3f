/*
 * Ring middleware that drops every :params entry whose value is nil before the wrapped handler
 * sees the request. For example, {:a nil, :b 1} reaches the handler as {:b 1}.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IMapEntry;
import clojure.lang.RT;

import static torvania.rest.Fns.*;

public final class rest$remove_nil_params extends AFunction {
    public Object invoke(Object h) {
        return fn(req -> {
            IPersistentMap params = (IPersistentMap) get(req, PARAMS);
            // The walk runs over the seq of the original map, so removing keys from params does
            // not affect it.
            for (Object s = RT.seq(params); s != null; s = RT.next(s))
                if (((IMapEntry) RT.first(s)).val() == null) params = params.without(((IMapEntry) RT.first(s)).key());
            return ((IFn) h).invoke(RT.assoc(req, PARAMS, params));
        });
    }
}
