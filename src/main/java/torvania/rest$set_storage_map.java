/*
 * Replaces the contents of the storage-map atom with a new alias-to-URI map and returns that map.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.Atom;

import static torvania.rest.Fns.*;

public final class rest$set_storage_map extends AFunction {
    public Object invoke(Object aliasUriMap) {
        return ((Atom) STORAGE_MAP.getRawRoot()).reset(aliasUriMap);
    }
}
