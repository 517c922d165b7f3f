/*
 * Installs the torvania.query namespace into the Clojure runtime as a side effect of initialising
 * this class. __init0 interns every var and builds the symbols, keywords and metadata maps into
 * static fields without binding anything. load() then switches the current namespace and works
 * through the vars in a fixed order, mostly pairing setMeta with bindRoot to a new query$ function
 * instance. emap is declared early and bound late, and query-cache is built from the bound
 * parse-query function through torvania.cache. The static block wraps load() in thread bindings
 * that in-ns and Var.set require and pops them afterwards.
 */
package torvania;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Namespace loader for torvania.query. The static block fills every field in __init0 first, then
 * runs load() to install the namespace's functions and values into their vars.
 */
public class query__init {
    /**
     * Root of clojure.core/in-ns, invoked once at the start of load() so that torvania.query is
     * the current namespace for everything that follows.
     */
    public static Var inNsVar;
    /**
     * Unqualified symbol naming this namespace; it is passed to in-ns and compared with
     * coreNsSymbol to decide whether query$fn__5613 runs.
     */
    public static AFn nsSymbol;
    public static AFn coreNsSymbol;
    public static Var warnOnReflectionVar;
    /**
     * Interned in __init0 and given metadata twice in load(): first the declared form, then the
     * arglists form just before bindRoot finally gives it a value.
     */
    public static Var emapVar;
    public static Keyword columnKeyword;
    public static Object columnValue;
    public static Keyword declaredKeyword;
    /**
     * Metadata {:column 1, :declared true} that emapVar carries until load() swaps in emapMeta;
     * setMeta replaces the whole map, so :declared does not survive that swap.
     */
    public static AFn emapDeclaredMeta;
    public static Var raeVar;
    public static Keyword arglistsKeyword;
    /**
     * Holds a list with the single arglist vector [db r a], the same list that appears under
     * :arglists in raeMeta.
     */
    public static Object raeArglists;
    public static AFn raeMeta;
    public static Var refValVar;
    public static Object refValArglists;
    /**
     * Key of the :private true entry carried by the metadata of ref-val, flatten-listy and
     * variables-in-clause.
     */
    public static Keyword privateKeyword;
    public static AFn refValMeta;
    public static Var eavVar;
    public static Object eavArglists;
    public static AFn eavMeta;
    public static Var getLazyEntityVar;
    public static Object getLazyEntityArglists;
    public static AFn getLazyEntityMeta;
    public static Var touchVar;
    public static Object touchArglists;
    public static AFn touchMeta;
    public static Object emapArglists;
    public static AFn emapMeta;
    public static Var printMethodVar;
    /**
     * Class object for torvania.query.EntityMap, used as the print-method dispatch value; it is
     * typed Object because it goes straight to MultiFn.addMethod.
     */
    public static Object entityMapClass;
    public static Var listqToMapqVar;
    public static Object listqToMapqArglists;
    public static AFn listqToMapqMeta;
    public static Var moveSourcesToMetaVar;
    public static Object moveSourcesArglists;
    public static AFn moveSourcesMeta;
    public static Var flattenListyVar;
    public static Object flattenListyArglists;
    public static AFn flattenListyMeta;
    public static Var variablesInClauseVar;
    public static Object variablesInClauseArglists;
    public static AFn variablesInClauseMeta;
    public static Var validateQueryVar;
    public static Object validateQueryArglists;
    public static AFn validateQueryMeta;
    public static Var processInBindingsVar;
    public static Object processInBindingsArglists;
    public static AFn processInBindingsMeta;
    public static Var processAggregatesVar;
    public static Object processAggregatesArglists;
    public static AFn processAggregatesMeta;
    public static Var parseQueryVar;
    public static Object parseQueryArglists;
    public static AFn parseQueryMeta;
    public static Var partialVar;
    public static Object partialArglists;
    /**
     * Together with addedKeyword, names entries that occur only in partialMeta, which gives this
     * namespace's partial :added "1.0" and :static true.
     */
    public static Keyword staticKeyword;
    public static Keyword addedKeyword;
    public static AFn partialMeta;
    public static Var groupRelVar;
    public static Object groupRelArglists;
    public static AFn groupRelMeta;
    /**
     * Root is whatever torvania.cache/create-computing returns in load(), not an instance of a
     * query$ function class.
     */
    public static Var queryCacheVar;
    public static AFn queryCacheMeta;
    public static Var createComputingVar;
    /**
     * Boxed Long 1000, passed as the second argument to create-computing alongside the parse-query
     * function.
     */
    public static Object cacheLimit;
    public static Var groupFvVar;
    public static Object groupFvArglists;
    public static AFn groupFvMeta;
    public static Var qVar;
    public static Object qArglists;
    public static AFn qMeta;

    /**
     * Depends on the fields being filled and on the bindings pushed by the static block; without a
     * thread binding for *ns* and *warn-on-reflection*, in-ns and Var.set throw
     * IllegalStateException.
     */
    public static void load() throws Exception {
        ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
        // Runs only after in-ns, so anything it defines or refers lands in torvania.query.
        new query$loading__4910__auto__().invoke();
        // nsSymbol is torvania.query and coreNsSymbol is clojure.core, so the check passes and
        // query$fn__5613 runs inside an STM transaction; ref changes it makes commit together, and
        // its body can run again if the transaction retries.
        if (!nsSymbol.equals(coreNsSymbol)) {
            LockingTransaction.runInTransaction(new query$fn__5613());
        }
        // Var.set changes only this thread's binding of *warn-on-reflection*; popThreadBindings in
        // the static block restores the previous value once loading ends.
        warnOnReflectionVar.set(Boolean.TRUE);
        // emap receives its declared metadata before any function is bound, so the function
        // objects created below can hold the already interned emapVar; calling emap before its
        // bindRoot further down fails on an unbound var.
        emapVar.setMeta((IPersistentMap) emapDeclaredMeta);
        raeVar.setMeta((IPersistentMap) raeMeta);
        // Each setMeta and bindRoot pair attaches arglists, :column and, where present, :private,
        // then installs a new function instance as the root value seen by every thread.
        raeVar.bindRoot(new query$rae());
        refValVar.setMeta((IPersistentMap) refValMeta);
        refValVar.bindRoot(new query$ref_val());
        eavVar.setMeta((IPersistentMap) eavMeta);
        eavVar.bindRoot(new query$eav());
        getLazyEntityVar.setMeta((IPersistentMap) getLazyEntityMeta);
        getLazyEntityVar.bindRoot(new query$get_lazy_entity());
        // query$fn__5654 runs at this exact point: after rae, ref-val, eav and get-lazy-entity
        // have roots and before touch does, so moving it changes which vars are bound when it
        // runs.
        new query$fn__5654().invoke();
        touchVar.setMeta((IPersistentMap) touchMeta);
        touchVar.bindRoot(new query$touch());
        // Likewise runs once touch is bound and before emap receives its root.
        new query$fn__5657().invoke();
        // Replaces the declared metadata with arglists [db eid] and :column 1, then binds the
        // function that code defined earlier reaches through emapVar.
        emapVar.setMeta((IPersistentMap) emapMeta);
        emapVar.bindRoot(new query$emap());
        // The print-method multimethod is shared by the whole runtime. Adding a method here
        // changes how every EntityMap prints, from any namespace.
        // Comes after emap so the printer is in place once entity maps can be built. Registering
        // again for the same class replaces the earlier method.
        ((MultiFn) printMethodVar.getRawRoot()).addMethod(entityMapClass, new query$fn__5693());
        listqToMapqVar.setMeta((IPersistentMap) listqToMapqMeta);
        listqToMapqVar.bindRoot(new query$listq__GT_mapq());
        moveSourcesToMetaVar.setMeta((IPersistentMap) moveSourcesMeta);
        moveSourcesToMetaVar.bindRoot(new query$move_sources_to_meta());
        flattenListyVar.setMeta((IPersistentMap) flattenListyMeta);
        flattenListyVar.bindRoot(new query$flatten_listy());
        variablesInClauseVar.setMeta((IPersistentMap) variablesInClauseMeta);
        variablesInClauseVar.bindRoot(new query$variables_in_clause());
        validateQueryVar.setMeta((IPersistentMap) validateQueryMeta);
        validateQueryVar.bindRoot(new query$validate_query());
        processInBindingsVar.setMeta((IPersistentMap) processInBindingsMeta);
        processInBindingsVar.bindRoot(new query$process_in_bindings());
        processAggregatesVar.setMeta((IPersistentMap) processAggregatesMeta);
        processAggregatesVar.bindRoot(new query$process_aggregates());
        parseQueryVar.setMeta((IPersistentMap) parseQueryMeta);
        // parse-query has to be bound before query-cache, which reads this root a few lines below.
        parseQueryVar.bindRoot(new query$parse_query());
        partialVar.setMeta((IPersistentMap) partialMeta);
        partialVar.bindRoot(new query$partial());
        groupRelVar.setMeta((IPersistentMap) groupRelMeta);
        groupRelVar.bindRoot(new query$group_rel());
        queryCacheVar.setMeta((IPersistentMap) queryCacheMeta);
        // getRawRoot hands create-computing the function object itself rather than the var, so
        // rebinding parse-query later leaves this cache using the old function. It also needs
        // torvania.cache to have bound create-computing already; invoking an unbound root throws.
        queryCacheVar.bindRoot(((IFn) createComputingVar.getRawRoot()).invoke(parseQueryVar.getRawRoot(),
                cacheLimit));
        groupFvVar.setMeta((IPersistentMap) groupFvMeta);
        groupFvVar.bindRoot(new query$group_fv());
        qVar.setMeta((IPersistentMap) qMeta);
        // Bound last; after this line every torvania.query var held in these fields has a root.
        qVar.bindRoot(new query$q());
    }

    /**
     * Builds values only and binds nothing, but RT.var interns each var it names and creates the
     * torvania.query and torvania.cache namespaces if they are missing.
     */
    public static void __init0() {
        try {
            inNsVar = (Var) RT.var("clojure.core", "in-ns");
            // Symbol.intern with a null namespace gives an unqualified symbol, the form in-ns
            // expects.
            nsSymbol = (AFn) Symbol.intern(null, "torvania.query");
            coreNsSymbol = (AFn) Symbol.intern(null, "clojure.core");
            warnOnReflectionVar = (Var) RT.var("clojure.core", "*warn-on-reflection*");
            emapVar = (Var) RT.var("torvania.query", "emap");
            columnKeyword = (Keyword) RT.keyword(null, "column");
            // Autoboxed to Integer 1, matching the :column 1 entry in the metadata maps below.
            columnValue = 1;
            declaredKeyword = (Keyword) RT.keyword(null, "declared");
            // RT.map reads the array as alternating keys and values, so these four elements yield
            // a two-entry map.
            emapDeclaredMeta = (AFn) (RT.map(new Object[]{RT.keyword(null, "column"), 1,
                    RT.keyword(null, "declared"), Boolean.TRUE}));
            raeVar = (Var) RT.var("torvania.query", "rae");
            arglistsKeyword = (Keyword) RT.keyword(null, "arglists");
            raeArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "r"),
                    Symbol.intern(null, "a")})}));
            raeMeta = (AFn) (RT.map(new Object[]{RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "r"),
                            Symbol.intern(null, "a")})})), RT.keyword(null, "column"), 1}));
            refValVar = (Var) RT.var("torvania.query", "ref-val");
            refValArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"),
                    Symbol.intern(null, "ref?"), Symbol.intern(null, "v")})}));
            privateKeyword = (Keyword) RT.keyword(null, "private");
            refValMeta = (AFn) (RT.map(new Object[]{RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"),
                            Symbol.intern(null, "ref?"), Symbol.intern(null, "v")})})), RT.keyword(null, "column"), 1,
                    RT.keyword(null, "private"), Boolean.TRUE}));
            eavVar = (Var) RT.var("torvania.query", "eav");
            eavArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"),
                    Symbol.intern(null, "e"), Symbol.intern(null, "a")})}));
            eavMeta = (AFn) (RT.map(new Object[]{RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"),
                            Symbol.intern(null, "e"), Symbol.intern(null, "a")})})), RT.keyword(null, "column"), 1}));
            getLazyEntityVar = (Var) RT.var("torvania.query", "get-lazy-entity");
            // The db parameter symbol carries {:tag IDb} metadata, recording a type hint inside
            // the arglists exposed by get-lazy-entity's var.
            getLazyEntityArglists = PersistentList.create(
                    Arrays.asList(new Object[]{RT.vector(new Object[]{
                            ((IObj) Symbol.intern(null, "db")).withMeta((IPersistentMap) (RT.map(new Object[]{RT.keyword(null, "tag"),
                                    Symbol.intern(null, "IDb")}))),
                            Symbol.intern(null, "ent")})}));
            getLazyEntityMeta = (AFn) (RT.map(new Object[]{RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(
                            new Object[]{RT.vector(new Object[]{
                                    ((IObj) Symbol.intern(null, "db")).withMeta((IPersistentMap) (RT.map(new Object[]{RT.keyword(null, "tag"),
                                            Symbol.intern(null, "IDb")}))),
                                    Symbol.intern(null, "ent")})})),
                    RT.keyword(null, "column"), 1}));
            touchVar = (Var) RT.var("torvania.query", "touch");
            touchArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "e")})}));
            touchMeta = (AFn) (RT.map(new Object[]{RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "e")})})),
                    RT.keyword(null, "column"), 1}));
            emapArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"),
                    Symbol.intern(null, "eid")})}));
            emapMeta = (AFn) (RT.map(new Object[]{RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"),
                            Symbol.intern(null, "eid")})})), RT.keyword(null, "column"), 1}));
            printMethodVar = (Var) RT.var("clojure.core", "print-method");
            // Class.forName also initialises EntityMap; if the class is absent, the
            // ClassNotFoundException reaches the catch below and is rethrown unchanged.
            entityMapClass = (Object) Class.forName("torvania.query.EntityMap");
            listqToMapqVar = (Var) RT.var("torvania.query", "listq->mapq");
            listqToMapqArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "lq")})}));
            listqToMapqMeta = (AFn) (RT.map(new Object[]{RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "lq")})})),
                    RT.keyword(null, "column"), 1}));
            moveSourcesToMetaVar = (Var) RT.var("torvania.query", "move-sources-to-meta");
            // The single parameter is a map destructuring form: srcs from :in, clauses from
            // :where, and the whole argument bound as q.
            moveSourcesArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{RT.map(new Object[]{Symbol.intern(null, "srcs"),
                    RT.keyword(null, "in"), Symbol.intern(null, "clauses"), RT.keyword(null, "where"), RT.keyword(null, "as"),
                    Symbol.intern(null, "q")})})}));
            moveSourcesMeta = (AFn) (RT.map(new Object[]{RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{RT.map(new Object[]{Symbol.intern(null, "srcs"),
                            RT.keyword(null, "in"), Symbol.intern(null, "clauses"), RT.keyword(null, "where"), RT.keyword(null, "as"),
                            Symbol.intern(null, "q")})})})), RT.keyword(null, "column"), 1}));
            flattenListyVar = (Var) RT.var("torvania.query", "flatten-listy");
            flattenListyArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "x")})}));
            flattenListyMeta = (AFn) (RT.map(new Object[]{RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "x")})})),
                    RT.keyword(null, "column"), 1, RT.keyword(null, "private"), Boolean.TRUE}));
            variablesInClauseVar = (Var) RT.var("torvania.query", "variables-in-clause");
            variablesInClauseArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "clause")})}));
            variablesInClauseMeta = (AFn) (RT.map(new Object[]{RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "clause")})})),
                    RT.keyword(null, "column"), 1, RT.keyword(null, "private"), Boolean.TRUE}));
            validateQueryVar = (Var) RT.var("torvania.query", "validate-query");
            validateQueryArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "qmap")})}));
            validateQueryMeta = (AFn) (RT.map(new Object[]{RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "qmap")})})),
                    RT.keyword(null, "column"), 1}));
            processInBindingsVar = (Var) RT.var("torvania.query", "process-in-bindings");
            processInBindingsArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "qmap"),
                    Symbol.intern(null, "prefix")})}));
            processInBindingsMeta = (AFn) (RT.map(new Object[]{RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "qmap"),
                            Symbol.intern(null, "prefix")})})), RT.keyword(null, "column"), 1}));
            processAggregatesVar = (Var) RT.var("torvania.query", "process-aggregates");
            processAggregatesArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "qmap")})}));
            processAggregatesMeta = (AFn) (RT.map(new Object[]{RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "qmap")})})),
                    RT.keyword(null, "column"), 1}));
            parseQueryVar = (Var) RT.var("torvania.query", "parse-query");
            parseQueryArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "query")})}));
            parseQueryMeta = (AFn) (RT.map(new Object[]{RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "query")})})),
                    RT.keyword(null, "column"), 1}));
            partialVar = (Var) RT.var("torvania.query", "partial");
            // Five arglists cover one to four fixed arguments plus a variadic form ending in &
            // more.
            partialArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "f")}),
                    RT.vector(new Object[]{Symbol.intern(null, "f"), Symbol.intern(null, "arg1")}),
                    RT.vector(new Object[]{Symbol.intern(null, "f"), Symbol.intern(null, "arg1"),
                            Symbol.intern(null, "arg2")}),
                    RT.vector(new Object[]{Symbol.intern(null, "f"), Symbol.intern(null, "arg1"),
                            Symbol.intern(null, "arg2"), Symbol.intern(null, "arg3")}),
                    RT.vector(new Object[]{Symbol.intern(null, "f"), Symbol.intern(null, "arg1"),
                            Symbol.intern(null, "arg2"), Symbol.intern(null, "arg3"), Symbol.intern(null, "&"),
                            Symbol.intern(null, "more")})}));
            staticKeyword = (Keyword) RT.keyword(null, "static");
            addedKeyword = (Keyword) RT.keyword(null, "added");
            // Besides arglists and :column, this map adds :added "1.0" and :static true, entries
            // that no other var here carries.
            partialMeta = (AFn) (RT.map(new Object[]{RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "f")}),
                            RT.vector(new Object[]{Symbol.intern(null, "f"), Symbol.intern(null, "arg1")}),
                            RT.vector(new Object[]{Symbol.intern(null, "f"), Symbol.intern(null, "arg1"),
                                    Symbol.intern(null, "arg2")}),
                            RT.vector(new Object[]{Symbol.intern(null, "f"), Symbol.intern(null, "arg1"),
                                    Symbol.intern(null, "arg2"), Symbol.intern(null, "arg3")}),
                            RT.vector(new Object[]{Symbol.intern(null, "f"), Symbol.intern(null, "arg1"),
                                    Symbol.intern(null, "arg2"), Symbol.intern(null, "arg3"), Symbol.intern(null, "&"),
                                    Symbol.intern(null, "more")})})),
                    RT.keyword(null, "column"), 1, RT.keyword(null, "added"), "1.0",
                    RT.keyword(null, "static"), Boolean.TRUE}));
            groupRelVar = (Var) RT.var("torvania.query", "group-rel");
            groupRelArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "fv"),
                    Symbol.intern(null, "rel")})}));
            groupRelMeta = (AFn) (RT.map(new Object[]{RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{
                            RT.vector(new Object[]{Symbol.intern(null, "fv"), Symbol.intern(null, "rel")})})),
                    RT.keyword(null, "column"), 1}));
            // The metadata is only {:column 1}; no arglists are attached to query-cache.
            queryCacheVar = (Var) RT.var("torvania.query", "query-cache");
            queryCacheMeta = (AFn) (RT.map(new Object[]{RT.keyword(null, "column"), 1}));
            // Lives in torvania.cache, not torvania.query; interning gives an empty var, so its
            // root depends on that namespace having been loaded before load() reaches query-cache.
            createComputingVar = (Var) RT.var("torvania.cache", "create-computing");
            cacheLimit = 1000L;
            groupFvVar = (Var) RT.var("torvania.query", "group-fv");
            groupFvArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "find-clause"),
                    Symbol.intern(null, "group-clause")})}));
            groupFvMeta = (AFn) (RT.map(new Object[]{RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "find-clause"),
                            Symbol.intern(null, "group-clause")})})),
                    RT.keyword(null, "column"), 1}));
            qVar = (Var) RT.var("torvania.query", "q");
            qArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "query"),
                    Symbol.intern(null, "srcs")})}));
            qMeta = (AFn) (RT.map(new Object[]{RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "query"),
                            Symbol.intern(null, "srcs")})})),
                    RT.keyword(null, "column"), 1}));
        } catch (Throwable throwable) {
            // Util.sneakyThrow rethrows the original Throwable without wrapping it, so checked
            // exceptions leave a method that declares none.
            throw Util.sneakyThrow(throwable);
        }
    }

    static {
        // Any failure here, including a missing class, surfaces from class initialisation, so
        // torvania.query__init cannot be used afterwards.
        try {
            // Runs first because load() reads every static field and would otherwise find them
            // null.
            __init0();
            // pushNSandLoader pushes thread bindings for the current namespace, the class loader
            // and flags including *warn-on-reflection*, which gives in-ns and Var.set in load() a
            // binding to change.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("torvania.query__init").getClassLoader());
            try {
                load();
            } finally {
                // Runs even when load() throws, so the pushed bindings never outlive
                // initialisation on this thread.
                Var.popThreadBindings();
            }
        } catch (Throwable throwable) {
            throw Util.sneakyThrow(throwable);
        }
    }
}
