package torvania;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import org.junit.jupiter.api.Test;
import torvania.cluster.MemStore;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class StatsGarbageTest {
	static {
		Clojure.var("clojure.core", "require").invoke(Symbol.intern("torvania.garbage"));
	}

	static IFn g(String name) { return Clojure.var("torvania.garbage", name); }

	static Object await(String agent) {
		Object a = RT.var("torvania.garbage", agent).deref();
		Clojure.var("clojure.core", "await").invoke(a);
		return ((clojure.lang.IDeref) a).deref();
	}

	static List<String> segs(MemStore s, String prefix, int n) {
		List<String> ids = new ArrayList<>();
		for (int i = 0; i < n; i++) s.create_val(ids.add(prefix + i) ? prefix + i : null, new byte[]{1});
		return ids;
	}

	// Marks through a lookup that reads vals without the garbage handlers, as the index's does.
	static void mark(MemStore s, List<String> ids, long leaf, long dir) {
		IFn read = (IFn) Clojure.var("torvania.fressian", "val->obj").invoke(RT.var("torvania.fressian", "user-read-handlers").deref());
		g("mark-garbage").invoke(s, RT.var("clojure.core", "comp").invoke(read, new clojure.lang.AFn() {
			public Object invoke(Object id) { return s.get_val(id); }
		}), ids, leaf, dir);
		await("garbage-agent");
	}

	static IFn lookup(MemStore s) { return (IFn) RT.var("clojure.core", "partial").invoke(g("gc-get-node"), s); }

	static long pending(MemStore s) {
		return (Long) g("pending-garbage-count").invoke(g("ensure-root").invoke(s, lookup(s)), s);
	}

	@Test
	void gcDeletesWhatWasMarkedBeforeTheTimeAndKeepsTheRest() throws Exception {
		MemStore s = new MemStore();
		List<String> old = segs(s, "old", 5), young = segs(s, "young", 2);
		mark(s, old, 2, 2);
		Thread.sleep(3);
		long t = System.currentTimeMillis();
		Thread.sleep(3);
		mark(s, young, 2, 2);
		assertEquals(7L, pending(s));
		assertEquals(5L, g("gc").invoke(s, t));
		for (String id : old) assertNull(s.get_val(id));
		for (String id : young) assertNotNull(s.get_val(id));
		assertEquals(2L, pending(s));
		assertEquals(0L, g("gc").invoke(s, new java.util.Date(t)));
	}

	@Test
	void leavesAndDirsStayWithinTheirSizes() {
		MemStore s = new MemStore();
		mark(s, segs(s, "a", 10), 3, 2);
		Object root = g("ensure-root").invoke(s, lookup(s));
		List<Object> sizes = new ArrayList<>();
		for (Object leaf : (Iterable) g("leaf-seq").invoke(lookup(s), root)) sizes.add(RT.count(RT.get(leaf, RT.keyword(null, "ids"))));
		assertEquals(List.of(3, 3, 3, 1), sizes);
		assertEquals(2, RT.count(RT.get(root, RT.keyword(null, "dirs"))));
		mark(s, segs(s, "b", 1), 3, 2);
		assertEquals(3, RT.count(RT.get(g("ensure-root").invoke(s, lookup(s)), RT.keyword(null, "dirs"))));
		assertEquals(11L, pending(s));
	}

	@Test
	void queueGcCollectsOnTheCollectionAgent() {
		MemStore s = new MemStore();
		mark(s, segs(s, "q", 3), 600, 600);
		g("queue-gc").invoke(s, System.currentTimeMillis() + 1);
		assertEquals(3L, await("collection-agent"));
		assertEquals(0L, pending(s));
	}

	@Test
	void forgottenGarbageIsNeverCollected() {
		MemStore s = new MemStore();
		List<String> ids = segs(s, "f", 2);
		mark(s, ids, 600, 600);
		g("ensure-root-ref").invoke(s, true);
		assertEquals(0L, pending(s));
		assertEquals(0L, g("gc").invoke(s, System.currentTimeMillis() + 1));
		assertNotNull(s.get_val(ids.get(0)));
	}

	@Test
	void markGarbageRefusesEmptyLeaves() {
		MemStore s = new MemStore();
		assertThrows(IllegalArgumentException.class, () -> g("mark-garbage").invoke(s, lookup(s), PersistentVector.create("x"), 0L, 5L));
		mark(s, segs(s, "ok", 1), 600, 600);
		assertEquals(1L, pending(s));
	}
}
