/*
 * True for a symbol without namespace whose name starts with $.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$source_QMARK_ extends AFunction {
	public Object invoke(Object x) { return Helpers.isSrc(x); }
}
