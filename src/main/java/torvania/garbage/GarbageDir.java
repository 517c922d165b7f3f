/*
 * A garbage directory record whose one field, :leaves, holds the ids of leaf nodes.
 */
package torvania.garbage;

import clojure.lang.Keyword;

public final class GarbageDir extends Node {
	public final Object leaves;

	public GarbageDir(Object leaves) { super(Keyword.intern("leaves"), leaves); this.leaves = leaves; }

	Node make(Object v) { return new GarbageDir(v); }
}
