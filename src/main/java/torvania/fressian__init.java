/*
 * Loads the torvania.fressian namespace when the class initializes: the static block pushes
 * namespace and loader bindings, runs load and pops the bindings in finally. load switches to
 * torvania.fressian, refers clojure.core, records the namespace in *loaded-libs* inside a
 * transaction, then defines the handler maps and the codec and squuid functions with their
 * arglists through ProtocolFn.def.
 */
package torvania;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import torvania.fressian.Codec;


/**
 * Loader for torvania.fressian: the user handler maps, val->obj, write-val and read-val (bytes to and
 * from values), squuid (the String ids of storage vals, high bits the creation time in ms) and
 * squuid-time-millis.
 */
public class fressian__init {

    public static Var inNsVar;

    public static AFn fressianSymbol;

    public static AFn clojureCoreSymbol;

  static{
      try {
          initConstants();
          clojure.lang.Compiler.pushNSandLoader(Class.forName("torvania.fressian__init").getClassLoader());
          try {
              load();
          } finally{
              Var.popThreadBindings();
          }
      } catch (Throwable t) {
          // rethrow's unchecked cast rethrows the original Throwable as is, checked exceptions
          // included.
          throw rethrow(t);
      }
  }

  public static void initConstants(){
    inNsVar = (Var) RT.var("clojure.core","in-ns");
    fressianSymbol = (AFn) Symbol.intern(null,"torvania.fressian");
    clojureCoreSymbol = (AFn) Symbol.intern(null,"clojure.core");
  }

  static void def(String name, Object root, String... arglists) {
      torvania.impl.ProtocolFn.def("torvania.fressian", name, root, arglists);
  }

  public static void load() throws Exception{
      ((IFn) inNsVar.getRawRoot()).invoke(fressianSymbol);
      new fressian$loading__4910__auto__().invoke();
      if (!fressianSymbol.equals(clojureCoreSymbol))
          {LockingTransaction.runInTransaction(new fressian$fn__1201());}
      def("user-write-handlers", Codec.WRITE_HANDLERS);
      def("user-read-handlers", Codec.READ_HANDLERS);
      def("write-val", new fressian$write_val(), "val handlers");
      def("read-val", new fressian$read_val(), "bytes handlers");
      def("val->obj", new fressian$val__GT_obj(), "handlers");
      def("squuid", new fressian$squuid(), "");
      def("squuid-time-millis", new fressian$squuid_time_millis(), "id");
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
