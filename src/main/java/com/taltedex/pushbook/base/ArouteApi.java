package com.taltedex.pushbook.base;

import x4.d_2;

/**
 * @Description: ARouterApi
 */
public final class ArouteApi {

    /**
     * Single shared instance. The class holds only constants, so it carries no state, and callers
     * can use the static fields directly.
     */
    @d_2
    public static final ArouteApi INSTANCE = new ArouteApi();

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private ArouteApi() {
    }

    /**
     * Every value here is a compile-time constant that Java copies into each caller. After
     * changing a path, rebuild every module that uses it, or it keeps the old string. Paths take
     * the form "/<kind>/<name>", with kind activity or fragment and the name in snake case, e.g.
     * ACTIVITY_MY_INFO is "/activity/my_info". Keep the values distinct so that one path never
     * stands for two names.
     */
    @d_2
    public static final String ACTIVITY_MAIN = "/activity/main";
    @d_2
    public static final String FRAGMENT_SHELF = "/fragment/shelf ";
    @d_2
    public static final String ACTIVITY_SEARCH_INDEX = "/activity/search_index";
    @d_2
    public static final String FRAGMENT_BOOK_LIST = "/fragment/book_list";
    @d_2
    public static final String FRAGMENT_COLUMN_LIST = "/fragment/column_list";
    @d_2
    public static final String FRAGMENT_LOTTERY = "/fragment/lottery";
    @d_2
    public static final String ACTIVITY_MY_INFO = "/activity/my_info";
    @d_2
    public static final String ACTIVITY_MY_ACCOUNT = "/activity/my_account";
    @d_2
    public static final String ACTIVITY_FAVORITE_INDEX = "/activity/favorite_index";
    @d_2
    public static final String ACTIVITY_MESSAGE_INDEX = "/activity/message_index";
    @d_2
    public static final String ACTIVITY_BROWSE_INDEX = "/activity/browse_index";
    @d_2
    public static final String ACTIVITY_COLUMN_DATA = "/activity/column_data";
    @d_2
    public static final String ACTIVITY_MY_POST = "/activity/my_post";
    @d_2
    public static final String ACTIVITY_COLUMN_POST = "/activity/column_post";
    @d_2
    public static final String ACTIVITY_COLUMN_AUTHOR_INDEX = "/activity/column_author_index";
    /**
     * Shares the column_fans_list name with FRAGMENT_COLUMN_FANS_LIST. Only the kind segment tells
     * them apart, so copy the prefix along with the name.
     */
    @d_2
    public static final String ACTIVITY_COLUMN_FANS_LIST = "/activity/column_fans_list";

    @d_2
    public static final String ACTIVITY_FORUM_INDEX = "/activity/forum_index" ;
    @d_2
    public static final String ACTIVITY_COLUMN_GIFT_LIST = "/activity/column_gift_list" ;

    @d_2
    public static final String ACTIVITY_PUSH_COLUMN = "/activity/push_column" ;
    @d_2
    public static final String ACTIVITY_MY_FANS = "/activity/my_fans" ;
    @d_2
    public static final String ACTIVITY_COMMON_MESSAGE_INDEX = "/activity/common_message_index" ;
    @d_2
    public static final String ACTIVITY_ADD_BOOK = "/activity/add_book" ;
    @d_2
    public static final String ACTIVITY_COLUMN_WRITE_INDEX = "/activity/column_write_index" ;
    @d_2
    public static final String ACTIVITY_COLUMN_SELL = "/activity/column_sell" ;
    @d_2
    public static final String ACTIVITY_COLUMN_SECTION_POST = "/activity/column_section_post" ;
    @d_2
    public static final String ACTIVITY_COLUMN_USER = "/activity/column_user" ;
    @d_2
    public static final String ACTIVITY_COLUMN_MUTE_LIST = "/activity/column_mute_list" ;
    @d_2
    public static final String ACTIVITY_COLUMN_PROCESS = "/activity/column_process" ;
    @d_2
    public static final String ACTIVITY_COLUMN_WRITE_CALENDAR = "/activity/column_write_calendar" ;
    @d_2
    public static final String ACTIVITY_MY_NOVEL_COMMENT_LIST = "/activity/my_novel_comment_list" ;
    @d_2
    public static final String ACTIVITY_FAVORITE_FRAGMENT = "/activity/favorite_fragment" ;
    @d_2
    public static final String ACTIVITY_FEED_BACK_LIST = "/activity/feed_back_list" ;
    @d_2
    public static final String ACTIVITY_WEB_VIEW = "/activity/web_view" ;
    @d_2
    public static final String ACTIVITY_BOOK_LIST_DETAILS = "/activity/book_list_details" ;
    @d_2
    public static final String ACTIVITY_AUTHOR_INFO = "/activity/author_info" ;
    @d_2
    public static final String ACTIVITY_SUBSCRIBE_SET = "/activity/subscribe_set" ;
    @d_2
    public static final String ACTIVITY_FORUM_DETAILS = "/activity/forum_details" ;
    @d_2
    public static final String ACTIVITY_BOOK_LIST_INDEX = "/activity/book_list_index" ;
    @d_2
    public static final String ACTIVITY_CREATE_FEEDBACK = "/activity/create_feedback" ;
    @d_2
    public static final String ACTIVITY_SYSTEM_MESSAGE = "/activity/system_message" ;
    @d_2
    public static final String ACTIVITY_BOOK_LIST_SORT = "/activity/book_list_sort" ;
    @d_2
    public static final String ACTIVITY_EDIT_BOOK_SCORE = "/activity/edit_book_score" ;
    @d_2
    public static final String ACTIVITY_FORUM_PUSH = "/activity/forum_push" ;
    @d_2
    public static final String ACTIVITY_COLUMN_INCOME = "/activity/column_income" ;
    /**
     * Differs from ACTIVITY_SCAN_LOGIN_WEB only by the missing "_web" suffix. As strings the two
     * are unequal, so neither can stand in for the other.
     */
    @d_2
    public static final String ACTIVITY_SCAN_LOGIN = "/activity/scan_login" ;
    @d_2
    public static final String ACTIVITY_CREATE_BOOK_LIST = "/activity/creat_book_list" ;
    @d_2
    public static final String ACTIVITY_READ = "/activity/read" ;
    @d_2
    public static final String ACTIVITY_MY_COMMENT_HOME = "/activity/my_comment_home" ;
    @d_2
    public static final String ACTIVITY_RECORD_LIST = "/activity/record_list" ;
    @d_2
    public static final String ACTIVITY_COLUMN_INDEX = "/activity/column_index" ;
    @d_2
    public static final String ACTIVITY_SPLASH = "/activity/splash" ;
    @d_2
    public static final String ACTIVITY_LIST_USER_MEDA = "/activity/list_user_meda" ;
    @d_2
    public static final String ACTIVITY_NOVEL_FANS = "/activity/novel_fans" ;
    @d_2
    public static final String ACTIVITY_COLUMN_ARTICLE_DETAILS = "/activity/column_article_details" ;

    /**
     * The name spells ONKEY while the path segment is "on_key". Callers use the name, and the
     * value is "/activity/on_key_login".
     */
    @d_2
    public static final String ACTIVITY_ONKEY_LOGIN = "/activity/on_key_login" ;
    @d_2
    public static final String ACTIVITY_SIGN_INDEX = "/activity/sign_index" ;
    @d_2
    public static final String FRAGMENT_SIGN = "/fragment/sign" ;
    @d_2
    public static final String FRAGMENT_SIGN_FORUM_LIST = "/fragment/sign_forum_list" ;

    @d_2
    public static final String ACTIVITY_BINDING_PHONE = "/activity/binding_phone" ;
    @d_2
    public static final String ACTIVITY_EDIT_INFO = "/activity/edit_info" ;
    @d_2
    public static final String ACTIVITY_MY_SETTING = "/activity/my_setting" ;
    @d_2
    public static final String ACTIVITY_TOP = "/activity/top" ;
    /**
     * Same name segment as ACTIVITY_TOP. The two differ only in the kind segment, "/fragment/top"
     * against "/activity/top".
     */
    @d_2
    public static final String FRAGMENT_TOP = "/fragment/top" ;
    @d_2
    public static final String FRAGMENT_MESSAGE_COMMENT_LIST = "/fragment/message_comment_list" ;

    // 消息模块
    @d_2
    public static final String FRAGMENT_MOMMENT_AT = "/fragment/momment_at";
    @d_2
    public static final String FRAGMENT_MOMMENT_LIKE_LIST = "/fragment/momment_like_list";

    // 粉丝模块
    @d_2
    public static final String FRAGMENT_FANS_ATTENTION = "/fragment/fans_attention";
    @d_2
    public static final String FRAGMENT_BOOK_REVIEW = "/fragment/book_review";
    @d_2
    public static final String FRAGMENT_BOOK_CHAPTER = "/fragment/book_chapter";
    @d_2
    public static final String FRAGMENT_BOOK_MARK = "/fragment/book_mark";
    @d_2
    public static final String ACTIVITY_TO_PUSH_BOOK = "/activity/to_push_book" ;
    @d_2
    public static final String ACTIVITY_AD_LIST = "/activity/ad_list" ;

    @d_2
    public static final String ACTIVITY_REPORT = "/activity/report" ;

    // 商城模块
    @d_2
    public static final String MALL_ACTIVITY_PAY_SELECTED = "/mall/activity/pay_selected" ;
    /**
     * Mall paths have three segments with a leading "mall", e.g. "/mall/activity/refund_status".
     * They start with "mall" rather than "activity" or "fragment", so a prefix check on
     * "/activity" does not match them.
     */
    @d_2
    public static final String MALL_ACTIVITY_REFUND_STATUS = "/mall/activity/refund_status" ;
    @d_2
    public static final String MALL_ACTIVITY_ADD_ADDRESS = "/mall/activity/add_address" ;
    @d_2
    public static final String MALL_ACTIVITY_EXPRESS = "/mall/activity/express" ;
    @d_2
    public static final String MALL_ACTIVITY_AFTER_SALES = "/mall/activity/after_sales" ;
    @d_2
    public static final String MALL_ACTIVITY_REFUND_LIST = "/mall/activity/refund_list" ;
    @d_2
    public static final String MALL_ACTIVITY_REFUND = "/mall/activity/refund" ;
    @d_2
    public static final String MALL_ACTIVITY_PRODUCT_DETAILS = "/mall/activity/product_details" ;
    @d_2
    public static final String MALL_ACTIVITY_SHIP_LIST = "/mall/activity/ship_list" ;
    @d_2
    public static final String MALL_ACTIVITY_PRODUCT_LIST = "/mall/activity/product_list" ;
    @d_2
    public static final String MALL_ACTIVITY_MALL_MAIN = "/mall/activity/mall_main" ;
    @d_2
    public static final String MALL_ACTIVITY_BUY_ORDER = "/mall/activity/buy_order" ;
    @d_2
    public static final String MALL_ACTIVITY_ORDER_DETAILS = "/mall/activity/order_details" ;
    @d_2
    public static final String MALL_ACTIVITY_SHOP_SEARCH = "/mall/activity/shop_search" ;
    @d_2
    public static final String MALL_ACTIVITY_ADDRESS_LIST = "/mall/activity/address_list" ;
    @d_2
    public static final String MALL_ACTIVITY_ORDER_INDEX = "/mall/activity/order_index" ;
    @d_2
    public static final String MALL_ACTIVITY_CART_LIST = "/mall/activity/cart_list" ;

    /**
     * The only mall fragment path. It keeps the three-segment mall form, with "fragment" in the
     * middle.
     */
    @d_2
    public static final String MALL_FRAGMENT_ORDER_LIST = "/mall/fragment/order_list" ;

    @d_2
    public static final String ACTIVITY_MY_FRAGMENT_MANAGER = "/activity/my_fragment_manager" ;
    @d_2
    public static final String ACTIVITY_ARTICLE_DETAILS = "/activity/article_details" ;
    //拉黑用户
    @d_2
    public static final String FRAGMENT_BLACK_LIST = "/fragment/black_list" ;
    @d_2
    public static final String FRAGMENT_COLUMN_ARTICLE_LIST = "/fragment/column_article_list" ;

    @d_2
    public static final String ACTIVITY_COLUMN_HOME = "/activity/column_home" ;
    /**
     * Same name segment as ACTIVITY_SPECIAL_LIST. Only the kind segment differs, so pick the
     * constant by that prefix.
     */
    @d_2
    public static final String FRAGMENT_SPECIAL_LIST = "/fragment/special_list" ;
    @d_2
    public static final String FRAGMENT_LABEL_WALL_COLUMN = "/fragment/label_wall_column" ;
    //标签墙
    @d_2
    public static final String ACTIVITY_LABEL_WALL = "/activity/label_wall" ;
    @d_2
    public static final String FRAGMENT_COLUMN_SEARCH_NOVEL_LIST = "/fragment/column_search_novel_list" ;
    //搜书
    @d_2
    public static final String FRAGMENT_SEARCH_NOVEL_LIST = "/fragment/search_novel_list" ;
    @d_2
    public static final String FRAGMENT_NOVEL_LIST = "/fragment/novel_list" ;
    /**
     * Shares "label_wall" with ACTIVITY_LABEL_WALL. Only the kind segment separates them,
     * "/fragment/label_wall" against "/activity/label_wall".
     */
    @d_2
    public static final String FRAGMENT_LABEL_WALL = "/fragment/label_wall" ;
    @d_2
    public static final String ACTIVITY_SPECIAL_DETAILS = "/activity/special_details" ;
    //小说详情
    @d_2
    public static final String ACTIVITY_NOVEL_DETAILS = "/activity/novel_details" ;
    //小说评论
    @d_2
    public static final String ACTIVITY_NOVEL_COMMENT_INDEX = "/activity/novel_comment_index" ;
    @d_2
    public static final String ACTIVITY_COLUMN_RELATION_INDEX = "/activity/column_relation_index" ;
    @d_2
    public static final String FRAGMENT_COLUMN_RELATION_LIST = "/fragment/column_relation_list" ;
    @d_2
    public static final String FRAGMENT_COLUMN_BOOK_LIST = "/fragment/column_book_list" ;

    /**
     * The value is "/activity/column_sign", not "/activity/sign". It is a separate path from
     * ACTIVITY_SIGN_INDEX and FRAGMENT_SIGN.
     */
    @d_2
    public static final String ACTIVITY_SIGN = "/activity/column_sign" ;
    @d_2
    public static final String ACTIVITY_COLLECTION_INDEX = "/fragment/collection_index " ;
    @d_2
    public static final String FRAGMENT_COLLECTION_HOME = "/fragment/collection_home" ;
    @d_2
    public static final String FRAGMENT_COLLECTION_LIST = "/fragment/collection_list" ;
    /**
     * Counterpart of ACTIVITY_COLUMN_FANS_LIST with the same name segment. Keep both in step when
     * renaming one.
     */
    @d_2
    public static final String FRAGMENT_COLUMN_FANS_LIST = "/fragment/column_fans_list" ;
    @d_2
    public static final String ACTIVITY_COLUMN_STATISTICS_INDEX = "/activity/column_statistics_index" ;
    @d_2
    public static final String FRAGMENT_COLUMN_STATISTICS_LIST = "/fragment/column_statistics_list" ;
    @d_2
    public static final String ACTIVITY_ADD_BOOK_COLLECTION = "/activity/add_book_collection" ;

    @d_2
    public static final String ACTIVITY_CREATE_COLUMN = "/activity/create_column" ;
    @d_2
    public static final String ACTIVITY_CREATE_COLUMN_INFO = "/activity/create_column_info" ;
    @d_2
    public static final String ACTIVITY_CREATE_COLUMN_SUCCESS = "/activity/create_column_success" ;
    @d_2
    public static final String ACTIVITY_COLUMN_SPEAK_SETTING = "/activity/column_speak_setting" ;

    //-----------------------充值----------------------
    @d_2
    public static final String ACTIVITY_RECHARGE = "/activity/recharge" ;
    //-----------------------书架----------------------
    @d_2
    public static final String ACTIVITY_SHELF_RECOMMEND = "/activity/shelf_recommend" ;
    @d_2
    public static final String ACTIVITY_SHELF_GROUP = "/activity/shelf_group" ;

    @d_2
    public static final String ACTIVITY_COMMENT_LIST = "/activity/comment_list" ;
    @d_2
    public static final String ACTIVITY_COMMENT_REPLY_LIST = "/activity/comment_reply_list" ;
    @d_2
    public static final String ACTIVITY_FORUM_TAG_LIST = "/fragment/forum_tag_list" ;
    @d_2
    public static final String ACTIVITY_SEARCH_TAG = "/activity/search_tag" ;
    @d_2
    public static final String ACTIVITY_AT_USER_LIST = "/activity/at_user_list" ;

    //-----------------------登录注册----------------------
    @d_2
    public static final String ACTIVITY_REGISTER = "/activity/register";
    @d_2
    public static final String ACTIVITY_LOGIN = "/activity/login" ;
    @d_2
    public static final String ACTIVITY_FORGET_PASSWORD = "/activity/forget_password" ;
    //关于我们
    @d_2
    public static final String ACTIVITY_ABOUT = "/activity/about" ;
    @d_2
    public static final String ACTIVITY_HELP = "/activity/help" ;

    //-----------------------阅读----------------------
    //阅读设置
    @d_2
    public static final String ACTIVITY_READ_SETTING = "/activity/read_setting" ;

    //-----------------------免广告----------------------
    @d_2
    public static final String FRAGMENT_FREE_AD = "/fragment/free_ad" ;
    @d_2
    public static final String FRAGMENT_IN_DEVELOPMENT = "/fragment/in_development" ;

    @d_2
    public static final String ACTIVITY_LEVEL = "/activity/level" ;
    @d_2
    public static final String ACTIVITY_SCAN_LOGIN_WEB = "/activity/scan_login_web" ;

    @d_2
    public static final String FRAGMENT_MY_POST_BOOK_REVIEW = "/fragment/my_post_book_review" ;
    @d_2
    public static final String FRAGMENT_MY_COMMENT_LIST = "/fragment/my_comment_list" ;


    @d_2
    public static final String ACTIVITY_COLUMN_ADD_CLASS = "/activity/column_add_class" ;
    @d_2
    public static final String ACTIVITY_COLUMN_ADD_TAG = "/activity/column_add_tag" ;
    @d_2
    public static final String ACTIVITY_COLUMN_CLASS_LIST = "/activity/column_class_list" ;
    @d_2
    public static final String ACTIVITY_COLUMN_PRICE = "/activity/column_price" ;
    @d_2
    public static final String ACTIVITY_COLUMN_RANK_INDEX = "/activity/column_rank_index" ;
    @d_2
    public static final String ACTIVITY_COLUMN_IMAGE_GALLERY = "/activity/column_image_gallery" ;
    @d_2
    public static final String FRAGMENT_EDIT_FRAME = "/fragment/edit_frame" ;
    @d_2
    public static final String FRAGMENT_EDIT_AVATAR = "/fragment/edit_avatar" ;
    @d_2
    public static final String ACTIVITY_COLUMN_RECOMMEND_LIST = "/activity/column_recommend_list" ;

    @d_2
    public static final String ACTIVITY_COLUMN_REAL_NAME = "/activity/column_real_name" ;
    @d_2
    public static final String ACTIVITY_LIST_LOTTERY_LOG = "/activity/list_lottery_log" ;
    @d_2
    public static final String ACTIVITY_COLUMN_LIKE_LIST = "/activity/column_like_list" ;
    @d_2
    public static final String FRAGMENT_FORUM_LIST = "/fragment/forum_list" ;
    @d_2
    public static final String ACTIVITY_REPLY_FEEDBACK_LIST = "/activity/reply_feedback_list" ;
    @d_2
    public static final String FRAGMENT_SEARCH_AUTHOR_LIST = "/fragment/search_author_list" ;
    @d_2
    public static final String ACTIVITY_FAVORITE_SORT = "/activity/favorite_sort" ;
    @d_2
    public static final String ACTIVITY_GUIDE = "/activity/guide" ;
    @d_2
    public static final String ACTIVITY_SPECIAL_LIST = "/activity/special_list" ;
    @d_2
    public static final String ACTIVITY_COLUMN_INFO = "/activity/column_info" ;
    @d_2
    public static final String ACTIVITY_WRITE_COLUMN_ARTICLE = "/activity/write_column_article" ;
    @d_2
    public static final String ACTIVITY_BOOK_PREFERENCE_FIRST = "/activity/book_preference_first" ;
    @d_2
    public static final String ACTIVITY_BOOK_PREFERENCE_SECOND = "/activity/book_preference_second" ;
    @d_2
    public static final String ACTIVITY_USER_INFO = "/activity/user_info" ;
    @d_2
    public static final String FRAGMENT_ARTICLE_LIST = "/fragment/article_list" ;
    @d_2
    public static final String ACTIVITY_CUSTOMIZE_SUB = "/activity/customize_sub" ;
    @d_2
    public static final String ACTIVITY_CHAPTER_MARK_INDEX = "/activity/chapter_mark_index" ;
}
