/*
 * Measures each of the four indexes of a db. The stored tree is loaded from its root through
 * olookup and walked with index/dir-seq, and each step adds one segment, its :count datoms and its
 * raw byte length.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import torvania.cluster.ClusteredStore;
import torvania.stats.Count;

/**
 * Per index {:datoms :segments :bytes} of its storage tree, walked by index/dir-seq, and :mem the
 * datoms of its memory index.
 */
public final class stats$sizes extends AFunction {
	static final Keyword STORE = Keyword.intern("store"), OLOOKUP = Keyword.intern("olookup"), ROOTS = Keyword.intern("roots"),
			COUNT = Keyword.intern("count"), SEG = Keyword.intern("seg");

	public Object invoke(Object db) {
		ClusteredStore store = (ClusteredStore) RT.get(db, STORE);
		Object m = PersistentArrayMap.EMPTY;
		for (Keyword k : Count.INDEXES) {
			Object root = RT.get(RT.get(db, ROOTS), k);
			long datoms = 0, segs = 0, bytes = 0;
			// An index with no root reports zero datoms, segments and bytes.
			ISeq s = root == null ? null : RT.seq(RT.var("torvania.index", "dir-seq").invoke(
					RT.var("torvania.index", "load-index").invoke(RT.get(db, OLOOKUP), root)));
			for (; s != null; s = s.next(), segs++) {
				datoms += RT.longCast(RT.get(s.first(), COUNT));
				// Each step fetches one segment's raw value from the store just to take its
				// length.
				bytes += ((byte[]) store.get_val(RT.get(s.first(), SEG))).length;
			}
			m = RT.assoc(m, k, RT.map(Count.DATOMS_K, datoms, Count.MEM, (long) RT.count(RT.get(RT.get(db, Count.MEM), k)),
					Count.SEGMENTS, segs, Count.BYTES, bytes));
		}
		return m;
	}
}
