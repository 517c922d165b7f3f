package torvania;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;

import static torvania.rest.Fns.*;

/**
 * GET: the transactions of a database as server-sent events. The event servlet puts its clients
 * (alias -> atom of the client queues) in the request; the body is this client's queue of frames,
 * which the event servlet writes as they come.
 */
public final class rest$db_events extends AFunction {
    static final Var CONJ = RT.var("clojure.core", "conj");

    public Object invoke(Object storage, Object dbname, Object t) {
        return resource("available-media-types", vec("text/event-stream"),
                "service-available?", fn(ctx -> get(ctx, REQUEST, CLIENTS) != null),
                "exists?", dbExists(storage, dbname, t),
                "handle-ok", fn(ctx -> {
                    @SuppressWarnings("unchecked")
                    ConcurrentMap<String, Atom> clients = (ConcurrentMap<String, Atom>) get(ctx, REQUEST, CLIENTS);
                    Atom cs = clients.computeIfAbsent(alias(storage, dbname), desc -> {
                        Atom a = new Atom(PersistentHashSet.EMPTY);
                        vcall(SERVICE_QUEUE, desc, a);
                        return a;
                    });
                    LinkedBlockingQueue<String> q = new LinkedBlockingQueue<>(1024);
                    cs.swap((clojure.lang.IFn) CONJ.getRawRoot(), q);
                    return vcall(RING_RESPONSE, map(STATUS, 200L, HEADERS, map("Content-Type", "text/event-stream;charset=UTF-8",
                            "Cache-Control", "no-cache"), BODY, q));
                }));
    }
}
