/*
 * Command-line entry point of the REST server. It reads flags and alias/URI pairs, and exits with
 * the usage line when there is no port or no store. It then installs the storage map and the CORS
 * origin patterns, starts the server, and logs the port it actually bound.
 */
package torvania;

import clojure.lang.Atom;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.RestFn;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.eclipse.jetty.server.Server;

import static torvania.rest.Fns.*;

/** -p PORT [-o ORIGINS] ALIAS URI [ALIAS URI …]: ORIGINS are comma-separated regexes of CORS origins. */
public final class rest$_main extends RestFn {
    static final String USAGE = "Usage: torvania.rest -p PORT [-o ORIGIN-REGEX,…] ALIAS URI [ALIAS URI …]";

    public int getRequiredArity() { return 0; }

    protected Object doInvoke(Object args) {
        List<String> as = new ArrayList<>();
        for (Object s = RT.seq(args); s != null; s = RT.next(s)) as.add((String) RT.first(s));
        Integer port = null;
        List<Pattern> origins = new ArrayList<>();
        IPersistentMap stores = PersistentArrayMap.EMPTY;
        try {
            for (int i = 0; i < as.size(); i++) {
                String a = as.get(i);
                // Each option takes the next argument through ++i. A trailing flag or alias with
                // nothing after it makes get throw, and a non-numeric port throws
                // NumberFormatException; both are caught below.
                if (a.equals("-p")) port = Integer.valueOf(as.get(++i));
                else if (a.equals("-o")) for (String o : as.get(++i).split(",")) origins.add(Pattern.compile(o));
                else stores = stores.assoc(a, as.get(++i));
            }
        } catch (RuntimeException e) {
            // Clearing the port sends every parse failure to the usage exit, even when some stores
            // were already read.
            port = null;
        }
        if (port == null || stores.count() == 0) {
            System.err.println(USAGE);
            System.exit(1);
        }
        vcall(SET_STORAGE_MAP, stores);
        ((Atom) ORIGIN_WHITELIST.getRawRoot()).reset(RT.vector(origins.toArray()));
        Server server = (Server) vcall(START, port);
        System.err.println("torvania.rest on http://127.0.0.1:" + server.getConnectors()[0].getLocalPort() + "/ " + stores);
        return server;
    }
}
