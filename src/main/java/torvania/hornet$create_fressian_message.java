package torvania;

import clojure.lang.RT;
import clojure.lang.RestFn;
import torvania.hornet.Fns;

/** A message of (create-message session message-args…), non-durable by default, holding obj in Fressian written with the lookup of create-serializer. */
public final class hornet$create_fressian_message extends RestFn {
	public int getRequiredArity() {
		return 3;
	}

	protected Object doInvoke(Object session, Object lookup, Object obj, Object messageArgs) {
		// Message args, when given, replace the default (false) entirely, so durability must be
		// among them.
		Object msg = Fns.CREATE_MESSAGE.applyTo(RT.cons(session, messageArgs == null ? RT.list(false) : messageArgs));
		// obj is written as a one-item batch, which the rpc server reads back with read-batch and
		// first.
		return Fns.write(msg, lookup, RT.list(obj));
	}
}
