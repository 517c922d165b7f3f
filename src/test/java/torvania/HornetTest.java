/*
 * Integration tests for torvania.hornet that start a HornetQ server on a free loopback port, with
 * a temporary work directory, and open one session factory and one shared session to it. The tests
 * send raw bytes, Fressian batches and RPC requests through queues, and one test starts a second
 * server with a user and password to check which sessions it admits. The helpers call hornet vars
 * by name, read EDN, and shut resources down by dereferencing the result of
 * torvania.common/async-shutdown. The AfterAll hook closes the session, then the factory, then the
 * server.
 */
package torvania;

import static org.junit.jupiter.api.Assertions.*;

import clojure.java.api.Clojure;
import clojure.lang.Atom;
import clojure.lang.ExceptionInfo;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Path;
import org.hornetq.api.core.HornetQSecurityException;
import org.hornetq.api.core.Message;
import org.hornetq.api.core.client.ClientProducer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HornetTest {
	@TempDir
	static Path dir;
	static long port;
	static Object server, factory, session;

	static Object h(String name, Object... args) {
		return Clojure.var("torvania.hornet", name).applyTo(RT.seq(args));
	}

	static Object read(String edn) {
		return Clojure.read(edn);
	}

	static Object val(String ns, String name) {
		return ((IDeref) Clojure.var(ns, name)).deref();
	}

	static Object shutdown(Object x) {
		return Clojure.var("clojure.core", "deref").invoke(Clojure.var("torvania.common", "async-shutdown").invoke(x));
	}

	static Object take(Object consumer) {
		return Clojure.var("torvania.queue", "take").invoke(consumer, 5000L);
	}

	static long freePort() throws Exception {
		// Binding port 0 on loopback lets the OS choose a free port, which is read and then
		// released when the socket closes.
		try (ServerSocket s = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
			return s.getLocalPort();
		}
	}

	static Object factory(long port, Object... kvs) {
		return h("create-session-factory", Clojure.var("torvania.hornet", "create-connector").applyTo(RT.listStar(
				val("torvania.hornet", "netty-connector-factory"), read(":host"), "127.0.0.1", read(":port"), port, RT.seq(kvs))));
	}

	@BeforeAll
	static void startServer() throws Exception {
		Clojure.var("clojure.core", "require").invoke(Symbol.intern("torvania.hornet"));
		((Atom) val("torvania.hornet", "work-dir")).reset(dir.toString());
		port = freePort();
		server = h("start-server", read("{:host \"127.0.0.1\" :port " + port + "}"), 1L);
		factory = factory(port);
		// The second argument is the credentials pair, given here as none; this server was started
		// without a user.
		session = h("start-session", factory, null);
	}

	@AfterAll
	static void stop() {
		shutdown(session);
		shutdown(factory);
		shutdown(server);
	}

	@Test
	void messageSentAndReceived() throws Exception {
		h("create-temporary-queue", session, "plain");
		Object msg = h("create-message", session, false);
		try (OutputStream out = (OutputStream) h("output-stream", msg)) {
			// Writes elements 1 to 3 of the array, that is 0, 1 and 2, then the single byte 200,
			// so the body is four bytes.
			out.write(new byte[] {7, 0, 1, 2, 3}, 1, 3);
			out.write(200);
		}
		((ClientProducer) h("create-producer", session, "plain")).send((Message) msg);
		try (InputStream in = (InputStream) h("input-stream", take(h("create-consumer", session, "plain")))) {
			// The int 200 was written as one byte, so it reads back as (byte) 200, which is -56.
			assertArrayEquals(new byte[] {0, 1, 2, (byte) 200}, in.readAllBytes());
		}
	}

	@Test
	void fressianValuesRoundTrip() {
		h("create-temporary-queue", session, "fressian");
		Object consumer = h("create-consumer", session, "fressian");
		Object batch = read("[{:a [1 \"two\" #{:three}]} foo/bar 2.5]");
		((IFn) h("fressian-producer", session, h("create-producer", session, "fressian"),
				val("torvania.fressian", "user-write-handlers"))).invoke(batch);
		// The batch holds a nested map with a set, a namespaced symbol and a double; the producer
		// function writes it with the user write handlers, and read-batch must give back an equal
		// value.
		assertEquals(batch, h("read-batch", take(consumer), val("torvania.fressian", "user-read-handlers")));
	}

	@Test
	void rpcRequestAnsweredAndHandlerFailureReported() {
		IFn handler = new clojure.lang.AFn() {
			public Object invoke(Object x) {
				// read returns the interned keyword, so == is an identity check on :boom.
				if (x == read(":boom"))
					throw new IllegalStateException("no boom here");
				return RT.map(read(":echo"), x);
			}
		};
		// The RPC server gets a function that opens its own session instead of sharing the test's
		// session.
		Object rpcServer = h("create-rpc-server", new clojure.lang.AFn() {
			public Object invoke() {
				return h("start-session", factory, null);
			}
		}, "rpc.req", "rpc.resp", handler);
		Object client = h("create-rpc-client", session, "rpc.req", "rpc.resp");
		assertEquals(read("{:echo [:a 1]}"), h("rpc-request", client, read("[:a 1]")));
		// A handler exception reaches the client as ExceptionInfo carrying the handler's message.
		ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> h("rpc-request", client, read(":boom")));
		assertEquals("no boom here", e.getMessage());
		// The server keeps serving after a handler failure, so the next request still gets its
		// echo.
		assertEquals(read("{:echo 2}"), h("rpc-request", client, 2L));
		shutdown(client);
		shutdown(rpcServer);
	}

	@Test
	void securityManagerAdmitsAtMostNAddressesAndTheEndpointsUser() throws Exception {
		long p = freePort();
		// This server is started with an address limit of 1 and the user u with password pw.
		Object limited = h("start-server", read("{:host \"127.0.0.1\" :port " + p + " :user \"u\" :password \"pw\"}"), 1L);
		Object first = factory(p);
		// A wrong password is refused with HornetQSecurityException.
		assertThrows(HornetQSecurityException.class, () -> h("start-session", first, read("[\"u\" \"wrong\"]")));
		Object s = h("start-session", first, read("[\"u\" \"pw\"]"));
		Object second = factory(p, read(":local-address"), "127.0.0.2", read(":local-port"), freePort());
		assertThrows(HornetQSecurityException.class, () -> h("start-session", second, read("[\"u\" \"pw\"]")));
		// Both addresses show up in remote-ips, the refused one included.
		assertEquals(read("#{\"127.0.0.1\" \"127.0.0.2\"}"), h("remote-ips", limited));
		for (Object x : new Object[] {s, first, second, limited})
			shutdown(x);
	}
}
