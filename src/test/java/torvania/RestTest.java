/*
 * Starts the torvania.rest server once for the class and drives it over real HTTP with the JDK
 * client, as an outside client would. Requests are built by req from a path and header name and
 * value pairs, and edn asserts the status before reading the EDN body and walking into it.
 * clientSession creates a database and subscribes to its event stream. It then transacts, reads
 * back through the data, entity and query endpoints, and checks the streamed and replayed events.
 * errors covers status codes and CORS handling.
 */
package torvania;

import static org.junit.jupiter.api.Assertions.*;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The REST service on a free loopback port, used as a client would. */
class RestTest {
    static Server server;
    static String base;
    static final HttpClient HTTP = HttpClient.newHttpClient();
    /**
     * The clojure.edn reader parses response bodies and event data.
     */
    static final IFn EDN = Clojure.var("clojure.edn", "read-string");

    @BeforeAll
    static void start() {
        Clojure.var("clojure.core", "require").invoke(Symbol.intern("torvania.rest"));
        server = (Server) Clojure.var("torvania.rest", "-main").applyTo(RT.seq(new Object[] { "-p", "0", "-o",
                "http://ok\\.example(:\\d+)?", "mem", "torvania:mem://" }));
        // With port 0 the real port is only known after start, so it is read back from the first
        // connector.
        base = "http://127.0.0.1:" + server.getConnectors()[0].getLocalPort();
    }

    @AfterAll
    static void stop() throws Exception {
        server.stop();
    }

    static HttpRequest.Builder req(String path, String... headers) {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path)).timeout(java.time.Duration.ofSeconds(10));
        // Headers come as name and value pairs, so an odd count indexes past the end of the array
        // and throws.
        for (int i = 0; i < headers.length; i += 2) b.header(headers[i], headers[i + 1]);
        return b;
    }

    static HttpResponse<String> send(HttpRequest.Builder b) throws Exception {
        return HTTP.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    static HttpResponse<String> get(String path, String... headers) throws Exception {
        return send(req(path, headers));
    }

    static HttpResponse<String> post(String path, String edn) throws Exception {
        return send(req(path, "Content-Type", "application/edn").POST(HttpRequest.BodyPublishers.ofString(edn)));
    }

    static String q(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    static Object edn(HttpResponse<String> r, int status, Object... path) {
        assertEquals(status, r.statusCode(), r.body());
        Object x = EDN.invoke(r.body());
        // String steps become keywords and others are used as keys as they are, so passing
        // person/name reads :person/name.
        for (Object p : path) x = RT.get(x, p instanceof String ? Keyword.intern((String) p) : p);
        return x;
    }

    @Test
    void clientSession() throws Exception {
        // Creation takes a form-encoded db-name and answers 201 with a Location for the new
        // database.
        HttpResponse<String> created = send(req("/data/mem/", "Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("db-name=people")));
        assertEquals("/data/mem/people/", created.headers().firstValue("Location").orElse(null));
        assertEquals(true, edn(created, 201, "created"));
        assertTrue(get("/data/mem/").body().contains(":db-name \"people\""));

        // The stream is opened before transacting so Ann's transaction arrives on it; the future
        // completes once headers are in, and the body is then read line by line.
        CompletableFuture<HttpResponse<Stream<String>>> events = HTTP.sendAsync(req("/events/mem/people", "Accept", "text/event-stream").build(),
                HttpResponse.BodyHandlers.ofLines());
        HttpResponse<Stream<String>> stream = events.get(10, TimeUnit.SECONDS);
        assertEquals("text/event-stream;charset=UTF-8", stream.headers().firstValue("Content-Type").orElse(null));

        post("/data/mem/people/", "{:tx-data [{:db/id \"n\" :db/ident :person/name :db/valueType :db.type/string"
                + " :db/cardinality :db.cardinality/one :db/index true}]}");
        Object tx = edn(post("/data/mem/people/", "{:tx-data [{:db/id \"ann\" :person/name \"Ann\"}]}"), 201);
        Object ann = RT.get(RT.get(tx, Keyword.intern("tempids")), "ann");
        // Ann's t is the basis-t of the report's db-after and is reused for the as-of read and the
        // replay below.
        Object t = RT.get(RT.get(tx, Keyword.intern("db-after")), Keyword.intern("basis-t"));

        // A dash in the path names the current database, whose basis-t must equal Ann's t.
        assertEquals(t, edn(get("/data/mem/people/-/"), 200, "basis-t"));
        Object datoms = edn(get("/data/mem/people/-/datoms?index=:avet&a=:person/name"), 200);
        assertEquals(1, RT.count(datoms));
        assertEquals(ann, RT.get(RT.first(datoms), Keyword.intern("e")));
        // A number in that place reads the database as of that t, and at one before Ann's
        // transaction nothing is found.
        assertEquals(0, RT.count(edn(get("/data/mem/people/" + (((Number) t).longValue() - 1)
                + "/datoms?index=:avet&a=:person/name"), 200)), "as of the t before Ann");
        assertEquals("Ann", edn(get("/data/mem/people/-/entity?e=" + ann), 200, "person/name"));
        assertEquals(404, get("/data/mem/people/-/entity?e=:no/such").statusCode(), "an ident that names no entity");
        // args is an EDN vector in which a map with :db/alias storage/name stands for the
        // database, followed by the other inputs.
        Object rows = edn(get("/api/query?q=" + q("[:find ?e :in $ ?n :where [?e :person/name ?n]]") + "&args="
                + q("[{:db/alias \"mem/people\"} \"Ann\"]")), 200);
        assertEquals(ann, RT.first(RT.first(rows)));
        assertEquals("Ann", edn(get("/api/query?q=" + q("[:find ?n . :in $ :where [?e :person/name ?n]]") + "&args="
                + q("[{:db/alias \"mem/people\"}]")), 200), "a scalar find is not a collection");

        // Event lines starting with data: carry EDN after that prefix, here the transaction report
        // with its tempids.
        String data = stream.body().filter(l -> l.startsWith("data:") && l.contains("Ann")).findFirst().orElseThrow();
        assertEquals(ann, RT.get(EDN.invoke(data.substring(5)), Keyword.intern("tempids")) instanceof java.util.Map m
                ? m.get("ann") : null);
        // Last-Event-ID at t minus 1 asks for a replay from after that id, so the first line is
        // the id line of Ann's transaction.
        HttpResponse<Stream<String>> replay = HTTP.sendAsync(req("/events/mem/people", "Accept", "text/event-stream",
                "Last-Event-ID", "" + (((Number) t).longValue() - 1)).build(), HttpResponse.BodyHandlers.ofLines()).get(10, TimeUnit.SECONDS);
        assertEquals("id: " + t, replay.body().findFirst().orElseThrow(), "the log after Last-Event-ID comes first");
        // With Accept text/html the same endpoint answers with an HTML page instead of EDN.
        assertTrue(get("/data/mem/people/-/datoms", "Accept", "text/html").body().startsWith("<!DOCTYPE html>"));
    }

    @Test
    void errors() throws Exception {
        assertEquals(400, post("/data/mem/", "{:db-name").statusCode(), "bad EDN body");
        // The e parameter must be EDN, and [1 is unterminated.
        assertEquals(400, get("/data/mem/x/-/datoms?e=" + q("[1")).statusCode(), "bad EDN parameter");
        assertEquals(404, get("/data/nowhere/").statusCode(), "unknown storage");
        assertEquals(404, get("/data/mem/missing/-/").statusCode(), "unknown database");
        assertEquals(404, get("/api/query?q=" + q("[:find ?e :where [?e :db/ident]]") + "&args="
                + q("[{:db/alias \"mem/missing\"}]")).statusCode(), "unknown database in a query");
        // The transact endpoint accepts only POST, so GET is 405 and Allow lists POST.
        HttpResponse<String> r = get("/data/mem/people/");
        assertEquals(405, r.statusCode(), "transact takes POST only");
        assertEquals("POST", r.headers().firstValue("Allow").orElse(null));

        // An origin matching the -o pattern is echoed back, and any other origin gets no
        // Access-Control-Allow-Origin header.
        assertEquals("http://ok.example", get("/data/", "Origin", "http://ok.example").headers()
                .firstValue("Access-Control-Allow-Origin").orElse(null));
        assertTrue(get("/data/", "Origin", "http://evil.example").headers().firstValue("Access-Control-Allow-Origin").isEmpty());
        // A preflight from an origin off the pattern is refused outright with 403.
        HttpRequest.Builder pre = req("/data/mem/", "Origin", "http://evil.example", "Access-Control-Request-Method", "POST")
                .method("OPTIONS", HttpRequest.BodyPublishers.noBody());
        assertEquals(403, send(pre).statusCode(), "preflight off the whitelist");
        // The pattern's optional port group lets the allowed host pass with port 3000 as well.
        pre = req("/data/mem/", "Origin", "http://ok.example:3000", "Access-Control-Request-Method", "POST")
                .method("OPTIONS", HttpRequest.BodyPublishers.noBody());
        assertEquals("http://ok.example:3000", send(pre).headers().firstValue("Access-Control-Allow-Origin").orElse(null));
    }
}
