// Part of the stand-in backend for tests and the start command: forum, community feed, book lists, reviews.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/** ForumApi, UserApi.communityHome and the BookListApi lists shown on the home page. */
final class CommunityRoutes {
    private CommunityRoutes() {
    }

    static void register(Router r, Store store) {
        // ForumApi.listEmoticons: emoticon groups, each with its shown emoticons
        r.on("GET /api/listEmoticon", req -> {
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject g : sorted(store.all("emoticon_groups"), "sort")) {
                String group = Json.s(g, "group");
                List<JsonObject> list = sorted(store.where("emoticons",
                        e -> group.equals(Json.s(e, "group")) && Json.i(e, "is_display") == 1), "sort");
                JsonObject out = g.deepCopy();
                out.addProperty("emoticon_number", list.size());
                out.add("list", Json.array(list.stream().map(e -> Json.shape(Shapes.EMOJI, e)).collect(Collectors.toList())));
                groups.add(Json.shape(Shapes.EMOJI_GROUP, out));
            }
            return Json.page(groups, 1, Math.max(1, groups.size()));
        });

        // UserApi.communityHome: threads and column articles, newest activity first
        r.on("GET /api/communityHome", req -> {
            Views v = new Views(store, req.userId);
            List<JsonObject> items = new ArrayList<>();
            store.all("threads").forEach(t -> items.add(v.communityThread(t)));
            ColumnRoutes.published(store, a -> true).forEach(a -> items.add(v.communityArticle(a)));
            items.sort(Comparator.comparing((JsonObject i) -> Json.s(i, "update_time")).reversed());
            JsonObject page = Json.page(items, req.page(), req.pageSize());
            page.add("ad_list", v.ads("forum"));
            return page;
        });

        // ForumApi.listThread: type all (newest), hot (most liked and replied), follow (by followed users)
        r.on("GET /api/listThread", req -> {
            Views v = new Views(store, req.userId);
            String type = req.str("type").isEmpty() ? "all" : req.str("type");
            List<JsonObject> threads;
            switch (type) {
                case "all" -> threads = Json.newestFirst(store.all("threads"));
                case "hot" -> threads = Json.mostFirst(store.all("threads"),
                        t -> v.likes("thread", Json.i(t, "thread_id")) + v.replies("thread", Json.i(t, "thread_id")));
                case "follow" -> {
                    int userId = req.requireUser();
                    threads = Json.newestFirst(store.where("threads", t -> v.follows(userId, Json.i(t, "user_id"))));
                }
                default -> throw ApiError.badRequest("未知的帖子类型: " + type);
            }
            JsonObject page = Json.page(threads.stream().map(v::thread).collect(Collectors.toList()), req.page(), req.pageSize());
            JsonObject out = Json.shape(Shapes.THREAD_PAGE, null);
            out.add("data", page.get("data"));
            out.addProperty("total", threads.size());
            out.add("ad_list", v.ads("forum"));
            out.add("sticky_thread_list", Json.array(store.where("threads", t -> Json.b(t, "is_sticky")).stream()
                    .map(t -> Json.shape(Shapes.STICKY_THREAD, t)).collect(Collectors.toList())));
            return out;
        });

        // BookListApi.listBooklist and listBooklistV1: most_new / hot / follow
        Router.Handler booklists = req -> {
            Views v = new Views(store, req.userId);
            String type = req.str("type").isEmpty() ? "most_new" : req.str("type");
            List<JsonObject> lists;
            switch (type) {
                case "most_new", "all" -> lists = Json.newestFirst(store.all("booklists"));
                case "hot" -> lists = Json.mostFirst(store.all("booklists"),
                        l -> v.likes("booklist", Json.i(l, "booklist_id")) + v.collects("booklist", Json.i(l, "booklist_id")));
                case "follow" -> {
                    int userId = req.requireUser();
                    lists = Json.newestFirst(store.where("booklists", l -> v.follows(userId, Json.i(l, "user_id"))));
                }
                default -> throw ApiError.badRequest("未知的书单类型: " + type);
            }
            return Json.page(lists.stream().map(v::booklist).collect(Collectors.toList()), req.page(), req.pageSize());
        };
        r.on("GET /api/listBooklist", booklists);
        r.on("GET /api/listBooklist/v1", booklists);

        // UserApi.searchBooklist: book lists whose title or introduction holds the words, newest first
        r.on("GET /api/searchBooklist", req -> {
            Views v = new Views(store, req.userId);
            String words = req.str("search_value").trim();
            return Json.page(Json.newestFirst(store.where("booklists", l -> !words.isEmpty()
                    && (Json.s(l, "title") + Json.s(l, "info")).contains(words))).stream()
                    .map(v::booklist).collect(Collectors.toList()), req.page(), req.pageSize());
        });

        // BookListApi.bookRecommendComment: book reviews on the home page, all / recommend / hot / follow
        r.on("GET /api/appHomePage", req -> {
            Views v = new Views(store, req.userId);
            String type = req.str("type").isEmpty() ? "all" : req.str("type");
            List<JsonObject> reviews;
            switch (type) {
                case "all" -> reviews = Json.newestFirst(store.all("scores"));
                case "recommend" -> reviews = Json.newestFirst(store.where("scores", s -> Json.b(s, "is_recommend")));
                case "hot" -> reviews = Json.mostFirst(store.all("scores"),
                        s -> v.likes("score", Json.i(s, "score_id")) + v.replies("score", Json.i(s, "score_id")));
                case "follow" -> {
                    int userId = req.requireUser();
                    reviews = Json.newestFirst(store.where("scores", s -> v.follows(userId, Json.i(s, "user_id"))));
                }
                default -> throw ApiError.badRequest("未知的书评类型: " + type);
            }
            return Json.page(reviews.stream().map(v::review).collect(Collectors.toList()), req.page(), req.pageSize());
        });

        // LikeView's likes of reviews and of comments (BookReviewApi.likeBookScore/likeBookScorePost,
        // UserApi.likeBookChapterPost/likeBookSegmentPost, BookListApi.likeColumnArticlePost):
        // route, id parameter, kind of like, table and id field of the target, its name
        for (String[] like : new String[][]{
                {"GET /api/likeBookScore", "score_id", "score", "scores", "score_id", "书评"},
                {"GET /api/likeBookScorePost", "post_id", "post", "comments", "comment_id", "评论"},
                {"POST /api/likeBookChapterPost", "post_id", "post", "comments", "comment_id", "评论"},
                {"POST /api/likeBookSegmentPost", "post_id", "post", "comments", "comment_id", "评论"},
                {"POST /api/likeColumnArticlePost", "post_id", "column_article_post", "comments", "comment_id", "评论"}}) {
            r.on(like[0], req -> {
                int id = req.num(like[1], 0);
                store.require(like[3], like[4], id, like[5]);
                return ForumRoutes.toggleLike(store, req, like[2], id);
            });
        }
    }

    private static List<JsonObject> sorted(List<JsonObject> rows, String field) {
        return rows.stream().sorted(Comparator.comparingInt(r -> Json.i(r, field))).collect(Collectors.toList());
    }

}
