/*
 * Gathers the app's navigation route paths as string constants in one final class, so callers name
 * a target by field instead of repeating the literal. Each value is a slash-separated path whose
 * first segment groups it. Most paths are /activity/name or /fragment/name, while the shop entries
 * add a leading mall segment. The class holds no mutable state and needs no setup. Fields are read
 * statically, and the single INSTANCE only gives code an object to hold.
 */
package com.taltedex.pushbook.base;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: ARouterApi
 */
public final class ArouteApi {

    /**
     * Created eagerly when the class initializes, so it is never null. It carries no fields of its
     * own, so callers see the same constants whether they read them through INSTANCE or through
     * the class.
     */
    @NotNull
    public static final ArouteApi INSTANCE = new ArouteApi();

    /**
     * Private, so INSTANCE stays the only object; because the class is also final, no subclass can
     * create another.
     */
    private ArouteApi() {
    }

    @NotNull
    public static final String ACTIVITY_MAIN = "/activity/main";
    @NotNull
    public static final String FRAGMENT_SHELF = "/fragment/shelf ";
    /**
     * Follows the two-segment form: the leading slash, the activity group, then the screen name.
     * New non-shop paths should keep this shape so they group with their neighbours.
     */
    @NotNull
    public static final String ACTIVITY_SEARCH_INDEX = "/activity/search_index";
    /**
     * Only the /fragment/ prefix tells fragment routes from activity routes. FRAGMENT_TOP and
     * ACTIVITY_TOP, for example, share the name top and differ only in that first segment.
     */
    @NotNull
    public static final String FRAGMENT_BOOK_LIST = "/fragment/book_list";
    @NotNull
    public static final String FRAGMENT_COLUMN_LIST = "/fragment/column_list";
    @NotNull
    public static final String FRAGMENT_LOTTERY = "/fragment/lottery";
    @NotNull
    public static final String ACTIVITY_MY_INFO = "/activity/my_info";
    @NotNull
    public static final String ACTIVITY_MY_ACCOUNT = "/activity/my_account";
    @NotNull
    public static final String ACTIVITY_FAVORITE_INDEX = "/activity/favorite_index";
    @NotNull
    public static final String ACTIVITY_MESSAGE_INDEX = "/activity/message_index";
    @NotNull
    public static final String ACTIVITY_BROWSE_INDEX = "/activity/browse_index";
    @NotNull
    public static final String ACTIVITY_COLUMN_DATA = "/activity/column_data";
    @NotNull
    public static final String ACTIVITY_MY_POST = "/activity/my_post";
    @NotNull
    public static final String ACTIVITY_COLUMN_POST = "/activity/column_post";
    /**
     * Shares the final segment column_fans_list with FRAGMENT_COLUMN_FANS_LIST. Only the different
     * first segments keep the two routes apart, so changing either prefix to match the other would
     * make them the same string.
     */
    @NotNull
    public static final String ACTIVITY_COLUMN_AUTHOR_INDEX = "/activity/column_author_index";
    @NotNull
    public static final String ACTIVITY_COLUMN_FANS_LIST = "/activity/column_fans_list";

    @NotNull
    public static final String ACTIVITY_FORUM_INDEX = "/activity/forum_index" ;
    @NotNull
    public static final String ACTIVITY_COLUMN_GIFT_LIST = "/activity/column_gift_list" ;

    @NotNull
    public static final String ACTIVITY_PUSH_COLUMN = "/activity/push_column" ;
    @NotNull
    public static final String ACTIVITY_MY_FANS = "/activity/my_fans" ;
    @NotNull
    public static final String ACTIVITY_COMMON_MESSAGE_INDEX = "/activity/common_message_index" ;
    @NotNull
    public static final String ACTIVITY_ADD_BOOK = "/activity/add_book" ;
    @NotNull
    public static final String ACTIVITY_COLUMN_WRITE_INDEX = "/activity/column_write_index" ;
    @NotNull
    public static final String ACTIVITY_COLUMN_SELL = "/activity/column_sell" ;
    @NotNull
    public static final String ACTIVITY_COLUMN_SECTION_POST = "/activity/column_section_post" ;
    @NotNull
    public static final String ACTIVITY_COLUMN_USER = "/activity/column_user" ;
    @NotNull
    public static final String ACTIVITY_COLUMN_MUTE_LIST = "/activity/column_mute_list" ;
    @NotNull
    public static final String ACTIVITY_COLUMN_PROCESS = "/activity/column_process" ;
    @NotNull
    public static final String ACTIVITY_COLUMN_WRITE_CALENDAR = "/activity/column_write_calendar" ;
    @NotNull
    public static final String ACTIVITY_MY_NOVEL_COMMENT_LIST = "/activity/my_novel_comment_list" ;
    /**
     * The name mentions a fragment, but the value starts with /activity/, so it sits in the
     * activity group. Classify routes by their value, not by their field name.
     */
    @NotNull
    public static final String ACTIVITY_FAVORITE_FRAGMENT = "/activity/favorite_fragment" ;
    @NotNull
    public static final String ACTIVITY_FEED_BACK_LIST = "/activity/feed_back_list" ;
    @NotNull
    public static final String ACTIVITY_WEB_VIEW = "/activity/web_view" ;
    @NotNull
    public static final String ACTIVITY_BOOK_LIST_DETAILS = "/activity/book_list_details" ;
    @NotNull
    public static final String ACTIVITY_AUTHOR_INFO = "/activity/author_info" ;
    @NotNull
    public static final String ACTIVITY_SUBSCRIBE_SET = "/activity/subscribe_set" ;
    @NotNull
    public static final String ACTIVITY_FORUM_DETAILS = "/activity/forum_details" ;
    @NotNull
    public static final String ACTIVITY_BOOK_LIST_INDEX = "/activity/book_list_index" ;
    @NotNull
    public static final String ACTIVITY_CREATE_FEEDBACK = "/activity/create_feedback" ;
    @NotNull
    public static final String ACTIVITY_SYSTEM_MESSAGE = "/activity/system_message" ;
    @NotNull
    public static final String ACTIVITY_BOOK_LIST_SORT = "/activity/book_list_sort" ;
    @NotNull
    public static final String ACTIVITY_EDIT_BOOK_SCORE = "/activity/edit_book_score" ;
    @NotNull
    public static final String ACTIVITY_FORUM_PUSH = "/activity/forum_push" ;
    @NotNull
    public static final String ACTIVITY_COLUMN_INCOME = "/activity/column_income" ;
    @NotNull
    public static final String ACTIVITY_SCAN_LOGIN = "/activity/scan_login" ;
    @NotNull
    public static final String ACTIVITY_CREATE_BOOK_LIST = "/activity/creat_book_list" ;
    @NotNull
    public static final String ACTIVITY_READ = "/activity/read" ;
    @NotNull
    public static final String ACTIVITY_MY_COMMENT_HOME = "/activity/my_comment_home" ;
    @NotNull
    public static final String ACTIVITY_RECORD_LIST = "/activity/record_list" ;
    @NotNull
    public static final String ACTIVITY_COLUMN_INDEX = "/activity/column_index" ;
    @NotNull
    public static final String ACTIVITY_SPLASH = "/activity/splash" ;
    @NotNull
    public static final String ACTIVITY_LIST_USER_MEDA = "/activity/list_user_meda" ;
    @NotNull
    public static final String ACTIVITY_NOVEL_FANS = "/activity/novel_fans" ;
    @NotNull
    public static final String ACTIVITY_COLUMN_ARTICLE_DETAILS = "/activity/column_article_details" ;

    @NotNull
    public static final String ACTIVITY_ONKEY_LOGIN = "/activity/on_key_login" ;
    @NotNull
    public static final String ACTIVITY_SIGN_INDEX = "/activity/sign_index" ;
    @NotNull
    public static final String FRAGMENT_SIGN = "/fragment/sign" ;
    @NotNull
    public static final String FRAGMENT_SIGN_FORUM_LIST = "/fragment/sign_forum_list" ;

    @NotNull
    public static final String ACTIVITY_BINDING_PHONE = "/activity/binding_phone" ;
    @NotNull
    public static final String ACTIVITY_EDIT_INFO = "/activity/edit_info" ;
    @NotNull
    public static final String ACTIVITY_MY_SETTING = "/activity/my_setting" ;
    @NotNull
    public static final String ACTIVITY_TOP = "/activity/top" ;
    @NotNull
    public static final String FRAGMENT_TOP = "/fragment/top" ;
    @NotNull
    public static final String FRAGMENT_MESSAGE_COMMENT_LIST = "/fragment/message_comment_list" ;

    // 消息模块
    @NotNull
    public static final String FRAGMENT_MOMMENT_AT = "/fragment/momment_at";
    /**
     * The message module's fragments stay in the plain /fragment/ group. The module comment above
     * only aids reading and adds no path segment.
     */
    @NotNull
    public static final String FRAGMENT_MOMMENT_LIKE_LIST = "/fragment/momment_like_list";

    // 粉丝模块
    @NotNull
    public static final String FRAGMENT_FANS_ATTENTION = "/fragment/fans_attention";
    @NotNull
    public static final String FRAGMENT_BOOK_REVIEW = "/fragment/book_review";
    @NotNull
    public static final String FRAGMENT_BOOK_CHAPTER = "/fragment/book_chapter";
    @NotNull
    public static final String FRAGMENT_BOOK_MARK = "/fragment/book_mark";
    @NotNull
    public static final String ACTIVITY_TO_PUSH_BOOK = "/activity/to_push_book" ;
    @NotNull
    public static final String ACTIVITY_AD_LIST = "/activity/ad_list" ;

    @NotNull
    public static final String ACTIVITY_REPORT = "/activity/report" ;

    // 商城模块
    @NotNull
    public static final String MALL_ACTIVITY_PAY_SELECTED = "/mall/activity/pay_selected" ;
    /**
     * Shop routes use three segments, /mall/kind/name; here that is mall, activity and
     * refund_status. Because their first segment is mall rather than activity or fragment, all
     * shop entries form one group apart from the rest of the app. New shop screens should follow
     * the same form.
     */
    @NotNull
    public static final String MALL_ACTIVITY_REFUND_STATUS = "/mall/activity/refund_status" ;
    @NotNull
    public static final String MALL_ACTIVITY_ADD_ADDRESS = "/mall/activity/add_address" ;
    @NotNull
    public static final String MALL_ACTIVITY_EXPRESS = "/mall/activity/express" ;
    @NotNull
    public static final String MALL_ACTIVITY_AFTER_SALES = "/mall/activity/after_sales" ;
    @NotNull
    public static final String MALL_ACTIVITY_REFUND_LIST = "/mall/activity/refund_list" ;
    @NotNull
    public static final String MALL_ACTIVITY_REFUND = "/mall/activity/refund" ;
    @NotNull
    public static final String MALL_ACTIVITY_PRODUCT_DETAILS = "/mall/activity/product_details" ;
    @NotNull
    public static final String MALL_ACTIVITY_SHIP_LIST = "/mall/activity/ship_list" ;
    @NotNull
    public static final String MALL_ACTIVITY_PRODUCT_LIST = "/mall/activity/product_list" ;
    @NotNull
    public static final String MALL_ACTIVITY_MALL_MAIN = "/mall/activity/mall_main" ;
    @NotNull
    public static final String MALL_ACTIVITY_BUY_ORDER = "/mall/activity/buy_order" ;
    @NotNull
    public static final String MALL_ACTIVITY_ORDER_DETAILS = "/mall/activity/order_details" ;
    @NotNull
    public static final String MALL_ACTIVITY_SHOP_SEARCH = "/mall/activity/shop_search" ;
    @NotNull
    public static final String MALL_ACTIVITY_ADDRESS_LIST = "/mall/activity/address_list" ;
    @NotNull
    public static final String MALL_ACTIVITY_ORDER_INDEX = "/mall/activity/order_index" ;
    @NotNull
    public static final String MALL_ACTIVITY_CART_LIST = "/mall/activity/cart_list" ;

    /**
     * This is the only shop path whose middle segment is fragment. It still starts with mall, so
     * it groups with the shop screens rather than with the /fragment/ routes.
     */
    @NotNull
    public static final String MALL_FRAGMENT_ORDER_LIST = "/mall/fragment/order_list" ;

    @NotNull
    public static final String ACTIVITY_MY_FRAGMENT_MANAGER = "/activity/my_fragment_manager" ;
    @NotNull
    public static final String ACTIVITY_ARTICLE_DETAILS = "/activity/article_details" ;
    //拉黑用户
    @NotNull
    public static final String FRAGMENT_BLACK_LIST = "/fragment/black_list" ;
    @NotNull
    public static final String FRAGMENT_COLUMN_ARTICLE_LIST = "/fragment/column_article_list" ;

    @NotNull
    public static final String ACTIVITY_COLUMN_HOME = "/activity/column_home" ;
    @NotNull
    public static final String FRAGMENT_SPECIAL_LIST = "/fragment/special_list" ;
    @NotNull
    public static final String FRAGMENT_LABEL_WALL_COLUMN = "/fragment/label_wall_column" ;
    //标签墙
    @NotNull
    public static final String ACTIVITY_LABEL_WALL = "/activity/label_wall" ;
    @NotNull
    public static final String FRAGMENT_COLUMN_SEARCH_NOVEL_LIST = "/fragment/column_search_novel_list" ;
    //搜书
    @NotNull
    public static final String FRAGMENT_SEARCH_NOVEL_LIST = "/fragment/search_novel_list" ;
    @NotNull
    public static final String FRAGMENT_NOVEL_LIST = "/fragment/novel_list" ;
    /**
     * This string is separate from FRAGMENT_LABEL_WALL_COLUMN even though one name begins the
     * other. They are different strings, and the shared start ties them together no more than any
     * other pair.
     */
    @NotNull
    public static final String FRAGMENT_LABEL_WALL = "/fragment/label_wall" ;
    @NotNull
    public static final String ACTIVITY_SPECIAL_DETAILS = "/activity/special_details" ;
    //小说详情
    @NotNull
    public static final String ACTIVITY_NOVEL_DETAILS = "/activity/novel_details" ;
    //小说评论
    @NotNull
    public static final String ACTIVITY_NOVEL_COMMENT_INDEX = "/activity/novel_comment_index" ;
    @NotNull
    public static final String ACTIVITY_COLUMN_RELATION_INDEX = "/activity/column_relation_index" ;
    @NotNull
    public static final String FRAGMENT_COLUMN_RELATION_LIST = "/fragment/column_relation_list" ;
    @NotNull
    public static final String FRAGMENT_COLUMN_BOOK_LIST = "/fragment/column_book_list" ;

    /**
     * The path, not the field name, decides the target. This one ends in column_sign, so it
     * differs from ACTIVITY_SIGN_INDEX and FRAGMENT_SIGN above.
     */
    @NotNull
    public static final String ACTIVITY_SIGN = "/activity/column_sign" ;
    @NotNull
    public static final String ACTIVITY_COLLECTION_INDEX = "/fragment/collection_index " ;
    @NotNull
    public static final String FRAGMENT_COLLECTION_HOME = "/fragment/collection_home" ;
    @NotNull
    public static final String FRAGMENT_COLLECTION_LIST = "/fragment/collection_list" ;
    @NotNull
    public static final String FRAGMENT_COLUMN_FANS_LIST = "/fragment/column_fans_list" ;
    @NotNull
    public static final String ACTIVITY_COLUMN_STATISTICS_INDEX = "/activity/column_statistics_index" ;
    @NotNull
    public static final String FRAGMENT_COLUMN_STATISTICS_LIST = "/fragment/column_statistics_list" ;
    @NotNull
    public static final String ACTIVITY_ADD_BOOK_COLLECTION = "/activity/add_book_collection" ;

    @NotNull
    public static final String ACTIVITY_CREATE_COLUMN = "/activity/create_column" ;
    @NotNull
    public static final String ACTIVITY_CREATE_COLUMN_INFO = "/activity/create_column_info" ;
    @NotNull
    public static final String ACTIVITY_CREATE_COLUMN_SUCCESS = "/activity/create_column_success" ;
    @NotNull
    public static final String ACTIVITY_COLUMN_SPEAK_SETTING = "/activity/column_speak_setting" ;

    //-----------------------充值----------------------
    @NotNull
    public static final String ACTIVITY_RECHARGE = "/activity/recharge" ;
    //-----------------------书架----------------------
    @NotNull
    public static final String ACTIVITY_SHELF_RECOMMEND = "/activity/shelf_recommend" ;
    @NotNull
    public static final String ACTIVITY_SHELF_GROUP = "/activity/shelf_group" ;

    @NotNull
    public static final String ACTIVITY_COMMENT_LIST = "/activity/comment_list" ;
    @NotNull
    public static final String ACTIVITY_COMMENT_REPLY_LIST = "/activity/comment_reply_list" ;
    @NotNull
    public static final String ACTIVITY_FORUM_TAG_LIST = "/fragment/forum_tag_list" ;
    @NotNull
    public static final String ACTIVITY_SEARCH_TAG = "/activity/search_tag" ;
    @NotNull
    public static final String ACTIVITY_AT_USER_LIST = "/activity/at_user_list" ;

    //-----------------------登录注册----------------------
    @NotNull
    public static final String ACTIVITY_REGISTER = "/activity/register";
    /**
     * Login, register and forgot-password all stay in the activity group rather than getting a
     * leading group of their own, unlike the shop entries.
     */
    @NotNull
    public static final String ACTIVITY_LOGIN = "/activity/login" ;
    @NotNull
    public static final String ACTIVITY_FORGET_PASSWORD = "/activity/forget_password" ;
    //关于我们
    @NotNull
    public static final String ACTIVITY_ABOUT = "/activity/about" ;
    @NotNull
    public static final String ACTIVITY_HELP = "/activity/help" ;

    //-----------------------阅读----------------------
    //阅读设置
    @NotNull
    public static final String ACTIVITY_READ_SETTING = "/activity/read_setting" ;

    //-----------------------免广告----------------------
    @NotNull
    public static final String FRAGMENT_FREE_AD = "/fragment/free_ad" ;
    @NotNull
    public static final String FRAGMENT_IN_DEVELOPMENT = "/fragment/in_development" ;

    @NotNull
    public static final String ACTIVITY_LEVEL = "/activity/level" ;
    /**
     * This route is distinct from ACTIVITY_SCAN_LOGIN. Both are plain strings, so passing one
     * where the other was meant opens the other target without any compile error.
     */
    @NotNull
    public static final String ACTIVITY_SCAN_LOGIN_WEB = "/activity/scan_login_web" ;

    @NotNull
    public static final String FRAGMENT_MY_POST_BOOK_REVIEW = "/fragment/my_post_book_review" ;
    @NotNull
    public static final String FRAGMENT_MY_COMMENT_LIST = "/fragment/my_comment_list" ;


    @NotNull
    public static final String ACTIVITY_COLUMN_ADD_CLASS = "/activity/column_add_class" ;
    @NotNull
    public static final String ACTIVITY_COLUMN_ADD_TAG = "/activity/column_add_tag" ;
    @NotNull
    public static final String ACTIVITY_COLUMN_CLASS_LIST = "/activity/column_class_list" ;
    @NotNull
    public static final String ACTIVITY_COLUMN_PRICE = "/activity/column_price" ;
    @NotNull
    public static final String ACTIVITY_COLUMN_RANK_INDEX = "/activity/column_rank_index" ;
    @NotNull
    public static final String ACTIVITY_COLUMN_IMAGE_GALLERY = "/activity/column_image_gallery" ;
    @NotNull
    public static final String FRAGMENT_EDIT_FRAME = "/fragment/edit_frame" ;
    @NotNull
    public static final String FRAGMENT_EDIT_AVATAR = "/fragment/edit_avatar" ;
    @NotNull
    public static final String ACTIVITY_COLUMN_RECOMMEND_LIST = "/activity/column_recommend_list" ;

    @NotNull
    public static final String ACTIVITY_COLUMN_REAL_NAME = "/activity/column_real_name" ;
    @NotNull
    public static final String ACTIVITY_LIST_LOTTERY_LOG = "/activity/list_lottery_log" ;
    @NotNull
    public static final String ACTIVITY_COLUMN_LIKE_LIST = "/activity/column_like_list" ;
    @NotNull
    public static final String FRAGMENT_FORUM_LIST = "/fragment/forum_list" ;
    @NotNull
    public static final String ACTIVITY_REPLY_FEEDBACK_LIST = "/activity/reply_feedback_list" ;
    @NotNull
    public static final String FRAGMENT_SEARCH_AUTHOR_LIST = "/fragment/search_author_list" ;
    @NotNull
    public static final String ACTIVITY_FAVORITE_SORT = "/activity/favorite_sort" ;
    @NotNull
    public static final String ACTIVITY_GUIDE = "/activity/guide" ;
    /**
     * Pairs with FRAGMENT_SPECIAL_LIST on the name special_list. As with the other activity and
     * fragment pairs, only the prefix keeps them separate.
     */
    @NotNull
    public static final String ACTIVITY_SPECIAL_LIST = "/activity/special_list" ;
    @NotNull
    public static final String ACTIVITY_COLUMN_INFO = "/activity/column_info" ;
    @NotNull
    public static final String ACTIVITY_WRITE_COLUMN_ARTICLE = "/activity/write_column_article" ;
    /**
     * The first and second preference steps are separate routes. Any order between them has to be
     * kept by the callers, because the constants carry none.
     */
    @NotNull
    public static final String ACTIVITY_BOOK_PREFERENCE_FIRST = "/activity/book_preference_first" ;
    @NotNull
    public static final String ACTIVITY_BOOK_PREFERENCE_SECOND = "/activity/book_preference_second" ;
    @NotNull
    public static final String ACTIVITY_USER_INFO = "/activity/user_info" ;
    @NotNull
    public static final String FRAGMENT_ARTICLE_LIST = "/fragment/article_list" ;
    @NotNull
    public static final String ACTIVITY_CUSTOMIZE_SUB = "/activity/customize_sub" ;
    /**
     * The order of fields in the class has no effect, since each is read by name, so new entries
     * can be added anywhere.
     */
    @NotNull
    public static final String ACTIVITY_CHAPTER_MARK_INDEX = "/activity/chapter_mark_index" ;
}
