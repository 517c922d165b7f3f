package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$recursive_QMARK_ extends AFunction {
	public Object invoke(Object prog, Object pred) { return invoke(prog, pred, PersistentHashSet.EMPTY); }

	/** True when a chain of rule calls from pred comes back to pred or to a rule in seen. */
	public Object invoke(Object prog, Object pred, Object seen) {
		// pred joins the path before its callees are visited, so a cycle ends the search.
		IPersistentSet s = (IPersistentSet) ((IPersistentCollection) seen).cons(pred);
		// The body of a rule is everything after its head.
		for (Object rule : Helpers.iterable(RT.get(prog, pred)))
			for (ISeq b = RT.next(rule); b != null; b = b.next()) {
				Object c = b.first();
				if (!datalog$eval_clause.isCall(prog, c)) continue;
				// A call to any rule on the path counts, so mutual recursion is found too.
				if (s.contains(RT.first(c)) || (Boolean) invoke(prog, RT.first(c), s)) return true;
			}
		return false;
	}
}
