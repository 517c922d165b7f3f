/*
 * Sets up torvania.task on class initialization: initConstants interns the two vars and builds
 * their metadata, and the static block then runs load inside thread bindings it pops in finally.
 * load switches this thread to the namespace, runs two setup functions, then sets metadata and
 * binds each root, making until-interrupt a macro only after its metadata is in place.
 */
package torvania;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loader for torvania.task: it interns until-interrupt as a macro and delayed-send as a function.
 */
public class task__init {

    public static Var inNsVar;

    public static AFn taskSymbol;

    public static AFn clojureCoreSymbol;

    public static Var untilInterruptVar;

    public static Keyword columnKeyword;

    public static Object columnValue;

    public static Keyword arglistsKeyword;

    public static Object untilInterruptArglists;

    public static AFn untilInterruptMeta;

    public static Var delayedSendVar;

    public static Object delayedSendArglists;

    public static AFn delayedSendMeta;

  static{
      try {
          initConstants();
          Class cl = Class.forName("torvania.task__init");
          clojure.lang.Compiler.pushNSandLoader(cl.getClassLoader());
          try {
              load();
          } finally{
              Var.popThreadBindings();
          }
      } catch (Throwable t) {
          // rethrow passes the throwable on unwrapped; escaping the static initializer, it reaches
          // callers as ExceptionInInitializerError unless it is an Error.
          throw rethrow(t);
      }
  }

  public static void initConstants(){
    inNsVar = (Var) RT.var("clojure.core","in-ns");
    taskSymbol = (AFn) Symbol.intern(null,"torvania.task");
    clojureCoreSymbol = (AFn) Symbol.intern(null,"clojure.core");
    untilInterruptVar = (Var) RT.var("torvania.task","until-interrupt");
    columnKeyword = (Keyword) RT.keyword(null,"column");
    columnValue = 1;
    arglistsKeyword = (Keyword) RT.keyword(null,"arglists");
    // The arglists [& body] show how the macro is written at call sites; the compiler also passes
    // the form and local environment as two extra leading arguments, which the arglists leave out.
    untilInterruptArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"&"),Symbol.intern(null,"body")})}));
    untilInterruptMeta = (AFn) RT.map(new Object[] {RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"&"),Symbol.intern(null,"body")})})),RT.keyword(null,"column"), 1});
    delayedSendVar = (Var) RT.var("torvania.task","delayed-send");
    // delayed-send takes three fixed parameters, tick, agt and fn, then any number of further
    // args.
    delayedSendArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"tick"),Symbol.intern(null,"agt"),Symbol.intern(null,"fn"),Symbol.intern(null,"&"),Symbol.intern(null,"args")})}));
    delayedSendMeta = (AFn) RT.map(new Object[] {RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"tick"),Symbol.intern(null,"agt"),Symbol.intern(null,"fn"),Symbol.intern(null,"&"),Symbol.intern(null,"args")})})),RT.keyword(null,"column"), 1});
    }

  public static void load() throws Exception{
      ((IFn) inNsVar.getRawRoot()).invoke(taskSymbol);
      new task$loading__4910__auto__().invoke();
          // Skipped when the namespace being loaded is clojure.core itself
          if (!taskSymbol.equals(clojureCoreSymbol))
          {LockingTransaction.runInTransaction(new task$fn__12683());}

      untilInterruptVar.setMeta((IPersistentMap) untilInterruptMeta);
      untilInterruptVar.bindRoot(new torvania.task$until_interrupt());
      // setMacro adds :macro true to the var's current metadata, so it must follow setMeta, which
      // replaces the whole map and would drop the flag; until it runs, the var is a plain
      // function.
      untilInterruptVar.setMacro();
      delayedSendVar.setMeta((IPersistentMap) delayedSendMeta);
      delayedSendVar.bindRoot(new torvania.task$delayed_send());
      }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
