package torvania;

import clojure.lang.*;
import torvania.db.Datom;
import torvania.index.*;

import java.util.*;

public final class index$version_root_key extends AFunction {
    public Object invoke(Object version, Object k) {
        return (k instanceof Named ? ((Named) k).getName() : k) + "-v" + version;
    }
}
