/*
 * Declares the Retrofit HTTP endpoints for hot books, book reviews (scores), their replies
 * (posts), likes, favourite review lists, per-user review lists and book detail. Each method only
 * builds an unexecuted Call whose body is parsed into a BaseResultBean wrapping the declared
 * model, so the caller decides when and how to run it. The string constants supply values for the
 * type and sort query arguments, and Companion repeats them behind a single INSTANCE. DefaultImpls
 * wraps several endpoints so that a bitmask picks which trailing arguments get fixed default
 * values before the real method is called.
 */
package com.taltedex.pushbook.logic.network.serviceapi;

import com.taltedex.baselib.network.model.BaseResultBean;
import com.taltedex.pushbook.ui.book.model.BookBean;
import com.taltedex.pushbook.ui.book.model.BookReviewBean;
import com.taltedex.pushbook.ui.book.model.BookReviewItemBean;
import com.taltedex.pushbook.ui.book.model.CommentBean;
import com.taltedex.pushbook.ui.book.model.CommentData;
import com.taltedex.pushbook.ui.book.model.HomeHotBookModel;
import com.taltedex.pushbook.ui.book.model.NovelDetailBean;
import com.taltedex.pushbook.ui.book.model.PageListBean;
import com.taltedex.pushbook.ui.book.model.Reply;
import com.taltedex.pushbook.ui.book.model.ScoreBean;
import com.taltedex.pushbook.ui.booklist.model.BookRecommendCommentItemBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BookReviewApi {
    /**
     * Values usable as a type query argument; none of the methods below reference these constants
     * directly.
     */
    String TYPE_HOT = "hot";
    String TYPE_ALL = "all";
    String TYPE_LONG = "long";

    /**
     * Values that can be passed as the sortField string of listBookScoreByBook, which sends them
     * to the server unchanged as sort_field.
     */
    String SORT_HOT_VALUE = "hot_value ";
    String SORT_CREATE_TIME = "create_time ";
    String SORT_LAST_POST_TIME = "last_post_time";
    String SORT_REPLY_NUMBER = "reply_number";

    /**
     * Direction values; no method in this interface has an order parameter that takes them.
     */
    String ORDER_DESC = "desc";
    String ORDER_ASC = "asc";

    /**
     * The SORT_MOST_* values are sent as the type argument of listBookScorePost;
     * listBookScorePostDefault falls back to the literal equal to SORT_MOST_NEW.
     */
    String SORT_MOST_OLD = "most_old";//由旧到新
    String SORT_MOST_NEW = "most_new";//由新到旧
    String SORT_MOST_HOT = "most_hot";

    /**
     * Exposes the companion singleton through the interface so callers can reach the same
     * constants via BookReviewApi.INSTANCE.
     */
    Companion INSTANCE = Companion.INSTANCE;


    /**
     * 热门书籍
     */
    @GET("/api/listHotBook/v1")
    Call<BaseResultBean<PageListBean<BookBean>>> listHotBook(@Query("type") String type,
                                                             @Query("channel") String channel,
                                                             @Query("page") int page,
                                                             @Query("pageSize") int pageSize);


    /**
     * 首页热门书单
     */
    @POST("/api/hotBookListByAppHome")
    Call<BaseResultBean<HomeHotBookModel>> listHotBookByAppHome();


    /**
     * 添加书评
     */
    @POST("/api/createBookScore")
    Call<BaseResultBean<Object>> createBookScore(@Query("book_id") int bookId,
                                                 @Query("content") String content,
                                                 @Query("tag") String tag,
                                                 @Query("score") String score,
                                                 @Query("image") String image);

    /**
     * Same query shape as createBookScore, but the review is identified by score_id instead of the
     * book's book_id.
     */
    @POST("/api/updateBookScore")
    Call<BaseResultBean<Object>> updateBookScore(@Query("score_id") int scoreId,
                                                 @Query("content") String content,
                                                 @Query("tag") String tag,
                                                 @Query("score") String score,
                                                 @Query("image") String image);

    /**
     * 获取当前书籍的书评列表
     */
    @POST("/api/listBookScoreByBook")
    Call<BaseResultBean<PageListBean<BookReviewItemBean>>> listBookScoreByBook(@Query("book_id") int bookId,
                                                                                  @Query("type") String type,
                                                                                  @Query("sort_field") String sortField,
                                                                                  @Query("page") int page,
                                                                                  @Query("pageSize") int pageSize);


    /**
     * 获取用于编辑的书评详情
     */
    @GET("/api/getBookScoreDetailByUpdate")
    Call<BaseResultBean<ScoreBean>> getScoreDetailForUpdate(@Query("score_id") int scoreId);


    /**
     * 获取书评回复列表
     */
    @GET("/api/listBookScorePost")
    Call<BaseResultBean<CommentBean>> listBookScorePost(@Query("score_id") int scoreId, @Query("post_id") int postId, @Query("page") int page,
                                                        @Query("pageSize") int pageSize, @Query("type") String type);

    /**
     * 点赞书评
     */
    @GET("/api/likeBookScore")
    Call<BaseResultBean<Object>> likeBookScore(@Query("score_id") int scoreId, @Query("status") int status);

    /**
     * Likes a reply rather than a review; status is passed through as an int whose meaning is
     * decided by the server.
     */
    @GET("/api/likeBookScorePost")
    Call<BaseResultBean<Object>> likeBookScorePost(@Query("post_id") int postId, @Query("status") int status);

    /**
     * 发表书评回复
     */
    @GET("/api/createBookScorePost")
    Call<BaseResultBean<CommentData>> createBookScorePost(@Query("content") String content,
                                                          @Query("image") String image,
                                                          @Query("score_id") int scoreId,
                                                          @Query("post_id") int postId);


    /**
     * 编辑书评回复
     */
    @GET("/api/updateBookScorePost")
    Call<BaseResultBean<CommentData>> updateBookReply(@Query("content") String content,
                                                      @Query("image") String image,
                                                      @Query("post_id") int postId);

    /**
     * Hits the same path as createBookScorePost but sends no score_id and parses the result as
     * Reply instead of CommentData.
     */
    @GET("/api/createBookScorePost")
    Call<BaseResultBean<Reply>> createBookReply(@Query("content") String content,
                                                @Query("image") String image,
                                                @Query("post_id") int postId);

    /**
     * 删除书评回复
     */
    @GET("/api/delBookScorePost")
    Call<BaseResultBean<CommentData>> deleteBookScorePost(@Query("post_id") int postId);


    /**
     * 收藏书评列表
     */
    @POST("/api/listCollBookScore")
    Call<BaseResultBean<BookReviewBean>> listCollBookScore(@Query("favorite_id") int favoriteId, @Query("page") int page,
                                                           @Query("pageSize") int pageSize);

    /**
     * 获取个人所有书评回复、获取个人所有书评
     */
    @POST("/api/listBookScoreByUserId")
    Call<BaseResultBean<BookReviewBean>> listBookScoreByUserId(@Query("user_id") int userId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Same endpoint as listBookScoreByUserId; only the response type differs, so the same JSON is
     * mapped onto a page of BookRecommendCommentItemBean.
     */
    @POST("/api/listBookScoreByUserId")
    Call<BaseResultBean<PageListBean<BookRecommendCommentItemBean>>> listBookCommentByUserId(@Query("user_id") int userId, @Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * Unlike the other methods, this one has no Javadoc; it fetches one book's detail by book_id
     * into NovelDetailBean.
     */
    @POST("/api/getBookDetail")
    Call<BaseResultBean<NovelDetailBean>> getBookDetail(@Query("book_id") int bookId);

    /**
     * Holds copies of the interface constants with identical values; the private constructor keeps
     * INSTANCE as the only object.
     */
    final class Companion {
        public static final String TYPE_HOT = "hot";
        public static final String TYPE_ALL = "all";
        public static final String TYPE_LONG = "long";

        public static final String SORT_HOT_VALUE = "hot_value ";
        public static final String SORT_CREATE_TIME = "create_time ";
        public static final String SORT_LAST_POST_TIME = "last_post_time";
        public static final String SORT_REPLY_NUMBER = "reply_number";

        public static final String ORDER_DESC = "desc";
        public static final String ORDER_ASC = "asc";

        public static final String SORT_MOST_OLD = "most_old";//由旧到新
        public static final String SORT_MOST_NEW = "most_new";//由新到旧
        public static final String SORT_MOST_HOT = "most_hot";

        public static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    /**
     * 带默认参数的调用：mask 中置位的参数使用默认值
     */
    final class DefaultImpls {
        /**
         * Bit n of mask marks the n-th parameter (0-based) as defaulted, so bit 8 is postId. For
         * example, mask=8 with postId=57 sends post_id=0; mask=0 sends 57. The marker must be null
         * or the call throws.
         */
        public static Call createBookScorePostDefault(BookReviewApi api, String content, String image, int scoreId, int postId, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createBookScorePost");
            }
            // Only postId has a default here; content, image and scoreId are always passed as
            // given.
            return api.createBookScorePost(content, image, scoreId, (mask & 8) != 0 ? 0 : postId);
        }

        /**
         * pageSize is the third parameter, so bit 4 selects it; for example, mask=4 sends
         * pageSize=20 whatever value was passed.
         */
        public static Call listBookCommentByUserIdDefault(BookReviewApi api, int userId, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listBookCommentByUserId");
            }
            return api.listBookCommentByUserId(userId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * With five parameters, pageSize is the fifth, hence bit 0x10; type, sortField and page
         * are never replaced.
         */
        public static Call listBookScoreByBookDefault(BookReviewApi api, int bookId, String type, String sortField, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listBookScoreByBook");
            }
            return api.listBookScoreByBook(bookId, type, sortField, page, (mask & 0x10) != 0 ? 20 : pageSize);
        }

        /**
         * Mirrors listBookCommentByUserIdDefault: bit 4 replaces pageSize with 20 on the shared
         * listBookScoreByUserId path.
         */
        public static Call listBookScoreByUserIdDefault(BookReviewApi api, int userId, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listBookScoreByUserId");
            }
            return api.listBookScoreByUserId(userId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Two defaults are independent: bit 8 sets pageSize to 20 and bit 0x10 sets type to
         * "most_new". For example, mask=0x18 sends both defaults, while mask=0x10 keeps the
         * caller's pageSize.
         */
        public static Call listBookScorePostDefault(BookReviewApi api, int scoreId, int postId, int page, int pageSize, String type, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listBookScorePost");
            }
            return api.listBookScorePost(scoreId, postId, page, (mask & 8) != 0 ? 20 : pageSize, (mask & 0x10) != 0 ? "most_new" : type);
        }

        /**
         * Bit 4 marks pageSize as defaulted; favoriteId and page always pass through.
         */
        public static Call listCollBookScoreDefault(BookReviewApi api, int favoriteId, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listCollBookScore");
            }
            return api.listCollBookScore(favoriteId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * pageSize is the fourth parameter here, so bit 8 rather than 4 selects it; for example,
         * mask=8 sends pageSize=20.
         */
        public static Call listHotBookDefault(BookReviewApi api, String type, String channel, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listHotBook");
            }
            return api.listHotBook(type, channel, page, (mask & 8) != 0 ? 20 : pageSize);
        }
    }
}
