/*
 * Declares the Retrofit endpoints for the user's favorite folders. They create, rename, delete,
 * reorder and list folders, and collect, move or cancel books, scores and forum threads within a
 * folder. Every parameter here is a @Query value, so even the POST methods carry their data in the
 * URL with no request body. The nested FavoriteApiDefaults forwards listUserFavorite, substituting
 * pageSize 20 when mask bit 4 is set.
 */
package app.api;

import com.taltedex.baselib.network.model.BaseResultBean;
import com.taltedex.pushbook.ui.book.model.FavoriteItemBean;
import com.taltedex.pushbook.ui.book.model.PageListBean;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * batchUpdateFavoriteSort, batchMoveFavorite and batchCancelColl each take one preformatted string
 * (list or typeIds), so building it in the form the server expects is the caller's job; nothing
 * here checks it.
 */
public interface FavoriteApi {
    //修改收藏夹
    @POST("/api/updateFavorite")
    @NotNull
    Call<BaseResultBean<FavoriteItemBean>> updateFavorite(@Query("favorite_id") int favoriteId,
                                                          @Query("title") @NotNull String title);

    //创建收藏夹
    @POST("/api/createFavorite")
    @NotNull
    Call<BaseResultBean<FavoriteItemBean>> createFavorite(@Query("title") @NotNull String title,
                                                          @Query("type") @NotNull String type);

    //批量移动收藏
    @GET("/api/batchMoveFavorite")
    @NotNull
    Call<BaseResultBean<Object>> batchMoveFavorite(@Query("type_ids") @NotNull String typeIds,
                                                   @Query("original_favorite_id") int sourceId,
                                                   @Query("favorite_id") int favoriteId);

    //收藏夹列表
    @GET("/api/listUserFavorite")
    @NotNull
    Call<BaseResultBean<PageListBean<FavoriteItemBean>>> listUserFavorite(@Query("type") @NotNull String type,
                                                                          @Query("page") int page,
                                                                          @Query("pageSize") int pageSize);

    //批量修改收藏夹排序
    @POST("/api/batchUpdateUserFavoriteSort")
    @NotNull
    Call<BaseResultBean<Object>> batchUpdateFavoriteSort(@Query("favorite_list") @NotNull String list);

    //删除收藏夹
    @POST("/api/deleteFavorite")
    @NotNull
    Call<BaseResultBean<Object>> deleteFavorite(@Query("favorite_id") int favoriteId);

    //收藏评分
    @GET("/api/collBookScore")
    @NotNull
    Call<BaseResultBean<Object>> collBookScore(@Query("status") int status,
                                               @Query("score_id") int scoreId,
                                               @Query("favorite_id") int favoriteId);

    //批量取消收藏
    @POST("/api/batchCancelColl")
    @NotNull
    Call<BaseResultBean<Object>> batchCancelColl(@Query("type_ids") @NotNull String typeIds,
                                                 @Query("favorite_id") int favoriteId);

    //收藏帖子
    @GET("/api/collForumThread")
    @NotNull
    Call<BaseResultBean<Object>> collForumThread(@Query("status") int status,
                                                 @Query("thread_id") int threadId,
                                                 @Query("favorite_id") int favoriteId);

    //收藏小说
    @POST("/api/collBook")
    @NotNull
    Call<BaseResultBean<Object>> collBook(@Query("status") int status,
                                          @Query("book_id") int bookId,
                                          @Query("favorite_id") int favoriteId);

    /**
     * Calls with the default pageSize of 20 when the matching mask bit is set.
     */
    public static final class FavoriteApiDefaults {
        /**
         * type, page and pageSize put pageSize at position 2 after api, so bit value 4 selects the
         * default. For example listUserFavorite(api, t, 1, 0, 4, null) calls
         * api.listUserFavorite(t, 1, 20).
         */
        public static Call listUserFavorite(FavoriteApi api, String type, int page, int pageSize, int mask, Object marker) {
            // A non-null marker throws before api is used, so callers always pass null.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listUserFavorite");
            } else {
                // Only this bit is read; bits for type or page have no effect.
                if ((mask & 4) != 0) {
                    pageSize = 20;
                }

                // Returns the raw, unexecuted Call from api.
                return api.listUserFavorite(type, page, pageSize);
            }
        }
    }
}
