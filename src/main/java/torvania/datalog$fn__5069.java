/*
 * Joins two plain collections and hashes the smaller one; for example, 10 xs and 1000 ys hash xs
 * and scan ys, and a tie hashes ys.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$fn__5069 extends AFunction {
	public Object invoke(Object ys, Object xs, Object jm, Object px, Object py, Object pc) {
		return RT.count(xs) < RT.count(ys) ? datalog$join_project_coll.join(xs, ys, jm, px, py, pc, true)
				: datalog$join_project_coll.join(xs, ys, jm, px, py, pc, false);
	}
}
