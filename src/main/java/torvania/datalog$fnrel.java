/*
 * Wraps a database, an expression map and the constants, as an array, into a FnRel.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$fnrel extends AFunction {
	public Object invoke(Object db, Object emap, Object consts) { return new FnRel(db, emap, RT.toArray(consts)); }
}
