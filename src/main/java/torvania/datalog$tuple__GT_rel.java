/*
 * Makes a relation from one sequential value: a set holding it as a single vector tuple.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$tuple__GT_rel extends AFunction {
	public Object invoke(Object x) { return PersistentHashSet.create(new Object[]{PersistentVector.create(RT.seq(x))}); }
}
