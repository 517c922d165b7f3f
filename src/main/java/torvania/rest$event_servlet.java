/*
 * Builds a servlet for server-sent events whose client registry is shared by all its requests.
 * Each request becomes a request map carrying that registry and goes through the routes. Ordinary
 * responses are written normally. When the body is a blocking queue, the servlet writes status and
 * headers, then writes frames from the queue until writing fails. It then removes the queue from
 * every alias's client set.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletResponse;

import torvania.rest.proxy$javax.servlet.http.HttpServletClosure0;

import static torvania.rest.Fns.*;

/**
 * The servlet of /events/: runs routes with its clients in the request; a response whose body is a
 * client queue is streamed, each frame flushed, a comment every 15 s, until the client goes away.
 */
public final class rest$event_servlet extends AFunction {
    static final Var DISJ = RT.var("clojure.core", "disj");

    public Object invoke() {
        // One registry per servlet instance, keyed by db alias. Each entry is an atom holding a
        // set of client queues, which db-events fills.
        ConcurrentHashMap<String, Atom> clients = new ConcurrentHashMap<>();
        HttpServletClosure0 s = new HttpServletClosure0();
        s.__initClojureFnMappings((IPersistentMap) map("service", new AFunction() {
            public Object invoke(Object self, Object req, Object resp) {
                Object r = ((clojure.lang.IFn) ROUTES.getRawRoot()).invoke(RT.assoc(vcall(BUILD_REQUEST, req), CLIENTS, clients));
                if (!(RT.get(r, BODY) instanceof BlockingQueue)) return vcall(UPDATE_RESPONSE, resp, r);
                @SuppressWarnings("unchecked")
                BlockingQueue<String> q = (BlockingQueue<String>) RT.get(r, BODY);
                HttpServletResponse out = (HttpServletResponse) resp;
                out.setStatus(((Number) RT.get(r, STATUS)).intValue());
                for (Map.Entry<?, ?> h : ((Map<?, ?>) RT.get(r, HEADERS)).entrySet())
                    out.setHeader((String) h.getKey(), (String) h.getValue());
                try {
                    out.flushBuffer();
                    Writer w = out.getWriter();
                    while (true) {
                        // When no frame arrives within 15 s, an SSE comment line is written
                        // instead. It keeps the connection alive and lets a closed client be
                        // noticed.
                        String frame = q.poll(15, TimeUnit.SECONDS);
                        w.write(frame == null ? ":\n\n" : frame);
                        w.flush();
                        // The servlet's PrintWriter does not throw on write failures, so
                        // checkError is what ends the loop when the client has gone.
                        if (out.getWriter().checkError()) break;
                    }
                } catch (IOException | InterruptedException e) {
                } finally {
                    for (Atom a : clients.values()) a.swap((clojure.lang.IFn) DISJ.getRawRoot(), q);
                }
                return null;
            }
        }));
        return s;
    }
}
