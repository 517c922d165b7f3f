/*
 * Defines the torvania.datalog namespace when this class is initialized. The static block fills
 * every static field, binds *ns* and this class's loader for the current thread, then runs load()
 * and pops that binding even if load() fails. load() switches *ns* to torvania.datalog and then,
 * in a fixed order, sets var metadata and roots, assembles the IJoin and ExtRel protocol maps and
 * extends both protocols to Java types. Later steps read roots bound by earlier ones, such as the
 * protocol maps given to extend and the rule-map function captured by rule-cache, so the order of
 * load() matters.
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
 * Loads the Clojure namespace torvania.datalog. The static fields hold the vars, symbols, keywords,
 * classes and metadata maps that load() needs. They are filled once by __init0..__init2, before
 * load() runs.
 */
public class datalog__init {
    /**
     * clojure.core/in-ns. load() invokes its root first so that *ns* names torvania.datalog before
     * any intern call in load() reads *ns*.
     */
    static public Var inNsVar;
    /**
     * Unqualified namespace symbol. It is passed to in-ns and compared with clojureCoreNsSymbol in
     * load().
     */
    static public AFn datalogNsSymbol;
    static public AFn clojureCoreNsSymbol;
    static public Var warnOnReflectionVar;
    static public Var uncheckedMathVar;
    /**
     * Var torvania.datalog/QUERY_DEFAULT_TIMEOUT. load() gives it constMeta and a nil root.
     */
    static public Var queryDefaultTimeoutVar;
    static public Keyword columnKeyword;
    /**
     * Boxed value 1, the same value every metadata map here stores under :column. (Object)1 boxes
     * to Integer, while eIndex through dcountIndex box to Long.
     */
    static public Object columnOne;
    static public Keyword constKeyword;
    /**
     * Metadata {:const true, :column 1}, attached to QUERY_DEFAULT_TIMEOUT before its root is
     * bound.
     */
    static public AFn constMeta;
    static public Var cancelVar;
    static public Keyword dynamicKeyword;
    /**
     * Metadata {:dynamic true, :column 1} for *cancel*.
     */
    static public AFn dynamicMeta;
    /**
     * clojure.core/atom, called once in load() to create the root value of *cancel*.
     */
    static public Var atomVar;
    static public Var maybeCancelVar;
    static public Keyword arglistsKeyword;
    /**
     * A list holding one empty vector, which is the single zero-argument arglist of maybe-cancel.
     */
    static public Object maybeCancelArglists;
    static public AFn maybeCancelMeta;
    /**
     * clojure.core/alter-meta!. It is used to assoc :doc nil onto each protocol var before its
     * protocol map is merged in.
     */
    static public Var alterMetaVar;
    /**
     * Var torvania.datalog/IJoin. Its root becomes the protocol map assembled in load(), and that
     * root is what each extend call for IJoin receives.
     */
    static public Var iJoinVar;
    static public Var assocVar;
    static public Keyword docKeyword;
    /**
     * clojure.core/assert-same-protocol. It is called with each protocol var and the list of its
     * method symbols before the protocol map is merged.
     */
    static public Var assertSameProtocolVar;
    /**
     * Two method symbols, join-project-with and then join-project, each carrying its :arglists
     * metadata. assert-same-protocol walks this list.
     */
    static public ISeq joinProjectSigs;
    /**
     * clojure.core/alter-var-root. It applies merge to a protocol var's root, so the protocol map
     * built in load() is merged into that root.
     */
    static public Var alterVarRootVar;
    static public Var mergeVar;
    static public Keyword onKeyword;
    /**
     * Fully qualified symbol of the IJoin interface. The same symbol is stored under :on in
     * iJoinProtocolMap.
     */
    static public AFn iJoinSymbol;
    static public Keyword onInterfaceKeyword;
    /**
     * The torvania.datalog.IJoin interface class. If it cannot be found, the
     * ClassNotFoundException passes through rethrow and class initialization fails.
     */
    static public Object iJoinClass;
    /**
     * Base protocol map {:on <IJoin symbol>, :on-interface <IJoin class>}. load() assocs :sigs,
     * :var, :method-map and :method-builders onto it before merging it into the IJoin root.
     */
    static public AFn iJoinProtocolMap;
    static public Keyword sigsKeyword;
    /**
     * Map from each IJoin method keyword to {:doc nil, :arglists ..., :name ...}. It is stored
     * under :sigs in the protocol map.
     */
    static public AFn iJoinSigs;
    static public Keyword varKeyword;
    static public Keyword methodMapKeyword;
    static public Keyword joinProjectWithKeyword;
    static public Keyword joinProjectKeyword;
    /**
     * Map from each IJoin method keyword to the same keyword. It is stored under :method-map.
     */
    static public AFn methodMap;
    /**
     * Key of the map from interned method vars to the function objects that build their dispatch
     * roots.
     */
    static public Keyword methodBuildersKeyword;
    /**
     * clojure.core/intern. It creates each protocol method var in the namespace held by *ns*,
     * using a symbol that already carries the var's metadata.
     */
    static public Var internVar;
    static public Var nsVar;
    static public Var withMetaVar;
    /**
     * Symbol join-project with {:arglists ([xs ys join-map project-map-x project-map-y predctor])}
     * as metadata. It names the method var interned for IJoin.
     */
    static public AFn joinProjectSym;
    /**
     * Var metadata for join-project: :doc nil, :arglists and :name. load() merges it with
     * {:protocol IJoin} before interning, so the var also points back to its protocol.
     */
    static public AFn joinProjectSpecMap;
    static public Keyword protocolKeyword;
    /**
     * Symbol join-project-with. Its arglist puts ys before xs, the reverse of join-project's
     * arglist.
     */
    static public AFn joinProjectWithSym;
    static public AFn joinProjectWithSpecMap;
    /**
     * clojure.core/-reset-methods. It rebuilds a protocol's method var roots from the
     * :method-builders entry of the protocol map it receives.
     */
    static public Var resetMethodsVar;
    static public AFn iJoinBareSymbol;
    /**
     * Var torvania.datalog/tuple. It is given a function root whose arglist is the single
     * parameter arr.
     */
    static public Var tupleVar;
    static public Object tupleArglists;
    static public AFn tupleMeta;
    /**
     * Var torvania.datalog/iterator, defined as private with an Iterable-hinted argument and a
     * java.util.Iterator return tag.
     */
    static public Var iteratorVar;
    static public Object iteratorArglists;
    static public Keyword privateKeyword;
    static public Keyword tagKeyword;
    /**
     * The java.util.Iterator class, stored under :tag in iteratorMeta as a Class object rather
     * than a symbol.
     */
    static public Object iteratorClass;
    static public AFn iteratorMeta;
    static public Var matchfVar;
    static public Object matchfArglists;
    static public AFn matchfMeta;
    /**
     * hashxf, like matchf and hashyf, has one parameter, bindings, hinted with the symbol objects.
     */
    static public Var hashxfVar;
    static public Object hashxfArglists;
    static public AFn hashxfMeta;
    static public Var hashyfVar;
    static public Object hashyfArglists;
    static public AFn hashyfMeta;
    /**
     * Var partv. Its two parameters are hinted long and Iterable.
     */
    static public Var partvVar;
    static public Object partvArglists;
    static public AFn partvMeta;
    /**
     * Var join-project-coll. Its arglist has the same six parameters, in the same order, as
     * IJoin's join-project.
     */
    static public Var joinProjectCollVar;
    static public Object joinProjectCollArglists;
    static public AFn joinProjectCollMeta;
    static public Var joinProjectCollWithVar;
    static public Object joinProjectCollWithArglists;
    static public AFn joinProjectCollWithMeta;
    /**
     * clojure.core/extend. Each call in load() maps a class, or nil, to a map of method keyword to
     * function object for one protocol.
     */
    static public Var extendVar;
    /**
     * java.util.Collection, a target type for both IJoin and ExtRel.
     */
    static public Object collectionClass;
    /**
     * java.lang.Object, a target for both protocols. Protocol dispatch tries it only after the
     * exact class, superclasses other than Object, and interfaces.
     */
    static public Object objectClass;
    static public Var resolveIdVar;
    static public Object resolveIdArglists;
    static public AFn resolveIdMeta;
    /**
     * Var dbrel. Its second parameter is a destructuring vector [e a v t added].
     */
    static public Var dbrelVar;
    static public Object dbrelArglists;
    static public AFn dbrelMeta;
    /**
     * Var torvania.datalog/ExtRel, the second protocol, whose only method is extrel.
     */
    static public Var extRelVar;
    static public ISeq extRelSigList;
    static public AFn extRelSymbol;
    static public Object extRelClass;
    static public AFn extRelProtocolMap;
    static public AFn extRelSigMap;
    static public Keyword extrelKeyword;
    /**
     * Map from the extrel keyword to itself, stored under :method-map for ExtRel.
     */
    static public AFn extRelMethodMap;
    /**
     * Symbol extrel with arglists ([src consts]). It names the method var interned for ExtRel.
     */
    static public AFn extrelSym;
    /**
     * Var metadata for extrel, merged with {:protocol ExtRel} before interning.
     */
    static public AFn extrelSpecMap;
    static public AFn extRelBareSymbol;
    /**
     * Var extrel-coll. It takes the same parameters, src and consts, as the protocol method
     * extrel.
     */
    static public Var extrelCollVar;
    static public Object extrelCollArglists;
    static public AFn extrelCollMeta;
    /**
     * java.util.Map. It gets its own ExtRel entry because a Map is not a java.util.Collection.
     */
    static public Object mapClass;
    /**
     * Class torvania.db.Db, loaded in __init1 and given its own ExtRel implementation in load().
     */
    static public Object dbClass;
    static public Var eVar;
    static public AFn eMeta;
    /**
     * Long 0, the root of E. E, A, V, T, ADDED and DCOUNT take the consecutive values 0L to 5L.
     */
    static public Object eIndex;
    static public Var aVar;
    static public AFn aMeta;
    static public Object aIndex;
    static public Var vVar;
    static public AFn vMeta;
    static public Object vIndex;
    static public Var tVar;
    static public AFn tMeta;
    static public Object tIndex;
    static public Var addedVar;
    static public AFn addedMeta;
    static public Object addedIndex;
    static public Var dcountVar;
    static public AFn dcountMeta;
    static public Object dcountIndex;
    /**
     * Class torvania.datalog.DbRel, extended to IJoin after the Collection and Object cases.
     */
    static public Object dbRelClass;
    static public Var fnrelVar;
    static public Object fnrelArglists;
    static public AFn fnrelMeta;
    static public Var createJoinMapsVar;
    static public Object createJoinMapsArglists;
    static public AFn createJoinMapsMeta;
    static public Var projectVar;
    static public Object projectArglists;
    static public AFn projectMeta;
    static public Var predrelVar;
    static public Object predrelArglists;
    static public AFn predrelMeta;
    static public Var variableQMarkVar;
    static public Object variableQMarkArglists;
    static public AFn variableQMarkMeta;
    static public Var variableOrBlankVar;
    static public Object variableOrBlankArglists;
    static public AFn variableOrBlankMeta;
    static public Var attrVar;
    static public Object attrArglists;
    static public AFn attrMeta;
    static public Var extensionalVar;
    static public Object extensionalArglists;
    static public AFn extensionalMeta;
    static public Var adornedPredVar;
    static public Object adornedPredArglists;
    static public AFn adornedPredMeta;
    /**
     * Var eval-query. load() gives it declared metadata before sched-in-order is defined and binds
     * its root only near the end.
     */
    static public Var evalQueryVar;
    static public Keyword declaredKeyword;
    /**
     * Placeholder metadata {:column 1, :declared true}. eval-query carries it until evalQueryMeta
     * replaces it.
     */
    static public AFn evalQueryDeclaredMeta;
    static public Var schedInOrderVar;
    static public Object schedInOrderArglists;
    static public AFn schedInOrderMeta;
    static public Var pushPredsVar;
    static public Object pushPredsArglists;
    static public AFn pushPredsMeta;
    static public Var recursiveVar;
    static public Object recursiveArglists;
    static public AFn recursiveMeta;
    static public Var sourceVar;
    static public Object sourceArglists;
    static public AFn sourceMeta;
    static public Var rulesVar;
    static public Object rulesArglists;
    static public AFn rulesMeta;
    static public Var scalarToRelVar;
    static public Object scalarToRelArglists;
    static public AFn scalarToRelMeta;
    static public Var tupleToRelVar;
    static public Object tupleToRelArglists;
    static public AFn tupleToRelMeta;
    static public Var compileExprClauseVar;
    static public Object compileExprClauseArglists;
    static public AFn compileExprClauseMeta;
    static public Var exprClauseVar;
    static public Object exprClauseArglists;
    static public AFn exprClauseMeta;
    static public Var liftConstsFromPredsVar;
    static public Object liftConstsFromPredsArglists;
    static public AFn liftConstsFromPredsMeta;
    static public Var prepClausesVar;
    static public Object prepClausesArglists;
    static public AFn prepClausesMeta;
    static public Var ruleMapVar;
    static public Object ruleMapArglists;
    static public AFn ruleMapMeta;
    /**
     * Var rule-cache. Its root is whatever torvania.cache/create-computing returns.
     */
    static public Var ruleCacheVar;
    static public AFn ruleCacheMeta;
    /**
     * Var torvania.cache/create-computing. RT.var only interns it, so its root must already be
     * bound when load() reaches rule-cache.
     */
    static public Var createComputingVar;
    /**
     * Long 1000, passed as the second argument to create-computing after the rule-map function.
     */
    static public Object ruleCacheSize;
    static public Var evalClauseVar;
    static public Object evalClauseArglists;
    static public AFn evalClauseMeta;
    static public Var evalRuleVar;
    static public Object evalRuleArglists;
    static public AFn evalRuleMeta;
    /**
     * Full arglists of eval-query. The matching metadata, evalQueryMeta, replaces the declared
     * metadata when the root is bound.
     */
    static public Object evalQueryArglists;
    static public AFn evalQueryMeta;
    static public Var qsqrVar;
    static public Object qsqrArglists;
    static public AFn qsqrMeta;
    static public Var relFnVar;
    static public Object relFnArglists;
    static public AFn relFnMeta;
    static public Var relPredVar;
    static public Object relPredArglists;
    static public AFn relPredMeta;

/**
 * Builds the first group of fields, from in-ns through java.util.Map. Each RT.var call finds or
 * creates its namespace and interns the var, so the torvania.datalog vars exist but stay unbound
 * until load() binds them. Any Throwable, including a ClassNotFoundException from Class.forName,
 * leaves through rethrow unchanged, so the static initializer fails.
 */
static public void __init0() {
try {
inNsVar = (Var)RT.var("clojure.core", "in-ns");
// Symbol.intern with a null namespace gives an unqualified symbol. The cast to AFn holds because
// Symbol extends AFn.
datalogNsSymbol = (AFn)(Object)Symbol.intern((String) null, "torvania.datalog");
clojureCoreNsSymbol = (AFn)(Object)Symbol.intern((String) null, "clojure.core");
warnOnReflectionVar = (Var)RT.var("clojure.core", "*warn-on-reflection*");
uncheckedMathVar = (Var)RT.var("clojure.core", "*unchecked-math*");
// Interning the var here is the first reference to torvania.datalog in this class, and it creates
// that namespace if it does not exist yet.
queryDefaultTimeoutVar = (Var)RT.var("torvania.datalog", "QUERY_DEFAULT_TIMEOUT");
columnKeyword = (Keyword)RT.keyword((String) null, "column");
// Autoboxes to Integer 1.
columnOne = (Object)1;
constKeyword = (Keyword)RT.keyword((String) null, "const");
// RT.map reads alternating keys and values, so this array gives {:const true, :column 1}.
constMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "const"),
                                     Boolean.TRUE,
                                     RT.keyword((String) null, "column"),
                                     1});
// *cancel* is interned here without its dynamic flag. The flag is set in load().
cancelVar = (Var)RT.var("torvania.datalog", "*cancel*");
dynamicKeyword = (Keyword)RT.keyword((String) null, "dynamic");
// Metadata {:dynamic true, :column 1}. The var object itself is made dynamic through setDynamic in
// load(), not through this map.
dynamicMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "dynamic"),
                                       Boolean.TRUE,
                                       RT.keyword((String) null, "column"),
                                       1});
atomVar = (Var)RT.var("clojure.core", "atom");
maybeCancelVar = (Var)RT.var("torvania.datalog", "maybe-cancel");
arglistsKeyword = (Keyword)RT.keyword((String) null, "arglists");
// An arglists value is a list holding one vector per arity. One empty vector means maybe-cancel
// has a single arity with no arguments.
maybeCancelArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{})));
// The metadata builds its own arglist list instead of reusing maybeCancelArglists. Both hold equal
// values.
maybeCancelMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                           PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{}))),
                                           RT.keyword((String) null, "column"),
                                           1});
alterMetaVar = (Var)RT.var("clojure.core", "alter-meta!");
iJoinVar = (Var)RT.var("torvania.datalog", "IJoin");
assocVar = (Var)RT.var("clojure.core", "assoc");
docKeyword = (Keyword)RT.keyword((String) null, "doc");
assertSameProtocolVar = (Var)RT.var("clojure.core", "assert-same-protocol");
// withMeta returns a new symbol carrying the arglists and leaves the interned symbol unchanged.
// The two-element list keeps the order join-project-with, join-project.
joinProjectSigs = (ISeq)(Object)PersistentList.create(Arrays.asList((Object)((IObj)Symbol.intern((String) null, "join-project-with")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                                                                   PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "ys"),
                                                                                                                                                      Symbol.intern((String) null, "xs"),
                                                                                                                                                      Symbol.intern((String) null, "join-map"),
                                                                                                                                                      Symbol.intern((String) null, "project-map-x"),
                                                                                                                                                      Symbol.intern((String) null, "project-map-y"),
                                                                                                                                                      Symbol.intern((String) null, "predctor")})))})),
                                                         ((IObj)Symbol.intern((String) null, "join-project")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                                                                   PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "xs"),
                                                                                                                                                      Symbol.intern((String) null, "ys"),
                                                                                                                                                      Symbol.intern((String) null, "join-map"),
                                                                                                                                                      Symbol.intern((String) null, "project-map-x"),
                                                                                                                                                      Symbol.intern((String) null, "project-map-y"),
                                                                                                                                                      Symbol.intern((String) null, "predctor")})))}))));
alterVarRootVar = (Var)RT.var("clojure.core", "alter-var-root");
mergeVar = (Var)RT.var("clojure.core", "merge");
onKeyword = (Keyword)RT.keyword((String) null, "on");
iJoinSymbol = (AFn)(Object)Symbol.intern((String) null, "torvania.datalog.IJoin");
onInterfaceKeyword = (Keyword)RT.keyword((String) null, "on-interface");
// Class.forName also initializes the interface class it loads.
iJoinClass = Class.forName("torvania.datalog.IJoin");
// Holds the same pair as iJoinSymbol and iJoinClass, rebuilt inline rather than read from those
// fields.
iJoinProtocolMap = (AFn)RT.map(new Object[]{RT.keyword((String) null, "on"),
                                            Symbol.intern((String) null, "torvania.datalog.IJoin"),
                                            RT.keyword((String) null, "on-interface"),
                                            Class.forName("torvania.datalog.IJoin")});
sigsKeyword = (Keyword)RT.keyword((String) null, "sigs");
// Keys are method keywords. Each value repeats the method's arglists and carries the
// metadata-bearing symbol under :name.
iJoinSigs = (AFn)RT.map(new Object[]{RT.keyword((String) null, "join-project-with"),
                                     RT.map(new Object[]{RT.keyword((String) null, "doc"),
                                                         null,
                                                         RT.keyword((String) null, "arglists"),
                                                         PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "ys"),
                                                                                                                            Symbol.intern((String) null, "xs"),
                                                                                                                            Symbol.intern((String) null, "join-map"),
                                                                                                                            Symbol.intern((String) null, "project-map-x"),
                                                                                                                            Symbol.intern((String) null, "project-map-y"),
                                                                                                                            Symbol.intern((String) null, "predctor")}))),
                                                         RT.keyword((String) null, "name"),
                                                         ((IObj)Symbol.intern((String) null, "join-project-with")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                                                       PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "ys"),
                                                                                                                                          Symbol.intern((String) null, "xs"),
                                                                                                                                          Symbol.intern((String) null, "join-map"),
                                                                                                                                          Symbol.intern((String) null, "project-map-x"),
                                                                                                                                          Symbol.intern((String) null, "project-map-y"),
                                                                                                                                          Symbol.intern((String) null, "predctor")})))}))}),
                                     RT.keyword((String) null, "join-project"),
                                     RT.map(new Object[]{RT.keyword((String) null, "doc"),
                                                         null,
                                                         RT.keyword((String) null, "arglists"),
                                                         PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "xs"),
                                                                                                                            Symbol.intern((String) null, "ys"),
                                                                                                                            Symbol.intern((String) null, "join-map"),
                                                                                                                            Symbol.intern((String) null, "project-map-x"),
                                                                                                                            Symbol.intern((String) null, "project-map-y"),
                                                                                                                            Symbol.intern((String) null, "predctor")}))),
                                                         RT.keyword((String) null, "name"),
                                                         ((IObj)Symbol.intern((String) null, "join-project")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                                                       PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "xs"),
                                                                                                                                          Symbol.intern((String) null, "ys"),
                                                                                                                                          Symbol.intern((String) null, "join-map"),
                                                                                                                                          Symbol.intern((String) null, "project-map-x"),
                                                                                                                                          Symbol.intern((String) null, "project-map-y"),
                                                                                                                                          Symbol.intern((String) null, "predctor")})))}))})});
varKeyword = (Keyword)RT.keyword((String) null, "var");
methodMapKeyword = (Keyword)RT.keyword((String) null, "method-map");
joinProjectWithKeyword = (Keyword)RT.keyword((String) null, "join-project-with");
joinProjectKeyword = (Keyword)RT.keyword((String) null, "join-project");
// Built with each keyword mapped to itself and stored under :method-map.
methodMap = (AFn)RT.map(new Object[]{RT.keyword((String) null, "join-project-with"),
                                     RT.keyword((String) null, "join-project-with"),
                                     RT.keyword((String) null, "join-project"),
                                     RT.keyword((String) null, "join-project")});
methodBuildersKeyword = (Keyword)RT.keyword((String) null, "method-builders");
internVar = (Var)RT.var("clojure.core", "intern");
nsVar = (Var)RT.var("clojure.core", "*ns*");
withMetaVar = (Var)RT.var("clojure.core", "with-meta");
// A copy of the join-project symbol carrying the arglists. In load(), intern takes the var's name
// and metadata from it after with-meta adds the spec map.
joinProjectSym = (AFn)((IObj)Symbol.intern((String) null, "join-project")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                     PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "xs"),
                                                                                                        Symbol.intern((String) null, "ys"),
                                                                                                        Symbol.intern((String) null, "join-map"),
                                                                                                        Symbol.intern((String) null, "project-map-x"),
                                                                                                        Symbol.intern((String) null, "project-map-y"),
                                                                                                        Symbol.intern((String) null, "predctor")})))}));
// load() merges this map with {:protocol IJoin}, so the interned join-project var names its
// protocol in its metadata.
joinProjectSpecMap = (AFn)RT.map(new Object[]{RT.keyword((String) null, "doc"),
                                              null,
                                              RT.keyword((String) null, "arglists"),
                                              PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "xs"),
                                                                                                                 Symbol.intern((String) null, "ys"),
                                                                                                                 Symbol.intern((String) null, "join-map"),
                                                                                                                 Symbol.intern((String) null, "project-map-x"),
                                                                                                                 Symbol.intern((String) null, "project-map-y"),
                                                                                                                 Symbol.intern((String) null, "predctor")}))),
                                              RT.keyword((String) null, "name"),
                                              ((IObj)Symbol.intern((String) null, "join-project")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                                            PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "xs"),
                                                                                                                               Symbol.intern((String) null, "ys"),
                                                                                                                               Symbol.intern((String) null, "join-map"),
                                                                                                                               Symbol.intern((String) null, "project-map-x"),
                                                                                                                               Symbol.intern((String) null, "project-map-y"),
                                                                                                                               Symbol.intern((String) null, "predctor")})))}))});
protocolKeyword = (Keyword)RT.keyword((String) null, "protocol");
// Symbol join-project-with. Its arglist begins with ys, then xs.
joinProjectWithSym = (AFn)((IObj)Symbol.intern((String) null, "join-project-with")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                     PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "ys"),
                                                                                                        Symbol.intern((String) null, "xs"),
                                                                                                        Symbol.intern((String) null, "join-map"),
                                                                                                        Symbol.intern((String) null, "project-map-x"),
                                                                                                        Symbol.intern((String) null, "project-map-y"),
                                                                                                        Symbol.intern((String) null, "predctor")})))}));
joinProjectWithSpecMap = (AFn)RT.map(new Object[]{RT.keyword((String) null, "doc"),
                                                  null,
                                                  RT.keyword((String) null, "arglists"),
                                                  PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "ys"),
                                                                                                                     Symbol.intern((String) null, "xs"),
                                                                                                                     Symbol.intern((String) null, "join-map"),
                                                                                                                     Symbol.intern((String) null, "project-map-x"),
                                                                                                                     Symbol.intern((String) null, "project-map-y"),
                                                                                                                     Symbol.intern((String) null, "predctor")}))),
                                                  RT.keyword((String) null, "name"),
                                                  ((IObj)Symbol.intern((String) null, "join-project-with")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                                                PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "ys"),
                                                                                                                                   Symbol.intern((String) null, "xs"),
                                                                                                                                   Symbol.intern((String) null, "join-map"),
                                                                                                                                   Symbol.intern((String) null, "project-map-x"),
                                                                                                                                   Symbol.intern((String) null, "project-map-y"),
                                                                                                                                   Symbol.intern((String) null, "predctor")})))}))});
// Called in load() after each protocol map is merged, so the method vars receive dispatching
// roots.
resetMethodsVar = (Var)RT.var("clojure.core", "-reset-methods");
iJoinBareSymbol = (AFn)(Object)Symbol.intern((String) null, "IJoin");
tupleVar = (Var)RT.var("torvania.datalog", "tuple");
// Single-arity arglist [arr] for tuple.
tupleArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "arr")})));
tupleMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                     PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "arr")}))),
                                     RT.keyword((String) null, "column"),
                                     1});
iteratorVar = (Var)RT.var("torvania.datalog", "iterator");
// The :tag here is the symbol Iterable, a type hint on the parameter xs.
iteratorArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{((IObj)Symbol.intern((String) null, "xs")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String) null, "tag"),
                                                                                                                                                                       Symbol.intern((String) null, "Iterable")}))})));
privateKeyword = (Keyword)RT.keyword((String) null, "private");
tagKeyword = (Keyword)RT.keyword((String) null, "tag");
iteratorClass = Class.forName("java.util.Iterator");
// In iterator's var metadata, :private true keeps the var from being referred into other
// namespaces, and :tag holds the java.util.Iterator class as the return hint.
iteratorMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                        PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{((IObj)Symbol.intern((String) null, "xs")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String) null, "tag"),
                                                                                                                                                                                  Symbol.intern((String) null, "Iterable")}))}))),
                                        RT.keyword((String) null, "column"),
                                        1,
                                        RT.keyword((String) null, "private"),
                                        Boolean.TRUE,
                                        RT.keyword((String) null, "tag"),
                                        Class.forName("java.util.Iterator")});
matchfVar = (Var)RT.var("torvania.datalog", "matchf");
// The symbol objects is Clojure's type hint for Object[], applied here to the parameter bindings.
matchfArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{((IObj)Symbol.intern((String) null, "bindings")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String) null, "tag"),
                                                                                                                                                                                   Symbol.intern((String) null, "objects")}))})));
matchfMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                      PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{((IObj)Symbol.intern((String) null, "bindings")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String) null, "tag"),
                                                                                                                                                                                                Symbol.intern((String) null, "objects")}))}))),
                                      RT.keyword((String) null, "column"),
                                      1});
hashxfVar = (Var)RT.var("torvania.datalog", "hashxf");
hashxfArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{((IObj)Symbol.intern((String) null, "bindings")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String) null, "tag"),
                                                                                                                                                                                     Symbol.intern((String) null, "objects")}))})));
hashxfMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                      PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{((IObj)Symbol.intern((String) null, "bindings")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String) null, "tag"),
                                                                                                                                                                                                Symbol.intern((String) null, "objects")}))}))),
                                      RT.keyword((String) null, "column"),
                                      1});
hashyfVar = (Var)RT.var("torvania.datalog", "hashyf");
hashyfArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{((IObj)Symbol.intern((String) null, "bindings")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String) null, "tag"),
                                                                                                                                                                                     Symbol.intern((String) null, "objects")}))})));
hashyfMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                      PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{((IObj)Symbol.intern((String) null, "bindings")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String) null, "tag"),
                                                                                                                                                                                                Symbol.intern((String) null, "objects")}))}))),
                                      RT.keyword((String) null, "column"),
                                      1});
partvVar = (Var)RT.var("torvania.datalog", "partv");
// n is hinted long and coll is hinted Iterable. The metadata below repeats the same arglist.
partvArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{((IObj)Symbol.intern((String) null, "n")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String) null, "tag"),
                                                                                                                                                             Symbol.intern((String) null, "long")})),
                                                                                           ((IObj)Symbol.intern((String) null, "coll")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String) null, "tag"),
                                                                                                                                                                                     Symbol.intern((String) null, "Iterable")}))})));
partvMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                     PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{((IObj)Symbol.intern((String) null, "n")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String) null, "tag"),
                                                                                                                                                                                       Symbol.intern((String) null, "long")})),
                                                                                                        ((IObj)Symbol.intern((String) null, "coll")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String) null, "tag"),
                                                                                                                                                                                                  Symbol.intern((String) null, "Iterable")}))}))),
                                     RT.keyword((String) null, "column"),
                                     1});
joinProjectCollVar = (Var)RT.var("torvania.datalog", "join-project-coll");
// Parameter names and order match the arglist of IJoin's join-project.
joinProjectCollArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "xs"),
                                                                                                      Symbol.intern((String) null, "ys"),
                                                                                                      Symbol.intern((String) null, "join-map"),
                                                                                                      Symbol.intern((String) null, "project-map-x"),
                                                                                                      Symbol.intern((String) null, "project-map-y"),
                                                                                                      Symbol.intern((String) null, "predctor")})));
joinProjectCollMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                               PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "xs"),
                                                                                                                  Symbol.intern((String) null, "ys"),
                                                                                                                  Symbol.intern((String) null, "join-map"),
                                                                                                                  Symbol.intern((String) null, "project-map-x"),
                                                                                                                  Symbol.intern((String) null, "project-map-y"),
                                                                                                                  Symbol.intern((String) null, "predctor")}))),
                                               RT.keyword((String) null, "column"),
                                               1});
joinProjectCollWithVar = (Var)RT.var("torvania.datalog", "join-project-coll-with");
// join-project-coll-with takes xs before ys, while the protocol method join-project-with lists ys
// first.
joinProjectCollWithArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "xs"),
                                                                                                          Symbol.intern((String) null, "ys"),
                                                                                                          Symbol.intern((String) null, "join-map"),
                                                                                                          Symbol.intern((String) null, "project-map-x"),
                                                                                                          Symbol.intern((String) null, "project-map-y"),
                                                                                                          Symbol.intern((String) null, "predctor")})));
joinProjectCollWithMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                                   PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "xs"),
                                                                                                                      Symbol.intern((String) null, "ys"),
                                                                                                                      Symbol.intern((String) null, "join-map"),
                                                                                                                      Symbol.intern((String) null, "project-map-x"),
                                                                                                                      Symbol.intern((String) null, "project-map-y"),
                                                                                                                      Symbol.intern((String) null, "predctor")}))),
                                                   RT.keyword((String) null, "column"),
                                                   1});
extendVar = (Var)RT.var("clojure.core", "extend");
// JDK classes are looked up by name like the namespace's own classes, so every Class value comes
// from Class.forName.
collectionClass = Class.forName("java.util.Collection");
objectClass = Class.forName("java.lang.Object");
resolveIdVar = (Var)RT.var("torvania.datalog", "resolve-id");
resolveIdArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "db"),
                                                                                               Symbol.intern((String) null, "x")})));
resolveIdMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                         PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "db"),
                                                                                                            Symbol.intern((String) null, "x")}))),
                                         RT.keyword((String) null, "column"),
                                         1});
dbrelVar = (Var)RT.var("torvania.datalog", "dbrel");
// The inner vector is a destructuring form, so dbrel reads its second argument by position as e,
// a, v, t and added.
dbrelArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "db"),
                                                                                           RT.vector(new Object[]{Symbol.intern((String) null, "e"),
                                                                                                                  Symbol.intern((String) null, "a"),
                                                                                                                  Symbol.intern((String) null, "v"),
                                                                                                                  Symbol.intern((String) null, "t"),
                                                                                                                  Symbol.intern((String) null, "added")})})));
dbrelMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                     PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "db"),
                                                                                                        RT.vector(new Object[]{Symbol.intern((String) null, "e"),
                                                                                                                               Symbol.intern((String) null, "a"),
                                                                                                                               Symbol.intern((String) null, "v"),
                                                                                                                               Symbol.intern((String) null, "t"),
                                                                                                                               Symbol.intern((String) null, "added")})}))),
                                     RT.keyword((String) null, "column"),
                                     1});
extRelVar = (Var)RT.var("torvania.datalog", "ExtRel");
// ExtRel declares the single method extrel, taking src and consts.
extRelSigList = (ISeq)(Object)PersistentList.create(Arrays.asList((Object)((IObj)Symbol.intern((String) null, "extrel")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                                                               PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "src"),
                                                                                                                                                  Symbol.intern((String) null, "consts")})))}))));
extRelSymbol = (AFn)(Object)Symbol.intern((String) null, "torvania.datalog.ExtRel");
extRelClass = Class.forName("torvania.datalog.ExtRel");
// Base protocol map for ExtRel, with the same shape as iJoinProtocolMap.
extRelProtocolMap = (AFn)RT.map(new Object[]{RT.keyword((String) null, "on"),
                                             Symbol.intern((String) null, "torvania.datalog.ExtRel"),
                                             RT.keyword((String) null, "on-interface"),
                                             Class.forName("torvania.datalog.ExtRel")});
// Sigs map with the single key :extrel. Its value carries :doc nil, the arglists ([src consts])
// and the named symbol.
extRelSigMap = (AFn)RT.map(new Object[]{RT.keyword((String) null, "extrel"),
                                        RT.map(new Object[]{RT.keyword((String) null, "doc"),
                                                            null,
                                                            RT.keyword((String) null, "arglists"),
                                                            PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "src"),
                                                                                                                               Symbol.intern((String) null, "consts")}))),
                                                            RT.keyword((String) null, "name"),
                                                            ((IObj)Symbol.intern((String) null, "extrel")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                                                          PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "src"),
                                                                                                                                             Symbol.intern((String) null, "consts")})))}))})});
extrelKeyword = (Keyword)RT.keyword((String) null, "extrel");
extRelMethodMap = (AFn)RT.map(new Object[]{RT.keyword((String) null, "extrel"),
                                           RT.keyword((String) null, "extrel")});
extrelSym = (AFn)((IObj)Symbol.intern((String) null, "extrel")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                     PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "src"),
                                                                                                        Symbol.intern((String) null, "consts")})))}));
// Merged with {:protocol ExtRel} in load() before extrel is interned.
extrelSpecMap = (AFn)RT.map(new Object[]{RT.keyword((String) null, "doc"),
                                         null,
                                         RT.keyword((String) null, "arglists"),
                                         PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "src"),
                                                                                                            Symbol.intern((String) null, "consts")}))),
                                         RT.keyword((String) null, "name"),
                                         ((IObj)Symbol.intern((String) null, "extrel")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                                       PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "src"),
                                                                                                                          Symbol.intern((String) null, "consts")})))}))});
extRelBareSymbol = (AFn)(Object)Symbol.intern((String) null, "ExtRel");
// extrel-coll uses the same two parameters as the protocol method extrel.
extrelCollVar = (Var)RT.var("torvania.datalog", "extrel-coll");
extrelCollArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "src"),
                                                                                                 Symbol.intern((String) null, "consts")})));
extrelCollMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                          PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "src"),
                                                                                                             Symbol.intern((String) null, "consts")}))),
                                          RT.keyword((String) null, "column"),
                                          1});
// Last field filled by __init0. __init1 continues with the Db class.
mapClass = Class.forName("java.util.Map");
} catch(Throwable t) { throw rethrow(t); }
}

/**
 * Builds the second group of fields: the Db and DbRel classes, the six :const vars with their long
 * values, and the vars, arglists and metadata from fnrel through qsqr's arglists. Throwables are
 * rethrown unchanged, as in __init0.
 */
static public void __init1() {
try {
// Loading torvania.db.Db here means a missing class stops initialization before load() binds any
// var.
dbClass = Class.forName("torvania.db.Db");
eVar = (Var)RT.var("torvania.datalog", "E");
// {:const true, :column 1}. Each of the six constant vars gets its own, equal map.
eMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "const"),
                                 Boolean.TRUE,
                                 RT.keyword((String) null, "column"),
                                 1});
// Long 0. A, V, T, ADDED and DCOUNT below take 1L, 2L, 3L, 4L and 5L, each one more than the value
// before it.
eIndex = (Object)0L;
aVar = (Var)RT.var("torvania.datalog", "A");
aMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "const"),
                                 Boolean.TRUE,
                                 RT.keyword((String) null, "column"),
                                 1});
aIndex = (Object)1L;
vVar = (Var)RT.var("torvania.datalog", "V");
vMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "const"),
                                 Boolean.TRUE,
                                 RT.keyword((String) null, "column"),
                                 1});
vIndex = (Object)2L;
tVar = (Var)RT.var("torvania.datalog", "T");
tMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "const"),
                                 Boolean.TRUE,
                                 RT.keyword((String) null, "column"),
                                 1});
tIndex = (Object)3L;
addedVar = (Var)RT.var("torvania.datalog", "ADDED");
addedMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "const"),
                                     Boolean.TRUE,
                                     RT.keyword((String) null, "column"),
                                     1});
addedIndex = (Object)4L;
dcountVar = (Var)RT.var("torvania.datalog", "DCOUNT");
dcountMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "const"),
                                      Boolean.TRUE,
                                      RT.keyword((String) null, "column"),
                                      1});
// Long 5, the last of the six consecutive values.
dcountIndex = (Object)5L;
// DbRel is loaded here, so load() can pass the class to extend for IJoin.
dbRelClass = Class.forName("torvania.datalog.DbRel");
fnrelVar = (Var)RT.var("torvania.datalog", "fnrel");
// fnrel and predrel both take the three parameters db, emap and consts.
fnrelArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "db"),
                                                                                           Symbol.intern((String) null, "emap"),
                                                                                           Symbol.intern((String) null, "consts")})));
fnrelMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                     PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "db"),
                                                                                                        Symbol.intern((String) null, "emap"),
                                                                                                        Symbol.intern((String) null, "consts")}))),
                                     RT.keyword((String) null, "column"),
                                     1});
createJoinMapsVar = (Var)RT.var("torvania.datalog", "create-join-maps");
// create-join-maps takes three binding arguments: xbinds, ybinds and zbinds.
createJoinMapsArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "xbinds"),
                                                                                                    Symbol.intern((String) null, "ybinds"),
                                                                                                    Symbol.intern((String) null, "zbinds")})));
createJoinMapsMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                              PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "xbinds"),
                                                                                                                 Symbol.intern((String) null, "ybinds"),
                                                                                                                 Symbol.intern((String) null, "zbinds")}))),
                                              RT.keyword((String) null, "column"),
                                              1});
projectVar = (Var)RT.var("torvania.datalog", "project");
// project takes xs followed by xbinds and ybinds.
projectArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "xs"),
                                                                                             Symbol.intern((String) null, "xbinds"),
                                                                                             Symbol.intern((String) null, "ybinds")})));
projectMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                       PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "xs"),
                                                                                                          Symbol.intern((String) null, "xbinds"),
                                                                                                          Symbol.intern((String) null, "ybinds")}))),
                                       RT.keyword((String) null, "column"),
                                       1});
predrelVar = (Var)RT.var("torvania.datalog", "predrel");
predrelArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "db"),
                                                                                             Symbol.intern((String) null, "emap"),
                                                                                             Symbol.intern((String) null, "consts")})));
predrelMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                       PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "db"),
                                                                                                          Symbol.intern((String) null, "emap"),
                                                                                                          Symbol.intern((String) null, "consts")}))),
                                       RT.keyword((String) null, "column"),
                                       1});
variableQMarkVar = (Var)RT.var("torvania.datalog", "variable?");
variableQMarkArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "x")})));
variableQMarkMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                             PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "x")}))),
                                             RT.keyword((String) null, "column"),
                                             1});
variableOrBlankVar = (Var)RT.var("torvania.datalog", "variable-or-blank?");
variableOrBlankArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "x")})));
variableOrBlankMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                               PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "x")}))),
                                               RT.keyword((String) null, "column"),
                                               1});
attrVar = (Var)RT.var("torvania.datalog", "attr?");
attrArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "db"),
                                                                                           Symbol.intern((String) null, "x")})));
attrMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                    PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "db"),
                                                                                                       Symbol.intern((String) null, "x")}))),
                                    RT.keyword((String) null, "column"),
                                    1});
extensionalVar = (Var)RT.var("torvania.datalog", "extensional?");
extensionalArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "rules"),
                                                                                                  Symbol.intern((String) null, "pred")})));
extensionalMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                           PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "rules"),
                                                                                                              Symbol.intern((String) null, "pred")}))),
                                           RT.keyword((String) null, "column"),
                                           1});
adornedPredVar = (Var)RT.var("torvania.datalog", "adorned-pred");
// Two arities, [query] and [query bindset], both recorded in one arglists list.
adornedPredArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "query")}),
                                                                  RT.vector(new Object[]{Symbol.intern((String) null, "query"),
                                                                                         Symbol.intern((String) null, "bindset")})));
adornedPredMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                           PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "query")}),
                                                                               RT.vector(new Object[]{Symbol.intern((String) null, "query"),
                                                                                                      Symbol.intern((String) null, "bindset")}))),
                                           RT.keyword((String) null, "column"),
                                           1});
// Var eval-query, interned here but still unbound. load() sets its declared metadata well before
// binding it.
evalQueryVar = (Var)RT.var("torvania.datalog", "eval-query");
declaredKeyword = (Keyword)RT.keyword((String) null, "declared");
// Carries :declared true and no arglists. load() applies it to eval-query before any later
// definitions.
evalQueryDeclaredMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "column"),
                                                 1,
                                                 RT.keyword((String) null, "declared"),
                                                 Boolean.TRUE});
schedInOrderVar = (Var)RT.var("torvania.datalog", "sched-in-order");
// The third parameter destructures a rule: its first element splits into hpred and the rest hargs,
// the remaining elements become body, and :as keeps the whole vector as rule.
schedInOrderArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "srcs"),
                                                                                                  Symbol.intern((String) null, "prog"),
                                                                                                  RT.vector(new Object[]{RT.vector(new Object[]{Symbol.intern((String) null, "hpred"),
                                                                                                                                                Symbol.intern((String) null, "&"),
                                                                                                                                                Symbol.intern((String) null, "hargs")}),
                                                                                                                         Symbol.intern((String) null, "&"),
                                                                                                                         Symbol.intern((String) null, "body"),
                                                                                                                         RT.keyword((String) null, "as"),
                                                                                                                         Symbol.intern((String) null, "rule")}),
                                                                                                  Symbol.intern((String) null, "init-binds")})));
schedInOrderMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                            PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "srcs"),
                                                                                                               Symbol.intern((String) null, "prog"),
                                                                                                               RT.vector(new Object[]{RT.vector(new Object[]{Symbol.intern((String) null, "hpred"),
                                                                                                                                                             Symbol.intern((String) null, "&"),
                                                                                                                                                             Symbol.intern((String) null, "hargs")}),
                                                                                                                                      Symbol.intern((String) null, "&"),
                                                                                                                                      Symbol.intern((String) null, "body"),
                                                                                                                                      RT.keyword((String) null, "as"),
                                                                                                                                      Symbol.intern((String) null, "rule")}),
                                                                                                               Symbol.intern((String) null, "init-binds")}))),
                                            RT.keyword((String) null, "column"),
                                            1});
pushPredsVar = (Var)RT.var("torvania.datalog", "push-preds");
// push-preds takes srcs and sched.
pushPredsArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "srcs"),
                                                                                                Symbol.intern((String) null, "sched")})));
pushPredsMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                         PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "srcs"),
                                                                                                            Symbol.intern((String) null, "sched")}))),
                                         RT.keyword((String) null, "column"),
                                         1});
recursiveVar = (Var)RT.var("torvania.datalog", "recursive?");
// Two arities, [prog pred] and [prog pred seen]. The second adds a seen argument.
recursiveArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "prog"),
                                                                                                Symbol.intern((String) null, "pred")}),
                                                                RT.vector(new Object[]{Symbol.intern((String) null, "prog"),
                                                                                       Symbol.intern((String) null, "pred"),
                                                                                       Symbol.intern((String) null, "seen")})));
recursiveMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                         PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "prog"),
                                                                                                            Symbol.intern((String) null, "pred")}),
                                                             RT.vector(new Object[]{Symbol.intern((String) null, "prog"),
                                                                                    Symbol.intern((String) null, "pred"),
                                                                                    Symbol.intern((String) null, "seen")}))),
                                         RT.keyword((String) null, "column"),
                                         1});
sourceVar = (Var)RT.var("torvania.datalog", "source?");
sourceArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "x")})));
sourceMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                      PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "x")}))),
                                      RT.keyword((String) null, "column"),
                                      1});
rulesVar = (Var)RT.var("torvania.datalog", "rules?");
rulesArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "x")})));
rulesMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                     PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "x")}))),
                                     RT.keyword((String) null, "column"),
                                     1});
// The var name scalar->rel contains an arrow as written. tuple->rel below has the same form.
scalarToRelVar = (Var)RT.var("torvania.datalog", "scalar->rel");
scalarToRelArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "x")})));
scalarToRelMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                           PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "x")}))),
                                           RT.keyword((String) null, "column"),
                                           1});
tupleToRelVar = (Var)RT.var("torvania.datalog", "tuple->rel");
tupleToRelArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "x")})));
tupleToRelMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                          PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "x")}))),
                                          RT.keyword((String) null, "column"),
                                          1});
compileExprClauseVar = (Var)RT.var("torvania.datalog", "compile-expr-clause");
// compile-expr-clause takes five parameters: sources, vars, expr, bind-type and binds.
compileExprClauseArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "sources"),
                                                                                                        Symbol.intern((String) null, "vars"),
                                                                                                        Symbol.intern((String) null, "expr"),
                                                                                                        Symbol.intern((String) null, "bind-type"),
                                                                                                        Symbol.intern((String) null, "binds")})));
compileExprClauseMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                                 PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "sources"),
                                                                                                                    Symbol.intern((String) null, "vars"),
                                                                                                                    Symbol.intern((String) null, "expr"),
                                                                                                                    Symbol.intern((String) null, "bind-type"),
                                                                                                                    Symbol.intern((String) null, "binds")}))),
                                                 RT.keyword((String) null, "column"),
                                                 1});
exprClauseVar = (Var)RT.var("torvania.datalog", "expr-clause");
// expr-clause takes one argument destructured as [call binds xtra], and :as keeps the whole vector
// as clause.
exprClauseArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{RT.vector(new Object[]{Symbol.intern((String) null, "call"),
                                                                                                                       Symbol.intern((String) null, "binds"),
                                                                                                                       Symbol.intern((String) null, "xtra"),
                                                                                                                       RT.keyword((String) null, "as"),
                                                                                                                       Symbol.intern((String) null, "clause")})})));
exprClauseMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                          PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{RT.vector(new Object[]{Symbol.intern((String) null, "call"),
                                                                                                                                    Symbol.intern((String) null, "binds"),
                                                                                                                                    Symbol.intern((String) null, "xtra"),
                                                                                                                                    RT.keyword((String) null, "as"),
                                                                                                                                    Symbol.intern((String) null, "clause")})}))),
                                          RT.keyword((String) null, "column"),
                                          1});
liftConstsFromPredsVar = (Var)RT.var("torvania.datalog", "lift-consts-from-preds");
// lift-consts-from-preds and prep-clauses each take one argument named clauses.
liftConstsFromPredsArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "clauses")})));
liftConstsFromPredsMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                                  PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "clauses")}))),
                                                  RT.keyword((String) null, "column"),
                                                  1});
prepClausesVar = (Var)RT.var("torvania.datalog", "prep-clauses");
prepClausesArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "clauses")})));
prepClausesMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                           PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "clauses")}))),
                                           RT.keyword((String) null, "column"),
                                           1});
ruleMapVar = (Var)RT.var("torvania.datalog", "rule-map");
// rule-map takes rules. Its root later becomes the first argument to create-computing.
ruleMapArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "rules")})));
ruleMapMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                       PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "rules")}))),
                                       RT.keyword((String) null, "column"),
                                       1});
ruleCacheVar = (Var)RT.var("torvania.datalog", "rule-cache");
// This metadata holds only :column. rule-cache gets no arglists because its root is the result of
// create-computing.
ruleCacheMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "column"),
                                         1});
// This var lives in torvania.cache. RT.var interns it without loading that namespace.
createComputingVar = (Var)RT.var("torvania.cache", "create-computing");
// Long 1000, stored as the second argument for create-computing.
ruleCacheSize = (Object)1000L;
evalClauseVar = (Var)RT.var("torvania.datalog", "eval-clause");
// eval-clause takes eleven positional parameters, from db through ins.
evalClauseArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "db"),
                                                                                                 Symbol.intern((String) null, "prog"),
                                                                                                 Symbol.intern((String) null, "clause"),
                                                                                                 Symbol.intern((String) null, "predctor"),
                                                                                                 Symbol.intern((String) null, "inrel"),
                                                                                                 Symbol.intern((String) null, "inbinds"),
                                                                                                 Symbol.intern((String) null, "next-binds"),
                                                                                                 Symbol.intern((String) null, "sched-fn"),
                                                                                                 Symbol.intern((String) null, "src"),
                                                                                                 Symbol.intern((String) null, "ans"),
                                                                                                 Symbol.intern((String) null, "ins")})));
evalClauseMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                          PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "db"),
                                                                                                             Symbol.intern((String) null, "prog"),
                                                                                                             Symbol.intern((String) null, "clause"),
                                                                                                             Symbol.intern((String) null, "predctor"),
                                                                                                             Symbol.intern((String) null, "inrel"),
                                                                                                             Symbol.intern((String) null, "inbinds"),
                                                                                                             Symbol.intern((String) null, "next-binds"),
                                                                                                             Symbol.intern((String) null, "sched-fn"),
                                                                                                             Symbol.intern((String) null, "src"),
                                                                                                             Symbol.intern((String) null, "ans"),
                                                                                                             Symbol.intern((String) null, "ins")}))),
                                          RT.keyword((String) null, "column"),
                                          1});
evalRuleVar = (Var)RT.var("torvania.datalog", "eval-rule");
// eval-rule destructures the rule into head and body, destructures the adorned predicate into pred
// and adorn, and hints ans as Map.
evalRuleArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "db"),
                                                                                               Symbol.intern((String) null, "prog"),
                                                                                               RT.vector(new Object[]{Symbol.intern((String) null, "head"),
                                                                                                                      Symbol.intern((String) null, "&"),
                                                                                                                      Symbol.intern((String) null, "body"),
                                                                                                                      RT.keyword((String) null, "as"),
                                                                                                                      Symbol.intern((String) null, "rule")}),
                                                                                               RT.vector(new Object[]{Symbol.intern((String) null, "pred"),
                                                                                                                      Symbol.intern((String) null, "adorn"),
                                                                                                                      RT.keyword((String) null, "as"),
                                                                                                                      Symbol.intern((String) null, "apred")}),
                                                                                               Symbol.intern((String) null, "inrel"),
                                                                                               Symbol.intern((String) null, "sched-fn"),
                                                                                               Symbol.intern((String) null, "src"),
                                                                                               ((IObj)Symbol.intern((String) null, "ans")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String) null, "tag"),
                                                                                                                                                                                            Symbol.intern((String) null, "Map")})),
                                                                                               Symbol.intern((String) null, "ins")})));
evalRuleMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                        PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "db"),
                                                                                                           Symbol.intern((String) null, "prog"),
                                                                                                           RT.vector(new Object[]{Symbol.intern((String) null, "head"),
                                                                                                                                  Symbol.intern((String) null, "&"),
                                                                                                                                  Symbol.intern((String) null, "body"),
                                                                                                                                  RT.keyword((String) null, "as"),
                                                                                                                                  Symbol.intern((String) null, "rule")}),
                                                                                                           RT.vector(new Object[]{Symbol.intern((String) null, "pred"),
                                                                                                                                  Symbol.intern((String) null, "adorn"),
                                                                                                                                  RT.keyword((String) null, "as"),
                                                                                                                                  Symbol.intern((String) null, "apred")}),
                                                                                                           Symbol.intern((String) null, "inrel"),
                                                                                                           Symbol.intern((String) null, "sched-fn"),
                                                                                                           Symbol.intern((String) null, "src"),
                                                                                                           ((IObj)Symbol.intern((String) null, "ans")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String) null, "tag"),
                                                                                                                                                                                                        Symbol.intern((String) null, "Map")})),
                                                                                                           Symbol.intern((String) null, "ins")}))),
                                        RT.keyword((String) null, "column"),
                                        1});
// eval-query destructures apred into pred and adorn, hints input as Set and hints ins as Map.
evalQueryArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "db"),
                                                                                                Symbol.intern((String) null, "prog"),
                                                                                                RT.vector(new Object[]{Symbol.intern((String) null, "pred"),
                                                                                                                       Symbol.intern((String) null, "adorn"),
                                                                                                                       RT.keyword((String) null, "as"),
                                                                                                                       Symbol.intern((String) null, "apred")}),
                                                                                                ((IObj)Symbol.intern((String) null, "input")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String) null, "tag"),
                                                                                                                                                                                                 Symbol.intern((String) null, "Set")})),
                                                                                                Symbol.intern((String) null, "sched-fn"),
                                                                                                Symbol.intern((String) null, "src"),
                                                                                                Symbol.intern((String) null, "ans"),
                                                                                                ((IObj)Symbol.intern((String) null, "ins")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String) null, "tag"),
                                                                                                                                                                                               Symbol.intern((String) null, "Map")}))})));
evalQueryMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                         PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "db"),
                                                                                                            Symbol.intern((String) null, "prog"),
                                                                                                            RT.vector(new Object[]{Symbol.intern((String) null, "pred"),
                                                                                                                                   Symbol.intern((String) null, "adorn"),
                                                                                                                                   RT.keyword((String) null, "as"),
                                                                                                                                   Symbol.intern((String) null, "apred")}),
                                                                                                            ((IObj)Symbol.intern((String) null, "input")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String) null, "tag"),
                                                                                                                                                                                                              Symbol.intern((String) null, "Set")})),
                                                                                                            Symbol.intern((String) null, "sched-fn"),
                                                                                                            Symbol.intern((String) null, "src"),
                                                                                                            Symbol.intern((String) null, "ans"),
                                                                                                            ((IObj)Symbol.intern((String) null, "ins")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String) null, "tag"),
                                                                                                                                                                                                            Symbol.intern((String) null, "Map")}))}))),
                                         RT.keyword((String) null, "column"),
                                         1});
// Two arities, [db query] and [db query sched-fn]. __init1 ends here, and qsqr's metadata is built
// in __init2.
qsqrVar = (Var)RT.var("torvania.datalog", "qsqr");
qsqrArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "db"),
                                                                                            Symbol.intern((String) null, "query")}),
                                                           RT.vector(new Object[]{Symbol.intern((String) null, "db"),
                                                                                  Symbol.intern((String) null, "query"),
                                                                                  Symbol.intern((String) null, "sched-fn")})));
} catch(Throwable t) { throw rethrow(t); }
}

/**
 * Builds the last group of fields: qsqr's metadata, then the vars, arglists and metadata for
 * rel-fn and rel-pred.
 */
static public void __init2() {
qsqrMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                    PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "db"),
                                                                                                       Symbol.intern((String) null, "query")}),
                                                        RT.vector(new Object[]{Symbol.intern((String) null, "db"),
                                                                               Symbol.intern((String) null, "query"),
                                                                               Symbol.intern((String) null, "sched-fn")}))),
                                    RT.keyword((String) null, "column"),
                                    1});
// rel-fn and rel-pred each take a single argument f.
relFnVar = (Var)RT.var("torvania.datalog", "rel-fn");
relFnArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "f")})));
relFnMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                     PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "f")}))),
                                     RT.keyword((String) null, "column"),
                                     1});
relPredVar = (Var)RT.var("torvania.datalog", "rel-pred");
relPredArglists = (Object)PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "f")})));
relPredMeta = (AFn)RT.map(new Object[]{RT.keyword((String) null, "arglists"),
                                       PersistentList.create(Arrays.asList((Object)RT.vector(new Object[]{Symbol.intern((String) null, "f")}))),
                                       RT.keyword((String) null, "column"),
                                       1});
}

/**
 * Runs the namespace body in order. It first calls in-ns with torvania.datalog, which sets the
 * *ns* thread binding pushed by the static block. Every later intern call reads *ns*, so this call
 * must come first. Each var gets its metadata and then its root, so a bound var already carries
 * its arglists. Whatever a step throws propagates, and the static block's finally still pops the
 * binding.
 */
static public void load() throws Exception {
((IFn)inNsVar.getRawRoot()).invoke(datalogNsSymbol);
// Invoked once, immediately after the namespace switch and before any flag or var below is set.
new datalog$loading__4910__auto__().invoke();
// The two symbols differ, so this branch always runs here, executing datalog$fn__4967 inside an
// STM transaction through LockingTransaction.runInTransaction.
if(!datalogNsSymbol.equals(clojureCoreNsSymbol))LockingTransaction.runInTransaction(new datalog$fn__4967());
// Var.set changes only the current thread binding and throws IllegalStateException when the var
// has no thread binding. The root values of both flags are left as they were.
warnOnReflectionVar.set(Boolean.TRUE);
uncheckedMathVar.set(Boolean.TRUE);
// These two function objects run before QUERY_DEFAULT_TIMEOUT is defined, so every var bound later
// in load() is still unbound while they run.
new datalog$fn__4969().invoke();
new datalog$fn__4975().invoke();
Var var = queryDefaultTimeoutVar;
// Metadata goes on first. With :const true, Clojure code compiled against QUERY_DEFAULT_TIMEOUT
// after this point gets the value inlined instead of reading the var.
var.setMeta((IPersistentMap)constMeta);
// The root is nil, so an inlined reference yields nil.
var.bindRoot(null);
// setDynamic returns the same var, so the reassignment keeps pointing at *cancel*. The var must be
// dynamic before binding can rebind it per thread.
var = cancelVar.setDynamic(true);
var.setMeta((IPersistentMap)dynamicMeta);
// Threads without their own binding of *cancel* all see this one atom, created with nil as its
// value.
var.bindRoot(((IFn)atomVar.getRawRoot()).invoke(null));
var = maybeCancelVar;
var.setMeta((IPersistentMap)maybeCancelMeta);
// maybe-cancel gets its zero-argument arglist and a function root.
var.bindRoot(new datalog$maybe_cancel());
// Runs after maybe-cancel is bound and before the IJoin protocol is built.
new datalog$fn__4984().invoke();
((IFn)alterMetaVar.getRawRoot()).invoke(iJoinVar, assocVar.getRawRoot(), docKeyword, null);
// Together with the alter-meta! call above, this begins the IJoin definition: assert-same-protocol
// checks the two method symbols against any bound vars of the same name. The next statement merges
// :sigs, :var, :method-map and :method-builders into the IJoin root. The builder keys are the
// join-project and join-project-with vars interned with :protocol metadata, and their values are
// the function objects that build dispatch roots. -reset-methods then installs those roots.
assertSameProtocolVar.invoke(iJoinVar, joinProjectSigs);
((IFn)alterVarRootVar.getRawRoot()).invoke(iJoinVar
                                          ,mergeVar.getRawRoot()
                                          ,((IFn)assocVar.getRawRoot()).invoke(iJoinProtocolMap
                                                                              ,sigsKeyword
                                                                              ,iJoinSigs
                                                                              ,varKeyword
                                                                              ,iJoinVar
                                                                              ,methodMapKeyword
                                                                              ,methodMap
                                                                              ,methodBuildersKeyword
                                                                              ,RT.map(new Object[]{((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(joinProjectSym, ((IFn)mergeVar.getRawRoot()).invoke(joinProjectSpecMap, RT.mapUniqueKeys(new Object[]{protocolKeyword, iJoinVar}))))
                                                                                                  ,(new datalog$fn__4987())
                                                                                                  ,((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(joinProjectWithSym, ((IFn)mergeVar.getRawRoot()).invoke(joinProjectWithSpecMap, RT.mapUniqueKeys(new Object[]{protocolKeyword, iJoinVar}))))
                                                                                                  ,(new datalog$fn__5008())})));
((IFn)resetMethodsVar.getRawRoot()).invoke(iJoinVar.getRawRoot());
// IJoin's method vars now hold dispatch roots, but no type implements the protocol until the
// extend calls after join-project-coll-with.
var = tupleVar;
var.setMeta((IPersistentMap)tupleMeta);
// tuple gets its [arr] arglist and its function root.
var.bindRoot(new datalog$tuple());
var = iteratorVar;
var.setMeta((IPersistentMap)iteratorMeta);
// iterator is bound with :private true and an Iterator return tag.
var.bindRoot(new datalog$iterator());
var = matchfVar;
var.setMeta((IPersistentMap)matchfMeta);
// matchf, hashxf and hashyf each get metadata with a single bindings parameter hinted as Object[].
var.bindRoot(new datalog$matchf());
var = hashxfVar;
var.setMeta((IPersistentMap)hashxfMeta);
var.bindRoot(new datalog$hashxf());
var = hashyfVar;
var.setMeta((IPersistentMap)hashyfMeta);
var.bindRoot(new datalog$hashyf());
var = partvVar;
var.setMeta((IPersistentMap)partvMeta);
// partv gets its long and Iterable hints in the var metadata.
var.bindRoot(new datalog$partv());
var = joinProjectCollVar;
var.setMeta((IPersistentMap)joinProjectCollMeta);
// join-project-coll and join-project-coll-with are bound before the extend calls below, which
// supply function objects for Collection and Object.
var.bindRoot(new datalog$join_project_coll());
var = joinProjectCollWithVar;
var.setMeta((IPersistentMap)joinProjectCollWithMeta);
var.bindRoot(new datalog$join_project_coll_with());
((IFn)extendVar.getRawRoot()).invoke(collectionClass
                                    ,iJoinVar.getRawRoot()
                                    ,RT.mapUniqueKeys(new Object[]{joinProjectWithKeyword
                                                                  ,(new datalog$fn__5069())
                                                                  ,joinProjectKeyword
                                                                  ,(new datalog$fn__5071())}));
((IFn)extendVar.getRawRoot()).invoke(objectClass
                                    ,iJoinVar.getRawRoot()
                                    ,RT.mapUniqueKeys(new Object[]{joinProjectWithKeyword
                                                                  ,(new datalog$fn__5073())
                                                                  ,joinProjectKeyword
                                                                  ,(new datalog$fn__5075())}));
// The two extend calls above give IJoin implementations for java.util.Collection and
// java.lang.Object. Dispatch checks the exact class, then superclasses other than Object, then
// interfaces, and only then Object. So any Collection uses the Collection functions, other
// non-null values use the Object ones, and a nil receiver matches neither extension.
new datalog$fn__5077().invoke();
var = resolveIdVar;
var.setMeta((IPersistentMap)resolveIdMeta);
// resolve-id takes db and x.
var.bindRoot(new datalog$resolve_id());
var = dbrelVar;
var.setMeta((IPersistentMap)dbrelMeta);
// dbrel is bound before the ExtRel protocol is built.
var.bindRoot(new datalog$dbrel());
// Runs between dbrel and the ExtRel definition.
new datalog$fn__5093().invoke();
((IFn)alterMetaVar.getRawRoot()).invoke(extRelVar, assocVar.getRawRoot(), docKeyword, null);
// Follows the same three steps as IJoin, for ExtRel and its single method extrel: reset :doc,
// check the method symbol, then merge a map whose :method-builders has one entry. -reset-methods
// then installs extrel's dispatch root.
assertSameProtocolVar.invoke(extRelVar, extRelSigList);
((IFn)alterVarRootVar.getRawRoot()).invoke(extRelVar
                                          ,mergeVar.getRawRoot()
                                          ,((IFn)assocVar.getRawRoot()).invoke(extRelProtocolMap
                                                                              ,sigsKeyword
                                                                              ,extRelSigMap
                                                                              ,varKeyword
                                                                              ,extRelVar
                                                                              ,methodMapKeyword
                                                                              ,extRelMethodMap
                                                                              ,methodBuildersKeyword
                                                                              ,RT.mapUniqueKeys(new Object[]{((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(extrelSym, ((IFn)mergeVar.getRawRoot()).invoke(extrelSpecMap, RT.mapUniqueKeys(new Object[]{protocolKeyword, extRelVar}))))
                                                                                                  ,(new datalog$fn__5096())})));
((IFn)resetMethodsVar.getRawRoot()).invoke(extRelVar.getRawRoot());
// extrel-coll is defined after ExtRel's method var exists and before any type is extended to
// ExtRel.
var = extrelCollVar;
var.setMeta((IPersistentMap)extrelCollMeta);
// The extrel-coll root is bound here, ahead of the five extend calls that follow.
var.bindRoot(new datalog$extrel_coll());
((IFn)extendVar.getRawRoot()).invoke(collectionClass
                                    ,extRelVar.getRawRoot()
                                    ,RT.mapUniqueKeys(new Object[]{extrelKeyword
                                                                  ,(new datalog$fn__5114())}));
((IFn)extendVar.getRawRoot()).invoke(mapClass
                                    ,extRelVar.getRawRoot()
                                    ,RT.mapUniqueKeys(new Object[]{extrelKeyword
                                                                  ,(new datalog$fn__5116())}));
((IFn)extendVar.getRawRoot()).invoke(dbClass
                                    ,extRelVar.getRawRoot()
                                    ,RT.mapUniqueKeys(new Object[]{extrelKeyword
                                                                  ,(new datalog$fn__5118())}));
((IFn)extendVar.getRawRoot()).invoke(objectClass
                                    ,extRelVar.getRawRoot()
                                    ,RT.mapUniqueKeys(new Object[]{extrelKeyword
                                                                  ,(new datalog$fn__5120())}));
((IFn)extendVar.getRawRoot()).invoke(null
                                    ,extRelVar.getRawRoot()
                                    ,RT.mapUniqueKeys(new Object[]{extrelKeyword
                                                                  ,(new datalog$fn__5122())}));
// ExtRel is now extended to Collection, Map, Db, Object and nil. The nil entry makes a null src
// dispatch to datalog$fn__5122 rather than fail for lack of an implementation, and Map needs its
// own entry because it does not extend Collection. Next, the six :const vars get their metadata
// and long roots.
var = eVar;
var.setMeta((IPersistentMap)eMeta);
// E's root is 0L. With :const set first, later references compile to that value.
var.bindRoot(eIndex);
var = aVar;
var.setMeta((IPersistentMap)aMeta);
var.bindRoot(aIndex);
var = vVar;
var.setMeta((IPersistentMap)vMeta);
var.bindRoot(vIndex);
var = tVar;
var.setMeta((IPersistentMap)tMeta);
var.bindRoot(tIndex);
var = addedVar;
var.setMeta((IPersistentMap)addedMeta);
var.bindRoot(addedIndex);
var = dcountVar;
var.setMeta((IPersistentMap)dcountMeta);
// DCOUNT ends the run of six constants at 5L.
var.bindRoot(dcountIndex);
((IFn)extendVar.getRawRoot()).invoke(dbRelClass
                                    ,iJoinVar.getRawRoot()
                                    ,RT.mapUniqueKeys(new Object[]{joinProjectWithKeyword
                                                                  ,(new datalog$fn__5135())
                                                                  ,joinProjectKeyword
                                                                  ,(new datalog$fn__5218())}));
// The extend call above adds DbRel to IJoin after Collection and Object. An exact class match is
// tried before interfaces and Object, so a DbRel instance uses these two functions.
new datalog$fn__5220().invoke();
var = fnrelVar;
var.setMeta((IPersistentMap)fnrelMeta);
// fnrel, create-join-maps and project are bound in that order after the DbRel extension.
var.bindRoot(new datalog$fnrel());
var = createJoinMapsVar;
var.setMeta((IPersistentMap)createJoinMapsMeta);
var.bindRoot(new datalog$create_join_maps());
var = projectVar;
var.setMeta((IPersistentMap)projectMeta);
var.bindRoot(new datalog$project());
// Runs after project is bound and before predrel.
new datalog$fn__5265().invoke();
var = predrelVar;
var.setMeta((IPersistentMap)predrelMeta);
// predrel has the same db, emap and consts arglist as fnrel.
var.bindRoot(new datalog$predrel());
var = variableQMarkVar;
var.setMeta((IPersistentMap)variableQMarkMeta);
// variable? and variable-or-blank? each take one argument x.
var.bindRoot(new datalog$variable_QMARK_());
var = variableOrBlankVar;
var.setMeta((IPersistentMap)variableOrBlankMeta);
var.bindRoot(new datalog$variable_or_blank_QMARK_());
var = attrVar;
var.setMeta((IPersistentMap)attrMeta);
// attr? takes db and x.
var.bindRoot(new datalog$attr_QMARK_());
var = extensionalVar;
var.setMeta((IPersistentMap)extensionalMeta);
// extensional? takes rules and pred.
var.bindRoot(new datalog$extensional_QMARK_());
var = adornedPredVar;
var.setMeta((IPersistentMap)adornedPredMeta);
// adorned-pred carries both arities, [query] and [query bindset], in its metadata.
var.bindRoot(new datalog$adorned_pred());
// Only metadata is set here, so eval-query has :declared true but still no root. Functions bound
// between here and its binding can refer to the var by name, and a call through it before its root
// is bound throws.
evalQueryVar.setMeta((IPersistentMap)evalQueryDeclaredMeta);
var = schedInOrderVar;
var.setMeta((IPersistentMap)schedInOrderMeta);
// sched-in-order is the first function bound after eval-query is declared.
var.bindRoot(new datalog$sched_in_order());
var = pushPredsVar;
var.setMeta((IPersistentMap)pushPredsMeta);
// push-preds takes srcs and sched.
var.bindRoot(new datalog$push_preds());
var = recursiveVar;
var.setMeta((IPersistentMap)recursiveMeta);
// recursive? carries two arities in its metadata, the second with seen.
var.bindRoot(new datalog$recursive_QMARK_());
var = sourceVar;
var.setMeta((IPersistentMap)sourceMeta);
var.bindRoot(new datalog$source_QMARK_());
var = rulesVar;
var.setMeta((IPersistentMap)rulesMeta);
// source? and rules? each take one argument x.
var.bindRoot(new datalog$rules_QMARK_());
var = scalarToRelVar;
var.setMeta((IPersistentMap)scalarToRelMeta);
var.bindRoot(new datalog$scalar__GT_rel());
var = tupleToRelVar;
var.setMeta((IPersistentMap)tupleToRelMeta);
// scalar->rel and tuple->rel each take x.
var.bindRoot(new datalog$tuple__GT_rel());
var = compileExprClauseVar;
var.setMeta((IPersistentMap)compileExprClauseMeta);
var.bindRoot(new datalog$compile_expr_clause());
var = exprClauseVar;
var.setMeta((IPersistentMap)exprClauseMeta);
// compile-expr-clause is bound before expr-clause, which destructures [call binds xtra].
var.bindRoot(new datalog$expr_clause());
var = liftConstsFromPredsVar;
var.setMeta((IPersistentMap)liftConstsFromPredsMeta);
var.bindRoot(new datalog$lift_consts_from_preds());
var = prepClausesVar;
var.setMeta((IPersistentMap)prepClausesMeta);
// lift-consts-from-preds and prep-clauses both take clauses.
var.bindRoot(new datalog$prep_clauses());
var = ruleMapVar;
var.setMeta((IPersistentMap)ruleMapMeta);
// rule-map must be bound here because the next definition reads its root.
var.bindRoot(new datalog$rule_map());
var = ruleCacheVar;
var.setMeta((IPersistentMap)ruleCacheMeta);
// The raw root function of rule-map is passed, not the var. The cache therefore keeps the function
// that was bound at load time even if rule-map is redefined later. 1000L is the second argument.
var.bindRoot(((IFn)createComputingVar.getRawRoot()).invoke(ruleMapVar.getRawRoot(), ruleCacheSize));
var = evalClauseVar;
var.setMeta((IPersistentMap)evalClauseMeta);
// eval-clause is bound with its eleven-parameter arglist.
var.bindRoot(new datalog$eval_clause());
var = evalRuleVar;
var.setMeta((IPersistentMap)evalRuleMeta);
// eval-rule is bound before eval-query.
var.bindRoot(new datalog$eval_rule());
var = evalQueryVar;
// setMeta replaces the whole map, so :declared is dropped and eval-query now carries its full
// arglists.
var.setMeta((IPersistentMap)evalQueryMeta);
// From here calls through eval-query reach this function object.
var.bindRoot(new datalog$eval_query());
var = qsqrVar;
var.setMeta((IPersistentMap)qsqrMeta);
// qsqr is bound with both arities recorded, [db query] and [db query sched-fn].
var.bindRoot(new datalog$qsqr());
var = relFnVar;
var.setMeta((IPersistentMap)relFnMeta);
// rel-fn takes a single argument f.
var.bindRoot(new datalog$rel_fn());
var = relPredVar;
var.setMeta((IPersistentMap)relPredMeta);
// rel-pred is the last var defined, and load() returns after it.
var.bindRoot(new datalog$rel_pred());
}

// Rethrows any throwable without declaring it as checked.
static private final <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
static {
// Any Throwable from the init methods or load() is rethrown unchanged. The JVM wraps anything that
// is not an Error in ExceptionInInitializerError, and later uses of this class then fail with
// NoClassDefFoundError.
try {
// The three groups run in this order and must all finish before load(), which reads the fields
// they fill.
__init0();
__init1();
__init2();
// Class.forName on this class from inside its own static initializer returns at once on the
// initializing thread. Its class loader and a *ns* binding are pushed as thread bindings that
// load() relies on.
clojure.lang.Compiler.pushNSandLoader(Class.forName("torvania.datalog__init").getClassLoader());
// The finally pops exactly the frame pushed on the previous line, even when load() throws.
try { load(); } finally { Var.popThreadBindings(); }
} catch(Throwable t) { throw rethrow(t); }
}
}
