// Part of the stand-in backend for tests and the start command: author columns and their articles.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;

/**
 * ColumnApi endpoints and the column-article comment and like calls of BookListApi. Tables:
 * "columns", "column_groups" (sections), "articles" (status 1 published, 2 scheduled, 3 draft,
 * 4 in the recycle bin; a price above 0 makes it paid), "column_subscriptions" (who paid for an
 * article), "column_props" and "column_rewards" (props, month tickets and subscriptions given to an
 * article, with the gold spent), comments and likes with obj_type "column_article".
 */
final class ColumnRoutes {
    private ColumnRoutes() {
    }

    static final int PUBLISHED = 1, SCHEDULED = 2, DRAFT = 3, RECYCLED = 4;

    /** ui.column.model.ColumnBean */
    static final String COLUMN = "article_number:i group_id:i coll_number:i column_id:i cover:s info:s"
            + " sell_status:i sell_status_name:s show_image:s show_status_name:s show_status:i sign_status:i"
            + " sign_status_name:s status:i status_name:s title:s user:o word_number:i isSelected:b word_number_name:s";
    /** ui.column.model.ColumnArticleBean */
    static final String ARTICLE = "article_id:i coll_number:i column:o column_id:i content:s info:s cover:s"
            + " create_time:s group:o reward_list:l group_id:i is_pay:b is_like:b is_coll:b like_number:i"
            + " publish_time:s price:s relation:l reply_number:i source:i source_name:s status:i tag:l title:s"
            + " update_time:s user:o user_id:i subscribe_number:i pre_article_id:i next_article_id:i"
            + " isSelected:b is_subscribe:b word_number:i image_number:i";
    /** ui.column.model.ColumnDetailsBean */
    static final String DETAILS = "article_number:i column_id:i group_list:l info:s is_self:b show_image:s title:s"
            + " user:o word_number:i word_number_name:s";
    /** ui.column.model.Group, GoldMonthBean, PropListBean, PropItemBean, CanColumn */
    static final String GROUP = "group_id:i title:s notice_number:i";
    static final String GOLD_MONTH = "gold:d month_ticket_number:i";
    static final String PROP_GROUP = "group:s group_name:s list:l";
    static final String PROP = "prop_id:i gold:i icon:s number:i title:s type:s unit:s isSelected:b canSelected:b";
    /** ui.book.model.CommentBean, CommentData, Reply */
    static final String COMMENT_PAGE = "data:l score:o comment:o chapter:o total:i";
    static final String COMMENT = "content:s create_time:s image:l is_essence:b is_like:b is_sticky:b book_id:i"
            + " chapter_id:i segment_id:i like_number:i obj_id:i obj_type:s post_id:i reply_list:l reply_number:i"
            + " reply_user:o status:i user:o";
    static final String REPLY = "content:s image:l obj_id:i obj_type:s post_id:i chapter_id:i segment_id:i"
            + " comment_post_id:i reply_user:o user:o reply_post:o";

    static void register(Router r, Store store) {
        registerAuthorAccount(r, store);
        // ColumnApi.columnSquare: ads placed on the column square and the recommended articles
        r.on("GET /api/columnSquare/v1", req -> {
            Views v = new Views(store, req.userId);
            JsonObject home = new JsonObject();
            home.add("ad_list", v.ads("column"));
            home.add("heavy_recommend", Json.array(articles(store, v, mostFirst(published(store, a -> Json.b(a, "is_recommend")),
                    a -> Json.i(a, "article_id")))));
            return home;
        });

        // ColumnApi.listColumnArticle: type follow (authors the user follows), hot, most_new
        r.on("GET /api/listColumnArticle", req -> {
            Views v = new Views(store, req.userId);
            List<JsonObject> list;
            switch (req.str("type")) {
                case "follow" -> {
                    int userId = req.requireUser();
                    list = newestFirst(published(store, a -> v.follows(userId, Json.i(a, "user_id"))));
                }
                case "hot" -> list = mostFirst(published(store, a -> true), a -> hot(v, a));
                case "most_new", "" -> list = newestFirst(published(store, a -> true));
                default -> throw ApiError.badRequest("未知的文章类型: " + req.str("type"));
            }
            return Json.page(articles(store, v, list), req.page(), req.pageSize());
        });

        // ColumnApi.listColumnRank: rank_type best_sell (subscriptions), hot (likes and replies), update
        r.on("GET /api/listColumnRank", req -> {
            Views v = new Views(store, req.userId);
            List<JsonObject> columns = store.where("columns", c -> Json.i(c, "status") >= 0);
            List<JsonObject> ranked = switch (req.str("rank_type")) {
                case "best_sell" -> mostFirst(columns, c -> sum(published(store, inColumn(c)),
                        a -> store.count("column_subscriptions", s -> Json.i(s, "article_id") == Json.i(a, "article_id"))));
                case "hot" -> mostFirst(columns, c -> sum(published(store, inColumn(c)), a -> hot(v, a)));
                case "update" -> columns.stream().sorted(Comparator.comparing((JsonObject c) ->
                        lastArticleTime(store, c)).reversed()).collect(Collectors.toList());
                default -> throw ApiError.badRequest("未知的榜单: " + req.str("rank_type"));
            };
            return Json.page(columns(store, v, ranked), req.page(), req.pageSize());
        });

        // ColumnApi.listHeavyRecommendColumn: the recommended columns
        r.on("GET /api/listHeavyRecommendColumn", req -> {
            Views v = new Views(store, req.userId);
            return Json.page(columns(store, v, store.where("columns", c -> Json.b(c, "is_recommend"))), req.page(), req.pageSize());
        });

        // ColumnApi.listColumn: all columns, most first by sort_field
        r.on("GET /api/listColumn", req -> {
            Views v = new Views(store, req.userId);
            String sort = req.str("sort_field").trim();
            List<JsonObject> all = columns(store, v, store.where("columns", c -> Json.i(c, "status") >= 0));
            if (sort.equals("last_article_time")) {
                all.sort(Comparator.comparing((JsonObject c) -> lastArticleTime(store, store.find("columns", "column_id",
                        Json.i(c, "column_id")))).reversed());
            } else if (!sort.isEmpty()) {
                all = mostFirst(all, c -> Json.i(c, sort));
            }
            return Json.page(all, req.page(), req.pageSize());
        });

        // ColumnApi.getColumnDetail: a column with its sections
        r.on("GET /api/getColumnDetail", req -> {
            Views v = new Views(store, req.userId);
            JsonObject c = store.require("columns", "column_id", req.num("column_id", 0), "专栏");
            JsonObject out = column(store, v, c);
            out.add("group_list", groups(store, Json.i(c, "column_id")));
            out.addProperty("is_self", Objects.equals(req.userId, Json.i(c, "user_id")));
            return Json.shape(DETAILS, out);
        });

        // ColumnApi.listColumnArticleByColumnId: a column's published articles in one section
        r.on("POST /api/listColumnArticleByColumnId", req -> {
            Views v = new Views(store, req.userId);
            int columnId = req.num("column_id", 0), groupId = req.num("group_id", 0);
            List<JsonObject> list = newestFirst(published(store, a -> Json.i(a, "column_id") == columnId
                    && (groupId == 0 || Json.i(a, "group_id") == groupId)));
            return Json.page(articles(store, v, list), req.page(), req.pageSize());
        });

        // ColumnApi.getColumnArticleDetail: a paid article shows its opening only until subscribed
        r.on("GET /api/getColumnArticleDetail", req -> {
            Views v = new Views(store, req.userId);
            JsonObject a = store.require("articles", "article_id", req.num("article_id", 0), "文章");
            if (status(a) != PUBLISHED && !Objects.equals(req.userId, Json.i(a, "user_id"))) {
                throw ApiError.notFound("文章不存在");
            }
            JsonObject out = article(store, v, a);
            MineRoutes.browsed(store, req.userId, "column_article", Json.i(a, "article_id"));
            if (Json.b(out, "is_pay") && !Json.b(out, "is_subscribe")) {
                String text = Json.s(a, "content");
                out.addProperty("content", text.substring(0, Math.min(text.length(), 10)) + "……");
            }
            List<JsonObject> siblings = published(store, inColumn(store.find("columns", "column_id", Json.i(a, "column_id"))));
            siblings.sort(Comparator.comparing((JsonObject x) -> Json.s(x, "create_time")));
            int at = siblings.indexOf(a);
            out.addProperty("pre_article_id", at > 0 ? Json.i(siblings.get(at - 1), "article_id") : 0);
            out.addProperty("next_article_id", at >= 0 && at + 1 < siblings.size() ? Json.i(siblings.get(at + 1), "article_id") : 0);
            return out;
        });

        // ColumnApi.subscribeColumnArticle: pays the price from the user's stored gold
        r.on("POST /api/subscribeColumnArticle", req -> {
            JsonObject user = UserRoutes.currentUser(store, req);
            int userId = Json.i(user, "user_id");
            JsonObject a = store.require("articles", "article_id", req.num("article_id", 0), "文章");
            int articleId = Json.i(a, "article_id");
            double price = Json.d(a, "price");
            if (price <= 0) throw ApiError.badRequest("本文免费，无需订阅");
            if (store.count("column_subscriptions", s -> Json.i(s, "user_id") == userId && Json.i(s, "article_id") == articleId) > 0) {
                throw ApiError.badRequest("已订阅过本文");
            }
            spendGold(user, price);
            JsonObject sub = new JsonObject();
            sub.addProperty("user_id", userId);
            sub.addProperty("article_id", articleId);
            sub.addProperty("gold", price);
            sub.addProperty("create_time", Json.now());
            store.insert("column_subscriptions", "subscription_id", sub);
            reward(store, userId, a, "subscribe", 0, price, 0);
            return goldMonth(user);
        });

        // ColumnApi.columnPropList: the props, by group
        r.on("GET /api/columnPropList", req -> {
            List<JsonObject> props = store.all("column_props");
            List<String> groups = props.stream().map(p -> Json.s(p, "group")).distinct().collect(Collectors.toList());
            JsonArray out = new JsonArray();
            for (String g : groups) {
                List<JsonObject> list = props.stream().filter(p -> g.equals(Json.s(p, "group")))
                        .map(p -> {
                            JsonObject item = Json.shape(PROP, p);
                            item.addProperty("canSelected", true);
                            return item;
                        }).collect(Collectors.toList());
                JsonObject group = new JsonObject();
                group.addProperty("group", g);
                group.addProperty("group_name", Json.s(props.stream().filter(p -> g.equals(Json.s(p, "group"))).findFirst().get(), "group_name"));
                group.add("list", Json.array(list));
                out.add(Json.shape(PROP_GROUP, group));
            }
            return out;
        });

        // ColumnApi.usePropToColumnArticle: gives a prop, paid from the user's gold
        r.on("POST /api/usePropToColumnArticle", req -> {
            JsonObject user = UserRoutes.currentUser(store, req);
            JsonObject prop = store.require("column_props", "prop_id", req.num("prop_id", 0), "道具");
            JsonObject a = store.require("articles", "article_id", req.num("article_id", 0), "文章");
            spendGold(user, Json.i(prop, "gold"));
            reward(store, Json.i(user, "user_id"), a, Json.s(prop, "group"), Json.i(prop, "prop_id"), Json.i(prop, "gold"), 0);
            return goldMonth(user);
        });

        // ColumnApi.voteMonthTicketToColumnArticle: gives month tickets from the user's stock
        r.on("POST /api/voteMonthTicketToColumnArticle", req -> {
            JsonObject user = UserRoutes.currentUser(store, req);
            JsonObject a = store.require("articles", "article_id", req.num("article_id", 0), "文章");
            int number = req.num("number", 0);
            if (number <= 0) throw ApiError.badRequest("请选择月票数量");
            int have = Json.i(user, "month_ticket_number");
            if (have < number) throw ApiError.badRequest("月票不足，当前只有" + have + "张");
            user.addProperty("month_ticket_number", have - number);
            reward(store, Json.i(user, "user_id"), a, "month_ticket", 0, 0, number);
            return goldMonth(user);
        });

        // BookListApi.likeColumnArticle: status 1 like, 2 take back
        r.on("POST /api/likeColumnArticle", req -> {
            int userId = req.requireUser();
            int articleId = Json.i(store.require("articles", "article_id", req.num("article_id", 0), "文章"), "article_id");
            toggle(store, "likes", "like_id", userId, "column_article", articleId, req.num("status", 1) == 1);
            return null;
        });

        // BookListApi.listColumnArticlePost: an article's comments; type most_hot, most_new, most_old
        // with post_id (the reply screen, which sends article 0): that comment, and its replies newest first
        r.on("GET /api/listColumnArticlePost", req -> {
            Views v = new Views(store, req.userId);
            int articleId = req.num("article_id", 0), postId = req.num("post_id", 0);
            if (postId > 0) {
                return Json.commentWithReplies(store.require("comments", "comment_id", postId, "评论"),
                        store.where("comments", x -> Json.i(x, "reply_post_id") == postId), x -> post(store, v, x), req.page(), req.pageSize());
            }
            boolean essenceOnly = req.num("is_essence", 0) == 1;
            List<JsonObject> posts = store.where("comments", c -> "column_article".equals(Json.s(c, "obj_type"))
                    && Json.i(c, "obj_id") == articleId && Json.i(c, "reply_post_id") == 0
                    && (!essenceOnly || Json.b(c, "is_essence")));
            Comparator<JsonObject> byTime = Comparator.comparing((JsonObject c) -> Json.s(c, "create_time"))
                    .thenComparingInt(c -> Json.i(c, "comment_id"));
            switch (req.str("type")) {
                case "most_old" -> posts.sort(byTime);
                case "most_hot" -> posts = mostFirst(posts, c -> v.likes("column_article_post", Json.i(c, "comment_id")));
                default -> posts.sort(byTime.reversed());
            }
            List<JsonObject> shown = posts.stream().map(c -> post(store, v, c)).collect(Collectors.toList());
            JsonObject page = Json.page(shown, req.page(), req.pageSize());
            JsonObject out = Json.shape(COMMENT_PAGE, page);
            out.add("comment", Json.shape(COMMENT, null));
            return out;
        });

        // BookListApi.createColumnArticlePost: a comment on an article (article_id), or a reply to a post (post_id)
        r.on("POST /api/createColumnArticlePost", req -> {
            int userId = req.requireUser();
            String content = req.required("content", "请输入评论内容");
            int postId = req.num("post_id", 0);
            JsonObject c = new JsonObject();
            if (postId > 0) {
                JsonObject parent = store.require("comments", "comment_id", postId, "评论");
                c.addProperty("obj_id", Json.i(parent, "obj_id"));
                c.addProperty("reply_post_id", Json.i(parent, "reply_post_id") > 0 ? Json.i(parent, "reply_post_id") : postId);
                c.addProperty("reply_user_id", Json.i(parent, "user_id"));
            } else {
                c.addProperty("obj_id", Json.i(store.require("articles", "article_id", req.num("article_id", 0), "文章"), "article_id"));
            }
            c.addProperty("obj_type", "column_article");
            checkNotMuted(store, userId, Json.i(c, "obj_id"));
            c.addProperty("user_id", userId);
            c.addProperty("content", content);
            c.add("image", image(req.str("image")));
            c.addProperty("create_time", Json.now());
            store.insert("comments", "comment_id", c);
            Views v = new Views(store, userId);
            return postId > 0 ? reply(store, v, c) : post(store, v, c);
        });

        // BookListApi.updateColumnArticlePost: the author of a comment edits it
        r.on("POST /api/updateColumnArticlePost", req -> {
            int userId = req.requireUser();
            JsonObject c = store.require("comments", "comment_id", req.num("post_id", 0), "评论");
            if (Json.i(c, "user_id") != userId) throw new ApiError(403, "只能修改自己的评论");
            c.addProperty("content", req.required("content", "请输入评论内容"));
            c.add("image", image(req.str("image")));
            return post(store, new Views(store, userId), c);
        });

        // ColumnApi.listFansRankByColumn: readers by gold given to the column's articles
        r.on("GET /api/listFansRankByColumn", req -> {
            int columnId = req.num("column_id", 0);
            return rank(store, req, columnId, rw -> Json.i(rw, "gold"));
        });

        // ColumnApi.listColumnUrgeUserRank: readers by urge props and month tickets given
        r.on("GET /api/listColumnUrgeUserRank", req -> {
            int columnId = req.num("column_id", 0);
            JsonObject page = rank(store, req, columnId, rw -> "urge".equals(Json.s(rw, "kind")) ? 1
                    : Json.i(rw, "month_ticket_number"));
            String month = Json.now().substring(0, 7);
            page.addProperty("urge_number", String.valueOf(store.count("column_rewards", rw -> Json.i(rw, "column_id") == columnId
                    && "urge".equals(Json.s(rw, "kind")) && Json.s(rw, "create_time").startsWith(month))));
            page.addProperty("vip_word_number", sum(published(store, a -> Json.i(a, "column_id") == columnId
                    && Json.d(a, "price") > 0 && Json.s(a, "create_time").startsWith(month)), Views::words));
            return page;
        });

        // ColumnApi.checkUserCanCreateColumn: the user's column id, or 0 and whether one may be made
        r.on("GET /api/checkUserCanCreateColumn", req -> {
            int userId = req.requireUser();
            JsonObject out = new JsonObject();
            JsonObject mine = ownColumn(store, userId);
            out.addProperty("column_id", mine == null ? 0 : Json.i(mine, "column_id"));
            out.addProperty("is_can_create", mine == null);
            return out;
        });

        // ColumnApi.createColumn: @Query info; the column is named after its author
        r.on("POST /api/createColumn", req -> {
            JsonObject user = UserRoutes.currentUser(store, req);
            int userId = Json.i(user, "user_id");
            String info = req.required("info", "请填写专栏简介");
            if (ownColumn(store, userId) != null) throw ApiError.badRequest("你已经创建过专栏");
            JsonObject c = new JsonObject();
            c.addProperty("user_id", userId);
            c.addProperty("title", Json.s(user, "nickname") + "的专栏");
            c.addProperty("info", info);
            c.addProperty("cover", "");
            c.addProperty("show_image", "");
            c.addProperty("status", 1);
            c.addProperty("create_time", Json.now());
            store.insert("columns", "column_id", c);
            JsonObject g = new JsonObject();
            g.addProperty("column_id", Json.i(c, "column_id"));
            g.addProperty("title", "默认分类");
            store.insert("column_groups", "group_id", g);
            return column(store, new Views(store, userId), c);
        });

        // ColumnApi.authorGetColumnInfo: the author's own column
        r.on("GET /api/authorGetColumnInfo", req -> {
            JsonObject c = ownedColumn(store, req, req.num("column_id", 0));
            JsonObject out = column(store, new Views(store, req.userId), c);
            String[] stage = contractStage(store, c);
            out.addProperty("show_status", Integer.parseInt(stage[0]));
            out.addProperty("show_status_name", stage[1]);
            return out;
        });

        // ColumnApi.getWriterCenter: the author's figures (ColumnAuthorBean)
        r.on("GET /api/getWriterCenter", req -> {
            JsonObject user = UserRoutes.currentUser(store, req);
            int userId = Json.i(user, "user_id");
            JsonObject c = ownColumn(store, userId);
            List<JsonObject> mine = published(store, a -> Json.i(a, "user_id") == userId);
            JsonObject out = new JsonObject();
            for (String k : new String[]{"avatar", "nickname", "sign", "user_exp_level", "user_exp_level_name", "user_id"}) {
                out.add(k, user.get(k));
            }
            out.addProperty("article_number", mine.size());
            out.addProperty("word_number", sum(mine, Views::words));
            out.addProperty("write_days", (int) store.where("articles", a -> Json.i(a, "user_id") == userId).stream()
                    .map(a -> Json.s(a, "create_time")).filter(t -> t.length() >= 10).map(t -> t.substring(0, 10)).distinct().count());
            out.addProperty("sign_status", Json.i(c, "sign_status"));
            out.addProperty("contract_url", "");
            return Json.shape("article_number:i avatar:s nickname:s sign:s user_exp_level:i user_exp_level_name:s"
                    + " contract_url:s user_id:i word_number:i write_days:i sign_status:i", out);
        });

        // ColumnApi.getColumnUpdateInfo / updateColumnInfo: the column's introduction, cover and banner
        r.on("GET /api/getColumnUpdateInfo", req -> columnInfo(ownedColumn(store, req, req.num("column_id", 0))));
        r.on("POST /api/updateColumnInfo", req -> {
            JsonObject c = ownedColumn(store, req, req.num("column_id", 0));
            String info = req.str("info").trim();
            if (!info.isEmpty()) c.addProperty("info", info);
            if (!req.str("cover").isBlank()) c.addProperty("cover", req.str("cover").trim());
            if (!req.str("show_image").isBlank()) c.addProperty("show_image", req.str("show_image").trim());
            return columnInfo(c);
        });

        // ColumnApi.listUserFile / uploadUserFile / deleteUserFile: the author's image gallery
        r.on("GET /api/listUserFile", req -> {
            int userId = req.requireUser();
            List<JsonObject> files = store.where("user_files", f -> Json.i(f, "user_id") == userId);
            java.util.Collections.reverse(files);
            return Json.page(files.stream().map(f -> Json.shape(FILE, f)).collect(Collectors.toList()), req.page(), req.pageSize());
        });
        r.on("POST /api/uploadUserFile", req -> {
            int userId = req.requireUser();
            byte[] bytes = req.files.get("file");
            if (bytes == null || bytes.length == 0) throw ApiError.badRequest("请选择图片");
            JsonObject f = new JsonObject();
            f.addProperty("user_id", userId);
            f.addProperty("size", bytes.length);
            f.addProperty("create_time", Json.now());
            store.insert("user_files", "file_id", f);
            f.addProperty("title", "image" + Json.i(f, "file_id") + ".png");
            f.addProperty("path", "/uploads/user/" + userId + "/" + Json.s(f, "title"));
            return Json.shape(FILE, f);
        });
        r.on("GET /api/deleteUserFile", req -> {
            int userId = req.requireUser();
            java.util.Set<String> ids = BookRoutes.idSet(req.str("file_id"));
            int n = store.remove("user_files", f -> Json.i(f, "user_id") == userId && ids.contains(Json.s(f, "file_id")));
            if (n == 0) throw ApiError.notFound("图片不存在");
            return null;
        });

        // ColumnApi.codewordCalendar: month "2024-3"; every day of it with what the author wrote that day
        r.on("GET /api/codewordCalendar", req -> {
            int userId = req.requireUser();
            String[] ym = req.required("month", "请选择月份").split("-");
            java.time.YearMonth month;
            try {
                month = java.time.YearMonth.of(Integer.parseInt(ym[0].trim()), Integer.parseInt(ym[1].trim()));
            } catch (RuntimeException e) {
                throw ApiError.badRequest("月份格式错误: " + req.str("month"));
            }
            List<JsonObject> days = new ArrayList<>();
            for (int d = 1; d <= month.lengthOfMonth(); d++) {
                String date = month.atDay(d).toString();
                List<JsonObject> written = store.where("articles", a -> Json.i(a, "user_id") == userId
                        && Json.i(a, "status") != RECYCLED && Json.s(a, "create_time").startsWith(date));
                JsonObject day = new JsonObject();
                day.addProperty("date", date);
                day.addProperty("title", written.isEmpty() ? "当日未码字"
                        : written.stream().map(a -> Json.s(a, "title")).collect(Collectors.joining("、")));
                day.addProperty("word_number", sum(written, Views::words));
                day.addProperty("vip_word_number", sum(written.stream().filter(a -> Json.d(a, "price") > 0)
                        .collect(Collectors.toList()), Views::words));
                days.add(day);
            }
            return Json.page(days, 1, days.size());
        });

        // ColumnApi.columnStatistics: the author's subscriptions, gifts and urges (StatisticsBean)
        r.on("GET /api/columnStatistics", req -> {
            int userId = req.requireUser();
            List<JsonObject> given = store.where("column_rewards", rw -> Json.i(rw, "author_id") == userId);
            List<JsonObject> subs = kind(given, "subscribe", "");
            int articles = published(store, a -> Json.i(a, "user_id") == userId).size();
            JsonObject out = new JsonObject();
            out.addProperty("subscribe_number", subs.size());
            out.addProperty("yesterday_subscribe_number", kind(subs, "subscribe", yesterday()).size());
            out.addProperty("average_subscribe_number", articles == 0 ? 0 : subs.size() / articles);
            out.addProperty("article_max_subscribe_number", subs.stream().collect(Collectors.groupingBy(
                    rw -> Json.i(rw, "article_id"), Collectors.counting())).values().stream().mapToInt(Long::intValue).max().orElse(0));
            out.addProperty("yesterday_reward_gold_number", sum(kind(given, "reward", yesterday()), rw -> Json.i(rw, "gold")));
            out.addProperty("week_reward_number", lastWeek(kind(given, "reward", "")).size());
            out.addProperty("yesterday_gift_gold_number", sum(kind(given, "gift", yesterday()), rw -> Json.i(rw, "gold")));
            out.addProperty("week_gift_number", lastWeek(kind(given, "gift", "")).size());
            out.addProperty("yesterday_urge_number", kind(given, "urge", yesterday()).size());
            out.addProperty("month_urge_number", kind(given, "urge", Json.now().substring(0, 7)).size());
            return out;
        });

        // ColumnApi.columnData: the column's totals and yesterday's additions (ColumnDataBean)
        r.on("GET /api/columnData", req -> {
            int userId = req.requireUser();
            List<JsonObject> mine = published(store, a -> Json.i(a, "user_id") == userId);
            List<JsonObject> given = store.where("column_rewards", rw -> Json.i(rw, "author_id") == userId);
            Views v = new Views(store, userId);
            String y = yesterday();
            JsonObject out = new JsonObject();
            out.addProperty("coll_number", sum(mine, a -> v.collects("column_article", Json.i(a, "article_id"))));
            out.addProperty("image_number", sum(mine, a -> Json.arr(a, "image").size()));
            out.addProperty("word_number", sum(mine, Views::words));
            out.addProperty("reward_number", kind(given, "reward", "").size());
            out.addProperty("gift_number", kind(given, "gift", "").size());
            out.addProperty("reward_and_gift_number", kind(given, "reward", "").size() + kind(given, "gift", "").size());
            out.addProperty("month_urge_number", kind(given, "urge", Json.now().substring(0, 7)).size());
            List<JsonObject> newer = mine.stream().filter(a -> Json.s(a, "create_time").startsWith(y)).collect(Collectors.toList());
            out.addProperty("yesterday_word_number", sum(newer, Views::words));
            out.addProperty("yesterday_image_number", sum(newer, a -> Json.arr(a, "image").size()));
            out.addProperty("yesterday_coll_number", 0);
            out.addProperty("yesterday_reward_number", kind(given, "reward", y).size());
            out.addProperty("yesterday_gift_number", kind(given, "gift", y).size());
            out.addProperty("yesterday_reward_and_gift_number", kind(given, "reward", y).size() + kind(given, "gift", y).size());
            out.addProperty("yesterday_urge_number", kind(given, "urge", y).size());
            return out;
        });

        // ColumnApi.columnIncome: month "yyyy-MM"; the author's gold income by source (ColumnIncomeBean)
        r.on("GET /api/columnIncome", req -> {
            int userId = req.requireUser();
            String month = req.required("month", "请选择月份");
            List<JsonObject> given = store.where("column_rewards", rw -> Json.i(rw, "author_id") == userId);
            JsonObject out = new JsonObject();
            int subscribe = sum(kind(given, "subscribe", month), rw -> Json.i(rw, "gold"));
            int gift = sum(kind(given, "gift", month), rw -> Json.i(rw, "gold"));
            int urge = sum(kind(given, "urge", month), rw -> Json.i(rw, "gold"));
            int reward = sum(kind(given, "reward", month), rw -> Json.i(rw, "gold"));
            out.addProperty("subscribe", subscribe);
            out.addProperty("gift", gift);
            out.addProperty("urge", urge);
            out.addProperty("reward", reward);
            out.addProperty("month_ticket", sum(kind(given, "month_ticket", month), rw -> Json.i(rw, "month_ticket_number")));
            out.addProperty("full_attendance", 0);
            out.addProperty("other", 0);
            out.addProperty("copyright", 0);
            out.addProperty("copyright_income", 0);
            out.addProperty("platform_income", subscribe + gift + urge + reward);
            out.addProperty("platform_reward", 0);
            out.addProperty("total", subscribe + gift + urge + reward);
            return out;
        });

        // ColumnApi.listColumnArticleByAuthor: the author's articles in one state (and section)
        r.on("GET /api/listColumnArticleByAuthor", req -> {
            int userId = req.requireUser();
            int status = req.num("status", PUBLISHED), groupId = req.num("group_id", 0);
            List<JsonObject> list = newestFirst(store.where("articles", a -> Json.i(a, "user_id") == userId
                    && status(a) == status && (groupId == 0 || Json.i(a, "group_id") == groupId)));
            return Json.page(articles(store, new Views(store, userId), list), req.page(), req.pageSize());
        });

        // ColumnApi.listColumnArticleByUserId: a user's published articles (a user's page, 专栏 tab), newest first
        r.on("POST /api/listColumnArticleByUserId", req -> {
            int userId = req.num("user_id", 0);
            return Json.page(articles(store, new Views(store, req.userId), newestFirst(published(store, a -> Json.i(a, "user_id") == userId))),
                    req.page(), req.pageSize());
        });

        // ColumnApi.searchColumnArticle: published articles whose title or text holds the words
        r.on("POST /api/searchColumnArticle", req -> {
            String words = req.str("search_value").trim().toLowerCase(java.util.Locale.ROOT);
            List<JsonObject> list = newestFirst(published(store, a -> !words.isEmpty()
                    && (Json.s(a, "title") + Json.s(a, "content")).toLowerCase(java.util.Locale.ROOT).contains(words)));
            return Json.page(articles(store, new Views(store, req.userId), list), req.page(), req.pageSize());
        });

        // ColumnApi.listColumnGroupInStatisticsDetail: the author's column sections, one subscription tab each
        r.on("GET /api/listColumnGroupInStatisticsDetail", req -> {
            JsonObject c = ownedColumn(store, req, 0);
            List<JsonObject> out = store.where("column_groups", g -> Json.i(g, "column_id") == Json.i(c, "column_id")).stream()
                    .map(g -> Json.shape(GROUP, g)).collect(Collectors.toList());
            return Json.page(out, 1, Math.max(1, out.size()));
        });

        // ColumnApi.listColumnArticleInStatisticsDetail: a section's published articles with their subscription counts
        r.on("GET /api/listColumnArticleInStatisticsDetail", req -> {
            JsonObject c = ownedColumn(store, req, 0);
            int groupId = req.num("group_id", 0);
            List<JsonObject> list = newestFirst(published(store, a -> Json.i(a, "column_id") == Json.i(c, "column_id")
                    && Json.i(a, "group_id") == groupId));
            return Json.page(articles(store, new Views(store, req.userId), list), req.page(), req.pageSize());
        });

        // UserApi.listColumnRewardDetail / listColumnGiftDetail / listColumnUrgeDetail: @Query month (yyyy-MM);
        // what readers gave the author's articles that month (RecordBean), newest first
        for (String kind : new String[]{"reward", "gift", "urge"}) {
            r.on("GET /api/listColumn" + Character.toUpperCase(kind.charAt(0)) + kind.substring(1) + "Detail", req -> {
                int me = req.requireUser();
                Views v = new Views(store, me);
                List<JsonObject> rows = newestFirst(kind(store.where("column_rewards", rw -> Json.i(rw, "author_id") == me), kind, req.str("month")));
                return Json.page(rows.stream().map(rw -> {
                    JsonObject rec = MineRoutes.columnRecord(store, rw);
                    rec.add("user", v.userById(Json.i(rw, "user_id")));
                    return Json.shape(MineRoutes.RECORD, rec);
                }).collect(Collectors.toList()), req.page(), req.pageSize());
            });
        }

        // ColumnApi.deleteColumnArticle: into the recycle bin; from the recycle bin, gone
        r.on("POST /api/deleteColumnArticle", req -> {
            JsonObject a = ownArticle(store, req);
            if (Json.i(a, "status") == RECYCLED) {
                store.remove("articles", x -> x == a);
            } else {
                a.addProperty("status_before_recycle", a.has("status") ? Json.i(a, "status") : PUBLISHED);
                a.addProperty("status", RECYCLED);
                a.addProperty("recycle_time", Json.now());
            }
            return null;
        });

        // ColumnApi.recoverRecycleBin: back to the drafts
        r.on("POST /api/recoverRecycleBin", req -> {
            JsonObject a = ownArticle(store, req);
            if (Json.i(a, "status") != RECYCLED) throw ApiError.badRequest("文章不在回收站");
            a.addProperty("status", DRAFT);
            return null;
        });
        registerWriting(r, store);
    }

    private static JsonObject ownArticle(Store store, Request req) {
        int userId = req.requireUser();
        JsonObject a = store.require("articles", "article_id", req.num("article_id", 0), "文章");
        if (Json.i(a, "user_id") != userId) throw new ApiError(403, "这不是你的文章");
        return a;
    }

    /** Rewards of one kind whose create_time starts with {@code when} ("" for all). */
    private static List<JsonObject> kind(List<JsonObject> rewards, String kind, String when) {
        return rewards.stream().filter(rw -> kind.equals(Json.s(rw, "kind")) && Json.s(rw, "create_time").startsWith(when))
                .collect(Collectors.toList());
    }

    private static String yesterday() {
        return java.time.LocalDate.now().minusDays(1).toString();
    }

    private static List<JsonObject> lastWeek(List<JsonObject> rows) {
        String from = java.time.LocalDate.now().minusDays(7).toString();
        return rows.stream().filter(rw -> Json.s(rw, "create_time").compareTo(from) >= 0).collect(Collectors.toList());
    }

    /** ui.column.model.ImageGalleryItemBean */
    static final String FILE = "file_id:i path:s size:i title:s";

    /** The column {@code columnId} if it belongs to the logged-in user; 403 otherwise. */
    static JsonObject ownedColumn(Store store, Request req, int columnId) {
        int userId = req.requireUser();
        JsonObject c = columnId == 0 ? ownColumn(store, userId) : store.find("columns", "column_id", columnId);
        if (c == null) throw ApiError.notFound("专栏不存在");
        if (Json.i(c, "user_id") != userId) throw new ApiError(403, "这不是你的专栏");
        return c;
    }

    private static JsonObject columnInfo(JsonObject c) {
        JsonObject out = c.deepCopy();
        for (String k : new String[]{"cover", "info", "show_image"}) {
            out.addProperty(k + "_is_apply", false);
            out.addProperty(k + "_is_can_apply", true);
        }
        return Json.shape("column_id:i cover:s cover_is_apply:b cover_is_can_apply:b info:s info_is_apply:b"
                + " info_is_can_apply:b show_image:s show_image_is_apply:b show_image_is_can_apply:b", out);
    }

    // ---- rows to app shapes ----

    static JsonObject column(Store store, Views v, JsonObject c) {
        int id = Json.i(c, "column_id");
        List<JsonObject> list = published(store, a -> Json.i(a, "column_id") == id);
        int words = sum(list, a -> Views.words(a));
        JsonObject out = c.deepCopy();
        out.addProperty("article_number", list.size());
        out.addProperty("word_number", words);
        out.addProperty("word_number_name", Json.wordsName(words));
        out.addProperty("coll_number", sum(list, a -> v.collects("column_article", Json.i(a, "article_id"))));
        out.addProperty("status_name", Json.i(c, "status") == 1 ? "正常" : "审核中");
        out.addProperty("sign_status_name", Json.i(c, "sign_status") == 1 ? "已签约" : "未签约");
        out.addProperty("sell_status_name", Json.i(c, "sell_status") == 1 ? "已开通" : "未开通");
        out.add("user", v.userById(Json.i(c, "user_id")));
        return Json.shape(COLUMN, out);
    }

    static List<JsonObject> columns(Store store, Views v, List<JsonObject> rows) {
        return rows.stream().map(c -> column(store, v, c)).collect(Collectors.toList());
    }

    static JsonObject article(Store store, Views v, JsonObject a) {
        int id = Json.i(a, "article_id");
        JsonObject out = a.deepCopy();
        JsonObject c = store.find("columns", "column_id", Json.i(a, "column_id"));
        out.add("column", c == null ? null : column(store, v, c));
        JsonObject g = store.find("column_groups", "group_id", Json.i(a, "group_id"));
        out.add("group", Json.shape(GROUP, g));
        out.addProperty("price", Json.d(a, "price") > 0 ? Json.s(a, "price") : "");
        out.addProperty("is_pay", Json.d(a, "price") > 0);
        out.addProperty("is_subscribe", Json.d(a, "price") <= 0 || v.viewer != null && (v.viewer == Json.i(a, "user_id")
                || store.count("column_subscriptions", s -> Json.i(s, "user_id") == v.viewer && Json.i(s, "article_id") == id) > 0));
        out.addProperty("subscribe_number", store.count("column_subscriptions", s -> Json.i(s, "article_id") == id));
        out.addProperty("like_number", v.likes("column_article", id));
        out.addProperty("coll_number", v.collects("column_article", id));
        out.addProperty("reply_number", v.replies("column_article", id));
        out.addProperty("is_like", v.liked("column_article", id));
        out.addProperty("is_coll", v.collected("column_article", id));
        out.addProperty("word_number", Views.words(a));
        out.addProperty("image_number", Json.arr(a, "image").size());
        JsonArray rewards = new JsonArray();
        store.where("column_rewards", rw -> Json.i(rw, "article_id") == id && !"subscribe".equals(Json.s(rw, "kind"))).stream()
                .map(rw -> Json.i(rw, "user_id")).distinct().forEach(u -> {
                    JsonObject reward = new JsonObject();
                    reward.addProperty("user_id", u);
                    reward.addProperty("avatar", Json.s(store.find("users", "user_id", u), "avatar"));
                    rewards.add(reward);
                });
        out.add("reward_list", rewards);
        out.add("user", v.userById(Json.i(a, "user_id")));
        return Json.shape(ARTICLE, out);
    }

    static List<JsonObject> articles(Store store, Views v, List<JsonObject> rows) {
        return rows.stream().map(a -> article(store, v, a)).collect(Collectors.toList());
    }

    static JsonArray groups(Store store, int columnId) {
        return Json.array(store.where("column_groups", g -> Json.i(g, "column_id") == columnId).stream()
                .map(g -> Json.shape(GROUP, g)).collect(Collectors.toList()));
    }

    private static JsonObject post(Store store, Views v, JsonObject c) {
        int id = Json.i(c, "comment_id");
        JsonObject out = c.deepCopy();
        out.addProperty("post_id", id);
        out.addProperty("like_number", v.likes("column_article_post", id));
        out.addProperty("is_like", v.liked("column_article_post", id));
        List<JsonObject> replies = store.where("comments", x -> Json.i(x, "reply_post_id") == id);
        out.addProperty("reply_number", replies.size());
        out.add("reply_list", Json.array(replies.stream().map(x -> reply(store, v, x)).collect(Collectors.toList())));
        out.add("user", v.userById(Json.i(c, "user_id")));
        out.add("reply_user", v.userById(Json.i(c, "reply_user_id")));
        return Json.shape(COMMENT, out);
    }

    private static JsonObject reply(Store store, Views v, JsonObject c) {
        JsonObject out = c.deepCopy();
        out.addProperty("post_id", Json.i(c, "comment_id"));
        out.addProperty("comment_post_id", Json.i(c, "reply_post_id"));
        out.add("user", v.userById(Json.i(c, "user_id")));
        out.add("reply_user", v.userById(Json.i(c, "reply_user_id")));
        return Json.shape(REPLY, out);
    }

    private static JsonObject goldMonth(JsonObject user) {
        JsonObject out = new JsonObject();
        out.addProperty("gold", Json.d(user, "gold"));
        out.addProperty("month_ticket_number", Json.i(user, "month_ticket_number"));
        return Json.shape(GOLD_MONTH, out);
    }

    private static JsonObject rank(Store store, Request req, int columnId, ToIntFunction<JsonObject> points) {
        Views v = new Views(store, req.userId);
        List<JsonObject> given = store.where("column_rewards", rw -> Json.i(rw, "column_id") == columnId);
        List<Integer> users = given.stream().map(rw -> Json.i(rw, "user_id")).distinct().collect(Collectors.toList());
        List<JsonObject> ranked = new ArrayList<>();
        for (int u : users) {
            int n = sum(given.stream().filter(rw -> Json.i(rw, "user_id") == u).collect(Collectors.toList()), points);
            if (n <= 0) continue;
            JsonObject row = v.userById(u);
            row.addProperty("number", n);
            ranked.add(row);
        }
        ranked = mostFirst(ranked, x -> Json.i(x, "number"));
        for (int i = 0; i < ranked.size(); i++) ranked.get(i).addProperty("rank_position", i + 1);
        JsonObject page = Json.page(ranked, req.page(), req.pageSize());
        if (req.userId != null) {
            JsonObject me = ranked.stream().filter(x -> Json.i(x, "user_id") == req.userId).findFirst()
                    .orElse(v.userById(req.userId));
            page.add("user_fans_rank", me);
        }
        return page;
    }

    // ---- store helpers ----

    /** Takes {@code amount} from the user's stored gold; 400 when the balance is short. */
    static void spendGold(JsonObject user, double amount) {
        double gold = Json.d(user, "gold");
        if (gold < amount) {
            throw ApiError.badRequest("书币不足：需要" + fmt(amount) + "书币，余额" + fmt(gold) + "书币");
        }
        user.addProperty("gold", fmt(gold - amount));
    }

    private static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    private static void reward(Store store, int userId, JsonObject a, String kind, int propId, double gold, int tickets) {
        JsonObject rw = new JsonObject();
        rw.addProperty("user_id", userId);
        rw.addProperty("article_id", Json.i(a, "article_id"));
        rw.addProperty("column_id", Json.i(a, "column_id"));
        rw.addProperty("author_id", Json.i(a, "user_id"));
        rw.addProperty("kind", kind);
        rw.addProperty("prop_id", propId);
        rw.addProperty("gold", gold);
        rw.addProperty("month_ticket_number", tickets);
        rw.addProperty("create_time", Json.now());
        store.insert("column_rewards", "reward_id", rw);
    }

    static void toggle(Store store, String table, String idField, int userId, String objType, int objId, boolean on) {
        store.remove(table, x -> Json.i(x, "user_id") == userId && objType.equals(Json.s(x, "obj_type")) && Json.i(x, "obj_id") == objId);
        if (on) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", userId);
            row.addProperty("obj_type", objType);
            row.addProperty("obj_id", objId);
            store.insert(table, idField, row);
        }
    }

    static JsonObject ownColumn(Store store, int userId) {
        return store.first("columns", c -> Json.i(c, "user_id") == userId).orElse(null);
    }

    static List<JsonObject> published(Store store, java.util.function.Predicate<JsonObject> test) {
        return store.where("articles", a -> status(a) == PUBLISHED && test.test(a));
    }

    /** An article's state; a scheduled one counts as published once its publish_time has come. */
    static int status(JsonObject a) {
        int status = a.has("status") ? Json.i(a, "status") : PUBLISHED;
        return status == SCHEDULED && Json.s(a, "publish_time").compareTo(Json.now()) <= 0 ? PUBLISHED : status;
    }

    private static java.util.function.Predicate<JsonObject> inColumn(JsonObject c) {
        int id = Json.i(c, "column_id");
        return a -> Json.i(a, "column_id") == id;
    }

    private static String lastArticleTime(Store store, JsonObject c) {
        return published(store, inColumn(c)).stream().map(a -> Json.s(a, "create_time")).max(String::compareTo).orElse("");
    }

    private static int hot(Views v, JsonObject a) {
        int id = Json.i(a, "article_id");
        return v.likes("column_article", id) + v.replies("column_article", id);
    }

    static int sum(List<JsonObject> rows, ToIntFunction<JsonObject> f) {
        return rows.stream().mapToInt(f).sum();
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        return rows.stream().sorted(Comparator.comparing((JsonObject a) -> Json.s(a, "create_time")).reversed())
                .collect(Collectors.toList());
    }

    static List<JsonObject> mostFirst(List<JsonObject> rows, ToIntFunction<JsonObject> f) {
        return rows.stream().sorted(Comparator.comparingInt(f).reversed()).collect(Collectors.toList());
    }

    private static JsonElement image(String csv) {
        JsonArray a = new JsonArray();
        for (String s : csv.split(",")) if (!s.isBlank()) a.add(s.trim());
        return a;
    }

    // ---- an author's messages, contract and sell applications, real-name submission (C13-C15), collecting an article (C3) ----

    /** The writer message kinds (ColumnMessageFragment) in the order shown, with their names. */
    private static final String[][] WRITER_KINDS = {{"system", "系统通知"}, {"feedback", "意见反馈"}, {"like", "赞"},
            {"post", "评论"}, {"gift", "礼物"}, {"reward", "打赏"}, {"urge", "催更"}, {"month_ticket", "月票"}};
    /** Sign conditions of a column: published articles, words written (the editors' thresholds). */
    static final int SIGN_ARTICLES = 3, SIGN_WORDS = 50;
    /** ui.mine.model.ArticleListItemBean */
    static final String LIKED_ARTICLE = "article_id:i create_time:s info:s title:s content:s type:i like_number:i"
            + " reply_number:i is_like:b type_name:s";

    /**
     * The author's side of ColumnApi: writer messages computed from likes, comments and rewards on
     * the author's articles (table "writer_message_reads" keeps the last id read per kind); the
     * contract (sign) and sell applications in "column_applications" (status 0 waiting for the
     * editors), judged against the column's stored figures; the real-name submission in
     * "realname_certifications" (status 1 submitted, 2 certified); and BookListApi.collColumnArticle.
     */
    static void registerAuthorAccount(Router r, Store store) {
        // ColumnApi.writerMessageCenter: one row per kind with its unread count and latest message
        r.on("POST /api/writerMessageCenter", req -> {
            int me = req.requireUser();
            JsonArray rows = new JsonArray();
            for (String[] kind : WRITER_KINDS) {
                List<JsonObject> items = writerMessages(store, me, kind[0]);
                int read = lastRead(store, me, kind[0]);
                int unread = (int) items.stream().filter(m -> Json.i(m, "message_id") > read).count();
                JsonObject row = new JsonObject();
                row.addProperty("type", kind[0]);
                row.addProperty("type_name", kind[1]);
                row.addProperty("number", unread);
                row.addProperty("number_name", unread > 0 ? unread + "条新消息" : "暂无新消息");
                row.addProperty("content", items.isEmpty() ? "暂无新消息" : Json.s(items.get(0), "text"));
                row.addProperty("last_time", items.isEmpty() ? "" : Json.s(items.get(0), "create_time"));
                rows.add(Json.shape(MineRoutes.MESSAGE_ITEM, row));
            }
            JsonObject out = new JsonObject();
            out.add("ad_list", new Views(store, me).ads("column_message"));
            out.add("data", rows);
            out.addProperty("new_message_total_number", rows.asList().stream().mapToInt(x -> Json.i(x.getAsJsonObject(), "number")).sum());
            out.addProperty("total", rows.size());
            return out;
        });

        // ColumnApi.listWriterLikeMessage: who liked which of the author's articles; reading marks them read
        r.on("GET /api/listWriterLikeMessage", req -> {
            int me = req.requireUser();
            Views v = new Views(store, me);
            List<JsonObject> items = writerMessages(store, me, "like");
            markRead(store, me, "like", items);
            return Json.page(items.stream().map(m -> {
                JsonObject a = store.find("articles", "article_id", Json.i(m, "article_id"));
                JsonObject article = Json.shape(LIKED_ARTICLE, a);
                article.addProperty("like_number", v.likes("column_article", Json.i(a, "article_id")));
                JsonObject out = new JsonObject();
                out.addProperty("message_id", Json.i(m, "message_id"));
                out.addProperty("create_time", Json.s(m, "create_time"));
                out.add("user", v.userById(Json.i(m, "user_id")));
                out.addProperty("target_id", Json.i(a, "article_id"));
                out.addProperty("target_type", "column_article");
                out.add("article", article);
                return out;
            }).collect(Collectors.toList()), req.page(), req.pageSize());
        });

        // ColumnApi.listWriterGiftMessage / RewardMessage / UrgeMessage / MonthTicketMessage (GiftListBean)
        for (String kind : new String[]{"gift", "reward", "urge", "month_ticket"}) {
            String name = kind.equals("month_ticket") ? "MonthTicket" : Character.toUpperCase(kind.charAt(0)) + kind.substring(1);
            r.on("GET /api/listWriter" + name + "Message", req -> {
                int me = req.requireUser();
                List<JsonObject> items = writerMessages(store, me, kind);
                markRead(store, me, kind, items);
                return Json.page(items.stream().map(m -> Json.shape("action:s content:s create_time:s message_id:i nickname:s title:s", m))
                        .collect(Collectors.toList()), req.page(), req.pageSize());
            });
        }

        // UserApi.listWriterSystemMessage: the author's system notices (SystemItemBean), newest first; reading marks them read
        r.on("GET /api/listWriterSystemMessage", req -> {
            int me = req.requireUser();
            List<JsonObject> items = writerMessages(store, me, "system");
            markRead(store, me, "system", items);
            items.forEach(m -> m.addProperty("content", Json.s(m, "text")));
            return Json.page(items.stream().map(m -> Json.shape(MineRoutes.SYSTEM_ITEM, m)).collect(Collectors.toList()),
                    req.page(), req.pageSize());
        });

        // ColumnApi.columnSignCondition / columnSellCondition: the conditions, judged from the author's column
        r.on("GET /api/columnSignCondition", req -> conditions(store, ownedColumn(store, req, 0), "sign"));
        r.on("GET /api/columnSellCondition", req -> conditions(store, ownedColumn(store, req, 0), "sell"));

        // ColumnApi.columnApplySign / columnApplySell: one waiting application per column and kind
        for (String kind : new String[]{"sign", "sell"}) {
            r.on("POST /api/columnApply" + Character.toUpperCase(kind.charAt(0)) + kind.substring(1), req -> {
                JsonObject c = ownedColumn(store, req, 0);
                if (application(store, c, kind) != null) throw ApiError.badRequest("申请已提交，等待编辑审核");
                if (!Json.b(conditions(store, c, kind), "is_can_apply")) throw ApiError.badRequest("未满足申请条件");
                JsonObject app = new JsonObject();
                app.addProperty("column_id", Json.i(c, "column_id"));
                app.addProperty("user_id", Json.i(c, "user_id"));
                app.addProperty("kind", kind);
                app.addProperty("status", 0);
                app.addProperty("create_time", Json.now());
                store.insert("column_applications", "application_id", app);
                return null;
            });
        }

        // ColumnApi.getRealnameCertification: the author's profile with the latest real-name submission
        r.on("GET /api/getRealnameCertification", req -> {
            JsonObject user = UserRoutes.currentUser(store, req);
            JsonObject out = new Views(store, req.userId).self(user, "");
            JsonObject cert = certification(store, Json.i(user, "user_id"));
            if (cert != null) {
                for (String k : new String[]{"bank_card", "bank_account", "bank_account_branch"}) out.add(k, cert.get(k));
                out.addProperty("address", Json.s(cert, "province") + Json.s(cert, "city") + Json.s(cert, "county"));
                out.addProperty("is_certification", Json.i(cert, "status") == 2);
            }
            return out;
        });

        // ColumnApi.queryRealnameCertificationStatus: person_status 0 none, 1 submitted, 2 certified
        r.on("GET /api/queryRealnameCertificationStatus", req -> {
            JsonObject cert = certification(store, req.requireUser());
            JsonObject out = new JsonObject();
            out.addProperty("person_status", cert == null ? 0 : Json.i(cert, "status"));
            return out;
        });

        // ColumnApi.applyRealnameCertification: stores the bank details; the url is where its status is read
        r.on("POST /api/applyRealnameCertification", req -> {
            int me = req.requireUser();
            JsonObject cert = new JsonObject();
            cert.addProperty("user_id", me);
            cert.addProperty("bank_card", req.required("bank_card", "请输入银行卡号"));
            cert.addProperty("bank_account", req.required("bank_account", "请选择开户行"));
            cert.addProperty("province", req.required("province", "请选择开户行所在地区"));
            cert.addProperty("city", req.str("city"));
            cert.addProperty("county", req.str("county"));
            cert.addProperty("bank_account_branch", req.required("bank_account_branch", "请输入开户行支行名称"));
            cert.addProperty("status", 1);
            cert.addProperty("create_time", Json.now());
            store.insert("realname_certifications", "certification_id", cert);
            JsonObject out = new JsonObject();
            out.addProperty("url", "http://" + req.header("host") + "/api/queryRealnameCertificationStatus");
            return out;
        });

        // ColumnApi.applySignContract: the contract page of a signed column, for a certified author
        r.on("POST /api/applySignContract", req -> {
            JsonObject c = ownedColumn(store, req, 0);
            JsonObject cert = certification(store, Json.i(c, "user_id"));
            if (Json.i(c, "sign_status") != 1) throw ApiError.badRequest("专栏尚未签约");
            if (cert == null || Json.i(cert, "status") != 2) throw ApiError.badRequest("请先完成实名认证");
            JsonObject out = new JsonObject();
            out.addProperty("url", "http://" + req.header("host") + "/api/getWriterCenter");
            return out;
        });

        // BookListApi.collColumnArticle: status 1 collects the article into favorite_id, 2 uncollects it
        r.on("POST /api/collColumnArticle", req -> BookRoutes.collect(store, req, "column_article",
                Json.i(store.require("articles", "article_id", req.num("article_id", 0), "文章"), "article_id")));
    }

    /**
     * The author's messages of one kind, newest first, each with message_id, create_time, text and
     * the GiftListBean fields: likes and comments on the author's articles, rewards given to them,
     * and "messages" rows of type "column_system" / "column_feedback".
     */
    private static List<JsonObject> writerMessages(Store store, int me, String kind) {
        java.util.Set<Integer> mine = store.where("articles", a -> Json.i(a, "user_id") == me).stream()
                .map(a -> Json.i(a, "article_id")).collect(Collectors.toSet());
        List<JsonObject> out = new ArrayList<>();
        switch (kind) {
            case "system", "feedback" -> store.where("messages", m -> Json.i(m, "user_id") == me && ("column_" + kind).equals(Json.s(m, "type")))
                    .forEach(m -> out.add(message(store, Json.i(m, "message_id"), Json.s(m, "create_time"), 0, 0, Json.s(m, "content"), "", "")));
            case "like" -> store.where("likes", l -> "column_article".equals(Json.s(l, "obj_type")) && mine.contains(Json.i(l, "obj_id")))
                    .forEach(l -> out.add(message(store, Json.i(l, "like_id"), Json.s(l, "create_time"), Json.i(l, "user_id"), Json.i(l, "obj_id"), "赞了你的文章", "赞了", "")));
            case "post" -> store.where("comments", c -> "column_article".equals(Json.s(c, "obj_type")) && mine.contains(Json.i(c, "obj_id")) && Json.i(c, "user_id") != me)
                    .forEach(c -> out.add(message(store, Json.i(c, "comment_id"), Json.s(c, "create_time"), Json.i(c, "user_id"), Json.i(c, "obj_id"), "评论了你的文章", "评论了", Json.s(c, "content"))));
            default -> store.where("column_rewards", rw -> Json.i(rw, "author_id") == me && kind.equals(Json.s(rw, "kind"))).forEach(rw -> {
                JsonObject prop = store.find("column_props", "prop_id", Json.i(rw, "prop_id"));
                String what = kind.equals("month_ticket") ? Json.i(rw, "month_ticket_number") + "张月票"
                        : prop != null ? Json.s(prop, "title") + " " + Json.i(prop, "number") + Json.s(prop, "unit") : Json.i(rw, "gold") + "书币";
                String action = switch (kind) {
                    case "gift" -> "送出了礼物";
                    case "urge" -> "催更了";
                    case "month_ticket" -> "投了月票";
                    default -> "打赏了";
                };
                out.add(message(store, Json.i(rw, "reward_id"), Json.s(rw, "create_time"), Json.i(rw, "user_id"), Json.i(rw, "article_id"), action + " " + what, action, what));
            });
        }
        out.sort(Comparator.comparing((JsonObject m) -> Json.s(m, "create_time")).thenComparingInt(m -> Json.i(m, "message_id")).reversed());
        return out;
    }

    private static JsonObject message(Store store, int id, String time, int userId, int articleId, String text, String action, String content) {
        JsonObject m = new JsonObject();
        String nickname = userId > 0 ? Json.s(store.find("users", "user_id", userId), "nickname") : "";
        m.addProperty("message_id", id);
        m.addProperty("create_time", time);
        m.addProperty("user_id", userId);
        m.addProperty("article_id", articleId);
        m.addProperty("nickname", nickname);
        m.addProperty("action", action);
        m.addProperty("content", content);
        m.addProperty("title", articleId > 0 ? Json.s(store.find("articles", "article_id", articleId), "title") : "");
        m.addProperty("text", userId > 0 ? nickname + " " + text : text);
        return m;
    }

    private static int lastRead(Store store, int me, String kind) {
        return store.first("writer_message_reads", x -> Json.i(x, "user_id") == me && kind.equals(Json.s(x, "type")))
                .map(x -> Json.i(x, "last_id")).orElse(0);
    }

    private static void markRead(Store store, int me, String kind, List<JsonObject> items) {
        store.remove("writer_message_reads", x -> Json.i(x, "user_id") == me && kind.equals(Json.s(x, "type")));
        JsonObject read = new JsonObject();
        read.addProperty("user_id", me);
        read.addProperty("type", kind);
        read.addProperty("last_id", items.stream().mapToInt(m -> Json.i(m, "message_id")).max().orElse(0));
        store.insert("writer_message_reads", "read_id", read);
    }

    /**
     * PageListBean of the sign levels (SignBean) or the sell conditions (Condition), with
     * is_can_apply: every condition met, not yet signed / selling, no application waiting.
     */
    private static JsonObject conditions(Store store, JsonObject c, String kind) {
        List<JsonObject> published = published(store, inColumn(c));
        List<JsonObject> list = new ArrayList<>();
        if (kind.equals("sign")) {
            int words = sum(published, Views::words);
            list.add(condition("发布专栏文章不少于" + SIGN_ARTICLES + "篇（已发布" + published.size() + "篇）", published.size() >= SIGN_ARTICLES));
            list.add(condition("专栏累计字数不少于" + SIGN_WORDS + "字（已写" + words + "字）", words >= SIGN_WORDS));
        } else {
            int paid = (int) published.stream().filter(a -> Json.d(a, "price") > 0).count();
            list.add(condition("专栏已签约", Json.i(c, "sign_status") == 1));
            list.add(condition("发布付费文章不少于1篇（已发布" + paid + "篇）", paid >= 1));
        }
        boolean met = list.stream().allMatch(x -> Json.b(x, "is_satisfy"));
        JsonObject page;
        if (kind.equals("sign")) {
            JsonObject level = new JsonObject();
            level.addProperty("title", "专栏签约");
            level.addProperty("is_select", true);
            level.add("list", Json.array(list));
            page = Json.page(List.of(level), 1, 20);
        } else {
            page = Json.page(list, 1, 20);
        }
        page.addProperty("is_can_apply", met && Json.i(c, kind + "_status") != 1 && application(store, c, kind) == null);
        return page;
    }

    private static JsonObject condition(String text, boolean satisfied) {
        JsonObject c = new JsonObject();
        c.addProperty("condition", text);
        c.addProperty("is_satisfy", satisfied);
        return c;
    }

    /**
     * Where the column stands in its contract, as ColumnSettingDialog reads it: 1 apply for a
     * contract, 2 the application waits, 4 signed without a certified real name (personal info),
     * 6 apply to sell, 7 that application waits, 8 selling.
     */
    private static String[] contractStage(Store store, JsonObject c) {
        if (Json.i(c, "sign_status") != 1) {
            return application(store, c, "sign") != null ? new String[]{"2", "签约审核中"} : new String[]{"1", "申请签约"};
        }
        JsonObject cert = certification(store, Json.i(c, "user_id"));
        if (cert == null || Json.i(cert, "status") != 2) return new String[]{"4", "实名认证"};
        if (Json.i(c, "sell_status") == 1) return new String[]{"8", "已开通付费"};
        return application(store, c, "sell") != null ? new String[]{"7", "付费审核中"} : new String[]{"6", "申请付费"};
    }

    /** The column's application of {@code kind} that waits for the editors, or null. */
    private static JsonObject application(Store store, JsonObject c, String kind) {
        return store.first("column_applications", x -> Json.i(x, "column_id") == Json.i(c, "column_id")
                && kind.equals(Json.s(x, "kind")) && Json.i(x, "status") == 0).orElse(null);
    }

    /** The user's latest real-name submission, or null. */
    private static JsonObject certification(Store store, int userId) {
        return store.where("realname_certifications", x -> Json.i(x, "user_id") == userId).stream()
                .max(Comparator.comparingInt(x -> Json.i(x, "certification_id"))).orElse(null);
    }

    // ---- writing, sections, tags, links and comment moderation (the author's side) ----

    /** ui.column.model.Relation: a book, book list or column article linked from an article. */
    static final String RELATION = "author_nickname:s book_number:i coll_number:i cover:s image:l nickname:s obj_id:i"
            + " obj_type:s score:s score_people_number:i second_type_name:s title:s word_number_name:s";
    /** ui.column.model.ColumnPostItemBean and ui.mine.model.ArticleListItemBean */
    static final String MANAGED_POST = "article:o comment_post_id:i content:s create_time:s image:l is_essence:b is_like:b"
            + " is_self:b is_sticky:b like_number:i obj_id:i obj_type:s post_id:i reply_number:i status:i user:o";
    static final String POST_ARTICLE = "article_id:i create_time:s info:s title:s content:s type:i like_number:i"
            + " reply_number:i is_like:b type_name:s";
    /** ui.column.fragment.ColumnArticleNode */
    static final String ARTICLE_NODE = "article_id:i title:s info:s cover:s updateTime:s reply_number:i";
    /** ui.column.model.SpeakSettingBean */
    static final String SPEAK = "column_id:i fans_exp:i follow_days:i is_all:b user_exp_level:i";

    /**
     * Tables: "column_groups" (sections, with an optional info), "column_mutes" (column_id, user_id:
     * who may not comment in a column), "column_post_settings" (who may comment: is_all, or the least
     * user level, fans value and days of following). Articles keep "tag" (a list of strings),
     * "relation" (a list of Relation objects), "publish_time" (scheduled ones) and "source".
     */
    static void registerWriting(Router r, Store store) {
        // ColumnApi.getColumnArticleDetailByAuthor: the author's own article in any state, for editing
        r.on("GET /api/getColumnArticleDetailByAuthor", req -> article(store, new Views(store, req.userId), ownArticle(store, req)));

        // ColumnApi.createColumnArticle / updateColumnArticle: status 1 publish, 2 at publish_time, 3 draft
        r.on("POST /api/createColumnArticle", req -> {
            int userId = req.requireUser();
            JsonObject c = ownedColumn(store, req, req.num("column_id", 0));
            JsonObject a = new JsonObject();
            a.addProperty("column_id", Json.i(c, "column_id"));
            a.addProperty("user_id", userId);
            a.addProperty("create_time", Json.now());
            fillArticle(store, req, c, a);
            store.insert("articles", "article_id", a);
            return article(store, new Views(store, userId), a);
        });
        r.on("POST /api/updateColumnArticle", req -> {
            JsonObject a = ownArticle(store, req);
            if (Json.i(a, "status") == RECYCLED) throw ApiError.badRequest("回收站的文章请先恢复");
            fillArticle(store, req, ownedColumn(store, req, Json.i(a, "column_id")), a);
            return article(store, new Views(store, req.userId), a);
        });

        // ColumnApi.getColumnLastRelation: the links of the author's latest article that has any
        r.on("GET /api/getColumnLastRelation", req -> {
            int userId = req.requireUser();
            List<JsonObject> linked = newestFirst(store.where("articles", a -> Json.i(a, "user_id") == userId
                    && Json.i(a, "status") != RECYCLED && Json.arr(a, "relation").size() > 0));
            List<JsonObject> last = new ArrayList<>();
            if (!linked.isEmpty()) Json.arr(linked.get(0), "relation").forEach(x -> last.add(Json.shape(RELATION, x.getAsJsonObject())));
            return Json.page(last, 1, Math.max(1, last.size()));
        });

        // ColumnApi.listColumnGroup: a column's sections (column_id 0: the user's own) with their article counts
        r.on("GET /api/listColumnGroup", req -> {
            int columnId = req.num("column_id", 0);
            JsonObject c = columnId == 0 ? ownedColumn(store, req, 0) : store.require("columns", "column_id", columnId, "专栏");
            Views v = new Views(store, req.userId);
            List<JsonObject> out = store.where("column_groups", g -> Json.i(g, "column_id") == Json.i(c, "column_id")).stream()
                    .map(g -> section(store, v, c, g)).collect(Collectors.toList());
            return Json.page(out, req.page(), req.pageSize());
        });

        // ColumnApi.createColumnGroup / updateColumnGroup / deleteColumnGroup: the author's sections
        r.on("POST /api/createColumnGroup", req -> {
            JsonObject c = ownedColumn(store, req, req.num("column_id", 0));
            int columnId = Json.i(c, "column_id");
            String title = groupTitle(store, req, columnId, 0);
            if (store.count("column_groups", g -> Json.i(g, "column_id") == columnId) >= 8) throw ApiError.badRequest("分组数量已达上限");
            JsonObject g = new JsonObject();
            g.addProperty("column_id", columnId);
            g.addProperty("title", title);
            g.addProperty("info", req.str("info").trim());
            store.insert("column_groups", "group_id", g);
            return section(store, new Views(store, req.userId), c, g);
        });
        r.on("POST /api/updateColumnGroup", req -> {
            JsonObject g = ownGroup(store, req);
            g.addProperty("title", groupTitle(store, req, Json.i(g, "column_id"), Json.i(g, "group_id")));
            g.addProperty("info", req.str("info").trim());
            return section(store, new Views(store, req.userId), store.find("columns", "column_id", Json.i(g, "column_id")), g);
        });
        r.on("POST /api/deleteColumnGroup", req -> {
            JsonObject g = ownGroup(store, req);
            int groupId = Json.i(g, "group_id");
            if (store.count("articles", a -> Json.i(a, "group_id") == groupId && Json.i(a, "status") != RECYCLED) > 0) {
                throw ApiError.badRequest("将分组内的文章全部移除后可删除分组");
            }
            store.remove("column_groups", x -> x == g);
            return null;
        });

        // StackRoomApi.listColumnUserTags: the tags the user gave their articles, most used first
        r.on("GET /api/listColumnUserTag", req -> {
            int userId = req.requireUser();
            java.util.Map<String, Integer> uses = new java.util.LinkedHashMap<>();
            newestFirst(store.where("articles", a -> Json.i(a, "user_id") == userId)).forEach(a ->
                    Json.arr(a, "tag").forEach(t -> uses.merge(t.getAsString(), 1, Integer::sum)));
            List<String> tags = uses.keySet().stream().sorted(Comparator.comparing((String t) -> uses.get(t)).reversed())
                    .collect(Collectors.toList());
            JsonObject page = Json.page(new ArrayList<>(), 1, 20);
            page.add("data", Json.strings(tags));
            page.addProperty("total", tags.size());
            return page;
        });

        // ColumnApi.listColumnPostByPostManager: comments on the author's articles (one article, or all),
        // or the replies to one comment (post_id); sticky ones first, then newest
        r.on("GET /api/listColumnPostByPostManager", req -> {
            int userId = req.requireUser();
            int articleId = req.num("article_id", 0), postId = req.num("post_id", 0);
            List<JsonObject> posts = store.where("comments", x -> "column_article".equals(Json.s(x, "obj_type"))
                    && (postId > 0 ? Json.i(x, "reply_post_id") == postId : Json.i(x, "reply_post_id") == 0)
                    && (articleId == 0 || Json.i(x, "obj_id") == articleId) && authorOf(store, x) == userId);
            posts = newestFirst(posts);
            posts.sort(Comparator.comparing((JsonObject x) -> !Json.b(x, "is_sticky")));
            Views v = new Views(store, userId);
            return Json.page(posts.stream().map(x -> managedPost(store, v, x)).collect(Collectors.toList()), req.page(), req.pageSize());
        });

        // ColumnApi.stickyColumnPostByPostManager / essenceColumnPostByPostManager: status 1 set, 2 take back
        r.on("POST /api/stickyColumnPostByPostManager", req -> {
            managedComment(store, req).addProperty("is_sticky", req.num("status", 1) == 1);
            return null;
        });
        r.on("POST /api/essenceColumnPostByPostManager", req -> {
            managedComment(store, req).addProperty("is_essence", req.num("status", 1) == 1);
            return null;
        });

        // ColumnApi.delColumnArticlePostByPostManager: the author removes a comment and its replies
        r.on("POST /api/delColumnArticlePostByPostManager", req -> {
            JsonObject x = managedComment(store, req);
            JsonObject shown = managedPost(store, new Views(store, req.userId), x);
            int id = Json.i(x, "comment_id");
            store.remove("comments", y -> y == x || Json.i(y, "reply_post_id") == id);
            return shown;
        });

        // ColumnApi/UserApi.muteUserInColumnByPostManager: status 1 mutes the user in the author's column, 2 lets them speak
        r.on("POST /api/muteUserInColumnByPostManager", req -> {
            int columnId = Json.i(ownedColumn(store, req, 0), "column_id");
            int userId = Json.i(store.require("users", "user_id", req.num("user_id", 0), "用户"), "user_id");
            if (userId == req.userId) throw ApiError.badRequest("不能禁言自己");
            store.remove("column_mutes", m -> Json.i(m, "column_id") == columnId && Json.i(m, "user_id") == userId);
            if (req.num("status", 1) == 1) {
                JsonObject m = new JsonObject();
                m.addProperty("column_id", columnId);
                m.addProperty("user_id", userId);
                m.addProperty("create_time", Json.now());
                store.insert("column_mutes", "mute_id", m);
            }
            return null;
        });

        // ColumnApi.listColumnMute: the users muted in the author's column, latest first
        r.on("GET /api/listColumnMute", req -> {
            int columnId = Json.i(ownedColumn(store, req, 0), "column_id");
            Views v = new Views(store, req.userId);
            List<JsonObject> muted = store.where("column_mutes", m -> Json.i(m, "column_id") == columnId);
            java.util.Collections.reverse(muted);
            return Json.page(muted.stream().map(m -> {
                JsonObject u = v.userById(Json.i(m, "user_id"));
                u.addProperty("is_mute", true);
                return u;
            }).collect(Collectors.toList()), req.page(), req.pageSize());
        });

        // ColumnApi.listColumnGroupByPostManager: the author's sections with their comment counts
        r.on("GET /api/listColumnGroupByPostManager", req -> {
            int userId = req.requireUser();
            JsonObject c = ownedColumn(store, req, 0);
            List<JsonObject> out = store.where("column_groups", g -> Json.i(g, "column_id") == Json.i(c, "column_id")).stream().map(g -> {
                JsonObject row = Json.shape(GROUP, g);
                row.addProperty("notice_number", store.count("comments", x -> "column_article".equals(Json.s(x, "obj_type"))
                        && authorOf(store, x) == userId && groupOf(store, x) == Json.i(g, "group_id")));
                return row;
            }).collect(Collectors.toList());
            return Json.page(out, 1, Math.max(1, out.size()));
        });

        // ColumnApi.listColumnArticleByPostManger: the author's published articles of a section with their comment counts
        r.on("GET /api/listColumnArticleByPostManger", req -> {
            int userId = req.requireUser(), groupId = req.num("group_id", 0);
            Views v = new Views(store, userId);
            List<JsonObject> list = newestFirst(published(store, a -> Json.i(a, "user_id") == userId && Json.i(a, "group_id") == groupId));
            return Json.page(list.stream().map(a -> {
                JsonObject node = Json.shape(ARTICLE_NODE, a);
                node.addProperty("updateTime", Json.s(a, "update_time"));
                node.addProperty("reply_number", v.replies("column_article", Json.i(a, "article_id")));
                return node;
            }).collect(Collectors.toList()), req.page(), req.pageSize());
        });

        // ColumnApi.getColumnPostSet / columnPostSet: who may comment in the author's column
        r.on("GET /api/getColumnPostSet", req -> speakSetting(store, ownedColumn(store, req, 0)));
        r.on("GET /api/columnPostSet", req -> {
            JsonObject set = speakSetting(store, ownedColumn(store, req, 0));
            set.addProperty("is_all", req.num("is_all", 1) == 1);
            for (String k : new String[]{"user_exp_level", "fans_exp", "follow_days"}) {
                int n = req.num(k, 0);
                if (n < 0) throw ApiError.badRequest("参数 " + k + " 不能为负数");
                set.addProperty(k, n);
            }
            store.remove("column_post_settings", x -> Json.i(x, "column_id") == Json.i(set, "column_id"));
            store.insert("column_post_settings", "setting_id", set);
            return Json.shape(SPEAK, set);
        });
    }

    /** Copies the writing form of create/updateColumnArticle onto article {@code a} of column {@code c}. */
    private static void fillArticle(Store store, Request req, JsonObject c, JsonObject a) {
        int status = req.num("status", PUBLISHED);
        if (status != PUBLISHED && status != SCHEDULED && status != DRAFT) throw ApiError.badRequest("未知的文章状态: " + status);
        int groupId = req.num("group_id", 0);
        JsonObject g = store.find("column_groups", "group_id", groupId);
        if (g == null || Json.i(g, "column_id") != Json.i(c, "column_id")) throw ApiError.badRequest("请选择分组");
        String title = req.required("title", "请输入专栏文章标题");
        String publishTime = req.str("publish_time").trim();
        if (status == SCHEDULED) {
            try {
                java.time.LocalDateTime.parse(publishTime.length() == 16 ? publishTime + ":00" : publishTime,
                        java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            } catch (RuntimeException e) {
                throw ApiError.badRequest("请选择定时发布时间");
            }
        }
        if (status != DRAFT && req.str("cover").isBlank()) throw ApiError.badRequest("请添加封面");
        JsonArray tags = new JsonArray();
        for (String t : req.str("tag").split(",")) if (!t.isBlank()) tags.add(t.trim());
        if (status != DRAFT && tags.isEmpty()) throw ApiError.badRequest("请添加文章标签");
        JsonArray relations = new JsonArray();
        String relationJson = req.str("relation").trim();
        if (!relationJson.isEmpty()) {
            JsonElement parsed;
            try {
                parsed = com.google.gson.JsonParser.parseString(relationJson);
            } catch (RuntimeException e) {
                throw ApiError.badRequest("关联格式错误");
            }
            if (!parsed.isJsonArray()) throw ApiError.badRequest("关联格式错误");
            parsed.getAsJsonArray().forEach(x -> relations.add(Json.shape(RELATION, x.getAsJsonObject())));
        }
        if (relations.size() > 5) throw ApiError.badRequest("最多只可关联5个项目");
        String content = req.str("content");
        a.addProperty("group_id", groupId);
        a.addProperty("title", title);
        a.addProperty("content", content);
        String plain = content.replaceAll("<[^>]*>", "").trim();
        a.addProperty("info", plain.substring(0, Math.min(30, plain.length())));
        a.addProperty("cover", req.str("cover").trim());
        a.add("tag", tags);
        a.add("relation", relations);
        double price = req.str("price").isBlank() ? 0 : Double.parseDouble(req.str("price").trim());
        if (price > 0) a.addProperty("price", fmt(price));
        else a.remove("price");
        a.addProperty("source", req.num("source", 2));
        a.addProperty("source_name", req.num("source", 2) == 1 ? "原创" : "转载");
        a.addProperty("status", status);
        a.addProperty("publish_time", status == SCHEDULED ? publishTime : status == PUBLISHED ? Json.now() : "");
        if (!a.has("image")) a.add("image", new JsonArray());
        a.addProperty("update_time", Json.now());
    }

    private static JsonObject section(Store store, Views v, JsonObject c, JsonObject g) {
        int groupId = Json.i(g, "group_id");
        JsonObject out = column(store, v, c);
        out.addProperty("group_id", groupId);
        out.addProperty("title", Json.s(g, "title"));
        out.addProperty("info", Json.s(g, "info"));
        out.addProperty("article_number", store.count("articles", a -> Json.i(a, "group_id") == groupId && Json.i(a, "status") != RECYCLED));
        return out;
    }

    private static String groupTitle(Store store, Request req, int columnId, int groupId) {
        String title = req.required("title", "请输入分组名称");
        if (title.length() < 2) throw ApiError.badRequest("分组名称最少2个字");
        if (store.count("column_groups", g -> Json.i(g, "column_id") == columnId && Json.i(g, "group_id") != groupId
                && title.equals(Json.s(g, "title"))) > 0) {
            throw ApiError.badRequest("已有同名分组");
        }
        return title;
    }

    private static JsonObject ownGroup(Store store, Request req) {
        JsonObject g = store.require("column_groups", "group_id", req.num("group_id", 0), "分组");
        ownedColumn(store, req, Json.i(g, "column_id"));
        return g;
    }

    /** The author of the article a column comment belongs to. */
    private static int authorOf(Store store, JsonObject comment) {
        JsonObject a = store.find("articles", "article_id", Json.i(comment, "obj_id"));
        return a == null ? 0 : Json.i(a, "user_id");
    }

    private static int groupOf(Store store, JsonObject comment) {
        JsonObject a = store.find("articles", "article_id", Json.i(comment, "obj_id"));
        return a == null ? 0 : Json.i(a, "group_id");
    }

    /** A comment on one of the logged-in author's articles; 403 for anyone else's. */
    private static JsonObject managedComment(Store store, Request req) {
        int userId = req.requireUser();
        JsonObject x = store.require("comments", "comment_id", req.num("post_id", 0), "评论");
        if (!"column_article".equals(Json.s(x, "obj_type")) || authorOf(store, x) != userId) {
            throw new ApiError(403, "只能管理自己专栏文章的评论");
        }
        return x;
    }

    private static JsonObject managedPost(Store store, Views v, JsonObject x) {
        int id = Json.i(x, "comment_id");
        JsonObject out = x.deepCopy();
        out.addProperty("post_id", id);
        out.addProperty("comment_post_id", Json.i(x, "reply_post_id"));
        out.addProperty("like_number", v.likes("column_article_post", id));
        out.addProperty("is_like", v.liked("column_article_post", id));
        out.addProperty("is_self", Objects.equals(v.viewer, Json.i(x, "user_id")));
        out.addProperty("reply_number", store.count("comments", y -> Json.i(y, "reply_post_id") == id));
        JsonObject a = store.find("articles", "article_id", Json.i(x, "obj_id"));
        out.add("article", Json.shape(POST_ARTICLE, a));
        JsonObject user = v.userById(Json.i(x, "user_id"));
        int columnId = a == null ? 0 : Json.i(a, "column_id");
        user.addProperty("is_mute", store.count("column_mutes", m -> Json.i(m, "column_id") == columnId
                && Json.i(m, "user_id") == Json.i(x, "user_id")) > 0);
        out.add("user", user);
        return Json.shape(MANAGED_POST, out);
    }

    /** 403 when the author of article {@code articleId} has muted {@code userId} in that column. */
    private static void checkNotMuted(Store store, int userId, int articleId) {
        int columnId = Json.i(store.find("articles", "article_id", articleId), "column_id");
        if (store.count("column_mutes", m -> Json.i(m, "column_id") == columnId && Json.i(m, "user_id") == userId) > 0) {
            throw new ApiError(403, "你已被作者禁言");
        }
    }

    private static JsonObject speakSetting(Store store, JsonObject c) {
        int columnId = Json.i(c, "column_id");
        JsonObject set = store.first("column_post_settings", x -> Json.i(x, "column_id") == columnId).map(JsonObject::deepCopy)
                .orElseGet(() -> {
                    JsonObject d = new JsonObject();
                    d.addProperty("column_id", columnId);
                    d.addProperty("is_all", true);
                    return d;
                });
        return Json.shape(SPEAK, set);
    }
}
