// Part of the stand-in backend for tests and the start command: maps "METHOD path" to handlers.
package stubserver;

import com.google.gson.JsonElement;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** A table of "GET /api/x" keys to handler lambdas. */
final class Router {
    /** Computes a reply's data from the request and the store; throws {@link ApiError} to fail. */
    interface Handler {
        JsonElement handle(Request req);
    }

    private final Map<String, Handler> routes = new LinkedHashMap<>();

    /** {@code key} is "METHOD /path", e.g. "POST /api/login". */
    Router on(String key, Handler handler) {
        if (routes.put(key, handler) != null) throw new IllegalStateException("route twice: " + key);
        return this;
    }

    JsonElement dispatch(Request req) {
        Handler h = routes.get(req.method + " " + req.path);
        if (h != null) return h.handle(req);
        boolean otherMethod = routes.keySet().stream().anyMatch(k -> k.endsWith(" " + req.path));
        if (otherMethod) throw new ApiError(405, "请求方式错误: " + req.method + " " + req.path);
        throw ApiError.notFound("接口不存在: " + req.method + " " + req.path);
    }

    Set<String> keys() {
        return routes.keySet();
    }
}
