// Part of the stand-in backend for tests and the start command: books, shelf, library, chapters.
package stubserver;

import com.google.gson.JsonElement;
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
        registerReading(r, store);
        registerReviews(r, store);
        registerFavorites(r, store);
        registerBookMarks(r, store);
        registerShelfGroups(r, store);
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
            types.remove("0"); // 0 = 全部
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

        // BookApi.listBookShelf: the viewer's shelf (group_id 0 = the groups, then the books in none)
        r.on("GET /api/listBookShelf", req -> {
            int userId = req.requireUser();
            Views v = new Views(store, userId);
            int group = req.num("group_id", 0);
            String field = req.str("sort_field").trim();
            boolean asc = "asc".equalsIgnoreCase(req.str("sort_value").trim());
            List<JsonObject> shelf = store.where("shelves", s -> Json.i(s, "user_id") == userId
                            && Json.i(s, "group_id") == group).stream()
                    .map(s -> store.find("books", "book_id", Json.i(s, "book_id")))
                    .filter(b -> b != null)
                    .map(v::shelf)
                    .collect(Collectors.toList());
            String key = field.equals("last_chapter_time") ? "last_chapter_time" : "read_chapter_time";
            Comparator<JsonObject> byField = Comparator.comparing(s -> Json.s(s, key));
            shelf.sort(Comparator.comparing((JsonObject s) -> !Json.b(s, "is_sticky"))
                    .thenComparing(asc ? byField : byField.reversed()));
            if (group == 0) shelf.addAll(0, store.where("shelf_groups", g -> Json.i(g, "user_id") == userId).stream()
                    .map(g -> groupRow(store, userId, g)).collect(Collectors.toList()));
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

        // BookApi.getChapterDetailEncrypted: one chapter's text, encrypted (chapter_id 0 = where the reader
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
            out.addProperty("content", encryptChapter(readable ? Json.s(c, "content") : ""));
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

        // BookApi.subscribeChapter: @Field book_id, chapter_ids "5,6". Spends the reader's stored
        // gold on the chapters not yet bought; refuses when the balance is short.
        r.on("POST /api/subscribeBookChapter", req -> {
            int userId = req.requireUser();
            JsonObject book = requireBook(store, req);
            Set<String> ids = idSet(req.required("chapter_ids", "请选择章节"));
            Views v = new Views(store, userId);
            List<JsonObject> chapters = v.chapters(Json.i(book, "book_id")).stream()
                    .filter(c -> ids.contains(Json.s(c, "chapter_id"))).collect(Collectors.toList());
            if (chapters.size() != ids.size()) throw ApiError.notFound("章节不存在");
            List<JsonObject> paid = chapters.stream().filter(Views::isPaid).collect(Collectors.toList());
            if (paid.isEmpty()) throw ApiError.badRequest("免费章节无需订阅");
            List<JsonObject> toBuy = paid.stream().filter(c -> !v.subscribed(c)).collect(Collectors.toList());
            if (toBuy.isEmpty()) throw ApiError.badRequest("章节已订阅");
            JsonObject user = store.require("users", "user_id", userId, "用户");
            java.math.BigDecimal gold = new java.math.BigDecimal(Json.s(user, "gold").isEmpty() ? "0" : Json.s(user, "gold"));
            java.math.BigDecimal cost = toBuy.stream().map(c -> new java.math.BigDecimal(Json.s(c, "price")))
                    .reduce(java.math.BigDecimal.ZERO, java.math.BigDecimal::add);
            if (gold.compareTo(cost) < 0) throw ApiError.badRequest("书币不足，请先充值");
            java.math.BigDecimal left = gold.subtract(cost);
            user.addProperty("gold", left.stripTrailingZeros().toPlainString());
            for (JsonObject c : toBuy) {
                JsonObject sub = new JsonObject();
                sub.addProperty("user_id", userId);
                sub.addProperty("book_id", Json.i(book, "book_id"));
                sub.addProperty("chapter_id", Json.i(c, "chapter_id"));
                sub.addProperty("price", Json.d(c, "price"));
                sub.addProperty("create_time", Json.now());
                store.insert("subscriptions", "subscription_id", sub);
            }
            JsonObject spending = new JsonObject();
            spending.addProperty("user_id", userId);
            spending.addProperty("book_id", Json.i(book, "book_id"));
            spending.addProperty("kind", "subscribe");
            spending.addProperty("gold", cost.doubleValue());
            spending.addProperty("create_time", Json.now());
            store.insert("book_spending", "spending_id", spending);
            JsonObject out = new JsonObject();
            out.addProperty("gold", left.doubleValue());
            out.addProperty("month_ticket_number", Json.i(user, "month_ticket_number"));
            return out;
        });
    }

    /** Endpoints of the book screens: zones, hot lists, fans, reviews, comments, shelf groups, reading. */
    static void registerReading(Router r, Store store) {
        // StackRoomApi.listBookZone: zone_type 1 精品, 2 万订, 3 首订, 4 完结, filtered and sorted
        r.on("GET /api/listBookZone", req -> {
            Views v = new Views(store, req.userId);
            int zone = req.num("zone_type", 1);
            Predicate<JsonObject> inZone = switch (zone) {
                case 1 -> b -> Json.b(b, "is_premium");
                case 2 -> b -> Json.i(b, "subscribe_number") >= 10000;
                case 3 -> b -> Json.i(b, "first_subscribe") > 0;
                case 4 -> b -> "finish".equals(Json.s(b, "process"));
                default -> throw ApiError.badRequest("未知专区: " + zone);
            };
            Set<String> channels = idSet(req.str("first_type_id")), types = idSet(req.str("second_type_id"));
            Set<String> updates = idSet(req.str("update_type"));
            Set<String> sources = StackRoomRoutes.optionNames(store, "source", idSet(req.str("source")));
            int minWords = req.num("min_word_number", 0), maxWords = req.num("max_word_number", 0);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject b : store.where("books", inZone)) {
                JsonObject f = v.bookFacts(b);
                if (!channels.isEmpty() && !channels.contains(Json.s(b, "first_type_id"))) continue;
                if (!types.isEmpty() && !types.contains(Json.s(b, "second_type_id"))) continue;
                if (!updates.isEmpty() && !updates.contains(Json.s(b, "process"))) continue;
                if (!sources.isEmpty() && !sources.contains(Json.s(b, "source_name"))) continue;
                if (minWords > 0 && Json.i(f, "word_number") < minWords) continue;
                if (maxWords > 0 && Json.i(f, "word_number") > maxWords) continue;
                if (req.num("is_can_read", 0) == 1 && Json.i(f, "chapter_number") == 0) continue;
                if (req.num("is_exclude_selected", 0) == 1 && v.shelfRow(Json.i(b, "book_id")) != null) continue;
                found.add(f);
            }
            String key = req.str("sort_field").trim().isEmpty() ? "hot_value" : req.str("sort_field").trim();
            Comparator<JsonObject> order = Set.of("last_chapter_time", "create_time").contains(key)
                    ? Comparator.comparing(f -> Json.s(f, key)) : Comparator.comparingDouble(f -> Json.d(f, key));
            found.sort("asc".equalsIgnoreCase(req.str("sort_value").trim()) ? order : order.reversed());
            return Json.page(found.stream().map(f -> Json.shape(Shapes.BOOK, f)).collect(Collectors.toList()),
                    req.page(), req.pageSize());
        });

        // BookReviewApi.listHotBook: type serial / new_book / finish, channel boy / girl
        r.on("GET /api/listHotBook/v1", req -> {
            Views v = new Views(store, req.userId);
            int channel = "girl".equals(req.str("channel")) ? GIRL : BOY;
            String type = req.str("type");
            List<JsonObject> books = inChannel(store, channel);
            List<JsonObject> found = switch (type) {
                case "serial" -> byHot(books, b -> !"finish".equals(Json.s(b, "process")));
                case "finish" -> byHot(books, b -> "finish".equals(Json.s(b, "process")));
                case "new_book" -> books.stream()
                        .sorted(Comparator.comparing((JsonObject b) -> Json.s(b, "create_time")).reversed())
                        .collect(Collectors.toList());
                default -> throw ApiError.badRequest("未知榜单: " + type);
            };
            return Json.page(found.stream().map(v::book).collect(Collectors.toList()), req.page(), req.pageSize());
        });

        // BookApi.listFansRank: readers by the gold they spent on the book (chapters, props)
        r.on("GET /api/listFansRankByBook", req -> {
            Views v = new Views(store, req.userId);
            int bookId = Json.i(requireBook(store, req), "book_id");
            Map<Integer, Integer> spent = new LinkedHashMap<>();
            store.where("book_spending", s -> Json.i(s, "book_id") == bookId)
                    .forEach(s -> spent.merge(Json.i(s, "user_id"), Json.i(s, "gold"), Integer::sum));
            List<Map.Entry<Integer, Integer>> ranked = new ArrayList<>(spent.entrySet());
            ranked.sort(Map.Entry.<Integer, Integer>comparingByValue().reversed());
            List<JsonObject> fans = new ArrayList<>();
            JsonObject mine = null;
            for (Map.Entry<Integer, Integer> e : ranked) {
                JsonObject fan = v.userById(e.getKey());
                fan.addProperty("number", e.getValue());
                fan.addProperty("rank_position", fans.size() + 1);
                fans.add(fan);
                if (e.getKey().equals(req.userId)) mine = fan;
            }
            JsonObject page = Json.page(fans, req.page(), req.pageSize());
            page.add("user_fans_rank", mine);
            return page;
        });
    }

    /** Book reviews (scores) and their comment threads. */
    static void registerReviews(Router r, Store store) {
        // BookReviewApi.createBookScore: score is out of 10 (two per star); one review per reader and book
        r.on("POST /api/createBookScore", req -> {
            int userId = req.requireUser();
            int bookId = Json.i(requireBook(store, req), "book_id");
            String content = req.required("content", "请输入点评内容");
            int points = req.num("score", 0);
            if (points < 1 || points > 10) throw ApiError.badRequest("请选择评分");
            if (store.count("scores", s -> Json.i(s, "user_id") == userId && Json.i(s, "book_id") == bookId) > 0)
                throw ApiError.badRequest("你已评价过这本书");
            JsonObject row = new JsonObject();
            row.addProperty("book_id", bookId);
            row.addProperty("user_id", userId);
            row.addProperty("score", (points + 1) / 2);
            row.addProperty("content", content);
            row.add("tag", Json.strings(idSet(req.str("tag"))));
            row.add("image", Json.strings(idSet(req.str("image"))));
            row.addProperty("is_recommend", false);
            row.addProperty("create_time", Json.now());
            store.insert("scores", "score_id", row);
            return null;
        });

        // BookReviewApi.listBookScoreByBook: type all / hot (liked or replied) / long (100+ chars)
        r.on("POST /api/listBookScoreByBook", req -> {
            Views v = new Views(store, req.userId);
            int bookId = Json.i(requireBook(store, req), "book_id");
            String type = req.str("type").trim();
            List<JsonObject> found = store.where("scores", s -> Json.i(s, "book_id") == bookId).stream()
                    .filter(s -> !type.equals("long") || Json.s(s, "content").length() >= 100)
                    .map(s -> scoreView(v, s)).collect(Collectors.toList());
            if ("create_time".equals(req.str("sort_field").trim())) {
                found.sort(Comparator.comparing((JsonObject s) -> Json.s(s, "create_time")).reversed());
            } else {
                found.sort(Comparator.comparingInt((JsonObject s) -> Json.i(s, "like_number") + Json.i(s, "reply_number")).reversed());
            }
            return Json.page(found, req.page(), req.pageSize());
        });

        // BookReviewApi.listBookScorePost: a review with its comments (post_id 0), or one comment with its replies
        // (its review is the comment's own, whatever score_id says: the reply screen sends 0)
        r.on("GET /api/listBookScorePost", req -> {
            Views v = new Views(store, req.userId);
            int postId = req.num("post_id", 0);
            JsonObject post = postId > 0 ? store.require("comments", "comment_id", postId, "评论") : null;
            JsonObject score = store.require("scores", "score_id", post != null ? Json.i(post, "obj_id") : req.num("score_id", 0), "书评");
            JsonObject out = new JsonObject();
            List<JsonObject> rows;
            if (postId > 0) {
                out.add("comment", comment(v, post));
                rows = store.where("comments", c -> Json.i(c, "parent_id") == postId);
            } else {
                rows = store.where("comments", c -> "score".equals(Json.s(c, "obj_type"))
                        && Json.i(c, "obj_id") == Json.i(score, "score_id") && Json.i(c, "parent_id") == 0);
            }
            rows.sort(Comparator.comparing((JsonObject c) -> Json.s(c, "create_time")));
            if (!"most_old".equals(req.str("type"))) java.util.Collections.reverse(rows);
            JsonObject page = Json.page(rows.stream().map(c -> comment(v, c)).collect(Collectors.toList()), req.page(), req.pageSize());
            out.add("data", page.get("data"));
            out.addProperty("total", rows.size());
            out.add("score", scoreView(v, score));
            return out;
        });

        // BookReviewApi.createBookScorePost / createBookReply: a comment on a review, or a reply to a comment (post_id)
        r.on("GET /api/createBookScorePost", req -> {
            int userId = req.requireUser();
            String content = req.required("content", "请输入评论内容");
            int postId = req.num("post_id", 0);
            JsonObject row = new JsonObject();
            if (postId > 0) {
                replyTo(store, row, postId, "评论");
            } else {
                JsonObject score = store.require("scores", "score_id", req.num("score_id", 0), "书评");
                row.addProperty("obj_type", "score");
                row.addProperty("obj_id", Json.i(score, "score_id"));
                row.addProperty("parent_id", 0);
            }
            row.add("image", Json.strings(idSet(req.str("image"))));
            return insertComment(store, row, userId, content);
        });
        // BookReviewApi.listBookScoreByUserId: one user's reviews, newest first (a user's page, 书评 tab)
        r.on("POST /api/listBookScoreByUserId", req -> {
            Views v = new Views(store, req.userId);
            int userId = req.num("user_id", 0);
            return Json.page(Json.newestFirst(store.where("scores", s -> Json.i(s, "user_id") == userId)).stream()
                    .map(s -> scoreView(v, s)).collect(Collectors.toList()), req.page(), req.pageSize());
        });

        // BookReviewApi.listCollBookScore: the reviews the viewer collected into a folder (favorite_id)
        r.on("POST /api/listCollBookScore", req -> {
            Views v = new Views(store, req.userId);
            return Json.page(BookListRoutes.collected(store, req, "score", "scores", "score_id").stream()
                    .map(s -> scoreView(v, s)).collect(Collectors.toList()), req.page(), req.pageSize());
        });

        // BookReviewApi.getScoreDetailForUpdate: the viewer's own review, to edit it
        r.on("GET /api/getBookScoreDetailByUpdate", req -> scoreView(new Views(store, req.userId), ownScore(store, req)));

        // BookReviewApi.updateBookScore: score_id, content, tag "a,b", score out of 10, image "a,b"
        r.on("POST /api/updateBookScore", req -> {
            JsonObject row = ownScore(store, req);
            String content = req.required("content", "请输入点评内容");
            int points = req.num("score", 0);
            if (points < 1 || points > 10) throw ApiError.badRequest("请选择评分");
            row.addProperty("score", (points + 1) / 2);
            row.addProperty("content", content);
            row.add("tag", Json.strings(idSet(req.str("tag"))));
            row.add("image", Json.strings(idSet(req.str("image"))));
            return null;
        });

        // BookReviewApi.updateBookReply / deleteBookScorePost: the viewer's own comment on a review
        r.on("GET /api/updateBookScorePost", req -> updatePost(store, req, "score"));
        r.on("GET /api/delBookScorePost", req -> deletePost(store, req, "score"));
    }

    /** The viewer's own review score_id; 404 for another's. */
    private static JsonObject ownScore(Store store, Request req) {
        int userId = req.requireUser();
        JsonObject row = store.require("scores", "score_id", req.num("score_id", 0), "书评");
        if (Json.i(row, "user_id") != userId) throw ApiError.notFound("书评不存在");
        return row;
    }

    /** BookApi bookmarks: a paragraph (segment) of a chapter the reader marked. */
    static void registerBookMarks(Router r, Store store) {
        // BookApi.addBookMark
        r.on("POST /api/addBookMark", req -> {
            int userId = req.requireUser();
            int bookId = Json.i(requireBook(store, req), "book_id");
            int chapterId = req.num("chapter_id", 0);
            int segmentId = req.num("segment_id", 0);
            if (store.count("chapters", c -> Json.i(c, "chapter_id") == chapterId && Json.i(c, "book_id") == bookId) == 0)
                throw ApiError.notFound("章节不存在");
            if (store.count("bookmarks", m -> Json.i(m, "user_id") == userId && Json.i(m, "chapter_id") == chapterId
                    && Json.i(m, "segment_id") == segmentId) > 0) throw ApiError.badRequest("已添加书签");
            JsonObject row = new JsonObject();
            row.addProperty("user_id", userId);
            row.addProperty("book_id", bookId);
            row.addProperty("chapter_id", chapterId);
            row.addProperty("segment_id", segmentId);
            row.addProperty("create_time", Json.now());
            store.insert("bookmarks", "mark_id", row);
            return null;
        });

        // BookApi.listBookMarkByBookId / listBookMarkByChapterId: the reader's marks, newest first
        Router.Handler list = req -> {
            int userId = req.requireUser();
            int bookId = req.num("book_id", 0), chapterId = req.num("chapter_id", 0);
            List<JsonObject> marks = store.where("bookmarks", m -> Json.i(m, "user_id") == userId
                    && (bookId == 0 || Json.i(m, "book_id") == bookId) && (chapterId == 0 || Json.i(m, "chapter_id") == chapterId));
            marks.sort(Comparator.comparing((JsonObject m) -> Json.s(m, "create_time")).reversed());
            return Json.page(marks.stream().map(m -> {
                JsonObject out = m.deepCopy();
                out.addProperty("chapter_name", Json.s(store.find("chapters", "chapter_id", Json.i(m, "chapter_id")), "title"));
                return out;
            }).collect(Collectors.toList()), req.page(), chapterId > 0 ? 100 : req.pageSize());
        };
        r.on("GET /api/listBookMarkByBookId", list);
        r.on("GET /api/listBookMarkByChapterId", list);

        // BookApi.deleteBookMark (markId) and batchDeleteBookMark (mark_ids "1,2")
        r.on("POST /api/deleteBookMark", req -> deleteMarks(store, req.requireUser(), idSet(req.required("markId", "请选择书签"))));
        r.on("POST /api/batchDeleteBookMark", req -> deleteMarks(store, req.requireUser(), idSet(req.required("mark_ids", "请选择书签"))));
    }

    private static JsonObject deleteMarks(Store store, int userId, Set<String> ids) {
        if (store.remove("bookmarks", m -> Json.i(m, "user_id") == userId && ids.contains(Json.s(m, "mark_id"))) == 0)
            throw ApiError.notFound("书签不存在");
        return null;
    }

    /** FavoriteApi: the reader's favourite folders per type, and collecting a book into one. */
    static void registerFavorites(Router r, Store store) {
        // FavoriteApi.listUserFavorite: folders of one type ("book", "score", ...) with their item counts
        r.on("GET /api/listUserFavorite", req -> {
            int userId = req.requireUser();
            String type = req.required("type", "缺少收藏类型");
            List<JsonObject> rows = store.where("favorites", f -> Json.i(f, "user_id") == userId && type.equals(Json.s(f, "type")));
            rows.sort(Comparator.comparingInt((JsonObject f) -> -Json.i(f, "sort")).thenComparingInt(f -> Json.i(f, "favorite_id")));
            return Json.page(rows.stream().map(f -> favorite(store, f)).collect(Collectors.toList()), req.page(), req.pageSize());
        });

        // FavoriteApi.createFavorite
        r.on("POST /api/createFavorite", req -> {
            int userId = req.requireUser();
            String title = req.required("title", "请输入收藏夹名称");
            String type = req.required("type", "缺少收藏类型");
            if (store.count("favorites", f -> Json.i(f, "user_id") == userId && type.equals(Json.s(f, "type"))
                    && title.equals(Json.s(f, "title"))) > 0) throw ApiError.badRequest("收藏夹已存在");
            JsonObject row = new JsonObject();
            row.addProperty("user_id", userId);
            row.addProperty("type", type);
            row.addProperty("title", title);
            row.addProperty("sort", store.count("favorites", f -> Json.i(f, "user_id") == userId) + 1);
            row.addProperty("is_open", true);
            return favorite(store, store.insert("favorites", "favorite_id", row));
        });

        // FavoriteApi.deleteFavorite: only an empty folder
        r.on("POST /api/deleteFavorite", req -> {
            int userId = req.requireUser();
            int id = req.num("favorite_id", 0);
            JsonObject f = store.first("favorites", x -> Json.i(x, "favorite_id") == id && Json.i(x, "user_id") == userId)
                    .orElseThrow(() -> ApiError.notFound("收藏夹不存在"));
            if (Json.i(favorite(store, f), "number") > 0) throw ApiError.badRequest("请先清空收藏夹");
            store.remove("favorites", x -> x == f);
            return null;
        });

        // FavoriteApi.collBook / collBookScore: status 1 collects the book or review into favorite_id, 2 uncollects it
        r.on("POST /api/collBook", req -> collect(store, req, "book", Json.i(requireBook(store, req), "book_id")));
        r.on("GET /api/collBookScore", req ->
                collect(store, req, "score", Json.i(store.require("scores", "score_id", req.num("score_id", 0), "书评"), "score_id")));
        // FavoriteApi.updateFavorite: renames one of the viewer's folders
        r.on("POST /api/updateFavorite", req -> {
            JsonObject f = ownFavorite(store, req.requireUser(), req.num("favorite_id", 0));
            String title = req.required("title", "请输入收藏夹名称");
            if (store.count("favorites", x -> x != f && Json.i(x, "user_id") == Json.i(f, "user_id")
                    && Json.s(x, "type").equals(Json.s(f, "type")) && title.equals(Json.s(x, "title"))) > 0) throw ApiError.badRequest("收藏夹已存在");
            f.addProperty("title", title);
            return favorite(store, f);
        });

        // FavoriteApi.batchCancelColl: type_ids "1,2" (the collected items' ids) out of the folder favorite_id
        r.on("POST /api/batchCancelColl", req -> {
            int favoriteId = Json.i(ownFavorite(store, req.requireUser(), req.num("favorite_id", 0)), "favorite_id");
            Set<String> ids = idSet(req.required("type_ids", "请选择收藏"));
            if (store.remove("collects", c -> Json.i(c, "favorite_id") == favoriteId && ids.contains(Json.s(c, "obj_id"))) == 0)
                throw ApiError.badRequest("未收藏");
            return null;
        });

        // FavoriteApi.batchMoveFavorite: type_ids from folder original_favorite_id to favorite_id (of the same type)
        r.on("GET /api/batchMoveFavorite", req -> {
            int userId = req.requireUser();
            JsonObject from = ownFavorite(store, userId, req.num("original_favorite_id", 0));
            JsonObject to = ownFavorite(store, userId, req.num("favorite_id", 0));
            if (!Json.s(from, "type").equals(Json.s(to, "type"))) throw ApiError.badRequest("收藏夹类型不同");
            Set<String> ids = idSet(req.required("type_ids", "请选择收藏"));
            List<JsonObject> rows = store.where("collects", c -> Json.i(c, "favorite_id") == Json.i(from, "favorite_id")
                    && ids.contains(Json.s(c, "obj_id")));
            if (rows.isEmpty()) throw ApiError.badRequest("未收藏");
            rows.forEach(c -> c.addProperty("favorite_id", Json.i(to, "favorite_id")));
            return null;
        });

        // FavoriteApi.batchUpdateFavoriteSort: favorite_list '[{"favorite_id":1,"sort":2},...]', higher sorts first
        r.on("POST /api/batchUpdateUserFavoriteSort", req -> {
            int userId = req.requireUser();
            for (JsonElement e : com.google.gson.JsonParser.parseString(req.required("favorite_list", "请选择收藏夹")).getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                ownFavorite(store, userId, Json.i(item, "favorite_id")).addProperty("sort", Json.i(item, "sort"));
            }
            return null;
        });
    }

    private static JsonObject ownFavorite(Store store, int userId, int favoriteId) {
        return store.first("favorites", f -> Json.i(f, "favorite_id") == favoriteId && Json.i(f, "user_id") == userId)
                .orElseThrow(() -> ApiError.notFound("收藏夹不存在"));
    }

    /** Status 1 collects the {@code type} item {@code objId} into the viewer's folder favorite_id (one of that type), 2 uncollects it. */
    static JsonElement collect(Store store, Request req, String type, int objId) {
        int userId = req.requireUser();
        Predicate<JsonObject> mine = c -> Json.i(c, "user_id") == userId && type.equals(Json.s(c, "obj_type")) && Json.i(c, "obj_id") == objId;
        if (req.num("status", 1) == 2) {
            if (store.remove("collects", mine) == 0) throw ApiError.badRequest("未收藏");
            return null;
        }
        int favoriteId = req.num("favorite_id", 0);
        if (store.count("favorites", f -> Json.i(f, "favorite_id") == favoriteId && Json.i(f, "user_id") == userId
                && type.equals(Json.s(f, "type"))) == 0) throw ApiError.badRequest("请选择收藏夹");
        if (store.count("collects", mine) > 0) throw ApiError.badRequest("已收藏");
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("obj_type", type);
        row.addProperty("obj_id", objId);
        row.addProperty("favorite_id", favoriteId);
        row.addProperty("create_time", Json.now());
        store.insert("collects", "collect_id", row);
        return null;
    }

    /** Shelf groups (BookApi): a reader's named groups and which of the reader's shelved books are in each. */
    static void registerShelfGroups(Router r, Store store) {
        // BookApi.listShelfGroup: the viewer's groups, as group rows of the shelf
        r.on("GET /api/listBookShelfGroup", req -> {
            int userId = req.requireUser();
            return Json.page(store.where("shelf_groups", g -> Json.i(g, "user_id") == userId).stream()
                    .map(g -> groupRow(store, userId, g)).collect(Collectors.toList()), req.page(), req.pageSize());
        });

        // BookApi.listBookByShelfGroup: the books in one of the viewer's groups, last read first
        r.on("GET /api/listBookByBookShelfGroup", req -> {
            int userId = req.requireUser();
            int groupId = Json.i(ownGroup(store, userId, req.num("group_id", 0)), "group_id");
            Views v = new Views(store, userId);
            List<JsonObject> books = store.where("shelves", s -> Json.i(s, "user_id") == userId && Json.i(s, "group_id") == groupId)
                    .stream().sorted(Comparator.comparing((JsonObject s) -> Json.s(s, "read_time")).reversed())
                    .map(s -> v.shelf(store.find("books", "book_id", Json.i(s, "book_id"))))
                    .collect(Collectors.toList());
            return Json.page(books, req.page(), req.pageSize());
        });

        // BookApi.createShelfGroup: @Query group_name
        r.on("GET /api/createBookShelfGroup", req -> {
            int userId = req.requireUser();
            String name = groupName(store, userId, req);
            JsonObject g = new JsonObject();
            g.addProperty("user_id", userId);
            g.addProperty("group_name", name);
            g.addProperty("create_time", Json.now());
            return groupRow(store, userId, store.insert("shelf_groups", "group_id", g));
        });

        // BookApi.updateShelfGroup: @Query group_id, group_name
        r.on("GET /api/updateBookShelfGroup", req -> {
            int userId = req.requireUser();
            JsonObject g = ownGroup(store, userId, req.num("group_id", 0));
            g.addProperty("group_name", groupName(store, userId, req));
            return groupRow(store, userId, g);
        });

        // BookApi.deleteShelfGroup: the group goes, its books stay on the shelf outside any group
        r.on("GET /api/deleteBookShelfGroup", req -> {
            int userId = req.requireUser();
            int groupId = Json.i(ownGroup(store, userId, req.num("group_id", 0)), "group_id");
            store.where("shelves", s -> Json.i(s, "user_id") == userId && Json.i(s, "group_id") == groupId)
                    .forEach(s -> s.addProperty("group_id", 0));
            store.remove("shelf_groups", g -> Json.i(g, "group_id") == groupId);
            return null;
        });

        // BookApi.moveShelfGroup: @Query group_id (where the books are), move_group_id (0 = no group), book_ids "1, 2"
        r.on("GET /api/moveBookShelfGroup", req -> {
            int userId = req.requireUser();
            int from = req.num("group_id", 0), to = req.num("move_group_id", 0);
            if (to != 0) ownGroup(store, userId, to);
            Set<String> ids = idSet(req.required("book_ids", "请选择书籍"));
            List<JsonObject> rows = store.where("shelves", s -> Json.i(s, "user_id") == userId
                    && Json.i(s, "group_id") == from && ids.contains(Json.s(s, "book_id")));
            if (rows.isEmpty()) throw ApiError.badRequest("书籍不在该分组中");
            rows.forEach(s -> s.addProperty("group_id", to));
            return null;
        });
        // BookApi.stickyBookShelf / updateNotice / setAutoSubscribe / setTracelessSubscribe: @Query book_id,
        // status 1 turns the shelf book's setting on, 2 off
        for (String[] setting : new String[][]{{"stickyBookByBookShelf", "is_sticky"}, {"updateNoticeByBookShelf", "is_update_notice"},
                {"userSetBookAutoSubscribe", "auto_subscribe"}, {"userSetBookTracelessSubscribe", "traceless_subscribe"}}) {
            r.on("GET /api/" + setting[0], req -> {
                JsonObject shelf = new Views(store, req.requireUser()).shelfRow(Json.i(requireBook(store, req), "book_id"));
                if (shelf == null) throw ApiError.badRequest("请先加入书架");
                int status = req.num("status", 0);
                if (status != 1 && status != 2) throw ApiError.badRequest("status 只能是 1 或 2");
                shelf.addProperty(setting[1], status == 1);
                return null;
            });
        }

        // BookApi.listRecommend: books for a reader of book_id that are not on the viewer's shelf, those of its type first
        r.on("GET /api/bookShelfRecommendList", req -> {
            Views v = new Views(store, req.userId);
            JsonObject book = requireBook(store, req);
            List<JsonObject> found = byHot(store.all("books"), b -> b != book && v.shelfRow(Json.i(b, "book_id")) == null);
            found.sort(Comparator.comparing((JsonObject b) -> Json.i(b, "second_type_id") != Json.i(book, "second_type_id")));
            return Json.page(found.stream().map(v::shelf).collect(Collectors.toList()), req.page(), req.pageSize());
        });
    }

    /** ShelfBean of a group: its name (also as title, which the shelf's rows show), book count and books. */
    static JsonObject groupRow(Store store, int userId, JsonObject g) {
        int groupId = Json.i(g, "group_id");
        Views v = new Views(store, userId);
        List<JsonObject> books = store.where("shelves", s -> Json.i(s, "user_id") == userId && Json.i(s, "group_id") == groupId)
                .stream().map(s -> store.find("books", "book_id", Json.i(s, "book_id"))).filter(b -> b != null)
                .collect(Collectors.toList());
        JsonObject row = new JsonObject();
        row.addProperty("group_id", groupId);
        row.addProperty("group_name", Json.s(g, "group_name"));
        row.addProperty("title", Json.s(g, "group_name"));
        row.addProperty("is_group", true);
        row.addProperty("is_shelf", true);
        row.addProperty("number", books.size());
        row.add("book_list", v.books(books));
        return Json.shape(Shapes.SHELF, row);
    }

    private static JsonObject ownGroup(Store store, int userId, int groupId) {
        JsonObject g = store.require("shelf_groups", "group_id", groupId, "分组");
        if (Json.i(g, "user_id") != userId) throw ApiError.notFound("分组不存在");
        return g;
    }

    private static String groupName(Store store, int userId, Request req) {
        String name = req.required("group_name", "请输入分组名称");
        if (store.count("shelf_groups", g -> Json.i(g, "user_id") == userId && name.equals(Json.s(g, "group_name"))) > 0) {
            throw ApiError.badRequest("分组已存在");
        }
        return name;
    }

    /** FavoriteItemBean */
    static JsonObject favorite(Store store, JsonObject f) {
        JsonObject out = f.deepCopy();
        int id = Json.i(f, "favorite_id");
        out.addProperty("number", store.count("collects", c -> Json.i(c, "favorite_id") == id));
        return out;
    }

    /** ScoreBean / BookReviewItemBean: the app reads score out of 10, the store keeps stars. */
    static JsonObject scoreView(Views v, JsonObject s) {
        JsonObject out = v.review(s);
        out.addProperty("score", Json.i(s, "score") * 2);
        out.addProperty("user_id", Json.i(s, "user_id"));
        out.add("tag", Json.arr(s, "tag"));
        out.add("image", Json.arr(s, "image"));
        int id = Json.i(s, "score_id");
        out.add("post_list", Json.array(v.store.where("comments", c -> "score".equals(Json.s(c, "obj_type"))
                && Json.i(c, "obj_id") == id && Json.i(c, "parent_id") == 0).stream().limit(2)
                .map(c -> comment(v, c)).collect(Collectors.toList())));
        return out;
    }

    /** The viewer's own comment post_id, of obj_type {@code type}; 404 for another's or another kind. */
    static JsonObject ownPost(Store store, Request req, String type) {
        int userId = req.requireUser();
        JsonObject post = store.require("comments", "comment_id", req.num("post_id", 0), "评论");
        if (!type.equals(Json.s(post, "obj_type")) || Json.i(post, "user_id") != userId) throw ApiError.notFound("评论不存在");
        return post;
    }

    /** Edits the viewer's own comment post_id of obj_type {@code type}: @Field content, image. */
    static JsonElement updatePost(Store store, Request req, String type) {
        JsonObject post = ownPost(store, req, type);
        post.addProperty("content", req.required("content", "请输入评论内容"));
        post.add("image", Json.strings(idSet(req.str("image"))));
        return comment(new Views(store, req.userId), post);
    }

    /** Deletes the viewer's own comment post_id of obj_type {@code type} with its replies. */
    static JsonElement deletePost(Store store, Request req, String type) {
        int id = Json.i(ownPost(store, req, type), "comment_id");
        store.remove("comments", c -> Json.i(c, "comment_id") == id || Json.i(c, "parent_id") == id);
        return null;
    }

    /** CommentData (and Reply): one comment with its replies. */
    /** Makes [row] a reply to comment [postId]: its target, its thread (the thread's first comment) and its author; returns that comment. */
    static JsonObject replyTo(Store store, JsonObject row, int postId, String what) {
        JsonObject post = store.require("comments", "comment_id", postId, what);
        row.addProperty("obj_type", Json.s(post, "obj_type"));
        row.addProperty("obj_id", Json.i(post, "obj_id"));
        row.addProperty("parent_id", Json.i(post, "parent_id") > 0 ? Json.i(post, "parent_id") : postId);
        row.addProperty("reply_user_id", Json.i(post, "user_id"));
        return post;
    }

    /** Stores [row] as the viewer's comment saying [content], now, and answers it as the comment lists show it. */
    static JsonObject insertComment(Store store, JsonObject row, int userId, String content) {
        row.addProperty("user_id", userId);
        row.addProperty("content", content);
        row.addProperty("create_time", Json.now());
        store.insert("comments", "comment_id", row);
        return comment(new Views(store, userId), row);
    }

    static JsonObject comment(Views v, JsonObject c) {
        int id = Json.i(c, "comment_id");
        JsonObject out = c.deepCopy();
        out.addProperty("post_id", id);
        out.addProperty("comment_post_id", Json.i(c, "parent_id"));
        out.addProperty("like_number", v.likes("post", id));
        out.addProperty("is_like", v.liked("post", id));
        out.add("user", v.userById(Json.i(c, "user_id")));
        out.add("reply_user", Json.i(c, "reply_user_id") > 0 ? v.userById(Json.i(c, "reply_user_id")) : null);
        if (!out.has("image")) out.add("image", new com.google.gson.JsonArray());
        List<JsonObject> replies = v.store.where("comments", x -> Json.i(x, "parent_id") == id);
        out.addProperty("reply_number", replies.size());
        out.add("reply_list", Json.array(replies.stream().limit(3).map(x -> comment(v, x)).collect(Collectors.toList())));
        return out;
    }

    /**
     * Chapter text as the app keeps chapter files (its AESUtils): Base64 of a random 16-byte IV
     * followed by the AES/CBC/PKCS5Padding ciphertext of the UTF-8 text, key "pushbook.chapter".
     */
    static String encryptChapter(String text) {
        try {
            byte[] iv = new byte[16];
            new java.security.SecureRandom().nextBytes(iv);
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(
                    "pushbook.chapter".getBytes(java.nio.charset.StandardCharsets.UTF_8), "AES"),
                    new javax.crypto.spec.IvParameterSpec(iv));
            byte[] body = cipher.doFinal(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            byte[] all = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, all, 0, iv.length);
            System.arraycopy(body, 0, all, iv.length, body.length);
            return java.util.Base64.getEncoder().encodeToString(all);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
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
