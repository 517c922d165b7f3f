/*
 * A predicate is extensional exactly when no rule of that name is in the rule map.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$extensional_QMARK_ extends AFunction {
	public Object invoke(Object rules, Object pred) { return !RT.booleanCast(RT.contains(rules, pred)); }
}
