/*
 * Renders the given hiccup forms inside a minimal html page with a utf-8 charset and a title, with
 * the HTML5 doctype in front of the markup.
 */
package torvania;

import clojure.lang.RestFn;

import static torvania.rest.Fns.*;

/** An HTML5 page of hiccup forms. */
public final class rest$html5 extends RestFn {
    public int getRequiredArity() { return 0; }

    protected Object doInvoke(Object forms) {
        return "<!DOCTYPE html>\n" + vcall(RENDER_HTML, vec(k("html"),
                vec(k("head"), vec(k("meta"), map(k("charset"), "utf-8")), vec(k("title"), "torvania")),
                vec(k("body"), forms)));
    }
}
