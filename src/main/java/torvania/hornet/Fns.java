package torvania.hornet;

import clojure.lang.Agent;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.io.OutputStream;
import java.util.concurrent.Future;
import org.fressian.FressianWriter;
import org.fressian.handlers.ILookup;

/** What several function classes of torvania.hornet share: their vars, options and Fressian writing. */
public final class Fns {
	/**
	 * RT.var interns each var, so these exist before their namespace defines them. A call needs
	 * the var to be bound by then.
	 */
	public static final Var CREATE_TRANSPORT = RT.var("torvania.hornet", "create-transport"),
			REMOTE_IPS = RT.var("torvania.hornet", "remote-ips"),
			CREATE_SECURITY_MANAGER = RT.var("torvania.hornet", "create-security-manager"),
			CREATE_CONFIGURATION = RT.var("torvania.hornet", "create-configuration"),
			CREATE_ACCEPTOR = RT.var("torvania.hornet", "create-acceptor"),
			NETTY_ACCEPTOR = RT.var("torvania.hornet", "netty-acceptor-factory"),
			WORK_DIR = RT.var("torvania.hornet", "work-dir"),
			START_SESSION_STAR = RT.var("torvania.hornet", "start-session*"),
			WRAP_AS_FAILURE_LISTENER = RT.var("torvania.hornet", "wrap-as-failure-listener"),
			CREATE_TEMPORARY_QUEUE = RT.var("torvania.hornet", "create-temporary-queue"),
			CREATE_PRODUCER = RT.var("torvania.hornet", "create-producer"),
			CREATE_CONSUMER = RT.var("torvania.hornet", "create-consumer"),
			SET_HANDLER = RT.var("torvania.hornet", "set-handler"),
			CREATE_MESSAGE = RT.var("torvania.hornet", "create-message"),
			OUTPUT_STREAM = RT.var("torvania.hornet", "output-stream"),
			INPUT_STREAM = RT.var("torvania.hornet", "input-stream"),
			CREATE_FRESSIAN_MESSAGE = RT.var("torvania.hornet", "create-fressian-message"),
			CREATE_SERIALIZER = RT.var("torvania.hornet", "create-serializer"),
			CREATE_DESERIALIZER = RT.var("torvania.hornet", "create-deserializer"),
			READ_BATCH = RT.var("torvania.hornet", "read-batch"),
			USER_READ_HANDLERS = RT.var("torvania.fressian", "user-read-handlers"),
			USER_WRITE_HANDLERS = RT.var("torvania.fressian", "user-write-handlers");

	/** Properties of RPC messages: the client a message belongs to, the request's id, a handler's failure. */
	public static final String CLIENT = "rpc_client", ID = "rpc_id", ERROR = "rpc_error";

	public static Keyword kw(String name) {
		return Keyword.intern(name);
	}

	/** The map of a `& {:keys ...}` rest argument: key/value pairs or one map. */
	public static IPersistentMap opts(Object rest) {
		// (f :a 1 :b 2) and (f {:a 1 :b 2}) both give {:a 1 :b 2}. No rest argument gives {}.
		ISeq s = RT.seq(rest);
		return s == null ? PersistentHashMap.EMPTY
				: s.next() == null ? (IPersistentMap) s.first() : PersistentHashMap.create(s);
	}

	/** Closes c on another thread; deref of the result waits until it is closed. */
	public static Future<?> async(AutoCloseable c) {
		// Runs on the agents' solo executor. An exception from close surfaces only when the Future
		// is dereferenced.
		return Agent.soloExecutor.submit(() -> {
			c.close();
			return null;
		});
	}

	/** Writes every item of items to the body of msg in Fressian, with the write-handler lookup. */
	public static Object write(Object msg, Object lookup, Object items) {
		// Closing the writer ends the body before msg is returned. Empty or nil items makes the
		// loop write nothing.
		try (FressianWriter w = new FressianWriter((OutputStream) OUTPUT_STREAM.invoke(msg), (ILookup) lookup)) {
			for (ISeq s = RT.seq(items); s != null; s = s.next())
				w.writeObject(s.first());
		} catch (Exception e) {
			throw Util.sneakyThrow(e);
		}
		return msg;
	}
}
