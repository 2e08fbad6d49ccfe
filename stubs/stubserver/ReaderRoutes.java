// Part of the stand-in backend for tests and the start command: the reader's reading log and paragraph comment counts.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** BookApi endpoints the reader (ReadActivity) calls besides the chapter ones in BookRoutes. */
final class ReaderRoutes {
    private ReaderRoutes() {
    }

    static void register(Router r, Store store) {
        // BookApi.updateReadLog: the chapter the reader has opened. Moves the shelf bookmark of a
        // shelved book and puts the book at the top of the reader's browse log.
        r.on("GET /api/updateUserBookReadLog", req -> {
            int userId = req.requireUser();
            JsonObject chapter = store.require("chapters", "chapter_id", req.num("chapter_id", 0), "章节");
            int bookId = Json.i(chapter, "book_id");
            JsonObject shelf = new Views(store, userId).shelfRow(bookId);
            if (shelf != null) {
                shelf.addProperty("read_chapter_id", Json.i(chapter, "chapter_id"));
                shelf.addProperty("read_time", Json.now());
            }
            JsonObject log = store.first("browse_logs", l -> Json.i(l, "user_id") == userId
                    && "book".equals(Json.s(l, "type")) && Json.i(l, "obj_id") == bookId).orElse(null);
            if (log == null) {
                log = new JsonObject();
                log.addProperty("user_id", userId);
                log.addProperty("type", "book");
                log.addProperty("obj_id", bookId);
                store.insert("browse_logs", "browse_id", log);
            }
            log.addProperty("browse_time", Json.now());
            return null;
        });

        // BookApi.listSegmentStatistics: the paragraphs of a chapter that have comments, with their counts
        r.on("GET /api/listBookSegmentPostStatistics", req -> {
            Views v = new Views(store, req.userId);
            JsonObject book = BookRoutes.requireBook(store, req);
            JsonObject chapter = store.require("chapters", "chapter_id", req.num("chapter_id", 0), "章节");
            Map<Integer, List<JsonObject>> bySegment = new LinkedHashMap<>();
            store.where("comments", c -> "segment".equals(Json.s(c, "obj_type"))
                            && Json.i(c, "obj_id") == Json.i(chapter, "chapter_id") && Json.i(c, "parent_id") == 0)
                    .forEach(c -> bySegment.computeIfAbsent(Json.i(c, "segment_id"), k -> new ArrayList<>()).add(c));
            List<JsonObject> segments = new ArrayList<>();
            bySegment.forEach((segmentId, posts) -> {
                JsonObject s = new JsonObject();
                s.addProperty("book_id", Json.i(book, "book_id"));
                s.addProperty("chapter_id", Json.i(chapter, "chapter_id"));
                s.addProperty("segment_id", segmentId);
                s.addProperty("reply_number", posts.size());
                s.addProperty("segment_content", Json.s(posts.get(0), "segment_content"));
                s.addProperty("title", Json.s(chapter, "title"));
                s.add("book", v.book(book));
                segments.add(s);
            });
            return Json.page(segments, 1, Math.max(1, segments.size()));
        });
    }
}
