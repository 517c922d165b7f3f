package torvania;

import clojure.lang.*;
import torvania.index.*;

/** The index version of a stored root map; throws unless it is INDEX_VERSION. */
public final class index$valid_version extends AFunction implements IFn.OL {
    public long invokePrim(Object rootMap) {
        Object v = RT.get(rootMap, Fns.VERSION);
        // Compared with equiv, so an equal number of another boxed type passes; nil or anything
        // else throws.
        if (!Util.equiv(v, Fns.var("INDEX_VERSION").deref()))
            throw new ExceptionInfo("Unsupported index version: " + v, RT.map(Fns.VERSION, v));
        return RT.longCast(v);
    }

    /**
     * The boxed call goes through the primitive path and returns a boxed long.
     */
    public Object invoke(Object rootMap) {
        return invokePrim(rootMap);
    }
}
