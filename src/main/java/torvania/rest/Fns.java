/*
 * Holds the Var handles and helpers that the torvania.rest function classes share. vcall invokes a
 * Var's root at call time, so a redefined function is picked up on the next call. fn turns Java
 * lambdas into Clojure functions for middleware and liberator decisions, and resource builds
 * liberator resources whose EDN bodies get printed.
 */
package torvania.rest;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.IRecord;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * What the torvania.rest function classes share: the Vars they call, fn adapters for resource
 * decisions and handlers, resource building, request and context access.
 */
public final class Fns {
    /**
     * apply may throw checked exceptions, which fn passes on unchecked.
     */
    public interface F1 { Object apply(Object a) throws Exception; }

    /**
     * RT.var interns the Var, creating an unbound one if the namespace does not yet have that
     * name.
     */
    public static Var v(String ns, String name) { return RT.var(ns, name); }

    public static final Var CREATE_DATABASE = v("torvania.peer", "create-database"),
            DATABASE_NAMES = v("torvania.peer", "get-database-names"), CONNECT = v("torvania.peer", "connect"),
            DB = v("torvania.peer", "db"), TRANSACT = v("torvania.peer", "transact"),
            BASIS_T = v("torvania.peer", "basis-t"), AS_OF = v("torvania.peer", "as-of"),
            SINCE = v("torvania.peer", "since"), HISTORY = v("torvania.peer", "history"),
            DATOMS = v("torvania.peer", "datoms"), INDEX_RANGE = v("torvania.peer", "index-range"),
            ENTITY = v("torvania.peer", "entity"), Q = v("torvania.peer", "q"),
            TX_REPORT_QUEUE = v("torvania.peer", "tx-report-queue"), LOG = v("torvania.peer", "log"),
            TX_RANGE = v("torvania.peer", "tx-range"), TOUCH = v("torvania.query", "touch"),
            RESOURCE = v("liberator.core", "resource"), RING_RESPONSE = v("liberator.representation", "ring-response"),
            AS_RESPONSE = v("liberator.representation", "as-response"),
            BUILD_REQUEST = v("ring.util.servlet", "build-request-map"),
            UPDATE_RESPONSE = v("ring.util.servlet", "update-servlet-response"),
            RENDER_HTML = v("hiccup.compiler", "render-html"), ESCAPE_HTML = v("hiccup.util", "escape-html"),
            EDN_READ = v("clojure.edn", "read"), EDN_READ_STRING = v("clojure.edn", "read-string"),
            PR_STR = v("clojure.core", "pr-str"), DEREF = v("clojure.core", "deref"),
            STORAGE_MAP = v("torvania.rest", "storage-map"), ORIGIN_WHITELIST = v("torvania.rest", "origin-whitelist"),
            DB_URI = v("torvania.rest", "db-uri"), CONN = v("torvania.rest", "conn"),
            RESPONSE = v("torvania.rest", "response"), TST = v("torvania.rest", "tst"),
            WINDOWED = v("torvania.rest", "windowed"), LIMITED = v("torvania.rest", "limited"),
            DATOM_TO_MAP = v("torvania.rest", "datom->map"), PREP_TX_RET = v("torvania.rest", "prep-tx-ret"),
            MATCHES = v("torvania.rest", "matches-origin-whitelist?"), EDN_OR_HTML = v("torvania.rest", "edn-or-html-media"),
            HTML5 = v("torvania.rest", "html5"), REQUEST_METHOD_IN = v("torvania.rest", "request-method-in"),
            DATOMS_TABLE = v("torvania.rest", "datoms-table"), GET_DATOMS = v("torvania.rest", "get-datoms"),
            GET_RANGE = v("torvania.rest", "get-range"), READ_EDN = v("torvania.rest", "read-edn"),
            LOAD_RESOURCE = v("torvania.rest", "load-resource"), ROUTES = v("torvania.rest", "routes"),
            SERVLET = v("torvania.rest", "servlet"), EVENT_SERVLET = v("torvania.rest", "event-servlet"),
            SERVICE_QUEUE = v("torvania.rest", "service-queue"), LOG_REQUEST = v("torvania.rest", "log-request"),
            SET_STORAGE_MAP = v("torvania.rest", "set-storage-map"), START = v("torvania.rest", "start");

    public static Keyword k(String name) { return Keyword.intern(name); }

    public static final Keyword REQUEST = k("request"), PARAMS = k("params"), HEADERS = k("headers"),
            METHOD = k("request-method"), URI = k("uri"), STATUS = k("status"), BODY = k("body"),
            GET = k("get"), POST = k("post"), DBK = Keyword.intern("torvania.rest", "db"),
            CLIENTS = Keyword.intern("torvania.rest", "clients"), ALIAS = Keyword.intern("db", "alias");

    public static AFunction fn(F1 f) {
        return new AFunction() {
            public Object invoke(Object a) {
                // sneakyThrow rethrows a checked exception from f as it is, without wrapping it.
                try { return f.apply(a); } catch (Exception e) { throw Util.sneakyThrow(e); }
            }
        };
    }

    /**
     * getRawRoot reads the root binding and ignores any thread-local binding. With no args, RT.seq
     * of the empty array is nil, and applyTo calls the no-argument arity.
     */
    public static Object vcall(Var var, Object... args) { return ((IFn) var.getRawRoot()).applyTo(RT.seq(args)); }

    /**
     * The Var's root must be derefable, such as an atom; this returns its current value.
     */
    public static Object deref(Var var) { return ((IDeref) var.getRawRoot()).deref(); }

    /**
     * createAsIfByAssoc lets a later duplicate key replace an earlier one, as assoc would.
     */
    public static Object map(Object... kvs) { return PersistentArrayMap.createAsIfByAssoc(kvs); }

    public static Object vec(Object... xs) { return PersistentVector.create(xs); }

    /** Liberator's as-response, the data of a handler printed first when the representation is EDN. */
    static final AFunction EDN_AS_RESPONSE = new AFunction() {
        public Object invoke(Object data, Object ctx) {
            boolean edn = "application/edn".equals(get(ctx, k("representation"), k("media-type")));
            // Nil data gives nil. For EDN, data other than a record is printed first, so {:a 1}
            // becomes the string "{:a 1}". Records and non-EDN data reach as-response unchanged.
            return data == null ? null : vcall(AS_RESPONSE, edn && !(data instanceof IRecord) ? vcall(PR_STR, data) : data, ctx);
        }
    };

    /** A liberator resource from alternating option names (without the colon) and values. */
    public static Object resource(Object... kvs) {
        // kvs must alternate string names and values. The names are replaced by keywords in the
        // caller's own array.
        for (int i = 0; i < kvs.length; i += 2) kvs[i] = k((String) kvs[i]);
        return ((IFn) RESOURCE.getRawRoot()).applyTo(RT.listStar(k("as-response"), EDN_AS_RESPONSE, RT.seq(kvs)));
    }

    public static Object get(Object m, Object... path) {
        // A nil at any step stays nil, since RT.get of nil returns nil, so a missing level yields
        // nil instead of throwing.
        for (Object p : path) m = RT.get(m, p);
        return m;
    }

    public static Object param(Object ctx, String name) { return get(ctx, REQUEST, PARAMS, k(name)); }

    public static Object plain(int status, String body) {
        return map(STATUS, (long) status, HEADERS, map("Content-Type", "text/plain;charset=UTF-8"), BODY, body);
    }

    /** The exists? decision of a database resource: puts the (windowed) db under ::db, or nil for 404. */
    public static AFunction dbExists(Object storage, Object dbname, Object t) {
        return fn(ctx -> {
            Object conn = vcall(CONN, storage, dbname);
            // conn gives nil for an unknown database, and the decision ends there.
            if (conn == null) return null;
            Object db = vcall(DB, conn);
            // A t beyond the newest transaction is refused: t 1005 against basis-t 1000 returns
            // nil.
            if (t != null && ((Number) t).longValue() > ((Number) vcall(BASIS_T, db)).longValue()) return null;
            // t goes into the params as :basis-t so that windowed applies it first. When t is nil
            // the key holds nil and windowed skips it.
            Object w = vcall(WINDOWED, db, RT.assoc(get(ctx, REQUEST, PARAMS), k("basis-t"), t));
            return map(DBK, w, k("torvania.rest/conn"), conn);
        });
    }

    /**
     * For example, storage "dev" and dbname "people" give "dev/people".
     */
    public static String alias(Object storage, Object dbname) { return storage + "/" + dbname; }
}
