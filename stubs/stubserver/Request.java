// Part of the stand-in backend for tests and the start command: one parsed HTTP request.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Method, path, headers and parameters. Retrofit's @Query (URL), @Field (form body) and @Body
 * (JSON body, top-level values) all land in one parameter map; @Part text parts of a multipart
 * body land there too, and file parts in {@link #files}.
 */
final class Request {
    final String method;
    final String path;
    final Map<String, String> headers = new HashMap<>();
    final Map<String, String> params = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** Every file part, by name, in order (several parts may share a name, as "image[]" does). */
    final Map<String, List<byte[]>> fileParts = new HashMap<>();
    JsonElement jsonBody;

    /** Set by the server: the logged-in user's id for the bearer token, or null. */
    Integer userId;

    Request(String method, String rawPath, String rawQuery, Map<String, String> headers, byte[] body) {
        this.method = method.toUpperCase(Locale.ROOT);
        this.path = rawPath.replaceAll("/{2,}", "/");
        headers.forEach((k, v) -> this.headers.put(k.toLowerCase(Locale.ROOT), v));
        parseUrlEncoded(rawQuery);
        String type = header("content-type").toLowerCase(Locale.ROOT);
        if (body.length == 0) return;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("application/json")) {
            jsonBody = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (jsonBody.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : jsonBody.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
                }
            }
        } else if (type.startsWith("multipart/")) {
            parseMultipart(type, body);
        }
    }

    String header(String name) {
        return headers.getOrDefault(name.toLowerCase(Locale.ROOT), "");
    }

    /** The token of "Authorization: Bearer TOKEN", or "" (the app sends "Bearer null" when logged out). */
    String bearerToken() {
        String auth = header("authorization").trim();
        String token = auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : "";
        return token.equals("null") ? "" : token;
    }

    String str(String name) {
        return params.getOrDefault(name, "");
    }

    /** A required text parameter; 400 when missing or blank. */
    String required(String name, String messageIfMissing) {
        String v = str(name).trim();
        if (v.isEmpty()) throw ApiError.badRequest(messageIfMissing);
        return v;
    }

    int num(String name, int fallback) {
        String v = str(name).trim();
        if (v.isEmpty()) return fallback;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("参数 " + name + " 不是数字: " + v);
        }
    }

    int page() {
        return Math.max(1, num("page", 1));
    }

    int pageSize() {
        int size = num("pageSize", 20);
        return size > 0 ? Math.min(size, 100) : 20;
    }

    /** The logged-in user's id; 401 "请先登录" when the token is missing or unknown. */
    int requireUser() {
        if (userId == null) throw ApiError.notLoggedIn();
        return userId;
    }

    private void parseUrlEncoded(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Minimal multipart/form-data: text parts become params, file parts become {@link #files}. */
    private void parseMultipart(String type, byte[] body) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String head = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attribute(head, "name");
            if (name == null) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (attribute(head, "filename") != null) {
                files.put(name, bytes);
                fileParts.computeIfAbsent(name, k -> new ArrayList<>()).add(bytes);
            }
            else params.put(name, new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private static String attribute(String head, String attr) {
        return Arrays.stream(head.split(";|\r\n"))
                .map(String::trim)
                .filter(p -> p.startsWith(attr + "="))
                .map(p -> p.substring(attr.length() + 1).replace("\"", ""))
                .findFirst().orElse(null);
    }
}
