/*
 * Loads the torvania.db namespace when the class initializes: the static block pushes namespace
 * and loader bindings, runs load and pops the bindings even on failure. load switches to
 * torvania.db, runs the namespace's loading function and db$fn__2101 inside an STM transaction,
 * adds a print-method for Datom, and defines attr and fulltext with their arglists through
 * ProtocolFn.def.
 */
package torvania;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;


/**
 * Loader for torvania.db: attr (an attribute's map by id or ident) and fulltext (search of :db/fulltext values); the
 * database value, transactions and connections are the Java types of torvania.db.
 */
public class db__init {

    public static Var inNsVar;

    public static AFn nsSymbol;

    public static AFn clojureCoreSymbol;

  static{
      try {
          initConstants();
          clojure.lang.Compiler.pushNSandLoader(Class.forName("torvania.db__init").getClassLoader());
          try {
              load();
          } finally{
              Var.popThreadBindings();
          }
      } catch (Throwable t) {
          // rethrow's unchecked generic cast lets any Throwable, checked or not, leave the static
          // block without wrapping.
          throw rethrow(t);
      }
  }

  public static void initConstants(){
    inNsVar = (Var) RT.var("clojure.core","in-ns");
    nsSymbol = (AFn) Symbol.intern(null,"torvania.db");
    clojureCoreSymbol = (AFn) Symbol.intern(null,"clojure.core");
  }

  static void def(String name, Object root, String... arglists) {
      torvania.impl.ProtocolFn.def("torvania.db", name, root, arglists);
  }

  public static void load() throws Exception{
      ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
      new db$loading__4910__auto__().invoke();
      if (!nsSymbol.equals(clojureCoreSymbol))
          {LockingTransaction.runInTransaction(new db$fn__2101());}
      ((clojure.lang.MultiFn) RT.var("clojure.core", "print-method").getRawRoot()).addMethod(torvania.db.Datom.class, new db$fn__2103());
      def("attr", new torvania.db$attr(), "db a");
      def("fulltext", new torvania.db$fulltext(), "db attr search");
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
