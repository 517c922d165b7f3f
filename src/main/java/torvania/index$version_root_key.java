/*
 * Names a versioned root: :eavt with version 3 gives "eavt-v3", and keys that are not named use
 * their string form.
 */
package torvania;

import clojure.lang.*;

public final class index$version_root_key extends AFunction implements IFn.LOO {
    public Object invokePrim(long version, Object k) {
        return (k instanceof Named ? ((Named) k).getName() : k) + "-v" + version;
    }

    public Object invoke(Object version, Object k) {
        return invokePrim(RT.longCast(version), k);
    }
}
