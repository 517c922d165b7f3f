package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class query$group_rel extends AFunction {
	/** The tuples of rel grouped by (fv tuple), in first-met order. */
	public Object invoke(Object fv, Object rel) {
		LinkedHashMap<Object, List<Object>> g = new LinkedHashMap<>();
		// LinkedHashMap keeps the groups in the order their first tuple appears in rel.
		for (Object t : Helpers.iterable(rel)) g.computeIfAbsent(((IFn) fv).invoke(t), k -> new ArrayList<>()).add(t);
		return g;
	}
}
