package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$attr_QMARK_ extends AFunction {
	public Object invoke(Object db, Object x) { return U.call(U.ATTR, db, x) != null; }
}
