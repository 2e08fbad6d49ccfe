// Part of the stand-in backend for tests and the start command: the reader's reading log and paragraph comments.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** BookApi endpoints the reader (ReadActivity) calls besides the chapter ones in BookRoutes. */
final class ReaderRoutes {
    private ReaderRoutes() {
    }

    /** ui.mine.model.NovelCommentListBean */
    static final String NOVEL_COMMENT = "author_nickname:s book_id:i chapter_reply_number:i cover:s score_number:i"
            + " score_reply_number:i segment_reply_number:i title:s";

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

        // BookApi.listFonts: the reader's fonts, each downloaded from the server by its file name
        r.on("GET /api/listFonts", req -> {
            JsonObject out = new JsonObject();
            out.add("fonts", Json.array(store.all("fonts").stream().map(f -> {
                JsonObject font = new JsonObject();
                font.addProperty("title", Json.s(f, "title"));
                font.addProperty("url", "http://" + req.header("Host") + "/download/" + Json.s(f, "file"));
                return font;
            }).collect(Collectors.toList())));
            return out;
        });

        // BookApi.getPropList: the props a reader gives a book, by group
        r.on("GET /api/bookPropList", req -> {
            Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
            store.all("book_props").forEach(p -> groups.computeIfAbsent(Json.s(p, "group"), k -> new ArrayList<>()).add(p));
            return Json.array(groups.values().stream().map(props -> {
                JsonObject group = Json.shape(ColumnRoutes.PROP_GROUP, props.get(0));
                group.add("list", Json.array(props.stream().map(p -> Json.shape(ColumnRoutes.PROP, p)).collect(Collectors.toList())));
                return group;
            }).collect(Collectors.toList()));
        });

        // BookApi.usePropToBook: @Query prop_id, book_id. The prop is paid from the reader's gold and
        // counts as spending on the book (its fan ranking).
        r.on("GET /api/usePropToBook", req -> {
            JsonObject user = UserRoutes.currentUser(store, req);
            JsonObject prop = store.require("book_props", "prop_id", req.num("prop_id", 0), "道具");
            JsonObject book = BookRoutes.requireBook(store, req);
            ColumnRoutes.spendGold(user, Json.d(prop, "gold"));
            JsonObject spending = new JsonObject();
            spending.addProperty("user_id", Json.i(user, "user_id"));
            spending.addProperty("book_id", Json.i(book, "book_id"));
            spending.addProperty("kind", "prop");
            spending.addProperty("prop_id", Json.i(prop, "prop_id"));
            spending.addProperty("gold", Json.d(prop, "gold"));
            spending.addProperty("create_time", Json.now());
            store.insert("book_spending", "spending_id", spending);
            JsonObject out = new JsonObject();
            out.addProperty("gold", Json.d(user, "gold"));
            out.addProperty("month_ticket_number", Json.i(user, "month_ticket_number"));
            return out;
        });

        // BookApi.listChapterPost: the comments on a chapter, newest first, or (post_id) one with its replies
        r.on("GET /api/listBookChapterPost", req -> {
            Views v = new Views(store, req.userId);
            int chapterId = req.num("chapter_id", 0), postId = req.num("post_id", 0);
            JsonObject out = new JsonObject();
            List<JsonObject> rows;
            if (postId > 0) {
                JsonObject post = store.require("comments", "comment_id", postId, "评论");
                out.add("comment", BookRoutes.comment(v, post));
                out.add("chapter", chapterOf(v, post));
                rows = store.where("comments", c -> Json.i(c, "parent_id") == postId);
            } else {
                rows = store.where("comments", c -> "chapter".equals(Json.s(c, "obj_type")) && Json.i(c, "obj_id") == chapterId
                        && Json.i(c, "parent_id") == 0);
            }
            rows.sort(Comparator.comparing((JsonObject c) -> Json.s(c, "create_time")).reversed());
            JsonObject page = Json.page(rows.stream().map(c -> BookRoutes.comment(v, c)).collect(Collectors.toList()), req.page(), req.pageSize());
            out.add("data", page.get("data"));
            out.addProperty("total", rows.size());
            return out;
        });

        // BookApi.createChapterPost / createChapterReply: a comment on a chapter, or (post_id) a reply to one
        r.on("POST /api/createBookChapterPost", req -> {
            int userId = req.requireUser();
            String content = req.required("content", "请输入评论内容");
            int postId = req.num("post_id", 0);
            JsonObject row = new JsonObject();
            if (postId > 0) {
                BookRoutes.replyTo(store, row, postId, "评论");
            } else {
                row.addProperty("obj_id", Json.i(store.require("chapters", "chapter_id", req.num("chapter_id", 0), "章节"), "chapter_id"));
                row.addProperty("parent_id", 0);
            }
            row.addProperty("obj_type", "chapter");
            row.add("image", Json.strings(BookRoutes.idSet(req.str("image"))));
            return BookRoutes.insertComment(store, row, userId, content);
        });

        // BookApi.updateChapterPost / updateSegmentPost and deleteChapterPost / deleteSegmentPost: the viewer's own comment
        for (String[] kind : new String[][]{{"Chapter", "chapter"}, {"Segment", "segment"}}) {
            r.on("POST /api/updateBook" + kind[0] + "Post", req -> BookRoutes.updatePost(store, req, kind[1]));
            r.on("POST /api/delBook" + kind[0] + "Post", req -> BookRoutes.deletePost(store, req, kind[1]));
        }

        // BookApi.listReleaseDirectory: the books the viewer has commented on (chapters, paragraphs, reviews) or reviewed, last commented first
        r.on("GET /api/listReleaseBookPostDirectory", req -> {
            int userId = req.requireUser();
            Map<Integer, JsonObject> books = new LinkedHashMap<>();
            for (JsonObject c : Json.newestFirst(store.where("comments", c -> Json.i(c, "user_id") == userId))) {
                String type = Json.s(c, "obj_type");
                JsonObject target = type.equals("score") ? store.find("scores", "score_id", Json.i(c, "obj_id"))
                        : type.equals("chapter") || type.equals("segment") ? store.find("chapters", "chapter_id", Json.i(c, "obj_id")) : null;
                JsonObject book = target == null ? null : store.find("books", "book_id", Json.i(target, "book_id"));
                if (book == null) continue;
                JsonObject row = books.computeIfAbsent(Json.i(book, "book_id"), id -> Json.shape(NOVEL_COMMENT, book));
                String counter = type.equals("score") ? "score_reply_number" : type + "_reply_number";
                row.addProperty(counter, Json.i(row, counter) + 1);
            }
            for (JsonObject score : Json.newestFirst(store.where("scores", s -> Json.i(s, "user_id") == userId))) {
                JsonObject book = store.find("books", "book_id", Json.i(score, "book_id"));
                if (book == null) continue;
                JsonObject row = books.computeIfAbsent(Json.i(book, "book_id"), id -> Json.shape(NOVEL_COMMENT, book));
                row.addProperty("score_number", Json.i(row, "score_number") + 1);
            }
            return Json.page(new ArrayList<>(books.values()), req.page(), req.pageSize());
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
        // BookApi.createSegmentWithContent / createSegmentReply: a comment on a paragraph of a
        // chapter, or (post_id) a reply to one
        r.on("POST /api/createBookSegmentPost", req -> {
            int userId = req.requireUser();
            String content = req.required("content", "请输入评论内容");
            int postId = req.num("post_id", 0);
            JsonObject row = new JsonObject();
            if (postId > 0) {
                JsonObject post = BookRoutes.replyTo(store, row, postId, "段评");
                row.addProperty("segment_id", Json.i(post, "segment_id"));
                row.addProperty("segment_content", Json.s(post, "segment_content"));
            } else {
                JsonObject chapter = store.require("chapters", "chapter_id", req.num("chapter_id", 0), "章节");
                row.addProperty("obj_id", Json.i(chapter, "chapter_id"));
                row.addProperty("segment_id", req.num("segment_id", 0));
                row.addProperty("segment_content", req.str("segment_content"));
                row.addProperty("parent_id", 0);
            }
            row.addProperty("obj_type", "segment");
            row.add("image", Json.strings(req.str("image").isEmpty() ? List.of() : List.of(req.str("image"))));
            return BookRoutes.insertComment(store, row, userId, content);
        });

        // BookApi.listSegmentPost: the comments on one paragraph, newest first, or (post_id) one with its replies
        r.on("GET /api/listBookSegmentPost", req -> {
            Views v = new Views(store, req.userId);
            int chapterId = req.num("chapter_id", 0), segmentId = req.num("segment_id", 0), postId = req.num("post_id", 0);
            JsonObject out = new JsonObject();
            List<JsonObject> rows;
            if (postId > 0) {
                JsonObject post = store.require("comments", "comment_id", postId, "段评");
                out.add("comment", BookRoutes.comment(v, post));
                out.add("chapter", chapterOf(v, post));
                rows = store.where("comments", c -> Json.i(c, "parent_id") == postId);
            } else {
                rows = store.where("comments", c -> "segment".equals(Json.s(c, "obj_type")) && Json.i(c, "obj_id") == chapterId
                        && Json.i(c, "segment_id") == segmentId && Json.i(c, "parent_id") == 0);
            }
            rows.sort(Comparator.comparing((JsonObject c) -> Json.s(c, "create_time")).reversed());
            JsonObject page = Json.page(rows.stream().map(c -> BookRoutes.comment(v, c)).collect(Collectors.toList()), req.page(), req.pageSize());
            out.add("data", page.get("data"));
            out.addProperty("total", rows.size());
            if (!rows.isEmpty() && postId == 0) {
                JsonObject segment = new JsonObject();
                segment.addProperty("chapter_id", chapterId);
                segment.addProperty("segment_id", segmentId);
                segment.addProperty("segment_content", Json.s(rows.get(0), "segment_content"));
                segment.addProperty("reply_number", rows.size());
                out.add("chapter", segment);
            }
            return out;
        });
    }

    /** Segment: the chapter (and paragraph) a chapter or paragraph comment is on, with its book, for the reply screen's book header. */
    private static JsonObject chapterOf(Views v, JsonObject comment) {
        JsonObject chapter = v.store.require("chapters", "chapter_id", Json.i(comment, "obj_id"), "章节");
        JsonObject out = new JsonObject();
        out.addProperty("book_id", Json.i(chapter, "book_id"));
        out.addProperty("chapter_id", Json.i(chapter, "chapter_id"));
        out.addProperty("segment_id", "segment".equals(Json.s(comment, "obj_type")) ? Json.i(comment, "segment_id") : -1);
        out.addProperty("segment_content", Json.s(comment, "segment_content"));
        out.addProperty("title", Json.s(chapter, "title"));
        out.add("book", v.book(v.store.require("books", "book_id", Json.i(chapter, "book_id"), "书籍")));
        return out;
    }
}
