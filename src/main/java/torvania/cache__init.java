/*
 * Loads the torvania.cache Clojure namespace. __init0 and then __init1 fill the public static
 * fields with the vars, symbols, keywords, classes and metadata maps that load() later reads by
 * field index. load() switches *ns*, runs a series of function objects and binds four function
 * vars. It then defines the protocols FastCount, CacheKeys, GoogleCache, CachePut and CacheRemove,
 * each by one repeated sequence of alter-meta!, assert-same-protocol, alter-var-root with merge,
 * and -reset-methods. Four of those protocols are extended to Guava's Cache or LoadingCache,
 * java.lang.Object or java.util.concurrent.ConcurrentMap, and the remaining function vars are
 * bound with their metadata, all under thread bindings pushed and popped in the static block.
 */
package torvania;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * This class holds the constants and the loader for the torvania.cache namespace. The static
 * initialiser runs exactly once per class loader, building constants first and then loading the
 * namespace.
 */
public class cache__init {
   /**
    * const__0 to const__99 are assigned in __init0 and const__100 to const__138 in __init1. load()
    * refers to them only by index, so moving a value to another field means changing both its
    * assignment and each use in load().
    */
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   /**
    * Set to true in load() through Var.set, which changes the current thread binding, not the
    * root.
    */
   public static Var const__3;
   public static Var const__4;
   public static Keyword const__5;
   public static Object const__6;
   public static Keyword const__7;
   public static Object const__8;
   public static AFn const__9;
   public static Var const__10;
   public static Object const__11;
   public static AFn const__12;
   public static Var const__13;
   public static Object const__14;
   public static AFn const__15;
   public static Var const__16;
   public static Object const__17;
   public static AFn const__18;
   public static Var const__19;
   public static Var const__20;
   public static Var const__21;
   /**
    * Used in every alter-meta! call as (assoc meta :doc nil), so each of the five protocol vars
    * ends up with a :doc entry whose value is null.
    */
   public static Keyword const__22;
   public static Var const__23;
   /**
    * Method list for FastCount: one symbol, fast-count, whose metadata holds the arglist [_]. It
    * is passed with the protocol var to assert-same-protocol.
    */
   public static ISeq const__24;
   public static Var const__25;
   public static Var const__26;
   public static Keyword const__27;
   public static AFn const__28;
   public static Keyword const__29;
   public static Object const__30;
   /**
    * Holds :on (the qualified interface symbol) and :on-interface (the Class object). It is the
    * map that assoc extends when load() builds the FastCount description.
    */
   public static AFn const__31;
   public static Keyword const__32;
   public static AFn const__33;
   public static Keyword const__34;
   public static Keyword const__35;
   /**
    * Key for the FastCount builder in both extend maps, for Cache and for Object.
    */
   public static Keyword const__36;
   public static AFn const__37;
   public static Keyword const__38;
   public static Var const__39;
   /**
    * Read with get(), not getRawRoot(), so intern uses the thread-bound namespace that in-ns set
    * rather than the root value.
    */
   public static Var const__40;
   public static Var const__41;
   public static AFn const__42;
   public static AFn const__43;
   /**
    * Added to each method var's metadata with the protocol var as its value, linking the method
    * back to its protocol.
    */
   public static Keyword const__44;
   /**
    * Called once per protocol, after that protocol's alter-var-root, with the merged protocol map
    * read from the var root.
    */
   public static Var const__45;
   public static AFn const__46;
   public static Var const__47;
   public static ISeq const__48;
   public static AFn const__49;
   public static Object const__50;
   public static AFn const__51;
   public static AFn const__52;
   public static Keyword const__53;
   public static AFn const__54;
   public static AFn const__55;
   public static AFn const__56;
   public static AFn const__57;
   /**
    * extend receives the protocol map from the var root, so each extend call must come after that
    * protocol's alter-var-root.
    */
   public static Var const__58;
   /**
    * Guava's Cache interface. It is the extension target for four protocols: FastCount,
    * GoogleCache, CachePut and CacheRemove.
    */
   public static Object const__59;
   public static Object const__60;
   public static Var const__61;
   public static ISeq const__62;
   public static AFn const__63;
   public static Object const__64;
   public static AFn const__65;
   public static AFn const__66;
   public static Keyword const__67;
   public static AFn const__68;
   public static AFn const__69;
   public static AFn const__70;
   public static AFn const__71;
   /**
    * Guava's LoadingCache, used only as a GoogleCache target.
    */
   public static Object const__72;
   public static Var const__73;
   public static ISeq const__74;
   public static AFn const__75;
   public static Object const__76;
   public static AFn const__77;
   public static AFn const__78;
   public static Keyword const__79;
   public static AFn const__80;
   public static AFn const__81;
   public static AFn const__82;
   public static AFn const__83;
   /**
    * java.util.concurrent.ConcurrentMap, the second extension target for CachePut and CacheRemove.
    */
   public static Object const__84;
   public static Var const__85;
   public static ISeq const__86;
   public static AFn const__87;
   public static Object const__88;
   public static AFn const__89;
   public static AFn const__90;
   public static Keyword const__91;
   public static Keyword const__92;
   public static AFn const__93;
   public static AFn const__94;
   public static AFn const__95;
   public static AFn const__96;
   public static AFn const__97;
   public static AFn const__98;
   public static Var const__99;
   public static Object const__100;
   public static Keyword const__101;
   public static AFn const__102;
   public static Var const__103;
   public static Object const__104;
   public static AFn const__105;
   public static Var const__106;
   public static Object const__107;
   public static AFn const__108;
   public static Var const__109;
   public static Object const__110;
   public static AFn const__111;
   public static Var const__112;
   public static Object const__113;
   public static AFn const__114;
   public static Var const__115;
   public static Object const__116;
   public static AFn const__117;
   public static Var const__118;
   public static Object const__119;
   public static AFn const__120;
   public static Var const__121;
   public static Object const__122;
   public static AFn const__123;
   public static Var const__124;
   public static Object const__125;
   public static AFn const__126;
   public static Var const__127;
   public static Object const__128;
   public static AFn const__129;
   public static Var const__130;
   public static Object const__131;
   public static AFn const__132;
   public static Var const__133;
   public static Object const__134;
   public static AFn const__135;
   public static Var const__136;
   public static Object const__137;
   public static AFn const__138;
   static {
      try {
         // Both methods must finish before load(), which reads fields from both ranges. __init1
         // reads none of the fields that __init0 sets.
         __init0();
         __init1();
         // Pushes thread bindings that include *ns* and this class's loader, so the in-ns call at
         // the start of load() changes this thread's *ns* rather than a global root. Class.forName
         // on this class returns at once here, because the JVM lets the initialising thread use
         // the class while its static block runs.
         clojure.lang.Compiler.pushNSandLoader(Class.forName("torvania.cache__init").getClassLoader());

         try {
            // A failure part way through leaves every var bound before it with its new root and
            // metadata, since bindRoot and setMeta are not undone.
            load();
         } finally {
            // Pops exactly the frame pushed above. It sits in finally so that a failed load does
            // not leave *ns* and the loader bound on this thread.
            Var.popThreadBindings();
         }

      } catch (Throwable throwable) {
         // Every Throwable, checked or not, leaves unwrapped through rethrow. The JVM then wraps
         // any non-Error throwable in ExceptionInInitializerError, and later uses of the class
         // fail with NoClassDefFoundError.
         throw rethrow(throwable);
      }
   }

   /**
    * Steps run strictly in order: the namespace switch, setup calls, four function vars, then five
    * protocols with the extend calls for four of them, then the remaining vars. Each protocol's
    * alter-var-root must precede its -reset-methods and extend calls, because both read the merged
    * protocol map from the var root.
    */
   public static void load() throws Exception {
      ((IFn)const__0.getRawRoot()).invoke(const__1);
      // Runs with *ns* already switched to torvania.cache by the in-ns call before it, and its
      // return value is dropped.
      new cache$loading__4910__auto__().invoke();
      // The namespace is added to the loaded-libs set only when it is not clojure.core itself.
      // const__1 names torvania.cache and const__2 names clojure.core, so with these constants the
      // transaction below always runs.
      if(!const__1.equals(const__2)) {
         // runInTransaction runs the function inside a Clojure STM transaction, which can retry on
         // conflict. Its body may therefore run more than once and must not depend on running
         // exactly once.
         LockingTransaction.runInTransaction(new cache$fn__3074());
      }

      // Var.set changes only the current thread binding and throws IllegalStateException when the
      // var has none. This line therefore requires *warn-on-reflection* to be thread-bound while
      // the namespace loads.
      const__3.set(Boolean.TRUE);
      // These run for their effects, in this fixed order, before any var below is bound; their
      // return values are dropped.
      new cache$fn__3076().invoke();
      new cache$fn__3082().invoke();
      // setMeta replaces the var's whole metadata with const__9, {:arglists ([m k nf]) :column 1}.
      // It comes before bindRoot, so the metadata is already in place once the root function is
      // installed.
      const__4.setMeta((IPersistentMap)const__9);
      // bindRoot sets the root that every thread sees when it has no binding of its own. Callers
      // reach the function through the var, so a later rebinding changes what they call.
      const__4.bindRoot(new cache$get_from_cache());
      const__10.setMeta((IPersistentMap)const__12);
      // Metadata from const__12 gives the single arglist [lookup k].
      const__10.bindRoot(new cache$read_ahead());
      const__13.setMeta((IPersistentMap)const__15);
      // Metadata from const__15 gives the arglist [m k nf], the same shape as get-from-cache.
      const__13.bindRoot(new cache$get_uncached());
      const__16.setMeta((IPersistentMap)const__18);
      // Metadata from const__18 gives the arglist [m k], without the nf argument that the two
      // functions above take.
      const__16.bindRoot(new cache$getx_uncached());
      // Runs after the four vars above are bound and before the FastCount protocol var is touched.
      new cache$fn__3092().invoke();
      ((IFn)const__19.getRawRoot()).invoke(const__20, const__21.getRawRoot(), const__22, null);
      // FastCount is defined in five calls. alter-meta! sets :doc to nil, then this check gets the
      // var and method list. alter-var-root merges onto the current root {:on
      // torvania.cache.FastCount, :on-interface FastCount class, :sigs const__33, :var
      // #'FastCount, :method-map {:fast-count :fast-count}, :method-builders {fast-count var →
      // builder}}, with the builder key interned in the thread's *ns*. -reset-methods then
      // rebuilds the method var from that builder. The check calls the var itself, so it resolves
      // at call time.
      const__23.invoke(const__20, const__24);
      ((IFn)const__25.getRawRoot()).invoke(const__20, const__26.getRawRoot(),
            ((IFn)const__21.getRawRoot()).invoke(const__31, const__32, const__33, const__34, const__20, const__35, const__37, const__38,
                  RT.mapUniqueKeys(new Object[]{
                        ((IFn)const__39.getRawRoot()).invoke(const__40.get(),
                              ((IFn)const__41.getRawRoot()).invoke(const__42,
                                    ((IFn)const__26.getRawRoot()).invoke(const__43, RT.mapUniqueKeys(new Object[]{const__44, const__20})))),
                        new cache$fn__3095()})));
      ((IFn)const__45.getRawRoot()).invoke(const__20.getRawRoot());
      // Runs after FastCount has its protocol map and reset method var, but before load()
      // registers any FastCount implementation through extend.
      new cache$fn__3108().invoke();
      ((IFn)const__19.getRawRoot()).invoke(const__47, const__21.getRawRoot(), const__22, null);
      // CacheKeys repeats the FastCount sequence with const__47 to const__56. It has one method,
      // cache-keys, with arglist [_], the method map {:cache-keys :cache-keys}, and a builder
      // keyed by the interned cache-keys var.
      const__23.invoke(const__47, const__48);
      ((IFn)const__25.getRawRoot()).invoke(const__47, const__26.getRawRoot(),
            ((IFn)const__21.getRawRoot()).invoke(const__51, const__32, const__52, const__34, const__47, const__35, const__54, const__38,
                  RT.mapUniqueKeys(new Object[]{
                        ((IFn)const__39.getRawRoot()).invoke(const__40.get(),
                              ((IFn)const__41.getRawRoot()).invoke(const__55,
                                    ((IFn)const__26.getRawRoot()).invoke(const__56, RT.mapUniqueKeys(new Object[]{const__44, const__47})))),
                        new cache$fn__3111()})));
      ((IFn)const__45.getRawRoot()).invoke(const__47.getRawRoot());
      ((IFn)const__58.getRawRoot()).invoke(const__59, const__20.getRawRoot(),
            RT.mapUniqueKeys(new Object[]{const__36, new cache$fn__3122()}));
      ((IFn)const__58.getRawRoot()).invoke(const__60, const__20.getRawRoot(),
            RT.mapUniqueKeys(new Object[]{const__36, new cache$fn__3124()}));
      // Before this call, FastCount got two implementations through extend: Guava's Cache
      // (const__59) built by fn__3122, and java.lang.Object (const__60) built by fn__3124, both
      // under :fast-count. Protocol dispatch checks Object last, so a Cache instance uses the
      // Cache entry and any other non-nil value falls back to the Object entry.
      new cache$fn__3128().invoke();
      ((IFn)const__19.getRawRoot()).invoke(const__61, const__21.getRawRoot(), const__22, null);
      // GoogleCache follows the same sequence with const__61 to const__70. Its single method
      // gcache-get takes [_ k], so its method map is {:gcache-get :gcache-get}.
      const__23.invoke(const__61, const__62);
      ((IFn)const__25.getRawRoot()).invoke(const__61, const__26.getRawRoot(),
            ((IFn)const__21.getRawRoot()).invoke(const__65, const__32, const__66, const__34, const__61, const__35, const__68, const__38,
                  RT.mapUniqueKeys(new Object[]{
                        ((IFn)const__39.getRawRoot()).invoke(const__40.get(),
                              ((IFn)const__41.getRawRoot()).invoke(const__69,
                                    ((IFn)const__26.getRawRoot()).invoke(const__70, RT.mapUniqueKeys(new Object[]{const__44, const__61})))),
                        new cache$fn__3131()})));
      ((IFn)const__45.getRawRoot()).invoke(const__61.getRawRoot());
      ((IFn)const__58.getRawRoot()).invoke(const__72, const__61.getRawRoot(),
            RT.mapUniqueKeys(new Object[]{const__67, new cache$fn__3144()}));
      ((IFn)const__58.getRawRoot()).invoke(const__59, const__61.getRawRoot(),
            RT.mapUniqueKeys(new Object[]{const__67, new cache$fn__3146()}));
      // GoogleCache now has two implementations: LoadingCache (const__72) via fn__3144 and Cache
      // (const__59) via fn__3146. Guava's LoadingCache extends Cache, so a loading cache matches
      // both entries. Protocol dispatch prefers the more specific type, and since the impls are
      // stored by class, the order of these extend calls does not matter.
      new cache$fn__3150().invoke();
      ((IFn)const__19.getRawRoot()).invoke(const__73, const__21.getRawRoot(), const__22, null);
      // CachePut has one method, put, with arglist [c k v], giving the method map {:put :put}; its
      // constants run from const__73 to const__82.
      const__23.invoke(const__73, const__74);
      ((IFn)const__25.getRawRoot()).invoke(const__73, const__26.getRawRoot(),
            ((IFn)const__21.getRawRoot()).invoke(const__77, const__32, const__78, const__34, const__73, const__35, const__80, const__38,
                  RT.mapUniqueKeys(new Object[]{
                        ((IFn)const__39.getRawRoot()).invoke(const__40.get(),
                              ((IFn)const__41.getRawRoot()).invoke(const__81,
                                    ((IFn)const__26.getRawRoot()).invoke(const__82, RT.mapUniqueKeys(new Object[]{const__44, const__73})))),
                        new cache$fn__3153()})));
      ((IFn)const__45.getRawRoot()).invoke(const__73.getRawRoot());
      ((IFn)const__58.getRawRoot()).invoke(const__59, const__73.getRawRoot(),
            RT.mapUniqueKeys(new Object[]{const__79, new cache$fn__3168()}));
      ((IFn)const__58.getRawRoot()).invoke(const__84, const__73.getRawRoot(),
            RT.mapUniqueKeys(new Object[]{const__79, new cache$fn__3170()}));
      // Before this call, CachePut was extended for Guava's Cache with fn__3168 and for
      // ConcurrentMap (const__84) with fn__3170, both under the :put key const__79.
      new cache$fn__3176().invoke();
      ((IFn)const__19.getRawRoot()).invoke(const__85, const__21.getRawRoot(), const__22, null);
      // CacheRemove is the only protocol here with two methods, clear [c] and remove [c k]. Its
      // :method-builders map therefore has two runtime-computed var keys and is built with RT.map.
      // The two interned vars differ, so both entries are kept. Its :method-map const__93 maps
      // :remove and :clear to themselves.
      const__23.invoke(const__85, const__86);
      ((IFn)const__25.getRawRoot()).invoke(const__85, const__26.getRawRoot(),
            ((IFn)const__21.getRawRoot()).invoke(const__89, const__32, const__90, const__34, const__85, const__35, const__93, const__38,
                  RT.map(new Object[]{
                        ((IFn)const__39.getRawRoot()).invoke(const__40.get(),
                              ((IFn)const__41.getRawRoot()).invoke(const__94,
                                    ((IFn)const__26.getRawRoot()).invoke(const__95, RT.mapUniqueKeys(new Object[]{const__44, const__85})))),
                        new cache$fn__3179(),
                        ((IFn)const__39.getRawRoot()).invoke(const__40.get(),
                              ((IFn)const__41.getRawRoot()).invoke(const__96,
                                    ((IFn)const__26.getRawRoot()).invoke(const__97, RT.mapUniqueKeys(new Object[]{const__44, const__85})))),
                        new cache$fn__3190()})));
      ((IFn)const__45.getRawRoot()).invoke(const__85.getRawRoot());
      ((IFn)const__58.getRawRoot()).invoke(const__59, const__85.getRawRoot(),
            RT.mapUniqueKeys(new Object[]{const__92, new cache$fn__3203(), const__91, new cache$fn__3205()}));
      ((IFn)const__58.getRawRoot()).invoke(const__84, const__85.getRawRoot(),
            RT.mapUniqueKeys(new Object[]{const__92, new cache$fn__3207(), const__91, new cache$fn__3209()}));
      // Each map passed to extend for CacheRemove, for Cache and for ConcurrentMap, carries both
      // :clear and :remove builders, matching the two keys of const__93. This call runs after all
      // five protocols exist and before the remaining vars are bound.
      new cache$fn__3211().invoke();
      // The metadata in const__102 includes :private true, so adapt-google-cache becomes a private
      // var. Its arglist is [cache], with the cache symbol tagged Cache.
      const__99.setMeta((IPersistentMap)const__102);
      const__99.bindRoot(new cache$adapt_google_cache());
      const__103.setMeta((IPersistentMap)const__105);
      // The metadata lists two arities, [num-entries] and [num-entries timeout-minutes], with each
      // argument tagged long.
      const__103.bindRoot(new cache$create_write_limited());
      const__106.setMeta((IPersistentMap)const__108);
      // create-limited carries, from const__108, the same arglists as create-write-limited.
      const__106.bindRoot(new cache$create_limited());
      const__109.setMeta((IPersistentMap)const__111);
      // The metadata lists three arities: no arguments, [num-entries], and [num-entries
      // timeout-minutes].
      const__109.bindRoot(new cache$create_soft_limited());
      const__112.setMeta((IPersistentMap)const__114);
      // Metadata from const__114 gives the arglist [weight f], with no type tags.
      const__112.bindRoot(new cache$create_weight_limited());
      const__115.setMeta((IPersistentMap)const__117);
      // Arglist [weight f divisor]: one more argument than create-weight-limited.
      const__115.bindRoot(new cache$create_scaled_weight_limited());
      const__118.setMeta((IPersistentMap)const__120);
      // Arglist [f max-size]. The Cache tag sits on the arglist vector itself rather than on
      // either argument.
      const__118.bindRoot(new cache$create_computing());
      const__121.setMeta((IPersistentMap)const__123);
      // Single arglist [timeout-minutes], tagged long.
      const__121.bindRoot(new cache$create_response_map());
      const__124.setMeta((IPersistentMap)const__126);
      // Private, like adapt-google-cache, with arglist [t raw k].
      const__124.bindRoot(new cache$report_val_fn_fail());
      const__127.setMeta((IPersistentMap)const__129);
      // Arglist [m & {:keys [key-fn val-fn] :or ...}]: trailing keyword arguments, each defaulting
      // to identity when omitted.
      const__127.bindRoot(new cache$lookup_transformer());
      const__130.setMeta((IPersistentMap)const__132);
      // Two arities, [m cache] and [m cache f].
      const__130.bindRoot(new cache$lookup_cache());
      const__133.setMeta((IPersistentMap)const__135);
      const__133.bindRoot(new cache$fn__GT_lookup());
      const__136.setMeta((IPersistentMap)const__138);
      // Last step of load(). Once double-lookup (arglist [m1 m2]) is bound, control returns to the
      // static block, which pops the thread bindings.
      const__136.bindRoot(new cache$double_lookup());
   }

   /**
    * Builds const__0 to const__99. Each RT.var call finds or creates the named var, so the
    * torvania.cache vars exist, still unbound, before load() sets their roots.
    */
   public static void __init0() {
      // The try is needed because Class.forName throws the checked ClassNotFoundException. Any
      // failure is passed on unchanged by rethrow.
      try {
         // in-ns switches *ns* to torvania.cache before any definitions run. The intern calls in
         // load() depend on *ns* being this namespace.
         const__0 = (Var)RT.var("clojure.core", "in-ns");
         // Namespace symbol. load() passes it to in-ns and compares it with const__2.
         const__1 = (AFn)Symbol.intern((String)null, "torvania.cache");
         const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
         const__3 = (Var)RT.var("clojure.core", "*warn-on-reflection*");
         // First of the torvania.cache vars created here unbound; load() gives each one its
         // metadata and a root.
         const__4 = (Var)RT.var("torvania.cache", "get-from-cache");
         const__5 = (Keyword)RT.keyword((String)null, "column");
         const__6 = 1;
         const__7 = (Keyword)RT.keyword((String)null, "arglists");
         const__8 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "m"), Symbol.intern((String)null, "k"), Symbol.intern((String)null, "nf")})}));
         // Metadata for get-from-cache, {:arglists ([m k nf]) :column 1}, which load() installs as
         // the var's whole metadata.
         const__9 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "m"), Symbol.intern((String)null, "k"), Symbol.intern((String)null, "nf")})})), RT.keyword((String)null, "column"), 1});
         const__10 = (Var)RT.var("torvania.cache", "read-ahead");
         const__11 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "lookup"), Symbol.intern((String)null, "k")})}));
         const__12 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "lookup"), Symbol.intern((String)null, "k")})})), RT.keyword((String)null, "column"), 1});
         const__13 = (Var)RT.var("torvania.cache", "get-uncached");
         const__14 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "m"), Symbol.intern((String)null, "k"), Symbol.intern((String)null, "nf")})}));
         const__15 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "m"), Symbol.intern((String)null, "k"), Symbol.intern((String)null, "nf")})})), RT.keyword((String)null, "column"), 1});
         const__16 = (Var)RT.var("torvania.cache", "getx-uncached");
         const__17 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "m"), Symbol.intern((String)null, "k")})}));
         const__18 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "m"), Symbol.intern((String)null, "k")})})), RT.keyword((String)null, "column"), 1});
         const__19 = (Var)RT.var("clojure.core", "alter-meta!");
         // FastCount protocol var. load() merges the protocol description map into its current
         // root.
         const__20 = (Var)RT.var("torvania.cache", "FastCount");
         const__21 = (Var)RT.var("clojure.core", "assoc");
         const__22 = (Keyword)RT.keyword((String)null, "doc");
         const__23 = (Var)RT.var("clojure.core", "assert-same-protocol");
         const__24 = (ISeq)PersistentList.create(Arrays.asList(new Object[]{((IObj)Symbol.intern((String)null, "fast-count")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "_")})}))}))}));
         const__25 = (Var)RT.var("clojure.core", "alter-var-root");
         const__26 = (Var)RT.var("clojure.core", "merge");
         const__27 = (Keyword)RT.keyword((String)null, "on");
         const__28 = (AFn)Symbol.intern((String)null, "torvania.cache.FastCount");
         const__29 = (Keyword)RT.keyword((String)null, "on-interface");
         // Class.forName forces the protocol interface to resolve during init. If
         // torvania.cache.FastCount is missing, init fails at this point with
         // ClassNotFoundException.
         const__30 = Class.forName("torvania.cache.FastCount");
         const__31 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "on"), Symbol.intern((String)null, "torvania.cache.FastCount"), RT.keyword((String)null, "on-interface"), Class.forName("torvania.cache.FastCount")});
         const__32 = (Keyword)RT.keyword((String)null, "sigs");
         // The :sigs value for FastCount, keyed by :fast-count and holding the doc string, the
         // arglists ([_]) and the name symbol.
         const__33 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "fast-count"), RT.map(new Object[]{RT.keyword((String)null, "doc"), "Count a collection, preferring speed over exact accuracy.", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "_")})})), RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "fast-count")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "_")})}))}))})});
         const__34 = (Keyword)RT.keyword((String)null, "var");
         const__35 = (Keyword)RT.keyword((String)null, "method-map");
         const__36 = (Keyword)RT.keyword((String)null, "fast-count");
         // The :method-map {:fast-count :fast-count}, which maps the protocol method keyword to
         // the interface method name.
         const__37 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "fast-count"), RT.keyword((String)null, "fast-count")});
         const__38 = (Keyword)RT.keyword((String)null, "method-builders");
         const__39 = (Var)RT.var("clojure.core", "intern");
         const__40 = (Var)RT.var("clojure.core", "*ns*");
         const__41 = (Var)RT.var("clojure.core", "with-meta");
         // In load(), with-meta replaces this symbol's metadata with const__43 merged with
         // {:protocol #'FastCount}. clojure.core/intern then copies that metadata onto the method
         // var.
         const__42 = (AFn)((IObj)Symbol.intern((String)null, "fast-count")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "_")})}))}));
         const__43 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "doc"), "Count a collection, preferring speed over exact accuracy.", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "_")})})), RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "fast-count")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "_")})}))}))});
         const__44 = (Keyword)RT.keyword((String)null, "protocol");
         const__45 = (Var)RT.var("clojure.core", "-reset-methods");
         const__46 = (AFn)Symbol.intern((String)null, "FastCount");
         const__47 = (Var)RT.var("torvania.cache", "CacheKeys");
         const__48 = (ISeq)PersistentList.create(Arrays.asList(new Object[]{((IObj)Symbol.intern((String)null, "cache-keys")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "_")})}))}))}));
         const__49 = (AFn)Symbol.intern((String)null, "torvania.cache.CacheKeys");
         const__50 = Class.forName("torvania.cache.CacheKeys");
         const__51 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "on"), Symbol.intern((String)null, "torvania.cache.CacheKeys"), RT.keyword((String)null, "on-interface"), Class.forName("torvania.cache.CacheKeys")});
         const__52 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "cache-keys"), RT.map(new Object[]{RT.keyword((String)null, "doc"), "Returns cache keys", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "_")})})), RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "cache-keys")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "_")})}))}))})});
         const__53 = (Keyword)RT.keyword((String)null, "cache-keys");
         const__54 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "cache-keys"), RT.keyword((String)null, "cache-keys")});
         const__55 = (AFn)((IObj)Symbol.intern((String)null, "cache-keys")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "_")})}))}));
         const__56 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "doc"), "Returns cache keys", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "_")})})), RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "cache-keys")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "_")})}))}))});
         const__57 = (AFn)Symbol.intern((String)null, "CacheKeys");
         const__58 = (Var)RT.var("clojure.core", "extend");
         // Guava's Cache is loaded by name, so initialisation stops here with
         // ClassNotFoundException if Guava is not on the classpath.
         const__59 = Class.forName("com.google.common.cache.Cache");
         const__60 = Class.forName("java.lang.Object");
         const__61 = (Var)RT.var("torvania.cache", "GoogleCache");
         const__62 = (ISeq)PersistentList.create(Arrays.asList(new Object[]{((IObj)Symbol.intern((String)null, "gcache-get")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "_"), Symbol.intern((String)null, "k")})}))}))}));
         const__63 = (AFn)Symbol.intern((String)null, "torvania.cache.GoogleCache");
         const__64 = Class.forName("torvania.cache.GoogleCache");
         const__65 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "on"), Symbol.intern((String)null, "torvania.cache.GoogleCache"), RT.keyword((String)null, "on-interface"), Class.forName("torvania.cache.GoogleCache")});
         const__66 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "gcache-get"), RT.map(new Object[]{RT.keyword((String)null, "doc"), "Workaround lack of a single cache-get method in Guava", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "_"), Symbol.intern((String)null, "k")})})), RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "gcache-get")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "_"), Symbol.intern((String)null, "k")})}))}))})});
         const__67 = (Keyword)RT.keyword((String)null, "gcache-get");
         const__68 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "gcache-get"), RT.keyword((String)null, "gcache-get")});
         const__69 = (AFn)((IObj)Symbol.intern((String)null, "gcache-get")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "_"), Symbol.intern((String)null, "k")})}))}));
         const__70 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "doc"), "Workaround lack of a single cache-get method in Guava", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "_"), Symbol.intern((String)null, "k")})})), RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "gcache-get")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "_"), Symbol.intern((String)null, "k")})}))}))});
         const__71 = (AFn)Symbol.intern((String)null, "GoogleCache");
         const__72 = Class.forName("com.google.common.cache.LoadingCache");
         const__73 = (Var)RT.var("torvania.cache", "CachePut");
         const__74 = (ISeq)PersistentList.create(Arrays.asList(new Object[]{((IObj)Symbol.intern((String)null, "put")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "c"), Symbol.intern((String)null, "k"), Symbol.intern((String)null, "v")})}))}))}));
         const__75 = (AFn)Symbol.intern((String)null, "torvania.cache.CachePut");
         const__76 = Class.forName("torvania.cache.CachePut");
         const__77 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "on"), Symbol.intern((String)null, "torvania.cache.CachePut"), RT.keyword((String)null, "on-interface"), Class.forName("torvania.cache.CachePut")});
         const__78 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "put"), RT.map(new Object[]{RT.keyword((String)null, "doc"), "Put item into the cache", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "c"), Symbol.intern((String)null, "k"), Symbol.intern((String)null, "v")})})), RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "put")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "c"), Symbol.intern((String)null, "k"), Symbol.intern((String)null, "v")})}))}))})});
         const__79 = (Keyword)RT.keyword((String)null, "put");
         const__80 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "put"), RT.keyword((String)null, "put")});
         const__81 = (AFn)((IObj)Symbol.intern((String)null, "put")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "c"), Symbol.intern((String)null, "k"), Symbol.intern((String)null, "v")})}))}));
         const__82 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "doc"), "Put item into the cache", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "c"), Symbol.intern((String)null, "k"), Symbol.intern((String)null, "v")})})), RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "put")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "c"), Symbol.intern((String)null, "k"), Symbol.intern((String)null, "v")})}))}))});
         const__83 = (AFn)Symbol.intern((String)null, "CachePut");
         const__84 = Class.forName("java.util.concurrent.ConcurrentMap");
         const__85 = (Var)RT.var("torvania.cache", "CacheRemove");
         // Method list for CacheRemove, holding two symbols: clear with [c], then remove with [c
         // k].
         const__86 = (ISeq)PersistentList.create(Arrays.asList(new Object[]{((IObj)Symbol.intern((String)null, "clear")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "c")})}))})), ((IObj)Symbol.intern((String)null, "remove")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "c"), Symbol.intern((String)null, "k")})}))}))}));
         const__87 = (AFn)Symbol.intern((String)null, "torvania.cache.CacheRemove");
         const__88 = Class.forName("torvania.cache.CacheRemove");
         const__89 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "on"), Symbol.intern((String)null, "torvania.cache.CacheRemove"), RT.keyword((String)null, "on-interface"), Class.forName("torvania.cache.CacheRemove")});
         // The :sigs map for CacheRemove has one entry per method, each with its own doc string,
         // arglists and name symbol.
         const__90 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "clear"), RT.map(new Object[]{RT.keyword((String)null, "doc"), "Remove all items from cache", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "c")})})), RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "clear")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "c")})}))}))}), RT.keyword((String)null, "remove"), RT.map(new Object[]{RT.keyword((String)null, "doc"), "Remove item from cache, returning it.", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "c"), Symbol.intern((String)null, "k")})})), RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "remove")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "c"), Symbol.intern((String)null, "k")})}))}))})});
         const__91 = (Keyword)RT.keyword((String)null, "remove");
         const__92 = (Keyword)RT.keyword((String)null, "clear");
         const__93 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "remove"), RT.keyword((String)null, "remove"), RT.keyword((String)null, "clear"), RT.keyword((String)null, "clear")});
         const__94 = (AFn)((IObj)Symbol.intern((String)null, "clear")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "c")})}))}));
         const__95 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "doc"), "Remove all items from cache", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "c")})})), RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "clear")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "c")})}))}))});
         const__96 = (AFn)((IObj)Symbol.intern((String)null, "remove")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "c"), Symbol.intern((String)null, "k")})}))}));
         const__97 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "doc"), "Remove item from cache, returning it.", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "c"), Symbol.intern((String)null, "k")})})), RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "remove")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "c"), Symbol.intern((String)null, "k")})}))}))});
         const__98 = (AFn)Symbol.intern((String)null, "CacheRemove");
         // Last field set in __init0. Its metadata, const__102, comes from __init1, so both
         // methods must run before load() binds this var.
         const__99 = (Var)RT.var("torvania.cache", "adapt-google-cache");
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Builds const__100 to const__138 without a try block, since nothing here calls Class.forName
    * or any other method that declares a checked exception.
    */
   public static void __init1() {
      const__100 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern((String)null, "cache")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "Cache")}))})}));
      const__101 = (Keyword)RT.keyword((String)null, "private");
      // Same arglist as const__100, plus :column 1 and :private true. The flag makes the var
      // private once setMeta installs this map.
      const__102 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern((String)null, "cache")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "Cache")}))})})), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "private"), Boolean.TRUE});
      const__103 = (Var)RT.var("torvania.cache", "create-write-limited");
      const__104 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern((String)null, "num-entries")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "long")}))}), RT.vector(new Object[]{((IObj)Symbol.intern((String)null, "num-entries")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "long")})), ((IObj)Symbol.intern((String)null, "timeout-minutes")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "long")}))})}));
      const__105 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern((String)null, "num-entries")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "long")}))}), RT.vector(new Object[]{((IObj)Symbol.intern((String)null, "num-entries")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "long")})), ((IObj)Symbol.intern((String)null, "timeout-minutes")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "long")}))})})), RT.keyword((String)null, "column"), 1});
      const__106 = (Var)RT.var("torvania.cache", "create-limited");
      const__107 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern((String)null, "num-entries")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "long")}))}), RT.vector(new Object[]{((IObj)Symbol.intern((String)null, "num-entries")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "long")})), ((IObj)Symbol.intern((String)null, "timeout-minutes")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "long")}))})}));
      const__108 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern((String)null, "num-entries")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "long")}))}), RT.vector(new Object[]{((IObj)Symbol.intern((String)null, "num-entries")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "long")})), ((IObj)Symbol.intern((String)null, "timeout-minutes")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "long")}))})})), RT.keyword((String)null, "column"), 1});
      const__109 = (Var)RT.var("torvania.cache", "create-soft-limited");
      // The first vector is empty, which gives create-soft-limited a zero-argument arity in its
      // metadata.
      const__110 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[0]), RT.vector(new Object[]{((IObj)Symbol.intern((String)null, "num-entries")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "long")}))}), RT.vector(new Object[]{((IObj)Symbol.intern((String)null, "num-entries")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "long")})), ((IObj)Symbol.intern((String)null, "timeout-minutes")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "long")}))})}));
      const__111 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[0]), RT.vector(new Object[]{((IObj)Symbol.intern((String)null, "num-entries")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "long")}))}), RT.vector(new Object[]{((IObj)Symbol.intern((String)null, "num-entries")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "long")})), ((IObj)Symbol.intern((String)null, "timeout-minutes")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "long")}))})})), RT.keyword((String)null, "column"), 1});
      const__112 = (Var)RT.var("torvania.cache", "create-weight-limited");
      const__113 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "weight"), Symbol.intern((String)null, "f")})}));
      const__114 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "weight"), Symbol.intern((String)null, "f")})})), RT.keyword((String)null, "column"), 1});
      const__115 = (Var)RT.var("torvania.cache", "create-scaled-weight-limited");
      const__116 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "weight"), Symbol.intern((String)null, "f"), Symbol.intern((String)null, "divisor")})}));
      const__117 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "weight"), Symbol.intern((String)null, "f"), Symbol.intern((String)null, "divisor")})})), RT.keyword((String)null, "column"), 1});
      const__118 = (Var)RT.var("torvania.cache", "create-computing");
      // The Cache tag is attached to the arglist vector, not to f or max-size.
      const__119 = PersistentList.create(Arrays.asList(new Object[]{((IObj)RT.vector(new Object[]{Symbol.intern((String)null, "f"), Symbol.intern((String)null, "max-size")})).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "Cache")}))}));
      const__120 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{((IObj)RT.vector(new Object[]{Symbol.intern((String)null, "f"), Symbol.intern((String)null, "max-size")})).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "Cache")}))})), RT.keyword((String)null, "column"), 1});
      const__121 = (Var)RT.var("torvania.cache", "create-response-map");
      const__122 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern((String)null, "timeout-minutes")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "long")}))})}));
      const__123 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern((String)null, "timeout-minutes")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "long")}))})})), RT.keyword((String)null, "column"), 1});
      const__124 = (Var)RT.var("torvania.cache", "report-val-fn-fail");
      const__125 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "t"), Symbol.intern((String)null, "raw"), Symbol.intern((String)null, "k")})}));
      // Also carries :private true, here for report-val-fn-fail.
      const__126 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "t"), Symbol.intern((String)null, "raw"), Symbol.intern((String)null, "k")})})), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "private"), Boolean.TRUE});
      const__127 = (Var)RT.var("torvania.cache", "lookup-transformer");
      // Destructuring after &: {:keys [key-fn val-fn] :or {key-fn identity, val-fn identity}}, so
      // both defaults are the identity symbol.
      const__128 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "m"), Symbol.intern((String)null, "&"), RT.map(new Object[]{RT.keyword((String)null, "keys"), RT.vector(new Object[]{Symbol.intern((String)null, "key-fn"), Symbol.intern((String)null, "val-fn")}), RT.keyword((String)null, "or"), RT.map(new Object[]{Symbol.intern((String)null, "key-fn"), Symbol.intern((String)null, "identity"), Symbol.intern((String)null, "val-fn"), Symbol.intern((String)null, "identity")})})})}));
      const__129 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "m"), Symbol.intern((String)null, "&"), RT.map(new Object[]{RT.keyword((String)null, "keys"), RT.vector(new Object[]{Symbol.intern((String)null, "key-fn"), Symbol.intern((String)null, "val-fn")}), RT.keyword((String)null, "or"), RT.map(new Object[]{Symbol.intern((String)null, "key-fn"), Symbol.intern((String)null, "identity"), Symbol.intern((String)null, "val-fn"), Symbol.intern((String)null, "identity")})})})})), RT.keyword((String)null, "column"), 1});
      const__130 = (Var)RT.var("torvania.cache", "lookup-cache");
      const__131 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "m"), Symbol.intern((String)null, "cache")}), RT.vector(new Object[]{Symbol.intern((String)null, "m"), Symbol.intern((String)null, "cache"), Symbol.intern((String)null, "f")})}));
      const__132 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "m"), Symbol.intern((String)null, "cache")}), RT.vector(new Object[]{Symbol.intern((String)null, "m"), Symbol.intern((String)null, "cache"), Symbol.intern((String)null, "f")})})), RT.keyword((String)null, "column"), 1});
      const__133 = (Var)RT.var("torvania.cache", "fn->lookup");
      const__134 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "f")})}));
      const__135 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "f")})})), RT.keyword((String)null, "column"), 1});
      const__136 = (Var)RT.var("torvania.cache", "double-lookup");
      const__137 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "m1"), Symbol.intern((String)null, "m2")})}));
      const__138 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "m1"), Symbol.intern((String)null, "m2")})})), RT.keyword((String)null, "column"), 1});
   }

   // Rethrows any throwable unchecked, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased and unchecked, so it never fails at run time. At the call site T
      // is inferred as RuntimeException, which lets a checked exception pass through a method that
      // does not declare it. The RuntimeException return type lets callers write throw
      // rethrow(...), so Java treats that path as ending there.
      throw (T)thrown;
   }
}
