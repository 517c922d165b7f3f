/*
 * Gives the IJoin var an empty map as its root only when it has none, so a reload keeps the
 * existing value.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$fn__4984 extends AFunction {
	public Object invoke() {
		Var v = Helpers.datalogVar("IJoin");
		if (!v.hasRoot()) v.bindRoot(PersistentArrayMap.EMPTY);
		return null;
	}
}
