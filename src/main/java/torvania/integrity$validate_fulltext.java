/*
 * Takes the map under the db's "<name>/cfs" ref and keeps its "ft/" entries, then runs clusterfs-
 * and fulltext-path-reachability on them and checks every term of each fulltext datom against its
 * term file. All problems go into one vector, reachability ones first.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import java.util.List;
import java.util.Map;
import torvania.cluster.ClusteredStore;
import torvania.db.Datom;
import torvania.integrity.Checks;

/**
 * The db's cluster file system (ref "<name>/cfs") passes clusterfs- and fulltext-path-reachability,
 * and each current value of a :db/fulltext attribute has its entity in the file of each of its terms
 * (words of letters and digits, lower-cased).
 */
public final class integrity$validate_fulltext extends AFunction {
	public Object invoke(Object db, Object olookup) {
		Object ref = ((ClusteredStore) RT.get(db, Checks.STORE)).get_ref(RT.get(db, Checks.kw("name")) + "/cfs");
		// With no such ref, cfs and ft stay empty, so every term lookup below gives nil and every
		// term of a fulltext value is reported.
		IPersistentMap cfs = ref == null ? PersistentArrayMap.EMPTY : (IPersistentMap) Checks.val(olookup, ref), ft = PersistentArrayMap.EMPTY;
		// Only keys starting with "ft/" are copied to ft, so fulltext-path-reachability sees only
		// the term files.
		for (ISeq s = RT.seq(cfs); s != null; s = s.next())
			if (((String) ((Map.Entry) s.first()).getKey()).startsWith("ft/"))
				ft = ft.assoc(((Map.Entry) s.first()).getKey(), ((Map.Entry) s.first()).getValue());
		ITransientCollection ps = Checks.problems();
		for (Object p : (Iterable) RT.var("torvania.integrity", "clusterfs-path-reachability").invoke(cfs, olookup, null))
			ps.conj(p);
		for (Object p : (Iterable) RT.var("torvania.integrity", "fulltext-path-reachability").invoke(ft, db, olookup, null))
			ps.conj(p);
		// has with Boolean.TRUE compares by Util.equiv, so only attributes whose :db/fulltext
		// equals true are walked, each through its AEVT datoms.
		for (ISeq as = RT.seq(Checks.attrIds(db, Checks.has(Checks.FULLTEXT, Boolean.TRUE))); as != null; as = as.next())
			for (ISeq s = RT.seq(Checks.DATOMS.invoke(db, Checks.AEVT, as.first())); s != null; s = s.next()) {
				Datom d = (Datom) s.first();
				// A value starting with a separator splits into an empty first piece, e.g. " Hi,
				// there" gives "", "hi", "there"; empty pieces are skipped.
				for (String w : d.v.toString().toLowerCase().split("[^\\p{L}\\p{N}]+")) {
					// The key is "ft/" + attribute id + "/" + term, e.g. "ft/72/hi".
					Object file = w.isEmpty() ? null : Checks.val(olookup, ft.valAt("ft/" + d.a + "/" + w));
					// A missing file, a non-List, or a file lacking the entity id each adds one
					// problem per term occurrence.
					if (!w.isEmpty() && (!(file instanceof List) || !((List) file).contains(d.e)))
						ps.conj(Checks.problem("fulltext file of term \"" + w + "\" lacks the datom's entity", Checks.DATOM, d));
				}
			}
		return ps.persistent();
	}
}
