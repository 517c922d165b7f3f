/*
 * A garbage root record whose one field, :dirs, holds the ids of directory nodes.
 */
package torvania.garbage;

import clojure.lang.Keyword;

public final class GarbageRoot extends Node {
	public final Object dirs;

	public GarbageRoot(Object dirs) { super(Keyword.intern("dirs"), dirs); this.dirs = dirs; }

	Node make(Object v) { return new GarbageRoot(v); }
}
