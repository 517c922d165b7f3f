/*
 * JUnit tests that drive the Clojure namespace torvania.cache through its vars from Java: lookup
 * caches over a function, limited and weight-limited maps, transformers, double lookups, a
 * computing cache and read-ahead. The static block loads the namespace before any test runs. c
 * calls a torvania.cache var by name with the given arguments, and fn wraps a Java function as a
 * one-argument Clojure function. Each test builds its own caches, and calls counts uses of counted
 * per test instance, since JUnit makes a new instance for each test method.
 */
package torvania;

import static org.junit.jupiter.api.Assertions.*;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.jupiter.api.Test;

class CacheTest {
	static {
		Clojure.var("clojure.core", "require").invoke(Symbol.intern("torvania.cache"));
	}

	static Object c(String name, Object... args) {
		return Clojure.var("torvania.cache", name).applyTo(RT.seq(args));
	}

	static final Object NF = Keyword.intern("nf");
	final AtomicInteger calls = new AtomicInteger();
	static IFn fn(java.util.function.Function<Object, Object> f) {
		return new clojure.lang.AFn() {
			public Object invoke(Object x) {
				return f.apply(x);
			}
		};
	}

	/**
	 * A positive Long maps to its square and anything else maps to null: 12 gives 144, while -1
	 * gives null, which the tests treat as absent.
	 */
	final IFn square = fn(k -> (Long) k > 0 ? (Long) k * (Long) k : null);
	final IFn counted = fn(k -> {
		calls.incrementAndGet();
		return square.invoke(k);
	});

	static IFn core(String name) {
		return (IFn) ((clojure.lang.IDeref) Clojure.var("clojure.core", name)).deref();
	}

	@Test
	void lookupCacheReadsOnceAndKeepsOnlyValues() {
		Object l = c("lookup-cache", c("fn->lookup", counted), c("create-limited", 100L));
		assertEquals(144L, RT.get(l, 12L));
		assertEquals(144L, ((IFn) l).invoke(12L));
		// Two reads of key 12 make only one call, because the first read fills the cache and the
		// invoke is served from it.
		assertEquals(1, calls.get());
		assertEquals(144L, c("get-from-cache", l, 12L, NF));
		// -1 squares to null, so the key reads as not found rather than as a stored nil, and
		// cache-keys below lists only 12.
		assertEquals(NF, RT.get(l, -1L, NF));
		assertEquals(NF, c("get-from-cache", l, -1L, NF));
		// 13 was never read, and get-from-cache alone does not compute a value, so it misses.
		assertEquals(NF, c("get-from-cache", l, 13L, NF));
		assertEquals(RT.list(12L), c("cache-keys", l));
	}

	@Test
	void uncachedReadsPastTheCacheAndLeavesIt() {
		Object l = c("lookup-cache", c("fn->lookup", counted), c("create-limited", 10L));
		assertEquals(9L, c("get-uncached", l, 3L, NF));
		assertEquals(NF, c("get-from-cache", l, 3L, NF));
		RT.get(l, 3L);
		assertEquals(9L, c("get-uncached", l, 3L, NF));
		// Each get-uncached call computes without storing, so two uncached reads plus the one
		// RT.get make three calls.
		assertEquals(3, calls.get());
		ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> c("getx-uncached", l, -2L));
		// The ex-info data carries the key that had no value.
		assertEquals(-2L, RT.get(e.getData(), Keyword.intern("key")));
	}

	@Test
	void limitedCacheDropsLeastRecentlyUsed() {
		Map m = (Map) c("create-limited", 2L);
		c("put", m, "a", 1L);
		c("put", m, "b", 2L);
		m.get("a");
		// Reading a marks it as recently used, so adding c to a full two-entry cache evicts b
		// instead of a.
		c("put", m, "c", 3L);
		assertEquals(2L, ((Number) c("fast-count", m)).longValue());
		assertNull(m.get("b"));
		assertEquals(1L, m.get("a"));
	}

	@Test
	void scaledWeightRoundsUpInUnitsOfDivisor() {
		IFn count = core("count");
		Map m = (Map) c("create-scaled-weight-limited", 100L, count, 10L);
		// The test expects 91 to round up to 100 units and 1 to round up to 10, so the total of
		// 110 passes the limit of 100 and a is evicted.
		c("put", m, "a", "x".repeat(91));
		c("put", m, "b", "y");
		assertEquals(1, m.size());
		assertEquals("y", m.get("b"));
		Map w = (Map) c("create-weight-limited", 100L, count);
		c("put", w, "a", "x".repeat(60));
		c("put", w, "b", "y".repeat(40));
		// Without a divisor, 60 plus 40 exactly meets the limit of 100, so both entries stay.
		assertEquals(2, w.size());
	}

	@Test
	void transformerMapsKeysAndValuesAndReportsValFnFailure() {
		Object l = c("lookup-cache", c("fn->lookup", square), c("create-limited", 10L));
		Object t = c("lookup-transformer", l, Keyword.intern("key-fn"), core("inc"),
				Keyword.intern("val-fn"), core("str"));
		// Key 3 goes through inc to 4, the lookup squares it to 16, and str turns that into "16".
		assertEquals("16", RT.get(t, 3L));
		assertEquals("16", c("get-from-cache", t, 3L, NF));
		// -5 becomes -4 under inc, and -4 squares to null, so the key is not found.
		assertEquals(NF, RT.get(t, -5L, NF));
		Object bad = c("lookup-transformer", l, RT.map(Keyword.intern("val-fn"), fn(v -> (Long) v / 0)));
		ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> RT.get(bad, 2L));
		// Key 2 squares to 4, and val-fn then divides by zero; the ex-info data holds the key and
		// the raw value 4, with the ArithmeticException as its cause.
		assertEquals(RT.map(Keyword.intern("key"), 2L, Keyword.intern("raw"), 4L), e.getData());
		assertInstanceOf(ArithmeticException.class, e.getCause());
	}

	@Test
	void doubleLookupFallsBackToTheSecond() {
		Object cached = c("lookup-cache", c("fn->lookup", square), c("create-limited", 10L));
		Object d = c("double-lookup", RT.map(2L, "two"), cached);
		assertEquals("two", RT.get(d, 2L));
		// 3 is not in the first map and not yet cached in the second, so it misses until RT.get
		// computes 9 through the second lookup.
		assertEquals(NF, c("get-from-cache", d, 3L, NF));
		assertEquals(9L, RT.get(d, 3L));
		assertEquals(9L, c("get-from-cache", d, 3L, NF));
	}

	@Test
	void computingCacheThrowsWhatItsFunctionThrows() {
		Object cc = c("create-computing", fn(k -> {
			if (k.equals(Keyword.intern("boom")))
				throw new ExceptionInfo("boom", RT.map());
			return ((Keyword) k).getName();
		}), 10L);
		assertEquals("a", c("gcache-get", cc, Keyword.intern("a")));
		assertEquals(1L, c("fast-count", cc));
		// The function's ExceptionInfo reaches the caller with its own message.
		assertEquals("boom", assertThrows(ExceptionInfo.class, () -> c("gcache-get", cc, Keyword.intern("boom"))).getMessage());
		// remove returns the value it removed.
		assertEquals("a", c("remove", cc, Keyword.intern("a")));
	}

	@Test
	void protocolsOnMapsAndErrors() {
		Map r = (Map) c("create-response-map", 5L);
		c("put", r, "k", 1L);
		assertEquals(1L, c("remove", r, "k"));
		// A second remove of the same key gives null.
		assertNull(c("remove", r, "k"));
		assertEquals(3L, ((Number) c("fast-count", RT.vector(1, 2, 3))).longValue());
		// A Long is not a cache, and put on it is expected to throw IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> c("put", 1L, 2L, 3L));
	}

	@Test
	void readAheadFillsTheCache() throws Exception {
		Object l = c("lookup-cache", c("fn->lookup", square), c("create-soft-limited"));
		// read-ahead returns a Future of the looked-up value; waiting on it gives 49 and leaves 7
		// in the cache.
		assertEquals(49L, ((Future) c("read-ahead", l, 7L)).get());
		assertEquals(49L, c("get-from-cache", l, 7L, NF));
		c("clear", l);
		assertEquals(0L, ((Number) c("fast-count", l)).longValue());
	}
}
