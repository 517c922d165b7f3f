/*
 * Defines the Clojure namespace torvania.rest when this class is initialized. The static block
 * first fills the public static fields with Vars, symbols, keywords and metadata maps. It then
 * pushes namespace and loader bindings, runs load(), and pops those bindings again. load()
 * switches into the namespace, runs its setup functions, and gives every torvania.rest Var
 * declared here a metadata map and then a root value, among them a Ring handler chain stored in
 * routes. Both initConstants methods must finish before load(), because load() reads their fields
 * and a field still null would throw there. Any failure along the way leaves the static block
 * unchanged through rethrow.
 */
package torvania;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * All state lives in public static fields that are written during class initialization, and every
 * member is static; nothing here creates an instance of this class.
 */
public class rest__init {
    /**
     * Var for clojure.core/in-ns. load() calls it first with the namespace symbol, so *ns* is
     * torvania.rest while the setup functions run. It can only set *ns* because the static block
     * has pushed a thread binding for it.
     */
    public static Var inNsVar;
    /**
     * Unqualified symbol torvania.rest. It is passed to in-ns and compared with clojureCoreNs in
     * load().
     */
    public static AFn torvaniaRestNs;
    /**
     * Symbol clojure.core, read only by the equality check in load(). The two symbols have
     * different names, so that check is always true and the transaction always runs.
     */
    public static AFn clojureCoreNs;
    /**
     * Var for *warn-on-reflection*. load() changes it with Var.set, which works only while the Var
     * has a thread binding; the binding comes from pushNSandLoader in the static block.
     */
    public static Var warnOnReflectionVar;
    /**
     * Var for torvania.rest/set-storage-map. Like each torvania.rest Var here, initConstants0 or
     * initConstants1 finds or creates it, and only load() gives it metadata and a root.
     */
    public static Var setStorageMapVar;
    /**
     * Keyword :column. The metadata maps call RT.keyword again for the same name rather than
     * reading this field, and keywords are interned, so they get the same instance.
     */
    public static Keyword columnKey;
    /**
     * The :column value 1, autoboxed by Java as an Integer.
     */
    public static Object columnValue;
    /**
     * Keyword :arglists, the key under which each metadata map stores its parameter lists.
     */
    public static Keyword arglistsKey;
    /**
     * Parameter-list form for set-storage-map: a list with one vector per arity, here a single
     * one-parameter arity. The matching metadata map builds an equal list of its own, and that map
     * is the one load() attaches.
     */
    public static Object setStorageMapArglists;
    /**
     * Metadata attached to set-storage-map by setMeta in load(). The field is typed AFn and cast
     * to IPersistentMap at that point; RT.map returns a persistent map, so the cast holds.
     */
    public static AFn setStorageMapMeta;
    /**
     * Var read-edn. Its metadata records two arities: one taking a String, and one taking an
     * InputStream plus an encoding String.
     */
    public static Var readEdnVar;
    public static Object readEdnArglists;
    public static AFn readEdnMeta;
    /**
     * Var db-uri. It records the same two-parameter list [storage dbname] as conn and db-transact.
     */
    public static Var dbUriVar;
    public static Object dbUriArglists;
    public static AFn dbUriMeta;
    /**
     * Var conn, with the parameter list [storage dbname].
     */
    public static Var connVar;
    public static Object connArglists;
    public static AFn connMeta;
    /**
     * Var response, with the single parameter list [data].
     */
    public static Var responseVar;
    public static Object responseArglists;
    public static AFn responseMeta;
    /**
     * Var tst, with the single parameter list [req].
     */
    public static Var tstVar;
    public static Object tstArglists;
    public static AFn tstMeta;
    /**
     * Var windowed. Its second recorded parameter is a :keys destructuring map rather than a plain
     * symbol.
     */
    public static Var windowedVar;
    public static Object windowedArglists;
    public static AFn windowedMeta;
    /**
     * Var limited. Its second recorded parameter destructures offset and limit by :keys.
     */
    public static Var limitedVar;
    public static Object limitedArglists;
    public static AFn limitedMeta;
    /**
     * Var datom->map, with the single parameter list [d]. Its root is an instance of
     * rest$datom__GT_map.
     */
    public static Var datomToMapVar;
    public static Object datomToMapArglists;
    public static AFn datomToMapMeta;
    /**
     * Var prep-tx-ret, with the parameter list [tx-ret storage dbname].
     */
    public static Var prepTxRetVar;
    public static Object prepTxRetArglists;
    public static AFn prepTxRetMeta;
    /**
     * Var wrap-reading-params, one of the wrappers whose raw root is read while routes is built.
     * It must therefore be bound before routes in load().
     */
    public static Var wrapReadingParamsVar;
    public static Object wrapReadingParamsArglists;
    public static AFn wrapReadingParamsMeta;
    /**
     * Var matches-origin-whitelist?, with the parameter list [whitelist origin]. It is bound in
     * load() but is not among the wrappers that routes is built from.
     */
    public static Var matchesOriginWhitelistVar;
    public static Object matchesOriginWhitelistArglists;
    public static AFn matchesOriginWhitelistMeta;
    /**
     * Var wrap-cors-preflight, with the parameter list [handler]. It is read as a wrapper when
     * routes is built.
     */
    public static Var wrapCorsPreflightVar;
    public static Object wrapCorsPreflightArglists;
    public static AFn wrapCorsPreflightMeta;
    /**
     * Var wrap-cors-request. In the routes chain it is the wrapper applied directly around
     * rest$fn__16510.
     */
    public static Var wrapCorsRequestVar;
    public static Object wrapCorsRequestArglists;
    public static AFn wrapCorsRequestMeta;
    /**
     * Var html-media holds data, not a function: its root is the htmlMediaTypes vector, and its
     * metadata has :column but no :arglists.
     */
    public static Var htmlMediaVar;
    public static AFn htmlMediaMeta;
    /**
     * Root value for html-media: two media-type strings carrying HTTP quality weights 0.9 and 0.8.
     */
    public static AFn htmlMediaTypes;
    public static Var ednMediaVar;
    public static AFn ednMediaMeta;
    /**
     * Root value for edn-media: a one-element vector.
     */
    public static AFn ednMediaTypes;
    /**
     * Var edn-or-html-media. Its root is computed in load() from the roots of edn-media and
     * html-media, so both must be bound first.
     */
    public static Var ednOrHtmlMediaVar;
    public static AFn ednOrHtmlMediaMeta;
    /**
     * clojure.core/concat. It is invoked once in load() to join the two media vectors.
     */
    public static Var concatVar;
    /**
     * Var html5, recorded as variadic through [& forms].
     */
    public static Var html5Var;
    public static Object html5Arglists;
    public static AFn html5Meta;
    /**
     * Var index. Like api, stores and query, it records one parameter named
     * request__15898__auto__.
     */
    public static Var indexVar;
    public static Object indexArglists;
    public static AFn indexMeta;
    public static Var apiVar;
    public static Object apiArglists;
    public static AFn apiMeta;
    /**
     * Var request-method-in, with the parameter list [method-set].
     */
    public static Var requestMethodInVar;
    public static Object requestMethodInArglists;
    public static AFn requestMethodInMeta;
    /**
     * Var stores, sharing the request__15898__auto__ parameter list with index, api and query.
     */
    public static Var storesVar;
    public static Object storesArglists;
    public static AFn storesMeta;
    /**
     * Var catalog, with the single parameter list [storage].
     */
    public static Var catalogVar;
    public static Object catalogArglists;
    public static AFn catalogMeta;
    /**
     * Var datoms-table, with the parameter list [id datoms ecell].
     */
    public static Var datomsTableVar;
    public static Object datomsTableArglists;
    public static AFn datomsTableMeta;
    /**
     * Var db-transact, with the parameter list [storage dbname].
     */
    public static Var dbTransactVar;
    public static Object dbTransactArglists;
    public static AFn dbTransactMeta;
    /**
     * Var db-info. It records [storage dbname t], the same list as db-datoms, db-entity and
     * db-events.
     */
    public static Var dbInfoVar;
    public static Object dbInfoArglists;
    public static AFn dbInfoMeta;
    /**
     * Var get-datoms. It records [params db], as get-range does.
     */
    public static Var getDatomsVar;
    public static Object getDatomsArglists;
    public static AFn getDatomsMeta;
    /**
     * Var get-range, with the parameter list [params db].
     */
    public static Var getRangeVar;
    public static Object getRangeArglists;
    public static AFn getRangeMeta;
    public static Var dbDatomsVar;
    public static Object dbDatomsArglists;
    public static AFn dbDatomsMeta;
    public static Var dbEntityVar;
    public static Object dbEntityArglists;
    public static AFn dbEntityMeta;
    /**
     * Var query, with the request__15898__auto__ parameter list.
     */
    public static Var queryVar;
    public static Object queryArglists;
    public static AFn queryMeta;
    /**
     * Var db-events, set up in initConstants1 rather than initConstants0.
     */
    public static Var dbEventsVar;
    public static Object dbEventsArglists;
    public static AFn dbEventsMeta;
    /**
     * Var load-resource, with the parameter list [req res].
     */
    public static Var loadResourceVar;
    public static Object loadResourceArglists;
    public static AFn loadResourceMeta;
    /**
     * Var parse-edn-post-body. Like accept-edn-default, log-request and remove-nil-params, it
     * records the single parameter [h].
     */
    public static Var parseEdnPostBodyVar;
    public static Object parseEdnPostBodyArglists;
    public static AFn parseEdnPostBodyMeta;
    /**
     * Var accept-edn-default. It is the outermost wrapper in routes: its return value becomes the
     * root of routes.
     */
    public static Var acceptEdnDefaultVar;
    public static Object acceptEdnDefaultArglists;
    public static AFn acceptEdnDefaultMeta;
    /**
     * Var log-request, with the parameter list [h]. It is bound in load() but does not appear in
     * the routes chain.
     */
    public static Var logRequestVar;
    public static Object logRequestArglists;
    public static AFn logRequestMeta;
    /**
     * Var remove-nil-params, one of the wrappers applied while building routes.
     */
    public static Var removeNilParamsVar;
    public static Object removeNilParamsArglists;
    public static AFn removeNilParamsMeta;
    /**
     * Var routes. Its root is the result of calling the wrapper chain, not a separately defined
     * function, and its metadata carries only :column.
     */
    public static Var routesVar;
    public static AFn routesMeta;
    /**
     * Ring's wrap-params Var from ring.middleware.params. This class reads its root and never
     * binds it.
     */
    public static Var wrapParamsVar;
    /**
     * Ring's wrap-keyword-params Var, read the same way as wrap-params when routes is built.
     */
    public static Var wrapKeywordParamsVar;
    /**
     * Var servlet, with the parameter list [handler].
     */
    public static Var servletVar;
    public static Object servletArglists;
    public static AFn servletMeta;
    /**
     * Var service-queue. It records [desc clients], with desc tagged String.
     */
    public static Var serviceQueueVar;
    public static Object serviceQueueArglists;
    public static AFn serviceQueueMeta;
    /**
     * Var event-servlet. Its parameter list is an empty vector, so it records a zero-argument
     * arity.
     */
    public static Var eventServletVar;
    public static Object eventServletArglists;
    public static AFn eventServletMeta;
    /**
     * Var start, with the parameter list [port].
     */
    public static Var startVar;
    public static Object startArglists;
    public static AFn startMeta;
    /**
     * Var -main, recorded as variadic through [& args]. It is the last Var bound in load().
     */
    public static Var mainVar;
    public static Object mainArglists;
    public static AFn mainMeta;

    static {
        // Any Throwable from the constants, the binding push or load() is caught below and
        // rethrown unchanged.
        try {
            // The two initializers set disjoint groups of fields, and both must finish before
            // load(), which reads fields from each.
            initConstants0();
            initConstants1();
            // Pushes thread bindings that include *ns*, *warn-on-reflection* and the loader, using
            // the loader of this very class. in-ns and Var.set inside load() need these bindings;
            // without them, setting *ns* or the reflection flag would throw IllegalStateException.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("torvania.rest__init").getClassLoader());
            try {
                // Runs only after the push, so everything load() sets through Var.set stays
                // confined to this thread's bindings.
                load();
            } finally {
                // Popped in finally, so the bindings pushed above end even if load() throws;
                // otherwise the initializing thread would keep *ns* set to torvania.rest.
                Var.popThreadBindings();
            }
        } catch (Throwable thrown) {
            // A static initializer cannot declare checked exceptions, so rethrow lets any
            // Throwable, checked or not, leave as the same object, and the JVM then reports a
            // non-Error one as the cause of ExceptionInInitializerError. The throw keyword here
            // only marks that this path ends; rethrow itself never returns.
            throw rethrow(thrown);
        }
    }

    /**
     * Defines the torvania.rest namespace. It switches to the namespace, runs the loading and setup
     * functions, and then binds each Var in order. The order matters: a later binding reads the
     * raw roots of earlier ones when it is built.
     */
    public static void load() throws Exception {
        ((IFn) inNsVar.getRawRoot()).invoke(torvaniaRestNs);
        // Runs after in-ns, so it executes with torvania.rest as the current namespace.
        new rest$loading__4910__auto__().invoke();
        // Compares symbols, not namespaces. Since torvania.rest never equals clojure.core, the
        // branch is taken on every load.
        if (!torvaniaRestNs.equals(clojureCoreNs)) {
            // runInTransaction runs the function inside a ref transaction and may retry it if the
            // transaction conflicts, so its body has to tolerate running more than once.
            LockingTransaction.runInTransaction(new rest$fn__15984());
        }
        // Sets only the thread binding pushed in the static block, not the root. Reflection
        // warnings stay on for the rest of this load, and the earlier value returns when the
        // bindings are popped.
        warnOnReflectionVar.set(true);
        // These two setup functions run in this order after the reflection flag is set and before
        // any torvania.rest Var receives a root.
        new rest$fn__15986().invoke();
        new rest$fn__15989().invoke();
        // Each torvania.rest Var gets the same two steps in this order: its prepared metadata map,
        // then a root value.
        setStorageMapVar.setMeta((IPersistentMap) setStorageMapMeta);
        // bindRoot replaces any existing root. Because each load creates a fresh instance,
        // reloading the class installs new function objects in place of the old ones.
        setStorageMapVar.bindRoot(new rest$set_storage_map());
        readEdnVar.setMeta((IPersistentMap) readEdnMeta);
        // The root is a new rest$read_edn instance; code that calls through the Var sees the new
        // root from now on.
        readEdnVar.bindRoot(new rest$read_edn());
        dbUriVar.setMeta((IPersistentMap) dbUriMeta);
        dbUriVar.bindRoot(new rest$db_uri());
        connVar.setMeta((IPersistentMap) connMeta);
        connVar.bindRoot(new rest$conn());
        responseVar.setMeta((IPersistentMap) responseMeta);
        responseVar.bindRoot(new rest$response());
        tstVar.setMeta((IPersistentMap) tstMeta);
        tstVar.bindRoot(new rest$tst());
        windowedVar.setMeta((IPersistentMap) windowedMeta);
        windowedVar.bindRoot(new rest$windowed());
        limitedVar.setMeta((IPersistentMap) limitedMeta);
        // limited and windowed are bound here with their destructuring metadata; nothing later in
        // load() reads their roots.
        limitedVar.bindRoot(new rest$limited());
        datomToMapVar.setMeta((IPersistentMap) datomToMapMeta);
        datomToMapVar.bindRoot(new rest$datom__GT_map());
        prepTxRetVar.setMeta((IPersistentMap) prepTxRetMeta);
        prepTxRetVar.bindRoot(new rest$prep_tx_ret());
        wrapReadingParamsVar.setMeta((IPersistentMap) wrapReadingParamsMeta);
        // wrap-reading-params must have its root before routes is built further down; moving this
        // binding below routes would put an unbound wrapper into the chain.
        wrapReadingParamsVar.bindRoot(new rest$wrap_reading_params());
        matchesOriginWhitelistVar.setMeta((IPersistentMap) matchesOriginWhitelistMeta);
        matchesOriginWhitelistVar.bindRoot(new rest$matches_origin_whitelist_QMARK_());
        wrapCorsPreflightVar.setMeta((IPersistentMap) wrapCorsPreflightMeta);
        // Both CORS wrappers are bound here, before routes, which reads both of their roots.
        wrapCorsPreflightVar.bindRoot(new rest$wrap_cors_preflight());
        wrapCorsRequestVar.setMeta((IPersistentMap) wrapCorsRequestMeta);
        wrapCorsRequestVar.bindRoot(new rest$wrap_cors_request());
        htmlMediaVar.setMeta((IPersistentMap) htmlMediaMeta);
        // The vector object itself becomes the root; no function is involved, so readers of
        // html-media get the vector directly.
        htmlMediaVar.bindRoot(htmlMediaTypes);
        ednMediaVar.setMeta((IPersistentMap) ednMediaMeta);
        ednMediaVar.bindRoot(ednMediaTypes);
        ednOrHtmlMediaVar.setMeta((IPersistentMap) ednOrHtmlMediaMeta);
        // Both raw roots must already be bound, or concat would receive Var's unbound placeholder.
        // concat puts edn first, so the root becomes a sequence of "application/edn",
        // "text/html;q=0.9", "application/xhtml+xml;q=0.8".
        ednOrHtmlMediaVar.bindRoot(((IFn) concatVar.getRawRoot()).invoke(ednMediaVar.getRawRoot(),
                htmlMediaVar.getRawRoot()));
        html5Var.setMeta((IPersistentMap) html5Meta);
        // html5 is bound after the media Vars and before the request-handling Vars; building the
        // remaining roots reads none of these.
        html5Var.bindRoot(new rest$html5());
        indexVar.setMeta((IPersistentMap) indexMeta);
        indexVar.bindRoot(new rest$index());
        apiVar.setMeta((IPersistentMap) apiMeta);
        apiVar.bindRoot(new rest$api());
        requestMethodInVar.setMeta((IPersistentMap) requestMethodInMeta);
        requestMethodInVar.bindRoot(new rest$request_method_in());
        storesVar.setMeta((IPersistentMap) storesMeta);
        storesVar.bindRoot(new rest$stores());
        catalogVar.setMeta((IPersistentMap) catalogMeta);
        catalogVar.bindRoot(new rest$catalog());
        datomsTableVar.setMeta((IPersistentMap) datomsTableMeta);
        datomsTableVar.bindRoot(new rest$datoms_table());
        dbTransactVar.setMeta((IPersistentMap) dbTransactMeta);
        dbTransactVar.bindRoot(new rest$db_transact());
        dbInfoVar.setMeta((IPersistentMap) dbInfoMeta);
        dbInfoVar.bindRoot(new rest$db_info());
        getDatomsVar.setMeta((IPersistentMap) getDatomsMeta);
        getDatomsVar.bindRoot(new rest$get_datoms());
        getRangeVar.setMeta((IPersistentMap) getRangeMeta);
        getRangeVar.bindRoot(new rest$get_range());
        dbDatomsVar.setMeta((IPersistentMap) dbDatomsMeta);
        dbDatomsVar.bindRoot(new rest$db_datoms());
        dbEntityVar.setMeta((IPersistentMap) dbEntityMeta);
        dbEntityVar.bindRoot(new rest$db_entity());
        queryVar.setMeta((IPersistentMap) queryMeta);
        queryVar.bindRoot(new rest$query());
        dbEventsVar.setMeta((IPersistentMap) dbEventsMeta);
        dbEventsVar.bindRoot(new rest$db_events());
        loadResourceVar.setMeta((IPersistentMap) loadResourceMeta);
        loadResourceVar.bindRoot(new rest$load_resource());
        parseEdnPostBodyVar.setMeta((IPersistentMap) parseEdnPostBodyMeta);
        parseEdnPostBodyVar.bindRoot(new rest$parse_edn_post_body());
        acceptEdnDefaultVar.setMeta((IPersistentMap) acceptEdnDefaultMeta);
        acceptEdnDefaultVar.bindRoot(new rest$accept_edn_default());
        logRequestVar.setMeta((IPersistentMap) logRequestMeta);
        logRequestVar.bindRoot(new rest$log_request());
        removeNilParamsVar.setMeta((IPersistentMap) removeNilParamsMeta);
        // remove-nil-params is the last wrapper bound before routes, so from here on every
        // torvania.rest wrapper the chain reads already has a root.
        removeNilParamsVar.bindRoot(new rest$remove_nil_params());
        // The handler chain is built once, at load time, from the raw roots of the middleware
        // Vars. Every torvania.rest wrapper used here must already be bound above. Redefining a
        // wrapper later has no effect on routes until this namespace is reloaded.
        routesVar.setMeta((IPersistentMap) routesMeta);
        // Reading from the inside out: rest$fn__16510 is wrapped by wrap-cors-request, then
        // wrap-cors-preflight, remove-nil-params, parse-edn-post-body, wrap-reading-params,
        // wrap-keyword-params and wrap-params, and finally accept-edn-default, whose result
        // becomes the root. A wrapper Var with no root would be invoked as Var's unbound
        // placeholder, which throws.
        routesVar.bindRoot(((IFn) acceptEdnDefaultVar.getRawRoot()).invoke(
                ((IFn) wrapParamsVar.getRawRoot()).invoke(((IFn) wrapKeywordParamsVar.getRawRoot()).invoke(
                        ((IFn) wrapReadingParamsVar.getRawRoot()).invoke(((IFn) parseEdnPostBodyVar
                                .getRawRoot()).invoke(
                                        ((IFn) removeNilParamsVar.getRawRoot()).invoke(((IFn) wrapCorsPreflightVar
                                                .getRawRoot()).invoke(
                                                        ((IFn) wrapCorsRequestVar.getRawRoot())
                                                                .invoke(new rest$fn__16510())))))))));
        // servlet, service-queue, event-servlet, start and -main are bound after routes; building
        // routes reads none of them.
        servletVar.setMeta((IPersistentMap) servletMeta);
        servletVar.bindRoot(new rest$servlet());
        serviceQueueVar.setMeta((IPersistentMap) serviceQueueMeta);
        serviceQueueVar.bindRoot(new rest$service_queue());
        eventServletVar.setMeta((IPersistentMap) eventServletMeta);
        eventServletVar.bindRoot(new rest$event_servlet());
        startVar.setMeta((IPersistentMap) startMeta);
        startVar.bindRoot(new rest$start());
        mainVar.setMeta((IPersistentMap) mainMeta);
        // -main is bound last, so once load() returns without an exception, every torvania.rest
        // Var declared in this class has a root.
        mainVar.bindRoot(new rest$_main());
    }

    /**
     * Finds or creates the Vars from in-ns through query and builds their metadata. It interns
     * Vars but binds no roots; roots are set only in load().
     */
    public static void initConstants0() {
        // RT.var looks up the named Var in its namespace and creates the namespace and an unbound
        // Var if either is missing; it does not load that namespace's code.
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        // A symbol, not a namespace object; in-ns resolves or creates the namespace from it when
        // load() runs.
        torvaniaRestNs = (AFn) Symbol.intern(null, "torvania.rest");
        clojureCoreNs = (AFn) Symbol.intern(null, "clojure.core");
        // The flag's global root is left alone; load() changes only the thread binding.
        warnOnReflectionVar = (Var) RT.var("clojure.core", "*warn-on-reflection*");
        setStorageMapVar = (Var) RT.var("torvania.rest", "set-storage-map");
        // Keyword and value both use interned or boxed constants, so later equality checks between
        // them and map entries hold by value.
        columnKey = (Keyword) RT.keyword(null, "column");
        columnValue = 1;
        arglistsKey = (Keyword) RT.keyword(null, "arglists");
        // The outer list holds one vector per arity; here a single arity with the one parameter
        // alias-uri-map.
        setStorageMapArglists = PersistentList
                .create(Arrays
                        .asList(new Object[] {
                                RT.vector(
                                        new Object[] { Symbol.intern(null, "alias-uri-map") })
                        }));
        // RT.map takes alternating keys and values, so this array yields {:arglists
        // ([alias-uri-map]), :column 1}. Every other metadata map with arglists follows this
        // two-pair shape.
        setStorageMapMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "alias-uri-map") }) })),
                        RT.keyword(null, "column"),
                        1 });
        readEdnVar = (Var) RT.var("torvania.rest", "read-edn");
        // Two arities, [str] and [stm encoding]. withMeta returns a new symbol carrying a :tag
        // map, so str and encoding are tagged with the symbol String and stm with InputStream.
        readEdnArglists = PersistentList
                .create(Arrays
                        .asList(new Object[] {
                                RT.vector(new Object[] { ((IObj) Symbol.intern(null, "str"))
                                        .withMeta((IPersistentMap) RT.map(
                                                new Object[] {
                                                        RT.keyword(null,
                                                                "tag"),
                                                        Symbol.intern(null, "String") })) }),
                                RT.vector(new Object[] {
                                        ((IObj) Symbol.intern(null, "stm"))
                                                .withMeta((IPersistentMap) RT.map(
                                                        new Object[] { RT.keyword(null, "tag"),
                                                                Symbol.intern(null,
                                                                        "InputStream") })),
                                        ((IObj) Symbol.intern(null, "encoding"))
                                                .withMeta((IPersistentMap) RT.map(
                                                        new Object[] { RT.keyword(null, "tag"),
                                                                Symbol.intern(null,
                                                                        "String") })) }) }));
        // Rebuilds the same two arities inside the map instead of reusing readEdnArglists; the
        // tagged symbols here are separate objects with equal values.
        readEdnMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                ((IObj) Symbol.intern(null, "str")).withMeta(
                                                        (IPersistentMap) RT
                                                                .map(new Object[] {
                                                                        RT.keyword(null, "tag"),
                                                                        Symbol.intern(null,
                                                                                "String") })) }),
                                                RT.vector(new Object[] {
                                                        ((IObj) Symbol.intern(null, "stm"))
                                                                .withMeta((IPersistentMap) RT
                                                                        .map(new Object[] {
                                                                                RT.keyword(null,
                                                                                        "tag"),
                                                                                Symbol.intern(null,
                                                                                        "InputStream") })),
                                                        ((IObj) Symbol.intern(null, "encoding"))
                                                                .withMeta((IPersistentMap) RT
                                                                        .map(new Object[] {
                                                                                RT.keyword(null,
                                                                                        "tag"),
                                                                                Symbol.intern(null,
                                                                                        "String") })) }) })),
                        RT.keyword(null, "column"),
                        1 });
        // db-uri, conn and db-transact all record [storage dbname].
        dbUriVar = (Var) RT.var("torvania.rest", "db-uri");
        dbUriArglists = PersistentList
                .create(Arrays
                        .asList(new Object[] {
                                RT.vector(new Object[] { Symbol.intern(null, "storage"),
                                        Symbol.intern(null, "dbname") })
                        }));
        dbUriMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "storage"),
                                                Symbol.intern(null, "dbname") }) })),
                        RT.keyword(null, "column"),
                        1 });
        connVar = (Var) RT.var("torvania.rest", "conn");
        connArglists = PersistentList
                .create(Arrays
                        .asList(new Object[] {
                                RT.vector(new Object[] { Symbol.intern(null, "storage"),
                                        Symbol.intern(null, "dbname") })
                        }));
        // Same shape as db-uri's metadata: a single arity [storage dbname] plus :column 1.
        connMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "storage"),
                                                Symbol.intern(null, "dbname") }) })),
                        RT.keyword(null, "column"),
                        1 });
        responseVar = (Var) RT.var("torvania.rest", "response");
        responseArglists = PersistentList.create(
                Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "data") }) }));
        responseMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "data") }) })),
                        RT.keyword(null, "column"),
                        1 });
        tstVar = (Var) RT.var("torvania.rest", "tst");
        tstArglists = PersistentList
                .create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "req") }) }));
        tstMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "req") }) })),
                        RT.keyword(null, "column"),
                        1 });
        windowedVar = (Var) RT.var("torvania.rest", "windowed");
        // The second parameter is recorded as the map {:keys [basis-t as-of since history]}, so
        // the metadata shows one symbol followed by a destructuring form.
        windowedArglists = PersistentList
                .create(Arrays
                        .asList(new Object[] { RT.vector(
                                new Object[] { Symbol.intern(null, "db"),
                                        RT.map(new Object[] {
                                                RT.keyword(null, "keys"), RT.vector(
                                                        new Object[] { Symbol.intern(null, "basis-t"),
                                                                Symbol.intern(null, "as-of"), Symbol
                                                                        .intern(null, "since"),
                                                                Symbol.intern(null, "history") }) }) }) }));
        windowedMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "db"),
                                                RT.map(new Object[] {
                                                        RT.keyword(null, "keys"), RT.vector(
                                                                new Object[] { Symbol.intern(null, "basis-t"),
                                                                        Symbol.intern(null, "as-of"),
                                                                        Symbol.intern(null, "since"),
                                                                        Symbol.intern(null, "history") }) }) }) })),
                        RT.keyword(null, "column"),
                        1 });
        limitedVar = (Var) RT.var("torvania.rest", "limited");
        // Same pattern as windowed, with {:keys [offset limit]} as the second parameter.
        limitedArglists = PersistentList
                .create(Arrays
                        .asList(new Object[] { RT.vector(
                                new Object[] { Symbol.intern(null, "data"),
                                        RT.map(new Object[] {
                                                RT.keyword(null, "keys"), RT
                                                        .vector(new Object[] { Symbol.intern(null, "offset"),
                                                                Symbol.intern(null, "limit") }) }) }) }));
        limitedMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "data"),
                                                RT.map(new Object[] {
                                                        RT.keyword(null, "keys"), RT
                                                                .vector(new Object[] { Symbol.intern(null, "offset"),
                                                                        Symbol.intern(null, "limit") }) }) }) })),
                        RT.keyword(null, "column"),
                        1 });
        datomToMapVar = (Var) RT.var("torvania.rest", "datom->map");
        datomToMapArglists = PersistentList
                .create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "d") }) }));
        datomToMapMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "d") }) })),
                        RT.keyword(null, "column"),
                        1 });
        // A single three-parameter arity: tx-ret, storage and dbname.
        prepTxRetVar = (Var) RT.var("torvania.rest", "prep-tx-ret");
        prepTxRetArglists = PersistentList
                .create(Arrays
                        .asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "tx-ret"),
                                Symbol.intern(null, "storage"), Symbol.intern(null, "dbname") }) }));
        prepTxRetMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "tx-ret"), Symbol.intern(null, "storage"),
                                                Symbol.intern(null, "dbname") }) })),
                        RT.keyword(null, "column"),
                        1 });
        wrapReadingParamsVar = (Var) RT.var("torvania.rest", "wrap-reading-params");
        wrapReadingParamsArglists = PersistentList.create(
                Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "handler") }) }));
        wrapReadingParamsMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "handler") }) })),
                        RT.keyword(null, "column"),
                        1 });
        // The trailing question mark is part of the Var name, matches-origin-whitelist?, and
        // RT.var takes it as given.
        matchesOriginWhitelistVar = (Var) RT.var("torvania.rest", "matches-origin-whitelist?");
        matchesOriginWhitelistArglists = PersistentList.create(
                Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "whitelist"),
                        Symbol.intern(null, "origin") }) }));
        matchesOriginWhitelistMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "whitelist"),
                                                Symbol.intern(null, "origin") }) })),
                        RT.keyword(null, "column"),
                        1 });
        wrapCorsPreflightVar = (Var) RT.var("torvania.rest", "wrap-cors-preflight");
        wrapCorsPreflightArglists = PersistentList.create(
                Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "handler") }) }));
        wrapCorsPreflightMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "handler") }) })),
                        RT.keyword(null, "column"),
                        1 });
        wrapCorsRequestVar = (Var) RT.var("torvania.rest", "wrap-cors-request");
        wrapCorsRequestArglists = PersistentList.create(
                Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "handler") }) }));
        wrapCorsRequestMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "handler") }) })),
                        RT.keyword(null, "column"),
                        1 });
        htmlMediaVar = (Var) RT.var("torvania.rest", "html-media");
        htmlMediaMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "column"), 1 });
        // Strings in HTTP Accept syntax, where q sets a preference from 0 to 1; here text/html
        // ranks 0.9 and application/xhtml+xml 0.8.
        htmlMediaTypes = (AFn) RT.vector(new Object[] { "text/html;q=0.9", "application/xhtml+xml;q=0.8" });
        ednMediaVar = (Var) RT.var("torvania.rest", "edn-media");
        ednMediaMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "column"), 1 });
        // A single type with no q parameter; in HTTP media-range syntax a missing q counts as 1.
        ednMediaTypes = (AFn) RT.vector(new Object[] { "application/edn" });
        ednOrHtmlMediaVar = (Var) RT.var("torvania.rest", "edn-or-html-media");
        ednOrHtmlMediaMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "column"), 1 });
        // Kept as a Var and dereferenced with getRawRoot at use, so load() calls whatever root
        // clojure.core/concat holds when it runs.
        concatVar = (Var) RT.var("clojure.core", "concat");
        html5Var = (Var) RT.var("torvania.rest", "html5");
        // The & symbol marks the following symbol, forms, as collecting all remaining arguments.
        html5Arglists = PersistentList
                .create(Arrays
                        .asList(new Object[] {
                                RT.vector(new Object[] { Symbol.intern(null, "&"), Symbol.intern(null, "forms") })
                        }));
        html5Meta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "&"),
                                                Symbol.intern(null, "forms") }) })),
                        RT.keyword(null, "column"),
                        1 });
        indexVar = (Var) RT.var("torvania.rest", "index");
        // The parameter name is used exactly as given; index, api, stores and query all share it.
        indexArglists = PersistentList.create(
                Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "request__15898__auto__") }) }));
        indexMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "request__15898__auto__") }) })),
                        RT.keyword(null, "column"),
                        1 });
        apiVar = (Var) RT.var("torvania.rest", "api");
        apiArglists = PersistentList
                .create(Arrays
                        .asList(new Object[] {
                                RT.vector(new Object[] { Symbol.intern(null, "request__15898__auto__") })
                        }));
        apiMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "request__15898__auto__") }) })),
                        RT.keyword(null, "column"),
                        1 });
        // A single parameter, method-set.
        requestMethodInVar = (Var) RT.var("torvania.rest", "request-method-in");
        requestMethodInArglists = PersistentList.create(
                Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "method-set") }) }));
        requestMethodInMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "method-set") }) })),
                        RT.keyword(null, "column"),
                        1 });
        storesVar = (Var) RT.var("torvania.rest", "stores");
        storesArglists = PersistentList
                .create(Arrays
                        .asList(new Object[] {
                                RT.vector(new Object[] { Symbol.intern(null, "request__15898__auto__") })
                        }));
        storesMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "request__15898__auto__") }) })),
                        RT.keyword(null, "column"),
                        1 });
        catalogVar = (Var) RT.var("torvania.rest", "catalog");
        // The only single-parameter arity among the database Vars: [storage].
        catalogArglists = PersistentList.create(
                Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "storage") }) }));
        catalogMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "storage") }) })),
                        RT.keyword(null, "column"),
                        1 });
        datomsTableVar = (Var) RT.var("torvania.rest", "datoms-table");
        // Three parameters: id, datoms and ecell.
        datomsTableArglists = PersistentList
                .create(Arrays
                        .asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "id"),
                                Symbol.intern(null, "datoms"), Symbol.intern(null, "ecell") }) }));
        datomsTableMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "id"), Symbol.intern(null, "datoms"),
                                                Symbol.intern(null, "ecell") }) })),
                        RT.keyword(null, "column"),
                        1 });
        dbTransactVar = (Var) RT.var("torvania.rest", "db-transact");
        dbTransactArglists = PersistentList.create(
                Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "storage"),
                        Symbol.intern(null, "dbname") }) }));
        dbTransactMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "storage"),
                                                Symbol.intern(null, "dbname") }) })),
                        RT.keyword(null, "column"),
                        1 });
        dbInfoVar = (Var) RT.var("torvania.rest", "db-info");
        // db-info, db-datoms, db-entity and db-events each build an equal [storage dbname t] list
        // separately.
        dbInfoArglists = PersistentList
                .create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "storage"),
                        Symbol.intern(null, "dbname"), Symbol.intern(null, "t") }) }));
        dbInfoMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "storage"),
                                                Symbol.intern(null, "dbname"),
                                                Symbol.intern(null, "t") }) })),
                        RT.keyword(null, "column"),
                        1 });
        getDatomsVar = (Var) RT.var("torvania.rest", "get-datoms");
        // get-datoms and get-range both take params before db.
        getDatomsArglists = PersistentList
                .create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "params"),
                        Symbol.intern(null, "db") }) }));
        getDatomsMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "params"),
                                                Symbol.intern(null, "db") }) })),
                        RT.keyword(null, "column"),
                        1 });
        getRangeVar = (Var) RT.var("torvania.rest", "get-range");
        getRangeArglists = PersistentList
                .create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "params"),
                        Symbol.intern(null, "db") }) }));
        getRangeMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "params"),
                                                Symbol.intern(null, "db") }) })),
                        RT.keyword(null, "column"),
                        1 });
        dbDatomsVar = (Var) RT.var("torvania.rest", "db-datoms");
        dbDatomsArglists = PersistentList.create(
                Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "storage"),
                        Symbol.intern(null, "dbname"), Symbol.intern(null, "t") }) }));
        dbDatomsMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "storage"),
                                                Symbol.intern(null, "dbname"),
                                                Symbol.intern(null, "t") }) })),
                        RT.keyword(null, "column"),
                        1 });
        dbEntityVar = (Var) RT.var("torvania.rest", "db-entity");
        dbEntityArglists = PersistentList.create(
                Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "storage"),
                        Symbol.intern(null, "dbname"), Symbol.intern(null, "t") }) }));
        dbEntityMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "storage"),
                                                Symbol.intern(null, "dbname"),
                                                Symbol.intern(null, "t") }) })),
                        RT.keyword(null, "column"),
                        1 });
        queryVar = (Var) RT.var("torvania.rest", "query");
        queryArglists = PersistentList
                .create(Arrays
                        .asList(new Object[] {
                                RT.vector(new Object[] { Symbol.intern(null, "request__15898__auto__") })
                        }));
        queryMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "request__15898__auto__") }) })),
                        RT.keyword(null, "column"),
                        1 });
    }

    /**
     * Continues the same pattern from db-events to -main and also looks up the two Ring middleware
     * Vars needed for routes; like initConstants0, it must finish before load().
     */
    public static void initConstants1() {
        dbEventsVar = (Var) RT.var("torvania.rest", "db-events");
        dbEventsArglists = PersistentList
                .create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "storage"),
                        Symbol.intern(null, "dbname"), Symbol.intern(null, "t") }) }));
        dbEventsMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "storage"),
                                                Symbol.intern(null, "dbname"),
                                                Symbol.intern(null, "t") }) })),
                        RT.keyword(null, "column"),
                        1 });
        loadResourceVar = (Var) RT.var("torvania.rest", "load-resource");
        // Two parameters, req and res.
        loadResourceArglists = PersistentList
                .create(Arrays
                        .asList(new Object[] {
                                RT.vector(new Object[] { Symbol.intern(null, "req"), Symbol.intern(null, "res") })
                        }));
        loadResourceMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "req"),
                                                Symbol.intern(null, "res") }) })),
                        RT.keyword(null, "column"),
                        1 });
        parseEdnPostBodyVar = (Var) RT.var("torvania.rest", "parse-edn-post-body");
        // The four request wrappers set up from here on each record the single parameter h.
        parseEdnPostBodyArglists = PersistentList.create(
                Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "h") }) }));
        parseEdnPostBodyMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "h") }) })),
                        RT.keyword(null, "column"),
                        1 });
        acceptEdnDefaultVar = (Var) RT.var("torvania.rest", "accept-edn-default");
        acceptEdnDefaultArglists = PersistentList.create(
                Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "h") }) }));
        acceptEdnDefaultMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "h") }) })),
                        RT.keyword(null, "column"),
                        1 });
        logRequestVar = (Var) RT.var("torvania.rest", "log-request");
        logRequestArglists = PersistentList.create(
                Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "h") }) }));
        logRequestMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "h") }) })),
                        RT.keyword(null, "column"),
                        1 });
        removeNilParamsVar = (Var) RT.var("torvania.rest", "remove-nil-params");
        removeNilParamsArglists = PersistentList.create(
                Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "h") }) }));
        removeNilParamsMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "h") }) })),
                        RT.keyword(null, "column"),
                        1 });
        // routes gets only :column metadata because its root is a built value, not a function
        // definition with arglists.
        routesVar = (Var) RT.var("torvania.rest", "routes");
        routesMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "column"), 1 });
        // Found or created in ring.middleware.params. Its root must be present by the time load()
        // builds routes, since this class never binds it.
        wrapParamsVar = (Var) RT.var("ring.middleware.params", "wrap-params");
        // Same rule for ring.middleware.keyword-params: it is read when routes is built and never
        // bound here.
        wrapKeywordParamsVar = (Var) RT.var("ring.middleware.keyword-params", "wrap-keyword-params");
        servletVar = (Var) RT.var("torvania.rest", "servlet");
        servletArglists = PersistentList.create(
                Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "handler") }) }));
        servletMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "handler") }) })),
                        RT.keyword(null, "column"),
                        1 });
        serviceQueueVar = (Var) RT.var("torvania.rest", "service-queue");
        // The first parameter desc is tagged String through withMeta; clients carries no tag.
        serviceQueueArglists = PersistentList
                .create(Arrays.asList(new Object[] {
                        RT.vector(new Object[] {
                                ((IObj) Symbol.intern(null, "desc")).withMeta((IPersistentMap) RT
                                        .map(new Object[] { RT.keyword(null, "tag"),
                                                Symbol.intern(null, "String") })),
                                Symbol.intern(null, "clients") }) }));
        serviceQueueMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                ((IObj) Symbol.intern(null, "desc")).withMeta(
                                                        (IPersistentMap) RT.map(
                                                                new Object[] { RT.keyword(null, "tag"),
                                                                        Symbol.intern(null,
                                                                                "String") })),
                                                Symbol.intern(null, "clients") }) })),
                        RT.keyword(null, "column"),
                        1 });
        eventServletVar = (Var) RT.var("torvania.rest", "event-servlet");
        // An empty vector inside the list records exactly one arity that takes no arguments.
        eventServletArglists = PersistentList.create(Arrays.asList(new Object[] {
                RT.vector(new Object[0])
        }));
        eventServletMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[0]) })),
                        RT.keyword(null, "column"),
                        1 });
        startVar = (Var) RT.var("torvania.rest", "start");
        startArglists = PersistentList
                .create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "port") }) }));
        startMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "port") }) })),
                        RT.keyword(null, "column"),
                        1 });
        // Variadic: all arguments are collected into args.
        mainVar = (Var) RT.var("torvania.rest", "-main");
        mainArglists = PersistentList.create(
                Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "&"),
                        Symbol.intern(null, "args") }) }));
        mainMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(
                                Arrays.asList(
                                        new Object[] { RT.vector(new Object[] {
                                                Symbol.intern(null, "&"),
                                                Symbol.intern(null, "args") }) })),
                        RT.keyword(null, "column"),
                        1 });
    }

    // Rethrows any throwable unchanged, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the same
        // object is thrown. At the call site T is inferred as an unchecked type, so no throws
        // clause is needed; for example, an IOException from load() surfaces as that same
        // IOException, as the cause the JVM reports.
        throw (T) thrown;
    }
}
