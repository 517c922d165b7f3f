package torvania;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import java.io.IOException;
import java.io.Writer;

/** Prints a dot to *out*: the progress function of the command-line checks. */
public final class integrity$progress_dot extends RestFn {
	public int getRequiredArity() {
		return 0;
	}

	protected Object doInvoke(Object args) {
		try {
			Writer w = (Writer) RT.OUT.deref();
			// Arguments are ignored. The flush makes each dot show while the check is still
			// running.
			w.write('.');
			w.flush();
			return null;
		} catch (IOException e) {
			// The IOException is rethrown unchecked, since doInvoke declares no checked
			// exceptions.
			throw Util.sneakyThrow(e);
		}
	}
}
