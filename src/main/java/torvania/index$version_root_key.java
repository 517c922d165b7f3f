package torvania;

import clojure.lang.*;

public final class index$version_root_key extends AFunction {
    public Object invoke(Object version, Object k) {
        return (k instanceof Named ? ((Named) k).getName() : k) + "-v" + version;
    }
}
