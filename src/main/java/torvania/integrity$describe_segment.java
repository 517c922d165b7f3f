/*
 * Describes one storage val for diagnosis. It reads the raw bytes under segment-id, takes the
 * creation time from the id and notes the byte length, then decodes the val through the database's
 * olookup. It marks which index roots reach the segment and sorts the val by its shape, adding
 * counts and first and last datoms where the shape has them.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import torvania.cluster.ClusteredStore;
import torvania.index.DirNode;
import torvania.index.TransposedData;
import torvania.integrity.Checks;

/** What the val under segment-id in the storage of the database of uri is, when it was made, what reaches it. */
public final class integrity$describe_segment extends AFunction {
	public Object invoke(Object uri, Object segmentId) {
		Object db = Checks.GET_DB.invoke(uri), ol = RT.get(db, Checks.OLOOKUP);
		byte[] bytes = (byte[]) ((ClusteredStore) RT.get(db, Checks.STORE)).get_val(segmentId);
		IPersistentMap m = RT.map(Checks.kw("id"), segmentId, Checks.kw("created"), new Date(Checks.millis(segmentId)),
				Checks.kw("bytes"), bytes == null ? null : (long) bytes.length);
		// With no bytes stored, the map keeps :bytes nil and returns here, before any decoding.
		if (bytes == null)
			return m.assoc(Checks.kw("type"), Checks.kw("missing"));
		Object v = Checks.val(ol, segmentId);
		for (Keyword ix : Checks.INDEXES) {
			// A fresh set for each index, so :index names an index whose own root reaches the
			// segment; when several do, the last in Checks.INDEXES wins.
			Set ids = new HashSet();
			Checks.reach(RT.var("clojure.core", "assoc").invoke(RT.map(Checks.OLOOKUP, ol), Checks.ROOTS,
					RT.map(ix, RT.get(RT.get(db, Checks.ROOTS), ix))), ids);
			if (ids.contains(segmentId))
				m = m.assoc(Checks.INDEX, ix);
		}
		if (v instanceof TransposedData) {
			TransposedData td = (TransposedData) v;
			return m.assoc(Checks.kw("type"), Checks.kw("index-segment")).assoc(Checks.DATOMS_KEY, (long) td.count())
					.assoc(Checks.FIRST, td.nth(0, null)).assoc(Checks.LAST, td.nth(td.count() - 1, null));
		}
		if (v instanceof DirNode)
			return m.assoc(Checks.kw("type"), Checks.kw("index-dir")).assoc(Checks.kw("segments"), (long) ((DirNode) v).segids.length);
		// Reads the val as a root by pointing a one-entry :roots map at this segment id under
		// EAVT.
		if (RT.get(v, Checks.ROOT) != null)
			return m.assoc(Checks.kw("type"), Checks.kw("index-root")).assoc(Checks.kw("dirs"), (long) Checks.root(RT.map(Checks.OLOOKUP, ol,
					Checks.ROOTS, RT.map(Checks.EAVT, segmentId)), Checks.EAVT).dirids.length);
		if (RT.get(v, Checks.DATA) != null)
			return m.assoc(Checks.kw("type"), Checks.kw("log-segment")).assoc(Checks.T, RT.get(v, Checks.T))
					.assoc(Checks.DATOMS_KEY, (long) RT.count(RT.get(v, Checks.DATA)));
		return m.assoc(Checks.kw("type"), Checks.kw(v.getClass().getName().startsWith("torvania.garbage") ? "garbage"
				: v instanceof List ? "log-or-fulltext-file" : v instanceof Map ? "map" : "other"));
	}
}
