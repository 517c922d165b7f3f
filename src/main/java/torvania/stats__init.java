/*
 * Sets up the torvania.stats namespace when the class is initialized: initConstants interns the
 * vars and builds their metadata maps into static fields, then load switches this thread to the
 * namespace, runs two setup functions and gives each var its metadata and a root function object.
 * The static block calls initConstants before load because load reads the fields it fills and
 * would meet nulls otherwise. Thread bindings pushed around load keep the namespace switch local
 * to the loading thread. The vars a-map, summary and p-map are marked private; the rest are
 * public.
 */
package torvania;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loader for the torvania.stats namespace: creating this class runs the static block, which interns
 * every var, attaches its metadata and binds its root function. Loading it a second time rebinds
 * every root to a fresh function object.
 */
public class stats__init {

    public static Var inNsVar;

    public static AFn statsSymbol;

    public static AFn clojureCoreSymbol;

    public static Var warnOnReflectionVar;

    public static Var aMapVar;

    public static Keyword columnKeyword;

    public static Object columnValue;

    public static Keyword arglistsKeyword;

    public static Object aMapArglists;

    public static Keyword privateKeyword;

    public static AFn aMapMeta;

    public static Var pMapVar;

    public static Object pMapArglists;

    public static AFn pMapMeta;

    public static Var summaryVar;

    public static Object summaryArglists;

    public static AFn summaryMeta;

    public static Var avetVar;

    public static Object avetArglists;

    public static AFn avetMeta;

    public static Var eavtVar;

    public static Object eavtArglists;

    public static AFn eavtMeta;

    public static Var aevtVar;

    public static Object aevtArglists;

    public static AFn aevtMeta;

    public static Var totalVar;

    public static Object totalArglists;

    public static AFn totalMeta;

    public static Var raetVar;

    public static Object raetArglists;

    public static AFn raetMeta;

    public static Var datomCountsVar;

    public static Object datomCountsArglists;

    public static AFn datomCountsMeta;

    public static Var fulltextVar;

    public static Object fulltextArglists;

    public static AFn fulltextMeta;

    public static Var sizesVar;

    public static Object sizesArglists;

    public static AFn sizesMeta;

    public static Var datomCountVar;

    public static Object datomCountArglists;

    public static AFn datomCountMeta;

    public static Var indexDatomCountVar;

    public static Object indexDatomCountArglists;

    public static AFn indexDatomCountMeta;

    public static Var segmentCountVar;

    public static Object segmentCountArglists;

    public static AFn segmentCountMeta;

    public static Var sizesToMetricsVar;

    public static Object sizesToMetricsArglists;

    public static AFn sizesToMetricsMeta;

    public static Var indexMetricsVar;

    public static Object indexMetricsArglists;

    public static AFn indexMetricsMeta;

  static{
      // Any throwable from initConstants or load, checked or not, reaches the catch; once it
      // escapes this static initializer the JVM reports it as ExceptionInInitializerError unless
      // it is an Error, and later uses of the class then fail with NoClassDefFoundError.
      try {
          initConstants();
          Class cl = Class.forName("torvania.stats__init");
          // pushNSandLoader pushes one frame of thread bindings that includes *ns* and the class
          // loader found just above; in-ns inside load can only change *ns* because of this
          // binding, and the change stays on this thread.
          clojure.lang.Compiler.pushNSandLoader(cl.getClassLoader());
          try {
              load();
          } finally{
              // Popping in finally drops that frame even when load throws, so the thread does not
              // stay in torvania.stats; the single pop matches the single push.
              Var.popThreadBindings();
          }
      } catch (Throwable t) {
          // rethrow never returns; the throw keyword only lets the compiler see that the catch
          // block ends here.
          throw rethrow(t);
      }
  }

  /**
   * Only fills static fields and calls none of the namespace's functions, so it must simply run
   * before load reads these fields.
   */
  public static void initConstants(){
    // RT.var finds or creates the namespace and interns the named var in it, so a second load gets
    // back the same Var objects and only their roots and metadata change.
    inNsVar = (Var) RT.var("clojure.core","in-ns");
    statsSymbol = (AFn) Symbol.intern(null,"torvania.stats");
    clojureCoreSymbol = (AFn) Symbol.intern(null,"clojure.core");
    warnOnReflectionVar = (Var) RT.var("clojure.core","*warn-on-reflection*");
    // This interns a-map as an unbound var; calling it before load binds a root fails.
    aMapVar = (Var) RT.var("torvania.stats","a-map");
    columnKeyword = (Keyword) RT.keyword(null,"column");
    columnValue = 1;
    arglistsKeyword = (Keyword) RT.keyword(null,"arglists");
    // a-map is documented with one arity of three parameters, db, index and idx; :arglists is only
    // descriptive, and the function object bound in load decides which arities really work.
    aMapArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"db"),Symbol.intern(null,"index"),Symbol.intern(null,"idx")})}));
    privateKeyword = (Keyword) RT.keyword(null,"private");
    // After load, the var's metadata reads {:arglists ([db index idx]) :column 1 :private true};
    // :private true means code in other namespaces cannot refer to a-map by its qualified name.
    // The map builds its own arglists list instead of reusing aMapArglists, so editing that field
    // alone leaves the var's metadata as it was.
    aMapMeta = (AFn) RT.map(new Object[] {RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"db"),Symbol.intern(null,"index"),Symbol.intern(null,"idx")})})),RT.keyword(null,"column"), 1,RT.keyword(null,"private"),Boolean.TRUE});
    summaryVar = (Var) RT.var("torvania.stats","summary");
    summaryArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"amap")})}));
    // summary takes one argument, amap, and is private like a-map; p-map below repeats a-map's
    // three-parameter arglists and private flag.
    summaryMeta = (AFn) RT.map(new Object[] {RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"amap")})})),RT.keyword(null,"column"), 1,RT.keyword(null,"private"),Boolean.TRUE});
    pMapVar = (Var) RT.var("torvania.stats","p-map");
    pMapArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"db"),Symbol.intern(null,"index"),Symbol.intern(null,"idx")})}));
    pMapMeta = (AFn) RT.map(new Object[] {RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"db"),Symbol.intern(null,"index"),Symbol.intern(null,"idx")})})),RT.keyword(null,"column"), 1,RT.keyword(null,"private"),Boolean.TRUE});
    avetVar = (Var) RT.var("torvania.stats","avet");
    avetArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"db"),Symbol.intern(null,"index")})}));
    // From avet on, each map holds only :arglists and :column, so every remaining var is public;
    // avet, aevt, eavt, raet and fulltext share the arglists [db index].
    avetMeta = (AFn) RT.map(new Object[] {RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"db"),Symbol.intern(null,"index")})})),RT.keyword(null,"column"), 1});
    aevtVar = (Var) RT.var("torvania.stats","aevt");
    aevtArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"db"),Symbol.intern(null,"index")})}));
    aevtMeta = (AFn) RT.map(new Object[] {RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"db"),Symbol.intern(null,"index")})})),RT.keyword(null,"column"), 1});
    eavtVar = (Var) RT.var("torvania.stats","eavt");
    eavtArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"db"),Symbol.intern(null,"index")})}));
    eavtMeta = (AFn) RT.map(new Object[] {RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"db"),Symbol.intern(null,"index")})})),RT.keyword(null,"column"), 1});
    raetVar = (Var) RT.var("torvania.stats","raet");
    raetArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"db"),Symbol.intern(null,"index")})}));
    raetMeta = (AFn) RT.map(new Object[] {RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"db"),Symbol.intern(null,"index")})})),RT.keyword(null,"column"), 1});
    totalVar = (Var) RT.var("torvania.stats","total");
    totalArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"m")})}));
    // total takes a single argument, m.
    totalMeta = (AFn) RT.map(new Object[] {RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"m")})})),RT.keyword(null,"column"), 1});
    datomCountsVar = (Var) RT.var("torvania.stats","datom-counts");
    // datom-counts takes a function, summary-fn, before db, the reverse of the db-first order used
    // by the index vars.
    datomCountsArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"summary-fn"),Symbol.intern(null,"db")})}));
    datomCountsMeta = (AFn) RT.map(new Object[] {RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"summary-fn"),Symbol.intern(null,"db")})})),RT.keyword(null,"column"), 1});
    fulltextVar = (Var) RT.var("torvania.stats","fulltext");
    fulltextArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"db"),Symbol.intern(null,"index")})}));
    fulltextMeta = (AFn) RT.map(new Object[] {RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"db"),Symbol.intern(null,"index")})})),RT.keyword(null,"column"), 1});
    sizesVar = (Var) RT.var("torvania.stats","sizes");
    // sizes takes only db, while datom-count, index-datom-count and segment-count below each take
    // one argument named sizes.
    sizesArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"db")})}));
    sizesMeta = (AFn) RT.map(new Object[] {RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"db")})})),RT.keyword(null,"column"), 1});
    datomCountVar = (Var) RT.var("torvania.stats","datom-count");
    datomCountArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"sizes")})}));
    datomCountMeta = (AFn) RT.map(new Object[] {RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"sizes")})})),RT.keyword(null,"column"), 1});
    indexDatomCountVar = (Var) RT.var("torvania.stats","index-datom-count");
    indexDatomCountArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"sizes")})}));
    indexDatomCountMeta = (AFn) RT.map(new Object[] {RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"sizes")})})),RT.keyword(null,"column"), 1});
    segmentCountVar = (Var) RT.var("torvania.stats","segment-count");
    segmentCountArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"sizes")})}));
    segmentCountMeta = (AFn) RT.map(new Object[] {RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"sizes")})})),RT.keyword(null,"column"), 1});
    sizesToMetricsVar = (Var) RT.var("torvania.stats","sizes->metrics");
    // sizes->metrics takes one argument, s; index-metrics after it takes only db.
    sizesToMetricsArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"s")})}));
    sizesToMetricsMeta = (AFn) RT.map(new Object[] {RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"s")})})),RT.keyword(null,"column"), 1});
    indexMetricsVar = (Var) RT.var("torvania.stats","index-metrics");
    indexMetricsArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"db")})}));
    indexMetricsMeta = (AFn) RT.map(new Object[] {RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"db")})})),RT.keyword(null,"column"), 1});
    }

  /**
   * Expects the thread bindings pushed by the static block: without a thread binding for *ns*,
   * in-ns cannot switch the namespace and throws before any var is touched.
   */
  public static void load() throws Exception{
      ((IFn) inNsVar.getRawRoot()).invoke(statsSymbol);
      // It runs after in-ns, so it executes with torvania.stats as this thread's current
      // namespace.
      new stats$loading__4910__auto__().invoke();
      // The symbol is a constant, so the guard below always runs the transaction for this
      // namespace.
          // Skipped when the namespace being loaded is clojure.core itself
          if (!statsSymbol.equals(clojureCoreSymbol))
          {LockingTransaction.runInTransaction(new stats$fn__16984());}

      // Var.set changes only this thread's binding of *warn-on-reflection*, not the root value
      // other threads see.
      warnOnReflectionVar.set(Boolean.TRUE);
      // Each var gets setMeta before bindRoot, so once a root is visible its :private flag and
      // arglists are already in place.
      // setMeta replaces the whole metadata map, including any :ns and :name keys that were on the
      // interned var.
      aMapVar.setMeta((IPersistentMap) aMapMeta);
      // Each bindRoot installs a new instance; code that calls through the var uses whatever root
      // is current, while code holding an earlier function value keeps calling that object.
      aMapVar.bindRoot(new torvania.stats$a_map());
      summaryVar.setMeta((IPersistentMap) summaryMeta);
      summaryVar.bindRoot(new torvania.stats$summary());
      pMapVar.setMeta((IPersistentMap) pMapMeta);
      pMapVar.bindRoot(new torvania.stats$p_map());
      avetVar.setMeta((IPersistentMap) avetMeta);
      avetVar.bindRoot(new torvania.stats$avet());
      aevtVar.setMeta((IPersistentMap) aevtMeta);
      aevtVar.bindRoot(new torvania.stats$aevt());
      eavtVar.setMeta((IPersistentMap) eavtMeta);
      eavtVar.bindRoot(new torvania.stats$eavt());
      raetVar.setMeta((IPersistentMap) raetMeta);
      raetVar.bindRoot(new torvania.stats$raet());
      totalVar.setMeta((IPersistentMap) totalMeta);
      totalVar.bindRoot(new torvania.stats$total());
      // The bind order among these functions does not matter because none of them is called during load.
      datomCountsVar.setMeta((IPersistentMap) datomCountsMeta);
      datomCountsVar.bindRoot(new torvania.stats$datom_counts());
      fulltextVar.setMeta((IPersistentMap) fulltextMeta);
      fulltextVar.bindRoot(new torvania.stats$fulltext());
      sizesVar.setMeta((IPersistentMap) sizesMeta);
      sizesVar.bindRoot(new torvania.stats$sizes());
      datomCountVar.setMeta((IPersistentMap) datomCountMeta);
      datomCountVar.bindRoot(new torvania.stats$datom_count());
      indexDatomCountVar.setMeta((IPersistentMap) indexDatomCountMeta);
      indexDatomCountVar.bindRoot(new torvania.stats$index_datom_count());
      segmentCountVar.setMeta((IPersistentMap) segmentCountMeta);
      segmentCountVar.bindRoot(new torvania.stats$segment_count());
      sizesToMetricsVar.setMeta((IPersistentMap) sizesToMetricsMeta);
      // __GT_ in the class name stands for > in sizes->metrics, the way Clojure munges characters
      // that are not legal in Java names.
      sizesToMetricsVar.bindRoot(new torvania.stats$sizes__GT_metrics());
      indexMetricsVar.setMeta((IPersistentMap) indexMetricsMeta);
      // index-metrics is bound last, so only after this line does every var in the namespace have
      // a root.
      indexMetricsVar.bindRoot(new torvania.stats$index_metrics());
      }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable leaves as it is, never
      // wrapped; the RuntimeException return type exists only so callers can write throw
      // rethrow(t).
      throw (T) thrown;
  }
}
