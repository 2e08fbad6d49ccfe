/*
 * Declares the Retrofit endpoints for books: shelf and shelf groups, chapter and segment posts,
 * bookmarks, subscriptions, props, fonts, fans rank and chapter content. Each method returns an
 * unexecuted Call whose response body the configured converter turns into a BaseResultBean around
 * the named model. Nothing is sent until a caller runs execute or enqueue on that Call, and the
 * interface keeps no state. The nested CallDefaults class takes an implementation of this
 * interface plus a bit mask and forwards to one of the paged list methods, replacing pageSize with
 * 20 when the mask bit for pageSize is set.
 */
package app.api;

import com.taltedex.baselib.network.model.BaseResultBean;
import com.taltedex.pushbook.ui.book.model.BookBean;
import com.taltedex.pushbook.ui.book.model.BookDetailsBean;
import com.taltedex.pushbook.ui.book.model.BookMarkBean;
import com.taltedex.pushbook.ui.book.model.ChapterBean;
import com.taltedex.pushbook.ui.book.model.CommentBean;
import com.taltedex.pushbook.ui.book.model.CommentData;
import com.taltedex.pushbook.ui.book.model.FontBean;
import com.taltedex.pushbook.ui.book.model.NovelDetailBean;
import com.taltedex.pushbook.ui.book.model.PageListBean;
import com.taltedex.pushbook.ui.book.model.Reply;
import com.taltedex.pushbook.ui.book.model.Segment;
import com.taltedex.pushbook.ui.book.model.ShelfBean;
import com.taltedex.pushbook.ui.column.model.GoldMonthBean;
import com.taltedex.pushbook.ui.column.model.PropListBean;
import com.taltedex.pushbook.ui.mine.model.NovelCommentListBean;
import com.taltedex.pushbook.ui.mine.model.UserInfoBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BookApi {
    //小说章节动态列表
    @GET("/api/listBookChapterPost")
    @NotNull
    Call<BaseResultBean<CommentBean>> listChapterPost(@Query("chapter_id") int chapterId,
                                                      @Query("post_id") int postId,
                                                      @Query("page") int page,
                                                      @Query("pageSize") int pageSize);

    //书架分组内书籍列表
    @GET("/api/listBookByBookShelfGroup")
    @NotNull
    Call<BaseResultBean<PageListBean<ShelfBean>>> listBookByShelfGroup(@Query("group_id") int groupId,
                                                                       @Query("page") int page,
                                                                       @Query("pageSize") int pageSize);

    //获取作品详情
    @GET("/api/getBookInfo")
    @NotNull
    Call<BaseResultBean<NovelDetailBean>> getBookInfo(@Query("book_id") int bookId);

    //创建书架分组
    @GET("/api/createBookShelfGroup")
    @NotNull
    Call<BaseResultBean<ShelfBean>> createShelfGroup(@Query("group_name") @NotNull String groupName);

    //添加章节动态
    @POST("/api/createBookChapterPost")
    @NotNull
    Call<BaseResultBean<CommentData>> createChapterPost(@Query("chapter_id") int chapterId,
                                                        @Query("content") @NotNull String content,
                                                        @Query("image") @NotNull String image,
                                                        @Query("post_id") int postId);

    //获取订阅设置书籍列表
    @GET("/api/listUserBookSubscribeSet")
    @NotNull
    Call<BaseResultBean<PageListBean<ShelfBean>>> listUserSubscribeSet(@Query("type") @NotNull String type,
                                                                       @Query("page") int page,
                                                                       @Query("pageSize") int pageSize);

    //修改书架组名称
    @GET("/api/updateBookShelfGroup")
    @NotNull
    Call<BaseResultBean<ShelfBean>> updateShelfGroup(@Query("group_id") int groupId,
                                                     @Query("group_name") @NotNull String groupName);

    //开启关闭无痕订阅
    @GET("/api/userSetBookTracelessSubscribe")
    @NotNull
    Call<BaseResultBean<Object>> setTracelessSubscribe(@Query("book_id") int bookId,
                                                       @Query("status") int status);

    //最新小说动态列表
    @GET("/api/listReleaseBookPostDirectory")
    @NotNull
    Call<BaseResultBean<PageListBean<NovelCommentListBean>>> listReleaseDirectory(@Query("page") int page,
                                                                                  @Query("pageSize") int pageSize);

    //获取小说章节目录
    @GET("/api/bookDirectory")
    @NotNull
    Call<BaseResultBean<PageListBean<ChapterBean>>> listDirectory(@Query("book_id") int bookId);

    //小说动态列表
    @GET("/api/listBookSegmentPost")
    @NotNull
    Call<BaseResultBean<CommentBean>> listSegmentPost(@Query("chapter_id") int chapterId,
                                                      @Query("segment_id") int segmentId,
                                                      @Query("post_id") int postId,
                                                      @Query("page") int page,
                                                      @Query("pageSize") int pageSize);

    //回复章节动态
    @POST("/api/createBookChapterPost")
    @NotNull
    Call<BaseResultBean<Reply>> createChapterReply(@Query("content") @NotNull String content,
                                                   @Query("image") @NotNull String image,
                                                   @Query("post_id") int postId);

    //获取书籍书签列表
    @GET("/api/listBookMarkByBookId")
    @NotNull
    Call<BaseResultBean<PageListBean<BookMarkBean>>> listBookMarkByBookId(@Query("book_id") int bookId,
                                                                          @Query("page") int page,
                                                                          @Query("pageSize") int pageSize);

    //批量取消自动订阅
    @FormUrlEncoded
    @POST("/api/userBatchCancelBookAutoSubscribe")
    @NotNull
    Call<BaseResultBean<Object>> cancelAutoSubscribe(@Field("book_ids") @NotNull String bookIds);

    //获取书架状态
    @GET("/api/getBookDetailByBookShelf")
    @NotNull
    Call<BaseResultBean<ShelfBean>> getBookDetailByShelf(@Query("book_id") int bookId);

    //获取书架推荐列表
    @GET("/api/bookShelfRecommendList")
    @NotNull
    Call<BaseResultBean<PageListBean<ShelfBean>>> listRecommend(@Query("book_id") int bookId);

    //更新阅读记录
    @GET("/api/updateUserBookReadLog")
    @NotNull
    Call<BaseResultBean<Object>> updateReadLog(@Query("chapter_id") int chapterId);

    //获取字体列表
    @GET("/api/listFonts")
    @NotNull
    Call<BaseResultBean<FontBean>> listFonts();

    //删除书架分组
    @GET("/api/deleteBookShelfGroup")
    @NotNull
    Call<BaseResultBean<Object>> deleteShelfGroup(@Query("group_id") int groupId);

    //移出书架
    @GET("/api/removeBookShelf")
    @NotNull
    Call<BaseResultBean<Object>> removeBookShelf(@Query("book_ids") @NotNull String bookIds,
                                                 @Query("group_id") int groupId);

    //删除章节动态
    @FormUrlEncoded
    @POST("/api/delBookChapterPost")
    @NotNull
    Call<BaseResultBean<Object>> deleteChapterPost(@Field("post_id") int postId);

    //获取粉丝榜
    @GET("/api/listFansRankByBook")
    @NotNull
    Call<BaseResultBean<PageListBean<UserInfoBean>>> listFansRank(@Query("book_id") int bookId,
                                                                  @Query("page") int page,
                                                                  @Query("pageSize") int pageSize);

    //回复段评动态
    @POST("/api/createBookSegmentPost")
    @NotNull
    Call<BaseResultBean<Reply>> createSegmentReply(@Query("content") @NotNull String content,
                                                   @Query("image") @NotNull String image,
                                                   @Query("post_id") int postId);


    //发布段评
    @FormUrlEncoded
    @POST("/api/createBookSegmentPost")
    @NotNull
    Call<BaseResultBean<CommentData>> createSegmentWithContent(@Field("chapter_id") int chapterId,
                                                               @Field("segment_id") int segmentId,
                                                               @Field("segment_content") @NotNull String segmentContent,
                                                               @Field("content") @NotNull String content,
                                                               @Field("image") @NotNull String image,
                                                               @Field("post_id") int postId);

    //获取书架分组列表
    @GET("/api/listBookShelfGroup")
    @NotNull
    Call<BaseResultBean<PageListBean<ShelfBean>>> listShelfGroup(@Query("page") int page,
                                                                 @Query("pageSize") int pageSize);

    //批量取消无痕订阅
    @FormUrlEncoded
    @POST("/api/userBatchCancelBookTracelessSubscribe")
    @NotNull
    Call<BaseResultBean<Object>> cancelTracelessSubscribe(@Field("book_ids") @NotNull String bookIds);

    //设置自动订阅
    @GET("/api/userSetBookAutoSubscribe")
    @NotNull
    Call<BaseResultBean<Object>> setAutoSubscribe(@Query("book_id") int bookId,
                                                  @Query("status") int status);

    //获取章节书签列表
    @GET("/api/listBookMarkByChapterId")
    @NotNull
    Call<BaseResultBean<PageListBean<BookMarkBean>>> listBookMarkByChapterId(@Query("chapter_id") int chapterId);

    //置顶书籍
    @GET("/api/stickyBookByBookShelf")
    @NotNull
    Call<BaseResultBean<Object>> stickyBookShelf(@Query("book_id") int bookId,
                                                 @Query("status") int status);

    //获取道具列表
    @GET("/api/bookPropList")
    @NotNull
    Call<BaseResultBean<List<PropListBean>>> getPropList();

    //删除书签
    @FormUrlEncoded
    @POST("/api/deleteBookMark")
    @NotNull
    Call<BaseResultBean<Object>> deleteBookMark(@Field("markId") int markId);

    //批量删除书签
    @FormUrlEncoded
    @POST("/api/batchDeleteBookMark")
    @NotNull
    Call<BaseResultBean<Object>> batchDeleteBookMark(@Field("mark_ids") @NotNull String markIds);

    //修改段评动态
    @FormUrlEncoded
    @POST("/api/updateBookSegmentPost")
    @NotNull
    Call<BaseResultBean<CommentData>> updateSegmentPost(@Field("content") @NotNull String content,
                                                        @Field("image") @NotNull String image,
                                                        @Field("post_id") int postId);

    //修改章节动态
    @FormUrlEncoded
    @POST("/api/updateBookChapterPost")
    @NotNull
    Call<BaseResultBean<CommentData>> updateChapterPost(@Field("content") @NotNull String content,
                                                        @Field("image") @NotNull String image,
                                                        @Field("post_id") int postId);

    //获取书架
    @GET("/api/listBookShelf")
    @NotNull
    Call<BaseResultBean<PageListBean<ShelfBean>>> listBookShelf(@Query("group_id") int groupId,
                                                                @Query("sort_field") @NotNull String sortField,
                                                                @Query("sort_value") @NotNull String sortValue,
                                                                @Query("page") int page,
                                                                @Query("pageSize") int pageSize);

    //删除段评动态
    @FormUrlEncoded
    @POST("/api/delBookSegmentPost")
    @NotNull
    Call<BaseResultBean<Object>> deleteSegmentPost(@Field("post_id") int postId);

    //获取段评statics列表
    @GET("/api/listBookSegmentPostStatistics")
    @NotNull
    Call<BaseResultBean<PageListBean<Segment>>> listSegmentStatistics(@Query("book_id") int bookId,
                                                                      @Query("chapter_id") int chapterId);

    //获取加密的章节详情
    @GET("/api/getBookChapterDetailWithEncrypt")
    @NotNull
    Call<BaseResultBean<BookDetailsBean>> getChapterDetailEncrypted(@Query("book_id") int bookId,
                                                                    @Query("chapter_id") int chapterId,
                                                                    @Query("is_preload") int isPreload);

    //移动书籍到其他分组
    @GET("/api/moveBookShelfGroup")
    @NotNull
    Call<BaseResultBean<Object>> moveShelfGroup(@Query("group_id") int groupId,
                                                @Query("move_group_id") int moveGroupId,
                                                @Query("book_ids") @NotNull String bookIds);

    //使用道具
    @GET("/api/usePropToBook")
    @NotNull
    Call<BaseResultBean<GoldMonthBean>> usePropToBook(@Query("prop_id") int propId,
                                                      @Query("book_id") int bookId);

    //设置更新提醒
    @GET("/api/updateNoticeByBookShelf")
    @NotNull
    Call<BaseResultBean<Object>> updateNotice(@Query("book_id") int bookId,
                                              @Query("status") int status);

    //订阅章节
    @FormUrlEncoded
    @POST("/api/subscribeBookChapter")
    @NotNull
    Call<BaseResultBean<GoldMonthBean>> subscribeChapter(@Field("book_id") int bookId,
                                                         @Field("chapter_ids") @NotNull String chapterIds);

    //获取书架推荐
    @GET("/api/bookShelfRecommend")
    @NotNull
    Call<BaseResultBean<BookBean>> getRecommend();

    //添加书签
    @FormUrlEncoded
    @POST("/api/addBookMark")
    @NotNull
    Call<BaseResultBean<Object>> addBookMark(@Field("book_id") int bookId,
                                             @Field("chapter_id") int chapterId,
                                             @Field("segment_id") int segmentId);

    //加入书架
    @GET("/api/addBookShelf")
    @NotNull
    Call<BaseResultBean<Object>> addBookShelf(@Query("book_id") int bookId);

    /**
     * Calls with the default pageSize of 20 when the matching mask bit is set.
     */
    public static final class CallDefaults {
        /**
         * The bit tested for the default is 1 shifted by pageSize's position among the forwarded
         * arguments, counting from zero after api. Here page is position 0 and pageSize position
         * 1, so value 2 selects the default. For example listShelfGroup(api, 3, 0, 2, null) calls
         * api.listShelfGroup(3, 20), while a mask of 0 forwards pageSize 0 unchanged.
         */
        public static Call listShelfGroup(BookApi api, int page, int pageSize, int mask, Object marker) {
            // Any non-null marker ends the call with UnsupportedOperationException before api is
            // touched, so callers must pass null. The message names the endpoint path rather than
            // this method's name.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listBookShelfGroup");
            } else {
                // Only the pageSize bit is read; every other bit, including page's, is ignored, so
                // page always passes through exactly as given.
                if ((mask & 2) != 0) {
                    pageSize = 20;
                }

                // Returns the raw Call from api as is; restoring the typed
                // Call<BaseResultBean<...>> is left to the caller.
                return api.listShelfGroup(page, pageSize);
            }
        }

        /**
         * bookId, page and pageSize put pageSize at position 2, hence bit value 4. With mask 4 and
         * pageSize 0 the request carries pageSize=20, while mask 3 leaves the passed pageSize in
         * place because bit 4 is clear.
         */
        public static Call listFansRank(BookApi api, int bookId, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listFansRankByBook");
            } else {
                // The default overrides whatever was passed: pageSize 50 with this bit set still
                // becomes 20.
                if ((mask & 4) != 0) {
                    pageSize = 20;
                }

                // bookId and page are forwarded untouched, with no range checks on either.
                return api.listFansRank(bookId, page, pageSize);
            }
        }

        /**
         * type, page and pageSize give the same layout as listFansRank, so bit value 4 again marks
         * the default; type is forwarded without checks.
         */
        public static Call listUserSubscribeSet(BookApi api, String type, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listUserBookSubscribeSet");
            } else {
                // Setting this bit with pageSize 10 sends pageSize=20 to listUserBookSubscribeSet.
                if ((mask & 4) != 0) {
                    pageSize = 20;
                }

                return api.listUserSubscribeSet(type, page, pageSize);
            }
        }

        /**
         * chapterId, postId, page and pageSize place pageSize at position 3, so the bit is 8. For
         * example listChapterPost(api, 5, 0, 1, 0, 8, null) becomes api.listChapterPost(5, 0, 1,
         * 20).
         */
        public static Call listChapterPost(BookApi api, int chapterId, int postId, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listBookChapterPost");
            } else {
                // Bits 1, 2 and 4 belong to the earlier arguments and are never read here.
                if ((mask & 8) != 0) {
                    pageSize = 20;
                }

                return api.listChapterPost(chapterId, postId, page, pageSize);
            }
        }

        /**
         * Five forwarded arguments put pageSize at position 4, so the bit is 16. A mask of 15 sets
         * only the bits of the four earlier arguments and leaves pageSize as passed.
         */
        public static Call listSegmentPost(BookApi api, int chapterId, int segmentId, int postId, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listBookSegmentPost");
            } else {
                // With mask 31 every bit is set, yet only pageSize changes, to 20.
                if ((mask & 16) != 0) {
                    pageSize = 20;
                }

                return api.listSegmentPost(chapterId, segmentId, postId, page, pageSize);
            }
        }

        /**
         * sortField and sortValue sit between groupId and page, so pageSize is again at position 4
         * and is tested with 16. Both sort strings are forwarded unchecked.
         */
        public static Call listBookShelf(BookApi api, int groupId, String sortField, String sortValue, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listBookShelf");
            } else {
                if ((mask & 16) != 0) {
                    pageSize = 20;
                }

                // The forwarded order must match the interface method, since Retrofit binds each
                // argument to its query name by position.
                return api.listBookShelf(groupId, sortField, sortValue, page, pageSize);
            }
        }

        /**
         * groupId, page and pageSize give bit value 4. A mask of 6 sets bits 2 and 4, yet only
         * pageSize changes, to 20, because the page bit is never read.
         */
        public static Call listBookByShelfGroup(BookApi api, int groupId, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listBookByBookShelfGroup");
            } else {
                if ((mask & 4) != 0) {
                    pageSize = 20;
                }

                return api.listBookByShelfGroup(groupId, page, pageSize);
            }
        }

        /**
         * Same layout as listBookByShelfGroup with bookId first: mask 4 turns
         * listBookMarkByBookId(api, 9, 2, 0, 4, null) into api.listBookMarkByBookId(9, 2, 20).
         */
        public static Call listBookMarkByBookId(BookApi api, int bookId, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listBookMarkByBookId");
            } else {
                if ((mask & 4) != 0) {
                    pageSize = 20;
                }

                return api.listBookMarkByBookId(bookId, page, pageSize);
            }
        }

        /**
         * Only page and pageSize are forwarded, as in listShelfGroup, so bit value 2 picks the
         * default.
         */
        public static Call listReleaseDirectory(BookApi api, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listReleaseBookPostDirectory");
            } else {
                // Mask 1 marks page only and so leaves pageSize unchanged.
                if ((mask & 2) != 0) {
                    pageSize = 20;
                }

                // As in the other helpers, the raw Call is returned without being executed.
                return api.listReleaseDirectory(page, pageSize);
            }
        }
    }
}
