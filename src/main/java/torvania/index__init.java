/*
 * Loads the Clojure namespace torvania.index into the runtime. The three __init methods build into
 * static fields every symbol, keyword, var reference, class and metadata map the namespace needs.
 * load() then works through those fields in a fixed order: it switches to the namespace, declares
 * the ITreeIter and IIndex protocols, and binds each var's root to a function object, a macro, a
 * reified handler or a constant. The static block ties the two together: it fills the constants,
 * pushes thread bindings for the namespace and class loader, runs load(), and always pops those
 * bindings afterwards. Any failure is rethrown unchecked, so it escapes the static block and fails
 * initialisation of this class.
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
 * Holds no instance state; everything is static and is used when the JVM initialises the class. In
 * the shown code the public fields are written only by the __init methods and read by load(), so
 * load() depends on the static block having run __init0, __init1 and __init2 first.
 */
public class index__init {

    /**
     * const__0 to const__4 are what load() needs before any namespace var exists: the in-ns var,
     * the namespace symbol, the clojure.core symbol it is compared against, and the two compiler
     * flag vars.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static Var const__4;
    /**
     * The constants are grouped per var: a Var reference interned through RT.var, then an arglists
     * list, then a metadata map combining :arglists and :column that load() installs with setMeta
     * before bindRoot. For transposed-data that is const__5, const__9 and const__10; load() reads
     * const__5 and const__10, and const__9 repeats the :arglists entry found inside const__10.
     */
    public static Var const__5;
    /**
     * const__6 and const__7 are the :column key and its value 1 on their own; the prebuilt
     * metadata maps embed their own copies of that pair rather than reading these fields.
     */
    public static Keyword const__6;
    public static Object const__7;
    public static Keyword const__8;
    public static Object const__9;
    public static AFn const__10;
    public static Var const__11;
    public static Object const__12;
    public static AFn const__13;
    public static Var const__14;
    public static Object const__15;
    public static AFn const__16;
    public static Var const__17;
    public static Var const__18;
    public static Var const__19;
    public static Keyword const__20;
    public static Var const__21;
    /**
     * const__22 and const__49 are the method-symbol lists that load() passes to
     * assert-same-protocol. Each symbol carries its own :arglists metadata, repeating the arglists
     * found in the :sigs maps const__31 and const__53.
     */
    public static ISeq const__22;
    public static Var const__23;
    public static Var const__24;
    public static Keyword const__25;
    public static AFn const__26;
    public static Keyword const__27;
    public static Object const__28;
    public static AFn const__29;
    public static Keyword const__30;
    public static AFn const__31;
    public static Keyword const__32;
    public static Keyword const__33;
    public static Keyword const__34;
    public static Keyword const__35;
    public static AFn const__36;
    public static Keyword const__37;
    public static Var const__38;
    public static Var const__39;
    public static Var const__40;
    public static AFn const__41;
    public static AFn const__42;
    public static Keyword const__43;
    public static AFn const__44;
    public static AFn const__45;
    public static Var const__46;
    public static AFn const__47;
    public static Var const__48;
    public static ISeq const__49;
    public static AFn const__50;
    public static Object const__51;
    public static AFn const__52;
    public static AFn const__53;
    public static Keyword const__54;
    public static AFn const__55;
    public static AFn const__56;
    public static AFn const__57;
    public static AFn const__58;
    public static Var const__59;
    public static AFn const__60;
    public static Keyword const__61;
    public static Object const__62;
    public static Object const__63;
    public static AFn const__64;
    public static Var const__65;
    public static AFn const__66;
    public static Object const__67;
    public static AFn const__68;
    public static Var const__69;
    public static AFn const__70;
    public static Object const__71;
    public static AFn const__72;
    public static Var const__73;
    public static AFn const__74;
    public static Object const__75;
    public static AFn const__76;
    public static Var const__77;
    public static Object const__78;
    public static Keyword const__79;
    public static AFn const__80;
    public static Var const__81;
    public static Object const__82;
    public static AFn const__83;
    public static Var const__84;
    public static Object const__85;
    public static AFn const__86;
    public static Var const__87;
    public static Object const__88;
    public static AFn const__89;
    public static Var const__90;
    public static Object const__91;
    public static AFn const__92;
    public static Var const__93;
    public static Object const__94;
    public static AFn const__95;
    public static Var const__96;
    public static AFn const__97;
    public static Var const__98;
    public static Object const__99;
    public static Object const__100;
    public static Object const__101;
    public static AFn const__102;
    public static Object const__103;
    public static Object const__104;
    public static AFn const__105;
    public static Object const__106;
    public static Object const__107;
    public static AFn const__108;
    public static Var const__109;
    public static AFn const__110;
    public static Var const__111;
    public static Object const__112;
    public static Object const__113;
    public static AFn const__114;
    public static Object const__115;
    public static AFn const__116;
    public static Object const__117;
    public static AFn const__118;
    public static Var const__119;
    public static Object const__120;
    public static AFn const__121;
    public static Var const__122;
    public static Object const__123;
    public static Keyword const__124;
    public static Object const__125;
    public static AFn const__126;
    public static Var const__127;
    public static Object const__128;
    public static AFn const__129;
    public static Var const__130;
    public static Object const__131;
    public static AFn const__132;
    public static Var const__133;
    public static Keyword const__134;
    public static AFn const__135;
    public static Object const__136;
    public static Var const__137;
    public static Object const__138;
    public static AFn const__139;
    public static Var const__140;
    public static Object const__141;
    public static AFn const__142;
    public static Var const__143;
    public static Object const__144;
    public static AFn const__145;
    public static Var const__146;
    public static Object const__147;
    public static AFn const__148;
    public static Var const__149;
    public static Object const__150;
    public static AFn const__151;
    public static Var const__152;
    public static AFn const__153;
    public static Object const__154;
    public static Var const__155;
    public static AFn const__156;
    public static Object const__157;
    public static Var const__158;
    public static Object const__159;
    public static AFn const__160;
    public static Var const__161;
    public static Object const__162;
    public static AFn const__163;
    public static Var const__164;
    public static Object const__165;
    public static AFn const__166;
    public static Var const__167;
    public static Object const__168;
    public static AFn const__169;
    public static Var const__170;
    public static Object const__171;
    public static AFn const__172;
    public static Var const__173;
    public static Object const__174;
    public static AFn const__175;
    public static Var const__176;
    public static Object const__177;
    public static AFn const__178;
    public static Var const__179;
    public static Object const__180;
    public static AFn const__181;
    public static Var const__182;
    public static Object const__183;
    public static AFn const__184;
    public static Var const__185;
    public static Object const__186;
    public static AFn const__187;
    public static Var const__188;
    public static Object const__189;
    public static AFn const__190;
    public static Var const__191;
    public static AFn const__192;
    public static Keyword const__193;
    public static Object const__194;
    public static Keyword const__195;
    public static Object const__196;
    public static Keyword const__197;
    public static Object const__198;
    public static Keyword const__199;
    public static Object const__200;
    public static AFn const__201;
    public static Var const__202;
    public static AFn const__203;
    public static Object const__204;
    public static Var const__205;
    public static AFn const__206;
    public static Object const__207;
    public static Var const__208;
    public static AFn const__209;
    public static Object const__210;
    public static Var const__211;
    public static AFn const__212;
    public static Object const__213;
    public static Var const__214;
    public static AFn const__215;
    public static Object const__216;
    public static Var const__217;
    public static Object const__218;
    public static AFn const__219;
    public static Var const__220;
    public static Object const__221;
    public static AFn const__222;
    public static Var const__223;
    public static Object const__224;
    public static AFn const__225;
    public static Var const__226;
    public static Object const__227;
    public static AFn const__228;
    public static Var const__229;
    public static Object const__230;
    public static AFn const__231;
    public static Var const__232;
    public static Object const__233;
    public static AFn const__234;
    public static Var const__235;
    public static Object const__236;
    public static AFn const__237;
    public static Var const__238;
    public static Object const__239;
    public static AFn const__240;
    public static Var const__241;
    public static Object const__242;
    public static AFn const__243;
    public static Var const__244;
    public static Object const__245;
    public static AFn const__246;
    public static Var const__247;
    public static Object const__248;
    public static AFn const__249;
    public static Var const__250;
    public static Object const__251;
    public static AFn const__252;
    public static Var const__253;
    public static Object const__254;
    public static AFn const__255;
    public static Var const__256;
    public static Object const__257;
    public static AFn const__258;
    public static Var const__259;
    public static Object const__260;
    public static AFn const__261;

    /**
     * Builds the first batch of constants, from the namespace switch through the handler setup up
     * to the TransposedData class. None of the three __init methods reads a field set by another,
     * so their relative order does not matter; what matters is that all of them finish before
     * load() runs.
     */
    public static void __init0() {
        // The try is needed because Class.forName throws the checked ClassNotFoundException. The
        // catch passes any Throwable to rethrow, so the method needs no throws clause.
        try {
            // RT.var interns the var, creating the namespace and an unbound var if they are
            // missing. Every Var field is therefore non-null even before load() binds anything.
            const__0 = ((Var) RT.var("clojure.core", "in-ns"));
            // The namespace symbol carries a metadata map with an :author entry. load() passes
            // this symbol to in-ns and compares it against const__2; Symbol equality looks only at
            // namespace and name, so the metadata plays no part in that comparison.
            const__1 = ((AFn) ((IObj) Symbol.intern(null, "torvania.index")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "author"), "Alex Sample"))));
            const__2 = ((AFn) ((Object) Symbol.intern(null, "clojure.core")));
            // const__3 and const__4 are *warn-on-reflection* and *unchecked-math*. load() sets
            // both to true with Var.set, which works only while the loading thread has a binding
            // for each var.
            const__3 = ((Var) RT.var("clojure.core", "*warn-on-reflection*"));
            const__4 = ((Var) RT.var("clojure.core", "*unchecked-math*"));
            const__5 = ((Var) RT.var("torvania.index", "transposed-data")); // transposed_data
            const__6 = ((Keyword) RT.keyword(null, "column")); // :column
            // The :column value is a boxed Integer, while constants such as INDEX_VERSION are
            // boxed Longs.
            const__7 = 1;
            const__8 = ((Keyword) RT.keyword(null, "arglists")); // :arglists
            // Type tags live as {:tag ...} metadata on each parameter symbol via withMeta. In
            // transposed-data's five-argument vector, es and ts are tagged longs, as is tagged
            // ints, ops is tagged booleans, and vs has no tag. The symbols keep their names and
            // equality.
            const__9 = PersistentList.create(Arrays.asList(((Object) (RT.vector(new Object[]{((IObj) Symbol.intern(null, "es")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "longs")))), ((IObj) Symbol.intern(null, "as")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "ints")))), Symbol.intern(null, "vs"), ((IObj) Symbol.intern(null, "ts")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "longs")))), ((IObj) Symbol.intern(null, "ops")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "booleans"))))}))))); // ([^longs es ^ints as vs ^longs ts ^booleans ops])
            const__10 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) (RT.vector(new Object[]{((IObj) Symbol.intern(null, "es")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "longs")))), ((IObj) Symbol.intern(null, "as")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "ints")))), Symbol.intern(null, "vs"), ((IObj) Symbol.intern(null, "ts")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "longs")))), ((IObj) Symbol.intern(null, "ops")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "booleans"))))}))))), RT.keyword(null, "column"), 1)); // {:arglists ([^longs es ^ints as vs ^longs ts ^booleans ops]), :column 1}
            // root-node takes keydata and dirids (tagged objects). dir-node, declared next, takes
            // keydata, segids (objects), offsets and counts. Both metadata maps carry :column 1
            // alongside the arglists.
            const__11 = ((Var) RT.var("torvania.index", "root-node")); // root_node
            const__12 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "keydata"), ((IObj) Symbol.intern(null, "dirids")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "objects"))))})))); // ([keydata ^objects dirids])
            const__13 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "keydata"), ((IObj) Symbol.intern(null, "dirids")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "objects"))))})))), RT.keyword(null, "column"), 1)); // {:arglists ([keydata ^objects dirids]), :column 1}
            const__14 = ((Var) RT.var("torvania.index", "dir-node")); // dir_node
            const__15 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "keydata"), ((IObj) Symbol.intern(null, "segids")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "objects")))), Symbol.intern(null, "offsets"), Symbol.intern(null, "counts")})))); // ([keydata ^objects segids offsets counts])
            const__16 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "keydata"), ((IObj) Symbol.intern(null, "segids")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "objects")))), Symbol.intern(null, "offsets"), Symbol.intern(null, "counts")})))), RT.keyword(null, "column"), 1)); // {:arglists ([keydata ^objects segids offsets counts]), :column 1}
            // These are the clojure.core helpers used by the protocol steps in load():
            // alter-meta!, assoc, assert-same-protocol, alter-var-root and merge here, with
            // intern, *ns*, with-meta and -reset-methods further down.
            const__17 = ((Var) RT.var("clojure.core", "alter-meta!"));
            // The ITreeIter protocol var. load() first assocs :doc nil into its metadata, then
            // merges the protocol description map into its root.
            const__18 = ((Var) RT.var("torvania.index", "ITreeIter")); // ITreeIter
            const__19 = ((Var) RT.var("clojure.core", "assoc"));
            // :doc is the key that load() assocs to nil on each protocol var before replacing that
            // var's root.
            const__20 = ((Keyword) RT.keyword(null, "doc")); // :doc
            const__21 = ((Var) RT.var("clojure.core", "assert-same-protocol"));
            // The method symbols for ITreeIter are dir-seq and seg-seq, each with arglists [iter].
            // load() hands this list, together with the protocol var, to assert-same-protocol
            // before the root is replaced.
            const__22 = ((ISeq) ((Object) PersistentList.create(Arrays.asList(((Object) ((IObj) Symbol.intern(null, "dir-seq")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "iter")})))))))), ((Object) ((IObj) Symbol.intern(null, "seg-seq")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "iter")})))))))))))); // (dir-seq seg-seq)
            const__23 = ((Var) RT.var("clojure.core", "alter-var-root"));
            const__24 = ((Var) RT.var("clojure.core", "merge"));
            const__25 = ((Keyword) RT.keyword(null, "on")); // :on
            // :on names the interface as a symbol and :on-interface holds the Class itself;
            // const__29 combines both. Class.forName fails with ClassNotFoundException if the
            // interface class cannot be loaded, and that aborts the whole load.
            const__26 = ((AFn) ((Object) (Symbol.intern(null, "torvania.index.ITreeIter")))); // torvania.index.ITreeIter
            const__27 = ((Keyword) RT.keyword(null, "on-interface")); // :on-interface
            const__28 = Class.forName("torvania.index.ITreeIter"); // torvania.index.ITreeIter
            const__29 = ((AFn) RT.map(RT.keyword(null, "on"), Symbol.intern(null, "torvania.index.ITreeIter"), RT.keyword(null, "on-interface"), Class.forName("torvania.index.ITreeIter"))); // {:on torvania.index.ITreeIter, :on-interface torvania.index.ITreeIter}
            const__30 = ((Keyword) RT.keyword(null, "sigs")); // :sigs
            // The :sigs map for ITreeIter is keyed by method keyword, and each entry holds :doc,
            // :arglists and :name. dir-seq's doc describes a seq of {:key :seg :count} maps, one
            // per segment. seg-seq's doc describes a seq of key data that loads segments as it
            // goes.
            const__31 = ((AFn) RT.map(RT.keyword(null, "dir-seq"), RT.map(RT.keyword(null, "doc"), "Returns a seq of {:key key-datum :seg seg-uuid :count count} corresponding to each segment in the tree,\n                   starting at iter.", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "iter")})))), RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "dir-seq")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "iter")})))))))), RT.keyword(null, "seg-seq"), RT.map(RT.keyword(null, "doc"), "Returns a seq of key data corresponding to each segment in the tree,\n                   starting at iter. Loads the segs as it goes.", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "iter")})))), RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "seg-seq")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "iter")})))))))))); // {:dir-seq {...}, :seg-seq {...}}
            // :var, :method-map and :method-builders are keys of the protocol description map. In
            // load(), :var's value is the protocol's own var, so the stored map refers back to the
            // var that holds it.
            const__32 = ((Keyword) RT.keyword(null, "var")); // :var
            const__33 = ((Keyword) RT.keyword(null, "method-map")); // :method-map
            const__34 = ((Keyword) RT.keyword(null, "seg-seq")); // :seg-seq
            const__35 = ((Keyword) RT.keyword(null, "dir-seq")); // :dir-seq
            // :method-map maps each method keyword to the same keyword, so :seg-seq resolves to
            // :seg-seq and :dir-seq to :dir-seq.
            const__36 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "seg-seq")), Keyword.intern(Symbol.intern(null, "seg-seq")), Keyword.intern(Symbol.intern(null, "dir-seq")), Keyword.intern(Symbol.intern(null, "dir-seq")))); // {:seg-seq :seg-seq, :dir-seq :dir-seq}
            // In load(), the :method-builders value is a map from each freshly interned method var
            // to a builder fn object: index$fn__4471 for seg-seq and index$fn__4482 for dir-seq.
            const__37 = ((Keyword) RT.keyword(null, "method-builders")); // :method-builders
            const__38 = ((Var) RT.var("clojure.core", "intern"));
            const__39 = ((Var) RT.var("clojure.core", "*ns*"));
            const__40 = ((Var) RT.var("clojure.core", "with-meta"));
            // const__41 and const__42 serve seg-seq, and const__44 and const__45 serve dir-seq;
            // each pair is the symbol with arglists metadata plus the full method metadata map.
            // load() merges {:protocol <ITreeIter var>} into that map and attaches it with
            // with-meta before interning, so each method var records which protocol owns it.
            const__41 = ((AFn) ((IObj) Symbol.intern(null, "seg-seq")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "iter")})))))))); // seg-seq
            const__42 = ((AFn) RT.map(RT.keyword(null, "doc"), "Returns a seq of key data corresponding to each segment in the tree,\n                   starting at iter. Loads the segs as it goes.", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "iter")})))), RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "seg-seq")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "iter")}))))))))); // seg-seq signature
            // :protocol is the metadata key that points each method var back to its protocol var.
            const__43 = ((Keyword) RT.keyword(null, "protocol")); // :protocol
            const__44 = ((AFn) ((IObj) Symbol.intern(null, "dir-seq")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "iter")})))))))); // dir-seq
            const__45 = ((AFn) RT.map(RT.keyword(null, "doc"), "Returns a seq of {:key key-datum :seg seg-uuid :count count} corresponding to each segment in the tree,\n                   starting at iter.", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "iter")})))), RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "dir-seq")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "iter")}))))))))); // dir-seq signature
            // load() calls -reset-methods on the protocol's root value only after the
            // alter-var-root merge, so the call sees the :method-builders that were just merged
            // in.
            const__46 = ((Var) RT.var("clojure.core", "-reset-methods"));
            const__47 = ((AFn) ((Object) (Symbol.intern(null, "ITreeIter")))); // ITreeIter
            const__48 = ((Var) RT.var("torvania.index", "IIndex")); // IIndex
            // IIndex has one method, seek-seg, taking [idx k]. Its doc says it returns the segid
            // of the segment that would contain k without reading that segment.
            const__49 = ((ISeq) ((Object) PersistentList.create(Arrays.asList(((Object) ((IObj) Symbol.intern(null, "seek-seg")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "idx"), Symbol.intern(null, "k")})))))))))))); // (seek-seg)
            const__50 = ((AFn) ((Object) (Symbol.intern(null, "torvania.index.IIndex")))); // torvania.index.IIndex
            const__51 = Class.forName("torvania.index.IIndex"); // torvania.index.IIndex
            const__52 = ((AFn) RT.map(RT.keyword(null, "on"), Symbol.intern(null, "torvania.index.IIndex"), RT.keyword(null, "on-interface"), Class.forName("torvania.index.IIndex"))); // {:on torvania.index.IIndex, :on-interface torvania.index.IIndex}
            const__53 = ((AFn) RT.map(RT.keyword(null, "seek-seg"), RT.map(RT.keyword(null, "doc"), "Returns the segid of seg that would contain k (but might not). Does not read seg.", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "idx"), Symbol.intern(null, "k")})))), RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "seek-seg")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "idx"), Symbol.intern(null, "k")})))))))))); // {:seek-seg {...}}
            const__54 = ((Keyword) RT.keyword(null, "seek-seg")); // :seek-seg
            // Follows the same pattern as const__36: :seek-seg maps to itself in IIndex's
            // :method-map.
            const__55 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "seek-seg")), Keyword.intern(Symbol.intern(null, "seek-seg")))); // {:seek-seg :seek-seg}
            const__56 = ((AFn) ((IObj) Symbol.intern(null, "seek-seg")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "idx"), Symbol.intern(null, "k")})))))))); // seek-seg
            const__57 = ((AFn) RT.map(RT.keyword(null, "doc"), "Returns the segid of seg that would contain k (but might not). Does not read seg.", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "idx"), Symbol.intern(null, "k")})))), RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "seek-seg")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "idx"), Symbol.intern(null, "k")}))))))))); // seek-seg signature
            const__58 = ((AFn) ((Object) (Symbol.intern(null, "IIndex")))); // IIndex
            // The four comparator vars eavt-cmpi, avet-cmpi, aevt-cmpi and raet-cmpi each get
            // {:column 1} as var metadata. The reified instance bound to each var gets a separate
            // map with :column and :line entries, and the bare numbers beside each map repeat
            // those entries.
            const__59 = ((Var) RT.var("torvania.index", "eavt-cmpi")); // eavt_cmpi
            // These maps build keys with Keyword.intern while others use RT.keyword. Both return
            // the same interned keyword, so maps built either way are equal and look up the same
            // entries.
            const__60 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "column")), 1)); // {:column 1}
            const__61 = ((Keyword) RT.keyword(null, "line")); // :line
            const__62 = 236;
            const__63 = 6;
            const__64 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "column")), 6, Keyword.intern(Symbol.intern(null, "line")), 236)); // {:column 6, :line 236}
            const__65 = ((Var) RT.var("torvania.index", "avet-cmpi")); // avet_cmpi
            const__66 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "column")), 1)); // {:column 1}
            const__67 = 275;
            const__68 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "column")), 6, Keyword.intern(Symbol.intern(null, "line")), 275)); // {:column 6, :line 275}
            const__69 = ((Var) RT.var("torvania.index", "aevt-cmpi")); // aevt_cmpi
            const__70 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "column")), 1)); // {:column 1}
            const__71 = 314;
            const__72 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "column")), 6, Keyword.intern(Symbol.intern(null, "line")), 314)); // {:column 6, :line 314}
            const__73 = ((Var) RT.var("torvania.index", "raet-cmpi")); // raet_cmpi
            const__74 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "column")), 1)); // {:column 1}
            const__75 = 353;
            const__76 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "column")), 6, Keyword.intern(Symbol.intern(null, "line")), 353)); // {:column 6, :line 353}
            // btree-search and binary-search share the arglists [coll k cmp] and are both :private
            // true, so code in other namespaces cannot resolve them by symbol.
            const__77 = ((Var) RT.var("torvania.index", "btree-search")); // btree_search
            const__78 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "coll"), Symbol.intern(null, "k"), Symbol.intern(null, "cmp")})))); // ([coll k cmp])
            const__79 = ((Keyword) RT.keyword(null, "private")); // :private
            const__80 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "arglists")), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "coll"), Symbol.intern(null, "k"), Symbol.intern(null, "cmp")})))), Keyword.intern(Symbol.intern(null, "column")), 1, Keyword.intern(Symbol.intern(null, "private")), ((Object) Boolean.TRUE))); // {:arglists ([coll k cmp]), :column 1, :private true}
            const__81 = ((Var) RT.var("torvania.index", "binary-search")); // binary_search
            const__82 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "coll"), Symbol.intern(null, "k"), Symbol.intern(null, "cmp")})))); // ([coll k cmp])
            const__83 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "coll"), Symbol.intern(null, "k"), Symbol.intern(null, "cmp")})))), Keyword.intern(Symbol.intern(null, "column")), 1, Keyword.intern(Symbol.intern(null, "private")), ((Object) Boolean.TRUE))); // {:arglists ([coll k cmp]), :column 1, :private true}
            const__84 = ((Var) RT.var("torvania.index", "indexed-binary-search")); // indexed_binary_search
            // indexed-binary-search's metadata puts {:tag long} on the arglists vector itself,
            // tagging the return as a primitive long; its parameters are tagged TransposedData and
            // IndexedComparator. Unlike the search helpers around it, it is not private.
            const__85 = PersistentList.create(Arrays.asList(((Object) ((IObj) RT.vector(new Object[]{((IObj) Symbol.intern(null, "tdata")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "TransposedData")))), Symbol.intern(null, "k"), ((IObj) Symbol.intern(null, "cmpi")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "IndexedComparator"))))})).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "long"))))))); // (^long [^TransposedData tdata k ^IndexedComparator cmpi])
            const__86 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) ((IObj) RT.vector(new Object[]{((IObj) Symbol.intern(null, "tdata")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "TransposedData")))), Symbol.intern(null, "k"), ((IObj) Symbol.intern(null, "cmpi")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "IndexedComparator"))))})).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "long"))))))), Keyword.intern(Symbol.intern(null, "column")), 1)); // {:arglists (^long [^TransposedData tdata k ^IndexedComparator cmpi]), :column 1}
            const__87 = ((Var) RT.var("torvania.index", "ibtree-search")); // ibtree_search
            // ibtree-search is private, has a long return tag, and takes a cmp tagged
            // IBinarySearch. ibinary-search, which follows, also takes an IBinarySearch, but it
            // tags coll as java.util.List and has no return tag.
            const__88 = PersistentList.create(Arrays.asList(((Object) ((IObj) RT.vector(new Object[]{Symbol.intern(null, "coll"), Symbol.intern(null, "k"), ((IObj) Symbol.intern(null, "cmp")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "IBinarySearch"))))})).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "long"))))))); // (^long [coll k ^IBinarySearch cmp])
            const__89 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) ((IObj) RT.vector(new Object[]{Symbol.intern(null, "coll"), Symbol.intern(null, "k"), ((IObj) Symbol.intern(null, "cmp")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "IBinarySearch"))))})).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "long"))))))), Keyword.intern(Symbol.intern(null, "column")), 1, Keyword.intern(Symbol.intern(null, "private")), ((Object) Boolean.TRUE))); // {:arglists (^long [coll k ^IBinarySearch cmp]), :column 1, :private true}
            const__90 = ((Var) RT.var("torvania.index", "ibinary-search")); // ibinary_search
            const__91 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{((IObj) Symbol.intern(null, "coll")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "java.util.List")))), Symbol.intern(null, "k"), ((IObj) Symbol.intern(null, "cmp")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "IBinarySearch"))))})))); // ([^java.util.List coll k ^IBinarySearch cmp])
            const__92 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{((IObj) Symbol.intern(null, "coll")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "java.util.List")))), Symbol.intern(null, "k"), ((IObj) Symbol.intern(null, "cmp")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "IBinarySearch"))))})))), Keyword.intern(Symbol.intern(null, "column")), 1, Keyword.intern(Symbol.intern(null, "private")), ((Object) Boolean.TRUE))); // {:arglists ([^java.util.List coll k ^IBinarySearch cmp]), :column 1, :private true}
            const__93 = ((Var) RT.var("torvania.index", "lookup-index")); // lookup_index
            // lookup-index takes [lookup cmpi rootid] and is public.
            const__94 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "lookup"), Symbol.intern(null, "cmpi"), Symbol.intern(null, "rootid")})))); // ([lookup cmpi rootid])
            const__95 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "arglists")), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "lookup"), Symbol.intern(null, "cmpi"), Symbol.intern(null, "rootid")})))), Keyword.intern(Symbol.intern(null, "column")), 1)); // {:arglists ([lookup cmpi rootid]), :column 1}
            const__96 = ((Var) RT.var("torvania.index", "common-write-handlers")); // common_write_handlers
            const__97 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "column")), 1)); // {:column 1}
            // common-write-handlers and index-read-handlers start from the root values of
            // torvania.fressian/user-write-handlers and user-read-handlers. Those vars must
            // therefore already be bound when load() reaches them.
            const__98 = ((Var) RT.var("torvania.fressian", "user-write-handlers"));
            // TransposedData, RootNode and DirNode are looked up by name because the write-handler
            // map uses the classes themselves as keys. Each class must be loadable through
            // Class.forName at this point.
            const__99 = Class.forName("torvania.index.TransposedData"); // torvania.index.TransposedData
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds the second batch: handler metadata, serialization helpers, index versioning, the
     * segment sizing constants, the segment-building functions and the DIR_PARTITION_SIZE
     * keywords.
     */
    public static void __init1() {
        try {
            const__100 = 499;
            const__101 = 12;
            const__102 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "column")), 12, Keyword.intern(Symbol.intern(null, "line")), 499)); // {:column 12, :line 499}
            // RootNode and DirNode are paired with the metadata maps for their reified write
            // handlers. Those maps use :column 12, while the read handlers further down use
            // :column 14.
            const__103 = Class.forName("torvania.index.RootNode"); // torvania.index.RootNode
            const__104 = 510;
            const__105 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "column")), 12, Keyword.intern(Symbol.intern(null, "line")), 510)); // {:column 12, :line 510}
            const__106 = Class.forName("torvania.index.DirNode"); // torvania.index.DirNode
            const__107 = 518;
            const__108 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "column")), 12, Keyword.intern(Symbol.intern(null, "line")), 518)); // {:column 12, :line 518}
            // index-read-handlers gets {:column 1}, and its three reified read handlers each get
            // their own map with :column and :line entries.
            const__109 = ((Var) RT.var("torvania.index", "index-read-handlers")); // index_read_handlers
            const__110 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "column")), 1)); // {:column 1}
            const__111 = ((Var) RT.var("torvania.fressian", "user-read-handlers"));
            const__112 = 530;
            const__113 = 14;
            const__114 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "column")), 14, Keyword.intern(Symbol.intern(null, "line")), 530)); // {:column 14, :line 530}
            const__115 = 541;
            const__116 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "column")), 14, Keyword.intern(Symbol.intern(null, "line")), 541)); // {:column 14, :line 541}
            const__117 = 544;
            const__118 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "column")), 14, Keyword.intern(Symbol.intern(null, "line")), 544)); // {:column 14, :line 544}
            // index-ref-key-name takes one argument, cs.
            const__119 = ((Var) RT.var("torvania.index", "index-ref-key-name")); // index_ref_key_name
            const__120 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "cs")})))); // ([cs])
            const__121 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "arglists")), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "cs")})))), Keyword.intern(Symbol.intern(null, "column")), 1)); // {:arglists ([cs]), :column 1}
            // fress is private, and its var metadata carries :tag java.nio.ByteBuffer. Code that
            // uses its result gets a ByteBuffer type hint and can call ByteBuffer methods without
            // reflection.
            const__122 = ((Var) RT.var("torvania.index", "fress")); // fress
            const__123 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "val"), Symbol.intern(null, "handlers")})))); // ([val handlers])
            const__124 = ((Keyword) RT.keyword(null, "tag")); // :tag
            const__125 = Class.forName("java.nio.ByteBuffer"); // java.nio.ByteBuffer
            const__126 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "arglists")), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "val"), Symbol.intern(null, "handlers")})))), Keyword.intern(Symbol.intern(null, "column")), 1, Keyword.intern(Symbol.intern(null, "private")), ((Object) Boolean.TRUE), Keyword.intern(Symbol.intern(null, "tag")), ((Object) (Class.forName("java.nio.ByteBuffer"))))); // {:arglists ([val handlers]), :column 1, :private true, :tag java.nio.ByteBuffer}
            const__127 = ((Var) RT.var("torvania.index", "transpose")); // transpose
            const__128 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "data")})))); // ([data])
            // transpose's var metadata tags its return as TransposedData in the same way, but
            // unlike fress it is public.
            const__129 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "data")})))), Keyword.intern(Symbol.intern(null, "column")), 1, RT.keyword(null, "tag"), Class.forName("torvania.index.TransposedData"))); // {:arglists ([data]), :column 1, :tag torvania.index.TransposedData}
            const__130 = ((Var) RT.var("torvania.index", "write-vals")); // write_vals
            const__131 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "cs"), Symbol.intern(null, "vmap")})))); // ([cs vmap])
            const__132 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "cs"), Symbol.intern(null, "vmap")})))), Keyword.intern(Symbol.intern(null, "column")), 1)); // {:arglists ([cs vmap]), :column 1}
            // INDEX_VERSION is :const, so Clojure inlines its value, the Long 2, into code
            // compiled against it. Rebinding the var root later would not change those already
            // compiled uses.
            const__133 = ((Var) RT.var("torvania.index", "INDEX_VERSION")); // INDEX_VERSION
            const__134 = ((Keyword) RT.keyword(null, "const")); // :const
            const__135 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "const")), ((Object) Boolean.TRUE), Keyword.intern(Symbol.intern(null, "column")), 1)); // {:const true, :column 1}
            const__136 = 2L;
            // init-index and find-index-root-id each take a single cstore. valid-version takes
            // root-map and tags its return as long.
            const__137 = ((Var) RT.var("torvania.index", "init-index")); // init_index
            const__138 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "cstore")})))); // ([cstore])
            const__139 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "cstore")})))), Keyword.intern(Symbol.intern(null, "column")), 1)); // {:arglists ([cstore]), :column 1}
            const__140 = ((Var) RT.var("torvania.index", "find-index-root-id")); // find_index_root_id
            const__141 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "cstore")})))); // ([cstore])
            const__142 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "cstore")})))), Keyword.intern(Symbol.intern(null, "column")), 1)); // {:arglists ([cstore]), :column 1}
            const__143 = ((Var) RT.var("torvania.index", "valid-version")); // valid_version
            const__144 = PersistentList.create(Arrays.asList(((Object) ((IObj) RT.vector(new Object[]{Symbol.intern(null, "root-map")})).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "long"))))))); // (^long [root-map])
            const__145 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) ((IObj) RT.vector(new Object[]{Symbol.intern(null, "root-map")})).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "long"))))))), Keyword.intern(Symbol.intern(null, "column")), 1)); // {:arglists (^long [root-map]), :column 1}
            // version-root-key is private and takes a long-tagged version and a key k.
            const__146 = ((Var) RT.var("torvania.index", "version-root-key")); // version_root_key
            const__147 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{((IObj) Symbol.intern(null, "version")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "long")))), Symbol.intern(null, "k")})))); // ([^long version k])
            const__148 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{((IObj) Symbol.intern(null, "version")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "long")))), Symbol.intern(null, "k")})))), Keyword.intern(Symbol.intern(null, "column")), 1, Keyword.intern(Symbol.intern(null, "private")), ((Object) Boolean.TRUE))); // {:arglists ([^long version k]), :column 1, :private true}
            // load-index takes olookup and index-root-id and is public.
            const__149 = ((Var) RT.var("torvania.index", "load-index")); // load_index
            const__150 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "olookup"), Symbol.intern(null, "index-root-id")})))); // ([olookup index-root-id])
            const__151 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "arglists")), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "olookup"), Symbol.intern(null, "index-root-id")})))), Keyword.intern(Symbol.intern(null, "column")), 1)); // {:arglists ([olookup index-root-id]), :column 1}
            // SEG_BYTES_TARGET (16000) and SEGS_PER_DIR (3000) are both :const and :private, so
            // their values are inlined wherever namespace code refers to them.
            const__152 = ((Var) RT.var("torvania.index", "SEG_BYTES_TARGET")); // SEG_BYTES_TARGET
            const__153 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "const")), ((Object) Boolean.TRUE), Keyword.intern(Symbol.intern(null, "column")), 1, Keyword.intern(Symbol.intern(null, "private")), ((Object) Boolean.TRUE))); // {:const true, :column 1, :private true}
            const__154 = 16000L;
            const__155 = ((Var) RT.var("torvania.index", "SEGS_PER_DIR")); // SEGS_PER_DIR
            const__156 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "const")), ((Object) Boolean.TRUE), Keyword.intern(Symbol.intern(null, "column")), 1, Keyword.intern(Symbol.intern(null, "private")), ((Object) Boolean.TRUE))); // {:const true, :column 1, :private true}
            const__157 = 3000L;
            // with-log takes [name & body] and floop takes [bindings & body]. load() marks both
            // vars as macros after binding them.
            const__158 = ((Var) RT.var("torvania.index", "with-log")); // with_log
            const__159 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "name"), Symbol.intern(null, "&"), Symbol.intern(null, "body")})))); // ([name & body])
            const__160 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "name"), Symbol.intern(null, "&"), Symbol.intern(null, "body")})))), Keyword.intern(Symbol.intern(null, "column")), 1)); // {:arglists ([name & body]), :column 1}
            const__161 = ((Var) RT.var("torvania.index", "floop")); // floop
            const__162 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "bindings"), Symbol.intern(null, "&"), Symbol.intern(null, "body")})))); // ([bindings & body])
            const__163 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "bindings"), Symbol.intern(null, "&"), Symbol.intern(null, "body")})))), Keyword.intern(Symbol.intern(null, "column")), 1)); // {:arglists ([bindings & body]), :column 1}
            // build-one-seg, build-psegs, fred, build-segs and merge-data are private.
            // bounded-count, separating-retractions, fully-take-while-delivering-tail and
            // fully-partition-by are public.
            const__164 = ((Var) RT.var("torvania.index", "build-one-seg")); // build_one_seg
            const__165 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "data"), Symbol.intern(null, "cnt"), Symbol.intern(null, "write-handlers")})))); // ([data cnt write-handlers])
            const__166 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "arglists")), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "data"), Symbol.intern(null, "cnt"), Symbol.intern(null, "write-handlers")})))), Keyword.intern(Symbol.intern(null, "column")), 1, Keyword.intern(Symbol.intern(null, "private")), ((Object) Boolean.TRUE))); // {:arglists ([data cnt write-handlers]), :column 1, :private true}
            const__167 = ((Var) RT.var("torvania.index", "bounded-count")); // bounded_count
            const__168 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "n"), Symbol.intern(null, "coll")})))); // ([n coll])
            const__169 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "n"), Symbol.intern(null, "coll")})))), Keyword.intern(Symbol.intern(null, "column")), 1)); // {:arglists ([n coll]), :column 1}
            const__170 = ((Var) RT.var("torvania.index", "build-psegs")); // build_psegs
            const__171 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "cstore"), Symbol.intern(null, "olookup"), Symbol.intern(null, "data"), Symbol.intern(null, "es"), Symbol.intern(null, "write-handlers"), Symbol.intern(null, "segs-written-ref")})))); // ([cstore olookup data es write-handlers segs-written-ref])
            const__172 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "arglists")), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "cstore"), Symbol.intern(null, "olookup"), Symbol.intern(null, "data"), Symbol.intern(null, "es"), Symbol.intern(null, "write-handlers"), Symbol.intern(null, "segs-written-ref")})))), Keyword.intern(Symbol.intern(null, "column")), 1, Keyword.intern(Symbol.intern(null, "private")), ((Object) Boolean.TRUE))); // {:arglists ([cstore olookup data es write-handlers segs-written-ref]), :column 1, :private true}
            // separating-retractions takes [db retref data]. fully-take-while-delivering-tail
            // takes [p pred coll], and fully-partition-by takes [f coll].
            const__173 = ((Var) RT.var("torvania.index", "separating-retractions")); // separating_retractions
            const__174 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "retref"), Symbol.intern(null, "data")})))); // ([db retref data])
            const__175 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "arglists")), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "retref"), Symbol.intern(null, "data")})))), Keyword.intern(Symbol.intern(null, "column")), 1)); // {:arglists ([db retref data]), :column 1}
            const__176 = ((Var) RT.var("torvania.index", "fully-take-while-delivering-tail")); // fully_take_while_delivering_tail
            const__177 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "p"), Symbol.intern(null, "pred"), Symbol.intern(null, "coll")})))); // ([p pred coll])
            const__178 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "p"), Symbol.intern(null, "pred"), Symbol.intern(null, "coll")})))), Keyword.intern(Symbol.intern(null, "column")), 1)); // {:arglists ([p pred coll]), :column 1}
            const__179 = ((Var) RT.var("torvania.index", "fully-partition-by")); // fully_partition_by
            const__180 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "f"), Symbol.intern(null, "coll")})))); // ([f coll])
            const__181 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "f"), Symbol.intern(null, "coll")})))), Keyword.intern(Symbol.intern(null, "column")), 1)); // {:arglists ([f coll]), :column 1}
            const__182 = ((Var) RT.var("torvania.index", "fred")); // fred
            const__183 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "f"), Symbol.intern(null, "ret"), Symbol.intern(null, "coll")})))); // ([f ret coll])
            const__184 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "arglists")), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "f"), Symbol.intern(null, "ret"), Symbol.intern(null, "coll")})))), Keyword.intern(Symbol.intern(null, "column")), 1, Keyword.intern(Symbol.intern(null, "private")), ((Object) Boolean.TRUE))); // {:arglists ([f ret coll]), :column 1, :private true}
            const__185 = ((Var) RT.var("torvania.index", "build-segs")); // build_segs
            // build-segs takes nine arguments. It shares cstore, olookup, data, es, write-handlers
            // and segs-written-ref with build-psegs's six, and adds db, retractions and partfn.
            const__186 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "cstore"), Symbol.intern(null, "olookup"), Symbol.intern(null, "data"), Symbol.intern(null, "es"), Symbol.intern(null, "retractions"), Symbol.intern(null, "partfn"), Symbol.intern(null, "write-handlers"), Symbol.intern(null, "segs-written-ref")})))); // ([db cstore olookup data es retractions partfn write-handlers segs-written-ref])
            const__187 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "arglists")), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "cstore"), Symbol.intern(null, "olookup"), Symbol.intern(null, "data"), Symbol.intern(null, "es"), Symbol.intern(null, "retractions"), Symbol.intern(null, "partfn"), Symbol.intern(null, "write-handlers"), Symbol.intern(null, "segs-written-ref")})))), Keyword.intern(Symbol.intern(null, "column")), 1, Keyword.intern(Symbol.intern(null, "private")), ((Object) Boolean.TRUE))); // {:arglists ([db cstore olookup data es retractions partfn write-handlers segs-written-ref]), :column 1, :private true}
            const__188 = ((Var) RT.var("torvania.index", "merge-data")); // merge_data
            // merge-data's cmp parameter is tagged Comparator, the only tag in its arglists; ds1
            // and ds2 are untagged.
            const__189 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{((IObj) Symbol.intern(null, "cmp")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Comparator")))), Symbol.intern(null, "ds1"), Symbol.intern(null, "ds2")})))); // ([^Comparator cmp ds1 ds2])
            const__190 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "arglists")), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{((IObj) Symbol.intern(null, "cmp")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Comparator")))), Symbol.intern(null, "ds1"), Symbol.intern(null, "ds2")})))), Keyword.intern(Symbol.intern(null, "column")), 1, Keyword.intern(Symbol.intern(null, "private")), ((Object) Boolean.TRUE))); // {:arglists ([^Comparator cmp ds1 ds2]), :column 1, :private true}
            // DIR_PARTITION_SIZE is private but not :const, unlike SEG_BYTES_TARGET, so uses of it
            // read the var's root when they run.
            const__191 = ((Var) RT.var("torvania.index", "DIR_PARTITION_SIZE")); // DIR_PARTITION_SIZE
            const__192 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "column")), 1, Keyword.intern(Symbol.intern(null, "private")), ((Object) Boolean.TRUE))); // {:column 1, :private true}
            // These are the keyword and value pairs for the four index kinds. The map actually
            // bound is const__201, built in __init2, which holds 2400 for :eavt, :aevt and :raet
            // and 1000 for :avet.
            const__193 = ((Keyword) RT.keyword(null, "eavt")); // :eavt
            const__194 = 2400L;
            const__195 = ((Keyword) RT.keyword(null, "aevt")); // :aevt
            const__196 = 2400L;
            const__197 = ((Keyword) RT.keyword(null, "avet")); // :avet
            const__198 = 1000L;
            const__199 = ((Keyword) RT.keyword(null, "raet")); // :raet
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds the last batch: the DIR_PARTITION_SIZE map, the tuning constants, and metadata for
     * the merge, excision, AVET and sizing functions. There is no try because nothing here throws
     * a checked exception; a runtime failure still reaches the static block's catch.
     */
    public static void __init2() {
        const__200 = 2400L;
        // The keys are in a different order from the keyword constants above, which does not
        // matter for a map. For example, :avet still gives 1000 and :raet 2400.
        const__201 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "aevt")), ((Object) 2400L), Keyword.intern(Symbol.intern(null, "eavt")), ((Object) 2400L), Keyword.intern(Symbol.intern(null, "raet")), ((Object) 2400L), Keyword.intern(Symbol.intern(null, "avet")), ((Object) 1000L))); // {:aevt 2400, :eavt 2400, :raet 2400, :avet 1000}
        // MEM_TO_STG_RATIO (the Double 0.07), BYTES_PER_SEG (45000), MID_INDEX_THRESHOLD_FACTOR
        // (10), MIN_MAIN_INDEX_THRESHOLD (20000000) and SLICE_STEP (1) are private but not :const.
        // Each var gets its own copy of the {:column 1, :private true} map.
        const__202 = ((Var) RT.var("torvania.index", "MEM_TO_STG_RATIO")); // MEM_TO_STG_RATIO
        const__203 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "column")), 1, Keyword.intern(Symbol.intern(null, "private")), ((Object) Boolean.TRUE))); // {:column 1, :private true}
        const__204 = 0.07;
        const__205 = ((Var) RT.var("torvania.index", "BYTES_PER_SEG")); // BYTES_PER_SEG
        const__206 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "column")), 1, Keyword.intern(Symbol.intern(null, "private")), ((Object) Boolean.TRUE))); // {:column 1, :private true}
        const__207 = 45000L;
        const__208 = ((Var) RT.var("torvania.index", "MID_INDEX_THRESHOLD_FACTOR")); // MID_INDEX_THRESHOLD_FACTOR
        const__209 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "column")), 1, Keyword.intern(Symbol.intern(null, "private")), ((Object) Boolean.TRUE))); // {:column 1, :private true}
        const__210 = 10L;
        const__211 = ((Var) RT.var("torvania.index", "MIN_MAIN_INDEX_THRESHOLD")); // MIN_MAIN_INDEX_THRESHOLD
        const__212 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "column")), 1, Keyword.intern(Symbol.intern(null, "private")), ((Object) Boolean.TRUE))); // {:column 1, :private true}
        const__213 = 20000000L;
        const__214 = ((Var) RT.var("torvania.index", "SLICE_STEP")); // SLICE_STEP
        const__215 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "column")), 1, Keyword.intern(Symbol.intern(null, "private")), ((Object) Boolean.TRUE))); // {:column 1, :private true}
        const__216 = 1L;
        const__217 = ((Var) RT.var("torvania.index", "make-sparse-lt")); // make_sparse_lt
        const__218 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{((IObj) Symbol.intern(null, "cmp")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Comparator"))))})))); // ([^Comparator cmp])
        // make-sparse-lt takes one Comparator-tagged cmp and is public.
        const__219 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "arglists")), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{((IObj) Symbol.intern(null, "cmp")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Comparator"))))})))), Keyword.intern(Symbol.intern(null, "column")), 1)); // {:arglists ([^Comparator cmp]), :column 1}
        const__220 = ((Var) RT.var("torvania.index", "merge-one-index")); // merge_one_index
        // merge-one-index is private and takes sixteen positional arguments. Callers must pass
        // them in exactly this order: db, cstore, olookup, root-id, data, garbage-ids, partfn,
        // cmp, write-handlers, filter-retractions?, as-of-t, idx, xpreds, filter-segids, xcmp,
        // segs-written-ref.
        const__221 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "cstore"), Symbol.intern(null, "olookup"), Symbol.intern(null, "root-id"), Symbol.intern(null, "data"), Symbol.intern(null, "garbage-ids"), Symbol.intern(null, "partfn"), Symbol.intern(null, "cmp"), Symbol.intern(null, "write-handlers"), Symbol.intern(null, "filter-retractions?"), Symbol.intern(null, "as-of-t"), Symbol.intern(null, "idx"), Symbol.intern(null, "xpreds"), Symbol.intern(null, "filter-segids"), Symbol.intern(null, "xcmp"), Symbol.intern(null, "segs-written-ref")})))); // ([db cstore olookup root-id data garbage-ids partfn cmp write-handlers filter-retractions? as-of-t idx xpreds filter-segids xcmp segs-written-ref])
        const__222 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "arglists")), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "cstore"), Symbol.intern(null, "olookup"), Symbol.intern(null, "root-id"), Symbol.intern(null, "data"), Symbol.intern(null, "garbage-ids"), Symbol.intern(null, "partfn"), Symbol.intern(null, "cmp"), Symbol.intern(null, "write-handlers"), Symbol.intern(null, "filter-retractions?"), Symbol.intern(null, "as-of-t"), Symbol.intern(null, "idx"), Symbol.intern(null, "xpreds"), Symbol.intern(null, "filter-segids"), Symbol.intern(null, "xcmp"), Symbol.intern(null, "segs-written-ref")})))), Keyword.intern(Symbol.intern(null, "column")), 1, Keyword.intern(Symbol.intern(null, "private")), ((Object) Boolean.TRUE))); // {:arglists ([db cstore olookup root-id data garbage-ids partfn cmp write-handlers filter-retractions? as-of-t idx xpreds filter-segids xcmp segs-written-ref]), :column 1, :private true}
        const__223 = ((Var) RT.var("torvania.index", "excise-ents")); // excise_ents
        // excise-ents takes one db tagged Database. The functions below that take a db tag it Db
        // instead.
        const__224 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{((IObj) Symbol.intern(null, "db")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Database"))))})))); // ([^Database db])
        const__225 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "arglists")), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{((IObj) Symbol.intern(null, "db")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Database"))))})))), Keyword.intern(Symbol.intern(null, "column")), 1)); // {:arglists ([^Database db]), :column 1}
        const__226 = ((Var) RT.var("torvania.index", "get-avet-sorted-datoms-mem")); // get_avet_sorted_datoms_mem
        const__227 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "index"), Symbol.intern(null, "attrids")})))); // ([db index attrids])
        // get-avet-sorted-datoms-mem takes [db index attrids]. It and avet-sort-and-process-datoms
        // are private; every function from attr-datoms onward is public.
        const__228 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "arglists")), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "db"), Symbol.intern(null, "index"), Symbol.intern(null, "attrids")})))), Keyword.intern(Symbol.intern(null, "column")), 1, Keyword.intern(Symbol.intern(null, "private")), ((Object) Boolean.TRUE))); // {:arglists ([db index attrids]), :column 1, :private true}
        const__229 = ((Var) RT.var("torvania.index", "avet-sort-and-process-datoms")); // avet_sort_and_process_datoms
        // avet-sort-and-process-datoms takes the datoms and a function f.
        const__230 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "datoms"), Symbol.intern(null, "f")})))); // ([datoms f])
        const__231 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "arglists")), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "datoms"), Symbol.intern(null, "f")})))), Keyword.intern(Symbol.intern(null, "column")), 1, Keyword.intern(Symbol.intern(null, "private")), ((Object) Boolean.TRUE))); // {:arglists ([datoms f]), :column 1, :private true}
        const__232 = ((Var) RT.var("torvania.index", "attr-datoms")); // attr_datoms
        // attr-datoms takes a single attrid plus an index, while aevt-attrs-datoms takes a
        // collection of attrids and no index.
        const__233 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{((IObj) Symbol.intern(null, "db")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Db")))), Symbol.intern(null, "index"), Symbol.intern(null, "attrid")})))); // ([^Db db index attrid])
        const__234 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "arglists")), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{((IObj) Symbol.intern(null, "db")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Db")))), Symbol.intern(null, "index"), Symbol.intern(null, "attrid")})))), Keyword.intern(Symbol.intern(null, "column")), 1)); // {:arglists ([^Db db index attrid]), :column 1}
        const__235 = ((Var) RT.var("torvania.index", "aevt-attrs-datoms")); // aevt_attrs_datoms
        const__236 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{((IObj) Symbol.intern(null, "db")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Db")))), Symbol.intern(null, "attrids")})))); // ([^Db db attrids])
        const__237 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "arglists")), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{((IObj) Symbol.intern(null, "db")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Db")))), Symbol.intern(null, "attrids")})))), Keyword.intern(Symbol.intern(null, "column")), 1)); // {:arglists ([^Db db attrids]), :column 1}
        // idx-key is variadic, [& ks], so it accepts any number of arguments, including none.
        const__238 = ((Var) RT.var("torvania.index", "idx-key")); // idx_key
        const__239 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "&"), Symbol.intern(null, "ks")})))); // ([& ks])
        const__240 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "arglists")), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "&"), Symbol.intern(null, "ks")})))), Keyword.intern(Symbol.intern(null, "column")), 1)); // {:arglists ([& ks]), :column 1}
        const__241 = ((Var) RT.var("torvania.index", "add-avet-indexes")); // add_avet_indexes
        // add-avet-indexes takes six arguments: cstore, olookup, a Db-tagged db, as-of-t, root-map
        // and attrids. needs-new-avet takes only the db.
        const__242 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "cstore"), Symbol.intern(null, "olookup"), ((IObj) Symbol.intern(null, "db")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Db")))), Symbol.intern(null, "as-of-t"), Symbol.intern(null, "root-map"), Symbol.intern(null, "attrids")})))); // ([cstore olookup ^Db db as-of-t root-map attrids])
        const__243 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "arglists")), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "cstore"), Symbol.intern(null, "olookup"), ((IObj) Symbol.intern(null, "db")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Db")))), Symbol.intern(null, "as-of-t"), Symbol.intern(null, "root-map"), Symbol.intern(null, "attrids")})))), Keyword.intern(Symbol.intern(null, "column")), 1)); // {:arglists ([cstore olookup ^Db db as-of-t root-map attrids]), :column 1}
        const__244 = ((Var) RT.var("torvania.index", "needs-new-avet")); // needs_new_avet
        const__245 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{((IObj) Symbol.intern(null, "db")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Db"))))})))); // ([^Db db])
        const__246 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "arglists")), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{((IObj) Symbol.intern(null, "db")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Db"))))})))), Keyword.intern(Symbol.intern(null, "column")), 1)); // {:arglists ([^Db db]), :column 1}
        const__247 = ((Var) RT.var("torvania.index", "mem-index-bytes")); // mem_index_bytes
        // mem-index-bytes takes a single untagged index, while stg-index-bytes below tags its
        // index as Index.
        const__248 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "index")})))); // ([index])
        const__249 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "index")})))), Keyword.intern(Symbol.intern(null, "column")), 1)); // {:arglists ([index]), :column 1}
        const__250 = ((Var) RT.var("torvania.index", "stg-index-bytes")); // stg_index_bytes
        // stg-index-bytes and dirs-at-key both start with olookup and an Index-tagged index.
        // stg-index-bytes then takes part-size, and dirs-at-key takes a key.
        const__251 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "olookup"), ((IObj) Symbol.intern(null, "index")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Index")))), Symbol.intern(null, "part-size")})))); // ([olookup ^Index index part-size])
        const__252 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "arglists")), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "olookup"), ((IObj) Symbol.intern(null, "index")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Index")))), Symbol.intern(null, "part-size")})))), Keyword.intern(Symbol.intern(null, "column")), 1)); // {:arglists ([olookup ^Index index part-size]), :column 1}
        const__253 = ((Var) RT.var("torvania.index", "dirs-at-key")); // dirs_at_key
        const__254 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "olookup"), ((IObj) Symbol.intern(null, "index")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Index")))), Symbol.intern(null, "key")})))); // ([olookup ^Index index key])
        const__255 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "arglists")), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "olookup"), ((IObj) Symbol.intern(null, "index")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Index")))), Symbol.intern(null, "key")})))), Keyword.intern(Symbol.intern(null, "column")), 1)); // {:arglists ([olookup ^Index index key]), :column 1}
        const__256 = ((Var) RT.var("torvania.index", "least-pop-slice")); // least_pop_slice
        // least-pop-slice takes six arguments, ending with size and step. merge-db, the last var
        // defined, takes cstore, olookup, a Db-tagged db and as-of-t.
        const__257 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "olookup"), Symbol.intern(null, "mid-segs"), Symbol.intern(null, "main-index"), Symbol.intern(null, "cmp"), Symbol.intern(null, "size"), Symbol.intern(null, "step")})))); // ([olookup mid-segs main-index cmp size step])
        const__258 = ((AFn) RT.map(Keyword.intern(Symbol.intern(null, "arglists")), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "olookup"), Symbol.intern(null, "mid-segs"), Symbol.intern(null, "main-index"), Symbol.intern(null, "cmp"), Symbol.intern(null, "size"), Symbol.intern(null, "step")})))), Keyword.intern(Symbol.intern(null, "column")), 1)); // {:arglists ([olookup mid-segs main-index cmp size step]), :column 1}
        const__259 = ((Var) RT.var("torvania.index", "merge-db")); // merge_db
        const__260 = PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "cstore"), Symbol.intern(null, "olookup"), ((IObj) Symbol.intern(null, "db")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Db")))), Symbol.intern(null, "as-of-t")})))); // ([cstore olookup ^Db db as-of-t])
        const__261 = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((Object) RT.vector(new Object[]{Symbol.intern(null, "cstore"), Symbol.intern(null, "olookup"), ((IObj) Symbol.intern(null, "db")).withMeta(((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Db")))), Symbol.intern(null, "as-of-t")})))), Keyword.intern(Symbol.intern(null, "column")), 1)); // {:arglists ([cstore olookup ^Db db as-of-t]), :column 1}
    }

    static {
        // Every constant must exist before load() runs, so the three __init calls come first.
        // pushNSandLoader must also precede load(), because load() switches the namespace and sets
        // flag vars through thread bindings.
        try {
            __init0();
            __init1();
            __init2();
            // Pushes thread bindings that include the class loader of this class, so the work done
            // by load() runs against that loader on this thread only.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("torvania.index__init").getClassLoader());
            try {
                // The finally pops the pushed bindings whether load() returns or throws, so a
                // failed load does not leave them on the thread's binding stack.
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            // Any Throwable, checked or not, is rethrown unchanged. The JVM then reports a
            // non-Error throwable from a static initializer as ExceptionInInitializerError, and
            // later attempts to use the class fail with NoClassDefFoundError.
            throw rethrow(t);
        }
    }

    /**
     * Runs the namespace's top-level steps in order: in-ns switches *ns* to torvania.index, a
     * loading function runs, a function runs inside an STM transaction, and the two flags are set.
     * After that, each var receives its metadata followed by its root value, interleaved with
     * argument-less fn objects whose results are discarded. The protocols are set up before the
     * comparators, search helpers and handlers, and the fressian handler roots are read at the
     * point where the handler vars are bound.
     */
    public static void load() throws Exception {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        // Runs right after in-ns, so it executes with *ns* already set to torvania.index and
        // before any var of this namespace is bound.
        new index$loading__4910__auto__().invoke();
        // Symbol.equals compares namespace and name only, so torvania.index never equals
        // clojure.core and this branch always runs here. runInTransaction executes index$fn__4435
        // inside an STM transaction and retries it if the transaction conflicts.
        if (!const__1.equals(const__2)) {
            LockingTransaction.runInTransaction(new index$fn__4435());
        }
        // Var.set changes only the current thread's binding, not the root, and throws
        // IllegalStateException when the thread has no binding for the var. Both flags therefore
        // stay true only for as long as that binding is in place.
        const__3.set(Boolean.TRUE);
        const__4.set(Boolean.TRUE);
        // index$fn__4437 and index$fn__4439 run before transposed-data is defined; as with the
        // other fn objects invoked here with no arguments, their return values are ignored.
        new index$fn__4437().invoke();
        new index$fn__4439().invoke();
        // Each var gets its metadata through setMeta before bindRoot, so when the root is
        // installed the var already carries its arglists and any :private, :const or :tag entries.
        // setMeta replaces the var's metadata with the given map, to which Var adds its own :name
        // and :ns entries.
        Var transposedData = const__5;
        transposedData.setMeta((IPersistentMap) const__10);
        transposedData.bindRoot(new index$transposed_data());
        // index$fn__4452 runs between transposed-data and root-node.
        new index$fn__4452().invoke();
        Var rootNode = const__11;
        rootNode.setMeta((IPersistentMap) const__13);
        rootNode.bindRoot(new index$root_node());
        new index$fn__4458().invoke();
        Var dirNode = const__14;
        dirNode.setMeta((IPersistentMap) const__16);
        dirNode.bindRoot(new index$dir_node());
        // index$fn__4468 runs after dir-node and before ITreeIter is declared; index$fn__4458 sits
        // in the same position between root-node and dir-node.
        new index$fn__4468().invoke();
        // defprotocol ITreeIter
        ((IFn) const__17.getRawRoot()).invoke(const__18, const__19.getRawRoot(), const__20, null);
        // The protocol steps for ITreeIter run in a fixed sequence. alter-meta! assocs :doc nil
        // onto the var, assert-same-protocol checks the var against the method list const__22, and
        // alter-var-root merges into the root a map with :on, :on-interface, :sigs, :var,
        // :method-map and :method-builders. The builders map is keyed by method vars interned into
        // *ns* with {:protocol <ITreeIter var>} merged into their metadata, and -reset-methods
        // runs last on the resulting root.
        const__21.invoke(const__18, const__22);
        ((IFn) const__23.getRawRoot()).invoke(const__18, const__24.getRawRoot(), ((IFn) const__19.getRawRoot()).invoke(const__29, const__30, const__31, const__32, const__18, const__33, const__36, const__37, RT.map(((IFn) const__38.getRawRoot()).invoke(const__39.get(), ((IFn) const__40.getRawRoot()).invoke(const__41, ((IFn) const__24.getRawRoot()).invoke(const__42, RT.mapUniqueKeys(const__43, const__18)))), new index$fn__4471(), ((IFn) const__38.getRawRoot()).invoke(const__39.get(), ((IFn) const__40.getRawRoot()).invoke(const__44, ((IFn) const__24.getRawRoot()).invoke(const__45, RT.mapUniqueKeys(const__43, const__18)))), new index$fn__4482())));
        ((IFn) const__46.getRawRoot()).invoke(const__18.getRawRoot());
        // index$fn__4495 runs after ITreeIter is complete and before IIndex is declared.
        new index$fn__4495().invoke();
        // defprotocol IIndex
        ((IFn) const__17.getRawRoot()).invoke(const__48, const__19.getRawRoot(), const__20, null);
        // IIndex goes through the same steps with a single method. seek-seg is interned with
        // {:protocol <IIndex var>} in its metadata and paired with the builder index$fn__4498,
        // using RT.mapUniqueKeys, which skips the duplicate-key check; with one key there can be
        // no duplicate.
        const__21.invoke(const__48, const__49);
        ((IFn) const__23.getRawRoot()).invoke(const__48, const__24.getRawRoot(), ((IFn) const__19.getRawRoot()).invoke(const__52, const__30, const__53, const__32, const__48, const__33, const__55, const__37, RT.mapUniqueKeys(((IFn) const__38.getRawRoot()).invoke(const__39.get(), ((IFn) const__40.getRawRoot()).invoke(const__56, ((IFn) const__24.getRawRoot()).invoke(const__57, RT.mapUniqueKeys(const__43, const__48)))), new index$fn__4498())));
        ((IFn) const__46.getRawRoot()).invoke(const__48.getRawRoot());
        // index$fn__4511, index$fn__4569 and index$fn__4571 run here, after both protocols exist
        // and before the comparator vars are bound.
        new index$fn__4511().invoke();
        new index$fn__4569().invoke();
        new index$fn__4571().invoke();
        // Each comparator's root is a new reified instance constructed with null metadata and then
        // given its map via withMeta. withMeta returns an instance carrying that map, and that
        // instance is what the var holds; the var's own metadata is the separate {:column 1} map.
        Var eavtCmpi = const__59;
        eavtCmpi.setMeta((IPersistentMap) const__60);
        eavtCmpi.bindRoot(new index$reify__4573(null).withMeta((IPersistentMap) const__64));
        Var avetCmpi = const__65;
        avetCmpi.setMeta((IPersistentMap) const__66);
        avetCmpi.bindRoot(new index$reify__4575(null).withMeta((IPersistentMap) const__68));
        Var aevtCmpi = const__69;
        aevtCmpi.setMeta((IPersistentMap) const__70);
        aevtCmpi.bindRoot(new index$reify__4577(null).withMeta((IPersistentMap) const__72));
        Var raetCmpi = const__73;
        raetCmpi.setMeta((IPersistentMap) const__74);
        raetCmpi.bindRoot(new index$reify__4579(null).withMeta((IPersistentMap) const__76));
        // The search helpers are bound in the order btree-search, binary-search,
        // indexed-binary-search, ibtree-search, ibinary-search. Each root is a fresh fn object
        // carrying the metadata chosen in the __init methods.
        Var btreeSearch = const__77;
        btreeSearch.setMeta((IPersistentMap) const__80);
        btreeSearch.bindRoot(new index$btree_search());
        Var binarySearch = const__81;
        binarySearch.setMeta((IPersistentMap) const__83);
        binarySearch.bindRoot(new index$binary_search());
        Var indexedBinarySearch = const__84;
        indexedBinarySearch.setMeta((IPersistentMap) const__86);
        indexedBinarySearch.bindRoot(new index$indexed_binary_search());
        Var ibtreeSearch = const__87;
        ibtreeSearch.setMeta((IPersistentMap) const__89);
        ibtreeSearch.bindRoot(new index$ibtree_search());
        Var ibinarySearch = const__90;
        ibinarySearch.setMeta((IPersistentMap) const__92);
        ibinarySearch.bindRoot(new index$ibinary_search());
        // index$fn__4586 runs after the search helpers and before lookup-index.
        new index$fn__4586().invoke();
        Var lookupIndex = const__93;
        lookupIndex.setMeta((IPersistentMap) const__95);
        lookupIndex.bindRoot(new index$lookup_index());
        // The write-handler map nests two levels: class, then a {tag-string handler} map. For
        // example, a TransposedData value maps to "index-tdata" with handler index$reify__4622.
        // Because torvania.fressian/user-write-handlers is the first map passed to merge, an entry
        // here replaces any user entry for the same class.
        Var commonWriteHandlers = const__96;
        commonWriteHandlers.setMeta((IPersistentMap) const__97);
        commonWriteHandlers.bindRoot(((IFn) const__24.getRawRoot()).invoke(const__98.getRawRoot(), RT.mapUniqueKeys(const__99, RT.mapUniqueKeys("index-tdata", new index$reify__4622(null).withMeta((IPersistentMap) const__102)), const__103, RT.mapUniqueKeys("index-root-node", new index$reify__4624(null).withMeta((IPersistentMap) const__105)), const__106, RT.mapUniqueKeys("index-dir-node", new index$reify__4626(null).withMeta((IPersistentMap) const__108)))));
        // The read side keys handlers directly by the same tag strings: "index-tdata",
        // "index-root-node" and "index-dir-node". Each tag written above therefore has a matching
        // reader, and because merge lets later maps win, these three replace any user read handler
        // with the same tag.
        Var indexReadHandlers = const__109;
        indexReadHandlers.setMeta((IPersistentMap) const__110);
        indexReadHandlers.bindRoot(((IFn) const__24.getRawRoot()).invoke(const__111.getRawRoot(), RT.mapUniqueKeys("index-tdata", new index$reify__4628(null).withMeta((IPersistentMap) const__114), "index-root-node", new index$reify__4630(null).withMeta((IPersistentMap) const__116), "index-dir-node", new index$reify__4632(null).withMeta((IPersistentMap) const__118))));
        Var indexRefKeyName = const__119;
        indexRefKeyName.setMeta((IPersistentMap) const__121);
        indexRefKeyName.bindRoot(new index$index_ref_key_name());
        // fress's metadata map includes :private true and :tag ByteBuffer. Installing that map
        // with setMeta is what makes the var private and type-hinted.
        Var fress = const__122;
        fress.setMeta((IPersistentMap) const__126);
        // fress and transpose are bound before write-vals and INDEX_VERSION.
        fress.bindRoot(new index$fress());
        Var transpose = const__127;
        transpose.setMeta((IPersistentMap) const__129);
        transpose.bindRoot(new index$transpose());
        Var writeVals = const__130;
        writeVals.setMeta((IPersistentMap) const__132);
        writeVals.bindRoot(new index$write_vals());
        // INDEX_VERSION's root is the Long 2. Its metadata includes :const true, which Clojure
        // reads when compiling references to the var.
        Var indexVersion = const__133;
        indexVersion.setMeta((IPersistentMap) const__135);
        indexVersion.bindRoot(const__136);
        Var initIndex = const__137;
        initIndex.setMeta((IPersistentMap) const__139);
        // init-index, find-index-root-id, valid-version, version-root-key and load-index are bound
        // after INDEX_VERSION, in that order.
        initIndex.bindRoot(new index$init_index());
        Var findIndexRootId = const__140;
        findIndexRootId.setMeta((IPersistentMap) const__142);
        findIndexRootId.bindRoot(new index$find_index_root_id());
        Var validVersion = const__143;
        validVersion.setMeta((IPersistentMap) const__145);
        validVersion.bindRoot(new index$valid_version());
        Var versionRootKey = const__146;
        versionRootKey.setMeta((IPersistentMap) const__148);
        versionRootKey.bindRoot(new index$version_root_key());
        Var loadIndex = const__149;
        loadIndex.setMeta((IPersistentMap) const__151);
        loadIndex.bindRoot(new index$load_index());
        // SEG_BYTES_TARGET and SEGS_PER_DIR take the plain Long roots 16000 and 3000, with their
        // :const and :private metadata set first.
        Var segBytesTarget = const__152;
        segBytesTarget.setMeta((IPersistentMap) const__153);
        segBytesTarget.bindRoot(const__154);
        Var segsPerDir = const__155;
        segsPerDir.setMeta((IPersistentMap) const__156);
        segsPerDir.bindRoot(const__157);
        Var withLog = const__158;
        withLog.setMeta((IPersistentMap) const__160);
        withLog.bindRoot(new index$with_log());
        // setMacro flags the var, so calls to with-log in code compiled afterwards are expanded
        // rather than invoked as a function; floop follows the same two steps. The macro function
        // is bound before the flag is set.
        const__158.setMacro();
        Var floop = const__161;
        floop.setMeta((IPersistentMap) const__163);
        floop.bindRoot(new index$floop());
        const__161.setMacro();
        Var buildOneSeg = const__164;
        buildOneSeg.setMeta((IPersistentMap) const__166);
        buildOneSeg.bindRoot(new index$build_one_seg());
        Var boundedCount = const__167;
        boundedCount.setMeta((IPersistentMap) const__169);
        boundedCount.bindRoot(new index$bounded_count());
        Var buildPsegs = const__170;
        buildPsegs.setMeta((IPersistentMap) const__172);
        buildPsegs.bindRoot(new index$build_psegs());
        Var separatingRetractions = const__173;
        separatingRetractions.setMeta((IPersistentMap) const__175);
        separatingRetractions.bindRoot(new index$separating_retractions());
        Var fullyTakeWhileDeliveringTail = const__176;
        fullyTakeWhileDeliveringTail.setMeta((IPersistentMap) const__178);
        fullyTakeWhileDeliveringTail.bindRoot(new index$fully_take_while_delivering_tail());
        Var fullyPartitionBy = const__179;
        fullyPartitionBy.setMeta((IPersistentMap) const__181);
        fullyPartitionBy.bindRoot(new index$fully_partition_by());
        Var fred = const__182;
        fred.setMeta((IPersistentMap) const__184);
        fred.bindRoot(new index$fred());
        Var buildSegs = const__185;
        buildSegs.setMeta((IPersistentMap) const__187);
        buildSegs.bindRoot(new index$build_segs());
        Var mergeData = const__188;
        mergeData.setMeta((IPersistentMap) const__190);
        mergeData.bindRoot(new index$merge_data());
        // DIR_PARTITION_SIZE's root is the map const__201, so looking up :avet gives 1000 and
        // :eavt gives 2400. A keyword that is not in the map gives nil.
        Var dirPartitionSize = const__191;
        dirPartitionSize.setMeta((IPersistentMap) const__192);
        dirPartitionSize.bindRoot(const__201);
        // The five tuning vars take the Double 0.07 and the Longs 45000, 10, 20000000 and 1 as
        // roots. None of them is :const, so code reading them sees the current root.
        Var memToStgRatio = const__202;
        memToStgRatio.setMeta((IPersistentMap) const__203);
        memToStgRatio.bindRoot(const__204);
        Var bytesPerSeg = const__205;
        bytesPerSeg.setMeta((IPersistentMap) const__206);
        bytesPerSeg.bindRoot(const__207);
        Var midIndexThresholdFactor = const__208;
        midIndexThresholdFactor.setMeta((IPersistentMap) const__209);
        midIndexThresholdFactor.bindRoot(const__210);
        Var minMainIndexThreshold = const__211;
        minMainIndexThreshold.setMeta((IPersistentMap) const__212);
        minMainIndexThreshold.bindRoot(const__213);
        Var sliceStep = const__214;
        sliceStep.setMeta((IPersistentMap) const__215);
        sliceStep.bindRoot(const__216);
        // The remaining vars, from make-sparse-lt to merge-db, are fn objects installed with the
        // same setMeta-then-bindRoot pair of calls.
        Var makeSparseLt = const__217;
        makeSparseLt.setMeta((IPersistentMap) const__219);
        makeSparseLt.bindRoot(new index$make_sparse_lt());
        Var mergeOneIndex = const__220;
        mergeOneIndex.setMeta((IPersistentMap) const__222);
        mergeOneIndex.bindRoot(new index$merge_one_index());
        Var exciseEnts = const__223;
        exciseEnts.setMeta((IPersistentMap) const__225);
        exciseEnts.bindRoot(new index$excise_ents());
        Var getAvetSortedDatomsMem = const__226;
        getAvetSortedDatomsMem.setMeta((IPersistentMap) const__228);
        getAvetSortedDatomsMem.bindRoot(new index$get_avet_sorted_datoms_mem());
        Var avetSortAndProcessDatoms = const__229;
        avetSortAndProcessDatoms.setMeta((IPersistentMap) const__231);
        avetSortAndProcessDatoms.bindRoot(new index$avet_sort_and_process_datoms());
        Var attrDatoms = const__232;
        attrDatoms.setMeta((IPersistentMap) const__234);
        attrDatoms.bindRoot(new index$attr_datoms());
        Var aevtAttrsDatoms = const__235;
        aevtAttrsDatoms.setMeta((IPersistentMap) const__237);
        aevtAttrsDatoms.bindRoot(new index$aevt_attrs_datoms());
        Var idxKey = const__238;
        idxKey.setMeta((IPersistentMap) const__240);
        idxKey.bindRoot(new index$idx_key());
        Var addAvetIndexes = const__241;
        addAvetIndexes.setMeta((IPersistentMap) const__243);
        addAvetIndexes.bindRoot(new index$add_avet_indexes());
        Var needsNewAvet = const__244;
        needsNewAvet.setMeta((IPersistentMap) const__246);
        needsNewAvet.bindRoot(new index$needs_new_avet());
        Var memIndexBytes = const__247;
        memIndexBytes.setMeta((IPersistentMap) const__249);
        memIndexBytes.bindRoot(new index$mem_index_bytes());
        Var stgIndexBytes = const__250;
        stgIndexBytes.setMeta((IPersistentMap) const__252);
        stgIndexBytes.bindRoot(new index$stg_index_bytes());
        Var dirsAtKey = const__253;
        dirsAtKey.setMeta((IPersistentMap) const__255);
        dirsAtKey.bindRoot(new index$dirs_at_key());
        Var leastPopSlice = const__256;
        leastPopSlice.setMeta((IPersistentMap) const__258);
        leastPopSlice.bindRoot(new index$least_pop_slice());
        // merge-db is bound last, so once its bindRoot returns, every var handled by load() has
        // its root and load() ends.
        Var mergeDb = const__259;
        mergeDb.setMeta((IPersistentMap) const__261);
        mergeDb.bindRoot(new index$merge_db());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Java erases T, so this cast is unchecked and the original throwable leaves as it is,
        // without wrapping, whether it is checked or not. The method never returns normally; its
        // RuntimeException return type only lets callers write throw rethrow(t), so the calling
        // branch ends in a throw statement.
        throw (T) thrown;
    }

}
