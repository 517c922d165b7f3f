/*
 * Wraps an object array as a vector that owns it.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$tuple extends AFunction {
	public Object invoke(Object arr) { return Helpers.tuple((Object[]) arr); }
}
