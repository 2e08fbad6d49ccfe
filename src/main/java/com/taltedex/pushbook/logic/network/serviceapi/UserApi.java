/*
 * Declares the app's user-side HTTP endpoints for Retrofit: profile and avatar frames, follows and
 * blacklists, sign-in and lottery, browse history, articles and their comments, recharge and
 * record logs, message notices, feedback, image upload and book preferences. Retrofit builds an
 * implementation from these annotations, and each method returns a Call whose response body is
 * parsed into a BaseResultBean wrapping the payload type. Paged endpoints take page and pageSize
 * as query parameters and return a PageListBean of items. A set of string constants supplies
 * shared type and kind values for parameters.
 */
package com.taltedex.pushbook.logic.network.serviceapi;

import com.taltedex.baselib.network.model.BaseResultBean;
import com.taltedex.pushbook.ui.book.model.AuthorBean;
import com.taltedex.pushbook.ui.book.model.BookBean;
import com.taltedex.pushbook.ui.book.model.CommentBean;
import com.taltedex.pushbook.ui.book.model.CommentData;
import com.taltedex.pushbook.ui.book.model.PageListBean;
import com.taltedex.pushbook.ui.book.model.Reply;
import com.taltedex.pushbook.ui.booklist.model.BookListItemBean;
import com.taltedex.pushbook.ui.booklist.model.ForumHomeListItemBean;
import com.taltedex.pushbook.ui.column.model.ColumnArticleBean;
import com.taltedex.pushbook.ui.mine.model.ADBean;
import com.taltedex.pushbook.ui.mine.model.AmountItemBean;
import com.taltedex.pushbook.ui.mine.model.ArticleListItemBean;
import com.taltedex.pushbook.ui.mine.model.AvatarFrameBean;
import com.taltedex.pushbook.ui.mine.model.AvatarFrameGroupTitle;
import com.taltedex.pushbook.ui.mine.model.BlackResult;
import com.taltedex.pushbook.ui.mine.model.BookPreferenceBean;
import com.taltedex.pushbook.ui.mine.model.CalendarItemBean;
import com.taltedex.pushbook.ui.mine.model.CommentItemBean;
import com.taltedex.pushbook.ui.mine.model.FeedBackItemBean;
import com.taltedex.pushbook.ui.mine.model.FollowUserBean;
import com.taltedex.pushbook.ui.mine.model.FreeGoldBean;
import com.taltedex.pushbook.ui.mine.model.ImageBean;
import com.taltedex.pushbook.ui.mine.model.ImageListBean;
import com.taltedex.pushbook.ui.mine.model.LogItemBean;
import com.taltedex.pushbook.ui.mine.model.LotteryResultBean;
import com.taltedex.pushbook.ui.mine.model.MedalBean;
import com.taltedex.pushbook.ui.mine.model.MessageCommentBean;
import com.taltedex.pushbook.ui.mine.model.MessageCountBean;
import com.taltedex.pushbook.ui.mine.model.MessageIndexBean;
import com.taltedex.pushbook.ui.mine.model.MessageIndexItem;
import com.taltedex.pushbook.ui.mine.model.MessageLikeItemBean;
import com.taltedex.pushbook.ui.mine.model.PayResulte;
import com.taltedex.pushbook.ui.mine.model.Prize;
import com.taltedex.pushbook.ui.mine.model.RecordBean;
import com.taltedex.pushbook.ui.mine.model.ReplyFeedBackItemBean;
import com.taltedex.pushbook.ui.mine.model.SearchBean;
import com.taltedex.pushbook.ui.mine.model.SignBean;
import com.taltedex.pushbook.ui.mine.model.SystemItemBean;
import com.taltedex.pushbook.ui.mine.model.UserExpBean;
import com.taltedex.pushbook.ui.mine.model.UserInfoBean;
import com.taltedex.pushbook.ui.mine.model.VersionBean;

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

public interface UserApi {

    /* 静态参数 */
    String avatarType = "avatar";
    /**
     * Every field in an interface is implicitly public static final. Because these are String
     * compile-time constants, javac copies their values into the classes that use them. A changed
     * value therefore only takes effect in callers once those callers are recompiled. The text
     * here is the same as the "home_background" query name used by updateUserInfo.
     */
    String homeBackgroundType = "home_background";
    /**
     * Holds the same text as scoreKind. equals between the two returns true, and == does as well,
     * because both constant literals are interned. A switch cannot list both of them as case
     * labels: the compiler rejects the duplicate label.
     */
    String scoreType = "score";
    /**
     * The bare "post" value. The compound kinds below join a prefix to "_post" with an underscore,
     * for example scorePostType.
     */
    String postType = "post";
    /**
     * Has the same value as threadKind. Any code that checks one of them also matches a string
     * made from the other.
     */
    String threadType = "thread";
    /**
     * A duplicate of scoreType's value under a "Kind" name. Code that compares against either
     * constant treats them as one value.
     */
    String scoreKind = "score";
    /**
     * The "score" prefix joined to "_post". It is a separate literal, not built from scoreType and
     * postType, so renaming either of those leaves it unchanged.
     */
    String scorePostType = "score_post";
    /**
     * Matches the "booklist" stem of the booklist_id query name in listUserReleaseByBooklistPost.
     * The value has no underscore, unlike booklistPostType below.
     */
    String booklistType = "booklist";
    /**
     * The booklist value with "_post" added. Comparisons are exact and case-sensitive, so
     * "booklist" and "booklist_post" never match each other.
     */
    String booklistPostType = "booklist_post";
    /**
     * Has the same text as threadType. The same duplicate-label limit in a switch applies here as
     * for the score pair.
     */
    String threadKind = "thread";
    /**
     * The plain "user" value. It matches the stem of the user_id query names used by followUser,
     * blackUser and userHomePage.
     */
    String userType = "user";
    /**
     * The only value here whose stem has two words joined by an underscore, and it has no "_post"
     * suffix. Splitting on "_" would give two parts, just as with the "_post" kinds.
     */
    String columnArticleType = "column_article";
    /**
     * The thread value with "_post" added. It differs from threadType and threadKind only by that
     * suffix.
     */
    String threadPostType = "thread_post";
    /**
     * There is no plain "special" constant. Only this compound value exists, which is unlike the
     * score, booklist and thread families.
     */
    String specialPostType = "special_post";
    /**
     * The plain "book" value. It matches the stem of the book_id query names used by blackBook and
     * the book comment listing methods.
     */
    String bookType = "book";


    /**
     * 获取用户举报原因
     */
    @GET("/api/listReportReason")
    Call<BaseResultBean<PageListBean<String>>> listReportReason();


    /**
     * 用户举报
     */
    @GET("/api/report")
    Call<BaseResultBean<Object>> report(
            @Query("obj_type") String type,
            @Query("obj_id") int id,
            @Query("obj_user_id") int userId,
            @Query("content") String content,
            @Query("reason") String reason,
            @Query("image") String image);

    /**
     * 社区首页
     */
    @GET("/api/communityHome")
    Call<BaseResultBean<PageListBean<ForumHomeListItemBean>>> communityHome(
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 拉取发布的书单评论目录
     */
    @GET("/api/listReleaseDirectoryByBooklistPost")
    Call<BaseResultBean<PageListBean<BookListItemBean>>> listReleaseDirectoryByBooklistPost(
            @Query("page") int page,
            @Query("pageSize") int pageSize);


    /**
     * 搜索输入时推荐列表
     */
    @GET("/api/searchInputRecommend")
    Call<BaseResultBean<SearchBean>> searchInputRecommend();

    /**
     * 搜索书单
     */
    @GET("/api/searchBooklist")
    Call<BaseResultBean<PageListBean<BookListItemBean>>> searchBooklist(
            @Query("search_value") String searchValue,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 搜索用户
     */
    @GET("/api/searchUser")
    Call<BaseResultBean<PageListBean<UserInfoBean>>> searchUser(
            @Query("search_value") String searchValue,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 文章点赞
     */
    @POST("/api/likeArticle")
    Call<BaseResultBean<Object>> likeArticle(
            @Query("article_id") int articleId,
            @Query("status") int type);

    /**
     * 文章帖子点赞
     */
    @POST("/api/likeArticlePost")
    Call<BaseResultBean<Object>> likeArticlePost(
            @Query("post_id") int postId,
            @Query("status") int type);

    /**
     * 书籍段评点赞
     */
    @POST("/api/likeBookSegmentPost")
    Call<BaseResultBean<Object>> likeBookSegmentPost(
            @Query("post_id") int postId,
            @Query("status") int type);

    /**
     * 书籍章节评论点赞
     */
    @POST("/api/likeBookChapterPost")
    Call<BaseResultBean<Object>> likeBookChapterPost(
            @Query("post_id") int postId,
            @Query("status") int type);

    /**
     * 拉取日历
     */
    @GET("/api/calendar")
    Call<BaseResultBean<PageListBean<CalendarItemBean>>> calendar();


    /**
     * 每日免费金币
     */
    @GET("/api/freeGold")
    Call<BaseResultBean<FreeGoldBean>> freeGold();

    /**
     * 签到信息
     */
    @GET("/api/getUserSignDetail")
    Call<BaseResultBean<SignBean>> getUserSignDetail();


    /**
     * 用户签到
     */
    @POST("/api/userSign")
    Call<BaseResultBean<SignBean>> userSign();

    /**
     * 补签
     */
    @POST("/api/userReissue")
    Call<BaseResultBean<SignBean>> userReissue(@Query("date") String date);

    /**
     * 拉取忽略的用户列表
     */
    @GET("/api/listUserBlacklist")
    Call<BaseResultBean<PageListBean<UserInfoBean>>> listUserBlacklist(
            @Query("page") int page,
            @Query("pageSize") int pageSize);


    /**
     * 用户粉丝列表
     */
    @GET("/api/listUserFans")
    Call<BaseResultBean<PageListBean<UserInfoBean>>> listUserFans(
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 用户关注列表
     */
    @GET("/api/listUserFollow")
    Call<BaseResultBean<PageListBean<UserInfoBean>>> listUserFollow(@Query("page") int page,
                                                                    @Query("pageSize") int pageSize);

    /**
     * 拉取用户详情
     */
    @GET("/api/userHomePage")
    Call<BaseResultBean<UserInfoBean>> userHomePage(@Query("user_id") int userId);


    /**
     * 拉取用户个人资料
     */
    @GET("/api/getUserPersonalInfo")
    Call<BaseResultBean<UserInfoBean>> getUserPersonalInfo();


    /**
     * 拉取用户信息
     */
    @POST("/api/getUserInfo")
    Call<BaseResultBean<UserInfoBean>> getUserInfo();

    /**
     * 更新用户资料
     */
    @POST("/api/updateUserInfo")
    Call<BaseResultBean<UserInfoBean>> updateUserInfo(
            @Query("avatar") String avatar,
            @Query("sign") String sign,
            @Query("home_background") String homeBackground);


    /**
     * 更新用户昵称
     */
    @POST("/api/updateUserNickname")
    Call<BaseResultBean<UserInfoBean>> updateUserNickname(
            @Query("nickname") String nickname);

    /**
     * 更换用户头像
     */
    @FormUrlEncoded
    @POST("api/v2/changeAvatar")
    Call<BaseResultBean<Object>> changeAvatar(
            @Field("avatar") String avatar
    );


    /**
     * 佩戴头像框
     */
    @FormUrlEncoded
    @POST("api/wearAvatarFrame")
    Call<BaseResultBean<Object>> wearAvatarFrame(
            @Field("avatar_frame_id") int id
    );

    /**
     * 取消佩戴头像框
     */
    @FormUrlEncoded
    @POST("api/cancelWearAvatarFrame")
    Call<BaseResultBean<Object>> cancelWearAvatarFrame(
            @Field("avatar_frame_id") int id
    );

    /**
     * 拉取头像框分组
     */
    @GET("api/getAvatarFrameGroupList")
    Call<BaseResultBean<PageListBean<AvatarFrameGroupTitle>>> getAvatarFrameGroupTitleList(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );
    /**
     * 按分组拉取头像框
     */
    @GET("api/getAvatarFrameListByGroup")
    Call<BaseResultBean<PageListBean<AvatarFrameBean>>> getAvatarFrameByGroup(
            @Query("group_id") int id,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 拉取用户拥有的头像框
     */
    @GET("api/userAlreadyGetAvatarFrameList")
    Call<BaseResultBean<PageListBean<AvatarFrameBean>>> getMyAvatarFrameList(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 拉取用户的文章评论
     */
    @GET("/api/listUserReleaseByArticlePost")
    Call<BaseResultBean<PageListBean<CommentItemBean>>> listUserReleaseByArticlePost(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 拉取专栏评论
     */
    @GET("/api/listUserReleaseByColumnPost")
    Call<BaseResultBean<PageListBean<CommentItemBean>>> listUserReleaseByColumnPost(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 拉取用户讨论评论
     */
    @GET("/api/listUserReleaseByThreadPost")
    Call<BaseResultBean<PageListBean<CommentItemBean>>> listUserReleaseByThreadPost(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 拉取评分评论
     */
    @GET("/api/listUserReleaseByScorePost")
    Call<BaseResultBean<PageListBean<CommentItemBean>>> listUserReleaseByScorePost(
            @Query("book_id") int bookId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 拉取专题评论
     */
    @GET("/api/listUserReleaseBySpecialPost")
    Call<BaseResultBean<PageListBean<CommentItemBean>>> listUserReleaseBySpecialPost(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 拉取书籍章节评论
     */
    @GET("/api/listUserReleaseByBookChapterPost")
    Call<BaseResultBean<PageListBean<CommentItemBean>>> listUserReleaseByBookChapterPost(
            @Query("book_id") int bookId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 拉取书籍段评评论
     */
    @GET("/api/listUserReleaseByBookSegmentPost")
    Call<BaseResultBean<PageListBean<CommentItemBean>>> listUserReleaseByBookSegmentPost(
            @Query("book_id") int bookId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );


    /**
     * 拉取书单评论
     */
    @GET("/api/listUserReleaseByBooklistPost")
    Call<BaseResultBean<PageListBean<CommentItemBean>>> listUserReleaseByBooklistPost(
            @Query("page") int page,
            @Query("booklist_id") int booklistId,
            @Query("pageSize") int pageSize
    );

    /**
     * 拉取书单
     */
    @GET("/api/listUserReleaseByBooklist")
    Call<BaseResultBean<PageListBean<BookListItemBean>>> listUserReleaseByBooklist(@Query("page") int page,
                                                                                   @Query("pageSize") int pageSize);


    /**
     * 关注用户
     */
    @POST("/api/followUser")
    Call<BaseResultBean<FollowUserBean>> followUser(
            @Query("user_id") int userId,
            @Query("status") int type);

    /**
     * 拉取忽略的书籍列表
     */
    @GET("/api/listBookBlacklist")
    Call<BaseResultBean<PageListBean<BookBean>>> listBookBlacklist(
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 屏蔽书籍
     */
    @POST("/api/blackBook")
    Call<BaseResultBean<BlackResult>> blackBook(
            @Query("book_id") int bookId,
            @Query("status") int status);

    /**
     * 拉取忽略的作者列表
     */
    @GET("/api/listAuthorBlacklist")
    Call<BaseResultBean<PageListBean<AuthorBean>>> listAuthorBlacklist(@Query("page") int page,
                                                                       @Query("pageSize") int pageSize);

    /**
     * 屏蔽作者
     */
    @POST("/api/blackAuthor")
    Call<BaseResultBean<BlackResult>> blackAuthor(
            @Query("author_id") int authorId,
            @Query("status") int status);


    /**
     *  用户忽略
     */
    @POST("/api/blackUser")
    Call<BaseResultBean<BlackResult>> blackUser(
            @Query("user_id") int userId,
            @Query("status") int status);

    /**
     * 专栏评论管理员禁言用户
     */
    @POST("/api/muteUserInColumnByPostManager")
    Call<BaseResultBean<Object>> muteUserInColumnByPostManager(
            @Query("user_id") int userId,
            @Query("status") int status);

    /**
     * 拉取用户拥有的勋章列表
     */
    @GET("/api/listUserMedal")
    Call<BaseResultBean<MedalBean>> listUserMedal(@Query("user_id") int userId);

    /**
     * 拉取浏览过的书籍
     */
    @POST("/api/listBookBrowseLog")
    Call<BaseResultBean<PageListBean<BookBean>>> listBookBrowseLog(@Query("page") int page,
                                                                   @Query("pageSize") int pageSize);

    /**
     * 拉取浏览过的书单
     */
    @GET("/api/listBooklistBrowseLog")
    Call<BaseResultBean<PageListBean<BookListItemBean>>> listBooklistBrowseLog(@Query("page") int page,
                                                                               @Query("pageSize") int pageSize);

    /**
     * 拉取浏览过的专栏文章
     */
    @GET("/api/listColumnArticleBrowseLog")
    Call<BaseResultBean<PageListBean<ColumnArticleBean>>> listColumnArticleBrowseLog(@Query("page") int page,
                                                                               @Query("pageSize") int pageSize);

    /**
     * 清除浏览历史
     */
    @GET("/api/clearBrowseLog")
    Call<BaseResultBean<Object>> clearBrowseLog(@Query("type") String type);


    /**
     * 拉取文章详情
     *
     * @param articleId 文章id
     */
    @GET("/api/getArticleDetail")
    Call<BaseResultBean<ArticleListItemBean>> getArticleDetail(
            @Query("article_id") int articleId
    );

    /**
     * 拉取自己的文章
     *
     * @param page     页码
     * @param pageSize 页面大小
     */
    @POST("/api/listArticle")
    Call<BaseResultBean<PageListBean<ArticleListItemBean>>> listArticle(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 拉取经验值信息
     */
    @GET("/api/userExpProcessDetail")
    Call<BaseResultBean<UserExpBean>> userExpProcessDetail();


    /**
     * 抽奖
     */
    @GET("/api/userLottery")
    Call<BaseResultBean<LotteryResultBean>> userLottery();

    /**
     * 上传图片
     *
     * @param name 上传的文件
     */
    @Multipart
    @POST("/api/uploadImage")
    Call<BaseResultBean<ImageBean>> uploadImage(@Part MultipartBody.Part name, @Query("type") String type);

    /**
     * 上传多张图片
     *
     * @param name 上传的文件
     */
    @Multipart
    @POST("/api/batchUploadImage")
    Call<BaseResultBean<ImageListBean>> batchUploadImage(@Part List<MultipartBody.Part> name, @Query("type") String type);

    /**
     * 拉取文章的楼层
     *
     * @param articleId 文章id
     * @param type      类型
     * @param postId    层主id
     * @param page      页码
     * @param pageSize  页面大小
     */
    @GET("/api/listArticlePost")
    Call<BaseResultBean<CommentBean>> listArticlePost(
            @Query("article_id") int articleId,
            @Query("type") String type,
            @Query("post_id") int postId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 发表评论
     *
     * @param content 评论内容
     * @param image   图片
     * @param postId  楼层id
     */
    @POST("/api/createArticlePost")
    Call<BaseResultBean<Reply>> createPostArticle(
            @Query("content") String content,
            @Query("image") String image,
            @Query("post_id") int postId);


    /**
     * 文章帖子更新
     *
     * @param content 内容
     * @param image   图片
     * @param postId  帖子id
     */
    @POST("/api/updateArticlePost")
    Call<BaseResultBean<CommentData>> updateArticlePost(
            @Query("content") String content,
            @Query("image") String image,
            @Query("post_id") int postId
    );

    /**
     * 在帖子中创建评论
     *
     * @param articleId 文章id
     * @param content   创建的文本内容
     * @param image     图片
     * @param postId    楼层id
     */
    @POST("/api/createArticlePost")
    Call<BaseResultBean<CommentData>> createArticlePost(
            @Query("content") String content,
            @Query("image") String image,
            @Query("article_id") int articleId,
            @Query("post_id") int postId
    );

    /**
     * 拉取安卓更新参数
     */
    @GET("/api/getAndroidUpdateParam")
    Call<BaseResultBean<VersionBean>> getAndroidUpdateParam(

    );

    /**
     * 拉取消息中心
     */
    @POST("/api/v1/userMessageCenter")
    Call<BaseResultBean<MessageIndexBean>> userMessageCenter(
    );

    /**
     * 拉取充值金额列表
     */
    @GET("/api/listRechargeProduct")
    Call<BaseResultBean<PageListBean<AmountItemBean>>> listRechargeProduct(
    );

    /**
     * 充值金币
     *
     * @param payment 支付类型
     */
    @FormUrlEncoded
    @POST("/api/recharge")
    Call<BaseResultBean<Object>> recharge(@Field("product_id") String id,
                                          @Field("payment") String payment);

    /**
     * 拉取支付状态
     */
    @GET("/api/getRechargeOrderPayStatus")
    Call<BaseResultBean<PayResulte>> getRechargeOrderPayStatus(
            @Query("order_sn") String orderSn);

    /**
     * 拉取充值记录
     */
    @GET("/api/listRechargeLog")
    Call<BaseResultBean<PageListBean<RecordBean>>> listRechargeLog(
            @Query("month") String month,
            @Query("page") int page,
            @Query("pageSize") int pageSize);


    /**
     * 拉取专栏礼物
     */
    @GET("/api/listColumnGiftDetail")
    Call<BaseResultBean<PageListBean<RecordBean>>> listColumnGiftDetail(
            @Query("month") String month,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 拉取专栏赞赏
     */
    @GET("/api/listColumnRewardDetail")
    Call<BaseResultBean<PageListBean<RecordBean>>> listColumnRewardDetail(
            @Query("month") String month,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 拉取专栏催更详情
     */
    @GET("/api/listColumnUrgeDetail")
    Call<BaseResultBean<PageListBean<RecordBean>>> listColumnUrgeDetail(
            @Query("month") String month,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 拉取赞赏记录
     */
    @GET("/api/listUserRewardLog")
    Call<BaseResultBean<PageListBean<RecordBean>>> listUserRewardLog(
            @Query("month") String month,
            @Query("type") String type,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 拉取赠送记录
     */
    @GET("/api/listUserGiftLog")
    Call<BaseResultBean<PageListBean<RecordBean>>> listUserGiftLog(
            @Query("month") String month,
            @Query("type") String type,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 拉取用户催更记录
     */
    @GET("/api/listUserUrgeLog")
    Call<BaseResultBean<PageListBean<RecordBean>>> listUserUrgeLog(
            @Query("month") String month,
            @Query("type") String type,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 拉取用户订阅记录
     */
    @GET("/api/listUserSubscribeLog")
    Call<BaseResultBean<PageListBean<RecordBean>>> listUserSubscribeLog(
            @Query("month") String month,
            @Query("type") String type,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 拉取文章评论的消息
     */
    @GET("/api/listMessageByArticlePost")
    Call<BaseResultBean<PageListBean<MessageCommentBean>>> listMessageByArticlePost(
            @Query("page") int page,
            @Query("pageSize") int pageSize);


    /**
     * 拉取评分评论的消息
     */
    @GET("/api/listMessageByScorePost")
    Call<BaseResultBean<PageListBean<MessageCommentBean>>> listMessageByScorePost(
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 拉取评分点赞的消息
     */
    @GET("/api/listMessageByScoreLike")
    Call<BaseResultBean<PageListBean<MessageLikeItemBean>>> listMessageByScoreLike(
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 拉取评分@的消息
     */
    @GET("/api/listMessageByScoreAt")
    Call<BaseResultBean<PageListBean<MessageLikeItemBean>>> listMessageByScoreAt(
            @Query("page") int page,
            @Query("pageSize") int pageSize);


    /**
     * 拉取专栏评论的消息
     */
    @GET("/api/listMessageByColumnPost")
    Call<BaseResultBean<PageListBean<MessageCommentBean>>> listMessageByColumnPost(
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 拉取专栏点赞的消息
     */
    @GET("/api/listMessageByColumnLike")
    Call<BaseResultBean<PageListBean<MessageLikeItemBean>>> listMessageByColumnLike(
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 拉取专栏@的消息
     */
    @GET("/api/listMessageByColumnAt")
    Call<BaseResultBean<PageListBean<MessageLikeItemBean>>> listMessageByColumnAt(
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 拉取讨论评论的消息
     */
    @GET("/api/listMessageByThreadPost")
    Call<BaseResultBean<PageListBean<MessageCommentBean>>> listMessageByThreadPost(
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 拉取讨论点赞的消息
     */
    @GET("/api/listMessageByThreadLike")
    Call<BaseResultBean<PageListBean<MessageLikeItemBean>>> listMessageByThreadLike(
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 拉取讨论@的消息
     */
    @GET("/api/listMessageByThreadAt")
    Call<BaseResultBean<PageListBean<MessageLikeItemBean>>> listMessageByThreadAt(
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 拉取专题评论的消息
     */
    @GET("/api/listMessageBySpecialPost")
    Call<BaseResultBean<PageListBean<MessageCommentBean>>> listMessageBySpecialPost(
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 拉取专题点赞的消息
     */
    @GET("/api/listMessageBySpecialLike")
    Call<BaseResultBean<PageListBean<MessageLikeItemBean>>> listMessageBySpecialLike(
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 拉取专题@的消息
     */
    @GET("/api/listMessageBySpecialAt")
    Call<BaseResultBean<PageListBean<MessageLikeItemBean>>> listMessageBySpecialAt(
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 拉取系统消息
     */
    @GET("/api/listMessageBySystem")
    Call<BaseResultBean<PageListBean<SystemItemBean>>> listMessageBySystem(
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 拉取作者系统消息
     */
    @GET("/api/listWriterSystemMessage")
    Call<BaseResultBean<PageListBean<SystemItemBean>>> listWriterSystemMessage(
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 拉取书籍章节评论的消息
     */
    @GET("/api/listMessageByBookChapterPost")
    Call<BaseResultBean<PageListBean<MessageCommentBean>>> listMessageByBookChapterPost(
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 拉取书籍章节评论@的消息
     */
    @GET("/api/listMessageByBookChapterPostAt")
    Call<BaseResultBean<PageListBean<MessageLikeItemBean>>> listMessageByBookChapterPostAt(
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 拉取书籍章节评论点赞的消息
     */
    @GET("/api/listMessageByBookChapterPostLike")
    Call<BaseResultBean<PageListBean<MessageLikeItemBean>>> listMessageByBookChapterPostLike(
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 拉取书籍段评的消息
     */
    @GET("/api/listMessageByBookSegmentPost")
    Call<BaseResultBean<PageListBean<MessageCommentBean>>> listMessageByBookSegmentPost(
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 拉取书籍段评@的消息
     */
    @GET("/api/listMessageByBookSegmentPostAt")
    Call<BaseResultBean<PageListBean<MessageLikeItemBean>>> listMessageByBookSegmentPostAt(
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 拉取书籍段评点赞的消息
     */
    @GET("/api/listMessageByBookSegmentPostLike")
    Call<BaseResultBean<PageListBean<MessageLikeItemBean>>> listMessageByBookSegmentPostLike(
            @Query("page") int page,
            @Query("pageSize") int pageSize);


    /**
     * 拉取书单评论的消息
     */
    @GET("/api/listMessageByBooklistPost")
    Call<BaseResultBean<PageListBean<MessageCommentBean>>> listMessageByBooklistPost(
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 拉取书单点赞的消息
     */
    @GET("/api/listMessageByBooklistLike")
    Call<BaseResultBean<PageListBean<MessageLikeItemBean>>> listMessageByBooklistLike(
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 拉取书单@的消息
     */
    @GET("/api/listMessageByBooklistAt")
    Call<BaseResultBean<PageListBean<MessageLikeItemBean>>> listMessageByBooklistAt(
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 拉取文章点赞的消息
     */
    @GET("/api/listMessageByArticleLike")
    Call<BaseResultBean<PageListBean<MessageLikeItemBean>>> listMessageByArticleLike(
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 拉取消息提醒数量
     */
    @GET("/api/v1/userMessageNotice")
    Call<BaseResultBean<MessageCountBean>> userMessageNotice(
    );

    /**
     * 拉取用户发布的评论统计
     */
    @GET("/api/v1/listUserReleasePostStastic")
    Call<BaseResultBean<PageListBean<MessageIndexItem>>> listUserReleasePostStastic(
    );

    /**
     * 清除消息提醒
     */
    @POST("/api/clearMessageNotice")
    Call<BaseResultBean<MessageCountBean>> clearMessageNotice(
    );

    /**
     * 用户授权登录
     */
    @POST("/api/userAuthorizedLogin")
    Call<BaseResultBean<Object>> userAuthorizedLogin(@Query("uuid") String qrcode);

    /**
     * 拉取反馈列表
     */
    @GET("/api/listFeedback")
    Call<BaseResultBean<PageListBean<FeedBackItemBean>>> listFeedback(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 拉取反馈类型
     */
    @GET("/api/listFeedbackType")
    Call<BaseResultBean<PageListBean<String>>> listFeedbackType(
    );


    /**
     * 创建反馈
     */
    @POST("/api/createFeedback")
    Call<BaseResultBean<PageListBean<String>>> createFeedback(
            @Query("type") String type,
            @Query("content") String content,
            @Query("image") String image
    );

    /**
     * 创建作者反馈
     */
    @POST("/api/createWriterFeedback")
    Call<BaseResultBean<PageListBean<String>>> createWriterFeedback(
            @Query("type") String type,
            @Query("content") String content,
            @Query("image") String image
    );

    /**
     * 删除反馈
     */
    @POST("/api/deleteFeedback")
    Call<BaseResultBean<Object>> deleteFeedback(
            @Query("feedback_id") int feedbackId
    );

    /**
     * 删除写作人反馈
     */
    @POST("/api/deleteWriterFeedback")
    Call<BaseResultBean<Object>> deleteWriterFeedback(
            @Query("feedback_id") int feedbackId
    );

    /**
     * 回复反馈
     */
    @POST("/api/replyFeedback")
    Call<BaseResultBean<ReplyFeedBackItemBean>> replyFeedback(
            @Query("feedback_id") int feedbackId,
            @Query("content") String content,
            @Query("image") String image
    );


    /**
     * 拉取反馈回复
     */
    @GET("/api/listFeedbackReply")
    Call<BaseResultBean<PageListBean<ReplyFeedBackItemBean>>> listFeedbackReply(
            @Query("feedback_id") int feedbackId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 拉取作者反馈列表
     */
    @GET("/api/listWriterFeedback")
    Call<BaseResultBean<PageListBean<FeedBackItemBean>>> listWriterFeedback(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 拉取作者反馈类型
     */
    @GET("/api/listWriterFeedbackType")
    Call<BaseResultBean<PageListBean<String>>> listWriterFeedbackType(
    );

    /**
     * 回复作者反馈
     */
    @POST("/api/replyWriterFeedback")
    Call<BaseResultBean<ReplyFeedBackItemBean>> replyWriterFeedback(
            @Query("feedback_id") int feedbackId,
            @Query("content") String content,
            @Query("image") String image
    );


    /**
     * 拉取作者反馈回复
     */
    @GET("/api/listWriterFeedbackReply")
    Call<BaseResultBean<PageListBean<ReplyFeedBackItemBean>>> listWriterFeedbackReply(
            @Query("feedback_id") int feedbackId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 获取抽奖奖励列表
     */
    @GET("/api/listPrize")
    Call<BaseResultBean<PageListBean<Prize>>> listPrize(
    );

    /**
     * 获取抽奖日志
     */
    @GET("/api/listLotteryLog")
    Call<BaseResultBean<PageListBean<LogItemBean>>> listLotteryLog(
            @Query("date") String date,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 浮动广告
     */
    @GET("/api/floatAd")
    Call<BaseResultBean<ADBean>> floatAd();

    /**
     * 获取书籍偏好
     */
    @GET("/api/getUserBookPreference")
    Call<BaseResultBean<BookPreferenceBean>> getUserBookPreference(
    );
    /**
     * 设置书籍偏好
     */
    @GET("/api/userSetBookPreference")
    Call<BaseResultBean<BookPreferenceBean>> userSetBookPreference(
            @Query("first_type_set") String first_type_set,
            @Query("second_type_set") String second_type_set
    );
}
