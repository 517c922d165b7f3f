/*
 * A garbage leaf record whose one field, :ids, holds the ids of garbage vals.
 */
package torvania.garbage;

import clojure.lang.Keyword;

public final class GarbageLeaf extends Node {
	public final Object ids;

	public GarbageLeaf(Object ids) { super(Keyword.intern("ids"), ids); this.ids = ids; }

	Node make(Object v) { return new GarbageLeaf(v); }
}
