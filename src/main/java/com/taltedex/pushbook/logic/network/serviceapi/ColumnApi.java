/*
 * Declares the HTTP endpoints of a server API as Retrofit interface methods. Each method returns
 * an unexecuted Call whose response is converted into a BaseResultBean wrapping the typed payload.
 * GET methods and the POST methods without FormUrlEncoded put their arguments in the URL query;
 * FormUrlEncoded methods send theirs as a form body, and one Multipart method uploads a prepared
 * part. Paged lists take page and pageSize, and the DefaultImpls helpers forward to those same
 * methods with pageSize replaced by 20 when a mask bit asks for it. Four string constants exist
 * both as interface fields and on a singleton Companion reachable through COMPANION.
 */
package com.taltedex.pushbook.logic.network.serviceapi;

import com.taltedex.baselib.network.model.BaseResultBean;
import com.taltedex.pushbook.ui.book.model.PageListBean;
import com.taltedex.pushbook.ui.column.fragment.ColumnArticleNode;
import com.taltedex.pushbook.ui.column.model.CalendarListBean;
import com.taltedex.pushbook.ui.column.model.CanColumn;
import com.taltedex.pushbook.ui.column.model.ColumnArticleBean;
import com.taltedex.pushbook.ui.column.model.ColumnAuthorBean;
import com.taltedex.pushbook.ui.column.model.ColumnBean;
import com.taltedex.pushbook.ui.column.model.ColumnDataBean;
import com.taltedex.pushbook.ui.column.model.ColumnDetailsBean;
import com.taltedex.pushbook.ui.column.model.ColumnHomeBean;
import com.taltedex.pushbook.ui.column.model.ColumnIncomeBean;
import com.taltedex.pushbook.ui.column.model.ColumnInfoBean;
import com.taltedex.pushbook.ui.column.model.ColumnPostItemBean;
import com.taltedex.pushbook.ui.column.model.Condition;
import com.taltedex.pushbook.ui.column.model.GiftListBean;
import com.taltedex.pushbook.ui.column.model.GoldMonthBean;
import com.taltedex.pushbook.ui.column.model.Group;
import com.taltedex.pushbook.ui.column.model.ImageGalleryItemBean;
import com.taltedex.pushbook.ui.column.model.PropListBean;
import com.taltedex.pushbook.ui.column.model.Relation;
import com.taltedex.pushbook.ui.column.model.SignBean;
import com.taltedex.pushbook.ui.column.model.SpeakSettingBean;
import com.taltedex.pushbook.ui.column.model.StatisticsBean;
import com.taltedex.pushbook.ui.mine.model.MessageIndexBean;
import com.taltedex.pushbook.ui.mine.model.MessageLikeItemBean;
import com.taltedex.pushbook.ui.mine.model.PersonBean;
import com.taltedex.pushbook.ui.mine.model.UrlBean;
import com.taltedex.pushbook.ui.mine.model.UserInfoBean;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Each method only describes a request: nothing is sent until the returned Call is executed or
 * enqueued. A Call can run once, so a retry needs clone() or a fresh call of the method.
 */
public interface ColumnApi {
    /**
     * Interface fields are implicitly public static final. These four strings hold the same values
     * as the matching fields in Companion, so a change here must be repeated there to keep both
     * copies equal.
     */
    String replyNumberKey = "reply_number ";
    String collNumberKey = "coll_number";
    String wordNumberKey = "word_number";
    String lastArticleTimeKey = "last_article_time";
    /**
     * Points at the single Companion instance, so the constants can be read through
     * ColumnApi.COMPANION as well as directly.
     */
    Companion COMPANION = Companion.instance;

    /**
     * Every path here starts with a slash, so Retrofit resolves it against the host of the base
     * URL and replaces any path segment the base URL has, rather than appending to it.
     */
    @GET("/api/queryRealnameCertificationStatus")
    Call<BaseResultBean<PersonBean>> queryRealnameCertificationStatus();

    /**
     * page and pageSize become query parameters; for example, page 2 with pageSize 20 requests
     * ?page=2&pageSize=20. listWriterLikeMessage$default fills in the 20 when mask bit 2 is set.
     */
    @GET("/api/listWriterLikeMessage")
    Call<BaseResultBean<PageListBean<MessageLikeItemBean>>> listWriterLikeMessage(
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    @GET("/api/checkUserCanCreateColumn")
    Call<BaseResultBean<CanColumn>> checkUserCanCreateColumn();

    /**
     * FormUrlEncoded turns the six Field arguments into a form body, so these values are not part
     * of the URL. Retrofit leaves a null String argument out of the body instead of sending it
     * empty.
     */
    @FormUrlEncoded
    @POST("/api/applyRealnameCertification")
    Call<BaseResultBean<UrlBean>> applyRealnameCertification(@Field("bank_card") String bankCard,
                                   @Field("bank_account") String bankAccount,
                                   @Field("province") String province,
                                   @Field("city") String city,
                                   @Field("county") String county,
                                   @Field("bank_account_branch") String bankAccountBranch);

    /**
     * article_id is a form field. The payload type is Object, so no typed data is parsed beyond
     * the BaseResultBean wrapper.
     */
    @FormUrlEncoded
    @POST("/api/recoverRecycleBin")
    Call<BaseResultBean<Object>> recoverRecycleBin(@Field("article_id") int articleId);

    /**
     * Sends article_id as a query parameter. getColumnArticleDetailByAuthor takes the same
     * argument and returns the same type from a different path.
     */
    @GET("/api/getColumnArticleDetail")
    Call<BaseResultBean<ColumnArticleBean>> getColumnArticleDetail(@Query("article_id") int articleId);

    /**
     * The version segment is fixed inside the path string, so targeting another version means
     * changing this annotation.
     */
    @GET("/api/columnSquare/v1")
    Call<BaseResultBean<ColumnHomeBean>> columnSquare();

    @GET("/api/listWriterRewardMessage")
    Call<BaseResultBean<PageListBean<GiftListBean>>> listWriterRewardMessage(
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    @FormUrlEncoded
    @POST("/api/deleteColumnArticle")
    Call<BaseResultBean<Object>> deleteColumnArticle(@Field("article_id") int articleId);

    @GET("/api/listWriterGiftMessage")
    Call<BaseResultBean<PageListBean<GiftListBean>>> listWriterGiftMessage(
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    /**
     * A POST with no parameters and no FormUrlEncoded, so Retrofit sends it with an empty body.
     */
    @POST("/api/columnApplySign")
    Call<BaseResultBean<Object>> columnApplySign();


    /**
     * Although this is a POST, all three arguments are Query parameters and travel in the URL.
     * Retrofit URL-encodes title and info and drops either one from the query when it is null.
     */
    @POST("/api/updateColumnGroup")
    Call<BaseResultBean<ColumnBean>> updateColumnGroup(
        @Query("group_id") int groupId,
        @Query("title") String title,
        @Query("info") String info
    );

    /**
     * column_id is an int, so it is always present in the query; there is no way to send the
     * request without it.
     */
    @GET("/api/getColumnDetail")
    Call<BaseResultBean<ColumnDetailsBean>> getColumnDetail(@Query("column_id") int columnId);

    @GET("/api/getRealnameCertification")
    Call<BaseResultBean<UserInfoBean>> getRealnameCertification();

    @POST("/api/columnApplySell")
    Call<BaseResultBean<Object>> columnApplySell();

    /**
     * Uses the same field list as createColumnArticle with article_id placed first, all in a form
     * body. The int and float arguments cannot be null, so is_pay, price, source and status are
     * always sent, while null String fields are omitted.
     */
    @FormUrlEncoded
    @POST("/api/updateColumnArticle")
    Call<BaseResultBean<ColumnArticleBean>> updateColumnArticle(
        @Field("article_id") int articleId,
        @Field("column_id") int columnId,
        @Field("group_id") int groupId,
        @Field("title") String title,
        @Field("content") String content,
        @Field("cover") String cover,
        @Field("tag") String tag,
        @Field("is_pay") int isPay,
        @Field("price") float price,
        @Field("source") int source,
        @Field("status") int status,
        @Field("publish_time") String publishTime,
        @Field("relation") String relation
    );

    /**
     * Returns ColumnInfoBean, the same payload type that updateColumnInfo sends back after a
     * change.
     */
    @GET("/api/getColumnUpdateInfo")
    Call<BaseResultBean<ColumnInfoBean>> getColumnUpdateInfo(@Query("column_id") int columnId);

    /**
     * The only paged list whose page and pageSize go in the form body, alongside search_value,
     * instead of the URL. searchColumnArticle$default still defaults pageSize through mask bit 4.
     */
    @FormUrlEncoded
    @POST("/api/searchColumnArticle")
    Call<BaseResultBean<PageListBean<ColumnArticleBean>>> searchColumnArticle(
        @Field("search_value") String searchValue,
        @Field("page") int page,
        @Field("pageSize") int pageSize
    );

    @GET("/api/getWriterCenter")
    Call<BaseResultBean<ColumnAuthorBean>> getWriterCenter();

    @GET("/api/columnStatistics")
    Call<BaseResultBean<StatisticsBean>> columnStatistics();

    /**
     * number and article_id are form fields. The result type GoldMonthBean is shared with
     * subscribeColumnArticle and usePropToColumnArticle.
     */
    @FormUrlEncoded
    @POST("/api/voteMonthTicketToColumnArticle")
    Call<BaseResultBean<GoldMonthBean>> voteMonthTicketToColumnArticle(
        @Field("number") int number,
        @Field("article_id") int articleId
    );

    @GET("/api/getColumnArticleDetailByAuthor")
    Call<BaseResultBean<ColumnArticleBean>> getColumnArticleDetailByAuthor(
        @Query("article_id") int articleId
    );

    /**
     * type is a free String query value. A null type is omitted from the URL rather than sent as
     * text, and listColumnArticle$default can supply pageSize.
     */
    @GET("/api/listColumnArticle")
    Call<BaseResultBean<PageListBean<ColumnArticleBean>>> listColumnArticle(
        @Query("type") String type,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    @GET("/api/listFansRankByColumn")
    Call<BaseResultBean<PageListBean<UserInfoBean>>> listFansRankByColumn(
        @Query("column_id") int columnId,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    /**
     * The page parses into ColumnArticleNode items from the fragment package, not
     * ColumnArticleBean, unlike the other article lists here.
     */
    @GET("/api/listColumnArticleByPostManger")
    Call<BaseResultBean<PageListBean<ColumnArticleNode>>> listColumnArticleByPostManger(
        @Query("group_id") int groupId,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    /**
     * The payload is a PageListBean, but the method takes no page or pageSize, so it cannot ask
     * for a later page.
     */
    @GET("/api/listColumnGroupByPostManager")
    Call<BaseResultBean<PageListBean<Group>>> listColumnGroupByPostManager();

    /**
     * Uses the same two-int form shape, an id plus status, as the sticky and essence post methods
     * below.
     */
    @FormUrlEncoded
    @POST("/api/muteUserInColumnByPostManager")
    Call<BaseResultBean<Object>> muteUserInColumnByPostManager(
        @Field("user_id") int userId,
        @Field("status") int status
    );

    /**
     * Takes only paging arguments; listHeavyRecommendColumn$default treats pageSize as bit 2
     * because it is the second parameter.
     */
    @GET("/api/listHeavyRecommendColumn")
    Call<BaseResultBean<PageListBean<ColumnBean>>> listHeavyRecommendColumn(
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    @GET("/api/listColumnArticleInStatisticsDetail")
    Call<BaseResultBean<PageListBean<ColumnArticleBean>>> listColumnArticleInStatisticsDetail(
        @Query("group_id") int groupId,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );


    /**
     * month is a String the caller formats; the interface imposes no format. codewordCalendar
     * takes its month the same way.
     */
    @GET("/api/columnIncome")
    Call<BaseResultBean<ColumnIncomeBean>> columnIncome(@Query("month") String month);

    @GET("/api/columnSellCondition")
    Call<BaseResultBean<PageListBean<Condition>>> columnSellCondition();

    @GET("/api/getColumnPostSet")
    Call<BaseResultBean<SpeakSettingBean>> getColumnPostSet();

    /**
     * article_id and post_id are ints and cannot be null, so both are always sent. Because
     * pageSize is the fourth parameter, the default helper checks mask bit 8.
     */
    @GET("/api/listColumnPostByPostManager")
    Call<BaseResultBean<PageListBean<ColumnPostItemBean>>> listColumnPostByPostManager(
        @Query("article_id") int articleId,
        @Query("post_id") int postId,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );


    @GET("/api/columnData")
    Call<BaseResultBean<ColumnDataBean>> columnData();

    @FormUrlEncoded
    @POST("/api/subscribeColumnArticle")
    Call<BaseResultBean<GoldMonthBean>> subscribeColumnArticle(@Field("article_id") int articleId);

    @GET("/api/listColumnUrgeUserRank")
    Call<BaseResultBean<PageListBean<UserInfoBean>>> listColumnUrgeUserRank(
        @Query("column_id") int columnId,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    /**
     * A GET that sends four int settings as query parameters. It returns SpeakSettingBean, the
     * same payload type that getColumnPostSet reads.
     */
    @GET("/api/columnPostSet")
    Call<BaseResultBean<SpeakSettingBean>> columnPostSet(
        @Query("is_all") int is_all,
        @Query("user_exp_level") int user_exp_level,
        @Query("fans_exp") int fans_exp,
        @Query("follow_days") int follow_days
    );

    @GET("/api/listColumnRank")
    Call<BaseResultBean<PageListBean<ColumnBean>>> listColumnRank(
        @Query("rank_type") String rankType,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );


    /**
     * publish_time and relation are plain Strings, so any structured value has to be serialized by
     * the caller before the call. A null String field is omitted from the form body.
     */
    @FormUrlEncoded
    @POST("/api/createColumnArticle")
    Call<BaseResultBean<ColumnArticleBean>> createColumnArticle(
        @Field("column_id") int columnId,
        @Field("group_id") int groupId,
        @Field("title") String title,
        @Field("content") String content,
        @Field("cover") String cover,
        @Field("tag") String tag,
        @Field("is_pay") int isPay,
        @Field("price") float price,
        @Field("source") int source,
        @Field("status") int status,
        @Field("publish_time") String publishTime,
        @Field("relation") String relation
    );

    /**
     * The payload is typed as a page of Relation items. Callers then pass a relation as the String
     * field of createColumnArticle or updateColumnArticle.
     */
    @GET("/api/getColumnLastRelation")
    Call<BaseResultBean<PageListBean<Relation>>> getColumnLastRelation();


    /**
     * A bodiless POST with every argument in the URL query, including info, so long text lengthens
     * the URL rather than a request body.
     */
    @POST("/api/updateColumnInfo")
    Call<BaseResultBean<ColumnInfoBean>> updateColumnInfo(
        @Query("column_id") int columnId,
        @Query("info") String info,
        @Query("cover") String cover,
        @Query("show_image") String showImage
    );

    /**
     * Takes no parameters and returns UrlBean, the same payload type that
     * applyRealnameCertification returns.
     */
    @POST("/api/applySignContract")
    Call<BaseResultBean<UrlBean>> applySignContract();


    @GET("/api/codewordCalendar")
    Call<BaseResultBean<PageListBean<CalendarListBean>>> codewordCalendar(@Query("month") String month);

    @GET("/api/listColumnGroupInStatisticsDetail")
    Call<BaseResultBean<PageListBean<Group>>> listColumnGroupInStatisticsDetail();

    /**
     * group_id travels in the query of a bodiless POST, unlike deleteColumnArticle, which sends
     * article_id as a form field.
     */
    @POST("/api/deleteColumnGroup")
    Call<BaseResultBean<Object>> deleteColumnGroup(@Query("group_id") int groupId);

    @POST("/api/writerMessageCenter")
    Call<BaseResultBean<MessageIndexBean>> writerMessageCenter();


    @GET("/api/listColumn")
    Call<BaseResultBean<PageListBean<ColumnBean>>> listColumn(
        @Query("sort_field") String sortField,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    @GET("/api/listWriterUrgeMessage")
    Call<BaseResultBean<PageListBean<GiftListBean>>> listWriterUrgeMessage(
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    /**
     * The payload is a plain java.util.List rather than a PageListBean, and the method takes no
     * paging arguments.
     */
    @GET("/api/columnPropList")
    Call<BaseResultBean<List<PropListBean>>> columnPropList();

    /**
     * prop_id and article_id are sent as form fields; the result shares GoldMonthBean with the
     * month-ticket vote.
     */
    @FormUrlEncoded
    @POST("/api/usePropToColumnArticle")
    Call<BaseResultBean<GoldMonthBean>> usePropToColumnArticle(
        @Field("prop_id") int propId,
        @Field("article_id") int articleId
    );

    /**
     * Declared as a POST, but all four arguments are query parameters.
     * listColumnArticleByColumnId$default defaults pageSize through mask bit 8, since it is the
     * fourth parameter.
     */
    @POST("/api/listColumnArticleByColumnId")
    Call<BaseResultBean<PageListBean<ColumnArticleBean>>> listColumnArticleByColumnId(
        @Query("group_id") int groupId,
        @Query("column_id") int columnId,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    @GET("/api/listWriterMonthTicketMessage")
    Call<BaseResultBean<PageListBean<GiftListBean>>> listWriterMonthTicketMessage(
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    /**
     * file_id is a String here, while most ids in this interface are int, and the request is a GET
     * that carries it in the query.
     */
    @GET("/api/deleteUserFile")
    Call<BaseResultBean<Object>> deleteUserFile(@Query("file_id") String fileId);

    /**
     * post_id and status are form fields; essenceColumnPostByPostManager uses the identical shape
     * at another path.
     */
    @FormUrlEncoded
    @POST("/api/stickyColumnPostByPostManager")
    Call<BaseResultBean<Object>> stickyColumnPostByPostManager(
        @Field("post_id") int postId,
        @Field("status") int status
    );

    /**
     * Only page and pageSize are sent; the default helper checks mask bit 2 for pageSize.
     */
    @GET("/api/listColumnMute")
    Call<BaseResultBean<PageListBean<UserInfoBean>>> listColumnMute(
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    /**
     * status and group_id are both ints and always sent; pageSize is the fourth parameter, so its
     * default uses mask bit 8.
     */
    @GET("/api/listColumnArticleByAuthor")
    Call<BaseResultBean<PageListBean<ColumnArticleBean>>> listColumnArticleByAuthor(
        @Query("status") int status,
        @Query("group_id") int groupId,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    /**
     * A POST whose user_id and paging values travel in the URL query, with an empty body.
     */
    @POST("/api/listColumnArticleByUserId")
    Call<BaseResultBean<PageListBean<ColumnArticleBean>>> listColumnArticleByUserId(
        @Query("user_id") int userId,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    /**
     * Takes no arguments yet returns a PageListBean, like columnSellCondition with its Condition
     * items.
     */
    @GET("/api/columnSignCondition")
    Call<BaseResultBean<PageListBean<SignBean>>> columnSignCondition();

    @GET("/api/listUserFile")
    Call<BaseResultBean<PageListBean<ImageGalleryItemBean>>> listUserFile(
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    /**
     * info is a query parameter of a bodiless POST, so a null info is dropped and the request
     * carries no fields at all.
     */
    @POST("/api/createColumn")
    Call<BaseResultBean<ColumnBean>> createColumn(@Query("info") String info);


    @FormUrlEncoded
    @POST("/api/essenceColumnPostByPostManager")
    Call<BaseResultBean<Object>> essenceColumnPostByPostManager(
        @Field("post_id") int postId,
        @Field("status") int status
    );

    /**
     * column_id, title and info all go in the URL query; the payload is ColumnBean, as in
     * updateColumnGroup.
     */
    @POST("/api/createColumnGroup")
    Call<BaseResultBean<ColumnBean>> createColumnGroup(
        @Query("column_id") int columnId,
        @Query("title") String title,
        @Query("info") String info
    );

    /**
     * The payload type is a page of ColumnBean items, and listColumnGroup$default can supply
     * pageSize through mask bit 4.
     */
    @GET("/api/listColumnGroup")
    Call<BaseResultBean<PageListBean<ColumnBean>>> listColumnGroup(
        @Query("column_id") int columnId,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    @Multipart
    @POST("/api/uploadUserFile")
    Call<BaseResultBean<ImageGalleryItemBean>> uploadUserFile(
        @Part MultipartBody.Part file
    );

    /**
     * Unlike the sticky, essence and mute actions, which return Object, this one returns a
     * ColumnPostItemBean payload.
     */
    @FormUrlEncoded
    @POST("/api/delColumnArticlePostByPostManager")
    Call<BaseResultBean<ColumnPostItemBean>> delColumnArticlePostByPostManager(
        @Field("post_id") int postId
    );

    /**
     * column_id goes in the query; the result is a single ColumnBean rather than a page.
     */
    @GET("/api/authorGetColumnInfo")
    Call<BaseResultBean<ColumnBean>> authorGetColumnInfo(
        @Query("column_id") int columnId
    );

    /**
     * A nested class in an interface is implicitly public and static. The private constructor
     * leaves instance as the only object, created when the class is initialized.
     */
    final class Companion {
        public static final String replyNumberKey = "reply_number ";
        public static final String collNumberKey = "coll_number";
        public static final String wordNumberKey = "word_number";
        public static final String lastArticleTimeKey = "last_article_time";
        /**
         * The object that COMPANION in the interface refers to; it holds no state beyond the
         * constants.
         */
        public static final Companion instance = new Companion();

        private Companion() {}
    }

    // Calls with the page size defaulting to 20 when its bit is set in the mask.
    final class DefaultImpls {
        /**
         * Mask bits follow parameter positions after api: 1 for sortField, 2 for page, 4 for
         * pageSize. Only bit 4 is checked, so a mask of 5 still passes sortField unchanged. For
         * example, mask 4 with pageSize 0 calls listColumn(sortField, page, 20), while mask 0
         * passes pageSize through.
         */
        public static Call listColumn$default(ColumnApi api, String sortField, int page, int pageSize, int mask, Object superCall) {
            // A non-null superCall aborts before any request is built, so callers must pass null.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listColumn");
            }
            return api.listColumn(sortField, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * The result is a raw Call, so callers need an unchecked cast to the typed
         * Call<BaseResultBean<...>> to read the payload.
         */
        public static Call listColumnArticle$default(ColumnApi api, String type, int page, int pageSize, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listColumnArticle");
            }
            return api.listColumnArticle(type, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * With four request parameters, pageSize is the fourth and its bit is 8. For example, mask
         * 8 with pageSize 50 still sends 20.
         */
        public static Call listColumnArticleByAuthor$default(ColumnApi api, int status, int groupId, int page, int pageSize, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listColumnArticleByAuthor");
            }
            return api.listColumnArticleByAuthor(status, groupId, page, (mask & 8) != 0 ? 20 : pageSize);
        }

        /**
         * groupId and columnId are forwarded unchanged in their positions. Only bit 8 matters, so
         * mask 12 also yields pageSize 20.
         */
        public static Call listColumnArticleByColumnId$default(ColumnApi api, int groupId, int columnId, int page, int pageSize, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listColumnArticleByColumnId");
            }
            return api.listColumnArticleByColumnId(groupId, columnId, page, (mask & 8) != 0 ? 20 : pageSize);
        }

        public static Call listColumnArticleByPostManger$default(ColumnApi api, int groupId, int page, int pageSize, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listColumnArticleByPostManger");
            }
            return api.listColumnArticleByPostManger(groupId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        public static Call listColumnArticleByUserId$default(ColumnApi api, int userId, int page, int pageSize, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listColumnArticleByUserId");
            }
            return api.listColumnArticleByUserId(userId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        public static Call listColumnArticleInStatisticsDetail$default(ColumnApi api, int groupId, int page, int pageSize, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listColumnArticleInStatisticsDetail");
            }
            return api.listColumnArticleInStatisticsDetail(groupId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        public static Call listColumnGroup$default(ColumnApi api, int columnId, int page, int pageSize, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listColumnGroup");
            }
            return api.listColumnGroup(columnId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * With only page and pageSize, pageSize has bit 2. A mask of 1 marks page alone and leaves
         * pageSize as passed.
         */
        public static Call listColumnMute$default(ColumnApi api, int page, int pageSize, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listColumnMute");
            }
            return api.listColumnMute(page, (mask & 2) != 0 ? 20 : pageSize);
        }

        /**
         * articleId, postId and page pass through; bit 8 replaces pageSize, so mask 8 with
         * pageSize 5 sends 20.
         */
        public static Call listColumnPostByPostManager$default(ColumnApi api, int articleId, int postId, int page, int pageSize, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listColumnPostByPostManager");
            }
            return api.listColumnPostByPostManager(articleId, postId, page, (mask & 8) != 0 ? 20 : pageSize);
        }

        public static Call listColumnRank$default(ColumnApi api, String rankType, int page, int pageSize, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listColumnRank");
            }
            return api.listColumnRank(rankType, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        public static Call listColumnUrgeUserRank$default(ColumnApi api, int columnId, int page, int pageSize, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listColumnUrgeUserRank");
            }
            return api.listColumnUrgeUserRank(columnId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        public static Call listFansRankByColumn$default(ColumnApi api, int columnId, int page, int pageSize, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listFansRankByColumn");
            }
            return api.listFansRankByColumn(columnId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * The same two-parameter shape as listColumnMute: bit 2 selects the default, and any other
         * bit leaves pageSize untouched.
         */
        public static Call listHeavyRecommendColumn$default(ColumnApi api, int page, int pageSize, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listHeavyRecommendColumn");
            }
            return api.listHeavyRecommendColumn(page, (mask & 2) != 0 ? 20 : pageSize);
        }

        public static Call listUserFile$default(ColumnApi api, int page, int pageSize, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listUserFile");
            }
            return api.listUserFile(page, (mask & 2) != 0 ? 20 : pageSize);
        }

        public static Call listWriterGiftMessage$default(ColumnApi api, int page, int pageSize, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listWriterGiftMessage");
            }
            return api.listWriterGiftMessage(page, (mask & 2) != 0 ? 20 : pageSize);
        }

        public static Call listWriterLikeMessage$default(ColumnApi api, int page, int pageSize, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listWriterLikeMessage");
            }
            return api.listWriterLikeMessage(page, (mask & 2) != 0 ? 20 : pageSize);
        }

        public static Call listWriterMonthTicketMessage$default(ColumnApi api, int page, int pageSize, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listWriterMonthTicketMessage");
            }
            return api.listWriterMonthTicketMessage(page, (mask & 2) != 0 ? 20 : pageSize);
        }

        public static Call listWriterRewardMessage$default(ColumnApi api, int page, int pageSize, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listWriterRewardMessage");
            }
            return api.listWriterRewardMessage(page, (mask & 2) != 0 ? 20 : pageSize);
        }

        public static Call listWriterUrgeMessage$default(ColumnApi api, int page, int pageSize, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listWriterUrgeMessage");
            }
            return api.listWriterUrgeMessage(page, (mask & 2) != 0 ? 20 : pageSize);
        }

        /**
         * The defaulted 20 is forwarded to searchColumnArticle, where it becomes a form field
         * rather than a query parameter.
         */
        public static Call searchColumnArticle$default(ColumnApi api, String searchValue, int page, int pageSize, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchColumnArticle");
            }
            // searchValue and page pass through unchanged; a null searchValue is left out of the
            // form body by Retrofit.
            return api.searchColumnArticle(searchValue, page, (mask & 4) != 0 ? 20 : pageSize);
        }
    }
}
