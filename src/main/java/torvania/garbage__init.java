/*
 * Loads the Clojure namespace torvania.garbage when this class is initialized. The static block
 * first runs __init0 to fill the const__ fields with Vars, keywords, symbols, classes and metadata
 * maps. It then pushes thread bindings for the namespace and class loader, runs load, and always
 * pops those bindings. load makes the namespace current and gives each Var its metadata and root
 * value. It builds read and write handler tables for GarbageRoot, GarbageDir, GarbageLeaf and
 * PersistentVector from the user handlers in torvania.fressian, and creates two agents. Its steps
 * must keep their order, because later roots read earlier ones: write-handlers calls
 * write-handler, and gc-val->obj reads read-handlers.
 */
package torvania;

import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentArrayMap;

import java.util.Arrays;

/**
 * All state lives in static fields. __init0 assigns them and load reads them, so nothing here is
 * usable until the static block has run __init0.
 */
public class garbage__init {
    /**
     * Var fields are invoked through getRawRoot or bound with bindRoot. AFn fields hold symbols or
     * metadata maps, and load casts the maps to IPersistentMap. Object fields hold arglist lists,
     * boxed numbers or Class objects.
     */
    public static clojure.lang.Var const__0;
    public static clojure.lang.AFn const__1;
    public static clojure.lang.AFn const__2;
    public static clojure.lang.Var const__3;
    public static clojure.lang.Var const__4;
    public static clojure.lang.Keyword const__5;
    public static java.lang.Object const__6;
    public static clojure.lang.Keyword const__7;
    public static java.lang.Object const__8;
    public static clojure.lang.AFn const__9;
    public static clojure.lang.Var const__10;
    public static clojure.lang.AFn const__11;
    public static java.lang.Object const__12;
    public static clojure.lang.Var const__13;
    public static java.lang.Object const__14;
    public static clojure.lang.Keyword const__15;
    public static clojure.lang.AFn const__16;
    public static clojure.lang.Var const__17;
    public static java.lang.Object const__18;
    public static clojure.lang.AFn const__19;
    public static clojure.lang.Var const__20;
    public static clojure.lang.AFn const__21;
    public static clojure.lang.Var const__22;
    public static clojure.lang.Var const__23;
    public static java.lang.Object const__24;
    public static java.lang.Object const__25;
    public static java.lang.Object const__26;
    public static java.lang.Object const__27;
    public static clojure.lang.Keyword const__28;
    public static java.lang.Object const__29;
    public static java.lang.Object const__30;
    public static clojure.lang.AFn const__31;
    public static clojure.lang.Var const__32;
    public static clojure.lang.AFn const__33;
    public static clojure.lang.Var const__34;
    public static clojure.lang.Var const__35;
    public static clojure.lang.Var const__36;
    public static clojure.lang.Var const__37;
    public static java.lang.Object const__38;
    public static java.lang.Object const__39;
    public static clojure.lang.AFn const__40;
    public static clojure.lang.Var const__41;
    public static java.lang.Object const__42;
    public static clojure.lang.AFn const__43;
    public static clojure.lang.Var const__44;
    public static java.lang.Object const__45;
    public static clojure.lang.AFn const__46;
    public static clojure.lang.Var const__47;
    public static java.lang.Object const__48;
    public static clojure.lang.AFn const__49;
    public static clojure.lang.Var const__50;
    public static java.lang.Object const__51;
    public static clojure.lang.AFn const__52;
    public static clojure.lang.Var const__53;
    public static java.lang.Object const__54;
    public static clojure.lang.AFn const__55;
    public static clojure.lang.Var const__56;
    public static java.lang.Object const__57;
    public static clojure.lang.AFn const__58;
    public static clojure.lang.Var const__59;
    public static clojure.lang.AFn const__60;
    public static clojure.lang.Var const__61;
    public static clojure.lang.Var const__62;
    public static java.lang.Object const__63;
    public static clojure.lang.AFn const__64;
    public static clojure.lang.Var const__65;
    public static java.lang.Object const__66;
    public static clojure.lang.AFn const__67;
    public static clojure.lang.Var const__68;
    public static java.lang.Object const__69;
    public static clojure.lang.AFn const__70;
    public static clojure.lang.Var const__71;
    public static clojure.lang.AFn const__72;
    public static clojure.lang.Var const__73;
    public static clojure.lang.Var const__74;
    public static java.lang.Object const__75;
    public static clojure.lang.AFn const__76;
    public static clojure.lang.Var const__77;
    public static java.lang.Object const__78;
    public static clojure.lang.AFn const__79;
    public static clojure.lang.Var const__80;
    public static java.lang.Object const__81;
    public static clojure.lang.AFn const__82;
    public static clojure.lang.Var const__83;
    public static java.lang.Object const__84;
    public static clojure.lang.AFn const__85;
    public static clojure.lang.Var const__86;
    public static java.lang.Object const__87;
    public static clojure.lang.AFn const__88;
    public static clojure.lang.Var const__89;
    public static clojure.lang.AFn const__90;
    public static clojure.lang.Var const__91;
    public static java.lang.Object const__92;
    public static clojure.lang.AFn const__93;

    /**
     * Runs the namespace body in a fixed order. It expects the thread bindings pushed by the
     * static block, because in-ns and Var.set below change thread-bound Vars.
     */
    public static void load() throws Exception {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        (new garbage$loading__4910__auto__()).invoke();
        // const__1 and const__2 are different symbols, so this test holds and garbage$fn__3885
        // runs inside an STM transaction. runInTransaction retries the body if the transaction
        // conflicts.
        if(!const__1.equals(const__2))
            LockingTransaction.runInTransaction(new garbage$fn__3885());
        // Var.set changes only the current thread's binding and throws if the thread has none. The
        // popThreadBindings in the static block's finally then discards the value.
        const__3.set(Boolean.TRUE);
        // Each Var follows the same pattern: setMeta attaches its metadata map (arglists, column,
        // and sometimes private), then bindRoot installs the value. Here the arglist is [cluster].
        clojure.lang.Var rootRefKey = const__4;
        rootRefKey.setMeta((clojure.lang.IPersistentMap)const__9);
        rootRefKey.bindRoot(new garbage$root_ref_key());
        clojure.lang.Var leafThreshold = const__10;
        leafThreshold.setMeta((clojure.lang.IPersistentMap)const__11);
        // leaf-threshold gets a root of boxed Long 600, with no arglists because it is a value,
        // not a function.
        leafThreshold.bindRoot(const__12);
        (new garbage$fn__3890()).invoke();
        (new garbage$fn__3908()).invoke();
        (new garbage$fn__3926()).invoke();
        // write-handler is private, takes one argument tag, and must be bound here because
        // write-handlers calls its root right below.
        clojure.lang.Var writeHandler = const__13;
        writeHandler.setMeta((clojure.lang.IPersistentMap)const__16);
        writeHandler.bindRoot(new garbage$write_handler());
        // read-handler is private, takes one argument factory, and is bound before read-handlers,
        // which calls it three times.
        clojure.lang.Var readHandler = const__17;
        readHandler.setMeta((clojure.lang.IPersistentMap)const__19);
        readHandler.bindRoot(new garbage$read_handler());
        // write-handlers is built with assoc on the current root of
        // torvania.fressian/user-write-handlers. If that map already has one of these four classes
        // as a key, assoc replaces the entry.
        clojure.lang.Var writeHandlers = const__20;
        writeHandlers.setMeta((clojure.lang.IPersistentMap)const__21);
        // Each class maps to a one-entry map from a tag string to a handler. For example,
        // GarbageRoot maps to {"garbage-root" (write-handler "garbage-root")}, so the handler is
        // built once, at load. RT.mapUniqueKeys does no duplicate check, which is acceptable
        // because each map has a single key.
        writeHandlers.bindRoot(((IFn)const__22.getRawRoot()).invoke(const__23.getRawRoot(), const__24, (clojure.lang
                .RT.mapUniqueKeys(new Object[]{"garbage-root",
                ((IFn)const__13.getRawRoot()).invoke("garbage-root")})), const__25, (clojure.lang.RT.mapUniqueKeys(new Object[]{
                "garbage-dir", ((IFn)const__13.getRawRoot()).invoke("garbage-dir")})), const__26, (clojure.lang.RT.mapUniqueKeys(
                new Object[]{"garbage-leaf", ((IFn)const__13.getRawRoot()).invoke("garbage-leaf")})), const__27, (clojure.lang.RT
                .mapUniqueKeys(new Object[]{"vec",
                new garbage$reify__3949(null).withMeta((clojure.lang.IPersistentMap)const__31)}))));
        // read-handlers extends torvania.fressian/user-read-handlers, keyed by tag string rather
        // than by class. Each garbage tag maps to read-handler applied to the root of the matching
        // -> constructor Var.
        clojure.lang.Var readHandlers = const__32;
        readHandlers.setMeta((clojure.lang.IPersistentMap)const__33);
        // The constructor roots are read once, here, so later rebinding ->GarbageRoot,
        // ->GarbageDir or ->GarbageLeaf does not reach these handlers. The tags must match the
        // write side, for example "garbage-dir" in both tables.
        readHandlers.bindRoot(((IFn)const__22.getRawRoot()).invoke(const__34.getRawRoot(), "garbage-root", ((IFn)const__17.getRawRoot()).invoke(
                const__35.getRawRoot()), "garbage-dir",
                ((IFn)const__17.getRawRoot()).invoke(const__36.getRawRoot()), "garbage-leaf",
                ((IFn)const__17.getRawRoot()).invoke(const__37.getRawRoot()), "vec",
                new garbage$reify__3951(null).withMeta((clojure.lang.IPersistentMap)const__40)));
        // create-garbage-node is private and takes cluster, uuid and o.
        clojure.lang.Var createGarbageNode = const__41;
        createGarbageNode.setMeta((clojure.lang.IPersistentMap)const__43);
        createGarbageNode.bindRoot(new garbage$create_garbage_node());
        // dir-seq and leaf-seq, bound next, share the arglist [lookup root].
        clojure.lang.Var dirSeq = const__44;
        dirSeq.setMeta((clojure.lang.IPersistentMap)const__46);
        dirSeq.bindRoot(new garbage$dir_seq());
        clojure.lang.Var leafSeq = const__47;
        leafSeq.setMeta((clojure.lang.IPersistentMap)const__49);
        leafSeq.bindRoot(new garbage$leaf_seq());
        // ensure-root-ref advertises two arities: [cluster] and [cluster forget-garbage].
        clojure.lang.Var ensureRootRef = const__50;
        ensureRootRef.setMeta((clojure.lang.IPersistentMap)const__52);
        ensureRootRef.bindRoot(new garbage$ensure_root_ref());
        clojure.lang.Var ensureRoot = const__53;
        ensureRoot.setMeta((clojure.lang.IPersistentMap)const__55);
        ensureRoot.bindRoot(new garbage$ensure_root());
        // append-leaf takes cluster, lookup, leaf and max-dir-size.
        clojure.lang.Var appendLeaf = const__56;
        appendLeaf.setMeta((clojure.lang.IPersistentMap)const__58);
        appendLeaf.bindRoot(new garbage$append_leaf());
        // garbage-agent starts with an empty map as its state. bindRoot runs on every load, so
        // reloading the namespace replaces the agent, and its earlier state is no longer reachable
        // through this Var.
        clojure.lang.Var garbageAgent = const__59;
        garbageAgent.setMeta((clojure.lang.IPersistentMap)const__60);
        garbageAgent.bindRoot(((IFn)const__61.getRawRoot()).invoke(PersistentArrayMap.EMPTY));
        // do-mark-garbage takes six parameters, with m ahead of the same cluster, lookup, ids,
        // max-leaf-size and max-dir-size that mark-garbage's longer arity accepts.
        clojure.lang.Var doMarkGarbage = const__62;
        doMarkGarbage.setMeta((clojure.lang.IPersistentMap)const__64);
        doMarkGarbage.bindRoot(new garbage$do_mark_garbage());
        // mark-garbage advertises two arities. The short one, [cluster lookup ids], omits
        // max-leaf-size and max-dir-size.
        clojure.lang.Var markGarbage = const__65;
        markGarbage.setMeta((clojure.lang.IPersistentMap)const__67);
        markGarbage.bindRoot(new garbage$mark_garbage());
        // pending-garbage-count takes gmap and cluster, in that order.
        clojure.lang.Var pendingGarbageCount = const__68;
        pendingGarbageCount.setMeta((clojure.lang.IPersistentMap)const__70);
        pendingGarbageCount.bindRoot(new garbage$pending_garbage_count());
        // gc-val->obj's root is the result of torvania.fressian/val->obj called with the
        // read-handlers map. This has to follow the read-handlers binding above. val->obj receives
        // the map value, not the Var, so a later change to read-handlers' root is not passed to
        // it.
        clojure.lang.Var gcValToObj = const__71;
        gcValToObj.setMeta((clojure.lang.IPersistentMap)const__72);
        gcValToObj.bindRoot(((IFn)const__73.getRawRoot()).invoke(const__32.getRawRoot()));
        // gc-get-node takes [cluster uuid]. The gc-delete-vals, gc-leaf, gc-dir and gc Vars that
        // follow are bound the same way, each to a fresh instance of its function class.
        clojure.lang.Var gcGetNode = const__74;
        gcGetNode.setMeta((clojure.lang.IPersistentMap)const__76);
        gcGetNode.bindRoot(new garbage$gc_get_node());
        clojure.lang.Var gcDeleteVals = const__77;
        gcDeleteVals.setMeta((clojure.lang.IPersistentMap)const__79);
        gcDeleteVals.bindRoot(new garbage$gc_delete_vals());
        clojure.lang.Var gcLeaf = const__80;
        gcLeaf.setMeta((clojure.lang.IPersistentMap)const__82);
        gcLeaf.bindRoot(new garbage$gc_leaf());
        clojure.lang.Var gcDir = const__83;
        gcDir.setMeta((clojure.lang.IPersistentMap)const__85);
        gcDir.bindRoot(new garbage$gc_dir());
        clojure.lang.Var gc = const__86;
        gc.setMeta((clojure.lang.IPersistentMap)const__88);
        gc.bindRoot(new garbage$gc());
        // collection-agent starts with nil as its state. Like garbage-agent, it is replaced each
        // time load runs.
        clojure.lang.Var collectionAgent = const__89;
        collectionAgent.setMeta((clojure.lang.IPersistentMap)const__90);
        collectionAgent.bindRoot(((IFn)const__61.getRawRoot()).invoke(null));
        // queue-gc is the last binding and takes cluster and older-than.
        clojure.lang.Var queueGc = const__91;
        queueGc.setMeta((clojure.lang.IPersistentMap)const__93);
        queueGc.bindRoot(new garbage$queue_gc());
    }

    /**
     * Builds every constant load needs. clojure.lang.RT.var finds or creates the Var for a
     * namespace and name, so every Var referenced here already exists, possibly unbound, before
     * load runs.
     */
    public static void __init0() {
        try {
            // in-ns is looked up as a Var and called through its raw root in load, not linked
            // directly.
            const__0 = (clojure.lang.Var)clojure.lang.RT.var("clojure.core", "in-ns");
            // Both symbols are interned without a namespace part. load uses them as the in-ns
            // argument and in the clojure.core comparison.
            const__1 = (clojure.lang.AFn)(clojure.lang.Symbol.intern((String)null, "torvania.garbage"));
            const__2 = (clojure.lang.AFn)(clojure.lang.Symbol.intern((String)null, "clojure.core"));
            const__3 = (clojure.lang.Var)clojure.lang.RT.var("clojure.core", "*warn-on-reflection*");
            // The root-ref-key metadata at const__9 needs the :column and :arglists keywords and
            // values assigned on the next lines first.
            const__4 = (clojure.lang.Var)clojure.lang.RT.var("torvania.garbage", "root-ref-key");
            const__5 = (clojure.lang.Keyword)(clojure.lang.RT.keyword((String)null, "column"));
            // const__6, a boxed 1, is the :column value shared by most metadata maps in this file.
            const__6 = (Object)(Integer.valueOf(1));
            const__7 = (clojure.lang.Keyword)(clojure.lang.RT.keyword((String)null, "arglists"));
            // An arglists value is a list of argument vectors, one per arity. Here it is a single
            // vector holding the symbol cluster.
            const__8 = (Object)(clojure.lang.PersistentList.create(Arrays.asList(
                    (clojure.lang.IPersistentVector)(clojure.lang.RT.vector((Object)(clojure.lang.Symbol.intern((String)null,
                            "cluster")))))));
            // RT.map takes alternating keys and values, so this yields {:arglists ([cluster])
            // :column 1}. It reads fields assigned above, so reordering these assignments would
            // hand it nulls.
            const__9 = (clojure.lang.AFn)(clojure.lang.RT.map(((Object)const__7), const__8, ((Object)const__5), const__6));
            const__10 = (clojure.lang.Var)clojure.lang.RT.var("torvania.garbage", "leaf-threshold");
            const__11 = (clojure.lang.AFn)(clojure.lang.RT.map(((Object)const__5), const__6));
            // Boxed as Long, not Integer, so the root of leaf-threshold is a long value.
            const__12 = (Object)(Long.valueOf(600L));
            const__13 = (clojure.lang.Var)clojure.lang.RT.var("torvania.garbage", "write-handler");
            const__14 = (Object)(clojure.lang.PersistentList.create(Arrays.asList(
                    (clojure.lang.IPersistentVector)(clojure.lang.RT.vector((Object)(clojure.lang.Symbol.intern((String)null,
                            "tag")))))));
            // :private true is added only to the metadata of write-handler, read-handler and
            // create-garbage-node.
            const__15 = (clojure.lang.Keyword)(clojure.lang.RT.keyword((String)null, "private"));
            const__16 = (clojure.lang.AFn)(clojure.lang.RT.map(((Object)const__7), const__14, ((Object)const__5), const__6, ((
                    Object)const__15), (Object)Boolean.TRUE));
            const__17 = (clojure.lang.Var)clojure.lang.RT.var("torvania.garbage", "read-handler");
            const__18 = (Object)(clojure.lang.PersistentList.create(Arrays.asList(
                    (clojure.lang.IPersistentVector)(clojure.lang.RT.vector((Object)(clojure.lang.Symbol.intern((String)null,
                            "factory")))))));
            const__19 = (clojure.lang.AFn)(clojure.lang.RT.map(((Object)const__7), const__18, ((Object)const__5), const__6, ((
                    Object)const__15), (Object)Boolean.TRUE));
            const__20 = (clojure.lang.Var)clojure.lang.RT.var("torvania.garbage", "write-handlers");
            const__21 = (clojure.lang.AFn)(clojure.lang.RT.map(((Object)const__5), const__6));
            // clojure.core/assoc is called with one map followed by four key and value pairs in
            // write-handlers, and four pairs in read-handlers.
            const__22 = (clojure.lang.Var)clojure.lang.RT.var("clojure.core", "assoc");
            // user-write-handlers lives in torvania.fressian. Only its root value at load time is
            // used, as the base map for write-handlers.
            const__23 = (clojure.lang.Var)clojure.lang.RT.var("torvania.fressian", "user-write-handlers");
            // Class.forName loads and initializes these classes during __init0. If any is missing,
            // ClassNotFoundException reaches the catch below and stops initialization.
            const__24 = (java.lang.Class)(Class.forName("torvania.garbage.GarbageRoot"));
            const__25 = (java.lang.Class)(Class.forName("torvania.garbage.GarbageDir"));
            const__26 = (java.lang.Class)(Class.forName("torvania.garbage.GarbageLeaf"));
            const__27 = (java.lang.Class)(Class.forName("clojure.lang.PersistentVector"));
            const__28 = (clojure.lang.Keyword)(clojure.lang.RT.keyword((String)null, "line"));
            const__29 = (Object)(Integer.valueOf(52));
            const__30 = (Object)(Integer.valueOf(12));
            // This metadata, a :line and :column pair, is attached to the "vec" write handler
            // instance rather than to a Var.
            const__31 = (clojure.lang.AFn)(clojure.lang.RT.map(((Object)const__5), const__30, ((Object)const__28), (Object)
                    const__29));
            const__32 = (clojure.lang.Var)clojure.lang.RT.var("torvania.garbage", "read-handlers");
            const__33 = (clojure.lang.AFn)(clojure.lang.RT.map(((Object)const__5), const__6));
            const__34 = (clojure.lang.Var)clojure.lang.RT.var("torvania.fressian", "user-read-handlers");
            const__35 = (clojure.lang.Var)clojure.lang.RT.var("torvania.garbage", "->GarbageRoot");
            const__36 = (clojure.lang.Var)clojure.lang.RT.var("torvania.garbage", "->GarbageDir");
            const__37 = (clojure.lang.Var)clojure.lang.RT.var("torvania.garbage", "->GarbageLeaf");
            const__38 = (Object)(Integer.valueOf(66));
            const__39 = (Object)(Integer.valueOf(5));
            // A separate source position for the "vec" read handler instance.
            const__40 = (clojure.lang.AFn)(clojure.lang.RT.map(((Object)const__5), const__39, ((Object)const__28), (Object)
                    const__38));
            const__41 = (clojure.lang.Var)clojure.lang.RT.var("torvania.garbage", "create-garbage-node");
            const__42 = (Object)(clojure.lang.PersistentList.create(Arrays.asList(
                    (clojure.lang.IPersistentVector)(clojure.lang.RT.vector((Object)(clojure.lang.Symbol.intern((String)null,
                            "cluster")),
                            (Object)(clojure.lang.Symbol.intern((String)null, "uuid")),
                            (Object)(clojure.lang.Symbol.intern((String)null, "o")))))));
            const__43 = (clojure.lang.AFn)(clojure.lang.RT.map(((Object)const__7), const__42, ((Object)const__5), const__6, ((
                    Object)const__15), (Object)Boolean.TRUE));
            const__44 = (clojure.lang.Var)clojure.lang.RT.var("torvania.garbage", "dir-seq");
            const__45 = (Object)(clojure.lang.PersistentList.create(Arrays.asList(
                    (clojure.lang.IPersistentVector)(clojure.lang.RT.vector((Object)(clojure.lang.Symbol.intern((String)null,
                            "lookup")),
                            (Object)(clojure.lang.Symbol.intern((String)null, "root")))))));
            const__46 = (clojure.lang.AFn)(clojure.lang.RT.map(((Object)const__7), const__45, ((Object)const__5), const__6));
            const__47 = (clojure.lang.Var)clojure.lang.RT.var("torvania.garbage", "leaf-seq");
            const__48 = (Object)(clojure.lang.PersistentList.create(Arrays.asList(
                    (clojure.lang.IPersistentVector)(clojure.lang.RT.vector((Object)(clojure.lang.Symbol.intern((String)null,
                            "lookup")),
                            (Object)(clojure.lang.Symbol.intern((String)null, "root")))))));
            const__49 = (clojure.lang.AFn)(clojure.lang.RT.map(((Object)const__7), const__48, ((Object)const__5), const__6));
            const__50 = (clojure.lang.Var)clojure.lang.RT.var("torvania.garbage", "ensure-root-ref");
            // Two argument vectors in one list, because ensure-root-ref has two arities.
            const__51 = (Object)(clojure.lang.PersistentList.create(Arrays.asList(
                    (clojure.lang.IPersistentVector)(clojure.lang.RT.vector((Object)(clojure.lang.Symbol.intern((String)null,
                            "cluster")))),
                    (clojure.lang.IPersistentVector)(clojure.lang.RT.vector((Object)(clojure.lang.Symbol.intern((String)null,
                            "cluster")),
                            (Object)(clojure.lang.Symbol.intern((String)null, "forget-garbage")))))));
            const__52 = (clojure.lang.AFn)(clojure.lang.RT.map(((Object)const__7), const__51, ((Object)const__5), const__6));
            const__53 = (clojure.lang.Var)clojure.lang.RT.var("torvania.garbage", "ensure-root");
            const__54 = (Object)(clojure.lang.PersistentList.create(Arrays.asList(
                    (clojure.lang.IPersistentVector)(clojure.lang.RT.vector((Object)(clojure.lang.Symbol.intern((String)null,
                            "cluster")),
                            (Object)(clojure.lang.Symbol.intern((String)null, "lookup")))))));
            const__55 = (clojure.lang.AFn)(clojure.lang.RT.map(((Object)const__7), const__54, ((Object)const__5), const__6));
            const__56 = (clojure.lang.Var)clojure.lang.RT.var("torvania.garbage", "append-leaf");
            const__57 = (Object)(clojure.lang.PersistentList.create(Arrays.asList(
                    (clojure.lang.IPersistentVector)(clojure.lang.RT.vector((Object)(clojure.lang.Symbol.intern((String)null,
                            "cluster")),
                            (Object)(clojure.lang.Symbol.intern((String)null, "lookup")),
                            (Object)(clojure.lang.Symbol.intern((String)null, "leaf")),
                            (Object)(clojure.lang.Symbol.intern((String)null, "max-dir-size")))))));
            const__58 = (clojure.lang.AFn)(clojure.lang.RT.map(((Object)const__7), const__57, ((Object)const__5), const__6));
            const__59 = (clojure.lang.Var)clojure.lang.RT.var("torvania.garbage", "garbage-agent");
            const__60 = (clojure.lang.AFn)(clojure.lang.RT.map(((Object)const__5), const__6));
            // clojure.core/agent is used twice in load, once with an empty map and once with nil
            // as the initial state.
            const__61 = (clojure.lang.Var)clojure.lang.RT.var("clojure.core", "agent");
            const__62 = (clojure.lang.Var)clojure.lang.RT.var("torvania.garbage", "do-mark-garbage");
            const__63 = (Object)(clojure.lang.PersistentList.create(Arrays.asList(
                    (clojure.lang.IPersistentVector)(clojure.lang.RT.vector((Object)(clojure.lang.Symbol.intern((String)null,
                            "m")),
                            (Object)(clojure.lang.Symbol.intern((String)null, "cluster")),
                            (Object)(clojure.lang.Symbol.intern((String)null, "lookup")),
                            (Object)(clojure.lang.Symbol.intern((String)null, "ids")),
                            (Object)(clojure.lang.Symbol.intern((String)null, "max-leaf-size")),
                            (Object)(clojure.lang.Symbol.intern((String)null, "max-dir-size")))))));
            const__64 = (clojure.lang.AFn)(clojure.lang.RT.map(((Object)const__7), const__63, ((Object)const__5), const__6));
            const__65 = (clojure.lang.Var)clojure.lang.RT.var("torvania.garbage", "mark-garbage");
            // The arglists for mark-garbage list the three-argument arity before the five-argument
            // one.
            const__66 = (Object)(clojure.lang.PersistentList.create(Arrays.asList(
                    (clojure.lang.IPersistentVector)(clojure.lang.RT.vector((Object)(clojure.lang.Symbol.intern((String)null,
                            "cluster")),
                            (Object)(clojure.lang.Symbol.intern((String)null, "lookup")),
                            (Object)(clojure.lang.Symbol.intern((String)null, "ids")))),
                    (clojure.lang.IPersistentVector)(clojure.lang.RT.vector((Object)(clojure.lang.Symbol.intern((String)null,
                            "cluster")),
                            (Object)(clojure.lang.Symbol.intern((String)null, "lookup")),
                            (Object)(clojure.lang.Symbol.intern((String)null, "ids")),
                            (Object)(clojure.lang.Symbol.intern((String)null, "max-leaf-size")),
                            (Object)(clojure.lang.Symbol.intern((String)null, "max-dir-size")))))));
            const__67 = (clojure.lang.AFn)(clojure.lang.RT.map(((Object)const__7), const__66, ((Object)const__5), const__6));
            const__68 = (clojure.lang.Var)clojure.lang.RT.var("torvania.garbage", "pending-garbage-count");
            const__69 = (Object)(clojure.lang.PersistentList.create(Arrays.asList(
                    (clojure.lang.IPersistentVector)(clojure.lang.RT.vector((Object)(clojure.lang.Symbol.intern((String)null,
                            "gmap")),
                            (Object)(clojure.lang.Symbol.intern((String)null, "cluster")))))));
            const__70 = (clojure.lang.AFn)(clojure.lang.RT.map(((Object)const__7), const__69, ((Object)const__5), const__6));
            const__71 = (clojure.lang.Var)clojure.lang.RT.var("torvania.garbage", "gc-val->obj");
            const__72 = (clojure.lang.AFn)(clojure.lang.RT.map(((Object)const__5), const__6));
            // val->obj is only called once, in load, with the read-handlers map, and its result
            // becomes the root of gc-val->obj.
            const__73 = (clojure.lang.Var)clojure.lang.RT.var("torvania.fressian", "val->obj");
            const__74 = (clojure.lang.Var)clojure.lang.RT.var("torvania.garbage", "gc-get-node");
            const__75 = (Object)(clojure.lang.PersistentList.create(Arrays.asList(
                    (clojure.lang.IPersistentVector)(clojure.lang.RT.vector((Object)(clojure.lang.Symbol.intern((String)null,
                            "cluster")),
                            (Object)(clojure.lang.Symbol.intern((String)null, "uuid")))))));
            const__76 = (clojure.lang.AFn)(clojure.lang.RT.map(((Object)const__7), const__75, ((Object)const__5), const__6));
            const__77 = (clojure.lang.Var)clojure.lang.RT.var("torvania.garbage", "gc-delete-vals");
            const__78 = (Object)(clojure.lang.PersistentList.create(Arrays.asList(
                    (clojure.lang.IPersistentVector)(clojure.lang.RT.vector((Object)(clojure.lang.Symbol.intern((String)null,
                            "cluster")),
                            (Object)(clojure.lang.Symbol.intern((String)null, "vs")))))));
            const__79 = (clojure.lang.AFn)(clojure.lang.RT.map(((Object)const__7), const__78, ((Object)const__5), const__6));
            const__80 = (clojure.lang.Var)clojure.lang.RT.var("torvania.garbage", "gc-leaf");
            const__81 = (Object)(clojure.lang.PersistentList.create(Arrays.asList(
                    (clojure.lang.IPersistentVector)(clojure.lang.RT.vector((Object)(clojure.lang.Symbol.intern((String)null,
                            "cluster")),
                            (Object)(clojure.lang.Symbol.intern((String)null, "uuid")),
                            (Object)(clojure.lang.Symbol.intern((String)null, "tstamp")))))));
            const__82 = (clojure.lang.AFn)(clojure.lang.RT.map(((Object)const__7), const__81, ((Object)const__5), const__6));
            const__83 = (clojure.lang.Var)clojure.lang.RT.var("torvania.garbage", "gc-dir");
            const__84 = (Object)(clojure.lang.PersistentList.create(Arrays.asList(
                    (clojure.lang.IPersistentVector)(clojure.lang.RT.vector((Object)(clojure.lang.Symbol.intern((String)null,
                            "cluster")),
                            (Object)(clojure.lang.Symbol.intern((String)null, "uuid")),
                            (Object)(clojure.lang.Symbol.intern((String)null, "tstamp")))))));
            const__85 = (clojure.lang.AFn)(clojure.lang.RT.map(((Object)const__7), const__84, ((Object)const__5), const__6));
            const__86 = (clojure.lang.Var)clojure.lang.RT.var("torvania.garbage", "gc");
            const__87 = (Object)(clojure.lang.PersistentList.create(Arrays.asList(
                    (clojure.lang.IPersistentVector)(clojure.lang.RT.vector((Object)(clojure.lang.Symbol.intern((String)null,
                            "cluster")),
                            (Object)(clojure.lang.Symbol.intern((String)null, "tstamp")))))));
            const__88 = (clojure.lang.AFn)(clojure.lang.RT.map(((Object)const__7), const__87, ((Object)const__5), const__6));
            const__89 = (clojure.lang.Var)clojure.lang.RT.var("torvania.garbage", "collection-agent");
            const__90 = (clojure.lang.AFn)(clojure.lang.RT.map(((Object)const__5), const__6));
            const__91 = (clojure.lang.Var)clojure.lang.RT.var("torvania.garbage", "queue-gc");
            const__92 = (Object)(clojure.lang.PersistentList.create(Arrays.asList(
                    (clojure.lang.IPersistentVector)(clojure.lang.RT.vector((Object)(clojure.lang.Symbol.intern((String)null,
                            "cluster")),
                            (Object)(clojure.lang.Symbol.intern((String)null, "older-than")))))));
            const__93 = (clojure.lang.AFn)(clojure.lang.RT.map(((Object)const__7), const__92, ((Object)const__5), const__6));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static {
        // Class initialization does all the work. An exception thrown out of this block reaches
        // the code that first triggered initialization as ExceptionInInitializerError, and the JVM
        // treats the class as unusable after that.
        try {
            // Runs first, because load reads the const__ fields that it fills.
            __init0();
            // Pushes the thread bindings load depends on, using this class's own class loader.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("torvania.garbage__init")
                    .getClassLoader());
            try {
                // Defines the namespace's Vars while the pushed bindings are in effect.
                load();
            } finally {
                // Pops the pushed bindings whether or not load threw, so the current thread does
                // not keep them, or the *warn-on-reflection* value set in load.
                clojure.lang.Var.popThreadBindings();
            }
        } catch (Throwable t) {
            // Any failure from __init0, the push or load is rethrown without wrapping.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
