/*
 * Maps each storage id reached from the index roots of every database in cr's storage to that
 * database's name, then walks the leaves of the garbage tree and reports each marked id found in
 * that map.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.RT;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import torvania.integrity.Checks;

/**
 * No id that the garbage of cr's storage records (and gc will delete) is reached from the index roots
 * of a database of that storage.
 */
public final class integrity$validate_garbage extends AFunction {
	public Object invoke(Object cr, Object progress) {
		// storage keeps the uri up to and including its last '/', so appending a database name
		// gives each sibling database's uri.
		String uri = (String) RT.get(cr, Checks.URI), storage = uri.substring(0, uri.lastIndexOf('/') + 1);
		HashMap<Object, Object> reached = new HashMap<>();
		for (ISeq s = RT.seq(RT.var("torvania.peer", "get-database-names").invoke(storage)); s != null; s = s.next()) {
			Set ids = new HashSet();
			Checks.reach(Checks.GET_DB.invoke(storage + s.first()), ids);
			for (Object id : ids)
				reached.put(id, s.first());
		}
		Object cluster = RT.get(cr, Checks.CLUSTER), root = Checks.garbageNode(cluster, Checks.garbageRoot(cluster)),
				ol = RT.var("clojure.core", "partial").invoke(RT.var("torvania.garbage", "gc-get-node"), cluster);
		ITransientCollection ps = Checks.problems();
		long n = 0;
		// With no garbage root nothing is walked and no problem results.
		for (ISeq l = root == null ? null : RT.seq(RT.var("torvania.garbage", "leaf-seq").invoke(ol, root)); l != null; l = l.next())
			for (ISeq s = RT.seq(RT.get(l.first(), Checks.kw("ids"))); s != null; s = s.next()) {
				if (reached.containsKey(s.first()))
					ps.conj(Checks.problem("id marked as garbage is reached from the index roots of database " + reached.get(s.first()),
							Checks.SEGMENT, s.first()));
				// progress is called once per 1000 garbage ids.
				Checks.tick(progress, ++n, 1000);
			}
		return ps.persistent();
	}
}
