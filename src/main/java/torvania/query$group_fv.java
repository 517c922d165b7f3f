package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class query$group_fv extends AFunction {
	static final Var PARTIAL = RT.var("torvania.query", "partial");
	static final IFn PICK = new AFunction() {
		public Object invoke(Object ps, Object t) {
			int[] p = (int[]) ps;
			Object[] k = new Object[p.length];
			for (int i = 0; i < p.length; i++) k[i] = RT.nth(t, p[i]);
			return Helpers.tuple(k);
		}
	};

	/** The function from a tuple of the find variables to its group: the values of the group variables. */
	public Object invoke(Object findClause, Object groupClause) {
		List<Object> f = Helpers.list(findClause), g = Helpers.list(groupClause);
		int[] p = new int[g.size()];
		// Gives the position of each group variable in the find tuple. A variable missing from
		// find gives -1, which nth rejects. For example, find [?a ?b ?c] and group [?c ?a] give p
		// = [2 0], so tuple [1 2 3] groups under [3 1].
		for (int i = 0; i < p.length; i++) p[i] = f.indexOf(g.get(i));
		return Helpers.call(PARTIAL, PICK, p);
	}
}
