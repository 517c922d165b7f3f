/*
 * Holds a segment's datoms column-wise; row i is element i of each array, and nth builds a new
 * Datom from that row on every call.
 */
package torvania.index;

import clojure.lang.ArraySeq;
import clojure.lang.ISeq;
import clojure.lang.Indexed;
import clojure.lang.Seqable;
import torvania.db.Datom;

/** A segment's datoms as parallel arrays, sorted by its index's comparator; nth gives a Datom. */
public final class TransposedData implements Indexed, Seqable {
	public final long[] es;
	public final int[] as;
	public final Object[] vs;
	public final long[] ts;
	public final boolean[] ops;

	public TransposedData(long[] es, int[] as, Object[] vs, long[] ts, boolean[] ops) {
		this.es = es; this.as = as; this.vs = vs; this.ts = ts; this.ops = ops;
	}

	/**
	 * The count is taken from es alone, so all five arrays must share its length.
	 */
	public int count() {
		return es.length;
	}

	public Object nth(int i) {
		return new Datom(es[i], as[i], vs[i], ts[i], ops[i]);
	}

	public Object nth(int i, Object notFound) {
		// An index out of range, negative ones included, returns notFound instead of throwing.
		return i >= 0 && i < es.length ? nth(i) : notFound;
	}

	public ISeq seq() {
		// Every row becomes a fresh Datom before the seq is returned.
		Object[] ds = new Object[es.length];
		for (int i = 0; i < ds.length; i++) ds[i] = nth(i);
		return ArraySeq.create(ds);
	}
}
