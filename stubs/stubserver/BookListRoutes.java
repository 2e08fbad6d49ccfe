// Part of the stand-in backend for tests and the start command: book lists, their books and comments, specials, book submissions.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/** BookListApi endpoints of the book list screens (the home page's lists are in CommunityRoutes). */
final class BookListRoutes {
    private BookListRoutes() {
    }

    /** ui.booklist.model.BookListDetailsItem; ui.book.model.CommentData and Reply; SpecialItemBean. */
    static final String LIST_BOOK = "book:o book_id:i booklist_book_id:i booklist_id:i remark:s score:s sort:i user:o";
    static final String POST = "content:s create_time:s image:l is_essence:b is_like:b is_sticky:b book_id:i chapter_id:i"
            + " segment_id:i like_number:i obj_id:i obj_type:s post_id:i reply_list:l reply_number:i reply_user:o"
            + " status:i user:o comment_post_id:i reply_post:o";
    static final String SPECIAL = "cover:s date:s info:s special_id:i title:s book_number:i coll_number:i like_number:i"
            + " reply_number:i pre_special_id:i next_special_id:i is_coll:b is_like:b isSelected:b";

    static void register(Router r, Store store) {
        // listBooklistByUserId: one user's lists, newest first
        r.on("GET /api/listBooklistByUserId", req -> {
            Views v = new Views(store, req.userId);
            int userId = req.num("user_id", 0);
            return Json.page(store.where("booklists", l -> Json.i(l, "user_id") == userId).stream()
                    .sorted(Comparator.comparing((JsonObject l) -> Json.s(l, "create_time")).reversed())
                    .map(v::booklist).collect(Collectors.toList()), req.page(), req.pageSize());
        });

        // listBookInBooklist: the list with one page of its books and their remarks
        r.on("GET /api/listBookInBooklist", req -> {
            Views v = new Views(store, req.userId);
            JsonObject list = requireList(store, req);
            MineRoutes.browsed(store, req.userId, "booklist", Json.i(list, "booklist_id"));
            JsonObject out = Json.page(listBooks(v, list, "booklist_id"), req.page(), req.pageSize());
            JsonObject bean = new JsonObject();
            bean.add("booklist", v.booklist(list));
            bean.add("data", out.get("data"));
            bean.add("total", out.get("total"));
            return bean;
        });

        // createBooklist / updateBooklist / deleteBooklist
        r.on("POST /api/createBooklist", req -> {
            int userId = req.requireUser();
            JsonObject row = new JsonObject();
            row.addProperty("user_id", userId);
            row.addProperty("title", req.required("title", "请输入书单名称"));
            row.addProperty("info", req.str("info").trim());
            row.add("book_ids", new JsonArray());
            row.add("remarks", new JsonObject());
            row.addProperty("create_time", Json.now());
            row.addProperty("update_time", Json.now());
            return new Views(store, userId).booklist(store.insert("booklists", "booklist_id", row));
        });
        r.on("POST /api/updateBooklist", req -> {
            JsonObject list = ownList(store, req);
            list.addProperty("title", req.required("title", "请输入书单名称"));
            list.addProperty("info", req.str("info").trim());
            list.addProperty("update_time", Json.now());
            return new Views(store, req.userId).booklist(list);
        });
        r.on("POST /api/deleteBooklist", req -> {
            JsonObject list = ownList(store, req);
            store.remove("booklists", l -> l == list);
            return null;
        });

        // addBookToBooklist / deleteBookToBooklist / updateBookRemarkToBooklist
        r.on("POST /api/addBookToBooklist", req -> {
            JsonObject list = ownList(store, req);
            JsonObject book = BookRoutes.requireBook(store, req);
            JsonArray ids = list.getAsJsonArray("book_ids");
            if (ids.contains(book.get("book_id"))) throw ApiError.badRequest("书籍已在书单中");
            ids.add(Json.i(book, "book_id"));
            remarks(list).addProperty(Json.s(book, "book_id"), req.str("remark").trim());
            list.addProperty("update_time", Json.now());
            return null;
        });
        r.on("POST /api/deleteBookToBooklist", req -> {
            JsonObject list = ownList(store, req);
            JsonObject book = BookRoutes.requireBook(store, req);
            if (!list.getAsJsonArray("book_ids").remove(book.get("book_id"))) throw ApiError.badRequest("书籍不在书单中");
            remarks(list).remove(Json.s(book, "book_id"));
            return null;
        });
        r.on("POST /api/updateBookRemarkToBooklist", req -> {
            JsonObject list = ownList(store, req);
            int bookId = req.num("book_id", 0);
            remarks(list).addProperty(String.valueOf(bookId), req.str("remark").trim());
            return listBooks(new Views(store, req.userId), list, "booklist_id").stream()
                    .filter(b -> Json.i(b, "book_id") == bookId).findFirst()
                    .orElseThrow(() -> ApiError.badRequest("书籍不在书单中"));
        });

        // batchUpdateBooklistBookSort: book_list = [{"book_id":1,"sort":0},...], lowest sort first
        r.on("POST /api/batchUpdateBooklistBookSort", req -> {
            JsonObject list = ownList(store, req);
            JsonArray ids = list.getAsJsonArray("book_ids");
            List<JsonObject> order = new ArrayList<>();
            JsonParser.parseString(req.required("book_list", "请选择书籍")).getAsJsonArray()
                    .forEach(e -> order.add(e.getAsJsonObject()));
            order.sort(Comparator.comparingInt(o -> Json.i(o, "sort")));
            JsonArray sorted = new JsonArray();
            order.forEach(o -> { if (ids.contains(o.get("book_id"))) sorted.add(o.get("book_id")); });
            ids.forEach(id -> { if (!sorted.contains(id)) sorted.add(id); });
            list.add("book_ids", sorted);
            return null;
        });

        // searchBookByBooklist: books whose title or author holds the words, marked when in the list
        r.on("POST /api/searchBookByBooklist", req -> {
            Views v = new Views(store, req.userId);
            JsonObject list = requireList(store, req);
            String words = req.str("search_value").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> found = BookRoutes.byHot(store.all("books"), b -> !words.isEmpty()
                    && (Json.s(b, "title").toLowerCase(Locale.ROOT).contains(words)
                    || Json.s(b, "author_nickname").toLowerCase(Locale.ROOT).contains(words))).stream()
                    .map(b -> {
                        JsonObject o = v.book(b);
                        o.addProperty("is_add_booklist", Json.arr(list, "book_ids").contains(b.get("book_id")));
                        return o;
                    }).collect(Collectors.toList());
            return Json.page(found, req.page(), req.pageSize());
        });

        // likeBooklist / likeSpecial (status 1 like, 2 unlike) and collBooklist / collSpecial
        r.on("POST /api/likeBooklist", req -> toggle(store, req, "likes", "like_id", "booklist", requireList(store, req), "booklist_id"));
        r.on("POST /api/collBooklist", req -> toggle(store, req, "collects", "collect_id", "booklist", requireList(store, req), "booklist_id"));
        r.on("POST /api/likeSpecial", req -> toggle(store, req, "likes", "like_id", "special", requireSpecial(store, req), "special_id"));
        r.on("POST /api/collSpecial", req -> toggle(store, req, "collects", "collect_id", "special", requireSpecial(store, req), "special_id"));
        r.on("POST /api/likeBooklistPost", req -> toggle(store, req, "likes", "like_id", "booklist_post",
                store.require("comments", "comment_id", req.num("post_id", 0), "评论"), "comment_id"));
        r.on("POST /api/likeSpecialPost", req -> toggle(store, req, "likes", "like_id", "special_post",
                store.require("comments", "comment_id", req.num("post_id", 0), "评论"), "comment_id"));

        // listBooklistPost / listSpecialPost: comments, most_hot / most_new / most_old
        // with post_id (the reply screen, which sends 0 as the list): that comment and its replies
        r.on("GET /api/listBooklistPost", req -> req.num("post_id", 0) > 0 ? replies(store, req)
                : posts(store, req, "booklist", requireList(store, req), "booklist_id"));
        r.on("GET /api/listSpecialPost", req -> req.num("post_id", 0) > 0 ? replies(store, req)
                : posts(store, req, "special", requireSpecial(store, req), "special_id"));

        // createBooklistPost / createSpecialPost: a comment on the list (booklist_id / special_id),
        // or with post_id a reply to a comment
        r.on("POST /api/createBooklistPost", req -> createPost(store, req, "booklist", "booklist_id"));
        r.on("POST /api/createSpecialPost", req -> createPost(store, req, "special", "special_id"));
        Router.Handler updatePost = req -> {
            int userId = req.requireUser();
            JsonObject c = store.require("comments", "comment_id", req.num("post_id", 0), "评论");
            if (Json.i(c, "user_id") != userId) throw ApiError.badRequest("只能编辑自己的评论");
            c.addProperty("content", req.required("content", "请输入内容"));
            c.add("image", images(req));
            return post(new Views(store, userId), store, c);
        };
        r.on("POST /api/updateBooklistPost", updatePost);
        r.on("POST /api/updateSpecialPost", updatePost);

        // deleteSpecialPost / deleteColumnArticlePost / deleteBookScorePost: the viewer's own comment with its replies
        // (BookListApi's delBookScorePost deletes a comment on a list: the reply screen's booklist_post)
        for (String[] kind : new String[][]{{"delSpecialPost", "special"}, {"delBookScorePost", "booklist"}}) {
            r.on("POST /api/" + kind[0], req -> {
                int id = Json.i(ownComment(store, req, kind[1], kind[1] + "_post"), "comment_id");
                store.remove("comments", c -> Json.i(c, "comment_id") == id || (kind[1] + "_post").equals(Json.s(c, "obj_type")) && Json.i(c, "obj_id") == id);
                return null;
            });
        }
        r.on("POST /api/delColumnArticlePost", req -> {
            int id = Json.i(ownComment(store, req, "column_article"), "comment_id");
            store.remove("comments", c -> Json.i(c, "comment_id") == id || Json.i(c, "reply_post_id") == id);
            return null;
        });

        // listCollBook / listCollBooklist / listCollColumnArticle / listCollSpecial: what the viewer collected
        // into one of their folders (favorite_id), last collected first
        r.on("GET /api/listCollBook", req -> {
            Views v = new Views(store, req.userId);
            return Json.page(collected(store, req, "book", "books", "book_id").stream().map(v::book).collect(Collectors.toList()), req.page(), req.pageSize());
        });
        r.on("GET /api/listCollBooklist", req -> {
            Views v = new Views(store, req.userId);
            return Json.page(collected(store, req, "booklist", "booklists", "booklist_id").stream().map(v::booklist).collect(Collectors.toList()),
                    req.page(), req.pageSize());
        });
        r.on("GET /api/listCollColumnArticle", req -> Json.page(ColumnRoutes.articles(store, new Views(store, req.userId),
                collected(store, req, "column_article", "articles", "article_id")), req.page(), req.pageSize()));
        r.on("GET /api/listCollSpecial", req -> {
            Views v = new Views(store, req.userId);
            return Json.page(collected(store, req, "special", "specials", "special_id").stream().map(s -> special(v, store, s))
                    .collect(Collectors.toList()), req.page(), req.pageSize());
        });

        // listCollBookByBooklist: the books of a favourites folder, marked when already in the booklist (adding books to it)
        r.on("GET /api/listCollBookByBooklist", req -> {
            Views v = new Views(store, req.userId);
            JsonArray inList = Json.arr(requireList(store, req), "book_ids");
            return Json.page(collected(store, req, "book", "books", "book_id").stream().map(b -> {
                JsonObject book = v.book(b);
                book.addProperty("is_add_booklist", inList.contains(b.get("book_id")));
                return book;
            }).collect(Collectors.toList()), req.page(), req.pageSize());
        });

        // listSpecialBrowseLog: the specials the viewer opened, last opened first
        r.on("GET /api/listSpecialBrowseLog", req -> {
            int userId = req.requireUser();
            Views v = new Views(store, userId);
            return Json.page(store.where("browse_logs", l -> Json.i(l, "user_id") == userId && "special".equals(Json.s(l, "type"))).stream()
                    .sorted(Comparator.comparing((JsonObject l) -> Json.s(l, "browse_time")).reversed())
                    .map(l -> store.find("specials", "special_id", Json.i(l, "obj_id"))).filter(x -> x != null)
                    .map(x -> special(v, store, x)).collect(Collectors.toList()), req.page(), req.pageSize());
        });

        // listUserReleaseByScore: the viewer's reviews of one book (book_id), newest first
        r.on("GET /api/listUserReleaseByScore", req -> {
            int userId = req.requireUser();
            Views v = new Views(store, userId);
            int bookId = req.num("book_id", 0);
            return Json.page(Json.newestFirst(store.where("scores", x -> Json.i(x, "user_id") == userId && Json.i(x, "book_id") == bookId))
                    .stream().map(x -> BookRoutes.scoreView(v, x)).collect(Collectors.toList()), req.page(), req.pageSize());
        });

        // listSpecial: specials, newest first; listSpecialBook: one special with its books
        r.on("GET /api/listSpecial", req -> {
            Views v = new Views(store, req.userId);
            return Json.page(specialsNewestFirst(store).stream().map(s -> special(v, store, s)).collect(Collectors.toList()),
                    req.page(), req.pageSize());
        });
        r.on("GET /api/listSpecialBook", req -> {
            Views v = new Views(store, req.userId);
            JsonObject special = requireSpecial(store, req);
            if (req.userId != null) browsed(store, req.userId, Json.i(special, "special_id"));
            JsonObject page = Json.page(listBooks(v, special, "special_id"), req.page(), req.pageSize());
            JsonObject bean = new JsonObject();
            bean.add("special", special(v, store, special));
            bean.add("data", page.get("data"));
            bean.add("total", page.get("total"));
            return bean;
        });

        // getPushBookApplyConfig: sources, progress states and channels with their types
        r.on("GET /api/getPushBookApplyConfig", req -> {
            JsonObject out = new JsonObject();
            out.add("source_list", titleValues(store.all("books").stream().map(b -> Json.s(b, "source_name"))
                    .distinct().collect(Collectors.toList())));
            JsonArray process = new JsonArray();
            process.add(titleValue("连载", "serial"));
            process.add(titleValue("完结", "finish"));
            out.add("process_list", process);
            out.add("type_list", Json.array(store.where("book_types", t -> Json.i(t, "parent_id") == 0).stream().map(t -> {
                JsonObject o = Json.shape(Shapes.BOOK_TYPE, t);
                o.add("child_type_list", Json.array(store.where("book_types", c -> Json.i(c, "parent_id") == Json.i(t, "type_id"))
                        .stream().map(c -> Json.shape(Shapes.BOOK_TYPE, c)).collect(Collectors.toList())));
                return o;
            }).collect(Collectors.toList())));
            return out;
        });

        // getPushBookCrawlerConfig: the sites a book can be imported from by link
        r.on("GET /api/getPushBookCrawlerConfig", req -> {
            JsonObject out = new JsonObject();
            out.add("source_list", Json.array(store.all("push_book_sites").stream()
                    .map(s -> titleValue(Json.s(s, "title"), Json.s(s, "host"))).collect(Collectors.toList())));
            return out;
        });

        // createPushBookCrawler: a book link to import, stored as pending; the link must be on the chosen site
        r.on("POST /api/createPushBookCrawler", req -> {
            int userId = req.requireUser();
            String site = req.required("source_name", "请选择来源网站");
            String url = req.required("source_url", "请输入网站链接");
            JsonObject known = store.first("push_book_sites", s -> site.equals(Json.s(s, "title")))
                    .orElseThrow(() -> ApiError.badRequest("不支持的来源网站: " + site));
            if (!url.startsWith("http") || !url.contains(Json.s(known, "host"))) throw ApiError.badRequest("链接不属于" + site);
            JsonObject row = new JsonObject();
            row.addProperty("user_id", userId);
            row.addProperty("source_name", site);
            row.addProperty("source_url", url);
            row.addProperty("status", "pending");
            row.addProperty("apply_time", Json.now());
            store.insert("push_book_crawls", "crawl_id", row);
            return null;
        });

        // createPushBookApply: a book submitted for the library, stored as pending
        r.on("POST /api/createPushBookApply", req -> {
            int userId = req.requireUser();
            JsonObject row = new JsonObject();
            row.addProperty("user_id", userId);
            for (String f : new String[]{"title", "author_nickname", "process", "first_type_id", "second_type_id",
                    "word_number", "source_name", "create_time", "last_chapter_time", "tag", "chapter_number", "info",
                    "remark", "cover"}) {
                row.addProperty(f, req.str(f).trim());
            }
            req.required("title", "请输入书名");
            req.required("author_nickname", "请输入作者");
            String title = Json.s(row, "title");
            if (store.count("books", b -> title.equals(Json.s(b, "title"))) > 0) throw ApiError.badRequest("书库已有此书");
            row.addProperty("status", "pending");
            row.addProperty("apply_time", Json.now());
            store.insert("push_book_applies", "apply_id", row);
            return null;
        });
    }

    static JsonObject requireList(Store store, Request req) {
        return store.require("booklists", "booklist_id", req.num("booklist_id", 0), "书单");
    }

    private static JsonObject requireSpecial(Store store, Request req) {
        return store.require("specials", "special_id", req.num("special_id", 0), "专题");
    }

    /** The viewer's own list; 401 when logged out, 400 for someone else's. */
    private static JsonObject ownList(Store store, Request req) {
        int userId = req.requireUser();
        JsonObject list = requireList(store, req);
        if (Json.i(list, "user_id") != userId) throw ApiError.badRequest("只能修改自己的书单");
        if (!list.has("book_ids")) list.add("book_ids", new JsonArray());
        return list;
    }

    private static JsonObject remarks(JsonObject owner) {
        if (!owner.has("remarks") || !owner.get("remarks").isJsonObject()) owner.add("remarks", new JsonObject());
        return owner.getAsJsonObject("remarks");
    }

    /** BookListDetailsItems of a list or special, in their order, with remarks. */
    private static List<JsonObject> listBooks(Views v, JsonObject owner, String ownerIdField) {
        List<JsonObject> out = new ArrayList<>();
        int sort = 0;
        for (JsonElement id : Json.arr(owner, "book_ids")) {
            JsonObject b = v.store.find("books", "book_id", id.getAsInt());
            if (b == null) continue;
            JsonObject book = v.book(b);
            JsonObject item = new JsonObject();
            item.add("book", book);
            item.addProperty("book_id", id.getAsInt());
            item.addProperty("booklist_book_id", id.getAsInt());
            item.addProperty("booklist_id", Json.i(owner, ownerIdField));
            item.addProperty("remark", Json.s(remarks(owner), id.getAsString()));
            item.add("score", book.get("score"));
            item.addProperty("sort", sort++);
            item.add("user", v.userById(Json.i(owner, "user_id")));
            out.add(Json.shape(LIST_BOOK, item));
        }
        return out;
    }

    /** Likes or collects: status 1 adds the viewer's row, 2 removes it. */
    private static JsonElement toggle(Store store, Request req, String table, String idField, String objType,
                                      JsonObject target, String targetIdField) {
        int userId = req.requireUser();
        int objId = Json.i(target, targetIdField);
        int status = req.num("status", 1);
        boolean has = store.count(table, x -> Json.i(x, "user_id") == userId && objType.equals(Json.s(x, "obj_type"))
                && Json.i(x, "obj_id") == objId) > 0;
        if (status == 1 && !has) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", userId);
            row.addProperty("obj_type", objType);
            row.addProperty("obj_id", objId);
            if (req.num("favorite_id", 0) > 0) row.addProperty("favorite_id", req.num("favorite_id", 0));
            store.insert(table, idField, row);
        } else if (status == 2) {
            store.remove(table, x -> Json.i(x, "user_id") == userId && objType.equals(Json.s(x, "obj_type"))
                    && Json.i(x, "obj_id") == objId);
        } else if (status != 1) {
            throw ApiError.badRequest("status 只能是 1 或 2");
        }
        return null;
    }

    /** CommentBean: the comments on a list or special, with their replies. */
    private static JsonElement posts(Store store, Request req, String objType, JsonObject target, String idField) {
        Views v = new Views(store, req.userId);
        int objId = Json.i(target, idField);
        String type = req.str("type").isEmpty() ? "most_hot" : req.str("type");
        List<JsonObject> rows = store.where("comments", c -> objType.equals(Json.s(c, "obj_type")) && Json.i(c, "obj_id") == objId);
        Comparator<JsonObject> byTime = Comparator.comparing(c -> Json.s(c, "create_time"));
        switch (type) {
            case "most_new" -> rows.sort(byTime.reversed());
            case "most_old" -> rows.sort(byTime);
            case "most_hot" -> rows.sort(Comparator.comparingInt((JsonObject c) -> v.likes(objType + "_post", Json.i(c, "comment_id"))
                    + v.replies(objType + "_post", Json.i(c, "comment_id"))).reversed().thenComparing(byTime.reversed()));
            default -> throw ApiError.badRequest("未知的排序: " + type);
        }
        JsonObject page = Json.page(rows.stream().map(c -> post(v, store, c)).collect(Collectors.toList()), req.page(), req.pageSize());
        JsonObject bean = new JsonObject();
        bean.add("data", page.get("data"));
        bean.add("total", page.get("total"));
        return bean;
    }

    /** CommentBean of one comment on a list or special (post_id): the comment and its replies. */
    private static JsonElement replies(Store store, Request req) {
        Views v = new Views(store, req.userId);
        int postId = req.num("post_id", 0);
        JsonObject c = store.require("comments", "comment_id", postId, "评论");
        String replyType = Json.s(c, "obj_type") + "_post";
        return Json.commentWithReplies(c, store.where("comments", x -> replyType.equals(Json.s(x, "obj_type")) && Json.i(x, "obj_id") == postId),
                x -> post(v, store, x), req.page(), req.pageSize());
    }

    /** A comment (obj_type booklist/special) or a reply (obj_type booklist_post/special_post) as CommentData/Reply. */
    private static JsonObject post(Views v, Store store, JsonObject c) {
        int id = Json.i(c, "comment_id");
        String objType = Json.s(c, "obj_type");
        String postType = objType.endsWith("_post") ? objType : objType + "_post";
        JsonObject out = c.deepCopy();
        out.addProperty("post_id", id);
        out.addProperty("like_number", v.likes(postType, id));
        out.addProperty("is_like", v.liked(postType, id));
        out.add("user", v.userById(Json.i(c, "user_id")));
        if (Json.i(c, "reply_user_id") > 0) out.add("reply_user", v.userById(Json.i(c, "reply_user_id")));
        if (objType.endsWith("_post")) {
            out.addProperty("comment_post_id", Json.i(c, "obj_id"));
        } else {
            List<JsonObject> replies = store.where("comments", x -> postType.equals(Json.s(x, "obj_type")) && Json.i(x, "obj_id") == id);
            out.add("reply_list", Json.array(replies.stream().map(x -> post(v, store, x)).collect(Collectors.toList())));
            out.addProperty("reply_number", replies.size());
        }
        return Json.shape(POST, out);
    }

    private static JsonElement createPost(Store store, Request req, String objType, String idField) {
        int userId = req.requireUser();
        JsonObject row = new JsonObject();
        int postId = req.num("post_id", 0);
        if (postId > 0) {
            JsonObject parent = store.require("comments", "comment_id", postId, "评论");
            boolean parentIsReply = Json.s(parent, "obj_type").endsWith("_post");
            row.addProperty("obj_type", objType + "_post");
            row.addProperty("obj_id", parentIsReply ? Json.i(parent, "obj_id") : postId);
            row.addProperty("reply_user_id", Json.i(parent, "user_id"));
        } else {
            JsonObject target = idField.equals("booklist_id") ? requireList(store, req) : requireSpecial(store, req);
            row.addProperty("obj_type", objType);
            row.addProperty("obj_id", Json.i(target, idField));
        }
        row.addProperty("user_id", userId);
        row.addProperty("content", req.required("content", "请输入内容"));
        row.add("image", images(req));
        row.addProperty("create_time", Json.now());
        return post(new Views(store, userId), store, store.insert("comments", "comment_id", row));
    }

    /** The viewer's own comment post_id of one of {@code types}; 404 for another's. */
    private static JsonObject ownComment(Store store, Request req, String... types) {
        int userId = req.requireUser();
        JsonObject c = store.require("comments", "comment_id", req.num("post_id", 0), "评论");
        if (!List.of(types).contains(Json.s(c, "obj_type")) || Json.i(c, "user_id") != userId) throw ApiError.notFound("评论不存在");
        return c;
    }

    /** The {@code table} rows the viewer collected as {@code objType} into their folder favorite_id, last collected first. */
    static List<JsonObject> collected(Store store, Request req, String objType, String table, String idField) {
        int userId = req.requireUser();
        int favoriteId = req.num("favorite_id", 0);
        return store.where("collects", c -> Json.i(c, "user_id") == userId && objType.equals(Json.s(c, "obj_type"))
                        && Json.i(c, "favorite_id") == favoriteId).stream()
                .sorted(Comparator.comparingInt((JsonObject c) -> Json.i(c, "collect_id")).reversed())
                .map(c -> store.find(table, idField, Json.i(c, "obj_id"))).filter(x -> x != null).collect(Collectors.toList());
    }

    /** Puts the special at the top of the viewer's browse log. */
    private static void browsed(Store store, int userId, int specialId) {
        JsonObject log = store.first("browse_logs", l -> Json.i(l, "user_id") == userId
                && "special".equals(Json.s(l, "type")) && Json.i(l, "obj_id") == specialId).orElse(null);
        if (log == null) {
            log = new JsonObject();
            log.addProperty("user_id", userId);
            log.addProperty("type", "special");
            log.addProperty("obj_id", specialId);
            store.insert("browse_logs", "browse_id", log);
        }
        log.addProperty("browse_time", Json.now());
    }

    private static JsonArray images(Request req) {
        JsonArray out = new JsonArray();
        if (!req.str("image").isBlank()) out.add(req.str("image").trim());
        return out;
    }

    private static List<JsonObject> specialsNewestFirst(Store store) {
        return store.all("specials").stream()
                .sorted(Comparator.comparing((JsonObject s) -> Json.s(s, "date")).reversed())
                .collect(Collectors.toList());
    }

    /** SpecialItemBean with counts, flags and the neighbouring specials (older = previous). */
    private static JsonObject special(Views v, Store store, JsonObject s) {
        int id = Json.i(s, "special_id");
        List<JsonObject> all = specialsNewestFirst(store);
        int at = all.indexOf(s);
        JsonObject out = s.deepCopy();
        out.addProperty("book_number", Json.arr(s, "book_ids").size());
        out.addProperty("like_number", v.likes("special", id));
        out.addProperty("coll_number", v.collects("special", id));
        out.addProperty("reply_number", v.replies("special", id));
        out.addProperty("is_like", v.liked("special", id));
        out.addProperty("is_coll", v.collected("special", id));
        out.addProperty("pre_special_id", at >= 0 && at + 1 < all.size() ? Json.i(all.get(at + 1), "special_id") : 0);
        out.addProperty("next_special_id", at > 0 ? Json.i(all.get(at - 1), "special_id") : 0);
        return Json.shape(SPECIAL, out);
    }

    private static JsonObject titleValue(String title, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("value", value);
        return o;
    }

    private static JsonArray titleValues(List<String> names) {
        return Json.array(names.stream().filter(n -> !n.isEmpty()).map(n -> titleValue(n, n)).collect(Collectors.toList()));
    }
}
