/*
 * Evaluates a prepared Datalog query against its inputs. The prepared form comes from the query
 * cache, and its metadata lists the source symbols and their kinds. These pair one to one with the
 * given inputs, each of which is converted to a relation and keyed by its symbol. qsqr evaluates
 * :where for the head variables, and the tuples are then projected or grouped and aggregated.
 * Finally :find-type shapes the rows into a set, a tuple, a scalar or a vector.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class query$q extends AFunction {
	static final Var CACHE = RT.var("torvania.query", "query-cache"), QSQR = Helpers.datalogVar("qsqr"), SCALAR_REL = Helpers.datalogVar("scalar->rel"), TUPLE_REL = Helpers.datalogVar("tuple->rel"),
			GROUP_FV = RT.var("torvania.query", "group-fv"), GROUP_REL = RT.var("torvania.query", "group-rel");
	static final Keyword RULES = Keyword.intern("rules"), SRCS = Keyword.intern("srcs");

	/** The result of query over the inputs srcs, one for each :in binding (default :in [$]). */
	public Object invoke(Object query, Object srcs) {
		// Takes the prepared form of query from query-cache; the rest relies on the keys and
		// metadata that parse-query sets.
		Object pq = Helpers.cacheGet(CACHE.getRawRoot(), query);
		List<Object> in = Helpers.list(RT.get(RT.meta(pq), SRCS)), types = Helpers.list(RT.get(RT.meta(pq), query$move_sources_to_meta.TYPES)), inputs = Helpers.list(srcs);
		// The counts must match exactly; a query with the default :in [$] takes one input.
		if (in.size() != inputs.size())
			throw Helpers.err("Query takes " + in.size() + " inputs, one for each :in binding, but " + inputs.size() + " were given", Keyword.intern("inputs"), inputs.size());
		IPersistentMap sm = PersistentHashMap.EMPTY;
		Object rules = null;
		for (int i = 0; i < in.size(); i++) {
			Object t = types.get(i), x = inputs.get(i);
			// A rules input goes to qsqr under :rules, and it is also kept in the source map like
			// every other input.
			if (query$process_in_bindings.RULES.equals(t)) rules = x;
			else if (query$process_in_bindings.SCALAR.equals(t)) x = Helpers.call(SCALAR_REL, x);
			else if (query$process_in_bindings.TUPLE.equals(t)) x = Helpers.call(TUPLE_REL, x);
			else if (query$process_in_bindings.COLL.equals(t)) {
				ArrayList<Object> r = new ArrayList<>();
				for (Object e : Helpers.iterable(x)) r.add(RT.vector(e));
				x = r;
			}
			sm = sm.assoc(in.get(i), x);
		}
		Object head = RT.get(pq, query$process_aggregates.HEAD), elems = RT.get(pq, query$process_aggregates.ELEMS), aggs = RT.get(pq, query$process_aggregates.AGGS);
		// The default source $ is passed first (nil when it is not in :in), and every source goes
		// by symbol under :srcs, including the ones generated for variable bindings.
		Object res = Helpers.call(QSQR, sm.valAt(query$validate_query.DOLLAR), RT.map(query$validate_query.FIND, head, query$validate_query.WHERE,
				RT.get(pq, query$validate_query.WHERE), RULES, rules, SRCS, sm));
		List<Object> rows = new ArrayList<>();
		// Without aggregates, project maps the head tuples onto the find elements.
		if (aggs == null) rows.addAll(datalog$project.project(res, Helpers.list(head), Helpers.list(elems)));
		else {
			List<Object> h = Helpers.list(head), group = new ArrayList<>(Helpers.list(elems));
			// The group key is the plain-variable elements; aggregate calls are dropped from it.
			group.removeIf(e -> !Helpers.isVar(e));
			// group-fv picks each group variable's position in head, and group-rel keeps the
			// groups in first-seen order.
			Map<Object, List<Object>> g = (Map<Object, List<Object>>) Helpers.call(GROUP_REL, Helpers.call(GROUP_FV, head, PersistentVector.create(group)), res);
			for (Map.Entry<Object, List<Object>> en : g.entrySet()) {
				ArrayList<Object> row = new ArrayList<>();
				int k = 0;
				for (Object a : Helpers.iterable(aggs)) {
					// Plain elements are filled from the group key in order, so k counts only
					// non-aggregate positions; for example [?a (count ?b)] gives key [?a] and row
					// [a n].
					if (a == null) { row.add(RT.nth(en.getKey(), k++)); continue; }
					// p is the position of the aggregate's variable in head, and the function
					// receives that column from every tuple of the group.
					int p = h.indexOf(RT.nth(a, 1));
					ArrayList<Object> vals = new ArrayList<>();
					for (Object t : en.getValue()) vals.add(RT.nth(t, p));
					row.add(((IFn) RT.nth(a, 0)).invoke(vals));
				}
				rows.add(PersistentVector.create(row));
			}
		}
		Object t = RT.get(pq, query$process_aggregates.FIND_TYPE);
		// A relation result is a set, so duplicate rows collapse; a tuple or scalar takes the
		// first row, or nil when there are no rows; a collection returns the first column of each
		// row as a vector.
		if (query$process_aggregates.REL.equals(t)) return PersistentHashSet.create(rows);
		if (query$process_aggregates.TUPLE.equals(t)) return rows.isEmpty() ? null : rows.get(0);
		if (query$process_aggregates.SCALAR.equals(t)) return rows.isEmpty() ? null : RT.first(rows.get(0));
		ArrayList<Object> c = new ArrayList<>();
		for (Object r : rows) c.add(RT.first(r));
		return PersistentVector.create(c);
	}
}
