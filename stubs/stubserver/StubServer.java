// Part of the stand-in backend for tests and the start command: the HTTP server.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * The stand-in for the app's backend: answers the app's Retrofit calls on 127.0.0.1 in the app's
 * envelope {"code":200,"data":...,"message":""} (BaseResultBean), from an in-memory {@link Store}
 * seeded from /stubserver/seed.json. Errors are a code other than 200 with a readable message;
 * the HTTP status is always 200, as the app reads only the envelope.
 */
public final class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Store store;
    private final Router router = new Router();
    private final java.util.concurrent.atomic.AtomicInteger serving = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastServed;

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        UserRoutes.register(router, store);
        BookRoutes.register(router, store);
        CommunityRoutes.register(router, store);
        MineRoutes.register(router, store);
        BookListRoutes.register(router, store);
        ColumnRoutes.register(router, store);
        ForumRoutes.register(router, store);
        MallRoutes.register(router, store);
        StackRoomRoutes.register(router, store);
        ReaderRoutes.register(router, store);
        http.createContext("/", this::serve);
    }

    /** Starts on 127.0.0.1:{@code port} (0 = any free port), seeded from seed.json. */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        StubServer server = new StubServer(http, Store.fromSeed());
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", the value for the app's MMKV key mmkv_service_key. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The in-memory store, so tests can check what the server stored. */
    public Store store() {
        return store;
    }

    /** Whether no request is being served and none was for {@code ms}: the tests wait so for the answers a screen asked for. */
    public boolean quiet(long ms) {
        return serving.get() == 0 && System.currentTimeMillis() - lastServed >= ms;
    }

    private void serve(HttpExchange ex) throws IOException {
        serving.incrementAndGet();
        try {
            answer(ex);
        } finally {
            lastServed = System.currentTimeMillis();
            serving.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getPath().startsWith("/download/")) {
            download(ex);
            return;
        }
        JsonObject envelope = new JsonObject();
        String line = ex.getRequestMethod() + " " + ex.getRequestURI();
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) headers.put(h.getKey(), h.getValue().get(0));
            }
            Request req = new Request(ex.getRequestMethod(), ex.getRequestURI().getRawPath(),
                    ex.getRequestURI().getRawQuery(), headers, body);
            JsonElement data;
            synchronized (store) {
                req.userId = store.userForToken(req.bearerToken());
                data = router.dispatch(req);
            }
            envelope.addProperty("code", 200);
            envelope.add("data", data == null ? JsonNull.INSTANCE : data);
            envelope.addProperty("message", "");
        } catch (ApiError e) {
            envelope.addProperty("code", e.code);
            envelope.add("data", JsonNull.INSTANCE);
            envelope.addProperty("message", e.getMessage());
            System.err.println("stubserver: " + line + " -> " + e.code + " " + e.getMessage());
        } catch (RuntimeException e) {
            envelope.addProperty("code", 500);
            envelope.add("data", JsonNull.INSTANCE);
            envelope.addProperty("message", "服务器错误: " + e);
            System.err.println("stubserver: " + line + " -> 500");
            e.printStackTrace();
        }
        byte[] out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * FileApi.downloadFile: a published version's package, by its file name; a stand-in package
     * holds its version's name and notes; a reader's font is a copy of a font this machine has
     * (fonts/, under the seeded file name). An unknown file is a 404.
     */
    private void download(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/download/".length());
        byte[] out;
        synchronized (store) {
            out = store.first("app_versions", v -> name.equals(Json.s(v, "apk")))
                    .map(v -> (Json.s(v, "versionString") + "\n" + Json.s(v, "updateContent")).getBytes(StandardCharsets.UTF_8))
                    .orElse(null);
        }
        if (out == null && store.first("fonts", f -> name.equals(Json.s(f, "file"))).isPresent()) {
            try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/fonts/" + name)) {
                if (in != null) out = in.readAllBytes();
            }
        }
        ex.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (out != null) os.write(out);
        }
    }

    /** Runs the server on args[0] (default 8089) until the process is stopped. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer server = start(port);
        System.out.println("stubserver: listening on " + server.baseUrl() + " (" + server.router.keys().size() + " endpoints)");
        new CountDownLatch(1).await();
    }
}
