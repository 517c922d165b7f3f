package torvania;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;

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
          throw rethrow(t);
      }
  }

  public static void initConstants(){
    inNsVar = (Var) RT.var("clojure.core","in-ns");
    nsSymbol = (AFn) Symbol.intern(null,"torvania.db");
    clojureCoreSymbol = (AFn) Symbol.intern(null,"clojure.core");
  }

  /** Binds the var with :arglists from each arglist, its parameters separated by spaces. */
  static void def(String name, Object root, String... arglists) {
      List<Object> lists = new ArrayList<>();
      for (String args : arglists) {
          List<Object> syms = new ArrayList<>();
          for (String a : args.split(" ")) syms.add(Symbol.intern(null, a));
          lists.add(RT.vector(syms.toArray()));
      }
      Var v = RT.var("torvania.db", name);
      v.setMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(lists), RT.keyword(null, "column"), 1));
      v.bindRoot(root);
  }

  public static void load() throws Exception{
      ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
      ((IFn) new db$loading__4910__auto__()).invoke();
      if (!((Symbol) nsSymbol).equals(clojureCoreSymbol))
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
