// Part of the stand-in backend for tests and the start command: library filters, rankings, tags, search, author pages.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** StackRoomApi endpoints of the library screens (the library list itself is in BookRoutes). */
final class StackRoomRoutes {
    private StackRoomRoutes() {
    }

    /** ui.book.model.AuthorBean; ui.stackroom.model LabelWallItemBean(Old), FilterItemBean, Filter, ListBookRankTypeBean. */
    static final String AUTHOR = "author_id:i book_number:i book_word_number:i author_nickname:s info:s is_black:b book_list:l";
    static final String TAG = "book_number:i tag_id:i title:s is_category:i is_plot:i is_role:i isSelected:b isHeader:b";
    static final String CONDITION = "list:l title:s type:s input_type:s first_type_id:i isHide:b";
    static final String OPTION = "title:s value:i isSelected:b type:i";
    static final String RANK_TYPE = "date_type_list:l rank_type:s rank_type_name:s";

    static void register(Router r, Store store) {
        // searchPage: hot search words (the most popular titles) and the search page's ads
        r.on("GET /api/searchPage", req -> {
            Views v = new Views(store, req.userId);
            JsonObject out = new JsonObject();
            out.add("ad_list", v.ads("search"));
            out.add("hot_search_words", Json.strings(BookRoutes.byHot(store.all("books"), b -> true).stream()
                    .limit(8).map(b -> Json.s(b, "title")).collect(Collectors.toList())));
            return out;
        });

        // searchBook: books whose title, author or introduction holds the words
        r.on("GET /api/searchBook", req -> {
            Views v = new Views(store, req.userId);
            String words = req.required("search_value", "请输入搜索内容").toLowerCase(Locale.ROOT);
            List<JsonObject> found = facts(v, store.where("books", b -> Json.s(b, "title").toLowerCase(Locale.ROOT).contains(words)
                    || Json.s(b, "author_nickname").toLowerCase(Locale.ROOT).contains(words)
                    || Json.s(b, "info").toLowerCase(Locale.ROOT).contains(words)));
            return page(v, sorted(found, req.str("sort_field")), req);
        });

        // searchBookByTag: books carrying every tag in search_value ("热血,升级"), narrowed by the filters
        r.on("GET /api/searchBookByTag", req -> {
            Views v = new Views(store, req.userId);
            Set<String> tags = BookRoutes.idSet(req.str("search_value"));
            List<JsonObject> found = facts(v, store.where("books", b -> Json.arr(b, "tag").asList().stream()
                    .map(JsonElement::getAsString).collect(Collectors.toSet()).containsAll(tags)));
            return page(v, sorted(filtered(v, store, req, found), req.str("sort_field")), req);
        });

        // searchAuthor: authors whose name holds the words, with their books
        r.on("GET /api/searchAuthor", req -> {
            Views v = new Views(store, req.userId);
            String words = req.required("search_value", "请输入搜索内容").toLowerCase(Locale.ROOT);
            Map<Integer, List<JsonObject>> byAuthor = new LinkedHashMap<>();
            BookRoutes.byHot(store.all("books"), b -> Json.s(b, "author_nickname").toLowerCase(Locale.ROOT).contains(words))
                    .forEach(b -> byAuthor.computeIfAbsent(Json.i(b, "author_id"), k -> new ArrayList<>()).add(b));
            return Json.page(byAuthor.keySet().stream().map(id -> author(v, store, id)).collect(Collectors.toList()),
                    req.page(), req.pageSize());
        });

        // listBookByAuthor: an author's books, most popular first, with the author
        r.on("GET /api/listBookByAuthor", req -> {
            Views v = new Views(store, req.userId);
            int authorId = req.num("author_id", 0);
            List<JsonObject> books = BookRoutes.byHot(store.all("books"), b -> Json.i(b, "author_id") == authorId);
            if (books.isEmpty()) throw ApiError.notFound("作者不存在");
            JsonObject page = Json.page(books.stream().map(v::book).collect(Collectors.toList()), req.page(), req.pageSize());
            page.add("author", author(v, store, authorId));
            return page;
        });

        // listTag: every tag with the number of books carrying it, most used first
        r.on("GET /api/listTag", req -> Json.page(tagsByUse(store).stream().map(t -> Json.shape(TAG, t))
                .collect(Collectors.toList()), req.page(), req.pageSize()));

        // listTagWall: the tags grouped by kind
        r.on("GET /api/listTagWall", req -> {
            JsonArray groups = new JsonArray();
            for (JsonObject kind : store.all("tag_kinds")) {
                String type = Json.s(kind, "type");
                JsonObject g = new JsonObject();
                g.addProperty("type", type);
                g.addProperty("type_name", Json.s(kind, "type_name"));
                g.add("list", Json.array(tagsByUse(store).stream().filter(t -> Json.i(t, "is_" + type) == 1)
                        .map(t -> Json.shape(TAG, t)).collect(Collectors.toList())));
                groups.add(g);
            }
            JsonObject out = new JsonObject();
            out.add("type_tag_list", groups);
            return out;
        });

        // bookScreenCondition: the library's filter groups and their options
        r.on("GET /api/bookScreenCondition", req -> Json.array(store.all("screen_conditions").stream().map(c -> {
            JsonObject out = Json.shape(CONDITION, c);
            out.add("list", Json.array(options(store, c).stream().map(o -> Json.shape(OPTION, o)).collect(Collectors.toList())));
            return out;
        }).collect(Collectors.toList())));

        // getBookZoneFilter / listBookZoneScreenConditions: the book zone's filter groups, the types of
        // each channel, the sources and the orders listBookZone takes
        r.on("GET /api/bookZoneScreenCondition", req -> {
            JsonObject out = new JsonObject();
            JsonArray channels = new JsonArray();
            for (JsonObject channel : store.where("book_types", t -> Json.i(t, "parent_id") == 0)) {
                List<JsonObject> types = new ArrayList<>(List.of(zoneFilter("全部", "0")));
                store.where("book_types", t -> Json.i(t, "parent_id") == Json.i(channel, "type_id"))
                        .forEach(t -> types.add(zoneFilter(Json.s(t, "type_name"), Json.s(t, "type_id"))));
                channels.add(zoneGroup(Json.s(channel, "type_name"), "second_type_id", types));
            }
            JsonObject typeList = zoneFilter("分类", "");
            typeList.addProperty("type", "second_type_id");
            typeList.add("list", channels);
            out.add("type_list", typeList);
            store.first("screen_conditions", c -> "source".equals(Json.s(c, "type"))).ifPresent(c -> out.add("source",
                    zoneGroup(Json.s(c, "title"), "source", options(store, c).stream()
                            .map(o -> zoneFilter(Json.s(o, "title"), Json.s(o, "value"))).collect(Collectors.toList()))));
            out.add("sort_field", zoneGroup("排序", "sort_field", List.of(zoneFilter("首订", "first_subscribe"),
                    zoneFilter("人气", "hot_value"), zoneFilter("字数", "word_number"), zoneFilter("更新", "last_chapter_time"))));
            return out;
        });

        // listBookRankType: the rankings and their periods
        r.on("GET /api/listBookRankType", req -> Json.page(store.all("rank_types").stream()
                .map(t -> Json.shape(RANK_TYPE, t)).collect(Collectors.toList()), 1, 100));

        // listBookRank / listBookRankByScreen: books ordered by the ranking's measure, narrowed by the filters
        Router.Handler rank = req -> {
            Views v = new Views(store, req.userId);
            String type = req.required("rank_type", "请选择榜单");
            JsonObject rankType = store.first("rank_types", t -> type.equals(Json.s(t, "rank_type")))
                    .orElseThrow(() -> ApiError.badRequest("未知的榜单: " + type));
            String date = req.str("date_type");
            JsonArray periods = Json.arr(rankType, "date_type_list"); // a ranking without periods ignores date_type
            if (!date.isEmpty() && !periods.isEmpty() && periods.asList().stream()
                    .noneMatch(d -> date.equals(Json.s(d.getAsJsonObject(), "date_type")))) {
                throw ApiError.badRequest("榜单" + Json.s(rankType, "rank_type_name") + "没有周期: " + date);
            }
            List<JsonObject> found = filtered(v, store, req, facts(v, store.all("books")));
            return page(v, sorted(found, Json.s(rankType, "sort_field")), req);
        };
        r.on("GET /api/listBookRank", rank);
        r.on("GET /api/listBookRankByScreen", rank);
    }

    /** The option rows of one filter group; the channel and type groups list the stored book types. */
    private static List<JsonObject> options(Store store, JsonObject condition) {
        String type = Json.s(condition, "type");
        List<JsonObject> out = new ArrayList<>();
        if (type.equals("first_type_id") || type.equals("second_type_id")) {
            out.add(option("全部", 0));
            store.where("book_types", t -> (Json.i(t, "parent_id") == 0) == type.equals("first_type_id"))
                    .forEach(t -> out.add(option(Json.s(t, "type_name"), Json.i(t, "type_id"))));
        } else {
            Json.arr(condition, "options").forEach(o -> out.add(o.getAsJsonObject()));
        }
        return out;
    }

    /** ui.book.model.BookFilter: one option of the book zone's filter, or a group of them. */
    private static JsonObject zoneFilter(String title, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("value", value);
        return o;
    }

    private static JsonObject zoneGroup(String title, String type, List<JsonObject> list) {
        JsonObject group = zoneFilter(title, "");
        group.addProperty("type", type);
        group.add("list", Json.array(list));
        return group;
    }

    private static JsonObject option(String title, int value) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("value", value);
        return o;
    }

    /**
     * Names of the chosen options of a filter group: the app sends option values ("1,2"), the
     * books hold names ("连载", "原创"). Value 0 is 全部 and chooses nothing.
     */
    static Set<String> optionNames(Store store, String type, Set<String> values) {
        Set<String> names = new java.util.LinkedHashSet<>(values);
        names.remove("0"); // 0 = 全部
        store.first("screen_conditions", c -> type.equals(Json.s(c, "type"))).ifPresent(c -> options(store, c).forEach(o -> {
            if (Json.i(o, "value") != 0 && values.contains(Json.s(o, "value"))) names.add(Json.s(o, "title"));
        }));
        return names;
    }

    private static List<JsonObject> facts(Views v, List<JsonObject> books) {
        return books.stream().map(v::bookFacts).collect(Collectors.toList());
    }

    /** The library filters (channel, type, progress, source, word count, readable, not on shelf, not reviewed). */
    private static List<JsonObject> filtered(Views v, Store store, Request req, List<JsonObject> books) {
        Set<String> channels = BookRoutes.idSet(req.str("first_type_id"));
        channels.remove("0");
        Set<String> types = BookRoutes.idSet(req.str("second_type_id"));
        types.remove("0");
        Set<String> updates = optionNames(store, "update_type", BookRoutes.idSet(req.str("update_type")));
        Set<String> sources = optionNames(store, "source", BookRoutes.idSet(req.str("source")));
        int minWords = req.num("min_word_number", 0), maxWords = req.num("max_word_number", 0);
        Predicate<JsonObject> keep = f -> (channels.isEmpty() || channels.contains(Json.s(f, "first_type_id")))
                && (types.isEmpty() || types.contains(Json.s(f, "second_type_id")))
                && (updates.isEmpty() || updates.contains(Json.s(f, "process_name")))
                && (sources.isEmpty() || sources.contains(Json.s(f, "source_name")))
                && (minWords <= 0 || Json.i(f, "word_number") >= minWords)
                && (maxWords <= 0 || Json.i(f, "word_number") <= maxWords)
                && (req.num("is_can_read", 0) != 1 || Json.i(f, "chapter_number") > 0)
                && (req.num("is_exclude_selected", 0) != 1 || v.shelfRow(Json.i(f, "book_id")) == null)
                && (req.num("is_filter_added_score", 0) != 1 || v.scores(Json.i(f, "book_id")).stream()
                .noneMatch(s -> req.userId != null && Json.i(s, "user_id") == req.userId));
        return books.stream().filter(keep).collect(Collectors.toList());
    }

    /** Highest first by a numeric field, newest first by a time field; "" is by popularity. */
    private static List<JsonObject> sorted(List<JsonObject> facts, String field) {
        String key = field.isBlank() ? "hot_value" : field.trim();
        Comparator<JsonObject> order;
        if (Set.of("last_chapter_time", "create_time").contains(key)) {
            order = Comparator.comparing(f -> Json.s(f, key));
        } else if (Set.of("hot_value", "word_number", "score", "score_people_number", "subscribe_number",
                "first_subscribe", "reply_number", "book_id").contains(key)) {
            order = Comparator.comparingDouble(f -> Json.d(f, key));
        } else {
            throw ApiError.badRequest("不支持的排序: " + key);
        }
        List<JsonObject> out = new ArrayList<>(facts);
        out.sort(order.reversed());
        return out;
    }

    private static JsonObject page(Views v, List<JsonObject> facts, Request req) {
        return Json.page(facts.stream().map(f -> Json.shape(Shapes.BOOK, f)).collect(Collectors.toList()), req.page(), req.pageSize());
    }

    /** AuthorBean from the author's books (the author need not be a user of the app). */
    private static JsonObject author(Views v, Store store, int authorId) {
        List<JsonObject> books = BookRoutes.byHot(store.all("books"), b -> Json.i(b, "author_id") == authorId);
        JsonObject user = store.find("users", "user_id", authorId);
        JsonObject out = new JsonObject();
        out.addProperty("author_id", authorId);
        out.addProperty("author_nickname", books.isEmpty() ? Json.s(user, "nickname") : Json.s(books.get(0), "author_nickname"));
        out.addProperty("info", user == null ? "" : Json.s(user, "sign"));
        out.addProperty("book_number", books.size());
        out.addProperty("book_word_number", books.stream().mapToInt(b -> Json.i(v.bookFacts(b), "word_number")).sum());
        out.add("book_list", v.books(books));
        return Json.shape(AUTHOR, out);
    }

    /** The stored tags with how many books carry each, most used first. */
    private static List<JsonObject> tagsByUse(Store store) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.all("tags")) {
            JsonObject o = t.deepCopy();
            JsonElement title = t.get("title");
            o.addProperty("book_number", store.count("books", b -> Json.arr(b, "tag").contains(title)));
            for (JsonObject kind : store.all("tag_kinds")) {
                o.addProperty("is_" + Json.s(kind, "type"), Json.s(t, "type").equals(Json.s(kind, "type")) ? 1 : 0);
            }
            out.add(o);
        }
        out.sort(Comparator.comparingInt((JsonObject o) -> Json.i(o, "book_number")).reversed());
        return out;
    }
}
