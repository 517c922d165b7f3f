package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import org.fressian.handlers.ReadHandler;

/** A Fressian read handler calling a record's constructor on the field it reads. */
public final class garbage$read_handler extends AFunction {
	public Object invoke(Object factory) {
		// This reads the one component that write-handler writes and passes it to factory.
		return (ReadHandler) (r, tag, n) -> ((IFn) factory).invoke(r.readObject());
	}
}
