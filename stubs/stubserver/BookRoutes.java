// Part of the stand-in backend for tests and the start command: books, shelf, library, chapters.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** BookApi, BookReviewApi and StackRoomApi endpoints about books. */
final class BookRoutes {
    private BookRoutes() {
    }

    static final int BOY = 1, GIRL = 2; // channel ("portal") type ids: 男频, 女频

    static void register(Router r, Store store) {
        // BookReviewApi.listHotBookByAppHome: the home page's hot books per channel
        r.on("POST /api/hotBookListByAppHome", req -> {
            Views v = new Views(store, req.userId);
            JsonObject home = Json.shape(Shapes.HOME_HOT, null);
            for (int channel : new int[]{BOY, GIRL}) {
                String sex = channel == BOY ? "boy" : "girl";
                List<JsonObject> books = inChannel(store, channel);
                home.add(sex + "_serial", v.books(byHot(books, b -> !"finish".equals(Json.s(b, "process")))));
                home.add(sex + "_finish", v.books(byHot(books, b -> "finish".equals(Json.s(b, "process")))));
                home.add(sex + "_new_book", v.books(books.stream()
                        .sorted(Comparator.comparing((JsonObject b) -> Json.s(b, "create_time")).reversed())
                        .limit(6).collect(Collectors.toList())));
            }
            home.addProperty("search_value", UserRoutes.hottestTitle(store));
            home.add("ad_list", v.ads("home"));
            return home;
        });

        // StackRoomApi.listHomeBookZones: 精品 / 万订 / 首订 / 完结
        r.on("GET /api/appHomeBookZoneList", req -> {
            Views v = new Views(store, req.userId);
            List<JsonObject> all = store.all("books");
            JsonObject zones = new JsonObject();
            zones.add("premium_list", v.books(byHot(all, b -> Json.b(b, "is_premium"))));
            zones.add("ten_thousand_subscribe_list", v.books(byHot(all, b -> Json.i(b, "subscribe_number") >= 10000)));
            zones.add("first_subscribe_list", v.books(all.stream()
                    .filter(b -> Json.i(b, "first_subscribe") > 0)
                    .sorted(Comparator.comparingInt((JsonObject b) -> Json.i(b, "first_subscribe")).reversed())
                    .collect(Collectors.toList())));
            zones.add("finish_list", v.books(byHot(all, b -> "finish".equals(Json.s(b, "process")))));
            return zones;
        });

        // StackRoomApi.listBookRepository: the library, filtered and sorted
        r.on("GET /api/listBookRepository", req -> {
            Views v = new Views(store, req.userId);
            Set<String> channels = idSet(req.str("first_type_id"));
            channels.remove("0"); // 0 = 全部
            Set<String> types = idSet(req.str("second_type_id"));
            Set<String> updates = StackRoomRoutes.optionNames(store, "update_type", idSet(req.str("update_type")));
            Set<String> sources = StackRoomRoutes.optionNames(store, "source", idSet(req.str("source")));
            int minWords = req.num("min_word_number", 0), maxWords = req.num("max_word_number", 0);
            boolean canRead = req.num("is_can_read", 0) == 1;
            boolean excludeShelf = req.num("is_exclude_selected", 0) == 1;
            boolean excludeScored = req.num("is_filter_added_score", 0) == 1;
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject b : store.all("books")) {
                JsonObject f = v.bookFacts(b);
                int bookId = Json.i(b, "book_id");
                if (!channels.isEmpty() && !channels.contains(Json.s(b, "first_type_id"))) continue;
                if (!types.isEmpty() && !types.contains(Json.s(b, "second_type_id"))) continue;
                if (!updates.isEmpty() && !updates.contains(Json.s(b, "process")) && !updates.contains(Json.s(f, "process_name"))) continue;
                if (!sources.isEmpty() && !sources.contains(Json.s(b, "source_name"))) continue;
                if (minWords > 0 && Json.i(f, "word_number") < minWords) continue;
                if (maxWords > 0 && Json.i(f, "word_number") > maxWords) continue;
                if (canRead && Json.i(f, "chapter_number") == 0) continue;
                if (excludeShelf && v.shelfRow(bookId) != null) continue;
                if (excludeScored && v.scores(bookId).stream().anyMatch(s -> req.userId != null && Json.i(s, "user_id") == req.userId)) continue;
                found.add(f);
            }
            String sort = req.str("sort_field").trim();
            String key = sort.isEmpty() ? "hot_value" : sort;
            Comparator<JsonObject> order;
            if (Set.of("hot_value", "word_number", "score", "score_people_number", "book_id", "first_subscribe").contains(key)) {
                order = Comparator.comparingDouble(f -> Json.d(f, key));
            } else if (Set.of("last_chapter_time", "create_time").contains(key)) {
                order = Comparator.comparing(f -> Json.s(f, key));
            } else {
                throw ApiError.badRequest("不支持的排序: " + sort);
            }
            found.sort(order.reversed());
            return Json.page(found.stream().map(f -> Json.shape(Shapes.BOOK, f)).collect(Collectors.toList()),
                    req.page(), req.pageSize());
        });

        // StackRoomApi.listBookTypes: channels with their types
        r.on("GET /api/listBookType", req -> Json.page(store.where("book_types", t -> Json.i(t, "parent_id") == 0)
                .stream().map(t -> bookType(store, t)).collect(Collectors.toList()), 1, 100));

        // StackRoomApi.listBookTypesById: the types under one channel (the preference picker)
        r.on("GET /api/listBookTypeById", req -> {
            int typeId = req.num("type_id", 0);
            store.require("book_types", "type_id", typeId, "分类");
            return Json.page(store.where("book_types", t -> Json.i(t, "parent_id") == typeId)
                    .stream().map(t -> bookType(store, t)).collect(Collectors.toList()), 1, 100);
        });

        // BookApi.listBookShelf: the viewer's shelf (group_id 0 = every group)
        r.on("GET /api/listBookShelf", req -> {
            int userId = req.requireUser();
            Views v = new Views(store, userId);
            int group = req.num("group_id", 0);
            String field = req.str("sort_field").trim();
            boolean asc = "asc".equalsIgnoreCase(req.str("sort_value").trim());
            List<JsonObject> shelf = store.where("shelves", s -> Json.i(s, "user_id") == userId
                            && (group == 0 || Json.i(s, "group_id") == group)).stream()
                    .map(s -> store.find("books", "book_id", Json.i(s, "book_id")))
                    .filter(b -> b != null)
                    .map(v::shelf)
                    .collect(Collectors.toList());
            String key = field.equals("last_chapter_time") ? "last_chapter_time" : "read_chapter_time";
            Comparator<JsonObject> byField = Comparator.comparing(s -> Json.s(s, key));
            shelf.sort(Comparator.comparing((JsonObject s) -> !Json.b(s, "is_sticky"))
                    .thenComparing(asc ? byField : byField.reversed()));
            return Json.page(shelf, req.page(), req.pageSize());
        });

        // BookApi.addBookShelf
        r.on("GET /api/addBookShelf", req -> {
            int userId = req.requireUser();
            JsonObject book = store.require("books", "book_id", req.num("book_id", 0), "书籍");
            int bookId = Json.i(book, "book_id");
            if (new Views(store, userId).shelfRow(bookId) == null) {
                JsonObject row = new JsonObject();
                row.addProperty("user_id", userId);
                row.addProperty("book_id", bookId);
                row.addProperty("group_id", 0);
                row.addProperty("is_sticky", false);
                row.addProperty("read_chapter_id", 0);
                row.addProperty("read_time", Json.now());
                store.insert("shelves", "shelf_id", row);
            }
            return null;
        });

        // BookApi.removeBookShelf: @Query book_ids "1,2", group_id
        r.on("GET /api/removeBookShelf", req -> {
            int userId = req.requireUser();
            Set<String> ids = idSet(req.required("book_ids", "请选择书籍"));
            int removed = store.remove("shelves", s -> Json.i(s, "user_id") == userId && ids.contains(Json.s(s, "book_id")));
            if (removed == 0) throw ApiError.badRequest("书籍不在书架中");
            return null;
        });

        // BookApi.getBookDetailByShelf
        r.on("GET /api/getBookDetailByBookShelf", req -> {
            int userId = req.requireUser();
            return new Views(store, userId).shelf(store.require("books", "book_id", req.num("book_id", 0), "书籍"));
        });

        // BookApi.getRecommend: the most popular book not yet on the viewer's shelf
        r.on("GET /api/bookShelfRecommend", req -> {
            Views v = new Views(store, req.userId);
            List<JsonObject> candidates = byHot(store.all("books"), b -> v.shelfRow(Json.i(b, "book_id")) == null);
            if (candidates.isEmpty()) candidates = byHot(store.all("books"), b -> true);
            if (candidates.isEmpty()) throw ApiError.notFound("暂无推荐");
            return v.book(candidates.get(0));
        });

        // BookReviewApi.getBookDetail and BookApi.getBookInfo: NovelDetailBean
        Router.Handler detail = req -> new Views(store, req.userId).novelDetail(requireBook(store, req));
        r.on("POST /api/getBookDetail", detail);
        r.on("GET /api/getBookInfo", detail);

        // BookApi.listDirectory: the volumes of a book, each with its chapters
        r.on("GET /api/bookDirectory", req -> {
            Views v = new Views(store, req.userId);
            JsonObject book = requireBook(store, req);
            Map<Integer, List<JsonObject>> volumes = new LinkedHashMap<>();
            List<JsonObject> chapters = v.chapters(Json.i(book, "book_id"));
            chapters.forEach(c -> volumes.computeIfAbsent(Json.i(c, "volume_id"), k -> new ArrayList<>()).add(c));
            List<JsonObject> data = new ArrayList<>();
            for (List<JsonObject> vol : volumes.values()) {
                JsonObject first = vol.get(0);
                JsonObject volume = new JsonObject();
                volume.addProperty("volume_id", Json.i(first, "volume_id"));
                volume.addProperty("title", Json.s(first, "volume_name"));
                volume.addProperty("sort", data.size() + 1);
                volume.addProperty("chapter_number", vol.size());
                volume.addProperty("create_time", Json.s(first, "create_time"));
                volume.addProperty("update_time", Json.s(vol.get(vol.size() - 1), "update_time"));
                volume.add("chapter_list", Json.array(vol.stream().map(c -> chapter(v, c)).collect(Collectors.toList())));
                data.add(Json.shape(Shapes.VOLUME, volume));
            }
            JsonObject page = Json.page(data, 1, Math.max(1, data.size()));
            page.addProperty("title", Json.s(book, "title"));
            page.addProperty("chapter_number", chapters.size());
            page.addProperty("vip_word_number", chapters.stream().filter(Views::isPaid).mapToInt(Views::words).sum());
            return page;
        });

        // BookApi.getChapterDetailEncrypted: one chapter's text (chapter_id 0 = where the reader
        // left off, else the first chapter). A paid chapter the viewer has not bought comes
        // without content. Reading (not preloading) moves the viewer's shelf bookmark.
        r.on("GET /api/getBookChapterDetailWithEncrypt", req -> {
            Views v = new Views(store, req.userId);
            JsonObject book = requireBook(store, req);
            int bookId = Json.i(book, "book_id");
            List<JsonObject> chapters = v.chapters(bookId);
            if (chapters.isEmpty()) throw ApiError.notFound("本书暂无章节");
            int chapterId = req.num("chapter_id", 0);
            JsonObject shelf = v.shelfRow(bookId);
            if (chapterId == 0) chapterId = shelf != null && Json.i(shelf, "read_chapter_id") > 0
                    ? Json.i(shelf, "read_chapter_id") : Json.i(chapters.get(0), "chapter_id");
            final int wanted = chapterId;
            int index = -1;
            for (int k = 0; k < chapters.size(); k++) if (Json.i(chapters.get(k), "chapter_id") == wanted) index = k;
            if (index < 0) throw ApiError.notFound("章节不存在");
            JsonObject c = chapters.get(index);
            boolean readable = v.subscribed(c);
            JsonObject out = c.deepCopy();
            out.addProperty("content", readable ? Json.s(c, "content") : "");
            out.addProperty("is_pay", Views.isPaid(c));
            out.addProperty("is_subscribe", readable);
            out.addProperty("word_number", Views.words(c));
            out.addProperty("book_name", Json.s(book, "title"));
            out.addProperty("author", Json.s(book, "author_nickname"));
            out.addProperty("type_name", v.typeName(Json.i(book, "second_type_id")));
            out.addProperty("novel_process", "finish".equals(Json.s(book, "process")) ? "完结" : "连载");
            out.addProperty("pre_chapter_id", index > 0 ? Json.i(chapters.get(index - 1), "chapter_id") : 0);
            out.addProperty("next_chapter_id", index < chapters.size() - 1 ? Json.i(chapters.get(index + 1), "chapter_id") : 0);
            out.addProperty("chapter_reply_number", v.replies("chapter", wanted));
            out.addProperty("auto_subscribe", shelf != null && Json.b(shelf, "auto_subscribe"));
            if (shelf != null && req.num("is_preload", 0) == 0) {
                shelf.addProperty("read_chapter_id", wanted);
                shelf.addProperty("read_time", Json.now());
            }
            return Json.shape(Shapes.CHAPTER_DETAIL, out);
        });

        // BookApi.subscribeChapter: @Field book_id, chapter_ids "5,6". Records the order, which
        // stays unpaid, so the chapters stay locked.
        r.on("POST /api/subscribeBookChapter", req -> {
            int userId = req.requireUser();
            JsonObject book = requireBook(store, req);
            Set<String> ids = idSet(req.required("chapter_ids", "请选择章节"));
            List<JsonObject> chapters = new Views(store, userId).chapters(Json.i(book, "book_id")).stream()
                    .filter(c -> ids.contains(Json.s(c, "chapter_id"))).collect(Collectors.toList());
            if (chapters.size() != ids.size()) throw ApiError.notFound("章节不存在");
            List<JsonObject> paid = chapters.stream().filter(Views::isPaid).collect(Collectors.toList());
            if (paid.isEmpty()) throw ApiError.badRequest("免费章节无需订阅");
            JsonObject order = new JsonObject();
            order.addProperty("user_id", userId);
            order.addProperty("kind", "subscribe");
            order.addProperty("book_id", Json.i(book, "book_id"));
            order.addProperty("chapter_ids", String.join(",", ids));
            order.addProperty("amount", paid.stream().mapToDouble(c -> Json.d(c, "price")).sum());
            order.addProperty("status", "unpaid");
            order.addProperty("create_time", Json.now());
            store.insert("orders", "order_id", order);
            throw ApiError.unpaid("章节订阅");
        });
    }

    static JsonObject requireBook(Store store, Request req) {
        int bookId = req.num("book_id", 0);
        if (bookId <= 0) throw ApiError.badRequest("缺少书籍 book_id");
        return store.require("books", "book_id", bookId, "书籍");
    }

    /** Chapter (one row of a directory) as the viewer sees it. */
    private static JsonObject chapter(Views v, JsonObject c) {
        JsonObject out = c.deepCopy();
        out.addProperty("is_pay", Views.isPaid(c));
        out.addProperty("is_subscribe", v.subscribed(c));
        out.addProperty("word_number", Views.words(c));
        return Json.shape(Shapes.CHAPTER, out);
    }

    private static JsonObject bookType(Store store, JsonObject t) {
        JsonObject out = t.deepCopy();
        int id = Json.i(t, "type_id");
        out.add("child_type_list", Json.array(store.where("book_types", c -> Json.i(c, "parent_id") == id)
                .stream().map(c -> Json.shape(Shapes.BOOK_TYPE, c)).collect(Collectors.toList())));
        return Json.shape(Shapes.BOOK_TYPE, out);
    }

    private static List<JsonObject> inChannel(Store store, int channel) {
        return store.where("books", b -> Json.i(b, "first_type_id") == channel);
    }

    /** The books passing {@code test}, most popular first. */
    static List<JsonObject> byHot(List<JsonObject> books, Predicate<JsonObject> test) {
        return books.stream().filter(test)
                .sorted(Comparator.comparingInt((JsonObject b) -> Json.i(b, "hot_value")).reversed())
                .collect(Collectors.toList());
    }

    /** "1, 2,3" -> {"1","2","3"} */
    static Set<String> idSet(String csv) {
        return Arrays.stream(csv.split(",")).map(String::trim).filter(s -> !s.isEmpty())
                .collect(Collectors.toCollection(LinkedHashSet::new));
    }
}
