package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

/**
 * True when looking up x as an attribute in db gives a non-nil result.
 */
public final class datalog$attr_QMARK_ extends AFunction {
	public Object invoke(Object db, Object x) { return Helpers.call(Helpers.ATTR, db, x) != null; }
}
