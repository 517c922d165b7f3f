package torvania;

import clojure.lang.AFunction;
import org.fressian.handlers.WriteHandler;

/** A Fressian write handler for a garbage record: its tag, then its one field. */
public final class garbage$write_handler extends AFunction {
	public Object invoke(Object tag) {
		return (WriteHandler) (w, o) -> {
			w.writeTag(tag, 1);
			// This writes the value of the record's only entry; Node.seq always yields exactly
			// one.
			w.writeObject(((java.util.Map.Entry) ((clojure.lang.IPersistentMap) o).seq().first()).getValue());
		};
	}
}
