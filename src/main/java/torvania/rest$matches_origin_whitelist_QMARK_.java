/*
 * CORS origin check. A nil origin never matches. Otherwise the first whitelist entry that matches
 * the whole origin string returns true. String entries are compiled again on every call.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.util.regex.Pattern;

/** Whether origin matches one of the whitelist's patterns (Patterns or regex Strings). */
public final class rest$matches_origin_whitelist_QMARK_ extends AFunction {
    public Object invoke(Object whitelist, Object origin) {
        if (origin == null) return false;
        for (Object s = RT.seq(whitelist); s != null; s = RT.next(s)) {
            Object p = RT.first(s);
            if ((p instanceof Pattern ? (Pattern) p : Pattern.compile((String) p)).matcher((String) origin).matches())
                return true;
        }
        return false;
    }
}
