// Part of the stand-in backend for tests and the start command: small JSON helpers.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;

/** Reading store rows leniently, building bean-shaped objects and pages. */
final class Json {
    private Json() {
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return 0;
        try {
            return (int) Double.parseDouble(e.getAsString());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static double d(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return 0;
        try {
            return Double.parseDouble(e.getAsString());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static boolean b(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return false;
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isBoolean() ? p.getAsBoolean() : p.isNumber() ? p.getAsDouble() != 0 : "true".equals(p.getAsString());
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    static JsonArray array(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonArray strings(Collection<String> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /**
     * Builds an object with exactly the fields of an app model class. {@code spec} lists
     * "name:type" pairs (s string, i int, d double, b boolean, l list, o object); each field is
     * copied from {@code src} when present, otherwise it gets the type's empty value, so the app's
     * non-null Kotlin properties never read null.
     */
    static JsonObject shape(String spec, JsonObject src) {
        JsonObject out = new JsonObject();
        for (String field : spec.trim().split("\\s+")) {
            String name = field.substring(0, field.indexOf(':'));
            char type = field.charAt(field.length() - 1);
            JsonElement v = src == null ? null : src.get(name);
            if (v != null && !v.isJsonNull()) {
                out.add(name, v.deepCopy());
                continue;
            }
            switch (type) {
                case 's' -> out.addProperty(name, "");
                case 'i' -> out.addProperty(name, 0);
                case 'd' -> out.addProperty(name, 0.0);
                case 'b' -> out.addProperty(name, false);
                case 'l' -> out.add(name, new JsonArray());
                default -> out.add(name, JsonNull.INSTANCE);
            }
        }
        return out;
    }

    /** The app's PageListBean: one page of {@code all} plus its paging counts. */
    static JsonObject page(List<? extends JsonElement> all, int page, int pageSize) {
        int size = pageSize > 0 ? pageSize : 20;
        int current = Math.max(page, 1);
        int from = Math.min((current - 1) * size, all.size());
        int to = Math.min(from + size, all.size());
        JsonObject out = shape(Shapes.PAGE, null);
        out.add("data", array(all.subList(from, to)));
        out.addProperty("total", all.size());
        out.addProperty("current_page", current);
        out.addProperty("last_page", Math.max(1, (all.size() + size - 1) / size));
        return out;
    }

    /** CommentBean of one comment (the reply screen): the comment, and a page of its replies newest first, each shown by {@code view}. */
    static JsonObject commentWithReplies(JsonObject comment, List<JsonObject> replies, Function<JsonObject, JsonObject> view, int page, int pageSize) {
        JsonObject shown = page(newestFirst(replies).stream().map(view).collect(Collectors.toList()), page, pageSize);
        JsonObject bean = new JsonObject();
        bean.add("comment", view.apply(comment));
        bean.add("data", shown.get("data"));
        bean.add("total", shown.get("total"));
        return bean;
    }

    /** {@code rows} sorted newest first by their "create_time". */
    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        return rows.stream().sorted(Comparator.comparing((JsonObject r) -> s(r, "create_time")).reversed())
                .collect(Collectors.toList());
    }

    /** {@code rows} sorted highest {@code score} first. */
    static List<JsonObject> mostFirst(List<JsonObject> rows, ToIntFunction<JsonObject> score) {
        return rows.stream().sorted(Comparator.comparingInt(score).reversed()).collect(Collectors.toList());
    }

    /** "12.3万字" / "860字", the app's word count label. */
    static String wordsName(int words) {
        return words >= 10000 ? String.format("%.1f万字", words / 10000.0) : words + "字";
    }
}
