/*
 * A Fressian read handler for tag "vec": it reads the one component as a collection and returns it
 * as a Clojure vector.
 */
package torvania;

import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LazilyPersistentVector;
import org.fressian.Reader;
import org.fressian.handlers.ReadHandler;

import java.io.IOException;
import java.util.Collection;

/** Reads tag "vec" back as a vector. */
public final class garbage$reify__3951 implements ReadHandler, IObj {
	final IPersistentMap meta;

	public garbage$reify__3951(IPersistentMap meta) { this.meta = meta; }

	public Object read(Reader r, Object tag, int n) throws IOException {
		// LazilyPersistentVector.create builds a persistent vector from the collection that was
		// read.
		return LazilyPersistentVector.create((Collection) r.readObject());
	}

	public IPersistentMap meta() { return meta; }
	/**
	 * withMeta returns a new handler and leaves this one unchanged, as IObj expects.
	 */
	public IObj withMeta(IPersistentMap m) { return new garbage$reify__3951(m); }
}
