/*
 * Hash-joins with xs as the hashed side and ys scanned, keeping the xs-first argument order.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$join_project_coll_with extends AFunction {
	public Object invoke(Object xs, Object ys, Object jm, Object px, Object py, Object pc) {
		return datalog$join_project_coll.join(xs, ys, jm, px, py, pc, true);
	}
}
