/*
 * Routes each request. The URI is matched against one pattern, and the decoded storage and db
 * segments build a per-path resource. A URI that does not match gets a plain 404, and the chosen
 * resource runs through load-resource.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static torvania.rest.Fns.*;

/** The routes: each URI to its resource, run through load-resource; else 404. */
public final class rest$fn__16510 extends AFunction {
    /**
     * Groups: 1 api, 2 /query, 3 storage, 4 db, 5 basis t or -, 6 datoms or entity, 7 and 8 the
     * events storage and db. Everything after the first slash is optional, so / and /data/ match
     * with group 3 empty.
     */
    static final Pattern ROUTE = Pattern.compile(
            "/(?:(api)(/query)?|data/(?:([^/]+)/(?:([^/]+)/(?:(-|\\d+)/(datoms|entity)?)?)?)?|events/([^/]+)/([^/]+))?");

    static String seg(Matcher m, int g) { return URLDecoder.decode(m.group(g), StandardCharsets.UTF_8); }

    public Object invoke(Object req) {
        Matcher m = ROUTE.matcher((String) RT.get(req, URI));
        if (!m.matches()) return plain(404, "Not found.");
        Object res;
        if (m.group(1) != null) res = v("torvania.rest", m.group(2) == null ? "api" : "query").getRawRoot();
        else if (m.group(7) != null) {
            Object last = get(req, HEADERS, "last-event-id");
            // A Last-Event-ID that is not all digits is ignored, so the stream starts without
            // replaying earlier transactions.
            res = vcall(v("torvania.rest", "db-events"), seg(m, 7), seg(m, 8),
                    last == null || !((String) last).matches("\\d+") ? null : Long.valueOf((String) last));
        } else if (m.group(3) == null) res = v("torvania.rest", m.group(0).equals("/") ? "index" : "stores").getRawRoot();
        else if (m.group(4) == null) res = vcall(v("torvania.rest", "catalog"), seg(m, 3));
        else if (m.group(5) == null) res = vcall(v("torvania.rest", "db-transact"), seg(m, 3), seg(m, 4));
        else {
            // For example, /data/s/d/-/ gives t nil and db-info, and /data/s/d/42/datoms gives t
            // 42 and db-datoms.
            Object t = m.group(5).equals("-") ? null : Long.valueOf(m.group(5));
            res = vcall(v("torvania.rest", m.group(6) == null ? "db-info" : "db-" + m.group(6)), seg(m, 3), seg(m, 4), t);
        }
        return vcall(LOAD_RESOURCE, req, res);
    }
}
