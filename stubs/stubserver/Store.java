// Part of the stand-in backend for tests and the start command: the in-memory data store.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Collections of JSON rows ("users", "books", "chapters", "booklists", "threads", ...), each row a
 * JsonObject with a numeric id field, plus next-id counters and the issued login tokens. Seeded
 * from {@code /stubserver/seed.json}; every request reads and changes this store only. Public so
 * tests can look at what the server stored; callers outside the server should hold the store's
 * lock (synchronized on it) while the server runs.
 */
public final class Store {
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, Integer> nextIds = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();

    /** Seed files on the class path under /stubserver/: the common one, then one per area of the app. */
    private static final String[] SEEDS = {"seed.json", "seed-book.json", "seed-booklist.json", "seed-column.json",
            "seed-forum.json", "seed-mall.json", "seed-mine.json", "seed-stackroom.json"};

    /** A store filled from the class path resources /stubserver/seed*.json (seed.json must be there). */
    public static Store fromSeed() throws IOException {
        Store store = new Store();
        for (String name : SEEDS) {
            try (InputStream in = Store.class.getResourceAsStream("/stubserver/" + name)) {
                if (in == null && name.equals("seed.json")) throw new IOException("resource /stubserver/seed.json not on the class path");
                if (in != null) store.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        }
        return store;
    }

    /** A store filled from a JSON object whose members are arrays of rows. */
    public static Store fromJson(Reader reader) {
        Store store = new Store();
        store.load(reader);
        return store;
    }

    /** Adds the rows of a JSON object whose members are arrays of rows. */
    private void load(Reader reader) {
        JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : root.entrySet()) {
            if (!table.getValue().isJsonArray()) continue; // e.g. a "_comment" string
            List<JsonObject> rows = all(table.getKey());
            table.getValue().getAsJsonArray().forEach(row -> rows.add(row.getAsJsonObject()));
        }
    }

    /** The live list of a collection (created empty on first use). */
    public synchronized List<JsonObject> all(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> test) {
        return all(table).stream().filter(test).collect(Collectors.toList());
    }

    public synchronized Optional<JsonObject> first(String table, Predicate<JsonObject> test) {
        return all(table).stream().filter(test).findFirst();
    }

    public synchronized JsonObject find(String table, String idField, int id) {
        return first(table, r -> Json.i(r, idField) == id).orElse(null);
    }

    /** Like {@link #find} but answers 404 "{what}不存在" when there is no such row. */
    synchronized JsonObject require(String table, String idField, int id, String what) {
        JsonObject row = find(table, idField, id);
        if (row == null) throw ApiError.notFound(what + "不存在");
        return row;
    }

    public synchronized int count(String table, Predicate<JsonObject> test) {
        return (int) all(table).stream().filter(test).count();
    }

    /** Adds {@code row} with the next free id in {@code idField}; returns the row. */
    public synchronized JsonObject insert(String table, String idField, JsonObject row) {
        int id = nextIds.computeIfAbsent(table,
                t -> all(t).stream().mapToInt(r -> Json.i(r, idField)).max().orElse(0) + 1);
        nextIds.put(table, id + 1);
        row.addProperty(idField, id);
        all(table).add(row);
        return row;
    }

    public synchronized int remove(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = all(table);
        int before = rows.size();
        rows.removeIf(test);
        return before - rows.size();
    }

    /** Hands out a new token for the user; it stays valid while the server runs. */
    public synchronized String issueToken(int userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** The user id a token was issued to, or null. */
    public synchronized Integer userForToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** All issued tokens (token to user id), for tests. */
    public synchronized Map<String, Integer> tokens() {
        return new HashMap<>(tokens);
    }
}
