/*
 * Declares the Retrofit endpoints for books, booklists, specials, column articles, their comments,
 * likes and favorites. Each method returns a Call whose response is wrapped in BaseResultBean, and
 * calling the method only builds that Call: nothing is sent until it is executed or enqueued.
 * Every argument, including those of the POST endpoints, is bound with @Query, so it travels in
 * the URL query string and no request body is sent. The string constants for type and sort values
 * are declared twice, on the interface and on the nested Companion, and COMPANION points at the
 * Companion singleton. The nested BookListApiDefaults helpers take the interface instance, the
 * arguments, a bit mask and a marker, put 20 in pageSize or 0 in a post id when the matching mask
 * bit is set, and then call the interface method.
 */
package com.taltedex.pushbook.logic.network.serviceapi;

import com.taltedex.baselib.network.model.BaseResultBean;
import com.taltedex.pushbook.ui.book.model.BookBean;
import com.taltedex.pushbook.ui.book.model.BookReviewItemBean;
import com.taltedex.pushbook.ui.book.model.CommentBean;
import com.taltedex.pushbook.ui.book.model.CommentData;
import com.taltedex.pushbook.ui.book.model.PageListBean;
import com.taltedex.pushbook.ui.book.model.PushBookConfigBean;
import com.taltedex.pushbook.ui.book.model.PushBookSourceListBean;
import com.taltedex.pushbook.ui.book.model.Reply;
import com.taltedex.pushbook.ui.booklist.model.BookListDetailsItem;
import com.taltedex.pushbook.ui.booklist.model.BookListDetailsListBean;
import com.taltedex.pushbook.ui.booklist.model.BookListItemBean;
import com.taltedex.pushbook.ui.booklist.model.BookRecommendCommentItemBean;
import com.taltedex.pushbook.ui.booklist.model.SpecialDetailsListBean;
import com.taltedex.pushbook.ui.booklist.model.SpecialItemBean;
import com.taltedex.pushbook.ui.column.model.ColumnArticleBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import org.jetbrains.annotations.NotNull;

/**
 * BookListApi
 * 书籍服务相关api
 */
public interface BookListApi {

    /**
     * Interface fields are implicitly public static final; this value equals Companion.TYPE_FOLLOW
     * and is also the value of SORT_FOLLOW.
     */
    @NotNull
    String TYPE_FOLLOW = "follow";
    @NotNull
    String TYPE_HOT = "hot";
    @NotNull
    String TYPE_MOST_NEW = "most_new";
    @NotNull
    String TYPE_ALL = "all";
    /**
     * Holds the same string as TYPE_FOLLOW, so once a value is placed in a query the server cannot
     * tell which of the two constants produced it.
     */
    @NotNull
    String SORT_FOLLOW = "follow";
    @NotNull
    String TYPE_RECOMMEND = "recommend";
    /**
     * Initialised from Companion.INSTANCE, so reading this field loads Companion and yields the
     * one object built by its private constructor.
     */
    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    /**
     * 书籍推荐评论
     *
     * @param type
     * @param page
     * @param pageSize
     * @return
     */
    @GET("/api/appHomePage")
    @NotNull
    Call<BaseResultBean<PageListBean<BookRecommendCommentItemBean>>> bookRecommendComment(
            @Query("type") @NotNull String type, @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 获取推书配置字段
     *
     * @return
     */
    @GET("/api/getPushBookApplyConfig")
    @NotNull
    Call<BaseResultBean<PushBookConfigBean>> getPushBookApplyConfig();

    /**
     * 取爬虫配置
     *
     * @return
     */
    @GET("/api/getPushBookCrawlerConfig")
    @NotNull
    Call<BaseResultBean<PushBookSourceListBean>> getPushBookCrawlerConfig();

    /**
     * bookReview
     *
     * @param bookId
     * @param page
     * @param pageSize
     * @return
     */
    @GET("/api/listUserReleaseByScore")
    @NotNull
    Call<BaseResultBean<PageListBean<BookReviewItemBean>>> listUserReleaseByScore(
            @Query("book_id") int bookId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 列出专辑
     *
     * @param page
     * @param pageSize
     * @return
     */
    @GET("/api/listSpecial")
    @NotNull
    Call<BaseResultBean<PageListBean<SpecialItemBean>>> listSpecial(@Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 列出专辑下的书
     *
     * @param specialId
     * @param page
     * @param pageSize
     * @return
     */
    @GET("/api/listSpecialBook")
    @NotNull
    Call<BaseResultBean<SpecialDetailsListBean>> listSpecialBook(@Query("special_id") int specialId,
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 创建推书爬取请求
     *
     * @param sourceName
     * @param sourceUrl
     * @return
     */
    @POST("/api/createPushBookCrawler")
    @NotNull
    Call<BaseResultBean<Object>> createPushBookCrawler(@Query("source_name") @NotNull String sourceName,
            @Query("source_url") @NotNull String sourceUrl);

    /**
     * Adds the book to the booklist together with a remark; all three values go into the URL
     * query, and the response data is typed only as Object.
     */
    @POST("/api/addBookToBooklist")
    @NotNull
    Call<BaseResultBean<Object>> addBookToBooklist(@Query("booklist_id") int booklistId,
            @Query("book_id") int bookId, @Query("remark") @NotNull String remark);

    /**
     * 删除书籍评分评论
     *
     * @param postId
     * @return
     */
    @POST("/api/delBookScorePost")
    @NotNull
    Call<BaseResultBean<CommentData>> deleteBookScorePost(@Query("post_id") int postId);

    /**
     * 从书单中删除一本书
     *
     * @param bookListId
     * @param bookId
     * @return
     */
    @POST("/api/deleteBookToBooklist")
    @NotNull
    Call<BaseResultBean<Object>> deleteBookToBooklist(@Query("booklist_id") int bookListId,
            @Query("book_id") int bookId);

    /**
     * 删除专辑评论
     *
     * @param postId
     * @return
     */
    @POST("/api/delSpecialPost")
    @NotNull
    Call<BaseResultBean<CommentData>> deleteSpecialPost(@Query("post_id") int postId);

    /**
     * 点赞一个评论
     *
     * @param postId
     * @param status
     * @return
     */
    @POST("/api/likeSpecialPost")
    @NotNull
    Call<BaseResultBean<Object>> likeSpecialPost(@Query("post_id") int postId,
            @Query("status") int status);

    /**
     * Lists the comments of a special; post_id and is_essence are sent on every call.
     * BookListApiDefaults.listSpecialPost puts 20 in pageSize when mask bit 0x20 (the sixth
     * argument) is set.
     */
    @GET("/api/listSpecialPost")
    @NotNull
    Call<BaseResultBean<CommentBean>> listSpecialPost(@Query("special_id") int specialId,
            @Query("type") @NotNull String type, @Query("post_id") int postId,
            @Query("is_essence") int isEssence, @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 根据书单查找书籍
     *
     * @param booklistId
     * @param searchValue
     * @param page
     * @param pageSize
     * @return
     */
    @POST("/api/searchBookByBooklist")
    @NotNull
    Call<BaseResultBean<PageListBean<BookBean>>> searchBookByBooklist(@Query("booklist_id") int booklistId,
            @Query("search_value") @NotNull String searchValue, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Sends the fourteen string fields of a push-book application, all as query parameters, so
     * long values such as info or remark make the URL longer. Numeric-looking fields such as
     * word_number and chapter_number are passed as strings, unchanged.
     */
    @POST("/api/createPushBookApply")
    @NotNull
    Call<BaseResultBean<Object>> createPushBookApply(
            @Query("title") @NotNull String title,
            @Query("author_nickname") @NotNull String authorNickname,
            @Query("process") @NotNull String process,
            @Query("first_type_id") @NotNull String firstTypeId,
            @Query("second_type_id") @NotNull String secondTypeId,
            @Query("word_number") @NotNull String wordNumber,
            @Query("source_name") @NotNull String source_name,
            @Query("create_time") @NotNull String create_time,
            @Query("last_chapter_time") @NotNull String last_chapter_time,
            @Query("tag") @NotNull String tag,
            @Query("chapter_number") @NotNull String chapter_number,
            @Query("info") @NotNull String info,
            @Query("remark") @NotNull String remark,
            @Query("cover") @NotNull String cover);

    /**
     * createBooklist
     *
     * @param title
     * @param info
     * @return
     */
    @POST("/api/createBooklist")
    @NotNull
    Call<BaseResultBean<BookListItemBean>> createBooklist(@Query("title") @NotNull String title,
            @Query("info") @NotNull String info);

    /**
     * 回复专辑评论
     *
     * @param content
     * @param image
     * @param postId
     * @return
     */
    @POST("/api/createSpecialPost")
    @NotNull
    Call<BaseResultBean<Reply>> createSpecialPost(@Query("content") @NotNull String content,
            @Query("image") @NotNull String image, @Query("post_id") int postId);

    /**
     * batchUpdateBooklistBookSort
     *
     * @param booklistId
     * @param bookList
     * @return
     */
    @POST("/api/batchUpdateBooklistBookSort")
    @NotNull
    Call<BaseResultBean<Object>> batchUpdateBooklistBookSort(@Query("booklist_id") int booklistId,
            @Query("book_list") @NotNull String bookList);

    /**
     * 收藏专辑
     *
     * @param specialId
     * @param favoriteId
     * @param status
     * @return
     */
    @POST("/api/collSpecial")
    @NotNull
    Call<BaseResultBean<Object>> collSpecial(@Query("special_id") int specialId,
            @Query("favorite_id") int favoriteId, @Query("status") int status);

    /**
     * listColumnArticlePost
     *
     * @param articleId
     * @param type
     * @param postId
     * @param isEssence
     * @param page
     * @param pageSize
     * @return
     */
    @GET("/api/listColumnArticlePost")
    @NotNull
    Call<BaseResultBean<CommentBean>> listColumnArticlePost(@Query("article_id") int articleId,
            @Query("type") @NotNull String type, @Query("post_id") int postId,
            @Query("is_essence") int isEssence, @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 收藏专栏文章
     *
     * @param articleId
     * @param favoriteId
     * @param status
     * @return
     */
    @POST("/api/collColumnArticle")
    @NotNull
    Call<BaseResultBean<Object>> collColumnArticle(@Query("article_id") int articleId,
            @Query("favorite_id") int favoriteId, @Query("status") int status);

    /**
     * Pages the collected books for the given favorite_id; BookListApiDefaults.listCollBook puts
     * 20 in pageSize when mask bit 4 is set.
     */
    @GET("/api/listCollBook")
    @NotNull
    Call<BaseResultBean<PageListBean<BookBean>>> listCollBook(@Query("favorite_id") int favoriteId,
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Same favorite_id, page and pageSize shape as listCollBook, but the response decodes into
     * BookListItemBean pages.
     */
    @GET("/api/listCollBooklist")
    @NotNull
    Call<BaseResultBean<PageListBean<BookListItemBean>>> listCollBooklist(
            @Query("favorite_id") int favoriteId, @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * Collected column articles for a favorite_id, decoded as ColumnArticleBean pages; the default
     * helper tests mask bit 4 for pageSize.
     */
    @GET("/api/listCollColumnArticle")
    @NotNull
    Call<BaseResultBean<PageListBean<ColumnArticleBean>>> listCollColumnArticle(
            @Query("favorite_id") int favoriteId, @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * Collected specials for a favorite_id, decoded as the same SpecialItemBean pages that
     * listSpecial returns.
     */
    @GET("/api/listCollSpecial")
    @NotNull
    Call<BaseResultBean<PageListBean<SpecialItemBean>>> listCollSpecial(
            @Query("favorite_id") int favoriteId, @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * Deletes a whole booklist by its id, whereas deleteBookToBooklist removes a single book from
     * one; the response data is typed only as Object.
     */
    @POST("/api/deleteBooklist")
    @NotNull
    Call<BaseResultBean<Object>> deleteBooklist(@Query("booklist_id") int booklistId);

    /**
     * Takes the same parameters and response type as listBooklist but targets the /v1 path.
     * Nothing in this interface links the two, so the method a caller picks decides the server
     * route.
     */
    @GET("/api/listBooklist/v1")
    @NotNull
    Call<BaseResultBean<PageListBean<BookListItemBean>>> listBooklistV1(@Query("type") @NotNull String type,
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 创建专辑评论
     *
     * @param content
     * @param image
     * @param specialId
     * @param postId
     * @return
     */
    @POST("/api/createSpecialPost")
    @NotNull
    Call<BaseResultBean<CommentData>> createSpecialPostToSpecial(@Query("content") @NotNull String content,
            @Query("image") @NotNull String image, @Query("special_id") int specialId, @Query("post_id") int postId);

    /**
     * listCollBookByBooklist
     *
     * @param booklistId
     * @param favoriteId
     * @param page
     * @param pageSize
     * @return
     */
    @GET("/api/listCollBookByBooklist")
    @NotNull
    Call<BaseResultBean<PageListBean<BookBean>>> listCollBookByBooklist(@Query("booklist_id") int booklistId,
            @Query("favorite_id") int favoriteId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 发表评论
     *
     * @param content
     * @param image
     * @param articleId
     * @param postId
     * @return
     */
    @POST("/api/createColumnArticlePost")
    @NotNull
    Call<BaseResultBean<CommentData>> createColumnArticlePostToArticle(@Query("content") @NotNull String content,
            @Query("image") @NotNull String image, @Query("article_id") int articleId, @Query("post_id") int postId);

    /**
     * Shares the /api/createColumnArticlePost path with createColumnArticlePostToArticle but sends
     * no article_id and decodes the data as Reply rather than CommentData.
     * BookListApiDefaults.createColumnArticlePost sends post_id 0 when mask bit 4 is set.
     */
    @POST("/api/createColumnArticlePost")
    @NotNull
    Call<BaseResultBean<Reply>> createColumnArticlePost(@Query("content") @NotNull String content,
            @Query("image") @NotNull String image, @Query("post_id") int postId);

    /**
     * Shares the /api/createBooklistPost path with createBooklistPostForBooklist, sends no
     * booklist_id and decodes the data as Reply instead of CommentData.
     */
    @POST("/api/createBooklistPost")
    @NotNull
    Call<BaseResultBean<Reply>> createBooklistPost(@Query("content") @NotNull String content,
            @Query("image") @NotNull String image, @Query("post_id") int postId);

    /**
     * The status integer is forwarded as given, as on the other like and coll endpoints; this
     * interface puts no bound on its range.
     */
    @POST("/api/likeBooklistPost")
    @NotNull
    Call<BaseResultBean<Object>> likeBooklistPost(@Query("post_id") int postId,
            @Query("status") int status);

    /**
     * 创建书单评论
     *
     * @param content
     * @param image
     * @param booklistId
     * @param postId
     * @return
     */
    @POST("/api/createBooklistPost")
    @NotNull
    Call<BaseResultBean<CommentData>> createBooklistPostForBooklist(@Query("content") @NotNull String content,
            @Query("image") @NotNull String image, @Query("booklist_id") int booklistId, @Query("post_id") int postId);

    /**
     * Edits an existing column article comment identified by post_id, sending new content and
     * image; unlike the create variants it carries no parent id.
     */
    @POST("/api/updateColumnArticlePost")
    @NotNull
    Call<BaseResultBean<CommentData>> updateColumnArticlePost(@Query("content") @NotNull String content,
            @Query("image") @NotNull String image, @Query("post_id") int postId);

    /**
     * Booklist counterpart of updateColumnArticlePost, with the same content, image and post_id
     * query names and a CommentData result.
     */
    @POST("/api/updateBooklistPost")
    @NotNull
    Call<BaseResultBean<CommentData>> updateBooklistPost(@Query("content") @NotNull String content,
            @Query("image") @NotNull String image, @Query("post_id") int postId);

    /**
     * Special counterpart of the other update*Post methods; only the path differs.
     */
    @POST("/api/updateSpecialPost")
    @NotNull
    Call<BaseResultBean<CommentData>> updateSpecialPost(@Query("content") @NotNull String content,
            @Query("image") @NotNull String image, @Query("post_id") int postId);

    /**
     * Pages specials from the browse log in the same SpecialItemBean shape as listSpecial. Its
     * default helper tests mask bit 2 because pageSize is the second argument.
     */
    @GET("/api/listSpecialBrowseLog")
    @NotNull
    Call<BaseResultBean<PageListBean<SpecialItemBean>>> listSpecialBrowseLog(
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Sends the special id and the status integer unchanged; the response data is typed only as
     * Object.
     */
    @POST("/api/likeSpecial")
    @NotNull
    Call<BaseResultBean<Object>> likeSpecial(@Query("special_id") int specialId,
            @Query("status") int status);

    /**
     * Same post_id and status pair as likeSpecialPost and likeBooklistPost, sent to the column
     * article path.
     */
    @POST("/api/likeColumnArticlePost")
    @NotNull
    Call<BaseResultBean<Object>> likeColumnArticlePost(@Query("post_id") int postId,
            @Query("status") int status);

    /**
     * 列出用户所创建的书单
     *
     * @param userId
     * @param page
     * @param pageSize
     * @return
     */
    @GET("/api/listBooklistByUserId")
    @NotNull
    Call<BaseResultBean<PageListBean<BookListItemBean>>> listBooklistByUserId(
            @Query("user_id") int userId, @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * Pages booklists of the given type; BookListApiDefaults.listBooklist puts 20 in pageSize when
     * mask bit 4 is set.
     */
    @GET("/api/listBooklist")
    @NotNull
    Call<BaseResultBean<PageListBean<BookListItemBean>>> listBooklist(@Query("type") @NotNull String type,
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Returns a BookListDetailsListBean rather than a PageListBean, so the paging data comes in
     * whatever shape that bean defines; the default helper uses mask bit 4 for pageSize.
     */
    @GET("/api/listBookInBooklist")
    @NotNull
    Call<BaseResultBean<BookListDetailsListBean>> listBookInBooklist(@Query("booklist_id") int booklistId,
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Works like listSpecialPost but has no is_essence, so pageSize is the fifth argument and its
     * default helper tests mask bit 0x10.
     */
    @GET("/api/listBooklistPost")
    @NotNull
    Call<BaseResultBean<CommentBean>> listBooklistPost(@Query("booklist_id") int booklistId,
            @Query("type") @NotNull String type, @Query("post_id") int postId, @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * Changes the remark stored for one book in one booklist and returns the updated
     * BookListDetailsItem, whereas addBookToBooklist returns only Object.
     */
    @POST("/api/updateBookRemarkToBooklist")
    @NotNull
    Call<BaseResultBean<BookListDetailsItem>> updateBookRemarkToBooklist(@Query("booklist_id") int booklistId,
            @Query("book_id") int bookId, @Query("remark") @NotNull String remark);

    /**
     * Unlike createBooklist, booklist_id comes last here. Title and info are both Strings, so
     * swapping them in a call compiles and silently sends each value under the other query name.
     */
    @POST("/api/updateBooklist")
    @NotNull
    Call<BaseResultBean<BookListItemBean>> updateBooklist(@Query("title") @NotNull String title,
            @Query("info") @NotNull String info, @Query("booklist_id") int booklistId);

    /**
     * Sends the booklist id and the status integer unchanged, matching likeSpecial and
     * likeColumnArticle.
     */
    @POST("/api/likeBooklist")
    @NotNull
    Call<BaseResultBean<Object>> likeBooklist(@Query("booklist_id") int booklistId,
            @Query("status") int status);

    /**
     * The Java name differs from the path: this calls /api/collBooklist, the booklist counterpart
     * of collSpecial and collColumnArticle, with the same favorite_id and status pair.
     */
    @POST("/api/collBooklist")
    @NotNull
    Call<BaseResultBean<Object>> setBooklistCollected(@Query("booklist_id") int booklistId,
            @Query("favorite_id") int favoriteId, @Query("status") int status);

    /**
     * Returns CommentData after deletion, like deleteSpecialPost and deleteBookScorePost.
     */
    @POST("/api/delColumnArticlePost")
    @NotNull
    Call<BaseResultBean<CommentData>> deleteColumnArticlePost(@Query("post_id") int postId);

    /**
     * Column article counterpart of likeSpecial and likeBooklist; the status integer is forwarded
     * as given.
     */
    @POST("/api/likeColumnArticle")
    @NotNull
    Call<BaseResultBean<Object>> likeColumnArticle(@Query("article_id") int articleId,
            @Query("status") int status);


    // 静态常量定义
    final class Companion {
        /**
         * Each constant here mirrors a field declared on the interface with the same value, so a
         * change to one copy must be made to the other to keep them equal.
         */
        @NotNull
        public static final String TYPE_FOLLOW = "follow";
        @NotNull
        public static final String TYPE_HOT = "hot";
        @NotNull
        public static final String TYPE_MOST_NEW = "most_new";
        @NotNull
        public static final String TYPE_ALL = "all";
        @NotNull
        public static final String SORT_FOLLOW = "follow";
        @NotNull
        public static final String TYPE_RECOMMEND = "recommend";
        /**
         * The single instance handed out through BookListApi.COMPANION; the class holds no
         * instance state, so this object only serves as a reference to it.
         */
        public static final Companion INSTANCE = new Companion();

        /**
         * Private, so INSTANCE stays the only Companion object.
         */
        private Companion() {}
    }

    // 默认参数调用：mask 中对应位被置位时使用默认值
    final class BookListApiDefaults {
        /**
         * In mask, bit n marks argument n, counted from zero after api, as omitted. Here pageSize
         * is argument 2, so bit 4 is tested: mask 4 with pageSize 0 sends 20, while mask 0 sends
         * 0. Bits for booklistId and page are ignored because those have no default.
         */
        public static Call listBookInBooklist(BookListApi api, int booklistId, int page, int pageSize, int i, Object o) {
            // A non-null marker throws UnsupportedOperationException before any Call is built;
            // every helper in this class starts with the same check.
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listBookInBooklist");
            }
            // When the bit is set, the pageSize value the caller passed is discarded rather than
            // combined with the default.
            if ((i & 4) != 0) {  // pageSize not provided
                pageSize = 20;   // default value
            }
            return api.listBookInBooklist(booklistId, page, pageSize);
        }

        /**
         * Same scheme as listBookInBooklist: type, page and pageSize are arguments 0, 1 and 2, so
         * bit 4 marks pageSize.
         */
        public static Call listBooklist(BookListApi api, String type, int page, int pageSize, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listBooklist");
            }
            if ((i & 4) != 0) {
                pageSize = 20;
            }
            return api.listBooklist(type, page, pageSize);
        }

        /**
         * userId, page and pageSize are arguments 0 to 2; bit 4 selects the default page size of
         * 20.
         */
        public static Call listBooklistByUserId(BookListApi api, int userId, int page, int pageSize, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listBooklistByUserId");
            }
            if ((i & 4) != 0) {
                pageSize = 20;
            }
            return api.listBooklistByUserId(userId, page, pageSize);
        }

        /**
         * Mirrors the listBooklist helper but forwards to listBooklistV1, so the only difference
         * is the /v1 path.
         */
        public static Call listBooklistV1(BookListApi api, String type, int page, int pageSize, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listBookListV1");
            }
            if ((i & 4) != 0) {
                pageSize = 20;
            }
            return api.listBooklistV1(type, page, pageSize);
        }

        /**
         * favoriteId, page and pageSize are arguments 0 to 2, so bit 4 selects pageSize 20.
         */
        public static Call listCollBook(BookListApi api, int favoriteId, int page, int pageSize, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listCollBook");
            }
            if ((i & 4) != 0) {
                pageSize = 20;
            }
            return api.listCollBook(favoriteId, page, pageSize);
        }

        /**
         * Four arguments come before the mask, so pageSize is argument 3 and the test uses bit 8.
         * A mask of 4 would only mark page, which has no default and is passed through as given.
         */
        public static Call listCollBookByBooklist(BookListApi api, int booklistId, int favoriteId, int page, int pageSize, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listCollBookByBooklist");
            }
            if ((i & 8) != 0) {
                pageSize = 20;
            }
            return api.listCollBookByBooklist(booklistId, favoriteId, page, pageSize);
        }

        /**
         * Same three-argument layout as listCollBook: bit 4 means pageSize 20.
         */
        public static Call listCollBooklist(BookListApi api, int favoriteId, int page, int pageSize, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listCollBooklist");
            }
            if ((i & 4) != 0) {
                pageSize = 20;
            }
            return api.listCollBooklist(favoriteId, page, pageSize);
        }

        /**
         * Same three-argument layout: bit 4 means pageSize 20.
         */
        public static Call listCollColumnArticle(BookListApi api, int favoriteId, int page, int pageSize, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listCollColumnArticle");
            }
            if ((i & 4) != 0) {
                pageSize = 20;
            }
            return api.listCollColumnArticle(favoriteId, page, pageSize);
        }

        /**
         * Same three-argument layout: bit 4 means pageSize 20.
         */
        public static Call listCollSpecial(BookListApi api, int favoriteId, int page, int pageSize, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listCollSpecial");
            }
            if ((i & 4) != 0) {
                pageSize = 20;
            }
            return api.listCollSpecial(favoriteId, page, pageSize);
        }

        /**
         * Only postId has a default: it is argument 3 after content, image and specialId, so mask
         * bit 8 sends post_id 0 in place of the given value. content, image and specialId always
         * go through unchanged.
         */
        public static Call createSpecialPostToSpecial(
                BookListApi api,
                String content,
                String image,
                int specialId,
                int postId,
                int mask,
                Object marker
        ) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createSpecialPost");
            }
            // The value held in this local, not the postId parameter, is the one that gets sent.
            int actualPostId = postId;
            if ((mask & 8) != 0) {
                actualPostId = 0;
            }
            return api.createSpecialPostToSpecial(content, image, specialId, actualPostId);
        }

        /**
         * With no leading id, pageSize is argument 1, hence bit 2; for example, mask 2 with
         * pageSize 50 still sends 20.
         */
        public static Call listSpecial(BookListApi api, int page, int pageSize, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listSpecial");
            }
            if ((i & 2) != 0) {
                pageSize = 20;
            }
            return api.listSpecial(page, pageSize);
        }

        /**
         * pageSize is argument 3, after booklistId, searchValue and page, so the test uses 0x8.
         */
        public static Call searchBookByBooklist(
                BookListApi api,
                int booklistId,
                String searchValue,
                int page,
                int pageSize,
                int mask,
                Object extra
        ) {
            if (extra != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchBookByBooklist");
            }
            int actualPageSize = pageSize;
            if ((mask & 0x8) != 0) {  // pageSize not provided
                actualPageSize = 20;   // apply default value
            }
            return api.searchBookByBooklist(booklistId, searchValue, page, actualPageSize);
        }

        /**
         * The six arguments are id, sort, postId, isEssence, page and pageSize; pageSize is
         * argument 5, hence 0x20. sort is forwarded as the type query value and id as article_id.
         */
        public static Call listColumnArticlePost(BookListApi api, int id, String sort, int postId, int isEssence, int page, int pageSize, int mask, Object extra) {
            if (extra != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listColumnArticlePost");
            }
            int actualPageSize = pageSize;
            if ((mask & 0x20) != 0) {  // pageSize not provided
                actualPageSize = 20;   // apply default value
            }
            return api.listColumnArticlePost(id, sort, postId, isEssence, page, actualPageSize);
        }

        /**
         * specialId, page and pageSize are arguments 0 to 2, so bit 4 selects pageSize 20.
         */
        public static Call listSpecialBook(BookListApi api, int specialId, int page, int pageSize, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listSpecialBook");
            }
            if ((i & 4) != 0) {
                pageSize = 20;
            }
            return api.listSpecialBook(specialId, page, pageSize);
        }

        /**
         * Like listSpecial, this has only page and pageSize, so bit 2 marks pageSize.
         */
        public static Call listSpecialBrowseLog(BookListApi api, int page, int pageSize, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listSpecialBrowseLog");
            }
            if ((i & 2) != 0) {
                pageSize = 20;
            }
            return api.listSpecialBrowseLog(page, pageSize);
        }

        /**
         * pageSize is argument 4, after booklistId, type, postId and page, so bit 0x10.
         */
        public static Call listBooklistPost(BookListApi api, int booklistId, String type, int postId, int page, int pageSize, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listBooklistPost");
            }
            if ((i & 0x10) != 0) { // pageSize not provided
                pageSize = 20;
            }
            return api.listBooklistPost(booklistId, type, postId, page, pageSize);
        }

        /**
         * pageSize is argument 5, after specialId, type, postId, isEssence and page, so bit 0x20.
         */
        public static Call listSpecialPost(BookListApi api, int specialId, String type, int postId, int isEssence, int page, int pageSize, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listSpecialPost");
            }
            if ((i & 0x20) != 0) { // pageSize not provided
                pageSize = 20;
            }
            return api.listSpecialPost(specialId, type, postId, isEssence, page, pageSize);
        }

        /**
         * bookId, page and pageSize are arguments 0 to 2, so bit 4 means pageSize 20.
         */
        public static Call listUserReleaseByScore(BookListApi api, int bookId, int page, int pageSize, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listUserReleaseByScore");
            }
            if ((i & 4) != 0) {
                pageSize = 20;
            }
            return api.listUserReleaseByScore(bookId, page, pageSize);
        }

        /**
         * Forwards to createBooklistPostForBooklist, not createBooklistPost, so id is sent as
         * booklist_id and type as post_id. When mask bit 8 (argument 3) is set, post_id is sent as
         * 0, and the response data decodes as CommentData.
         */
        public static Call createBooklistPost(
                BookListApi api,
                String content,
                String image,
                int id,
                int type,
                int mask,
                Object marker
        ) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createBooklistPost");
            }
            int actualType = type;
            if ((mask & 8) != 0) { // postId not provided
                actualType = 0;
            }
            return api.createBooklistPostForBooklist(content, image, id, actualType);
        }

        /**
         * Forwards to createColumnArticlePostToArticle: id is sent as article_id and type as
         * post_id, which becomes 0 when mask bit 8 is set.
         */
        public static Call createColumnArticlePostToArticle(
                BookListApi api,
                String content,
                String image,
                int id,
                int type,
                int mask,
                Object marker
        ) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createColumnArticlePost");
            }
            int actualType = type;
            if ((mask & 8) != 0) { // postId not provided
                actualType = 0;
            }
            return api.createColumnArticlePostToArticle(content, image, id, actualType);
        }

        /**
         * Three arguments come before the mask, so postId is argument 2 and bit 4 selects the
         * default 0; the call goes to the variant without article_id.
         */
        public static Call createColumnArticlePost(
                BookListApi api,
                String content,
                String image,
                int postId,
                int mask,
                Object marker
        ) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createColumnArticlePost");
            }
            int actualPostId = postId;
            if ((mask & 4) != 0) { // postId not provided
                actualPostId = 0;
            }
            return api.createColumnArticlePost(content, image, actualPostId);
        }

        /**
         * The interface instance arrives as token, and i and size are forwarded as page and
         * pageSize. size is argument 2, so bit 4 replaces it with 20 before bookRecommendComment
         * is called.
         */
        public static Call bookRecommendComment(BookListApi token, String type, int i, int size, int defaultMask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bookRecommendComment");
            }
            if ((defaultMask & 4) != 0) { // pageSize not provided
                size = 20;
            }
            return token.bookRecommendComment(type, i, size);
        }
    }
}
