// Part of the stand-in backend for tests and the start command: follows, messages, history, wallet, sign-in, lottery, levels, feedback, reports.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/** UserApi / BookApi / ForumApi endpoints of the user's own area ("mine") beyond login and profile. */
final class MineRoutes {
    private MineRoutes() {
    }

    static final String SIGN_BEAN = "lottery_number:i reissue_number:i sign_sum:i user_exp:i ad_reward_number:i"
            + " is_sign:b week_sign_con:i";
    static final String SYSTEM_ITEM = "content:s create_time:s message_id:i target_id:i target_type:s";
    static final String AMOUNT = "give_gold:i gold:i price:d product_id:i title:s total_gold:i isSelected:b";
    static final String RECORD = "order_sn:s pay_time:s payment_name:s prop_title:s total_gold:s title:s info:s"
            + " value:s create_time:s user:o";
    static final String LOG_ITEM = "create_time:s number:i number_name:s prize_id:i title:s type:s";
    static final String PRIZE = "icon:s prize_id:i title:s";
    static final String MEDAL = "image:s info:s title:s";
    static final String LEVEL_ICON = "image:s is_satisfy:i sort:i title:s";
    static final String FEEDBACK = "content:s create_time:s is_self:b feedback_id:i image:l last_feedback_time:s"
            + " notice_number:i user_id:i";
    static final String REPLY = "content:s create_time:s is_self:b feedback_id:i image:s last_feedback_time:s"
            + " notice_number:i user_id:i itemType:i";
    static final String AUTHOR = "author_id:i book_number:i book_word_number:i author_nickname:s info:s is_black:b book_list:l";
    static final String MESSAGE_ITEM = "icon:s last_time:s number:i number_name:s content:s type:s type_name:s";

    /** The kinds of a user's own posts (MyCommentHomeActivity), with the comment obj_type each counts. */
    private static final String[][] POST_KINDS = {
            {"score_post", "书评回复", "score"}, {"thread_post", "帖子回复", "thread"},
            {"booklist_post", "书单回复", "booklist"}, {"column_article_post", "专栏文章回复", "column_article"},
            {"special_post", "专题回复", "special"}};

    static void register(Router r, Store store) {
        registerMessageLists(r, store);
        // ---- follows, fans, black lists (M9) ----

        // UserApi.listUserFollow: the users the viewer follows, newest first
        r.on("GET /api/listUserFollow", req -> {
            int me = req.requireUser();
            Views v = new Views(store, me);
            List<JsonElement> users = store.where("follows", f -> Json.i(f, "user_id") == me).stream()
                    .sorted(Comparator.comparingInt((JsonObject f) -> Json.i(f, "follow_id")).reversed())
                    .map(f -> v.userById(Json.i(f, "follow_user_id"))).collect(Collectors.toList());
            return Json.page(users, req.page(), req.pageSize());
        });

        // UserApi.listUserFans: the users who follow the viewer
        r.on("GET /api/listUserFans", req -> {
            int me = req.requireUser();
            Views v = new Views(store, me);
            List<JsonElement> users = store.where("follows", f -> Json.i(f, "follow_user_id") == me).stream()
                    .map(f -> v.userById(Json.i(f, "user_id"))).collect(Collectors.toList());
            return Json.page(users, req.page(), req.pageSize());
        });

        // UserApi.followUser: @Query user_id, status (1 follow, 0 unfollow)
        r.on("POST /api/followUser", req -> {
            int me = req.requireUser();
            int other = req.num("user_id", 0);
            store.require("users", "user_id", other, "用户");
            if (other == me) throw ApiError.badRequest("不能关注自己");
            store.remove("follows", f -> Json.i(f, "user_id") == me && Json.i(f, "follow_user_id") == other);
            if (req.num("status", 1) == 1) {
                JsonObject f = new JsonObject();
                f.addProperty("user_id", me);
                f.addProperty("follow_user_id", other);
                store.insert("follows", "follow_id", f);
            }
            JsonObject out = new JsonObject();
            out.addProperty("follow_status", new Views(store, me).followStatus(me, other));
            return out;
        });

        // UserApi.listUserBlacklist / listBookBlacklist / listAuthorBlacklist
        r.on("GET /api/listUserBlacklist", req -> {
            Views v = new Views(store, req.requireUser());
            List<JsonElement> users = blacks(store, req, "user").stream()
                    .map(b -> {
                        JsonObject u = v.userById(Json.i(b, "obj_id"));
                        u.addProperty("is_black", true);
                        return (JsonElement) u;
                    }).collect(Collectors.toList());
            return Json.page(users, req.page(), req.pageSize());
        });
        r.on("GET /api/listBookBlacklist", req -> {
            Views v = new Views(store, req.requireUser());
            List<JsonElement> books = blacks(store, req, "book").stream()
                    .map(b -> store.find("books", "book_id", Json.i(b, "obj_id"))).filter(b -> b != null)
                    .map(b -> {
                        JsonObject o = v.book(b);
                        o.addProperty("is_black", true);
                        return (JsonElement) o;
                    }).collect(Collectors.toList());
            return Json.page(books, req.page(), req.pageSize());
        });
        r.on("GET /api/listAuthorBlacklist", req -> {
            Views v = new Views(store, req.requireUser());
            List<JsonElement> authors = new ArrayList<>();
            for (JsonObject b : blacks(store, req, "author")) {
                int authorId = Json.i(b, "obj_id");
                List<JsonObject> books = store.where("books", o -> Json.i(o, "author_id") == authorId);
                JsonObject a = new JsonObject();
                a.addProperty("author_id", authorId);
                a.addProperty("author_nickname", books.isEmpty() ? "" : Json.s(books.get(0), "author_nickname"));
                a.addProperty("book_number", books.size());
                a.addProperty("is_black", true);
                a.add("book_list", v.books(books));
                authors.add(Json.shape(AUTHOR, a));
            }
            return Json.page(authors, req.page(), req.pageSize());
        });
        // UserApi.blackUser / blackBook / blackAuthor: @Query <id>, status (1 black, 0 lift)
        for (String[] kind : new String[][]{{"user", "user_id"}, {"book", "book_id"}, {"author", "author_id"}}) {
            String type = kind[0];
            r.on("POST /api/black" + Character.toUpperCase(type.charAt(0)) + type.substring(1), req -> {
                int me = req.requireUser();
                int id = req.num(kind[1], 0);
                if (id <= 0) throw ApiError.badRequest("参数错误");
                store.remove("blacklists", b -> Json.i(b, "user_id") == me && type.equals(Json.s(b, "obj_type")) && Json.i(b, "obj_id") == id);
                if (req.num("status", 1) == 1) {
                    JsonObject b = new JsonObject();
                    b.addProperty("user_id", me);
                    b.addProperty("obj_type", type);
                    b.addProperty("obj_id", id);
                    store.insert("blacklists", "black_id", b);
                }
                JsonObject out = new JsonObject();
                out.addProperty("is_black", req.num("status", 1) == 1);
                return out;
            });
        }

        // ---- messages (M10) ----

        // UserApi.listMessageBySystem: the viewer's system messages, newest first; reading marks them read
        r.on("GET /api/listMessageBySystem", req -> {
            int me = req.requireUser();
            List<JsonObject> mine = store.where("messages", m -> Json.i(m, "user_id") == me && "system".equals(Json.s(m, "type")));
            mine.sort(Comparator.comparing((JsonObject m) -> Json.s(m, "create_time")).reversed());
            mine.forEach(m -> m.addProperty("is_read", true));
            return Json.page(mine.stream().map(m -> Json.shape(SYSTEM_ITEM, m)).collect(Collectors.toList()),
                    req.page(), req.pageSize());
        });

        // UserApi.userMessageCenter: one row per message kind with its unread count and latest text
        r.on("POST /api/v1/userMessageCenter", req -> {
            int me = req.requireUser();
            List<JsonObject> mine = store.where("messages", m -> Json.i(m, "user_id") == me);
            Map<String, String> kinds = new LinkedHashMap<>();
            kinds.put("system", "系统通知");
            kinds.put("like", "赞");
            kinds.put("at", "@我的");
            kinds.put("post", "评论");
            kinds.put("feedback", "意见反馈");
            JsonArray rows = new JsonArray();
            for (Map.Entry<String, String> kind : kinds.entrySet()) {
                String k = kind.getKey();
                List<JsonObject> of = mine.stream()
                        .filter(m -> k.equals(Json.s(m, "type")) || Json.s(m, "type").endsWith("_" + k))
                        .sorted(Comparator.comparing((JsonObject m) -> Json.s(m, "create_time")).reversed())
                        .collect(Collectors.toList());
                int unread = (int) of.stream().filter(m -> !Json.b(m, "is_read")).count();
                JsonObject row = new JsonObject();
                row.addProperty("type", k);
                row.addProperty("type_name", kind.getValue());
                row.addProperty("number", unread);
                row.addProperty("number_name", unread > 0 ? unread + "条新消息" : "暂无新消息");
                row.addProperty("content", of.isEmpty() ? "" : Json.s(of.get(0), "content"));
                row.addProperty("last_time", of.isEmpty() ? "" : Json.s(of.get(0), "create_time"));
                rows.add(Json.shape(MESSAGE_ITEM, row));
            }
            JsonObject out = new JsonObject();
            out.add("ad_list", new Views(store, me).ads("message"));
            out.add("data", rows);
            out.addProperty("new_message_total_number", mine.stream().filter(m -> !Json.b(m, "is_read")).count());
            out.addProperty("total", rows.size());
            return out;
        });

        // ---- my posts (M11) ----

        // UserApi.listUserReleasePostStastic: how many comments the viewer wrote, by kind
        r.on("GET /api/v1/listUserReleasePostStastic", req -> {
            int me = req.requireUser();
            List<JsonElement> rows = new ArrayList<>();
            for (String[] kind : POST_KINDS) {
                List<JsonObject> mine = store.where("comments", c -> Json.i(c, "user_id") == me && kind[2].equals(Json.s(c, "obj_type")));
                JsonObject row = new JsonObject();
                row.addProperty("type", kind[0]);
                row.addProperty("type_name", kind[1]);
                row.addProperty("number", mine.size());
                row.addProperty("number_name", mine.size() + "条");
                row.addProperty("last_time", mine.stream().map(c -> Json.s(c, "create_time")).max(String::compareTo).orElse(""));
                rows.add(Json.shape(MESSAGE_ITEM, row));
            }
            return Json.page(rows, 1, rows.size());
        });

        // UserApi.listUserReleaseBy…Post: the viewer's own comments and replies of one kind (MyCommentListFragment), newest
        // first, each with the content it is on; book_id / booklist_id keep one book's or one list's
        for (String[] k : RELEASE_KINDS) {
            Set<String> commentTypes = Set.of(k[2], k[3]);
            r.on("GET /api/listUserReleaseBy" + k[0], req -> {
                int me = req.requireUser();
                Views v = new Views(store, me);
                int bookId = req.num("book_id", 0), booklistId = req.num("booklist_id", 0);
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject c : Json.newestFirst(store.where("comments", c -> Json.i(c, "user_id") == me && commentTypes.contains(Json.s(c, "obj_type"))))) {
                    JsonObject item = release(v, c, k);
                    JsonObject on = item.has("score_data") ? item.getAsJsonObject("score_data").getAsJsonObject("book") : item.has("chapter") ? item.getAsJsonObject("chapter") : item;
                    if (bookId > 0 && Json.i(on, "book_id") != bookId) continue;
                    if (booklistId > 0 && Json.i(item.getAsJsonObject("booklist"), "booklist_id") != booklistId) continue;
                    rows.add(item);
                }
                return Json.page(rows, req.page(), req.pageSize());
            });
        }

        // UserApi.listReleaseDirectoryByBooklistPost: the book lists the viewer commented on, latest comment first
        r.on("GET /api/listReleaseDirectoryByBooklistPost", req -> {
            Views v = new Views(store, req.requireUser());
            List<JsonObject> lists = new ArrayList<>();
            for (JsonObject c : Json.newestFirst(store.where("comments", c -> Json.i(c, "user_id") == v.viewer
                    && Set.of("booklist", "booklist_post").contains(Json.s(c, "obj_type"))))) {
                JsonObject list = release(v, c, RELEASE_KINDS[2]).getAsJsonObject("booklist");
                if (list != null && lists.stream().noneMatch(l -> Json.i(l, "booklist_id") == Json.i(list, "booklist_id"))) lists.add(list);
            }
            return Json.page(lists, req.page(), req.pageSize());
        });

        // UserApi.listUserReleaseByBooklist: the viewer's own book lists, newest first
        r.on("GET /api/listUserReleaseByBooklist", req -> {
            Views v = new Views(store, req.requireUser());
            return Json.page(Json.newestFirst(store.where("booklists", l -> Json.i(l, "user_id") == v.viewer)).stream()
                    .map(v::booklist).collect(Collectors.toList()), req.page(), req.pageSize());
        });

        // ---- browse history (M12) ----

        // UserApi.listBookBrowseLog: books the viewer opened, latest first
        r.on("POST /api/listBookBrowseLog", req -> {
            int me = req.requireUser();
            Views v = new Views(store, me);
            List<JsonElement> books = store.where("browse_logs", l -> Json.i(l, "user_id") == me && "book".equals(Json.s(l, "type"))).stream()
                    .sorted(Comparator.comparing((JsonObject l) -> Json.s(l, "browse_time")).reversed())
                    .map(l -> store.find("books", "book_id", Json.i(l, "obj_id"))).filter(b -> b != null)
                    .map(v::book).collect(Collectors.toList());
            return Json.page(books, req.page(), req.pageSize());
        });

        // UserApi.listBooklistBrowseLog / listColumnArticleBrowseLog: book lists and column articles the viewer opened, latest first
        r.on("GET /api/listBooklistBrowseLog", req -> {
            Views v = new Views(store, req.requireUser());
            return Json.page(browsedRows(store, v.viewer, "booklist", "booklists", "booklist_id").stream().map(v::booklist)
                    .collect(Collectors.toList()), req.page(), req.pageSize());
        });
        r.on("GET /api/listColumnArticleBrowseLog", req -> {
            Views v = new Views(store, req.requireUser());
            return Json.page(ColumnRoutes.articles(store, v, browsedRows(store, v.viewer, "column_article", "articles", "article_id")),
                    req.page(), req.pageSize());
        });

        // UserApi.clearBrowseLog: @Query type (book, booklist, column_article)
        r.on("GET /api/clearBrowseLog", req -> {
            int me = req.requireUser();
            String type = req.required("type", "参数错误");
            store.remove("browse_logs", l -> Json.i(l, "user_id") == me && type.equals(Json.s(l, "type")));
            return null;
        });

        // ---- wallet (M13) ----

        // UserApi.listRechargeProduct: the products, with the viewer's balance in "gold"
        r.on("GET /api/listRechargeProduct", req -> {
            JsonObject user = UserRoutes.currentUser(store, req);
            List<JsonElement> products = store.all("recharge_products").stream().map(p -> {
                JsonObject o = p.deepCopy();
                o.addProperty("total_gold", Json.i(p, "gold") + Json.i(p, "give_gold"));
                return (JsonElement) Json.shape(AMOUNT, o);
            }).collect(Collectors.toList());
            JsonObject page = Json.page(products, 1, Math.max(1, products.size()));
            page.addProperty("gold", Json.d(user, "gold"));
            return page;
        });

        // UserApi.listRechargeLog: @Query month (yyyy-MM); paid recharge orders only
        r.on("GET /api/listRechargeLog", req -> {
            int me = req.requireUser();
            String month = req.str("month");
            List<JsonElement> rows = store.where("orders", o -> Json.i(o, "user_id") == me && "recharge".equals(Json.s(o, "kind"))
                            && "paid".equals(Json.s(o, "status")) && Json.s(o, "pay_time").startsWith(month)).stream()
                    .map(o -> {
                        JsonObject product = store.find("recharge_products", "product_id", Json.i(o, "product_id"));
                        JsonObject rec = new JsonObject();
                        rec.addProperty("order_sn", String.valueOf(Json.i(o, "order_id")));
                        rec.addProperty("pay_time", Json.s(o, "pay_time"));
                        rec.addProperty("create_time", Json.s(o, "create_time"));
                        rec.addProperty("payment_name", "alipay".equals(Json.s(o, "payment")) ? "支付宝" : "微信");
                        rec.addProperty("title", Json.s(product, "title"));
                        rec.addProperty("total_gold", String.valueOf(Json.i(product, "gold") + Json.i(product, "give_gold")));
                        return (JsonElement) Json.shape(RECORD, rec);
                    }).collect(Collectors.toList());
            return Json.page(rows, req.page(), req.pageSize());
        });

        // UserApi.listUserRewardLog / listUserGiftLog / listUserUrgeLog / listUserSubscribeLog: @Query month (yyyy-MM),
        // type ("" all, "book", "column"); what the viewer spent that month on books and column articles, newest first
        for (String kind : new String[]{"reward", "gift", "urge", "subscribe"}) {
            r.on("GET /api/listUser" + Character.toUpperCase(kind.charAt(0)) + kind.substring(1) + "Log", req -> {
                int me = req.requireUser();
                String month = req.str("month"), type = req.str("type");
                List<JsonObject> rows = new ArrayList<>();
                if (!type.equals("column")) {
                    store.where("book_spending", sp -> Json.i(sp, "user_id") == me && Json.s(sp, "create_time").startsWith(month)
                            && kind.equals(Json.s(sp, "kind").equals("prop") ? "reward" : Json.s(sp, "kind"))).forEach(sp -> {
                        JsonObject rec = new JsonObject();
                        rec.addProperty("title", Json.s(store.find("books", "book_id", Json.i(sp, "book_id")), "title"));
                        rec.addProperty("info", kind.equals("subscribe") ? "订阅章节" : "作品");
                        rec.addProperty("value", gold(Json.d(sp, "gold")));
                        rec.addProperty("create_time", Json.s(sp, "create_time"));
                        rows.add(rec);
                    });
                }
                if (!type.equals("book")) {
                    store.where("column_rewards", rw -> Json.i(rw, "user_id") == me && kind.equals(Json.s(rw, "kind"))
                            && Json.s(rw, "create_time").startsWith(month)).forEach(rw -> rows.add(columnRecord(store, rw)));
                }
                return Json.page(Json.newestFirst(rows).stream().map(rec -> Json.shape(RECORD, rec)).collect(Collectors.toList()),
                        req.page(), req.pageSize());
            });
        }

        // UserApi.getRechargeOrderPayStatus: @Query order_sn
        r.on("GET /api/getRechargeOrderPayStatus", req -> {
            int me = req.requireUser();
            JsonObject order = store.first("orders", o -> Json.i(o, "user_id") == me
                    && req.str("order_sn").equals(String.valueOf(Json.i(o, "order_id")))).orElseThrow(() -> ApiError.notFound("订单不存在"));
            JsonObject out = new JsonObject();
            out.addProperty("status", "paid".equals(Json.s(order, "status")));
            return out;
        });

        // ---- sign-in and lottery (M14) ----

        // UserApi.getUserSignDetail
        r.on("GET /api/getUserSignDetail", req -> {
            JsonObject user = UserRoutes.currentUser(store, req);
            return signDetail(store, user, userExp(store, user));
        });

        // UserApi.userSign: one sign-in a day; each gives 10 experience and one lottery draw
        r.on("POST /api/userSign", req -> {
            JsonObject user = UserRoutes.currentUser(store, req);
            String today = LocalDate.now().toString();
            if (signed(store, user, today)) throw ApiError.badRequest("今天已经签到过了");
            return signDetail(store, user, addSign(store, user, today, false));
        });

        // UserApi.userReissue: @Query date, an earlier unsigned day of this month, one card a month
        r.on("POST /api/userReissue", req -> {
            JsonObject user = UserRoutes.currentUser(store, req);
            String date = req.required("date", "请选择补签日期");
            LocalDate day;
            try {
                day = LocalDate.parse(date);
            } catch (RuntimeException e) {
                throw ApiError.badRequest("日期格式错误: " + date);
            }
            if (!day.isBefore(LocalDate.now()) || !YearMonth.from(day).equals(YearMonth.now())) throw ApiError.badRequest("只能补签本月之前的日期");
            if (signed(store, user, date)) throw ApiError.badRequest("这一天已经签到过了");
            if (reissueLeft(store, user) <= 0) throw ApiError.badRequest("补签卡不足");
            return signDetail(store, user, addSign(store, user, date, true));
        });

        // UserApi.calendar: this month's days with their sign-in state
        r.on("GET /api/calendar", req -> {
            JsonObject user = UserRoutes.currentUser(store, req);
            YearMonth month = YearMonth.now();
            LocalDate today = LocalDate.now();
            List<JsonElement> days = new ArrayList<>();
            for (int d = 1; d <= month.lengthOfMonth(); d++) {
                LocalDate day = month.atDay(d);
                boolean signed = signed(store, user, day.toString());
                JsonObject item = new JsonObject();
                item.addProperty("date", day.toString());
                item.addProperty("sign_status", signed ? 1 : 0);
                item.addProperty("is_can_reissue", !signed && day.isBefore(today));
                days.add(item);
            }
            return Json.page(days, 1, days.size());
        });

        // UserApi.listPrize: the lottery wheel's prizes
        r.on("GET /api/listPrize", req -> {
            List<JsonElement> prizes = store.all("prizes").stream().map(p -> Json.shape(PRIZE, p)).collect(Collectors.toList());
            return Json.page(prizes, 1, Math.max(1, prizes.size()));
        });

        // UserApi.userLottery: uses one stored draw; the prizes come round in turn
        r.on("GET /api/userLottery", req -> {
            JsonObject user = UserRoutes.currentUser(store, req);
            int left = Json.i(user, "lottery_number");
            if (left <= 0) throw ApiError.badRequest("抽奖次数不足，签到可获得抽奖机会");
            List<JsonObject> prizes = store.all("prizes");
            if (prizes.isEmpty()) throw ApiError.notFound("暂无奖品");
            int me = Json.i(user, "user_id");
            int drawn = store.count("lottery_logs", l -> Json.i(l, "user_id") == me);
            JsonObject prize = prizes.get(drawn % prizes.size());
            user.addProperty("lottery_number", left - 1);
            JsonObject log = new JsonObject();
            log.addProperty("user_id", me);
            log.addProperty("prize_id", Json.i(prize, "prize_id"));
            log.addProperty("title", Json.s(prize, "title"));
            log.addProperty("number", 1);
            log.addProperty("number_name", "x1");
            log.addProperty("type", "lottery");
            log.addProperty("create_time", Json.now());
            store.insert("lottery_logs", "log_id", log);
            JsonObject out = new JsonObject();
            out.addProperty("lottery_number", left - 1);
            out.add("prize", Json.shape(PRIZE, prize));
            return out;
        });

        // UserApi.listLotteryLog: @Query date (yyyy-MM)
        r.on("GET /api/listLotteryLog", req -> {
            int me = req.requireUser();
            String month = req.str("date");
            List<JsonElement> logs = store.where("lottery_logs", l -> Json.i(l, "user_id") == me && Json.s(l, "create_time").startsWith(month)).stream()
                    .sorted(Comparator.comparingInt((JsonObject l) -> Json.i(l, "log_id")).reversed())
                    .map(l -> Json.shape(LOG_ITEM, l)).collect(Collectors.toList());
            return Json.page(logs, req.page(), req.pageSize());
        });

        // ---- level and medals (M15) ----

        // UserApi.userExpProcessDetail: the viewer's level from the stored level table
        r.on("GET /api/userExpProcessDetail", req -> {
            JsonObject user = UserRoutes.currentUser(store, req);
            List<JsonObject> levels = store.all("exp_levels").stream()
                    .sorted(Comparator.comparingInt(l -> Json.i(l, "level"))).collect(Collectors.toList());
            int exp = userExp(store, user);
            JsonObject current = levels.stream().filter(l -> Json.i(l, "exp") <= exp).reduce((a, b) -> b).orElse(null);
            JsonObject next = levels.stream().filter(l -> Json.i(l, "exp") > exp).findFirst().orElse(current);
            JsonObject out = new JsonObject();
            out.addProperty("user_exp", exp);
            out.addProperty("user_exp_level", Json.i(current, "level"));
            out.addProperty("user_exp_level_name", Json.s(current, "name"));
            out.addProperty("current_user_exp", exp);
            out.addProperty("current_user_exp_level", Json.i(current, "level"));
            out.addProperty("current_user_exp_level_name", Json.s(current, "name"));
            out.addProperty("next_user_exp", Json.i(next, "exp"));
            out.addProperty("next_user_exp_level", Json.i(next, "level"));
            out.addProperty("next_user_exp_level_name", Json.s(next, "name"));
            JsonArray powers = new JsonArray();
            for (JsonObject p : store.all("level_powers")) {
                JsonObject o = p.deepCopy();
                o.addProperty("is_satisfy", Json.i(current, "level") >= Json.i(p, "level") ? 1 : 0);
                powers.add(Json.shape(LEVEL_ICON, o));
            }
            out.add("power_list", powers);
            return out;
        });

        // UserApi.listUserMedal: @Query user_id (0 = the viewer); the medals that user holds
        r.on("GET /api/listUserMedal", req -> {
            int userId = req.num("user_id", 0) == 0 ? req.requireUser() : req.num("user_id", 0);
            JsonObject user = store.require("users", "user_id", userId, "用户");
            Set<Integer> held = store.where("user_medals", m -> Json.i(m, "user_id") == userId).stream()
                    .map(m -> Json.i(m, "medal_id")).collect(Collectors.toSet());
            List<JsonObject> medals = store.where("medals", m -> held.contains(Json.i(m, "medal_id")));
            JsonObject out = new JsonObject();
            out.add("data", Json.array(medals.stream().map(m -> Json.shape(MEDAL, m)).collect(Collectors.toList())));
            out.addProperty("get_medal_number", medals.size());
            out.addProperty("total", medals.size());
            out.add("user", new Views(store, req.userId).user(user));
            return out;
        });

        // ---- subscription settings (M18) ----

        // BookApi.listUserSubscribeSet: @Query type (auto_subscribe or traceless_subscribe): shelf books with it on
        r.on("GET /api/listUserBookSubscribeSet", req -> {
            int me = req.requireUser();
            String type = req.required("type", "参数错误");
            Views v = new Views(store, me);
            List<JsonElement> rows = store.where("shelves", s -> Json.i(s, "user_id") == me && Json.b(s, type)).stream()
                    .map(s -> store.find("books", "book_id", Json.i(s, "book_id"))).filter(b -> b != null)
                    .map(b -> {
                        JsonObject shelf = v.shelf(b);
                        shelf.addProperty(type, true);
                        return (JsonElement) shelf;
                    }).collect(Collectors.toList());
            return Json.page(rows, req.page(), req.pageSize());
        });
        // BookApi.cancelAutoSubscribe / cancelTracelessSubscribe: @Field book_ids ("1,2")
        for (String[] kind : new String[][]{{"Auto", "auto_subscribe"}, {"Traceless", "traceless_subscribe"}}) {
            r.on("POST /api/userBatchCancelBook" + kind[0] + "Subscribe", req -> {
                int me = req.requireUser();
                List<String> ids = Arrays.stream(req.required("book_ids", "请选择书籍").split(","))
                        .map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
                store.where("shelves", s -> Json.i(s, "user_id") == me && ids.contains(Json.s(s, "book_id")))
                        .forEach(s -> s.addProperty(kind[1], false));
                return null;
            });
        }

        // ---- feedback (M19) ----

        // UserApi.listFeedbackType / listWriterFeedbackType
        r.on("GET /api/listFeedbackType", req -> types(store, "feedback_types", "user"));
        r.on("GET /api/listWriterFeedbackType", req -> types(store, "feedback_types", "writer"));

        // UserApi.createFeedback / createWriterFeedback: @Query type, content, image
        for (String[] kind : new String[][]{{"createFeedback", "user"}, {"createWriterFeedback", "writer"}}) {
            r.on("POST /api/" + kind[0], req -> {
                int me = req.requireUser();
                String type = req.required("type", "请选择反馈类型");
                if (store.count("feedback_types", t -> kind[1].equals(Json.s(t, "kind")) && type.equals(Json.s(t, "title"))) == 0) {
                    throw ApiError.badRequest("反馈类型不存在: " + type);
                }
                String content = req.required("content", "请填写意见或反馈");
                JsonObject f = new JsonObject();
                f.addProperty("user_id", me);
                f.addProperty("kind", kind[1]);
                f.addProperty("type", type);
                f.addProperty("content", content);
                f.add("image", Json.strings(Arrays.stream(req.str("image").split(",")).filter(s -> !s.isBlank()).collect(Collectors.toList())));
                f.addProperty("create_time", Json.now());
                f.addProperty("last_feedback_time", Json.now());
                store.insert("feedbacks", "feedback_id", f);
                return Json.page(new ArrayList<>(), 1, 20);
            });
        }

        // UserApi.listFeedback / listWriterFeedback: the viewer's feedback, newest first
        for (String[] kind : new String[][]{{"listFeedback", "user"}, {"listWriterFeedback", "writer"}}) {
            r.on("GET /api/" + kind[0], req -> {
                int me = req.requireUser();
                List<JsonElement> rows = store.where("feedbacks", f -> Json.i(f, "user_id") == me && kind[1].equals(Json.s(f, "kind"))).stream()
                        .sorted(Comparator.comparingInt((JsonObject f) -> Json.i(f, "feedback_id")).reversed())
                        .map(f -> {
                            JsonObject o = f.deepCopy();
                            o.addProperty("is_self", true);
                            return (JsonElement) Json.shape(FEEDBACK, o);
                        }).collect(Collectors.toList());
                return Json.page(rows, req.page(), req.pageSize());
            });
        }

        // UserApi.deleteFeedback / deleteWriterFeedback: @Query feedback_id, one of the viewer's; its replies go with it
        for (String[] kind : new String[][]{{"deleteFeedback", "user"}, {"deleteWriterFeedback", "writer"}}) {
            r.on("POST /api/" + kind[0], req -> {
                JsonObject feedback = ownFeedback(store, req, req.requireUser(), kind[1]);
                int id = Json.i(feedback, "feedback_id");
                store.remove("feedbacks", f -> f == feedback);
                store.remove("feedback_replies", x -> Json.i(x, "feedback_id") == id);
                return null;
            });
        }

        // UserApi.listFeedbackReply / listWriterFeedbackReply: @Query feedback_id; the feedback, then its replies
        // UserApi.replyFeedback / replyWriterFeedback: @Query feedback_id, content, image
        for (String[] kind : new String[][]{{"Feedback", "user"}, {"WriterFeedback", "writer"}}) {
            r.on("GET /api/list" + kind[0] + "Reply", req -> {
                int me = req.requireUser();
                JsonObject feedback = ownFeedback(store, req, me, kind[1]);
                List<JsonElement> rows = new ArrayList<>();
                rows.add(reply(feedback, me));
                store.where("feedback_replies", x -> Json.i(x, "feedback_id") == Json.i(feedback, "feedback_id")).stream()
                        .sorted(Comparator.comparingInt(x -> Json.i(x, "reply_id")))
                        .forEach(x -> rows.add(reply(x, me)));
                return Json.page(rows, req.page(), req.pageSize());
            });
            r.on("POST /api/reply" + kind[0], req -> {
                int me = req.requireUser();
                JsonObject feedback = ownFeedback(store, req, me, kind[1]);
                String content = req.str("content").trim();
                if (content.isEmpty() && req.str("image").isBlank()) throw ApiError.badRequest("请输入内容");
                JsonObject row = new JsonObject();
                row.addProperty("feedback_id", Json.i(feedback, "feedback_id"));
                row.addProperty("user_id", me);
                row.addProperty("content", content);
                row.addProperty("image", req.str("image"));
                row.addProperty("create_time", Json.now());
                store.insert("feedback_replies", "reply_id", row);
                feedback.addProperty("last_feedback_time", Json.s(row, "create_time"));
                return reply(row, me);
            });
        }

        // ---- report (M20) ----

        // UserApi.listReportReason
        r.on("GET /api/listReportReason", req -> types(store, "report_reasons", "report"));

        // UserApi.report: @Query obj_type, obj_id, obj_user_id, content, reason, image
        r.on("GET /api/report", req -> {
            int me = req.requireUser();
            String reason = req.required("reason", "请选择举报原因");
            if (store.count("report_reasons", t -> reason.equals(Json.s(t, "title"))) == 0) throw ApiError.badRequest("举报原因不存在: " + reason);
            String objType = req.required("obj_type", "举报对象不存在");
            JsonObject row = new JsonObject();
            row.addProperty("user_id", me);
            row.addProperty("obj_type", objType);
            row.addProperty("obj_id", req.num("obj_id", 0));
            row.addProperty("obj_user_id", req.num("obj_user_id", 0));
            row.addProperty("reason", reason);
            row.addProperty("content", req.str("content"));
            row.addProperty("image", req.str("image"));
            row.addProperty("create_time", Json.now());
            store.insert("reports", "report_id", row);
            return null;
        });
    }

    /** Puts {@code objId} at the top of the signed-in viewer's browse log of that type (book, booklist, column_article). */
    static void browsed(Store store, Integer userId, String type, int objId) {
        if (userId == null) return;
        JsonObject log = store.first("browse_logs", l -> Json.i(l, "user_id") == userId
                && type.equals(Json.s(l, "type")) && Json.i(l, "obj_id") == objId).orElse(null);
        if (log == null) {
            log = new JsonObject();
            log.addProperty("user_id", userId);
            log.addProperty("type", type);
            log.addProperty("obj_id", objId);
            store.insert("browse_logs", "browse_id", log);
        }
        log.addProperty("browse_time", Json.now());
    }

    /** The rows of {@code table} in the user's browse log of that type, latest first. */
    private static List<JsonObject> browsedRows(Store store, int userId, String type, String table, String idField) {
        return store.where("browse_logs", l -> Json.i(l, "user_id") == userId && type.equals(Json.s(l, "type"))).stream()
                .sorted(Comparator.comparing((JsonObject l) -> Json.s(l, "browse_time")).reversed())
                .map(l -> store.find(table, idField, Json.i(l, "obj_id"))).filter(x -> x != null).collect(Collectors.toList());
    }

    /** A RecordBean's fields for a column_rewards row: the article, the prop given (or month tickets), the gold. */
    static JsonObject columnRecord(Store store, JsonObject rw) {
        JsonObject prop = store.find("column_props", "prop_id", Json.i(rw, "prop_id"));
        String what = prop != null ? Json.s(prop, "title") : Json.s(rw, "kind").equals("subscribe") ? "订阅文章" : "";
        JsonObject rec = new JsonObject();
        rec.addProperty("title", Json.s(store.find("articles", "article_id", Json.i(rw, "article_id")), "title"));
        rec.addProperty("prop_title", what);
        rec.addProperty("info", what.isEmpty() ? "专栏文章" : what);
        rec.addProperty("value", Json.s(rw, "kind").equals("month_ticket") ? Json.i(rw, "month_ticket_number") + "张月票" : gold(Json.d(rw, "gold")));
        rec.addProperty("create_time", Json.s(rw, "create_time"));
        return rec;
    }

    private static String gold(double gold) {
        return (gold == Math.rint(gold) ? String.valueOf((long) gold) : String.valueOf(gold)) + "书币";
    }

    private static List<JsonObject> blacks(Store store, Request req, String type) {
        int me = req.requireUser();
        return store.where("blacklists", b -> Json.i(b, "user_id") == me && type.equals(Json.s(b, "obj_type")));
    }

    /** The viewer's own feedback named by feedback_id, of the given kind (user or writer). */
    private static JsonObject ownFeedback(Store store, Request req, int me, String kind) {
        int id = req.num("feedback_id", 0);
        return store.first("feedbacks", f -> Json.i(f, "feedback_id") == id && Json.i(f, "user_id") == me
                && kind.equals(Json.s(f, "kind"))).orElseThrow(() -> ApiError.notFound("反馈不存在"));
    }

    /** ReplyFeedBackItemBean of a feedback or reply row (the image list joined by commas). */
    private static JsonObject reply(JsonObject row, int viewer) {
        JsonObject o = row.deepCopy();
        JsonElement image = row.get("image");
        if (image != null && image.isJsonArray()) {
            List<String> names = new ArrayList<>();
            image.getAsJsonArray().forEach(e -> names.add(e.getAsString()));
            o.addProperty("image", String.join(",", names));
        }
        o.addProperty("is_self", Json.i(row, "user_id") == viewer);
        return Json.shape(REPLY, o);
    }

    private static JsonObject types(Store store, String table, String kind) {
        List<String> titles = store.all(table).stream().filter(t -> kind.equals(Json.s(t, "kind")) || table.equals("report_reasons"))
                .map(t -> Json.s(t, "title")).collect(Collectors.toList());
        JsonObject page = Json.page(new ArrayList<>(), 1, 20);
        page.add("data", Json.strings(titles));
        page.addProperty("total", titles.size());
        return page;
    }

    // ---- sign-in rules ----

    private static boolean signed(Store store, JsonObject user, String date) {
        int me = Json.i(user, "user_id");
        return store.count("signs", s -> Json.i(s, "user_id") == me && date.equals(Json.s(s, "date"))) > 0;
    }

    /** Stores a sign-in and its rewards; returns the experience it gave. */
    private static int addSign(Store store, JsonObject user, String date, boolean reissue) {
        JsonObject sign = new JsonObject();
        sign.addProperty("user_id", Json.i(user, "user_id"));
        sign.addProperty("date", date);
        sign.addProperty("is_reissue", reissue);
        store.insert("signs", "sign_id", sign);
        user.addProperty("user_exp", userExp(store, user) + 10);
        if (!reissue) user.addProperty("lottery_number", Json.i(user, "lottery_number") + 1);
        return 10;
    }

    /** One reissue card a month, less the reissues made this month. */
    private static int reissueLeft(Store store, JsonObject user) {
        int me = Json.i(user, "user_id");
        String month = YearMonth.now().toString();
        return 1 - store.count("signs", s -> Json.i(s, "user_id") == me && Json.b(s, "is_reissue") && Json.s(s, "date").startsWith(month));
    }

    /** The stored experience, or the threshold of the stored level when none is stored yet. */
    private static int userExp(Store store, JsonObject user) {
        if (user.has("user_exp")) return Json.i(user, "user_exp");
        int level = Json.i(user, "user_exp_level");
        return Json.i(store.first("exp_levels", l -> Json.i(l, "level") == level).orElse(null), "exp");
    }

    /** SignBean; {@code exp} is the user's experience, or after a sign-in the experience it gave (the app shows "获得N经验"). */
    private static JsonObject signDetail(Store store, JsonObject user, int exp) {
        int me = Json.i(user, "user_id");
        LocalDate today = LocalDate.now();
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        int week = 0;
        for (LocalDate d = signed(store, user, today.toString()) ? today : today.minusDays(1);
             !d.isBefore(monday) && signed(store, user, d.toString()); d = d.minusDays(1)) {
            week++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("lottery_number", Json.i(user, "lottery_number"));
        out.addProperty("reissue_number", reissueLeft(store, user));
        out.addProperty("sign_sum", store.count("signs", s -> Json.i(s, "user_id") == me));
        out.addProperty("user_exp", exp);
        out.addProperty("ad_reward_number", store.count("free_gold_claims", c -> Json.i(c, "user_id") == me
                && Json.s(c, "create_time").startsWith(today.toString())));
        out.addProperty("is_sign", signed(store, user, today.toString()));
        out.addProperty("week_sign_con", week);
        return Json.shape(SIGN_BEAN, out);
    }

    /**
     * The like, @ and comment message lists of the message centre (UserApi.listMessageBy{Kind}Like /
     * {Kind}At / {Kind}Post, one kind per tab), computed from the store: likes of the viewer's
     * content or comments, comments that mention "@nickname", and comments on the viewer's content
     * or replying to the viewer. Reading a list marks the matching centre messages read.
     */
    /**
     * The kinds of listUserReleaseBy…: path part; the app's obj_type; the stored obj_type of a comment on the
     * content and of a reply to a comment; the content's table and id field (or null); the obj_type of a like
     * of one of the comments.
     */
    private static final String[][] RELEASE_KINDS = {
            {"ScorePost", "score", "score", "score_post", "scores", "score_id", "post"},
            {"ThreadPost", "thread", "thread", "thread_post", "threads", "thread_id", "thread_post"},
            {"BooklistPost", "booklist", "booklist", "booklist_post", "booklists", "booklist_id", "booklist_post"},
            {"SpecialPost", "special", "special", "special_post", "specials", "special_id", "special_post"},
            {"ColumnPost", "column_article", "column_article", "column_article_post", "articles", "article_id", "column_article_post"},
            {"ArticlePost", "article", "article", "article_post", null, null, "article_post"},
            {"BookChapterPost", "book_chapter", "chapter", "chapter_post", "chapters", "chapter_id", "post"},
            {"BookSegmentPost", "book_segment", "segment", "segment_post", "chapters", "chapter_id", "post"}};

    /** A CommentItemBean: the viewer's comment [c] of kind [k] (RELEASE_KINDS), with the content it is on. */
    private static JsonObject release(Views v, JsonObject c, String[] k) {
        JsonObject about = messageAbout(v, c, null, k[2], k[4], k[5]);
        JsonObject item = about.remove("post").getAsJsonObject();
        JsonElement content = about.remove("article");
        about.entrySet().forEach(e -> item.add(e.getKey(), e.getValue()));
        if (content != null && content.isJsonObject()) {
            JsonObject top = content.getAsJsonObject();
            item.add("article", k[1].equals("column_article") ? ColumnRoutes.article(v.store, v, top) : top);
        }
        int id = Json.i(c, "comment_id");
        item.addProperty("obj_type", k[1]);
        item.addProperty("like_number", v.likes(k[6], id));
        item.addProperty("reply_number", v.store.count("comments", x -> Json.i(x, "parent_id") == id
                || Json.i(x, "obj_id") == id && Json.s(x, "obj_type").equals(k[3])));
        item.addProperty("status", 1);
        return item;
    }

    static void registerMessageLists(Router r, Store store) {
        // kind in the path; the content and its table (or null); comment obj_types of the kind; the reply type name;
        // the obj_type of a like of one of its comments
        String[][] kinds = {
                {"Score", "score", "scores", "score_id", "score", "score_post", "post"},
                {"Thread", "thread", "threads", "thread_id", "thread thread_post", "thread_post", "thread_post"},
                {"Booklist", "booklist", "booklists", "booklist_id", "booklist booklist_post", "booklist_post", "booklist_post"},
                {"Special", "special", "specials", "special_id", "special special_post", "special_post", "special_post"},
                {"Column", "column_article", "articles", "article_id", "column_article column_article_post", "column_article_post", "column_article_post"},
                {"Article", "article", null, null, "article article_post", "article_post", "article_post"},
                {"BookChapterPost", "chapter", "chapters", "chapter_id", "chapter", "book_chapter_post", "post"},
                {"BookSegmentPost", "segment", "chapters", "chapter_id", "segment", "book_segment_post", "post"},
        };
        for (String[] k : kinds) {
            String content = k[1], table = k[2], idField = k[3], postType = k[5], commentLike = k[6];
            Set<String> commentTypes = Set.of(k[4].split(" "));
            r.on("GET /api/listMessageBy" + k[0] + "Like", req -> {
                int me = req.requireUser();
                Views v = new Views(store, me);
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject like : store.where("likes", l -> Json.i(l, "user_id") != me)) {
                    String type = Json.s(like, "obj_type");
                    boolean ofContent = type.equals(content) && table != null;
                    JsonObject target = ofContent ? store.find(table, idField, Json.i(like, "obj_id"))
                            : type.equals(commentLike) ? store.find("comments", "comment_id", Json.i(like, "obj_id")) : null;
                    if (target == null || Json.i(target, "user_id") != me) continue;
                    if (!ofContent && !commentTypes.contains(Json.s(target, "obj_type"))) continue; // a "post" like of another kind's comment
                    JsonObject item = messageAbout(v, ofContent ? null : target, ofContent ? target : null, content, table, idField);
                    item.addProperty("message_id", Json.i(like, "like_id"));
                    item.addProperty("create_time", Json.s(like, "create_time"));
                    item.addProperty("target_id", Json.i(like, "obj_id"));
                    item.addProperty("target_type", ofContent ? content : postType);
                    item.add("userBean", v.userById(Json.i(like, "user_id")));
                    rows.add(item);
                }
                return messagePage(store, me, content + "_like", rows, req);
            });
            if (!k[0].equals("Article")) r.on("GET /api/listMessageBy" + k[0] + "At", req -> { // there is no ArticleAt
                int me = req.requireUser();
                Views v = new Views(store, me);
                String mention = "@" + Json.s(store.find("users", "user_id", me), "nickname");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject c : store.where("comments", c -> commentTypes.contains(Json.s(c, "obj_type"))
                        && Json.i(c, "user_id") != me && Json.s(c, "content").contains(mention))) {
                    JsonObject item = messageAbout(v, c, null, content, table, idField);
                    item.addProperty("message_id", Json.i(c, "comment_id"));
                    item.addProperty("create_time", Json.s(c, "create_time"));
                    item.addProperty("target_id", Json.i(c, "comment_id"));
                    item.addProperty("target_type", postType);
                    item.add("userBean", v.userById(Json.i(c, "user_id")));
                    rows.add(item);
                }
                return messagePage(store, me, content + "_at", rows, req);
            });
            r.on("GET /api/listMessageBy" + (k[0].endsWith("Post") ? k[0] : k[0] + "Post"), req -> {
                int me = req.requireUser();
                Views v = new Views(store, me);
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject c : store.where("comments", c -> commentTypes.contains(Json.s(c, "obj_type")) && Json.i(c, "user_id") != me)) {
                    JsonObject parent = parentOf(store, c, content);
                    JsonObject on = parent == null && table != null ? store.find(table, idField, Json.i(c, "obj_id")) : null;
                    boolean toMe = Json.i(c, "reply_user_id") == me || Json.i(parent, "user_id") == me
                            || on != null && Json.i(c, "parent_id") == 0 && Json.i(on, "user_id") == me;
                    if (!toMe) continue;
                    JsonObject about = messageAbout(v, c, null, content, table, idField);
                    JsonObject target = about.getAsJsonObject("post");
                    about.remove("post");
                    for (Map.Entry<String, JsonElement> e : about.entrySet()) target.add(e.getKey(), e.getValue());
                    target.addProperty("create_time", Json.s(c, "create_time"));
                    target.addProperty("like_number", v.likes(postType, Json.i(c, "comment_id")));
                    target.addProperty("reply_number", store.count("comments", x -> Json.i(x, "obj_id") == Json.i(c, "comment_id")
                            && Json.s(x, "obj_type").equals(postType)));
                    target.addProperty("status", 1);
                    JsonObject item = new JsonObject();
                    item.addProperty("message_id", Json.i(c, "comment_id"));
                    item.addProperty("create_time", Json.s(c, "create_time"));
                    item.add("sender", v.userById(Json.i(c, "user_id")));
                    item.add("target", target);
                    item.addProperty("target_id", Json.i(c, "comment_id"));
                    item.addProperty("target_type", postType);
                    rows.add(item);
                }
                return messagePage(store, me, content + "_post", rows, req);
            });
        }
    }

    /**
     * The objects a message row shows: "post" (the comment, with the comment it answers as
     * reply_post) and the content it belongs to under the app's name for it (score_data, thread,
     * booklist, article). Pass either a comment or the content row itself.
     */
    private static JsonObject messageAbout(Views v, JsonObject comment, JsonObject content, String kind, String table, String idField) {
        JsonObject out = new JsonObject();
        JsonObject top = content;
        if (comment != null) {
            JsonObject parent = parentOf(v.store, comment, kind);
            JsonObject post = messagePost(v, comment);
            post.addProperty("comment_post_id", parent == null ? 0 : Json.i(parent, "comment_id"));
            if (parent != null) post.add("reply_post", messagePost(v, parent));
            out.add("post", post);
            JsonObject root = parent == null ? comment : parent;
            if (table != null && Json.s(root, "obj_type").equals(kind)) top = v.store.find(table, idField, Json.i(root, "obj_id"));
        }
        if (top != null) {
            switch (kind) {
                case "score" -> out.add("score_data", BookRoutes.scoreView(v, top));
                case "thread" -> out.add("thread", v.thread(top));
                case "booklist" -> out.add("booklist", v.booklist(top));
                case "special" -> out.add("special", top.deepCopy());
                case "chapter", "segment" -> {
                    out.add("chapter", Json.shape(Shapes.CHAPTER, top));
                    JsonObject book = v.store.find("books", "book_id", Json.i(top, "book_id"));
                    if (book != null) out.add("book", v.book(book));
                }
                default -> out.add("article", top.deepCopy());
            }
        }
        return out;
    }

    /**
     * The comment [c] answers: its parent_id, or for a reply type (obj_type other than the kind) its obj_id, or for a
     * column article's reply its reply_post_id; null for a comment on the content.
     */
    private static JsonObject parentOf(Store store, JsonObject c, String kind) {
        int parentId = Json.i(c, "parent_id") > 0 ? Json.i(c, "parent_id") : Json.s(c, "obj_type").equals(kind) ? Json.i(c, "reply_post_id") : Json.i(c, "obj_id");
        return parentId > 0 ? store.find("comments", "comment_id", parentId) : null;
    }

    private static JsonObject messagePost(Views v, JsonObject c) {
        JsonObject post = c.deepCopy();
        post.addProperty("post_id", Json.i(c, "comment_id"));
        post.add("image", ForumRoutes.images(c));
        post.add("user", v.userById(Json.i(c, "user_id")));
        post.add("reply_user", Json.i(c, "reply_user_id") > 0 ? v.userById(Json.i(c, "reply_user_id")) : null);
        return post;
    }

    /** Newest first, one page; page 1 marks the viewer's centre messages of this type read. */
    private static JsonObject messagePage(Store store, int me, String messageType, List<JsonObject> rows, Request req) {
        rows.sort(Comparator.comparing((JsonObject m) -> Json.s(m, "create_time")).reversed());
        if (req.page() == 1) store.where("messages", m -> Json.i(m, "user_id") == me && messageType.equals(Json.s(m, "type")))
                .forEach(m -> m.addProperty("is_read", true));
        return Json.page(rows, req.page(), req.pageSize());
    }
}
