/*
 * Answers a request with the configured storages, sorted by alias through a TreeMap. Each entry
 * carries its URI and a link such as "/data/dev/" for alias dev. The resource is built for each
 * call and invoked at once.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static torvania.rest.Fns.*;

public final class rest$stores extends AFunction {
    public Object invoke(Object request) {
        List<Object> stores = new ArrayList<>();
        for (Map.Entry<?, ?> e : new TreeMap<>((Map<?, ?>) deref(STORAGE_MAP)).entrySet())
            stores.add(map(k("storage"), e.getKey(), k("uri"), e.getValue(), k("href"), "/data/" + e.getKey() + "/"));
        return ((IFn) resource("available-media-types", EDN_OR_HTML.getRawRoot(),
                "handle-ok", vcall(RESPONSE, RT.vector(stores.toArray())))).invoke(request);
    }
}
