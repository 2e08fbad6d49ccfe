/*
 * Fills the router's path table for the "activity" group, mapping each path string to a RouteMeta
 * that names the activity class to open. Each RouteMeta also carries the group name, a map from
 * parameter name to an integer type code (null when the screen declares none), and two trailing
 * ints that are the same on every entry. The router passes its table to loadInto, and after that a
 * lookup by path yields the matching meta. The class holds no state and the entries do not depend
 * on each other, but paths must stay unique because a repeated key would replace the earlier
 * entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taltedex.pushbook.ui.base.GuideActivity;
import com.taltedex.pushbook.ui.base.MainActivity;
import com.taltedex.pushbook.ui.base.SplashActivity;
import com.taltedex.pushbook.ui.base.WebViewActivity;
import com.taltedex.pushbook.ui.book.activity.BookShelfRecommendListActivity;
import com.taltedex.pushbook.ui.book.activity.ChapterMarkIndexActivity;
import com.taltedex.pushbook.ui.book.activity.CommentReplyListActivity;
import com.taltedex.pushbook.ui.book.activity.CustomizeSubActivity;
import com.taltedex.pushbook.ui.book.activity.EditBookScoreActivity;
import com.taltedex.pushbook.ui.book.activity.FavoriteFragmentActivity;
import com.taltedex.pushbook.ui.book.activity.FavoriteIndexActivity;
import com.taltedex.pushbook.ui.book.activity.FavoriteSortActivity;
import com.taltedex.pushbook.ui.book.activity.HotBookActivity;
import com.taltedex.pushbook.ui.book.activity.NewCommentListActivity;
import com.taltedex.pushbook.ui.book.activity.NovelDetailsActivity;
import com.taltedex.pushbook.ui.book.activity.NovelFansActivity;
import com.taltedex.pushbook.ui.book.activity.ReadActivity;
import com.taltedex.pushbook.ui.book.activity.ReadSettingActivity;
import com.taltedex.pushbook.ui.book.activity.ShelfGroupActivity;
import com.taltedex.pushbook.ui.booklist.activity.AddBookActivity;
import com.taltedex.pushbook.ui.booklist.activity.AddBookCollectionListActivity;
import com.taltedex.pushbook.ui.booklist.activity.BookListDetailsActivity;
import com.taltedex.pushbook.ui.booklist.activity.BookListIndexActivity;
import com.taltedex.pushbook.ui.booklist.activity.BookListSortActivity;
import com.taltedex.pushbook.ui.booklist.activity.CreateBookListActivity;
import com.taltedex.pushbook.ui.booklist.activity.SpecialDetailsActivity;
import com.taltedex.pushbook.ui.booklist.activity.SpecialListActivity;
import com.taltedex.pushbook.ui.column.activity.ColumSpeakSettingActivity;
import com.taltedex.pushbook.ui.column.activity.ColumnAddClassActivity;
import com.taltedex.pushbook.ui.column.activity.ColumnAddTagActivity;
import com.taltedex.pushbook.ui.column.activity.ColumnArticleDetailsActivity;
import com.taltedex.pushbook.ui.column.activity.ColumnArticleIndexActivity;
import com.taltedex.pushbook.ui.column.activity.ColumnAuthorIndexActivity;
import com.taltedex.pushbook.ui.column.activity.ColumnClassListActivity;
import com.taltedex.pushbook.ui.column.activity.ColumnDataActivity;
import com.taltedex.pushbook.ui.column.activity.ColumnDetailsActivity;
import com.taltedex.pushbook.ui.column.activity.ColumnFansIndexActivity;
import com.taltedex.pushbook.ui.column.activity.ColumnGiftListActivity;
import com.taltedex.pushbook.ui.column.activity.ColumnHomeActivity;
import com.taltedex.pushbook.ui.column.activity.ColumnIndexActivity;
import com.taltedex.pushbook.ui.column.activity.ColumnInfoActivity;
import com.taltedex.pushbook.ui.column.activity.ColumnLikeListActivity;
import com.taltedex.pushbook.ui.column.activity.ColumnMuteListActivity;
import com.taltedex.pushbook.ui.column.activity.ColumnPostListActivity;
import com.taltedex.pushbook.ui.column.activity.ColumnPriceActivity;
import com.taltedex.pushbook.ui.column.activity.ColumnRankIndexActivity;
import com.taltedex.pushbook.ui.column.activity.ColumnRecommendListActivity;
import com.taltedex.pushbook.ui.column.activity.ColumnRelationIndexActivity;
import com.taltedex.pushbook.ui.column.activity.ColumnSectionPostListActivity;
import com.taltedex.pushbook.ui.column.activity.ColumnSellActivity;
import com.taltedex.pushbook.ui.column.activity.ColumnSignActivity;
import com.taltedex.pushbook.ui.column.activity.ColumnStatisticsIndexActivity;
import com.taltedex.pushbook.ui.column.activity.CreateColumnActivity;
import com.taltedex.pushbook.ui.column.activity.CreateColumnInfoActivity;
import com.taltedex.pushbook.ui.column.activity.CreateColumnSuccessActivity;
import com.taltedex.pushbook.ui.column.activity.ImageGalleryActivity;
import com.taltedex.pushbook.ui.column.activity.ProcessActivity;
import com.taltedex.pushbook.ui.column.activity.PushColumnActivity;
import com.taltedex.pushbook.ui.column.activity.RealNameActivity;
import com.taltedex.pushbook.ui.column.activity.WriteCalendarActivity;
import com.taltedex.pushbook.ui.column.activity.WriteColumnArticleActivity;
import com.taltedex.pushbook.ui.forum.activity.AdListActivity;
import com.taltedex.pushbook.ui.forum.activity.ForumDetailsActivity;
import com.taltedex.pushbook.ui.forum.activity.ForumIndexActivity;
import com.taltedex.pushbook.ui.forum.activity.PushThreadActivity;
import com.taltedex.pushbook.ui.mine.activity.ATUserLisActivity;
import com.taltedex.pushbook.ui.mine.activity.AboutActivity;
import com.taltedex.pushbook.ui.mine.activity.ArticleDetailsActivity;
import com.taltedex.pushbook.ui.mine.activity.BindingPhoneActivity;
import com.taltedex.pushbook.ui.mine.activity.BookPreferenceFirstActivity;
import com.taltedex.pushbook.ui.mine.activity.BookPreferenceSecondActivity;
import com.taltedex.pushbook.ui.mine.activity.BrowseIndexActivity;
import com.taltedex.pushbook.ui.mine.activity.ColumnIncomeActivity;
import com.taltedex.pushbook.ui.mine.activity.CommonMessageIndexActivity;
import com.taltedex.pushbook.ui.mine.activity.CreateFeedbackActivity;
import com.taltedex.pushbook.ui.mine.activity.EditAvatarAndFrameActivity;
import com.taltedex.pushbook.ui.mine.activity.FeedbackListActivity;
import com.taltedex.pushbook.ui.mine.activity.ForgetPassWordActivity;
import com.taltedex.pushbook.ui.mine.activity.HelpActivity;
import com.taltedex.pushbook.ui.mine.activity.LevelActivity;
import com.taltedex.pushbook.ui.mine.activity.ListLotteryLogActivity;
import com.taltedex.pushbook.ui.mine.activity.ListUserMedalActivity;
import com.taltedex.pushbook.ui.mine.activity.LoginActivity;
import com.taltedex.pushbook.ui.mine.activity.MessageIndexActivity;
import com.taltedex.pushbook.ui.mine.activity.MyAccountActivity;
import com.taltedex.pushbook.ui.mine.activity.MyCommentHomeActivity;
import com.taltedex.pushbook.ui.mine.activity.MyFansActivity;
import com.taltedex.pushbook.ui.mine.activity.MyFragmentManagerActivity;
import com.taltedex.pushbook.ui.mine.activity.MyInfoActivity;
import com.taltedex.pushbook.ui.mine.activity.MyPostIndexActivity;
import com.taltedex.pushbook.ui.mine.activity.MySettingActivity;
import com.taltedex.pushbook.ui.mine.activity.NovelCommentActivity;
import com.taltedex.pushbook.ui.mine.activity.NovelCommentIndexActivity;
import com.taltedex.pushbook.ui.mine.activity.OneKeyLoginActivity;
import com.taltedex.pushbook.ui.mine.activity.RechargeActivity;
import com.taltedex.pushbook.ui.mine.activity.RecordListActivity;
import com.taltedex.pushbook.ui.mine.activity.RegisterActivity;
import com.taltedex.pushbook.ui.mine.activity.ReplyFeedbackListActivity;
import com.taltedex.pushbook.ui.mine.activity.ReportActivity;
import com.taltedex.pushbook.ui.mine.activity.ScanLoginActivity;
import com.taltedex.pushbook.ui.mine.activity.ScanLoginWebActivity;
import com.taltedex.pushbook.ui.mine.activity.SignIndexActivity;
import com.taltedex.pushbook.ui.mine.activity.SubscribeSetActivity;
import com.taltedex.pushbook.ui.mine.activity.SystemMessageActivity;
import com.taltedex.pushbook.ui.mine.activity.ToPushBookActivity;
import com.taltedex.pushbook.ui.mine.activity.UserInfoIndexActivity;
import com.taltedex.pushbook.ui.stackroom.activity.AuthorActivity;
import com.taltedex.pushbook.ui.stackroom.activity.LabelWallActivity;
import com.taltedex.pushbook.ui.stackroom.activity.SearchIndexActivity;
import com.taltedex.pushbook.ui.stackroom.activity.SearchTagActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the routes of the "activity" group, each with its injectable parameters and their type codes. */
public class ARouter$$Group$$activity implements IRouteGroup {
  /**
   * Writes one entry per route into the caller's map and reads nothing from it, so a second call
   * just puts fresh RouteMeta objects under the same keys. On each line the map key and the path
   * argument are the same string, so a lookup key never disagrees with the meta's own path.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This entry shows the shape all the others follow. The arguments are RouteType.ACTIVITY, the
    // destination class, the path again, the group "activity", and null for a screen with no
    // declared parameters. The last two are -1 and -2147483648 (Integer.MIN_VALUE), which appear
    // unchanged on every entry here and fill RouteMeta.build's priority and extra arguments.
    atlas.put("/activity/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/activity/about", "activity", null, -1, -2147483648));
    // Entries run in ascending order of path. Lookups go by key, so the order does not matter to
    // the router, but it keeps a repeated path easy to spot, since a second put with the same key
    // would silently replace the first.
    atlas.put("/activity/ad_list", RouteMeta.build(RouteType.ACTIVITY, AdListActivity.class, "/activity/ad_list", "activity", null, -1, -2147483648));
    atlas.put("/activity/add_book", RouteMeta.build(RouteType.ACTIVITY, AddBookActivity.class, "/activity/add_book", "activity", null, -1, -2147483648));
    // In this first parameterised route, the map literal uses double-brace initialisation: an
    // anonymous HashMap subclass whose instance initializer calls put. It records that
    // "mBookListId" travels with code 3, the same code the name has at book_list_details,
    // book_list_sort, my_fragment_manager and special_details.
    atlas.put("/activity/add_book_collection", RouteMeta.build(RouteType.ACTIVITY, AddBookCollectionListActivity.class, "/activity/add_book_collection", "activity", new HashMap<String, Integer>() {{put("mBookListId", 3); }}, -1, -2147483648));
    // Three parameters take three different codes here: mId 3, mTitle 8 and mScrollToComment 0.
    // These names keep the same codes wherever they recur; for example, mScrollToComment is 0 at
    // book_list_details, column_article_details, comment_list, forum_details and special_details.
    atlas.put("/activity/article_details", RouteMeta.build(RouteType.ACTIVITY, ArticleDetailsActivity.class, "/activity/article_details", "activity", new HashMap<String, Integer>() {{put("mId", 3); put("mTitle", 8); put("mScrollToComment", 0); }}, -1, -2147483648));
    // Routes without parameters pass null rather than an empty map, so anything reading this
    // meta's parameter map receives null for them.
    atlas.put("/activity/at_user_list", RouteMeta.build(RouteType.ACTIVITY, ATUserLisActivity.class, "/activity/at_user_list", "activity", null, -1, -2147483648));
    atlas.put("/activity/author_info", RouteMeta.build(RouteType.ACTIVITY, AuthorActivity.class, "/activity/author_info", "activity", new HashMap<String, Integer>() {{put("mAuthorId", 3); }}, -1, -2147483648));
    // binding_phone and on_key_login declare identical parameter maps, mSocialType and
    // mAccessToken, both with code 8. Extras built for one route therefore match the declarations
    // of the other.
    atlas.put("/activity/binding_phone", RouteMeta.build(RouteType.ACTIVITY, BindingPhoneActivity.class, "/activity/binding_phone", "activity", new HashMap<String, Integer>() {{put("mSocialType", 8); put("mAccessToken", 8); }}, -1, -2147483648));
    atlas.put("/activity/book_list_details", RouteMeta.build(RouteType.ACTIVITY, BookListDetailsActivity.class, "/activity/book_list_details", "activity", new HashMap<String, Integer>() {{put("mBookListId", 3); put("mScrollToComment", 0); put("mIsEdit", 0); }}, -1, -2147483648));
    atlas.put("/activity/book_list_index", RouteMeta.build(RouteType.ACTIVITY, BookListIndexActivity.class, "/activity/book_list_index", "activity", null, -1, -2147483648));
    atlas.put("/activity/book_list_sort", RouteMeta.build(RouteType.ACTIVITY, BookListSortActivity.class, "/activity/book_list_sort", "activity", new HashMap<String, Integer>() {{put("mBookListId", 3); }}, -1, -2147483648));
    // mBegin is declared with code 0 here and again at book_preference_second, where it is joined
    // by mType.
    atlas.put("/activity/book_preference_first", RouteMeta.build(RouteType.ACTIVITY, BookPreferenceFirstActivity.class, "/activity/book_preference_first", "activity", new HashMap<String, Integer>() {{put("mBegin", 0); }}, -1, -2147483648));
    // mType has code 3 here but code 8 at column_gift_list, comment_reply_list,
    // common_message_index, favorite_fragment, favorite_sort, my_fragment_manager and
    // subscribe_set. A code belongs to the route, not to the name, so check the entry being
    // targeted instead of reusing one mType setter for all of them.
    atlas.put("/activity/book_preference_second", RouteMeta.build(RouteType.ACTIVITY, BookPreferenceSecondActivity.class, "/activity/book_preference_second", "activity", new HashMap<String, Integer>() {{put("mBegin", 0); put("mType", 3); }}, -1, -2147483648));
    atlas.put("/activity/browse_index", RouteMeta.build(RouteType.ACTIVITY, BrowseIndexActivity.class, "/activity/browse_index", "activity", null, -1, -2147483648));
    // chapter_mark_index and read both take mBookId and mChapterId with code 3. This route adds
    // mIndex (also code 3), while read adds mSegmentId, so the two maps overlap in two of their
    // three keys.
    atlas.put("/activity/chapter_mark_index", RouteMeta.build(RouteType.ACTIVITY, ChapterMarkIndexActivity.class, "/activity/chapter_mark_index", "activity", new HashMap<String, Integer>() {{put("mBookId", 3); put("mIndex", 3); put("mChapterId", 3); }}, -1, -2147483648));
    // Code 11 appears in this table on only five names: mClassInfo here, mColumnArticleBean,
    // mBookBean, arg1 and mUserBean. mColumnId alongside it uses the common id code 3.
    atlas.put("/activity/column_add_class", RouteMeta.build(RouteType.ACTIVITY, ColumnAddClassActivity.class, "/activity/column_add_class", "activity", new HashMap<String, Integer>() {{put("mClassInfo", 11); put("mColumnId", 3); }}, -1, -2147483648));
    // mTag is declared with code 8 here and in the same form at label_wall, search_tag and
    // push_column.
    atlas.put("/activity/column_add_tag", RouteMeta.build(RouteType.ACTIVITY, ColumnAddTagActivity.class, "/activity/column_add_tag", "activity", new HashMap<String, Integer>() {{put("mTag", 8); }}, -1, -2147483648));
    atlas.put("/activity/column_article_details", RouteMeta.build(RouteType.ACTIVITY, ColumnArticleDetailsActivity.class, "/activity/column_article_details", "activity", new HashMap<String, Integer>() {{put("mArticleId", 3); put("mColumnArticleBean", 11); put("mScrollToComment", 0); }}, -1, -2147483648));
    atlas.put("/activity/column_author_index", RouteMeta.build(RouteType.ACTIVITY, ColumnAuthorIndexActivity.class, "/activity/column_author_index", "activity", null, -1, -2147483648));
    // column_class_list, column_index and column_info key the id as "columnId", while
    // column_fans_list, column_add_class, column_user and push_column use "mColumnId". Both
    // spellings carry code 3, but they are different keys, so a caller must use the spelling of
    // the route it targets.
    atlas.put("/activity/column_class_list", RouteMeta.build(RouteType.ACTIVITY, ColumnClassListActivity.class, "/activity/column_class_list", "activity", new HashMap<String, Integer>() {{put("columnId", 3); put("mIsSelecte", 0); }}, -1, -2147483648));
    atlas.put("/activity/column_data", RouteMeta.build(RouteType.ACTIVITY, ColumnDataActivity.class, "/activity/column_data", "activity", null, -1, -2147483648));
    atlas.put("/activity/column_fans_list", RouteMeta.build(RouteType.ACTIVITY, ColumnFansIndexActivity.class, "/activity/column_fans_list", "activity", new HashMap<String, Integer>() {{put("mColumnId", 3); }}, -1, -2147483648));
    atlas.put("/activity/column_gift_list", RouteMeta.build(RouteType.ACTIVITY, ColumnGiftListActivity.class, "/activity/column_gift_list", "activity", new HashMap<String, Integer>() {{put("mType", 8); }}, -1, -2147483648));
    // column_home and forum_index each declare a single parameter, "mMessageCountString", with
    // code 8.
    atlas.put("/activity/column_home", RouteMeta.build(RouteType.ACTIVITY, ColumnHomeActivity.class, "/activity/column_home", "activity", new HashMap<String, Integer>() {{put("mMessageCountString", 8); }}, -1, -2147483648));
    // Path names and class names do not follow a single rule. Examples include
    // column_image_gallery → ImageGalleryActivity, column_user → ColumnDetailsActivity,
    // column_write_index → ColumnArticleIndexActivity, edit_info → EditAvatarAndFrameActivity and
    // top → HotBookActivity. To find which screen a path opens, look it up here rather than
    // inferring it from the path.
    atlas.put("/activity/column_image_gallery", RouteMeta.build(RouteType.ACTIVITY, ImageGalleryActivity.class, "/activity/column_image_gallery", "activity", new HashMap<String, Integer>() {{put("mStatus", 3); put("mImageCount", 3); }}, -1, -2147483648));
    atlas.put("/activity/column_income", RouteMeta.build(RouteType.ACTIVITY, ColumnIncomeActivity.class, "/activity/column_income", "activity", null, -1, -2147483648));
    atlas.put("/activity/column_index", RouteMeta.build(RouteType.ACTIVITY, ColumnIndexActivity.class, "/activity/column_index", "activity", new HashMap<String, Integer>() {{put("columnId", 3); }}, -1, -2147483648));
    atlas.put("/activity/column_info", RouteMeta.build(RouteType.ACTIVITY, ColumnInfoActivity.class, "/activity/column_info", "activity", new HashMap<String, Integer>() {{put("columnId", 3); }}, -1, -2147483648));
    atlas.put("/activity/column_like_list", RouteMeta.build(RouteType.ACTIVITY, ColumnLikeListActivity.class, "/activity/column_like_list", "activity", null, -1, -2147483648));
    atlas.put("/activity/column_mute_list", RouteMeta.build(RouteType.ACTIVITY, ColumnMuteListActivity.class, "/activity/column_mute_list", "activity", null, -1, -2147483648));
    atlas.put("/activity/column_post", RouteMeta.build(RouteType.ACTIVITY, ColumnPostListActivity.class, "/activity/column_post", "activity", new HashMap<String, Integer>() {{put("mArticleId", 3); put("mPostId", 3); put("mTitle", 8); }}, -1, -2147483648));
    atlas.put("/activity/column_price", RouteMeta.build(RouteType.ACTIVITY, ColumnPriceActivity.class, "/activity/column_price", "activity", new HashMap<String, Integer>() {{put("mColumnContent", 8); }}, -1, -2147483648));
    atlas.put("/activity/column_process", RouteMeta.build(RouteType.ACTIVITY, ProcessActivity.class, "/activity/column_process", "activity", null, -1, -2147483648));
    // mIndex is declared with code 3 here, at chapter_mark_index and at my_fans.
    atlas.put("/activity/column_rank_index", RouteMeta.build(RouteType.ACTIVITY, ColumnRankIndexActivity.class, "/activity/column_rank_index", "activity", new HashMap<String, Integer>() {{put("mIndex", 3); }}, -1, -2147483648));
    atlas.put("/activity/column_real_name", RouteMeta.build(RouteType.ACTIVITY, RealNameActivity.class, "/activity/column_real_name", "activity", null, -1, -2147483648));
    // isRecommend has no m prefix, unlike most names in this table; the key must be spelled
    // exactly as declared, with code 0.
    atlas.put("/activity/column_recommend_list", RouteMeta.build(RouteType.ACTIVITY, ColumnRecommendListActivity.class, "/activity/column_recommend_list", "activity", new HashMap<String, Integer>() {{put("isRecommend", 0); }}, -1, -2147483648));
    // mRelationListJson uses code 8 here, at favorite_fragment and at push_column. On this route
    // it comes with isCollection, which has code 0.
    atlas.put("/activity/column_relation_index", RouteMeta.build(RouteType.ACTIVITY, ColumnRelationIndexActivity.class, "/activity/column_relation_index", "activity", new HashMap<String, Integer>() {{put("mRelationListJson", 8); put("isCollection", 0); }}, -1, -2147483648));
    atlas.put("/activity/column_section_post", RouteMeta.build(RouteType.ACTIVITY, ColumnSectionPostListActivity.class, "/activity/column_section_post", "activity", null, -1, -2147483648));
    atlas.put("/activity/column_sell", RouteMeta.build(RouteType.ACTIVITY, ColumnSellActivity.class, "/activity/column_sell", "activity", null, -1, -2147483648));
    atlas.put("/activity/column_sign", RouteMeta.build(RouteType.ACTIVITY, ColumnSignActivity.class, "/activity/column_sign", "activity", null, -1, -2147483648));
    atlas.put("/activity/column_speak_setting", RouteMeta.build(RouteType.ACTIVITY, ColumSpeakSettingActivity.class, "/activity/column_speak_setting", "activity", null, -1, -2147483648));
    atlas.put("/activity/column_statistics_index", RouteMeta.build(RouteType.ACTIVITY, ColumnStatisticsIndexActivity.class, "/activity/column_statistics_index", "activity", null, -1, -2147483648));
    // column_user declares both mColumnId and mGroupId with code 3. push_column repeats the same
    // pair with the same codes among its ten parameters.
    atlas.put("/activity/column_user", RouteMeta.build(RouteType.ACTIVITY, ColumnDetailsActivity.class, "/activity/column_user", "activity", new HashMap<String, Integer>() {{put("mColumnId", 3); put("mGroupId", 3); }}, -1, -2147483648));
    atlas.put("/activity/column_write_calendar", RouteMeta.build(RouteType.ACTIVITY, WriteCalendarActivity.class, "/activity/column_write_calendar", "activity", null, -1, -2147483648));
    atlas.put("/activity/column_write_index", RouteMeta.build(RouteType.ACTIVITY, ColumnArticleIndexActivity.class, "/activity/column_write_index", "activity", new HashMap<String, Integer>() {{put("mTitle", 8); }}, -1, -2147483648));
    // comment_list takes the same two keys with the same codes as forum_details (mId 3,
    // mScrollToComment 0).
    atlas.put("/activity/comment_list", RouteMeta.build(RouteType.ACTIVITY, NewCommentListActivity.class, "/activity/comment_list", "activity", new HashMap<String, Integer>() {{put("mId", 3); put("mScrollToComment", 0); }}, -1, -2147483648));
    // comment_reply_list declares five parameters: mPostId, mReturnId and mReplyNumber with code
    // 3, mShowBookHeader with 0, and mType with 8. Only push_column declares more.
    atlas.put("/activity/comment_reply_list", RouteMeta.build(RouteType.ACTIVITY, CommentReplyListActivity.class, "/activity/comment_reply_list", "activity", new HashMap<String, Integer>() {{put("mPostId", 3); put("mShowBookHeader", 0); put("mReturnId", 3); put("mReplyNumber", 3); put("mType", 8); }}, -1, -2147483648));
    atlas.put("/activity/common_message_index", RouteMeta.build(RouteType.ACTIVITY, CommonMessageIndexActivity.class, "/activity/common_message_index", "activity", new HashMap<String, Integer>() {{put("mType", 8); }}, -1, -2147483648));
    // Keys are compared as exact strings, so this route answers only to "creat_book_list" as
    // written; "create_book_list" is not a key in this table. The same applies to "on_key_login"
    // and "list_user_meda".
    atlas.put("/activity/creat_book_list", RouteMeta.build(RouteType.ACTIVITY, CreateBookListActivity.class, "/activity/creat_book_list", "activity", null, -1, -2147483648));
    // mIsCanCreat is the only parameter of create_column and uses code 0.
    atlas.put("/activity/create_column", RouteMeta.build(RouteType.ACTIVITY, CreateColumnActivity.class, "/activity/create_column", "activity", new HashMap<String, Integer>() {{put("mIsCanCreat", 0); }}, -1, -2147483648));
    atlas.put("/activity/create_column_info", RouteMeta.build(RouteType.ACTIVITY, CreateColumnInfoActivity.class, "/activity/create_column_info", "activity", null, -1, -2147483648));
    atlas.put("/activity/create_column_success", RouteMeta.build(RouteType.ACTIVITY, CreateColumnSuccessActivity.class, "/activity/create_column_success", "activity", null, -1, -2147483648));
    // isColumnWriter has code 0. feed_back_list, reply_feedback_list and system_message instead
    // declare mIsColumn, also with code 0, so these are two distinct keys.
    atlas.put("/activity/create_feedback", RouteMeta.build(RouteType.ACTIVITY, CreateFeedbackActivity.class, "/activity/create_feedback", "activity", new HashMap<String, Integer>() {{put("isColumnWriter", 0); }}, -1, -2147483648));
    atlas.put("/activity/customize_sub", RouteMeta.build(RouteType.ACTIVITY, CustomizeSubActivity.class, "/activity/customize_sub", "activity", new HashMap<String, Integer>() {{put("mBookId", 3); }}, -1, -2147483648));
    // mTagList is the only name in this table with code 9. This single map mixes three codes:
    // mScoreId 3, mBookBean 11 and mTagList 9.
    atlas.put("/activity/edit_book_score", RouteMeta.build(RouteType.ACTIVITY, EditBookScoreActivity.class, "/activity/edit_book_score", "activity", new HashMap<String, Integer>() {{put("mScoreId", 3); put("mBookBean", 11); put("mTagList", 9); }}, -1, -2147483648));
    // arg1 is the sole parameter of edit_info and uses code 11.
    atlas.put("/activity/edit_info", RouteMeta.build(RouteType.ACTIVITY, EditAvatarAndFrameActivity.class, "/activity/edit_info", "activity", new HashMap<String, Integer>() {{put("arg1", 11); }}, -1, -2147483648));
    // favorite_fragment declares five parameters: mIsAddRelation 0, mFavoriteId 3, and
    // mRelationListJson, mTitle and mType with 8. favorite_index shares mFavoriteId and mTitle
    // with the same codes.
    atlas.put("/activity/favorite_fragment", RouteMeta.build(RouteType.ACTIVITY, FavoriteFragmentActivity.class, "/activity/favorite_fragment", "activity", new HashMap<String, Integer>() {{put("mIsAddRelation", 0); put("mFavoriteId", 3); put("mRelationListJson", 8); put("mTitle", 8); put("mType", 8); }}, -1, -2147483648));
    atlas.put("/activity/favorite_index", RouteMeta.build(RouteType.ACTIVITY, FavoriteIndexActivity.class, "/activity/favorite_index", "activity", new HashMap<String, Integer>() {{put("mFavoriteId", 3); put("mTitle", 8); }}, -1, -2147483648));
    atlas.put("/activity/favorite_sort", RouteMeta.build(RouteType.ACTIVITY, FavoriteSortActivity.class, "/activity/favorite_sort", "activity", new HashMap<String, Integer>() {{put("mType", 8); }}, -1, -2147483648));
    // mIsColumn is the only parameter here, with code 0; reply_feedback_list pairs it with
    // mFeedbackId, which has code 3.
    atlas.put("/activity/feed_back_list", RouteMeta.build(RouteType.ACTIVITY, FeedbackListActivity.class, "/activity/feed_back_list", "activity", new HashMap<String, Integer>() {{put("mIsColumn", 0); }}, -1, -2147483648));
    atlas.put("/activity/forget_password", RouteMeta.build(RouteType.ACTIVITY, ForgetPassWordActivity.class, "/activity/forget_password", "activity", null, -1, -2147483648));
    atlas.put("/activity/forum_details", RouteMeta.build(RouteType.ACTIVITY, ForumDetailsActivity.class, "/activity/forum_details", "activity", new HashMap<String, Integer>() {{put("mId", 3); put("mScrollToComment", 0); }}, -1, -2147483648));
    atlas.put("/activity/forum_index", RouteMeta.build(RouteType.ACTIVITY, ForumIndexActivity.class, "/activity/forum_index", "activity", new HashMap<String, Integer>() {{put("mMessageCountString", 8); }}, -1, -2147483648));
    // forum_push declares mThreadId with code 3 and three text-like names, mContent, mTitle and
    // mCategoryName, all with code 8.
    atlas.put("/activity/forum_push", RouteMeta.build(RouteType.ACTIVITY, PushThreadActivity.class, "/activity/forum_push", "activity", new HashMap<String, Integer>() {{put("mThreadId", 3); put("mContent", 8); put("mTitle", 8); put("mCategoryName", 8); }}, -1, -2147483648));
    atlas.put("/activity/guide", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/activity/guide", "activity", null, -1, -2147483648));
    atlas.put("/activity/help", RouteMeta.build(RouteType.ACTIVITY, HelpActivity.class, "/activity/help", "activity", null, -1, -2147483648));
    atlas.put("/activity/label_wall", RouteMeta.build(RouteType.ACTIVITY, LabelWallActivity.class, "/activity/label_wall", "activity", new HashMap<String, Integer>() {{put("mTag", 8); }}, -1, -2147483648));
    atlas.put("/activity/level", RouteMeta.build(RouteType.ACTIVITY, LevelActivity.class, "/activity/level", "activity", null, -1, -2147483648));
    atlas.put("/activity/list_lottery_log", RouteMeta.build(RouteType.ACTIVITY, ListLotteryLogActivity.class, "/activity/list_lottery_log", "activity", null, -1, -2147483648));
    // list_user_meda takes mUserId with code 3, the same name and code as user_info, plus
    // mShowTitle with code 0.
    atlas.put("/activity/list_user_meda", RouteMeta.build(RouteType.ACTIVITY, ListUserMedalActivity.class, "/activity/list_user_meda", "activity", new HashMap<String, Integer>() {{put("mUserId", 3); put("mShowTitle", 0); }}, -1, -2147483648));
    atlas.put("/activity/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/activity/login", "activity", null, -1, -2147483648));
    // main declares one parameter, mPosition, with code 3, while splash and guide declare none.
    atlas.put("/activity/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/activity/main", "activity", new HashMap<String, Integer>() {{put("mPosition", 3); }}, -1, -2147483648));
    atlas.put("/activity/message_index", RouteMeta.build(RouteType.ACTIVITY, MessageIndexActivity.class, "/activity/message_index", "activity", null, -1, -2147483648));
    // mGold has code 8, the same code used here by mTitle and mUrl, not code 3 like the ids in
    // this table. It must therefore be supplied in the form that code 8 denotes.
    atlas.put("/activity/my_account", RouteMeta.build(RouteType.ACTIVITY, MyAccountActivity.class, "/activity/my_account", "activity", new HashMap<String, Integer>() {{put("mGold", 8); }}, -1, -2147483648));
    atlas.put("/activity/my_comment_home", RouteMeta.build(RouteType.ACTIVITY, MyCommentHomeActivity.class, "/activity/my_comment_home", "activity", null, -1, -2147483648));
    atlas.put("/activity/my_fans", RouteMeta.build(RouteType.ACTIVITY, MyFansActivity.class, "/activity/my_fans", "activity", new HashMap<String, Integer>() {{put("mIndex", 3); }}, -1, -2147483648));
    // my_fragment_manager declares mBookListId with code 3 and both mBookListTitle and mType with
    // code 8.
    atlas.put("/activity/my_fragment_manager", RouteMeta.build(RouteType.ACTIVITY, MyFragmentManagerActivity.class, "/activity/my_fragment_manager", "activity", new HashMap<String, Integer>() {{put("mBookListTitle", 8); put("mBookListId", 3); put("mType", 8); }}, -1, -2147483648));
    atlas.put("/activity/my_info", RouteMeta.build(RouteType.ACTIVITY, MyInfoActivity.class, "/activity/my_info", "activity", null, -1, -2147483648));
    atlas.put("/activity/my_novel_comment_list", RouteMeta.build(RouteType.ACTIVITY, NovelCommentActivity.class, "/activity/my_novel_comment_list", "activity", null, -1, -2147483648));
    atlas.put("/activity/my_post", RouteMeta.build(RouteType.ACTIVITY, MyPostIndexActivity.class, "/activity/my_post", "activity", null, -1, -2147483648));
    atlas.put("/activity/my_setting", RouteMeta.build(RouteType.ACTIVITY, MySettingActivity.class, "/activity/my_setting", "activity", null, -1, -2147483648));
    atlas.put("/activity/novel_comment_index", RouteMeta.build(RouteType.ACTIVITY, NovelCommentIndexActivity.class, "/activity/novel_comment_index", "activity", new HashMap<String, Integer>() {{put("mNovelId", 3); }}, -1, -2147483648));
    // novel_details keys the id as "bookId", while chapter_mark_index, customize_sub, novel_fans,
    // read and shelf_recommend use "mBookId". For example, a caller holding a book id puts it
    // under "bookId" to open novel_details but under "mBookId" to open read; both use code 3.
    atlas.put("/activity/novel_details", RouteMeta.build(RouteType.ACTIVITY, NovelDetailsActivity.class, "/activity/novel_details", "activity", new HashMap<String, Integer>() {{put("bookId", 3); }}, -1, -2147483648));
    atlas.put("/activity/novel_fans", RouteMeta.build(RouteType.ACTIVITY, NovelFansActivity.class, "/activity/novel_fans", "activity", new HashMap<String, Integer>() {{put("mBookId", 3); }}, -1, -2147483648));
    // on_key_login declares the same two names and codes as binding_phone.
    atlas.put("/activity/on_key_login", RouteMeta.build(RouteType.ACTIVITY, OneKeyLoginActivity.class, "/activity/on_key_login", "activity", new HashMap<String, Integer>() {{put("mSocialType", 8); put("mAccessToken", 8); }}, -1, -2147483648));
    // push_column declares ten parameters, the most of any route here. mArticleId, mSource,
    // mGroupId and mColumnId have code 3; mCoverUrl, mContent, mPublishTime, mRelationListJson,
    // mTitle and mTag have code 8.
    atlas.put("/activity/push_column", RouteMeta.build(RouteType.ACTIVITY, PushColumnActivity.class, "/activity/push_column", "activity", new HashMap<String, Integer>() {{put("mCoverUrl", 8); put("mContent", 8); put("mArticleId", 3); put("mSource", 3); put("mPublishTime", 8); put("mRelationListJson", 8); put("mTitle", 8); put("mGroupId", 3); put("mColumnId", 3); put("mTag", 8); }}, -1, -2147483648));
    // read declares three parameters, mSegmentId, mBookId and mChapterId, all with code 3.
    atlas.put("/activity/read", RouteMeta.build(RouteType.ACTIVITY, ReadActivity.class, "/activity/read", "activity", new HashMap<String, Integer>() {{put("mSegmentId", 3); put("mBookId", 3); put("mChapterId", 3); }}, -1, -2147483648));
    atlas.put("/activity/read_setting", RouteMeta.build(RouteType.ACTIVITY, ReadSettingActivity.class, "/activity/read_setting", "activity", null, -1, -2147483648));
    atlas.put("/activity/recharge", RouteMeta.build(RouteType.ACTIVITY, RechargeActivity.class, "/activity/recharge", "activity", null, -1, -2147483648));
    atlas.put("/activity/record_list", RouteMeta.build(RouteType.ACTIVITY, RecordListActivity.class, "/activity/record_list", "activity", new HashMap<String, Integer>() {{put("mRecordType", 8); }}, -1, -2147483648));
    atlas.put("/activity/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/activity/register", "activity", null, -1, -2147483648));
    // reply_feedback_list reuses mIsColumn with code 0 and adds mFeedbackId with code 3.
    atlas.put("/activity/reply_feedback_list", RouteMeta.build(RouteType.ACTIVITY, ReplyFeedbackListActivity.class, "/activity/reply_feedback_list", "activity", new HashMap<String, Integer>() {{put("mIsColumn", 0); put("mFeedbackId", 3); }}, -1, -2147483648));
    // report declares four parameters. objId (code 3) and objType (code 8) have no m prefix, while
    // mBookName has code 8 and mUserBean has code 11.
    atlas.put("/activity/report", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/activity/report", "activity", new HashMap<String, Integer>() {{put("mBookName", 8); put("objId", 3); put("mUserBean", 11); put("objType", 8); }}, -1, -2147483648));
    // mUUID is the only parameter of scan_login and uses code 8. scan_login_web, on the next
    // entry, declares none.
    atlas.put("/activity/scan_login", RouteMeta.build(RouteType.ACTIVITY, ScanLoginActivity.class, "/activity/scan_login", "activity", new HashMap<String, Integer>() {{put("mUUID", 8); }}, -1, -2147483648));
    atlas.put("/activity/scan_login_web", RouteMeta.build(RouteType.ACTIVITY, ScanLoginWebActivity.class, "/activity/scan_login_web", "activity", null, -1, -2147483648));
    // mSearchString, with code 8, is the only parameter of search_index.
    atlas.put("/activity/search_index", RouteMeta.build(RouteType.ACTIVITY, SearchIndexActivity.class, "/activity/search_index", "activity", new HashMap<String, Integer>() {{put("mSearchString", 8); }}, -1, -2147483648));
    atlas.put("/activity/search_tag", RouteMeta.build(RouteType.ACTIVITY, SearchTagActivity.class, "/activity/search_tag", "activity", new HashMap<String, Integer>() {{put("mTag", 8); }}, -1, -2147483648));
    // shelf_group keys its group id as "groupId", whereas column_user and push_column use
    // "mGroupId". It shares mIsEdit (code 0) with book_list_details and mTitle (code 8) with
    // several other routes.
    atlas.put("/activity/shelf_group", RouteMeta.build(RouteType.ACTIVITY, ShelfGroupActivity.class, "/activity/shelf_group", "activity", new HashMap<String, Integer>() {{put("groupId", 3); put("mTitle", 8); put("mIsEdit", 0); }}, -1, -2147483648));
    atlas.put("/activity/shelf_recommend", RouteMeta.build(RouteType.ACTIVITY, BookShelfRecommendListActivity.class, "/activity/shelf_recommend", "activity", new HashMap<String, Integer>() {{put("mBookId", 3); }}, -1, -2147483648));
    atlas.put("/activity/sign_index", RouteMeta.build(RouteType.ACTIVITY, SignIndexActivity.class, "/activity/sign_index", "activity", null, -1, -2147483648));
    // special_details declares the same two names and codes as book_list_details minus mIsEdit:
    // mBookListId 3 and mScrollToComment 0.
    atlas.put("/activity/special_details", RouteMeta.build(RouteType.ACTIVITY, SpecialDetailsActivity.class, "/activity/special_details", "activity", new HashMap<String, Integer>() {{put("mBookListId", 3); put("mScrollToComment", 0); }}, -1, -2147483648));
    atlas.put("/activity/special_list", RouteMeta.build(RouteType.ACTIVITY, SpecialListActivity.class, "/activity/special_list", "activity", null, -1, -2147483648));
    atlas.put("/activity/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/activity/splash", "activity", null, -1, -2147483648));
    // subscribe_set declares mType with code 8; it does not use the code 3 form declared at
    // book_preference_second.
    atlas.put("/activity/subscribe_set", RouteMeta.build(RouteType.ACTIVITY, SubscribeSetActivity.class, "/activity/subscribe_set", "activity", new HashMap<String, Integer>() {{put("mType", 8); }}, -1, -2147483648));
    // system_message declares mIsColumn with code 0 and mNewCount with code 3.
    atlas.put("/activity/system_message", RouteMeta.build(RouteType.ACTIVITY, SystemMessageActivity.class, "/activity/system_message", "activity", new HashMap<String, Integer>() {{put("mIsColumn", 0); put("mNewCount", 3); }}, -1, -2147483648));
    atlas.put("/activity/to_push_book", RouteMeta.build(RouteType.ACTIVITY, ToPushBookActivity.class, "/activity/to_push_book", "activity", null, -1, -2147483648));
    // The path "top" opens HotBookActivity, so neither the path nor the class name predicts the
    // other.
    atlas.put("/activity/top", RouteMeta.build(RouteType.ACTIVITY, HotBookActivity.class, "/activity/top", "activity", null, -1, -2147483648));
    atlas.put("/activity/user_info", RouteMeta.build(RouteType.ACTIVITY, UserInfoIndexActivity.class, "/activity/user_info", "activity", new HashMap<String, Integer>() {{put("mUserId", 3); }}, -1, -2147483648));
    // web_view declares one parameter, mUrl, with code 8.
    atlas.put("/activity/web_view", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/activity/web_view", "activity", new HashMap<String, Integer>() {{put("mUrl", 8); }}, -1, -2147483648));
    // write_column_article declares mArticleId with code 3, the same name and code as
    // column_article_details, column_post and push_column. An article id can therefore be passed
    // unchanged between these routes.
    atlas.put("/activity/write_column_article", RouteMeta.build(RouteType.ACTIVITY, WriteColumnArticleActivity.class, "/activity/write_column_article", "activity", new HashMap<String, Integer>() {{put("mArticleId", 3); }}, -1, -2147483648));
  }
}
