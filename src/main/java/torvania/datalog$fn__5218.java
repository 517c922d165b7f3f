/*
 * Implements join-project with a DbRel on the x side by reading all of its matching datoms and
 * passing the join to ys.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$fn__5218 extends AFunction {
	public Object invoke(Object xs, Object ys, Object jm, Object px, Object py, Object pc) {
		DbRel r = (DbRel) xs;
		return Helpers.call(Helpers.JOIN_PROJECT_WITH, ys, datalog$dbrel.lookup(r.db, r.consts), jm, px, py, pc);
	}
}
