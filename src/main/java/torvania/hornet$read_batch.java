/*
 * Decodes the Fressian values in a message body, in order, into a persistent vector, using the
 * lookup that the read handlers build; rpc-request takes the first one as its response.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentVector;
import clojure.lang.Util;
import java.io.InputStream;
import org.fressian.FressianReader;
import org.fressian.handlers.ILookup;
import torvania.hornet.Fns;

/** The vector of the Fressian values in the body of msg. */
public final class hornet$read_batch extends AFunction {
	public Object invoke(Object msg, Object readHandlers) {
		InputStream in = (InputStream) Fns.INPUT_STREAM.invoke(msg);
		FressianReader r = new FressianReader(in, (ILookup) Fns.CREATE_DESERIALIZER.invoke(readHandlers));
		ITransientCollection v = PersistentVector.EMPTY.asTransient();
		try {
			// Reading stops when the body stream has no bytes left, so an empty body gives []
			// rather than an end-of-stream error.
			while (in.available() > 0)
				v = v.conj(r.readObject());
		} catch (Exception e) {
			throw Util.sneakyThrow(e);
		}
		return v.persistent();
	}
}
