/*
 * Loads the torvania.peer namespace when this class is initialized. The static block caches the
 * constants, binds the namespace and class loader, and calls load. load switches into the
 * namespace, runs its setup function, runs the generated fn inside an STM transaction, and then
 * defines each public API function with its arglist string. Any failure is rethrown unchecked, so
 * it surfaces from class initialization.
 */
package torvania;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;


/**
 * Loader for torvania.peer: the peer API: databases in a storage, connections, transactions, database values
 * and their views, index reads, the log, entities and queries.
 */
public class peer__init {

    public static Var inNsVar;

    public static AFn nsSymbol;

    public static AFn clojureCoreSymbol;

  static{
      try {
          // initConstants must run before load, which reads inNsVar and nsSymbol.
          initConstants();
          // pushNSandLoader pushes thread bindings that the finally below pops, even when load
          // throws.
          clojure.lang.Compiler.pushNSandLoader(Class.forName("torvania.peer__init").getClassLoader());
          try {
              load();
          } finally{
              Var.popThreadBindings();
          }
      } catch (Throwable t) {
          throw rethrow(t);
      }
  }

  public static void initConstants(){
    inNsVar = (Var) RT.var("clojure.core","in-ns");
    nsSymbol = (AFn) Symbol.intern(null,"torvania.peer");
    clojureCoreSymbol = (AFn) Symbol.intern(null,"clojure.core");
  }

  /**
   * Registers one public var of torvania.peer through ProtocolFn.def; each arglist is a
   * space-separated parameter string, with & marking rest arguments as in datoms.
   */
  static void def(String name, Object root, String... arglists) {
      torvania.impl.ProtocolFn.def("torvania.peer", name, root, arglists);
  }

  public static void load() throws Exception{
      ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
      // Runs after in-ns, so the refer and require inside it act on torvania.peer.
      new peer$loading__4910__auto__().invoke();
      // Runs peer$fn__2201 inside an STM transaction unless this namespace is clojure.core.
      if (!nsSymbol.equals(clojureCoreSymbol))
          {LockingTransaction.runInTransaction(new peer$fn__2201());}
      def("create-database", new torvania.peer$create_database(), "uri");
      def("get-database-names", new torvania.peer$get_database_names(), "storage-uri");
      def("connect", new torvania.peer$connect(), "uri");
      def("db", new torvania.peer$db(), "conn");
      def("transact", new torvania.peer$transact(), "conn tx-data");
      def("basis-t", new torvania.peer$basis_t(), "db");
      def("as-of", new torvania.peer$as_of(), "db t");
      def("since", new torvania.peer$since(), "db t");
      def("history", new torvania.peer$history(), "db");
      def("datoms", new torvania.peer$datoms(), "db index & components");
      def("seek-datoms", new torvania.peer$seek_datoms(), "db index & components");
      def("index-range", new torvania.peer$index_range(), "db attr start end");
      def("entity", new torvania.peer$entity(), "db eid");
      def("q", new torvania.peer$q(), "query & inputs");
      def("tx-report-queue", new torvania.peer$tx_report_queue(), "conn");
      def("log", new torvania.peer$log(), "conn");
      def("tx-range", new torvania.peer$tx_range(), "log start end");
      def("entid", new torvania.peer$entid(), "db ident");
      def("ident", new torvania.peer$ident(), "db eid");
      def("resolve-tempid", new torvania.peer$resolve_tempid(), "db tempids tempid");
  }

  /**
   * The unchecked cast lets a checked Throwable leave the static initializer, which cannot declare
   * throws; the RuntimeException return type lets the caller write throw rethrow(t).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
