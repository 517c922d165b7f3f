package torvania.stats;

import clojure.lang.*;
import torvania.db.Db;

import java.util.HashMap;
import java.util.Map;

/** What the stats functions share: counting datoms by a key, and the vars they call. */
public final class Count {
	public static final Var DATOMS = RT.var("torvania.peer", "datoms"), IDENT = RT.var("torvania.peer", "ident"),
			A_MAP = RT.var("torvania.stats", "a-map"), P_MAP = RT.var("torvania.stats", "p-map"),
			SIZES = RT.var("torvania.stats", "sizes"), DATOM_COUNT = RT.var("torvania.stats", "datom-count"), INDEX_DATOM_COUNT = RT.var("torvania.stats", "index-datom-count"),
			SEGMENT_COUNT = RT.var("torvania.stats", "segment-count"), TO_METRICS = RT.var("torvania.stats", "sizes->metrics");
	public static final Keyword[] INDEXES = {Keyword.intern("eavt"), Keyword.intern("aevt"), Keyword.intern("avet"),
			Keyword.intern("raet")};
	public static final Keyword DATOMS_K = Keyword.intern("datoms"), MEM = Keyword.intern("mem"),
			SEGMENTS = Keyword.intern("segments"), BYTES = Keyword.intern("bytes");

	/** Counts the datoms of index by the ident of the entity at position idx, or of its partition. */
	public static IPersistentMap by(Object db, Object index, Object idx, boolean partition) {
		// i is the position read from each datom.
		int i = RT.intCast(idx);
		Map<Object, Long> m = new HashMap<>();
		for (ISeq s = RT.seq(index); s != null; s = s.next()) {
			long e = RT.longCast(RT.nth(s.first(), i));
			// The unsigned shift keeps the partition non-negative even for a negative id.
			Object k = partition ? e >>> Db.SHIFT : e;
			m.merge(k, 1L, Long::sum);
		}
		ITransientMap out = PersistentHashMap.EMPTY.asTransient();
		for (Map.Entry<Object, Long> en : m.entrySet()) {
			// The ident replaces the key where one exists; otherwise the number stays.
			Object ident = IDENT.invoke(db, en.getKey());
			out = out.assoc(ident == null ? en.getKey() : ident, en.getValue());
		}
		return out.persistent();
	}

	/** Sum over the four indexes of one number in each index's sizes map. */
	public static long sum(Object sizes, Keyword k) {
		long n = 0;
		// A missing index or number counts as 0.
		for (Keyword i : INDEXES) n += RT.longCast(RT.get(RT.get(sizes, i), k, 0L));
		return n;
	}
}
