package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import torvania.integrity.Checks;

/** The storage of a database uri: its uri, its databases, its garbage root and pending garbage count. */
public final class integrity$storage_diagnostics extends AFunction {
	public Object invoke(Object uri) {
		// The storage is the uri up to and including its last '/': "a/b/db" gives "a/b/".
		String s = (String) uri, storage = s.substring(0, s.lastIndexOf('/') + 1);
		Object cluster = RT.get(Checks.GET_DB.invoke(uri), Checks.STORE), root = Checks.garbageNode(cluster, Checks.garbageRoot(cluster));
		return RT.mapUniqueKeys(Checks.kw("storage"), storage,
				Checks.kw("databases"), RT.var("torvania.peer", "get-database-names").invoke(storage),
				Checks.kw("garbage-root"), Checks.garbageRoot(cluster),
				Checks.kw("pending-garbage"), root == null ? 0L : RT.var("torvania.garbage", "pending-garbage-count").invoke(root, cluster));
	}
}
