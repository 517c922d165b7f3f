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
 * GET: the transactions of a database as server-sent events, after those since t (Last-Event-ID)
 * read back from the log. The event servlet puts its clients (alias -> atom of the client queues)
 * in the request; the body is this client's queue of frames, which the event servlet writes.
 */
public final class rest$db_events extends AFunction {
    static final Var CONJ = RT.var("clojure.core", "conj"), MAPV = RT.var("clojure.core", "mapv");

    public Object invoke(Object storage, Object dbname, Object t) {
        // Without the clients map, which only requests through the event servlet carry, the
        // resource answers 503.
        return resource("available-media-types", vec("text/event-stream"),
                "service-available?", fn(ctx -> get(ctx, REQUEST, CLIENTS) != null),
                "exists?", dbExists(storage, dbname, t),
                "handle-ok", fn(ctx -> {
                    @SuppressWarnings("unchecked")
                    ConcurrentMap<String, Atom> clients = (ConcurrentMap<String, Atom>) get(ctx, REQUEST, CLIENTS);
                    // There is one atom of client queues per database alias. The first client of a
                    // database also starts SERVICE_QUEUE for it, because computeIfAbsent only
                    // builds a value for a missing key.
                    Atom cs = clients.computeIfAbsent(alias(storage, dbname), desc -> {
                        Atom a = new Atom(PersistentHashSet.EMPTY);
                        vcall(SERVICE_QUEUE, desc, a);
                        return a;
                    });
                    // The queue is bounded at 1024 frames. Once it is full, offer drops frames
                    // instead of blocking.
                    LinkedBlockingQueue<String> q = new LinkedBlockingQueue<>(1024);
                    // t is the Last-Event-ID. Replay starts at t+1, so the client's last seen
                    // transaction is not sent again.
                    if (t != null)
                        for (Object s = RT.seq(vcall(TX_RANGE, vcall(LOG, get(ctx, k("torvania.rest/conn"))),
                                ((Number) t).longValue() + 1, null)); s != null; s = RT.next(s)) {
                            Object tx = RT.first(s);
                            q.offer(rest$service_queue.frame(RT.get(tx, k("t")), map(k("db-after"), map(ALIAS, alias(storage, dbname),
                                    k("basis-t"), RT.get(tx, k("t"))), k("tx-data"), MAPV.invoke(DATOM_TO_MAP.getRawRoot(), RT.get(tx, k("data"))))));
                        }
                    // The queue joins the subscribers only after the replay has been queued, so
                    // replayed frames come before live ones.
                    cs.swap((clojure.lang.IFn) CONJ.getRawRoot(), q);
                    // A queue as body is what makes the event servlet stream the response instead
                    // of writing it once.
                    return vcall(RING_RESPONSE, map(STATUS, 200L, HEADERS, map("Content-Type", "text/event-stream;charset=UTF-8",
                            "Cache-Control", "no-cache"), BODY, q));
                }));
    }
}
