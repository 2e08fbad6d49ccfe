// Part of the stand-in backend for tests and the start command: forum categories, threads, replies, events.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * ForumApi endpoints besides listEmoticon and listThread (those are in {@link CommunityRoutes}).
 * Threads are rows of "threads"; a thread's replies are "comments" rows with obj_type "thread",
 * and a reply to a reply has obj_type "thread_post" with obj_id the reply's comment_id. Likes of
 * threads and replies are "likes" rows with obj_type "thread" / "thread_post".
 */
final class ForumRoutes {
    private ForumRoutes() {
    }

    /** ui.forum.model.CategoryBean */
    static final String CATEGORY = "category_id:i category_name:s category_info:s";

    /** ui.book.model.CommentData (one reply under a thread) and Reply (a reply to it) */
    static final String POST = "content:s create_time:s image:l is_essence:b is_like:b is_sticky:b book_id:i"
            + " chapter_id:i segment_id:i like_number:i obj_id:i obj_type:s post_id:i reply_list:l reply_number:i"
            + " reply_user:o status:i user:o";
    static final String REPLY = "content:s image:l obj_id:i obj_type:s post_id:i chapter_id:i segment_id:i"
            + " comment_post_id:i reply_user:o user:o reply_post:o";

    /** ui.book.model.CommentBean */
    static final String POST_PAGE = "data:l score:o comment:o chapter:o total:i";

    static void register(Router r, Store store) {
        // ForumApi.listCategories: type "all" (browsing) or "create" (the categories a new thread may go in)
        r.on("GET /api/listThreadCategory", req -> {
            List<JsonObject> all = store.all("thread_categories").stream()
                    .filter(c -> !"create".equals(req.str("type")) || !Json.b(c, "is_admin_only"))
                    .map(c -> Json.shape(CATEGORY, c)).collect(Collectors.toList());
            return Json.page(all, 1, Math.max(1, all.size()));
        });

        // ForumApi.listThreadByCategory: one category, by heat, last reply or creation time
        r.on("GET /api/listThreadByCategory", req -> {
            Views v = new Views(store, req.userId);
            int categoryId = req.num("category_id", 0);
            store.require("thread_categories", "category_id", categoryId, "分类");
            String sort = req.str("sort_field").trim();
            Comparator<JsonObject> order = switch (sort) {
                case "", "hot_value" -> Comparator.comparingInt(t -> heat(v, t));
                case "last_post_time" -> Comparator.comparing(t -> lastPostTime(store, t));
                case "create_time" -> Comparator.comparing(t -> Json.s(t, "create_time"));
                default -> throw ApiError.badRequest("不支持的排序: " + sort);
            };
            List<JsonObject> threads = store.where("threads", t -> Json.i(t, "category_id") == categoryId);
            threads.sort(order.reversed());
            return threadPage(v, threads, req);
        });

        // ForumApi.listThreadByUserId: a user's threads, newest first
        r.on("GET /api/listThreadByUserId", req -> {
            int userId = req.num("user_id", 0);
            return threadPage(new Views(store, req.userId), Json.newestFirst(store.where("threads", t -> Json.i(t, "user_id") == userId)), req);
        });

        // ForumApi.listUserReleaseByThread: the viewer's own threads
        r.on("GET /api/listUserReleaseByThread", req -> {
            int userId = req.requireUser();
            return threadPage(new Views(store, userId), Json.newestFirst(store.where("threads", t -> Json.i(t, "user_id") == userId)), req);
        });

        // ForumApi.searchThread: threads whose title or content holds the words
        r.on("GET /api/searchThread", req -> {
            String words = req.str("search_value").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> found = Json.newestFirst(store.where("threads", t -> !words.isEmpty()
                    && (Json.s(t, "title") + " " + Json.s(t, "content")).toLowerCase(Locale.ROOT).contains(words)));
            return threadPage(new Views(store, req.userId), found, req);
        });

        // ForumApi.getThreadDetail
        r.on("GET /api/getThreadDetail", req -> new Views(store, req.userId)
                .thread(store.require("threads", "thread_id", req.num("thread_id", 0), "帖子")));

        // ForumApi.createThread
        r.on("POST /api/createThread", req -> {
            int userId = req.requireUser();
            int categoryId = req.num("category_id", 0);
            store.require("thread_categories", "category_id", categoryId, "分类");
            JsonObject t = new JsonObject();
            t.addProperty("category_id", categoryId);
            t.addProperty("user_id", userId);
            t.addProperty("title", req.required("title", "请输入标题"));
            t.addProperty("content", req.required("content", "请输入内容"));
            t.add("image", new JsonArray());
            t.addProperty("is_sticky", false);
            t.addProperty("is_essence", false);
            t.addProperty("create_time", Json.now());
            t.addProperty("update_time", Json.now());
            return new Views(store, userId).thread(store.insert("threads", "thread_id", t));
        });

        // ForumApi.updateThread: the author edits title and content
        r.on("POST /api/updateThread", req -> {
            JsonObject t = ownThread(store, req);
            t.addProperty("title", req.required("title", "请输入标题"));
            t.addProperty("content", req.required("content", "请输入内容"));
            t.addProperty("update_time", Json.now());
            return new Views(store, req.userId).thread(t);
        });

        // ForumApi.deleteThread: the author removes a thread with its replies and likes
        r.on("POST /api/deleteThread", req -> {
            JsonObject t = ownThread(store, req);
            int id = Json.i(t, "thread_id");
            store.remove("threads", row -> row == t);
            store.remove("comments", c -> "thread".equals(Json.s(c, "obj_type")) && Json.i(c, "obj_id") == id);
            store.remove("likes", l -> "thread".equals(Json.s(l, "obj_type")) && Json.i(l, "obj_id") == id);
            return null;
        });

        // ForumApi.listPosts: a thread's replies, most_hot / most_new / most_old
        // with post_id (the reply screen, which sends thread 0): that reply to the thread, and the replies to it newest first
        r.on("GET /api/listForumThreadPost", req -> {
            Views v = new Views(store, req.userId);
            int threadId = req.num("thread_id", 0), postId = req.num("post_id", 0);
            if (postId > 0) {
                return Json.commentWithReplies(store.require("comments", "comment_id", postId, "回复"),
                        store.where("comments", x -> "thread_post".equals(Json.s(x, "obj_type")) && Json.i(x, "obj_id") == postId),
                        x -> post(v, x), req.page(), req.pageSize());
            }
            store.require("threads", "thread_id", threadId, "帖子");
            List<JsonObject> posts = store.where("comments",
                    c -> "thread".equals(Json.s(c, "obj_type")) && Json.i(c, "obj_id") == threadId);
            Comparator<JsonObject> byTime = Comparator.comparing(c -> Json.s(c, "create_time"));
            switch (req.str("type").isEmpty() ? "most_hot" : req.str("type")) {
                case "most_hot" -> posts.sort(Comparator.comparingInt((JsonObject c) -> v.likes("thread_post", Json.i(c, "comment_id")))
                        .thenComparing(byTime).reversed());
                case "most_new" -> posts.sort(byTime.reversed());
                case "most_old" -> posts.sort(byTime);
                default -> throw ApiError.badRequest("未知的排序: " + req.str("type"));
            }
            JsonObject page = Json.page(posts.stream().map(c -> post(v, c)).collect(Collectors.toList()), req.page(), req.pageSize());
            JsonObject out = Json.shape(POST_PAGE, null);
            out.add("data", page.get("data"));
            out.addProperty("total", posts.size());
            return out;
        });

        // ForumApi.createThreadPost (thread_id set: a reply to the thread, post_id > 0: to that reply)
        // and ForumApi.createPost (post_id only: a reply to that reply)
        r.on("POST /api/createForumThreadPost", req -> {
            int userId = req.requireUser();
            Views v = new Views(store, userId);
            int threadId = req.num("thread_id", 0), postId = req.num("post_id", 0);
            String content = req.required("content", "请输入内容");
            JsonObject c = new JsonObject();
            c.addProperty("user_id", userId);
            c.addProperty("content", content);
            c.addProperty("image", req.str("image"));
            c.addProperty("create_time", Json.now());
            if (postId > 0) {
                JsonObject parent = store.require("comments", "comment_id", postId, "回复");
                c.addProperty("obj_type", "thread_post");
                c.addProperty("obj_id", "thread_post".equals(Json.s(parent, "obj_type")) ? Json.i(parent, "obj_id") : postId);
                c.addProperty("reply_user_id", Json.i(parent, "user_id"));
                c.addProperty("reply_post_id", postId);
                store.insert("comments", "comment_id", c);
                return threadId > 0 ? post(v, c) : reply(v, c);
            }
            store.require("threads", "thread_id", threadId, "帖子");
            c.addProperty("obj_type", "thread");
            c.addProperty("obj_id", threadId);
            return post(v, store.insert("comments", "comment_id", c));
        });

        // ForumApi.updatePost: the author edits a reply
        r.on("POST /api/updateForumThreadPost", req -> {
            JsonObject c = ownPost(store, req);
            c.addProperty("content", req.required("content", "请输入内容"));
            c.addProperty("image", req.str("image"));
            return post(new Views(store, req.userId), c);
        });

        // ForumApi.deletePost: the author removes a reply and the replies under it
        r.on("POST /api/delForumThreadPost", req -> {
            JsonObject c = ownPost(store, req);
            int id = Json.i(c, "comment_id");
            store.remove("comments", row -> row == c || "thread_post".equals(Json.s(row, "obj_type")) && Json.i(row, "obj_id") == id);
            return null;
        });

        // ForumApi.likeThread / likePost: status 1 likes, 2 takes the like back
        r.on("POST /api/likeForumThread", req -> {
            int id = req.num("thread_id", 0);
            store.require("threads", "thread_id", id, "帖子");
            return toggleLike(store, req, "thread", id);
        });
        r.on("POST /api/likeForumThreadPost", req -> {
            int id = req.num("post_id", 0);
            store.require("comments", "comment_id", id, "回复");
            return toggleLike(store, req, "thread_post", id);
        });

        // FavoriteApi.collForumThread: status 1 collects the thread into one of the viewer's thread folders, 2 uncollects it
        r.on("GET /api/collForumThread", req -> BookRoutes.collect(store, req, "thread",
                Json.i(store.require("threads", "thread_id", req.num("thread_id", 0), "帖子"), "thread_id")));

        // ForumApi.listCollThread: the threads of one thread folder (the owner's, or an open one), last collected first
        r.on("GET /api/listCollThread", req -> {
            Views v = new Views(store, req.userId);
            JsonObject folder = store.require("favorites", "favorite_id", req.num("favorite_id", 0), "收藏夹");
            boolean own = req.userId != null && req.userId == Json.i(folder, "user_id");
            if (!own && !Json.b(folder, "is_open")) throw ApiError.badRequest("收藏夹未公开");
            int favoriteId = Json.i(folder, "favorite_id");
            List<JsonObject> threads = store.where("collects", c -> "thread".equals(Json.s(c, "obj_type"))
                            && Json.i(c, "favorite_id") == favoriteId).stream()
                    .sorted(Comparator.comparingInt((JsonObject c) -> Json.i(c, "collect_id")).reversed())
                    .map(c -> store.find("threads", "thread_id", Json.i(c, "obj_id")))
                    .filter(t -> t != null).collect(Collectors.toList());
            return threadPage(v, threads, req);
        });

        // ForumApi.listActivity: the events list (ads placed at "activity"), newest first
        r.on("GET /api/listActivity", req -> {
            List<JsonObject> events = store.where("ads", a -> "activity".equals(Json.s(a, "position")));
            events.sort(Comparator.comparingInt((JsonObject a) -> Json.i(a, "ad_id")).reversed());
            return Json.page(events.stream().map(a -> Json.shape(Shapes.AD, a)).collect(Collectors.toList()),
                    req.page(), req.pageSize());
        });
    }

    private static JsonObject threadPage(Views v, List<JsonObject> threads, Request req) {
        return Json.page(threads.stream().map(v::thread).collect(Collectors.toList()), req.page(), req.pageSize());
    }


    private static int heat(Views v, JsonObject t) {
        int id = Json.i(t, "thread_id");
        return v.likes("thread", id) + v.replies("thread", id) + v.collects("thread", id);
    }

    private static String lastPostTime(Store store, JsonObject t) {
        int id = Json.i(t, "thread_id");
        return store.where("comments", c -> "thread".equals(Json.s(c, "obj_type")) && Json.i(c, "obj_id") == id).stream()
                .map(c -> Json.s(c, "create_time")).max(Comparator.naturalOrder()).orElse(Json.s(t, "create_time"));
    }

    private static JsonObject ownThread(Store store, Request req) {
        int userId = req.requireUser();
        JsonObject t = store.require("threads", "thread_id", req.num("thread_id", 0), "帖子");
        if (Json.i(t, "user_id") != userId) throw ApiError.badRequest("只能修改自己的帖子");
        return t;
    }

    private static JsonObject ownPost(Store store, Request req) {
        int userId = req.requireUser();
        JsonObject c = store.require("comments", "comment_id", req.num("post_id", 0), "回复");
        if (Json.i(c, "user_id") != userId) throw ApiError.badRequest("只能修改自己的回复");
        return c;
    }

    static JsonObject toggleLike(Store store, Request req, String objType, int objId) {
        int userId = req.requireUser();
        int status = req.num("status", 1);
        store.remove("likes", l -> Json.i(l, "user_id") == userId && objType.equals(Json.s(l, "obj_type")) && Json.i(l, "obj_id") == objId);
        if (status == 1) {
            JsonObject like = new JsonObject();
            like.addProperty("user_id", userId);
            like.addProperty("obj_type", objType);
            like.addProperty("obj_id", objId);
            store.insert("likes", "like_id", like);
        }
        JsonObject out = new JsonObject();
        out.addProperty("like_number", new Views(store, userId).likes(objType, objId));
        return out;
    }

    /** A comment's pictures: stored as a list, or (a thread's replies) as one comma-separated string. */
    static JsonArray images(JsonObject c) {
        JsonArray out = new JsonArray();
        if (c.has("image") && c.get("image").isJsonArray()) return Json.arr(c, "image");
        for (String s : Json.s(c, "image").split(",")) if (!s.isBlank()) out.add(s.trim());
        return out;
    }

    /** A reply under a thread (CommentData) with the replies to it. */
    private static JsonObject post(Views v, JsonObject c) {
        int id = Json.i(c, "comment_id");
        JsonObject out = c.deepCopy();
        out.addProperty("post_id", id);
        out.add("image", images(c));
        out.addProperty("like_number", v.likes("thread_post", id));
        out.addProperty("is_like", v.liked("thread_post", id));
        out.addProperty("status", 1);
        out.add("user", v.userById(Json.i(c, "user_id")));
        out.add("reply_user", v.userById(Json.i(c, "reply_user_id")));
        List<JsonObject> replies = v.store.where("comments",
                r -> "thread_post".equals(Json.s(r, "obj_type")) && Json.i(r, "obj_id") == id);
        out.addProperty("reply_number", replies.size());
        out.add("reply_list", Json.array(replies.stream().map(r -> reply(v, r)).collect(Collectors.toList())));
        return Json.shape(POST, out);
    }

    /** A reply to a reply (Reply). */
    private static JsonObject reply(Views v, JsonObject r) {
        JsonObject out = r.deepCopy();
        out.addProperty("post_id", Json.i(r, "comment_id"));
        out.addProperty("comment_post_id", Json.i(r, "obj_id"));
        out.add("image", images(r));
        out.add("user", v.userById(Json.i(r, "user_id")));
        out.add("reply_user", v.userById(Json.i(r, "reply_user_id")));
        return Json.shape(REPLY, out);
    }
}
