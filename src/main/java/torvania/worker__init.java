/*
 * Loads the torvania.worker namespace into the Clojure runtime when the class is initialized. The
 * static block first fills the const fields through __init0, then pushes namespace and loader
 * bindings and runs load. Load reads those fields in a fixed order: it switches to the namespace,
 * documents and installs the IWorker protocol with its submit and queue-size signatures, binds the
 * worker and parallel-worker vars with their arglists metadata, and registers printing for the
 * ParallelWorker class. Every field is written once by __init0 and only read afterwards, so
 * __init0 must finish before load runs.
 */
package torvania;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class worker__init {

/**
 * Each Var field comes from RT.var by namespace and name, while keyword and symbol fields are
 * interned, so equal names yield identical objects wherever they are compared.
 */
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static Var const__4;
public static Var const__5;
public static Var const__6;
public static Keyword const__7;
public static Var const__8;
public static ISeq const__9;
public static Var const__10;
public static Var const__11;
public static Keyword const__12;
public static AFn const__13;
public static Keyword const__14;
public static Object const__15;
public static AFn const__16;
public static Keyword const__17;
public static AFn const__18;
public static Keyword const__19;
public static Keyword const__20;
public static Keyword const__21;
public static Keyword const__22;
public static AFn const__23;
public static Keyword const__24;
public static Var const__25;
public static Var const__26;
public static Var const__27;
public static AFn const__28;
public static AFn const__29;
public static Keyword const__30;
public static AFn const__31;
public static AFn const__32;
public static Var const__33;
public static AFn const__34;
public static Var const__35;
public static Keyword const__36;
public static Object const__37;
public static Keyword const__38;
public static Object const__39;
public static AFn const__40;
public static Var const__41;
public static Object const__42;
public static Var const__43;
public static Var const__44;
public static Object const__45;
public static AFn const__46;

/**
 * Later steps depend on earlier ones: the IWorker var is documented and checked before its root is
 * rebuilt, and its methods are reset only after that root holds the merged description.
 */
public static void load() throws Exception {

	((IFn) const__0.getRawRoot()).invoke(const__1);
	new worker$loading__4910__auto__().invoke();
	// Compares symbols by name; torvania.worker never equals clojure.core, so the function always
	// runs inside an STM transaction, which retries it on conflict with another transaction.
	if (!const__1.equals(const__2)) {
		LockingTransaction.runInTransaction(new worker$fn__13033());
	}
	// Var.set only succeeds on a thread binding, which pushNSandLoader in the static block
	// provides, so this true value lasts until popThreadBindings and leaves the var's root
	// unchanged.
	const__3.set(true);
	new worker$fn__13039().invoke();
	((IFn) const__4.getRawRoot()).invoke(const__5, const__6.getRawRoot(), const__7, "A Worker performs activity in a background thread.\n   Create a serialized Worker with (worker)");
	// Checks the IWorker var against the two method names before the next statement rebuilds its
	// root. That statement also interns one var per method, whose metadata is the signature map
	// plus :protocol pointing at IWorker, and pairs each var with its builder function.
	const__8.invoke(const__5, const__9);
	// Merge the protocol description (sigs, var, method map and builders) into the IWorker var's root
	((IFn) const__10.getRawRoot()).invoke(const__5, const__11.getRawRoot(), ((IFn) const__6.getRawRoot())
			.invoke(const__16, const__17, const__18, const__19, const__5, const__20, const__23, const__24,
					RT.map(new Object[] {
							((IFn) const__25.getRawRoot()).invoke(const__26.get(),
									((IFn) const__27.getRawRoot())
											.invoke(const__28, ((IFn) const__11.getRawRoot())
													.invoke(const__29,
															RT.mapUniqueKeys(new Object[] { const__30, const__5 })))),
							new worker$fn__13042(),
							((IFn) const__25.getRawRoot()).invoke(const__26.get(),
									((IFn) const__27.getRawRoot())
											.invoke(const__31, ((IFn) const__11.getRawRoot())
													.invoke(const__32,
															RT.mapUniqueKeys(new Object[] { const__30, const__5 })))),
							new worker$fn__13055() })));
	((IFn) const__33.getRawRoot()).invoke(const__5.getRawRoot());
	new worker$fn__13066().invoke();
	// The worker var gets its metadata before its root is bound, so tools reading the arglists
	// see them as soon as the function is reachable.
	// The metadata records an empty arglist, so worker takes no arguments.
	const__35.setMeta((IPersistentMap) const__40);
	const__35.bindRoot(new worker$worker());
	new worker$fn__13077().invoke();
	((MultiFn) const__41.getRawRoot()).addMethod(const__42, new worker$fn__13086());
	((MultiFn) const__43.getRawRoot()).addMethod(const__42, new worker$fn__13088());
	// The arglists declare keyword arguments after &, as in (parallel-worker :queue-cap 10
	// :concurrency 4). As with worker, the metadata is set before the root is bound.
	const__44.setMeta((IPersistentMap) const__46);
	const__44.bindRoot(new worker$parallel_worker());
}

static {
	try {
		// Runs first because load reads every constant it builds.
		__init0();
		// Pushes thread bindings for the current namespace and the class loader, taking this
		// class's own loader so names in the namespace resolve through it.
		clojure.lang.Compiler.pushNSandLoader(Class.forName("torvania.worker__init").getClassLoader());

		try {
			load();
		} finally {
			// Pops those bindings even when load throws, so the initializing thread does not keep
			// them.
			Var.popThreadBindings();
		}
	} catch (Throwable t) {
		// Rethrows the original throwable unchanged, checked ones included, so a failing load
		// surfaces as a failed class initialization.
		throw Util.sneakyThrow(t);
	}
}

/**
 * Any failure here, such as Class.forName not finding the IWorker or ParallelWorker class, is
 * rethrown through sneakyThrow.
 */
public static void __init0() {
	try {
		const__0 = (Var) RT.var("clojure.core", "in-ns");
		// Namespace name passed to in-ns and compared with clojure.core in load.
		const__1 = ((AFn) Symbol.intern((String) null, "torvania.worker"));
		const__2 = ((AFn) Symbol.intern((String) null, "clojure.core"));
		const__3 = (Var) RT.var("clojure.core", "*warn-on-reflection*");
		const__4 = (Var) RT.var("clojure.core", "alter-meta!");
		const__5 = (Var) RT.var("torvania.worker", "IWorker");
		const__6 = (Var) RT.var("clojure.core", "assoc");
		const__7 = ((Keyword) RT.keyword((String) null, "doc"));
		const__8 = (Var) RT.var("clojure.core", "assert-same-protocol");
		// List of the two method-name symbols, each carrying its arglists: [w] for queue-size and
		// [w f] for submit.
		const__9 = ((ISeq) PersistentList.create(Arrays.asList(new Object[] {
				((IObj) Symbol.intern((String) null, "queue-size")).withMeta((IPersistentMap) RT
						.map(new Object[] { RT.keyword((String) null, "arglists"), PersistentList
								.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern((String) null, "w") }) })) })),
				((IObj) Symbol.intern((String) null, "submit")).withMeta((IPersistentMap) RT.map(new Object[] {
						RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
								RT.vector(new Object[] { Symbol.intern((String) null, "w"), Symbol.intern((String) null, "f") }) })) })) })));
		const__10 = (Var) RT.var("clojure.core", "alter-var-root");
		const__11 = (Var) RT.var("clojure.core", "merge");
		const__12 = ((Keyword) RT.keyword((String) null, "on"));
		const__13 = ((AFn) Symbol.intern((String) null, "torvania.worker.IWorker"));
		const__14 = ((Keyword) RT.keyword((String) null, "on-interface"));
		const__15 = Class.forName("torvania.worker.IWorker");
		// Protocol description: :on names the interface symbol, :doc repeats the var's doc string,
		// and :on-interface holds the loaded interface class.
		const__16 = ((AFn) RT.map(new Object[] { RT.keyword((String) null, "on"),
				Symbol.intern((String) null, "torvania.worker.IWorker"), RT.keyword((String) null, "doc"),
				"A Worker performs activity in a background thread.\n   Create a serialized Worker with (worker)",
				RT.keyword((String) null, "on-interface"), Class.forName("torvania.worker.IWorker") }));
		const__17 = ((Keyword) RT.keyword((String) null, "sigs"));
		// The :sigs map is keyed by method keyword, and each entry holds that method's doc,
		// arglists and name symbol.
		const__18 = ((AFn) RT.map(new Object[] { RT.keyword((String) null, "queue-size"),
				RT.map(new Object[] { RT.keyword((String) null, "doc"), "Returns the number of elements in the worker's queue",
						RT.keyword((String) null, "arglists"), PersistentList.create(
								Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern((String) null, "w") }) })),
						RT.keyword((String) null, "name"), ((IObj) Symbol.intern((String) null, "queue-size"))
								.withMeta((IPersistentMap) RT.map(new Object[] { RT.keyword((String) null, "arglists"), PersistentList
										.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern((String) null, "w") }) })) })) }),
				RT.keyword((String) null, "submit"),
				RT.map(
						new Object[] { RT.keyword((String) null, "doc"),
								"Returns a promise which will contain the result of (f) or any exception it threw",
								RT.keyword((String) null, "arglists"),
								PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern((String) null, "w"),
										Symbol.intern((String) null, "f") }) })),
								RT.keyword((String) null, "name"),
								((IObj) Symbol.intern((String) null, "submit")).withMeta(
										(IPersistentMap) RT.map(new Object[] { RT.keyword((String) null, "arglists"),
												PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] {
														Symbol.intern((String) null, "w"), Symbol.intern((String) null, "f") }) })) })) }) }));
		const__19 = ((Keyword) RT.keyword((String) null, "var"));
		const__20 = ((Keyword) RT.keyword((String) null, "method-map"));
		const__21 = ((Keyword) RT.keyword((String) null, "submit"));
		const__22 = ((Keyword) RT.keyword((String) null, "queue-size"));
		// Method map sends each method keyword to the keyword of the same name.
		const__23 = ((AFn) RT.map(new Object[] { RT.keyword((String) null, "submit"), RT.keyword((String) null, "submit"),
				RT.keyword((String) null, "queue-size"), RT.keyword((String) null, "queue-size") }));
		const__24 = ((Keyword) RT.keyword((String) null, "method-builders"));
		const__25 = (Var) RT.var("clojure.core", "intern");
		const__26 = (Var) RT.var("clojure.core", "*ns*");
		const__27 = (Var) RT.var("clojure.core", "with-meta");
		// Name symbol and signature map for submit; load merges :protocol into the map and
		// attaches the result to this symbol before interning it.
		const__28 = ((AFn) ((IObj) Symbol.intern((String) null, "submit"))
				.withMeta((IPersistentMap) RT.map(new Object[] { RT.keyword((String) null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[] { RT.vector(
								new Object[] { Symbol.intern((String) null, "w"), Symbol.intern((String) null, "f") }) })) })));
		const__29 = ((AFn) RT.map(new Object[] { RT.keyword((String) null, "doc"),
				"Returns a promise which will contain the result of (f) or any exception it threw",
				RT.keyword((String) null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[] { RT.vector(
						new Object[] { Symbol.intern((String) null, "w"), Symbol.intern((String) null, "f") }) })),
				RT.keyword((String) null, "name"),
				((IObj) Symbol.intern((String) null, "submit")).withMeta((IPersistentMap) RT.map(new Object[] { RT.keyword((String) null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[] {
								RT.vector(new Object[] { Symbol.intern((String) null, "w"), Symbol.intern((String) null, "f") }) })) })) }));
		const__30 = ((Keyword) RT.keyword((String) null, "protocol"));
		// Same pair for queue-size, used the same way in load.
		const__31 = ((AFn) ((IObj) Symbol.intern((String) null, "queue-size")).withMeta((IPersistentMap) RT.map(new Object[] {
				RT.keyword((String) null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern((String) null, "w") }) })) })));
		const__32 = ((AFn) RT.map(new Object[] { RT.keyword((String) null, "doc"), "Returns the number of elements in the worker's queue",
				RT.keyword((String) null, "arglists"),
				PersistentList
						.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern((String) null, "w") }) })),
				RT.keyword((String) null, "name"),
				((IObj) Symbol.intern((String) null, "queue-size")).withMeta((IPersistentMap) RT.map(new Object[] {
						RT.keyword((String) null, "arglists"),
						PersistentList
								.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern((String) null, "w") }) })) })) }));
		const__33 = (Var) RT.var("clojure.core", "-reset-methods");
		const__34 = ((AFn) Symbol.intern((String) null, "IWorker"));
		const__35 = (Var) RT.var("torvania.worker", "worker");
		const__36 = ((Keyword) RT.keyword((String) null, "column"));
		const__37 = 1;
		const__38 = ((Keyword) RT.keyword((String) null, "arglists"));
		const__39 = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] {}) }));
		// Metadata for worker: a single empty arglist and column 1.
		const__40 = ((AFn) RT.map(new Object[] { RT.keyword((String) null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] {}) })),
				RT.keyword((String) null, "column"), 1 }));
		const__41 = (Var) RT.var("clojure.core", "print-method");
		// Dispatch value for the two print multimethod registrations in load.
		const__42 = Class.forName("torvania.worker.ParallelWorker");
		const__43 = (Var) RT.var("clojure.core", "print-dup");
		const__44 = (Var) RT.var("torvania.worker", "parallel-worker");
		const__45 = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern((String) null, "&"),
				RT.map(new Object[] { RT.keyword((String) null, "keys"), RT
						.vector(new Object[] { Symbol.intern((String) null, "queue-cap"), Symbol.intern((String) null, "concurrency") }) }) }) }));
		// Metadata for parallel-worker: rest keyword arguments queue-cap and concurrency, and
		// column 1.
		const__46 = ((AFn) RT.map(new Object[] { RT.keyword((String) null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern((String) null, "&"),
						RT.map(new Object[] { RT.keyword((String) null, "keys"), RT
								.vector(new Object[] { Symbol.intern((String) null, "queue-cap"), Symbol.intern((String) null, "concurrency") }) }) }) })),
				RT.keyword((String) null, "column"), 1 }));
	} catch (Throwable t) {
		throw Util.sneakyThrow(t);
	}
}
}
