/*
 * Wraps one value as a relation: a set holding the single tuple [x].
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$scalar__GT_rel extends AFunction {
	public Object invoke(Object x) { return PersistentHashSet.create(new Object[]{RT.vector(x)}); }
}
