/*
 * Turns a query given as an EDN string, a list or a map into the form that q runs: it is
 * validated, its :in bindings are made sources, its aggregates are prepared, and :in moves to
 * metadata.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class query$parse_query extends AFunction {
	static final Var LISTQ = RT.var("torvania.query", "listq->mapq"), VALIDATE = RT.var("torvania.query", "validate-query"),
			IN = RT.var("torvania.query", "process-in-bindings"), AGGS = RT.var("torvania.query", "process-aggregates"),
			MOVE = RT.var("torvania.query", "move-sources-to-meta"), READ = RT.var("clojure.edn", "read-string");

	/** The query, in list, map or string form, checked and prepared for q. */
	public Object invoke(Object query) {
		// A string is read as EDN first, so a quoted query behaves like the vector it spells.
		if (query instanceof String) query = READ.invoke(query);
		Object m = query instanceof Map ? query : Helpers.call(LISTQ, query);
		// The order matters: validation sees :in before process-in-bindings rewrites it (with
		// sources $__in0, $__in1 and so on), and the move to metadata comes last because it
		// removes :in and :in-types.
		return Helpers.call(MOVE, Helpers.call(AGGS, Helpers.call(IN, Helpers.call(VALIDATE, m), "__in")));
	}
}
