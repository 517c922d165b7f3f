/*
 * Builds a FnRel whose expression map has its bind type set to predicate, so the function only
 * filters bindings.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$predrel extends AFunction {
	public Object invoke(Object db, Object emap, Object consts) {
		return new FnRel(db, RT.assoc(emap, FnRel.BIND_TYPE, FnRel.PRED), RT.toArray(consts));
	}
}
