/*
 * Checks fulltext entries. For each path and file id, it parses the attribute id from the path's
 * middle part and reads the file through olookup. It adds a problem when the attribute lacks
 * :db/fulltext and when the file is not a list, and one problem for each out-of-order pair of
 * neighbouring ids.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.RT;
import java.util.List;
import java.util.Map;
import torvania.integrity.Checks;

/**
 * Each fulltext path "ft/<attr-id>/<term>" of ft ({path file-id}) names a :db/fulltext attribute of db
 * and a file that olookup reads: an ascending vector of entity ids.
 */
public final class integrity$fulltext_path_reachability extends AFunction {
	public Object invoke(Object ft, Object db, Object olookup, Object progress) {
		ITransientCollection ps = Checks.problems();
		long i = 0;
		for (ISeq s = RT.seq(ft); s != null; s = s.next()) {
			Map.Entry e = (Map.Entry) s.first();
			// The limit of 3 keeps slashes inside the term: "ft/12/a/b" gives [ft, 12, a/b].
			String[] p = ((String) e.getKey()).split("/", 3);
			Object file = Checks.val(olookup, e.getValue());
			Object attr = p.length == 3 && p[1].matches("\\d+") ? Checks.attr(db, Long.parseLong(p[1])) : null;
			if (!RT.booleanCast(RT.get(attr, Checks.FULLTEXT)))
				ps.conj(Checks.problem("fulltext path names no :db/fulltext attribute", Checks.kw("path"), e.getKey()));
			// The test is >=, so a repeated id counts as a problem too.
			if (!(file instanceof List))
				ps.conj(Checks.problem("fulltext path names no file of entity ids", Checks.kw("path"), e.getKey(), Checks.SEGMENT, e.getValue()));
			else
				for (int j = 1; j < ((List) file).size(); j++)
					if (RT.longCast(((List) file).get(j - 1)) >= RT.longCast(((List) file).get(j)))
						ps.conj(Checks.problem("fulltext file's entity ids not ascending", Checks.kw("path"), e.getKey(), Checks.SEGMENT, e.getValue()));
			Checks.tick(progress, ++i, 1000);
		}
		return ps.persistent();
	}
}
