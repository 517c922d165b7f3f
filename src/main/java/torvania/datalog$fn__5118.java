/*
 * Reads a database source by building a DbRel through the dbrel var, so no datoms are read until a
 * join needs them.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$fn__5118 extends AFunction {
	static final Var DBREL = Helpers.datalogVar("dbrel");

	public Object invoke(Object src, Object consts) { return Helpers.call(DBREL, src, consts); }
}
