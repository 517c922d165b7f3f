package torvania.index;

import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import org.fressian.Reader;
import org.fressian.Writer;
import org.fressian.handlers.ReadHandler;
import org.fressian.handlers.WriteHandler;

import java.io.IOException;

/** The base of the index's Fressian handler reifies: one side (write or read) is given. */
public abstract class Handler implements WriteHandler, ReadHandler, IObj {
	final IPersistentMap meta;

	protected Handler(IPersistentMap meta) {
		this.meta = meta;
	}

	public IPersistentMap meta() {
		return meta;
	}

	/**
	 * Only writing handlers override this; any other handler throws UnsupportedOperationException
	 * on write.
	 */
	public void write(Writer w, Object o) throws IOException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Only reading handlers override this, so reading through a writer throws.
	 */
	public Object read(Reader r, Object tag, int count) throws IOException {
		throw new UnsupportedOperationException();
	}
}
