/*
 * Imports ParallelWorker into the current namespace, then sets up the var
 * torvania.worker/->ParallelWorker, first its metadata and then a root function that calls the
 * three-argument constructor.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Var;
import torvania.worker.ParallelWorker;

/** (deftype ParallelWorker ...): imports the type and defines its factory ->ParallelWorker. */
public final class worker$fn__13077 extends AFunction {
	public Object invoke() {
		((Namespace) RT.CURRENT_NS.deref()).importClass(ParallelWorker.class);
		Var v = RT.var("torvania.worker", "->ParallelWorker");
		// The arglists entry is the basis vector [executor queue-cap concurrency], so the
		// factory's argument order matches the constructor's.
		v.setMeta(RT.map(RT.keyword(null, "arglists"), RT.list(ParallelWorker.getBasis()),
				RT.keyword(null, "doc"), "Positional factory function for class torvania.worker.ParallelWorker."));
		v.bindRoot(new AFunction() {
			public Object invoke(Object executor, Object queueCap, Object concurrency) {
				return new ParallelWorker(executor, queueCap, concurrency);
			}
		});
		return ParallelWorker.class;
	}
}
