/*
 * A Fressian write handler that wraps a list in tag "vec", so a vector can be read back as a
 * vector rather than as a plain list.
 */
package torvania;

import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import org.fressian.Writer;
import org.fressian.handlers.WriteHandler;

import java.io.IOException;
import java.util.List;

/** Writes a vector as tag "vec" around a list. */
public final class garbage$reify__3949 implements WriteHandler, IObj {
	/**
	 * Metadata is kept only to satisfy IObj.
	 */
	final IPersistentMap meta;

	public garbage$reify__3949(IPersistentMap meta) { this.meta = meta; }

	public void write(Writer w, Object o) throws IOException {
		// Count 1: the list that follows is the tag's only component.
		w.writeTag("vec", 1);
		w.writeList((List) o);
	}

	public IPersistentMap meta() { return meta; }
	public IObj withMeta(IPersistentMap m) { return new garbage$reify__3949(m); }
}
