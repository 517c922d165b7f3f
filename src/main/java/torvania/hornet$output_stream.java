/*
 * Adapts a message's body buffer to an OutputStream, so that FressianWriter output (as in
 * Fns.write) lands directly in the message body.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import org.hornetq.api.core.HornetQBuffer;
import org.hornetq.api.core.client.ClientMessage;
import torvania.hornet.proxy$java.io.OutputStream$ff19274a;

/** An OutputStream writing to the body of msg. */
public final class hornet$output_stream extends AFunction {
	public Object invoke(Object msg) {
		HornetQBuffer b = ((ClientMessage) msg).getBodyBuffer();
		OutputStream$ff19274a out = new OutputStream$ff19274a();
		// The proxy sends its write calls to one fn with two arities; the fn holds on to the
		// buffer b that was captured above.
		out.__initClojureFnMappings(RT.map("write", new AFunction() {
			public Object invoke(Object self, Object x) {
				// A whole byte array is copied as it is; an int is cut to its low byte, as
				// OutputStream.write(int) requires, so 0x1FF writes 0xFF.
				if (x instanceof byte[])
					b.writeBytes((byte[]) x);
				else
					b.writeByte(RT.uncheckedByteCast(x));
				return null;
			}

			// This arity writes len bytes of the array, starting at index off.
			public Object invoke(Object self, Object bytes, Object off, Object len) {
				b.writeBytes((byte[]) bytes, RT.intCast(off), RT.intCast(len));
				return null;
			}
		}));
		return out;
	}
}
