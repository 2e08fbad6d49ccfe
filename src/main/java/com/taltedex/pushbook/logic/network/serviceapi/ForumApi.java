/*
 * Declares the forum endpoints as a Retrofit service interface. Retrofit builds an implementation
 * whose methods each return an unexecuted Call, and nothing goes over the network until the caller
 * runs execute or enqueue on it. Every argument, even on the POST endpoints, is sent as a URL
 * query parameter, and each response is parsed into a BaseResultBean wrapping the listed model.
 * The three type strings are held twice, on the interface and on the Companion singleton.
 * DefaultImpls offers static entry points that fill in omitted arguments according to a bit mask,
 * then delegate to the interface method.
 */
package com.taltedex.pushbook.logic.network.serviceapi;

import com.taltedex.baselib.network.model.BaseResultBean;
import com.taltedex.pushbook.ui.book.model.CommentBean;
import com.taltedex.pushbook.ui.book.model.CommentData;
import com.taltedex.pushbook.ui.book.model.ForumHomePageListBean;
import com.taltedex.pushbook.ui.book.model.PageListBean;
import com.taltedex.pushbook.ui.book.model.Reply;
import com.taltedex.pushbook.ui.forum.model.CategoryBean;
import com.taltedex.pushbook.ui.forum.model.EmojiBean;
import com.taltedex.pushbook.ui.forum.model.ForumItemBean;
import com.taltedex.pushbook.ui.mine.model.ADBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import org.jetbrains.annotations.NotNull;

/**
 *     desc   : 论坛模块接口
 */
public interface ForumApi {

    /**
     * Gives access to the same three type strings through a singleton, so reading them through
     * companion or through the interface fields yields identical values.
     */
    @NotNull
    public static final Companion companion = Companion.INSTANCE;

    /**
     * The same value is declared again in Companion, so changing one copy without the other would
     * let the two access paths disagree.
     */
    @NotNull
    public static final String typeFollow = "follow";

    @NotNull
    public static final String typeHot = "hot";

    @NotNull
    public static final String typeAll = "all";

    /**
     * Fetches one page of the thread list for the given type string. For example, type "hot", page
     * 1 and pageSize 20 become GET /api/listThread?type=hot&page=1&pageSize=20, with page sent
     * unchanged.
     */
    @GET("/api/listThread")
    @NotNull
    Call<BaseResultBean<ForumHomePageListBean>> listThread(@Query("type") @NotNull String type, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Although this is a POST, title and content travel in the query string rather than in a
     * request body, so long content lengthens the URL. The payload is parsed as a plain Object.
     */
    @POST("/api/createThread")
    @NotNull
    Call<BaseResultBean<Object>> createThread(@Query("category_id") int categoryId, @Query("title") @NotNull String title, @Query("content") @NotNull String content);

    @GET("/api/listThreadByUserId")
    @NotNull
    Call<BaseResultBean<PageListBean<ForumItemBean>>> listThreadByUserId(@Query("user_id") int userId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * sortField is a free string that is sent exactly as given, and the interface does not check
     * it against any list of values.
     */
    @GET("/api/listThreadByCategory")
    @NotNull
    Call<BaseResultBean<PageListBean<ForumItemBean>>> listThreadByCategory(@Query("category_id") int categoryId, @Query("sort_field") @NotNull String sortField, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Takes only a type string and no paging arguments, yet the response is still wrapped in a
     * PageListBean.
     */
    @GET("/api/listThreadCategory")
    @NotNull
    Call<BaseResultBean<PageListBean<CategoryBean>>> listCategories(@Query("type") @NotNull String type);

    @GET("/api/searchThread")
    @NotNull
    Call<BaseResultBean<PageListBean<ForumItemBean>>> searchThread(@Query("search_value") @NotNull String searchValue, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Sends all five values on every call, so a caller that has no post in mind still passes some
     * int for post_id.
     */
    @GET("/api/listForumThreadPost")
    @NotNull
    Call<BaseResultBean<CommentBean>> listPosts(@Query("thread_id") int threadId, @Query("type") @NotNull String type, @Query("post_id") int postId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * status is sent as the given int; the interface places no limit on its range.
     */
    @POST("/api/likeForumThread")
    @NotNull
    Call<BaseResultBean<Object>> likeThread(@Query("thread_id") int threadId, @Query("status") int status);

    /**
     * Posts to the same path as createPost but also sends thread_id, and parses the answer as
     * CommentData rather than Reply. Which of the two methods a caller picks decides the shape of
     * the response it gets back.
     */
    @POST("/api/createForumThreadPost")
    @NotNull
    Call<BaseResultBean<CommentData>> createThreadPost(@Query("content") @NotNull String content, @Query("image") @NotNull String image, @Query("thread_id") int threadId, @Query("post_id") int postId);

    /**
     * Omits thread_id entirely, so only content, image and post_id reach
     * /api/createForumThreadPost.
     */
    @POST("/api/createForumThreadPost")
    @NotNull
    Call<BaseResultBean<Reply>> createPost(@Query("content") @NotNull String content, @Query("image") @NotNull String image, @Query("post_id") int postId);

    @POST("/api/deleteThread")
    @NotNull
    Call<BaseResultBean<CommentData>> deleteThread(@Query("thread_id") int threadId);

    @POST("/api/delForumThreadPost")
    @NotNull
    Call<BaseResultBean<CommentData>> deletePost(@Query("post_id") int postId);

    @POST("/api/likeForumThreadPost")
    @NotNull
    Call<BaseResultBean<Object>> likePost(@Query("post_id") int postId, @Query("status") int status);

    /**
     * Sends content and image as full values for the given post_id, not as a difference from what
     * is already stored.
     */
    @POST("/api/updateForumThreadPost")
    @NotNull
    Call<BaseResultBean<CommentData>> updatePost(@Query("content") @NotNull String content, @Query("image") @NotNull String image, @Query("post_id") int postId);

    /**
     * Has no user id argument, only paging, unlike listThreadByUserId.
     */
    @GET("/api/listUserReleaseByThread")
    @NotNull
    Call<BaseResultBean<PageListBean<ForumItemBean>>> listUserReleaseByThread(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("/api/listCollThread")
    @NotNull
    Call<BaseResultBean<PageListBean<ForumItemBean>>> listCollThread(@Query("favorite_id") int favoriteId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Takes no arguments and no paging, yet still parses the result as a PageListBean.
     */
    @GET("/api/listEmoticon")
    @NotNull
    Call<BaseResultBean<PageListBean<EmojiBean>>> listEmoticons();

    @GET("/api/listActivity")
    @NotNull
    Call<BaseResultBean<PageListBean<ADBean>>> listActivity(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Returns a single ForumItemBean rather than a page of them.
     */
    @GET("/api/getThreadDetail")
    @NotNull
    Call<BaseResultBean<ForumItemBean>> getThreadDetail(@Query("thread_id") int threadId);

    @POST("/api/updateThread")
    @NotNull
    Call<BaseResultBean<Object>> updateThread(@Query("thread_id") int threadId, @Query("title") @NotNull String title, @Query("content") @NotNull String content);

    /**
     * The private constructor together with INSTANCE makes this one shared, stateless holder. Its
     * fields are constant strings initialised from literals, so they are inlined where they are
     * used and reading them never touches INSTANCE.
     */
    public static final class Companion {

        @NotNull
        public static final String typeAll = "all";

        @NotNull
        public static final String typeFollow = "follow";

        @NotNull
        public static final String typeHot = "hot";

        public static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    /**
     * Default-argument helpers: a set bit in {@code mask} means the caller left that argument out.
     */
    public static final class DefaultImpls {
        /**
         * type, page and pageSize occupy mask bits 0, 1 and 2, so bit value 4 marks pageSize as
         * omitted. Only that bit is read, so type and page are always taken as passed. Example:
         * mask 4 with pageSize 0 sends pageSize=20, while mask 0 with pageSize 0 sends 0.
         */
        public static Call listThread$default(ForumApi forumApi, String type, int page, int pageSize, int mask, Object handler) {
            // A non-null last argument is rejected with UnsupportedOperationException before any
            // default is applied, so no Call is created in that case.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listThread");
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return forumApi.listThread(type, page, pageSize);
        }

        /**
         * categoryId, sortField, page and pageSize sit at bits 0 to 3, so bit value 8 substitutes
         * pageSize 20.
         */
        public static Call listThreadByCategory$default(ForumApi forumApi, int categoryId, String sortField, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listThreadByCategory");
            }
            if ((mask & 8) != 0) {
                pageSize = 20;
            }
            return forumApi.listThreadByCategory(categoryId, sortField, page, pageSize);
        }

        public static Call searchThread$default(ForumApi forumApi, String searchValue, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchThread");
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return forumApi.searchThread(searchValue, page, pageSize);
        }

        /**
         * pageSize is the fifth parameter, at bit 4, so bit value 16 triggers the default of 20.
         * All other arguments go through as given.
         */
        public static Call listPosts$default(ForumApi forumApi, int threadId, String type, int postId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listForumThreadPost");
            }
            if ((mask & 16) != 0) {
                pageSize = 20;
            }
            return forumApi.listPosts(threadId, type, postId, page, pageSize);
        }

        /**
         * postId is the fourth parameter, at bit 3. Here the default is a post id of 0 rather than
         * a page size, so mask 8 sends post_id=0 whatever postId held.
         */
        public static Call createThreadPost$default(ForumApi forumApi, String content, String image, int threadId, int postId, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createForumThreadPost");
            }
            if ((mask & 8) != 0) {
                postId = 0;
            }
            return forumApi.createThreadPost(content, image, threadId, postId);
        }

        /**
         * With only page and pageSize, pageSize is at bit 1, so bit value 2 sets it to 20.
         */
        public static Call listUserReleaseByThread$default(ForumApi forumApi, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listUserReleaseByThread");
            }
            if ((mask & 2) != 0) {
                pageSize = 20;
            }
            return forumApi.listUserReleaseByThread(page, pageSize);
        }

        /**
         * As in listUserReleaseByThread$default, bit value 2 replaces pageSize with 20 before
         * delegating.
         */
        public static Call listActivity$default(ForumApi forumApi, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listActivity");
            }
            if ((mask & 2) != 0) {
                pageSize = 20;
            }
            return forumApi.listActivity(page, pageSize);
        }

        public static Call listThreadByUserId$default(ForumApi forumApi, int userId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listThreadByUserId");
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return forumApi.listThreadByUserId(userId, page, pageSize);
        }

        /**
         * favoriteId, page and pageSize map to bits 0 to 2, so mask 4 yields pageSize 20 and, for
         * example, mask 6 still leaves page as passed because bit 1 is never checked.
         */
        public static Call listCollThread$default(ForumApi forumApi, int favoriteId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listCollThread");
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return forumApi.listCollThread(favoriteId, page, pageSize);
        }
    }
}
