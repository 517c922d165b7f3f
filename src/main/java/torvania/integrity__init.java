/*
 * Makes the torvania.integrity functions callable through the Clojure runtime. It first builds, in
 * a fixed order, the Vars, argument lists and metadata maps those functions need, then attaches a
 * function object to each Var. __init0, __init1 and __init2 only fill public static fields, and no
 * torvania.integrity Var gets a root until load() runs. The static block pushes thread bindings
 * for the namespace and class loader, calls load(), and pops those bindings in a finally clause,
 * so the namespace switch made during loading lasts only for initialization. Any failure escapes
 * unchanged and leaves the class unusable.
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
 * Static holder for the torvania.integrity namespace. Its static block fills every field below and
 * then runs load(), which binds each function object to its Var. Loading this class once is what
 * makes the namespace's functions callable.
 */
public class integrity__init{
/**
 * Holds the clojure.core in-ns Var. load() calls its raw root with NS_TORVANIA_INTEGRITY as the
 * single argument, which bypasses any thread binding of in-ns itself and makes that namespace
 * current before anything is bound.
 */
public static Var VAR_IN_NS;
/**
 * Typed AFn but holds a Symbol.
 */
public static AFn NS_TORVANIA_INTEGRITY;
/**
 * Unqualified symbol for clojure.core, used only in load() as the other side of an equality test
 * with NS_TORVANIA_INTEGRITY. Symbol equality compares the namespace part and the name. Both
 * operands have a null namespace part and different names, so the test always comes out unequal.
 */
public static AFn NS_CLOJURE_CORE;
/**
 * Set to true at the start of the binding phase in load(). Var.set alters only a thread binding
 * and throws IllegalStateException when the Var has none on the current thread. Calling load()
 * outside the binding context that the static block sets up could therefore fail at that point.
 */
public static Var VAR_WARN_ON_REFLECTION;
/**
 * First of the per-function triples: each function name has a VAR_ field, an ARGLISTS_ field and a
 * META_ field with the same suffix, assigned together in one of the init methods. load() reads the
 * VAR_ and META_ members of each triple, so all three must be kept in step when a function is
 * added, renamed or removed.
 */
public static Var VAR_PROGRESS_REDUCE;
/**
 * Keywords are interned, so every RT.keyword(null, "column") call inside the META maps returns
 * this same instance. A lookup with this field therefore finds the :column entry by identity as
 * well as by equality.
 */
public static Keyword KW_COLUMN;
/**
 * Boxed 1 used as the :column value of every META map. It is assigned in __init0 before the first
 * map is built, and the maps in __init1 and __init2 read it as well. Running those methods before
 * __init0 would store a null column instead of 1.
 */
public static Object INT_ONE;
public static Keyword KW_ARGLISTS;
/**
 * Separate copy of the argument list that META_PROGRESS_REDUCE stores under :arglists. Both are
 * built from the same literal pieces with no shared reference, so they are equal but distinct
 * objects. A change to one of those two lines needs the same change on the other.
 */
public static Object ARGLISTS_PROGRESS_REDUCE;
/**
 * Typed AFn because the persistent maps that RT.map returns extend AFn; load() casts it to
 * IPersistentMap for Var.setMeta. Like every META field here, it has exactly two entries:
 * :arglists and :column.
 */
public static AFn META_PROGRESS_REDUCE;
public static Var VAR_PROGRESS_DOT;
public static Object ARGLISTS_PROGRESS_DOT;
public static AFn META_PROGRESS_DOT;
public static Var VAR_CAUTERIZE;
public static Object ARGLISTS_CAUTERIZE;
public static AFn META_CAUTERIZE;
public static Var VAR_NOHISTORY_ATTRS;
public static Object ARGLISTS_NOHISTORY_ATTRS;
public static AFn META_NOHISTORY_ATTRS;
public static Var VAR_EVER_NOHISTORY_ATTRS;
public static Object ARGLISTS_EVER_NOHISTORY_ATTRS;
public static AFn META_EVER_NOHISTORY_ATTRS;
public static Var VAR_ATTR_DATOMS;
public static Object ARGLISTS_ATTR_DATOMS;
public static AFn META_ATTR_DATOMS;
public static Var VAR_CONNECTION_RESOURCES;
public static Object ARGLISTS_CONNECTION_RESOURCES;
public static AFn META_CONNECTION_RESOURCES;
public static Var VAR_REPORTER;
public static Object ARGLISTS_REPORTER;
public static AFn META_REPORTER;
public static Var VAR_UNIQUE_ATTRIBUTES;
public static Object ARGLISTS_UNIQUE_ATTRIBUTES;
public static AFn META_UNIQUE_ATTRIBUTES;
public static Var VAR_CARD_ONES;
public static Object ARGLISTS_CARD_ONES;
public static AFn META_CARD_ONES;
public static Var VAR_DUPS;
public static Object ARGLISTS_DUPS;
public static AFn META_DUPS;
/**
 * Its argument list declares one parameter, a two-element vector pattern. The documented call
 * therefore passes a single pair rather than two datoms side by side. non-unique? has the same
 * shape.
 */
public static Var VAR_RESTATEMENT_Q;
public static Object ARGLISTS_RESTATEMENT_Q;
public static AFn META_RESTATEMENT_Q;
public static Var VAR_NON_UNIQUE_Q;
public static Object ARGLISTS_NON_UNIQUE_Q;
public static AFn META_NON_UNIQUE_Q;
public static Var VAR_MAX_T;
public static Object ARGLISTS_MAX_T;
public static AFn META_MAX_T;
public static Var VAR_RESTATED_CARD_ONE_SEQ;
public static Object ARGLISTS_RESTATED_CARD_ONE_SEQ;
public static AFn META_RESTATED_CARD_ONE_SEQ;
public static Var VAR_UNIQUE_VIOLATION_SEQ;
public static Object ARGLISTS_UNIQUE_VIOLATION_SEQ;
public static AFn META_UNIQUE_VIOLATION_SEQ;
public static Var VAR_ATTR_ID_SET;
public static Object ARGLISTS_ATTR_ID_SET;
public static AFn META_ATTR_ID_SET;
public static Var VAR_MAKE_TUPLER;
public static Object ARGLISTS_MAKE_TUPLER;
public static AFn META_MAKE_TUPLER;
public static Var VAR_UNFINDABLE_DATOM_SEQ;
public static Object ARGLISTS_UNFINDABLE_DATOM_SEQ;
public static AFn META_UNFINDABLE_DATOM_SEQ;
public static Var VAR_SELFCHECK_INDEX_CLI;
public static Object ARGLISTS_SELFCHECK_INDEX_CLI;
public static AFn META_SELFCHECK_INDEX_CLI;
public static Var VAR_INDEXED_Q;
public static Object ARGLISTS_INDEXED_Q;
public static AFn META_INDEXED_Q;
public static Var VAR_CROSSCHECK_LOG;
public static Object ARGLISTS_CROSSCHECK_LOG;
public static AFn META_CROSSCHECK_LOG;
public static Var VAR_CROSSCHECK_LOG_CLI;
public static Object ARGLISTS_CROSSCHECK_LOG_CLI;
public static AFn META_CROSSCHECK_LOG_CLI;
/**
 * The only Var in this class that load() turns into a macro. load() does this by calling setMacro
 * after the root is bound; every other Var stays an ordinary function.
 */
public static Var VAR_DEFCROSSCHECK;
public static Object ARGLISTS_DEFCROSSCHECK;
public static AFn META_DEFCROSSCHECK;
public static Var VAR_CROSSCHECK_EAVT_EAVT;
public static Object ARGLISTS_CROSSCHECK_EAVT_EAVT;
public static AFn META_CROSSCHECK_EAVT_EAVT;
public static Var VAR_CROSSCHECK_AEVT_AEVT;
public static Object ARGLISTS_CROSSCHECK_AEVT_AEVT;
public static AFn META_CROSSCHECK_AEVT_AEVT;
public static Var VAR_CROSSCHECK_AVET_AVET;
public static Object ARGLISTS_CROSSCHECK_AVET_AVET;
public static AFn META_CROSSCHECK_AVET_AVET;
public static Var VAR_CROSSCHECK_RAET_RAET;
public static Object ARGLISTS_CROSSCHECK_RAET_RAET;
public static AFn META_CROSSCHECK_RAET_RAET;
public static Var VAR_CROSSCHECK_EAVT_AEVT;
public static Object ARGLISTS_CROSSCHECK_EAVT_AEVT;
public static AFn META_CROSSCHECK_EAVT_AEVT;
public static Var VAR_CROSSCHECK_AEVT_EAVT;
public static Object ARGLISTS_CROSSCHECK_AEVT_EAVT;
public static AFn META_CROSSCHECK_AEVT_EAVT;
public static Var VAR_CROSSCHECK_AVET_EAVT;
public static Object ARGLISTS_CROSSCHECK_AVET_EAVT;
public static AFn META_CROSSCHECK_AVET_EAVT;
public static Var VAR_CROSSCHECK_AVET_AEVT;
public static Object ARGLISTS_CROSSCHECK_AVET_AEVT;
public static AFn META_CROSSCHECK_AVET_AEVT;
public static Var VAR_CROSSCHECK_RAET_AEVT;
public static Object ARGLISTS_CROSSCHECK_RAET_AEVT;
public static AFn META_CROSSCHECK_RAET_AEVT;
public static Var VAR_CROSSCHECK_RAET_EAVT;
public static Object ARGLISTS_CROSSCHECK_RAET_EAVT;
public static AFn META_CROSSCHECK_RAET_EAVT;
/**
 * Here the argument vector itself carries the :tag, not a parameter; in Clojure arglists that
 * placement records a return type hint. This is the only arglist built that way in this class.
 */
public static Var VAR_GET_DB;
public static Object ARGLISTS_GET_DB;
public static AFn META_GET_DB;
public static Var VAR_CROSSCHECK_INDEXES;
public static Object ARGLISTS_CROSSCHECK_INDEXES;
public static AFn META_CROSSCHECK_INDEXES;
public static Var VAR_PATH_TO_T;
public static Object ARGLISTS_PATH_TO_T;
public static AFn META_PATH_TO_T;
public static Var VAR_DIR_SEG_INFO_SEQ;
public static Object ARGLISTS_DIR_SEG_INFO_SEQ;
public static AFn META_DIR_SEG_INFO_SEQ;
public static Var VAR_VALIDATE_SEGIDS_ASCENDING_MILLIS;
public static Object ARGLISTS_VALIDATE_SEGIDS_ASCENDING_MILLIS;
public static AFn META_VALIDATE_SEGIDS_ASCENDING_MILLIS;
public static Var VAR_VALIDATE_T_ORDER;
public static Object ARGLISTS_VALIDATE_T_ORDER;
public static AFn META_VALIDATE_T_ORDER;
public static Var VAR_LOG_DIR_ENTRY_SEQ;
public static Object ARGLISTS_LOG_DIR_ENTRY_SEQ;
public static AFn META_LOG_DIR_ENTRY_SEQ;
public static Var VAR_LOG_SEG_T_SEQ;
public static Object ARGLISTS_LOG_SEG_T_SEQ;
public static AFn META_LOG_SEG_T_SEQ;
public static Var VAR_CROSSCHECK_DIR_SEGS;
public static Object ARGLISTS_CROSSCHECK_DIR_SEGS;
public static AFn META_CROSSCHECK_DIR_SEGS;
/**
 * The only Var here whose arglists list three arities. They take a comparator followed by two,
 * three or four seqs.
 */
public static Var VAR_MERGE_SEQS;
public static Object ARGLISTS_MERGE_SEQS;
public static AFn META_MERGE_SEQS;
public static Var VAR_AEVT_DQUARK_SEQ;
public static Object ARGLISTS_AEVT_DQUARK_SEQ;
public static AFn META_AEVT_DQUARK_SEQ;
public static Var VAR_EAVT_DQUARK_SEQ;
public static Object ARGLISTS_EAVT_DQUARK_SEQ;
public static AFn META_EAVT_DQUARK_SEQ;
public static Var VAR_AVET_DQUARK_SEQ;
public static Object ARGLISTS_AVET_DQUARK_SEQ;
public static AFn META_AVET_DQUARK_SEQ;
public static Var VAR_VALIDATE_LOG_CLI;
public static Object ARGLISTS_VALIDATE_LOG_CLI;
public static AFn META_VALIDATE_LOG_CLI;
public static Var VAR_VALIDATE_MEMORY_SAFE;
public static Object ARGLISTS_VALIDATE_MEMORY_SAFE;
public static AFn META_VALIDATE_MEMORY_SAFE;
public static Var VAR_EXCISIONS;
public static Object ARGLISTS_EXCISIONS;
public static AFn META_EXCISIONS;
public static Var VAR_E_TS;
public static Object ARGLISTS_E_TS;
public static AFn META_E_TS;
public static Var VAR_VALIDATE_EXCISION;
public static Object ARGLISTS_VALIDATE_EXCISION;
public static AFn META_VALIDATE_EXCISION;
public static Var VAR_VALIDATE_INDEXED_EXCISIONS;
public static Object ARGLISTS_VALIDATE_INDEXED_EXCISIONS;
public static AFn META_VALIDATE_INDEXED_EXCISIONS;
public static Var VAR_CLUSTERFS_PATH_REACHABILITY;
public static Object ARGLISTS_CLUSTERFS_PATH_REACHABILITY;
public static AFn META_CLUSTERFS_PATH_REACHABILITY;
public static Var VAR_FULLTEXT_PATH_REACHABILITY;
public static Object ARGLISTS_FULLTEXT_PATH_REACHABILITY;
public static AFn META_FULLTEXT_PATH_REACHABILITY;
public static Var VAR_VALIDATE_FULLTEXT;
public static Object ARGLISTS_VALIDATE_FULLTEXT;
public static AFn META_VALIDATE_FULLTEXT;
public static Var VAR_TX_RANGE_TS;
public static Object ARGLISTS_TX_RANGE_TS;
public static AFn META_TX_RANGE_TS;
public static Var VAR_TX_INSTANT_TS;
public static Object ARGLISTS_TX_INSTANT_TS;
public static AFn META_TX_INSTANT_TS;
public static Var VAR_SEQ_DIFFS;
public static Object ARGLISTS_SEQ_DIFFS;
public static AFn META_SEQ_DIFFS;
public static Var VAR_VALIDATE_GARBAGE;
public static Object ARGLISTS_VALIDATE_GARBAGE;
public static AFn META_VALIDATE_GARBAGE;
public static Var VAR_CROSSCHECK_TX_RANGE_WITH_TX_INSTANT;
public static Object ARGLISTS_CROSSCHECK_TX_RANGE_WITH_TX_INSTANT;
public static AFn META_CROSSCHECK_TX_RANGE_WITH_TX_INSTANT;
public static Var VAR_VALIDATE_NOHISTORY;
public static Object ARGLISTS_VALIDATE_NOHISTORY;
public static AFn META_VALIDATE_NOHISTORY;
public static Var VAR_ATTRS_WITH_INCONSISTENT_STATS;
public static Object ARGLISTS_ATTRS_WITH_INCONSISTENT_STATS;
public static AFn META_ATTRS_WITH_INCONSISTENT_STATS;
public static Var VAR_VALIDATE_INDEX_TOTALS;
public static Object ARGLISTS_VALIDATE_INDEX_TOTALS;
public static AFn META_VALIDATE_INDEX_TOTALS;
public static Var VAR_VALIDATE_ALL;
public static Object ARGLISTS_VALIDATE_ALL;
public static AFn META_VALIDATE_ALL;
/**
 * Its arglist holds one empty vector, documenting a zero-argument function. This is the only Var
 * in the class that takes no arguments.
 */
public static Var VAR_PEER_DIAGNOSTICS;
public static Object ARGLISTS_PEER_DIAGNOSTICS;
public static AFn META_PEER_DIAGNOSTICS;
public static Var VAR_STORAGE_DIAGNOSTICS;
public static Object ARGLISTS_STORAGE_DIAGNOSTICS;
public static AFn META_STORAGE_DIAGNOSTICS;
public static Var VAR_DB_DIAGNOSTICS;
public static Object ARGLISTS_DB_DIAGNOSTICS;
public static AFn META_DB_DIAGNOSTICS;
public static Var VAR_DIAGNOSTICS;
public static Object ARGLISTS_DIAGNOSTICS;
public static AFn META_DIAGNOSTICS;
public static Var VAR_DESCRIBE_SEGMENT;
public static Object ARGLISTS_DESCRIBE_SEGMENT;
public static AFn META_DESCRIBE_SEGMENT;

/**
 * Lets the static initializer, which may not throw checked exceptions, pass on anything that
 * load() throws. With no other bound, T in a throws clause is inferred as RuntimeException, so the
 * caller needs no throws clause. The RuntimeException return type exists only so a call can sit
 * after the throw keyword.
 */
private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased to Throwable at run time, so it never fails. The original
      // exception object, checked or not, propagates with its own type and stack trace.
      throw (T) thrown;}

/**
 * Assigns the clojure.core references, the shared keywords and INT_ONE, then the triple for each
 * function from progress-reduce to crosscheck-avet-eavt. Nothing here binds a root or changes
 * metadata. RT.var only finds or interns, so until load() runs these Vars exist but are unbound.
 */
public static void __init0() {
// RT.var finds or interns the named Var in that namespace. in-ns already has a function as its
// root in clojure.core, and load() relies on that when it casts getRawRoot() to IFn and invokes
// it.
VAR_IN_NS = (Var) RT.var("clojure.core", "in-ns");
// Symbol.intern with a null namespace creates a new unqualified symbol on each call. Symbols
// compare by value, so this instance equals any other symbol named torvania.integrity, and in-ns
// finds or creates the namespace by that name.
NS_TORVANIA_INTEGRITY = (AFn) ((Symbol)(Symbol.intern(null, "torvania.integrity")));
NS_CLOJURE_CORE = (AFn) ((Symbol)(Symbol.intern(null, "clojure.core")));
VAR_WARN_ON_REFLECTION = (Var) RT.var("clojure.core", "*warn-on-reflection*");
// RT.var interns the Var in torvania.integrity if it does not exist yet. The Var object is
// therefore stable before any function is bound to it, and other code that resolved the name
// earlier sees the later bindRoot.
VAR_PROGRESS_REDUCE = (Var) RT.var("torvania.integrity", "progress-reduce");
KW_COLUMN = (Keyword) RT.keyword(null, "column");
INT_ONE = (Object) Integer.valueOf(1);
// Interned like KW_COLUMN. The META maps below spell out RT.keyword(null, "arglists") each time
// and get this same Keyword instance back.
KW_ARGLISTS = (Keyword) RT.keyword(null, "arglists");
// One argument vector with four parameters; the third is the map pattern {:keys [progress n]}. It
// documents a call such as (progress-reduce + 0 {:progress p :n 1000} xs), where :progress and :n
// are read from the third argument and any other keys of that map play no part in the binding.
ARGLISTS_PROGRESS_REDUCE = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "f"), Symbol.intern(null, "val"), RT.map(new Object[]{RT.keyword(null, "keys"), RT.vector(new Object[]{Symbol.intern(null, "progress"), Symbol.intern(null, "n")})}), Symbol.intern(null, "coll")})})));
META_PROGRESS_REDUCE = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "f"), Symbol.intern(null, "val"), RT.map(new Object[]{RT.keyword(null, "keys"), RT.vector(new Object[]{Symbol.intern(null, "progress"), Symbol.intern(null, "n")})}), Symbol.intern(null, "coll")})})), RT.keyword(null, "column"), INT_ONE});
VAR_PROGRESS_DOT = (Var) RT.var("torvania.integrity", "progress-dot");
// [& _] documents a variadic function that accepts any number of arguments, including none,
// collected under the name _. That name conventionally marks the arguments as not read.
ARGLISTS_PROGRESS_DOT = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "&"), Symbol.intern(null, "_")})})));
META_PROGRESS_DOT = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "&"), Symbol.intern(null, "_")})})), RT.keyword(null, "column"), INT_ONE});
VAR_CAUTERIZE = (Var) RT.var("torvania.integrity", "cauterize");
// [db & ks] documents one required argument followed by any number of further ones. By Clojure
// rest-argument rules, (cauterize db :a :b) binds ks to (:a :b), and (cauterize db) binds ks to
// nil rather than to an empty list.
ARGLISTS_CAUTERIZE = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "&"), Symbol.intern(null, "ks")})})));
META_CAUTERIZE = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "&"), Symbol.intern(null, "ks")})})), RT.keyword(null, "column"), INT_ONE});
VAR_NOHISTORY_ATTRS = (Var) RT.var("torvania.integrity", "nohistory-attrs");
// nohistory-attrs and ever-nohistory-attrs document the same single parameter db. Their argument
// lists are built separately and are equal but not shared objects.
ARGLISTS_NOHISTORY_ATTRS = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db")})})));
META_NOHISTORY_ATTRS = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db")})})), RT.keyword(null, "column"), INT_ONE});
VAR_EVER_NOHISTORY_ATTRS = (Var) RT.var("torvania.integrity", "ever-nohistory-attrs");
ARGLISTS_EVER_NOHISTORY_ATTRS = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db")})})));
META_EVER_NOHISTORY_ATTRS = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db")})})), RT.keyword(null, "column"), INT_ONE});
VAR_ATTR_DATOMS = (Var) RT.var("torvania.integrity", "attr-datoms");
ARGLISTS_ATTR_DATOMS = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "attrs")})})));
META_ATTR_DATOMS = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "attrs")})})), RT.keyword(null, "column"), INT_ONE});
VAR_CONNECTION_RESOURCES = (Var) RT.var("torvania.integrity", "connection-resources");
// connection-resources takes a single uri, the same positional parameter that validate-log-cli and
// the diagnostics entries declare.
ARGLISTS_CONNECTION_RESOURCES = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "uri")})})));
META_CONNECTION_RESOURCES = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "uri")})})), RT.keyword(null, "column"), INT_ONE});
VAR_REPORTER = (Var) RT.var("torvania.integrity", "reporter");
ARGLISTS_REPORTER = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "f")})})));
META_REPORTER = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "f")})})), RT.keyword(null, "column"), INT_ONE});
VAR_UNIQUE_ATTRIBUTES = (Var) RT.var("torvania.integrity", "unique-attributes");
ARGLISTS_UNIQUE_ATTRIBUTES = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db")})})));
META_UNIQUE_ATTRIBUTES = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db")})})), RT.keyword(null, "column"), INT_ONE});
VAR_CARD_ONES = (Var) RT.var("torvania.integrity", "card-ones");
ARGLISTS_CARD_ONES = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db")})})));
META_CARD_ONES = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db")})})), RT.keyword(null, "column"), INT_ONE});
VAR_DUPS = (Var) RT.var("torvania.integrity", "dups");
// dups documents two positional parameters, db then attr, so the attribute comes second.
ARGLISTS_DUPS = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "attr")})})));
META_DUPS = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "attr")})})), RT.keyword(null, "column"), INT_ONE});
VAR_RESTATEMENT_Q = (Var) RT.var("torvania.integrity", "restatement?");
// The one parameter is itself the vector pattern [d1 d2], so a call looks like (restatement? [a
// b]), not (restatement? a b). Each element carries :tag Datom, which records the type hint given
// to those destructured names.
ARGLISTS_RESTATEMENT_Q = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{RT.vector(new Object[]{((IObj)(Symbol.intern(null, "d1"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Datom")})), ((IObj)(Symbol.intern(null, "d2"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Datom")}))})})})));
META_RESTATEMENT_Q = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{RT.vector(new Object[]{((IObj)(Symbol.intern(null, "d1"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Datom")})), ((IObj)(Symbol.intern(null, "d2"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Datom")}))})})})), RT.keyword(null, "column"), INT_ONE});
VAR_NON_UNIQUE_Q = (Var) RT.var("torvania.integrity", "non-unique?");
// Same one-pair shape and Datom hints as restatement?. The two argument lists are built
// independently and match element for element.
ARGLISTS_NON_UNIQUE_Q = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{RT.vector(new Object[]{((IObj)(Symbol.intern(null, "d1"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Datom")})), ((IObj)(Symbol.intern(null, "d2"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Datom")}))})})})));
META_NON_UNIQUE_Q = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{RT.vector(new Object[]{((IObj)(Symbol.intern(null, "d1"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Datom")})), ((IObj)(Symbol.intern(null, "d2"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Datom")}))})})})), RT.keyword(null, "column"), INT_ONE});
VAR_MAX_T = (Var) RT.var("torvania.integrity", "max-t");
// max-t documents one parameter, datoms, passed as a whole collection rather than as separate
// arguments.
ARGLISTS_MAX_T = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "datoms")})})));
META_MAX_T = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "datoms")})})), RT.keyword(null, "column"), INT_ONE});
VAR_RESTATED_CARD_ONE_SEQ = (Var) RT.var("torvania.integrity", "restated-card-one-seq");
// Two arities, [db] and [db fail-fn], held in one list in that order; tools that print arglists
// show them in the order given. The one-argument form documents no fail-fn at all, rather than a
// nil one.
ARGLISTS_RESTATED_CARD_ONE_SEQ = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db")}), RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "fail-fn")})})));
META_RESTATED_CARD_ONE_SEQ = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db")}), RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "fail-fn")})})), RT.keyword(null, "column"), INT_ONE});
VAR_UNIQUE_VIOLATION_SEQ = (Var) RT.var("torvania.integrity", "unique-violation-seq");
// unique-violation-seq has the same two arities as restated-card-one-seq: db alone, or db plus
// fail-fn.
ARGLISTS_UNIQUE_VIOLATION_SEQ = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db")}), RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "fail-fn")})})));
META_UNIQUE_VIOLATION_SEQ = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db")}), RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "fail-fn")})})), RT.keyword(null, "column"), INT_ONE});
VAR_ATTR_ID_SET = (Var) RT.var("torvania.integrity", "attr-id-set");
ARGLISTS_ATTR_ID_SET = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "pred")})})));
META_ATTR_ID_SET = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "pred")})})), RT.keyword(null, "column"), INT_ONE});
VAR_MAKE_TUPLER = (Var) RT.var("torvania.integrity", "make-tupler");
ARGLISTS_MAKE_TUPLER = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "index")})})));
META_MAKE_TUPLER = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "index")})})), RT.keyword(null, "column"), INT_ONE});
VAR_UNFINDABLE_DATOM_SEQ = (Var) RT.var("torvania.integrity", "unfindable-datom-seq");
// unfindable-datom-seq takes db, index and progress as three positional arguments, in that order.
ARGLISTS_UNFINDABLE_DATOM_SEQ = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "index"), Symbol.intern(null, "progress")})})));
META_UNFINDABLE_DATOM_SEQ = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "index"), Symbol.intern(null, "progress")})})), RT.keyword(null, "column"), INT_ONE});
VAR_SELFCHECK_INDEX_CLI = (Var) RT.var("torvania.integrity", "selfcheck-index-cli");
// [{:keys [uri]}] documents one map argument from which only :uri is taken. For example, passing
// {:uri u :other 1} binds uri to u and ignores :other.
ARGLISTS_SELFCHECK_INDEX_CLI = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{RT.map(new Object[]{RT.keyword(null, "keys"), RT.vector(new Object[]{Symbol.intern(null, "uri")})})})})));
META_SELFCHECK_INDEX_CLI = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{RT.map(new Object[]{RT.keyword(null, "keys"), RT.vector(new Object[]{Symbol.intern(null, "uri")})})})})), RT.keyword(null, "column"), INT_ONE});
VAR_INDEXED_Q = (Var) RT.var("torvania.integrity", "indexed?");
// indexed? documents one parameter named attr-entity; the question-mark name is stored as it
// stands in the Var.
ARGLISTS_INDEXED_Q = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "attr-entity")})})));
META_INDEXED_Q = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "attr-entity")})})), RT.keyword(null, "column"), INT_ONE});
VAR_CROSSCHECK_LOG = (Var) RT.var("torvania.integrity", "crosscheck-log");
// Two arities: [log db index], and the same three plus progress. The list order puts the shorter
// arity first.
ARGLISTS_CROSSCHECK_LOG = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "log"), Symbol.intern(null, "db"), Symbol.intern(null, "index")}), RT.vector(new Object[]{Symbol.intern(null, "log"), Symbol.intern(null, "db"), Symbol.intern(null, "index"), Symbol.intern(null, "progress")})})));
META_CROSSCHECK_LOG = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "log"), Symbol.intern(null, "db"), Symbol.intern(null, "index")}), RT.vector(new Object[]{Symbol.intern(null, "log"), Symbol.intern(null, "db"), Symbol.intern(null, "index"), Symbol.intern(null, "progress")})})), RT.keyword(null, "column"), INT_ONE});
VAR_CROSSCHECK_LOG_CLI = (Var) RT.var("torvania.integrity", "crosscheck-log-cli");
ARGLISTS_CROSSCHECK_LOG_CLI = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{RT.map(new Object[]{RT.keyword(null, "keys"), RT.vector(new Object[]{Symbol.intern(null, "uri")})})})})));
META_CROSSCHECK_LOG_CLI = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{RT.map(new Object[]{RT.keyword(null, "keys"), RT.vector(new Object[]{Symbol.intern(null, "uri")})})})})), RT.keyword(null, "column"), INT_ONE});
VAR_DEFCROSSCHECK = (Var) RT.var("torvania.integrity", "defcrosscheck");
// Only [i1 i2] is listed. Because load() later marks this Var as a macro, the function bound to it
// also receives the calling form and the local environment as two leading arguments that this
// arglist does not show.
ARGLISTS_DEFCROSSCHECK = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "i1"), Symbol.intern(null, "i2")})})));
META_DEFCROSSCHECK = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "i1"), Symbol.intern(null, "i2")})})), RT.keyword(null, "column"), INT_ONE});
VAR_CROSSCHECK_EAVT_EAVT = (Var) RT.var("torvania.integrity", "crosscheck-eavt-eavt");
// db1 and db2 carry :tag IDb, while progress has no hint. All ten crosscheck-<index>-<index> Vars,
// seven here and three in __init1, share exactly this three-parameter shape.
ARGLISTS_CROSSCHECK_EAVT_EAVT = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)(Symbol.intern(null, "db1"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), ((IObj)(Symbol.intern(null, "db2"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), Symbol.intern(null, "progress")})})));
META_CROSSCHECK_EAVT_EAVT = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)(Symbol.intern(null, "db1"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), ((IObj)(Symbol.intern(null, "db2"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), Symbol.intern(null, "progress")})})), RT.keyword(null, "column"), INT_ONE});
VAR_CROSSCHECK_AEVT_AEVT = (Var) RT.var("torvania.integrity", "crosscheck-aevt-aevt");
ARGLISTS_CROSSCHECK_AEVT_AEVT = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)(Symbol.intern(null, "db1"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), ((IObj)(Symbol.intern(null, "db2"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), Symbol.intern(null, "progress")})})));
META_CROSSCHECK_AEVT_AEVT = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)(Symbol.intern(null, "db1"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), ((IObj)(Symbol.intern(null, "db2"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), Symbol.intern(null, "progress")})})), RT.keyword(null, "column"), INT_ONE});
VAR_CROSSCHECK_AVET_AVET = (Var) RT.var("torvania.integrity", "crosscheck-avet-avet");
ARGLISTS_CROSSCHECK_AVET_AVET = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)(Symbol.intern(null, "db1"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), ((IObj)(Symbol.intern(null, "db2"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), Symbol.intern(null, "progress")})})));
META_CROSSCHECK_AVET_AVET = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)(Symbol.intern(null, "db1"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), ((IObj)(Symbol.intern(null, "db2"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), Symbol.intern(null, "progress")})})), RT.keyword(null, "column"), INT_ONE});
VAR_CROSSCHECK_RAET_RAET = (Var) RT.var("torvania.integrity", "crosscheck-raet-raet");
ARGLISTS_CROSSCHECK_RAET_RAET = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)(Symbol.intern(null, "db1"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), ((IObj)(Symbol.intern(null, "db2"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), Symbol.intern(null, "progress")})})));
META_CROSSCHECK_RAET_RAET = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)(Symbol.intern(null, "db1"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), ((IObj)(Symbol.intern(null, "db2"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), Symbol.intern(null, "progress")})})), RT.keyword(null, "column"), INT_ONE});
VAR_CROSSCHECK_EAVT_AEVT = (Var) RT.var("torvania.integrity", "crosscheck-eavt-aevt");
ARGLISTS_CROSSCHECK_EAVT_AEVT = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)(Symbol.intern(null, "db1"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), ((IObj)(Symbol.intern(null, "db2"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), Symbol.intern(null, "progress")})})));
META_CROSSCHECK_EAVT_AEVT = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)(Symbol.intern(null, "db1"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), ((IObj)(Symbol.intern(null, "db2"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), Symbol.intern(null, "progress")})})), RT.keyword(null, "column"), INT_ONE});
VAR_CROSSCHECK_AEVT_EAVT = (Var) RT.var("torvania.integrity", "crosscheck-aevt-eavt");
ARGLISTS_CROSSCHECK_AEVT_EAVT = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)(Symbol.intern(null, "db1"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), ((IObj)(Symbol.intern(null, "db2"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), Symbol.intern(null, "progress")})})));
META_CROSSCHECK_AEVT_EAVT = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)(Symbol.intern(null, "db1"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), ((IObj)(Symbol.intern(null, "db2"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), Symbol.intern(null, "progress")})})), RT.keyword(null, "column"), INT_ONE});
VAR_CROSSCHECK_AVET_EAVT = (Var) RT.var("torvania.integrity", "crosscheck-avet-eavt");
ARGLISTS_CROSSCHECK_AVET_EAVT = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)(Symbol.intern(null, "db1"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), ((IObj)(Symbol.intern(null, "db2"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), Symbol.intern(null, "progress")})})));
META_CROSSCHECK_AVET_EAVT = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)(Symbol.intern(null, "db1"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), ((IObj)(Symbol.intern(null, "db2"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), Symbol.intern(null, "progress")})})), RT.keyword(null, "column"), INT_ONE});
}

/**
 * Continues the field setup from crosscheck-avet-aevt onward. It must run after __init0 because
 * its META maps read INT_ONE. It stops right after interning the validate-all Var, leaving that
 * Var's argument list and metadata to __init2.
 */
public static void __init1() {
VAR_CROSSCHECK_AVET_AEVT = (Var) RT.var("torvania.integrity", "crosscheck-avet-aevt");
// Same [db1 db2 progress] shape and IDb tags as the crosscheck Vars in __init0. This Var and the
// next two complete the set of ten.
ARGLISTS_CROSSCHECK_AVET_AEVT = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)(Symbol.intern(null, "db1"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), ((IObj)(Symbol.intern(null, "db2"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), Symbol.intern(null, "progress")})})));
META_CROSSCHECK_AVET_AEVT = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)(Symbol.intern(null, "db1"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), ((IObj)(Symbol.intern(null, "db2"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), Symbol.intern(null, "progress")})})), RT.keyword(null, "column"), INT_ONE});
VAR_CROSSCHECK_RAET_AEVT = (Var) RT.var("torvania.integrity", "crosscheck-raet-aevt");
ARGLISTS_CROSSCHECK_RAET_AEVT = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)(Symbol.intern(null, "db1"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), ((IObj)(Symbol.intern(null, "db2"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), Symbol.intern(null, "progress")})})));
META_CROSSCHECK_RAET_AEVT = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)(Symbol.intern(null, "db1"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), ((IObj)(Symbol.intern(null, "db2"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), Symbol.intern(null, "progress")})})), RT.keyword(null, "column"), INT_ONE});
VAR_CROSSCHECK_RAET_EAVT = (Var) RT.var("torvania.integrity", "crosscheck-raet-eavt");
ARGLISTS_CROSSCHECK_RAET_EAVT = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)(Symbol.intern(null, "db1"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), ((IObj)(Symbol.intern(null, "db2"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), Symbol.intern(null, "progress")})})));
META_CROSSCHECK_RAET_EAVT = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)(Symbol.intern(null, "db1"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), ((IObj)(Symbol.intern(null, "db2"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})), Symbol.intern(null, "progress")})})), RT.keyword(null, "column"), INT_ONE});
VAR_GET_DB = (Var) RT.var("torvania.integrity", "get-db");
// The :tag sits on the vector [o], not on o, so IDb is recorded as the return hint. The parameter
// o itself carries no hint.
ARGLISTS_GET_DB = (Object) (PersistentList.create(Arrays.asList(new Object[]{(((IObj)(RT.vector(new Object[]{Symbol.intern(null, "o")}))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})))})));
META_GET_DB = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{(((IObj)(RT.vector(new Object[]{Symbol.intern(null, "o")}))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "IDb")})))})), RT.keyword(null, "column"), INT_ONE});
VAR_CROSSCHECK_INDEXES = (Var) RT.var("torvania.integrity", "crosscheck-indexes");
// crosscheck-indexes uses the same parameter name o as get-db, but its vector has no :tag, so no
// return hint is recorded for it.
ARGLISTS_CROSSCHECK_INDEXES = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "o")})})));
META_CROSSCHECK_INDEXES = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "o")})})), RT.keyword(null, "column"), INT_ONE});
VAR_PATH_TO_T = (Var) RT.var("torvania.integrity", "path-to-t");
// path-to-t documents three positional arguments in the order cs, olookup, t.
ARGLISTS_PATH_TO_T = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "cs"), Symbol.intern(null, "olookup"), Symbol.intern(null, "t")})})));
META_PATH_TO_T = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "cs"), Symbol.intern(null, "olookup"), Symbol.intern(null, "t")})})), RT.keyword(null, "column"), INT_ONE});
VAR_DIR_SEG_INFO_SEQ = (Var) RT.var("torvania.integrity", "dir-seg-info-seq");
// dir-seg-info-seq takes dir and olookup; olookup appears as a parameter in several Vars below as
// well.
ARGLISTS_DIR_SEG_INFO_SEQ = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "dir"), Symbol.intern(null, "olookup")})})));
META_DIR_SEG_INFO_SEQ = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "dir"), Symbol.intern(null, "olookup")})})), RT.keyword(null, "column"), INT_ONE});
VAR_VALIDATE_SEGIDS_ASCENDING_MILLIS = (Var) RT.var("torvania.integrity", "validate-segids-ascending-millis");
// Both arities destructure the first map for :cluster and :olookup. Only the first also names the
// whole map cr through :as, and only the second adds a third parameter, ts. So (f {:cluster c
// :olookup l} p) documents cr bound to that map, while the three-argument form names no whole map.
ARGLISTS_VALIDATE_SEGIDS_ASCENDING_MILLIS = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{RT.map(new Object[]{RT.keyword(null, "keys"), RT.vector(new Object[]{Symbol.intern(null, "cluster"), Symbol.intern(null, "olookup")}), RT.keyword(null, "as"), Symbol.intern(null, "cr")}), Symbol.intern(null, "progress")}), RT.vector(new Object[]{RT.map(new Object[]{RT.keyword(null, "keys"), RT.vector(new Object[]{Symbol.intern(null, "cluster"), Symbol.intern(null, "olookup")})}), Symbol.intern(null, "progress"), Symbol.intern(null, "ts")})})));
META_VALIDATE_SEGIDS_ASCENDING_MILLIS = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{RT.map(new Object[]{RT.keyword(null, "keys"), RT.vector(new Object[]{Symbol.intern(null, "cluster"), Symbol.intern(null, "olookup")}), RT.keyword(null, "as"), Symbol.intern(null, "cr")}), Symbol.intern(null, "progress")}), RT.vector(new Object[]{RT.map(new Object[]{RT.keyword(null, "keys"), RT.vector(new Object[]{Symbol.intern(null, "cluster"), Symbol.intern(null, "olookup")})}), Symbol.intern(null, "progress"), Symbol.intern(null, "ts")})})), RT.keyword(null, "column"), INT_ONE});
VAR_VALIDATE_T_ORDER = (Var) RT.var("torvania.integrity", "validate-t-order");
// validate-t-order, log-dir-entry-seq, log-seg-t-seq and crosscheck-dir-segs all take the same
// {:keys [cluster olookup]} map first. They differ only in whether the second parameter is named
// progress or t.
ARGLISTS_VALIDATE_T_ORDER = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{RT.map(new Object[]{RT.keyword(null, "keys"), RT.vector(new Object[]{Symbol.intern(null, "cluster"), Symbol.intern(null, "olookup")})}), Symbol.intern(null, "progress")})})));
META_VALIDATE_T_ORDER = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{RT.map(new Object[]{RT.keyword(null, "keys"), RT.vector(new Object[]{Symbol.intern(null, "cluster"), Symbol.intern(null, "olookup")})}), Symbol.intern(null, "progress")})})), RT.keyword(null, "column"), INT_ONE});
VAR_LOG_DIR_ENTRY_SEQ = (Var) RT.var("torvania.integrity", "log-dir-entry-seq");
ARGLISTS_LOG_DIR_ENTRY_SEQ = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{RT.map(new Object[]{RT.keyword(null, "keys"), RT.vector(new Object[]{Symbol.intern(null, "cluster"), Symbol.intern(null, "olookup")})}), Symbol.intern(null, "t")})})));
META_LOG_DIR_ENTRY_SEQ = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{RT.map(new Object[]{RT.keyword(null, "keys"), RT.vector(new Object[]{Symbol.intern(null, "cluster"), Symbol.intern(null, "olookup")})}), Symbol.intern(null, "t")})})), RT.keyword(null, "column"), INT_ONE});
VAR_LOG_SEG_T_SEQ = (Var) RT.var("torvania.integrity", "log-seg-t-seq");
ARGLISTS_LOG_SEG_T_SEQ = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{RT.map(new Object[]{RT.keyword(null, "keys"), RT.vector(new Object[]{Symbol.intern(null, "cluster"), Symbol.intern(null, "olookup")})}), Symbol.intern(null, "t")})})));
META_LOG_SEG_T_SEQ = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{RT.map(new Object[]{RT.keyword(null, "keys"), RT.vector(new Object[]{Symbol.intern(null, "cluster"), Symbol.intern(null, "olookup")})}), Symbol.intern(null, "t")})})), RT.keyword(null, "column"), INT_ONE});
VAR_CROSSCHECK_DIR_SEGS = (Var) RT.var("torvania.integrity", "crosscheck-dir-segs");
ARGLISTS_CROSSCHECK_DIR_SEGS = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{RT.map(new Object[]{RT.keyword(null, "keys"), RT.vector(new Object[]{Symbol.intern(null, "cluster"), Symbol.intern(null, "olookup")})}), Symbol.intern(null, "progress")})})));
META_CROSSCHECK_DIR_SEGS = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{RT.map(new Object[]{RT.keyword(null, "keys"), RT.vector(new Object[]{Symbol.intern(null, "cluster"), Symbol.intern(null, "olookup")})}), Symbol.intern(null, "progress")})})), RT.keyword(null, "column"), INT_ONE});
VAR_MERGE_SEQS = (Var) RT.var("torvania.integrity", "merge-seqs");
// Three arities take a comparator plus two, three or four seqs. Only the first arity tags cmp with
// java.util.Comparator, so the hint is recorded for the two-seq form alone. (merge-seqs c a b)
// matches the first vector and (merge-seqs c a b d) the second.
ARGLISTS_MERGE_SEQS = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{(((IObj)(Symbol.intern(null, "cmp"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "java.util.Comparator")}))), Symbol.intern(null, "s1"), Symbol.intern(null, "s2")}), RT.vector(new Object[]{Symbol.intern(null, "cmp"), Symbol.intern(null, "s1"), Symbol.intern(null, "s2"), Symbol.intern(null, "s3")}), RT.vector(new Object[]{Symbol.intern(null, "cmp"), Symbol.intern(null, "s1"), Symbol.intern(null, "s2"), Symbol.intern(null, "s3"), Symbol.intern(null, "s4")})})));
META_MERGE_SEQS = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{(((IObj)(Symbol.intern(null, "cmp"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "java.util.Comparator")}))), Symbol.intern(null, "s1"), Symbol.intern(null, "s2")}), RT.vector(new Object[]{Symbol.intern(null, "cmp"), Symbol.intern(null, "s1"), Symbol.intern(null, "s2"), Symbol.intern(null, "s3")}), RT.vector(new Object[]{Symbol.intern(null, "cmp"), Symbol.intern(null, "s1"), Symbol.intern(null, "s2"), Symbol.intern(null, "s3"), Symbol.intern(null, "s4")})})), RT.keyword(null, "column"), INT_ONE});
VAR_AEVT_DQUARK_SEQ = (Var) RT.var("torvania.integrity", "aevt-dquark-seq");
// db is hinted as torvania.db.Db, a concrete class, not the IDb interface used by the crosscheck
// functions.
ARGLISTS_AEVT_DQUARK_SEQ = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{(((IObj)(Symbol.intern(null, "db"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "torvania.db.Db")}))), Symbol.intern(null, "d")})})));
META_AEVT_DQUARK_SEQ = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{(((IObj)(Symbol.intern(null, "db"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "torvania.db.Db")}))), Symbol.intern(null, "d")})})), RT.keyword(null, "column"), INT_ONE});
// eavt-dquark-seq and avet-dquark-seq repeat the [db d] shape of aevt-dquark-seq, including the
// torvania.db.Db hint on db.
VAR_EAVT_DQUARK_SEQ = (Var) RT.var("torvania.integrity", "eavt-dquark-seq");
ARGLISTS_EAVT_DQUARK_SEQ = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{(((IObj)(Symbol.intern(null, "db"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "torvania.db.Db")}))), Symbol.intern(null, "d")})})));
META_EAVT_DQUARK_SEQ = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{(((IObj)(Symbol.intern(null, "db"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "torvania.db.Db")}))), Symbol.intern(null, "d")})})), RT.keyword(null, "column"), INT_ONE});
VAR_AVET_DQUARK_SEQ = (Var) RT.var("torvania.integrity", "avet-dquark-seq");
ARGLISTS_AVET_DQUARK_SEQ = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{(((IObj)(Symbol.intern(null, "db"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "torvania.db.Db")}))), Symbol.intern(null, "d")})})));
META_AVET_DQUARK_SEQ = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{(((IObj)(Symbol.intern(null, "db"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "torvania.db.Db")}))), Symbol.intern(null, "d")})})), RT.keyword(null, "column"), INT_ONE});
VAR_VALIDATE_LOG_CLI = (Var) RT.var("torvania.integrity", "validate-log-cli");
// [uri] takes the uri as a positional argument. This differs from selfcheck-index-cli and
// crosscheck-log-cli, whose single parameter is a map destructured for :uri.
ARGLISTS_VALIDATE_LOG_CLI = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "uri")})})));
META_VALIDATE_LOG_CLI = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "uri")})})), RT.keyword(null, "column"), INT_ONE});
VAR_VALIDATE_MEMORY_SAFE = (Var) RT.var("torvania.integrity", "validate-memory-safe");
ARGLISTS_VALIDATE_MEMORY_SAFE = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "uri")})})));
META_VALIDATE_MEMORY_SAFE = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "uri")})})), RT.keyword(null, "column"), INT_ONE});
VAR_EXCISIONS = (Var) RT.var("torvania.integrity", "excisions");
ARGLISTS_EXCISIONS = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db")})})));
META_EXCISIONS = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db")})})), RT.keyword(null, "column"), INT_ONE});
VAR_E_TS = (Var) RT.var("torvania.integrity", "e-ts");
ARGLISTS_E_TS = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "e")})})));
META_E_TS = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "e")})})), RT.keyword(null, "column"), INT_ONE});
VAR_VALIDATE_EXCISION = (Var) RT.var("torvania.integrity", "validate-excision");
// validate-excision documents one parameter, spec, and no db; it is the only arglist here with
// that name.
ARGLISTS_VALIDATE_EXCISION = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "spec")})})));
META_VALIDATE_EXCISION = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "spec")})})), RT.keyword(null, "column"), INT_ONE});
VAR_VALIDATE_INDEXED_EXCISIONS = (Var) RT.var("torvania.integrity", "validate-indexed-excisions");
ARGLISTS_VALIDATE_INDEXED_EXCISIONS = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db")})})));
META_VALIDATE_INDEXED_EXCISIONS = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db")})})), RT.keyword(null, "column"), INT_ONE});
VAR_CLUSTERFS_PATH_REACHABILITY = (Var) RT.var("torvania.integrity", "clusterfs-path-reachability");
// clusterfs-path-reachability takes cfs, olookup and progress, in that order, as three positional
// arguments.
ARGLISTS_CLUSTERFS_PATH_REACHABILITY = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "cfs"), Symbol.intern(null, "olookup"), Symbol.intern(null, "progress")})})));
META_CLUSTERFS_PATH_REACHABILITY = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "cfs"), Symbol.intern(null, "olookup"), Symbol.intern(null, "progress")})})), RT.keyword(null, "column"), INT_ONE});
VAR_FULLTEXT_PATH_REACHABILITY = (Var) RT.var("torvania.integrity", "fulltext-path-reachability");
// Compared with clusterfs-path-reachability, this inserts db between ft and olookup. Callers pass
// four positional arguments in this order, with progress last.
ARGLISTS_FULLTEXT_PATH_REACHABILITY = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "ft"), Symbol.intern(null, "db"), Symbol.intern(null, "olookup"), Symbol.intern(null, "progress")})})));
META_FULLTEXT_PATH_REACHABILITY = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "ft"), Symbol.intern(null, "db"), Symbol.intern(null, "olookup"), Symbol.intern(null, "progress")})})), RT.keyword(null, "column"), INT_ONE});
VAR_VALIDATE_FULLTEXT = (Var) RT.var("torvania.integrity", "validate-fulltext");
ARGLISTS_VALIDATE_FULLTEXT = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "olookup")})})));
META_VALIDATE_FULLTEXT = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "olookup")})})), RT.keyword(null, "column"), INT_ONE});
VAR_TX_RANGE_TS = (Var) RT.var("torvania.integrity", "tx-range-ts");
// tx-range-ts takes conn, while tx-instant-ts on the next lines takes db.
// crosscheck-tx-range-with-tx-instant further down also takes conn.
ARGLISTS_TX_RANGE_TS = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "conn")})})));
META_TX_RANGE_TS = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "conn")})})), RT.keyword(null, "column"), INT_ONE});
VAR_TX_INSTANT_TS = (Var) RT.var("torvania.integrity", "tx-instant-ts");
ARGLISTS_TX_INSTANT_TS = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db")})})));
META_TX_INSTANT_TS = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db")})})), RT.keyword(null, "column"), INT_ONE});
VAR_SEQ_DIFFS = (Var) RT.var("torvania.integrity", "seq-diffs");
// Two arities: [colla collb progress], and the same three plus n. The shorter form documents no n
// at all.
ARGLISTS_SEQ_DIFFS = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "colla"), Symbol.intern(null, "collb"), Symbol.intern(null, "progress")}), RT.vector(new Object[]{Symbol.intern(null, "colla"), Symbol.intern(null, "collb"), Symbol.intern(null, "progress"), Symbol.intern(null, "n")})})));
META_SEQ_DIFFS = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "colla"), Symbol.intern(null, "collb"), Symbol.intern(null, "progress")}), RT.vector(new Object[]{Symbol.intern(null, "colla"), Symbol.intern(null, "collb"), Symbol.intern(null, "progress"), Symbol.intern(null, "n")})})), RT.keyword(null, "column"), INT_ONE});
VAR_VALIDATE_GARBAGE = (Var) RT.var("torvania.integrity", "validate-garbage");
// validate-garbage takes cr positionally, not through a destructured map as in
// validate-segids-ascending-millis.
ARGLISTS_VALIDATE_GARBAGE = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "cr"), Symbol.intern(null, "progress")})})));
META_VALIDATE_GARBAGE = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "cr"), Symbol.intern(null, "progress")})})), RT.keyword(null, "column"), INT_ONE});
VAR_CROSSCHECK_TX_RANGE_WITH_TX_INSTANT = (Var) RT.var("torvania.integrity", "crosscheck-tx-range-with-tx-instant");
ARGLISTS_CROSSCHECK_TX_RANGE_WITH_TX_INSTANT = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "conn")})})));
META_CROSSCHECK_TX_RANGE_WITH_TX_INSTANT = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "conn")})})), RT.keyword(null, "column"), INT_ONE});
VAR_VALIDATE_NOHISTORY = (Var) RT.var("torvania.integrity", "validate-nohistory");
ARGLISTS_VALIDATE_NOHISTORY = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db")})})));
META_VALIDATE_NOHISTORY = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db")})})), RT.keyword(null, "column"), INT_ONE});
VAR_ATTRS_WITH_INCONSISTENT_STATS = (Var) RT.var("torvania.integrity", "attrs-with-inconsistent-stats");
ARGLISTS_ATTRS_WITH_INCONSISTENT_STATS = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db")})})));
META_ATTRS_WITH_INCONSISTENT_STATS = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db")})})), RT.keyword(null, "column"), INT_ONE});
VAR_VALIDATE_INDEX_TOTALS = (Var) RT.var("torvania.integrity", "validate-index-totals");
ARGLISTS_VALIDATE_INDEX_TOTALS = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db")})})));
META_VALIDATE_INDEX_TOTALS = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "db")})})), RT.keyword(null, "column"), INT_ONE});
// Interned here, at the end of __init1, while ARGLISTS_VALIDATE_ALL and META_VALIDATE_ALL are
// assigned at the start of __init2. Between those two calls this Var exists but its metadata
// fields are still null, so load() must not run until __init2 has returned.
VAR_VALIDATE_ALL = (Var) RT.var("torvania.integrity", "validate-all");
}

/**
 * Finishes validate-all and fills the entries for the diagnostics functions and describe-segment.
 * Once this returns, every field that load() reads has been assigned.
 */
public static void __init2() {
ARGLISTS_VALIDATE_ALL = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "uri")})})));
META_VALIDATE_ALL = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "uri")})})), RT.keyword(null, "column"), INT_ONE});
VAR_PEER_DIAGNOSTICS = (Var) RT.var("torvania.integrity", "peer-diagnostics");
// RT.vector over an empty array gives the empty vector, so the arglist ([]) documents a function
// called with no arguments. A call with any argument would not match this arity.
ARGLISTS_PEER_DIAGNOSTICS = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[0])})));
META_PEER_DIAGNOSTICS = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[0])})), RT.keyword(null, "column"), INT_ONE});
VAR_STORAGE_DIAGNOSTICS = (Var) RT.var("torvania.integrity", "storage-diagnostics");
// storage-diagnostics, db-diagnostics and diagnostics each take a single uri. describe-segment
// below takes the uri followed by a segment-id.
ARGLISTS_STORAGE_DIAGNOSTICS = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "uri")})})));
META_STORAGE_DIAGNOSTICS = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "uri")})})), RT.keyword(null, "column"), INT_ONE});
VAR_DB_DIAGNOSTICS = (Var) RT.var("torvania.integrity", "db-diagnostics");
ARGLISTS_DB_DIAGNOSTICS = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "uri")})})));
META_DB_DIAGNOSTICS = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "uri")})})), RT.keyword(null, "column"), INT_ONE});
VAR_DIAGNOSTICS = (Var) RT.var("torvania.integrity", "diagnostics");
ARGLISTS_DIAGNOSTICS = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "uri")})})));
META_DIAGNOSTICS = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "uri")})})), RT.keyword(null, "column"), INT_ONE});
VAR_DESCRIBE_SEGMENT = (Var) RT.var("torvania.integrity", "describe-segment");
// Two positional arguments, uri first and segment-id second.
ARGLISTS_DESCRIBE_SEGMENT = (Object) (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "uri"), Symbol.intern(null, "segment-id")})})));
META_DESCRIBE_SEGMENT = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "uri"), Symbol.intern(null, "segment-id")})})), RT.keyword(null, "column"), INT_ONE});
}

      /**
       * Makes torvania.integrity the current namespace, runs the namespace's loading function, then
       * binds every Var in turn. A Var that has not been bound yet is unbound, so a function
       * called during this sequence that refers to a later Var fails.
       */
      public static void load() throws Exception {
         ((IFn)VAR_IN_NS.getRawRoot()).invoke(NS_TORVANIA_INTEGRITY);
         // The namespace switch on the previous line must come first, so that this loading
         // function runs with torvania.integrity as the current namespace. in-ns sets *ns* on the
         // current thread, and the static block has pushed a binding that allows that.
         new integrity$loading__4910__auto__().invoke();
         // Both operands are unqualified symbols with different names, so the condition is always
         // true for this namespace and the transaction below always runs.
         if(!NS_TORVANIA_INTEGRITY.equals(NS_CLOJURE_CORE)) {
            // runInTransaction executes the function object inside an STM transaction. The
            // transaction may be retried if a ref it changes is changed concurrently, so that body
            // has to tolerate running more than once.
            LockingTransaction.runInTransaction(new integrity$fn__17123());
         }

         // Set only once in-ns and the transaction above have finished. It changes the thread
         // binding, so the value goes away when the static block pops its bindings.
         VAR_WARN_ON_REFLECTION.set(Boolean.TRUE);
         Var progressReduce = VAR_PROGRESS_REDUCE;
         // Metadata is installed before bindRoot, so the Var already carries its :arglists by the
         // time its root holds a function. setMeta does not merge with metadata set earlier, so
         // anything previously attached to the Var is lost.
         progressReduce.setMeta((IPersistentMap)META_PROGRESS_REDUCE);
         // bindRoot swaps the root atomically, so a thread that already holds this Var sees the
         // new function on its next deref. Within this class, load() is called only from the
         // static block, so each Var gets its function object once per loading of the class.
         progressReduce.bindRoot(new integrity$progress_reduce());
         Var progressDot = VAR_PROGRESS_DOT;
         progressDot.setMeta((IPersistentMap)META_PROGRESS_DOT);
         progressDot.bindRoot(new integrity$progress_dot());
         Var cauterize = VAR_CAUTERIZE;
         cauterize.setMeta((IPersistentMap)META_CAUTERIZE);
         cauterize.bindRoot(new integrity$cauterize());
         Var nohistoryAttrs = VAR_NOHISTORY_ATTRS;
         nohistoryAttrs.setMeta((IPersistentMap)META_NOHISTORY_ATTRS);
         nohistoryAttrs.bindRoot(new integrity$nohistory_attrs());
         Var everNohistoryAttrs = VAR_EVER_NOHISTORY_ATTRS;
         everNohistoryAttrs.setMeta((IPersistentMap)META_EVER_NOHISTORY_ATTRS);
         everNohistoryAttrs.bindRoot(new integrity$ever_nohistory_attrs());
         Var attrDatoms = VAR_ATTR_DATOMS;
         attrDatoms.setMeta((IPersistentMap)META_ATTR_DATOMS);
         attrDatoms.bindRoot(new integrity$attr_datoms());
         Var connectionResources = VAR_CONNECTION_RESOURCES;
         connectionResources.setMeta((IPersistentMap)META_CONNECTION_RESOURCES);
         connectionResources.bindRoot(new integrity$connection_resources());
         Var reporter = VAR_REPORTER;
         reporter.setMeta((IPersistentMap)META_REPORTER);
         reporter.bindRoot(new integrity$reporter());
         Var uniqueAttributes = VAR_UNIQUE_ATTRIBUTES;
         uniqueAttributes.setMeta((IPersistentMap)META_UNIQUE_ATTRIBUTES);
         uniqueAttributes.bindRoot(new integrity$unique_attributes());
         Var cardOnes = VAR_CARD_ONES;
         cardOnes.setMeta((IPersistentMap)META_CARD_ONES);
         cardOnes.bindRoot(new integrity$card_ones());
         Var dups = VAR_DUPS;
         dups.setMeta((IPersistentMap)META_DUPS);
         dups.bindRoot(new integrity$dups());
         Var restatement = VAR_RESTATEMENT_Q;
         restatement.setMeta((IPersistentMap)META_RESTATEMENT_Q);
         // Each function object is created here with new and holds no direct reference to the
         // others. They reach one another through the Vars, which is why binding order matters
         // only for code that runs during load() itself.
         restatement.bindRoot(new integrity$restatement_QMARK_());
         Var nonUnique = VAR_NON_UNIQUE_Q;
         nonUnique.setMeta((IPersistentMap)META_NON_UNIQUE_Q);
         nonUnique.bindRoot(new integrity$non_unique_QMARK_());
         Var maxT = VAR_MAX_T;
         maxT.setMeta((IPersistentMap)META_MAX_T);
         maxT.bindRoot(new integrity$max_t());
         Var restatedCardOneSeq = VAR_RESTATED_CARD_ONE_SEQ;
         restatedCardOneSeq.setMeta((IPersistentMap)META_RESTATED_CARD_ONE_SEQ);
         restatedCardOneSeq.bindRoot(new integrity$restated_card_one_seq());
         Var uniqueViolationSeq = VAR_UNIQUE_VIOLATION_SEQ;
         uniqueViolationSeq.setMeta((IPersistentMap)META_UNIQUE_VIOLATION_SEQ);
         uniqueViolationSeq.bindRoot(new integrity$unique_violation_seq());
         Var attrIdSet = VAR_ATTR_ID_SET;
         attrIdSet.setMeta((IPersistentMap)META_ATTR_ID_SET);
         attrIdSet.bindRoot(new integrity$attr_id_set());
         Var makeTupler = VAR_MAKE_TUPLER;
         makeTupler.setMeta((IPersistentMap)META_MAKE_TUPLER);
         makeTupler.bindRoot(new integrity$make_tupler());
         Var unfindableDatomSeq = VAR_UNFINDABLE_DATOM_SEQ;
         unfindableDatomSeq.setMeta((IPersistentMap)META_UNFINDABLE_DATOM_SEQ);
         unfindableDatomSeq.bindRoot(new integrity$unfindable_datom_seq());
         Var selfcheckIndexCli = VAR_SELFCHECK_INDEX_CLI;
         selfcheckIndexCli.setMeta((IPersistentMap)META_SELFCHECK_INDEX_CLI);
         selfcheckIndexCli.bindRoot(new integrity$selfcheck_index_cli());
         Var indexed = VAR_INDEXED_Q;
         indexed.setMeta((IPersistentMap)META_INDEXED_Q);
         indexed.bindRoot(new integrity$indexed_QMARK_());
         Var crosscheckLog = VAR_CROSSCHECK_LOG;
         crosscheckLog.setMeta((IPersistentMap)META_CROSSCHECK_LOG);
         crosscheckLog.bindRoot(new integrity$crosscheck_log());
         Var crosscheckLogCli = VAR_CROSSCHECK_LOG_CLI;
         crosscheckLogCli.setMeta((IPersistentMap)META_CROSSCHECK_LOG_CLI);
         crosscheckLogCli.bindRoot(new integrity$crosscheck_log_cli());
         Var defcrosscheck = VAR_DEFCROSSCHECK;
         defcrosscheck.setMeta((IPersistentMap)META_DEFCROSSCHECK);
         // Bound before setMacro, like every other Var. Only the extra call on the next line
         // changes how this one is used.
         defcrosscheck.bindRoot(new integrity$defcrosscheck());
         // setMacro adds :macro true to the Var's metadata. Because setMeta two lines up replaces
         // that metadata, calling setMacro before setMeta would lose the flag, so this order must
         // be kept.
         VAR_DEFCROSSCHECK.setMacro();
         Var crosscheckEavtEavt = VAR_CROSSCHECK_EAVT_EAVT;
         crosscheckEavtEavt.setMeta((IPersistentMap)META_CROSSCHECK_EAVT_EAVT);
         // The ten crosscheck Vars that follow are bound one after another with the same two
         // steps, setMeta then bindRoot. Nothing here depends on their order relative to each
         // other.
         crosscheckEavtEavt.bindRoot(new integrity$crosscheck_eavt_eavt());
         Var crosscheckAevtAevt = VAR_CROSSCHECK_AEVT_AEVT;
         crosscheckAevtAevt.setMeta((IPersistentMap)META_CROSSCHECK_AEVT_AEVT);
         crosscheckAevtAevt.bindRoot(new integrity$crosscheck_aevt_aevt());
         Var crosscheckAvetAvet = VAR_CROSSCHECK_AVET_AVET;
         crosscheckAvetAvet.setMeta((IPersistentMap)META_CROSSCHECK_AVET_AVET);
         crosscheckAvetAvet.bindRoot(new integrity$crosscheck_avet_avet());
         Var crosscheckRaetRaet = VAR_CROSSCHECK_RAET_RAET;
         crosscheckRaetRaet.setMeta((IPersistentMap)META_CROSSCHECK_RAET_RAET);
         crosscheckRaetRaet.bindRoot(new integrity$crosscheck_raet_raet());
         Var crosscheckEavtAevt = VAR_CROSSCHECK_EAVT_AEVT;
         crosscheckEavtAevt.setMeta((IPersistentMap)META_CROSSCHECK_EAVT_AEVT);
         crosscheckEavtAevt.bindRoot(new integrity$crosscheck_eavt_aevt());
         Var crosscheckAevtEavt = VAR_CROSSCHECK_AEVT_EAVT;
         crosscheckAevtEavt.setMeta((IPersistentMap)META_CROSSCHECK_AEVT_EAVT);
         crosscheckAevtEavt.bindRoot(new integrity$crosscheck_aevt_eavt());
         Var crosscheckAvetEavt = VAR_CROSSCHECK_AVET_EAVT;
         crosscheckAvetEavt.setMeta((IPersistentMap)META_CROSSCHECK_AVET_EAVT);
         crosscheckAvetEavt.bindRoot(new integrity$crosscheck_avet_eavt());
         Var crosscheckAvetAevt = VAR_CROSSCHECK_AVET_AEVT;
         crosscheckAvetAevt.setMeta((IPersistentMap)META_CROSSCHECK_AVET_AEVT);
         crosscheckAvetAevt.bindRoot(new integrity$crosscheck_avet_aevt());
         Var crosscheckRaetAevt = VAR_CROSSCHECK_RAET_AEVT;
         crosscheckRaetAevt.setMeta((IPersistentMap)META_CROSSCHECK_RAET_AEVT);
         crosscheckRaetAevt.bindRoot(new integrity$crosscheck_raet_aevt());
         Var crosscheckRaetEavt = VAR_CROSSCHECK_RAET_EAVT;
         crosscheckRaetEavt.setMeta((IPersistentMap)META_CROSSCHECK_RAET_EAVT);
         crosscheckRaetEavt.bindRoot(new integrity$crosscheck_raet_eavt());
         Var getDb = VAR_GET_DB;
         getDb.setMeta((IPersistentMap)META_GET_DB);
         // get-db is bound after all ten crosscheck Vars. A call to it from code running before
         // this point in load() would find the Var unbound.
         getDb.bindRoot(new integrity$get_db());
         Var crosscheckIndexes = VAR_CROSSCHECK_INDEXES;
         crosscheckIndexes.setMeta((IPersistentMap)META_CROSSCHECK_INDEXES);
         crosscheckIndexes.bindRoot(new integrity$crosscheck_indexes());
         Var pathToT = VAR_PATH_TO_T;
         pathToT.setMeta((IPersistentMap)META_PATH_TO_T);
         pathToT.bindRoot(new integrity$path_to_t());
         Var dirSegInfoSeq = VAR_DIR_SEG_INFO_SEQ;
         dirSegInfoSeq.setMeta((IPersistentMap)META_DIR_SEG_INFO_SEQ);
         dirSegInfoSeq.bindRoot(new integrity$dir_seg_info_seq());
         Var validateSegidsAscendingMillis = VAR_VALIDATE_SEGIDS_ASCENDING_MILLIS;
         validateSegidsAscendingMillis.setMeta((IPersistentMap)META_VALIDATE_SEGIDS_ASCENDING_MILLIS);
         validateSegidsAscendingMillis.bindRoot(new integrity$validate_segids_ascending_millis());
         Var validateTOrder = VAR_VALIDATE_T_ORDER;
         validateTOrder.setMeta((IPersistentMap)META_VALIDATE_T_ORDER);
         validateTOrder.bindRoot(new integrity$validate_t_order());
         Var logDirEntrySeq = VAR_LOG_DIR_ENTRY_SEQ;
         logDirEntrySeq.setMeta((IPersistentMap)META_LOG_DIR_ENTRY_SEQ);
         logDirEntrySeq.bindRoot(new integrity$log_dir_entry_seq());
         Var logSegTSeq = VAR_LOG_SEG_T_SEQ;
         logSegTSeq.setMeta((IPersistentMap)META_LOG_SEG_T_SEQ);
         logSegTSeq.bindRoot(new integrity$log_seg_t_seq());
         Var crosscheckDirSegs = VAR_CROSSCHECK_DIR_SEGS;
         crosscheckDirSegs.setMeta((IPersistentMap)META_CROSSCHECK_DIR_SEGS);
         crosscheckDirSegs.bindRoot(new integrity$crosscheck_dir_segs());
         Var mergeSeqs = VAR_MERGE_SEQS;
         mergeSeqs.setMeta((IPersistentMap)META_MERGE_SEQS);
         // merge-seqs gets one function object for all three arities. The metadata set just above
         // only documents those arities and does not select between them.
         mergeSeqs.bindRoot(new integrity$merge_seqs());
         Var aevtDquarkSeq = VAR_AEVT_DQUARK_SEQ;
         aevtDquarkSeq.setMeta((IPersistentMap)META_AEVT_DQUARK_SEQ);
         aevtDquarkSeq.bindRoot(new integrity$aevt_dquark_seq());
         Var eavtDquarkSeq = VAR_EAVT_DQUARK_SEQ;
         eavtDquarkSeq.setMeta((IPersistentMap)META_EAVT_DQUARK_SEQ);
         eavtDquarkSeq.bindRoot(new integrity$eavt_dquark_seq());
         Var avetDquarkSeq = VAR_AVET_DQUARK_SEQ;
         avetDquarkSeq.setMeta((IPersistentMap)META_AVET_DQUARK_SEQ);
         avetDquarkSeq.bindRoot(new integrity$avet_dquark_seq());
         Var validateLogCli = VAR_VALIDATE_LOG_CLI;
         validateLogCli.setMeta((IPersistentMap)META_VALIDATE_LOG_CLI);
         validateLogCli.bindRoot(new integrity$validate_log_cli());
         Var validateMemorySafe = VAR_VALIDATE_MEMORY_SAFE;
         validateMemorySafe.setMeta((IPersistentMap)META_VALIDATE_MEMORY_SAFE);
         validateMemorySafe.bindRoot(new integrity$validate_memory_safe());
         Var excisions = VAR_EXCISIONS;
         excisions.setMeta((IPersistentMap)META_EXCISIONS);
         excisions.bindRoot(new integrity$excisions());
         Var eTs = VAR_E_TS;
         eTs.setMeta((IPersistentMap)META_E_TS);
         eTs.bindRoot(new integrity$e_ts());
         Var validateExcision = VAR_VALIDATE_EXCISION;
         validateExcision.setMeta((IPersistentMap)META_VALIDATE_EXCISION);
         validateExcision.bindRoot(new integrity$validate_excision());
         Var validateIndexedExcisions = VAR_VALIDATE_INDEXED_EXCISIONS;
         validateIndexedExcisions.setMeta((IPersistentMap)META_VALIDATE_INDEXED_EXCISIONS);
         validateIndexedExcisions.bindRoot(new integrity$validate_indexed_excisions());
         Var clusterfsPathReachability = VAR_CLUSTERFS_PATH_REACHABILITY;
         clusterfsPathReachability.setMeta((IPersistentMap)META_CLUSTERFS_PATH_REACHABILITY);
         clusterfsPathReachability.bindRoot(new integrity$clusterfs_path_reachability());
         Var fulltextPathReachability = VAR_FULLTEXT_PATH_REACHABILITY;
         fulltextPathReachability.setMeta((IPersistentMap)META_FULLTEXT_PATH_REACHABILITY);
         fulltextPathReachability.bindRoot(new integrity$fulltext_path_reachability());
         Var validateFulltext = VAR_VALIDATE_FULLTEXT;
         validateFulltext.setMeta((IPersistentMap)META_VALIDATE_FULLTEXT);
         validateFulltext.bindRoot(new integrity$validate_fulltext());
         Var txRangeTs = VAR_TX_RANGE_TS;
         txRangeTs.setMeta((IPersistentMap)META_TX_RANGE_TS);
         txRangeTs.bindRoot(new integrity$tx_range_ts());
         Var txInstantTs = VAR_TX_INSTANT_TS;
         txInstantTs.setMeta((IPersistentMap)META_TX_INSTANT_TS);
         txInstantTs.bindRoot(new integrity$tx_instant_ts());
         Var seqDiffs = VAR_SEQ_DIFFS;
         seqDiffs.setMeta((IPersistentMap)META_SEQ_DIFFS);
         seqDiffs.bindRoot(new integrity$seq_diffs());
         Var validateGarbage = VAR_VALIDATE_GARBAGE;
         validateGarbage.setMeta((IPersistentMap)META_VALIDATE_GARBAGE);
         validateGarbage.bindRoot(new integrity$validate_garbage());
         Var crosscheckTxRangeWithTxInstant = VAR_CROSSCHECK_TX_RANGE_WITH_TX_INSTANT;
         crosscheckTxRangeWithTxInstant.setMeta((IPersistentMap)META_CROSSCHECK_TX_RANGE_WITH_TX_INSTANT);
         crosscheckTxRangeWithTxInstant.bindRoot(new integrity$crosscheck_tx_range_with_tx_instant());
         Var validateNohistory = VAR_VALIDATE_NOHISTORY;
         validateNohistory.setMeta((IPersistentMap)META_VALIDATE_NOHISTORY);
         validateNohistory.bindRoot(new integrity$validate_nohistory());
         Var attrsWithInconsistentStats = VAR_ATTRS_WITH_INCONSISTENT_STATS;
         attrsWithInconsistentStats.setMeta((IPersistentMap)META_ATTRS_WITH_INCONSISTENT_STATS);
         attrsWithInconsistentStats.bindRoot(new integrity$attrs_with_inconsistent_stats());
         Var validateIndexTotals = VAR_VALIDATE_INDEX_TOTALS;
         validateIndexTotals.setMeta((IPersistentMap)META_VALIDATE_INDEX_TOTALS);
         validateIndexTotals.bindRoot(new integrity$validate_index_totals());
         Var validateAll = VAR_VALIDATE_ALL;
         validateAll.setMeta((IPersistentMap)META_VALIDATE_ALL);
         // validate-all is bound near the end. Any call into it from the loading function or the
         // transaction at the top of load() would hit an unbound Var, because its root is set only
         // here.
         validateAll.bindRoot(new integrity$validate_all());
         Var peerDiagnostics = VAR_PEER_DIAGNOSTICS;
         peerDiagnostics.setMeta((IPersistentMap)META_PEER_DIAGNOSTICS);
         peerDiagnostics.bindRoot(new integrity$peer_diagnostics());
         Var storageDiagnostics = VAR_STORAGE_DIAGNOSTICS;
         storageDiagnostics.setMeta((IPersistentMap)META_STORAGE_DIAGNOSTICS);
         storageDiagnostics.bindRoot(new integrity$storage_diagnostics());
         Var dbDiagnostics = VAR_DB_DIAGNOSTICS;
         dbDiagnostics.setMeta((IPersistentMap)META_DB_DIAGNOSTICS);
         dbDiagnostics.bindRoot(new integrity$db_diagnostics());
         Var diagnostics = VAR_DIAGNOSTICS;
         diagnostics.setMeta((IPersistentMap)META_DIAGNOSTICS);
         diagnostics.bindRoot(new integrity$diagnostics());
         Var describeSegment = VAR_DESCRIBE_SEGMENT;
         describeSegment.setMeta((IPersistentMap)META_DESCRIBE_SEGMENT);
         // Last root bound. Once this returns, every torvania.integrity Var interned by the init
         // methods holds a function, and the static block pops the thread bindings.
         describeSegment.bindRoot(new integrity$describe_segment());
      }

      static {
         // Any Throwable from the init methods or load() is caught and rethrown as it is. In a
         // static initializer the JVM then wraps non-Error throwables in
         // ExceptionInInitializerError, and later uses of the class in the same loader fail with
         // NoClassDefFoundError, so a partly loaded namespace is not retried.
         try {
            // The three init methods run in this order because later ones read fields that earlier
            // ones write: INT_ONE from __init0, and the validate-all entry split across __init1
            // and __init2.
            __init0();
            __init1();
            __init2();
            // Class.forName on this class's own name returns the class already being initialized,
            // so its class loader is pushed together with the namespace bindings. Code run during
            // load() sees that loader as the current one.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("torvania.integrity__init").getClassLoader());
            try {
               // load() runs inside the bindings pushed on the line above, so the in-ns call and
               // the *warn-on-reflection* set inside it affect only this thread's temporary
               // bindings.
               load();
            } finally {
               // Popped in finally so the bindings are removed even when load() throws.
               // pushNSandLoader pushes one frame and popThreadBindings removes exactly one, so
               // the pair must stay balanced.
               Var.popThreadBindings();
            }

         } catch (Throwable thrown) {
            // load() declares throws Exception, which a static initializer cannot declare. Routing
            // the Throwable through rethrowUnchecked lets it leave unchanged, and the throw
            // keyword marks the block as ending here.
            throw rethrowUnchecked(thrown);
         }
      }
   }
