package torvania;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;

import java.util.concurrent.ExecutionException;

import static torvania.rest.Fns.*;

/** Runs resource res on req; a failure is 400 when it is the request's (ex-info, bad argument), else 500. */
public final class rest$load_resource extends AFunction {
    public Object invoke(Object req, Object res) {
        try {
            return ((IFn) res).invoke(req);
        } catch (Exception e) {
            // A dereferenced future wraps its failure in ExecutionException, so the cause decides
            // the status.
            Throwable c = e instanceof ExecutionException && e.getCause() != null ? e.getCause() : e;
            // These count as input errors. The message, which can be "null", becomes the body.
            if (c instanceof ExceptionInfo || c instanceof IllegalArgumentException)
                return plain(400, String.valueOf(c.getMessage()));
            // Only server errors are printed.
            c.printStackTrace();
            return plain(500, "Internal server error: " + c);
        }
    }
}
