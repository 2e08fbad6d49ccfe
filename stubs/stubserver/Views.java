// Part of the stand-in backend for tests and the start command: store rows shaped as the app's models.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Turns store rows into the JSON of the app's model classes, as seen by one viewer (the logged-in
 * user or nobody): counts, "is_like"/"is_coll"/"is_shelf" flags and book facts (word count, last
 * chapter, ...) are computed from the store on every call.
 */
final class Views {
    final Store store;
    /** The logged-in user's id, or null. */
    final Integer viewer;

    Views(Store store, Integer viewer) {
        this.store = store;
        this.viewer = viewer;
    }

    // ---- users ----

    JsonObject userById(int userId) {
        return user(store.find("users", "user_id", userId));
    }

    /** Another user as shown in lists: no mobile, no token. */
    JsonObject user(JsonObject u) {
        if (u == null) return Json.shape(Shapes.USER_INFO, null);
        JsonObject out = self(u, "");
        if (!Objects.equals(viewer, Json.i(u, "user_id"))) out.addProperty("mobile", "");
        int id = Json.i(u, "user_id");
        out.addProperty("follow_status", viewer == null ? 0 : followStatus(viewer, id));
        return out;
    }

    /** The user's own profile (UserInfoBean), with the given token (may be ""). */
    JsonObject self(JsonObject u, String token) {
        int id = Json.i(u, "user_id");
        JsonObject out = Json.shape(Shapes.USER_INFO, u);
        out.addProperty("token", token);
        out.addProperty("access_token", token);
        out.addProperty("fans_number", store.count("follows", f -> Json.i(f, "follow_user_id") == id));
        out.addProperty("follow_number", store.count("follows", f -> Json.i(f, "user_id") == id));
        out.addProperty("medal_number", store.count("user_medals", m -> Json.i(m, "user_id") == id
                && store.find("medals", "medal_id", Json.i(m, "medal_id")) != null));
        out.addProperty("new_message_total_number",
                store.count("messages", m -> Json.i(m, "user_id") == id && !Json.b(m, "is_read")));
        return out;
    }

    /** 0 not followed, 1 followed, 2 followed both ways (相互关注). */
    int followStatus(int userId, int otherId) {
        return !follows(userId, otherId) ? 0 : follows(otherId, userId) ? 2 : 1;
    }

    boolean follows(int userId, int otherId) {
        return store.count("follows", f -> Json.i(f, "user_id") == userId && Json.i(f, "follow_user_id") == otherId) > 0;
    }

    // ---- likes, collects, replies ----

    int likes(String objType, int objId) {
        return store.count("likes", r -> objType.equals(Json.s(r, "obj_type")) && Json.i(r, "obj_id") == objId);
    }

    int collects(String objType, int objId) {
        return store.count("collects", r -> objType.equals(Json.s(r, "obj_type")) && Json.i(r, "obj_id") == objId);
    }

    int replies(String objType, int objId) {
        return store.count("comments", r -> objType.equals(Json.s(r, "obj_type")) && Json.i(r, "obj_id") == objId);
    }

    boolean liked(String objType, int objId) {
        return viewer != null && store.count("likes", r -> Json.i(r, "user_id") == viewer
                && objType.equals(Json.s(r, "obj_type")) && Json.i(r, "obj_id") == objId) > 0;
    }

    boolean collected(String objType, int objId) {
        return viewer != null && store.count("collects", r -> Json.i(r, "user_id") == viewer
                && objType.equals(Json.s(r, "obj_type")) && Json.i(r, "obj_id") == objId) > 0;
    }

    // ---- books and chapters ----

    List<JsonObject> chapters(int bookId) {
        return store.where("chapters", c -> Json.i(c, "book_id") == bookId).stream()
                .sorted(Comparator.comparingInt(c -> Json.i(c, "sort")))
                .collect(Collectors.toList());
    }

    static int words(JsonObject chapter) {
        return Json.s(chapter, "content").replaceAll("\\s", "").length();
    }

    static boolean isPaid(JsonObject chapter) {
        return Json.d(chapter, "price") > 0;
    }

    boolean subscribed(JsonObject chapter) {
        int chapterId = Json.i(chapter, "chapter_id");
        return !isPaid(chapter) || viewer != null && store.count("subscriptions",
                s -> Json.i(s, "user_id") == viewer && Json.i(s, "chapter_id") == chapterId) > 0;
    }

    JsonObject shelfRow(int bookId) {
        if (viewer == null) return null;
        return store.first("shelves", s -> Json.i(s, "user_id") == viewer && Json.i(s, "book_id") == bookId).orElse(null);
    }

    List<JsonObject> scores(int bookId) {
        return store.where("scores", s -> Json.i(s, "book_id") == bookId);
    }

    String typeName(int typeId) {
        return Json.s(store.find("book_types", "type_id", typeId), "type_name");
    }

    /**
     * A copy of a book row with the facts the app shows: word count and last chapter from its
     * chapters, score from its reviews, type and progress names.
     */
    JsonObject bookFacts(JsonObject b) {
        int bookId = Json.i(b, "book_id");
        JsonObject out = b.deepCopy();
        List<JsonObject> chapters = chapters(bookId);
        int words = chapters.stream().mapToInt(Views::words).sum();
        out.addProperty("word_number", words);
        out.addProperty("word_number_name", Json.wordsName(words));
        out.addProperty("chapter_number", chapters.size());
        if (!chapters.isEmpty()) {
            JsonObject last = chapters.get(chapters.size() - 1);
            out.addProperty("last_chapter_id", Json.i(last, "chapter_id"));
            out.addProperty("last_chapter_title", Json.s(last, "title"));
            out.addProperty("last_chapter_time", Json.s(last, "update_time"));
            out.addProperty("last_update_time", Json.s(last, "update_time"));
        }
        List<JsonObject> scores = scores(bookId);
        double avg = scores.stream().mapToInt(s -> Json.i(s, "score")).average().orElse(0);
        out.addProperty("score", String.format("%.1f", avg * 2)); // reviews give 1-5 stars, books show /10
        out.addProperty("score_people_number", scores.size());
        out.addProperty("process_name", "finish".equals(Json.s(b, "process")) ? "完结" : "连载");
        out.addProperty("second_type_name", typeName(Json.i(b, "second_type_id")));
        JsonArray image = new JsonArray();
        image.add(Json.s(b, "cover"));
        out.add("image", image);
        out.addProperty("is_self", viewer != null && viewer == Json.i(b, "author_id"));
        return out;
    }

    /** BookBean */
    JsonObject book(JsonObject b) {
        return Json.shape(Shapes.BOOK, bookFacts(b));
    }

    JsonArray books(List<JsonObject> rows) {
        return Json.array(rows.stream().map(this::book).collect(Collectors.toList()));
    }

    /** ShelfBean for a book, whether or not it is on the viewer's shelf. */
    JsonObject shelf(JsonObject b) {
        JsonObject facts = bookFacts(b);
        JsonObject row = shelfRow(Json.i(b, "book_id"));
        facts.addProperty("is_shelf", row != null);
        if (row != null) {
            int readId = Json.i(row, "read_chapter_id");
            JsonObject read = store.find("chapters", "chapter_id", readId);
            facts.addProperty("group_id", Json.i(row, "group_id"));
            facts.addProperty("is_sticky", Json.b(row, "is_sticky"));
            facts.addProperty("read_chapter_id", readId);
            facts.addProperty("read_chapter_title", Json.s(read, "title"));
            facts.addProperty("read_chapter_time", Json.s(row, "read_time"));
            facts.addProperty("is_update", Json.s(facts, "last_chapter_time").compareTo(Json.s(row, "read_time")) > 0);
            facts.addProperty("auto_subscribe", Json.b(row, "auto_subscribe"));
            facts.addProperty("traceless_subscribe", Json.b(row, "traceless_subscribe"));
            facts.addProperty("is_update_notice", Json.b(row, "is_update_notice"));
        }
        return Json.shape(Shapes.SHELF, facts);
    }

    /** NovelDetailBean */
    JsonObject novelDetail(JsonObject b) {
        int bookId = Json.i(b, "book_id");
        JsonObject facts = bookFacts(b);
        JsonObject shelf = shelfRow(bookId);
        facts.addProperty("is_shelf", shelf != null);
        facts.addProperty("auto_subscribe", shelf != null && Json.b(shelf, "auto_subscribe"));
        facts.addProperty("traceless_subscribe", shelf != null && Json.b(shelf, "traceless_subscribe"));
        facts.addProperty("is_update_notice", shelf != null && Json.b(shelf, "is_update_notice"));
        facts.addProperty("is_coll", collected("book", bookId));
        facts.addProperty("is_can_read", Json.i(facts, "chapter_number") > 0);
        facts.addProperty("is_ten_thousand_subscribe", Json.i(b, "subscribe_number") >= 10000);
        List<JsonObject> scores = scores(bookId);
        JsonObject mine = viewer == null ? null
                : scores.stream().filter(s -> Json.i(s, "user_id") == viewer).findFirst().orElse(null);
        facts.addProperty("is_added_score", mine != null);
        facts.addProperty("score_id", Json.i(mine, "score_id"));
        JsonArray stats = new JsonArray();
        for (int star = 5; star >= 1; star--) {
            final int s = star;
            int n = (int) scores.stream().filter(r -> Json.i(r, "score") == s).count();
            JsonObject stat = new JsonObject();
            stat.addProperty("number", n);
            stat.addProperty("percentage", scores.isEmpty() ? 0.0 : (double) n / scores.size());
            stat.addProperty("title", s + "星");
            stat.addProperty("type", s);
            stats.add(stat);
        }
        facts.add("score_statistics", stats);
        facts.add("booklist", Json.array(store.where("booklists", l -> Json.arr(l, "book_ids").contains(b.get("book_id")))
                .stream().map(this::booklist).collect(Collectors.toList())));
        facts.add("similar", books(store.where("books", o -> Json.i(o, "book_id") != bookId
                && Json.i(o, "second_type_id") == Json.i(b, "second_type_id"))));
        JsonArray tags = Json.arr(b, "tag");
        facts.add("tag_rank_book", books(store.where("books", o -> Json.i(o, "book_id") != bookId
                && Json.arr(o, "tag").asList().stream().anyMatch(tags::contains))));
        return Json.shape(Shapes.NOVEL_DETAIL, facts);
    }

    // ---- book lists, reviews, threads, articles, ads ----

    /** BookListItemBean */
    JsonObject booklist(JsonObject l) {
        int id = Json.i(l, "booklist_id");
        JsonObject out = l.deepCopy();
        JsonArray books = new JsonArray();
        JsonArray images = new JsonArray();
        int sort = 0;
        for (JsonElement bookId : Json.arr(l, "book_ids")) {
            JsonObject b = store.find("books", "book_id", bookId.getAsInt());
            if (b == null) continue;
            JsonObject item = Json.shape(Shapes.BOOKLIST_BOOK, b);
            item.addProperty("booklist_id", id);
            item.addProperty("sort", ++sort);
            books.add(item);
            if (images.size() < 3) images.add(Json.s(b, "cover"));
        }
        out.add("books", books);
        out.add("image", images);
        out.addProperty("book_number", books.size());
        out.addProperty("number_name", "共" + books.size() + "本");
        out.addProperty("like_number", likes("booklist", id));
        out.addProperty("coll_number", collects("booklist", id));
        out.addProperty("reply_number", replies("booklist", id));
        out.addProperty("is_like", liked("booklist", id));
        out.addProperty("is_coll", collected("booklist", id));
        out.addProperty("is_self", viewer != null && viewer == Json.i(l, "user_id"));
        out.add("user", userById(Json.i(l, "user_id")));
        return Json.shape(Shapes.BOOKLIST, out);
    }

    /** BookRecommendCommentItemBean: a book review with its book. */
    JsonObject review(JsonObject s) {
        int id = Json.i(s, "score_id");
        JsonObject out = s.deepCopy();
        JsonObject b = store.find("books", "book_id", Json.i(s, "book_id"));
        out.add("book", b == null ? null : book(b));
        out.addProperty("title", Json.s(b, "title"));
        out.addProperty("info", Json.s(s, "content"));
        out.addProperty("like_number", likes("score", id));
        out.addProperty("coll_number", collects("score", id));
        out.addProperty("reply_number", replies("score", id));
        out.addProperty("is_like", liked("score", id));
        out.addProperty("is_coll", collected("score", id));
        out.addProperty("is_self", viewer != null && viewer == Json.i(s, "user_id"));
        out.add("user", userById(Json.i(s, "user_id")));
        return Json.shape(Shapes.RECOMMEND_COMMENT, out);
    }

    /** The common parts of a forum thread (ForumItemBean and ForumHomeListItemBean). */
    JsonObject threadFacts(JsonObject t) {
        int id = Json.i(t, "thread_id");
        JsonObject out = t.deepCopy();
        String content = Json.s(t, "content");
        out.addProperty("info", content.length() > 60 ? content.substring(0, 60) + "…" : content);
        out.addProperty("category_name",
                Json.s(store.find("thread_categories", "category_id", Json.i(t, "category_id")), "category_name"));
        out.addProperty("like_number", likes("thread", id));
        out.addProperty("coll_number", collects("thread", id));
        out.addProperty("reply_number", replies("thread", id));
        out.addProperty("is_like", liked("thread", id));
        out.addProperty("is_coll", collected("thread", id));
        out.add("user", userById(Json.i(t, "user_id")));
        return out;
    }

    /** ForumItemBean */
    JsonObject thread(JsonObject t) {
        return Json.shape(Shapes.THREAD, threadFacts(t));
    }

    /** ForumHomeListItemBean for a thread (article_id 0). */
    JsonObject communityThread(JsonObject t) {
        return Json.shape(Shapes.COMMUNITY_ITEM, threadFacts(t));
    }

    /** ForumHomeListItemBean for a column article (thread_id 0; category is the column). */
    JsonObject communityArticle(JsonObject a) {
        int id = Json.i(a, "article_id");
        JsonObject out = a.deepCopy();
        out.addProperty("category_id", Json.i(a, "column_id"));
        out.addProperty("category_name", Json.s(store.find("columns", "column_id", Json.i(a, "column_id")), "title"));
        out.addProperty("like_number", likes("column_article", id));
        out.addProperty("coll_number", collects("column_article", id));
        out.addProperty("reply_number", replies("column_article", id));
        out.addProperty("is_like", liked("column_article", id));
        out.addProperty("is_coll", collected("column_article", id));
        out.add("user", userById(Json.i(a, "user_id")));
        return Json.shape(Shapes.COMMUNITY_ITEM, out);
    }

    /** ADBeans placed at {@code position} ("home", "forum", "float", ...). */
    JsonArray ads(String position) {
        return Json.array(store.where("ads", a -> position.equals(Json.s(a, "position"))).stream()
                .map(a -> Json.shape(Shapes.AD, a)).collect(Collectors.toList()));
    }
}
