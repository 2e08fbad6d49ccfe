// Part of the stand-in backend for tests and the start command: the JSON fields of the app's models.
package stubserver;

/**
 * Field lists of the app's model classes (property names as Gson sees them), for
 * {@link Json#shape}. Types: s string, i int, d double, b boolean, l list, o object.
 */
final class Shapes {
    private Shapes() {
    }

    /** ui.book.model.PageListBean */
    static final String PAGE = "data:l total:i last_page:i current_page:i title:s author:o column:o"
            + " ad_list:l gold:d urge_number:s vip_word_number:i chapter_number:i is_can_apply:b user_fans_rank:o";

    /** ui.mine.model.UserInfoBean */
    static final String USER_INFO = "last_year_cost_gold:s avatar:s avatar_frame_image:s last_login_time:s"
            + " login_time:s mobile:s realname:s id_card:s month_ticket_number:i gold:s icon:s"
            + " next_month_ticket_process:s nickname:s bank_account:s bank_card:s bank_account_branch:s"
            + " alipay_account:s address:s is_certification:b fans_number:i medal_number:i follow_number:i"
            + " rec_ticket_number:i shelf_capacity:s sign:s token:s access_token:s sign_total_number:i"
            + " user_exp_level_name:s user_exp_level:i user_exp_process:s fans_icon:s fans_night_icon:s"
            + " home_background:s user_id:i ip:s rename_card_number:i follow_status:i is_black:b"
            + " new_message_total_number:i write_message_total_number:i number:i ad_list:l isSelected:b"
            + " is_mute:b rank_position:i";

    /** ui.mine.model.BookPreferenceBean (@SerializedName names) */
    static final String BOOK_PREFERENCE = "first_type_set:s second_type_set:l";

    /** ui.mine.model.MessageCountBean */
    static final String MESSAGE_COUNT = "article:i article_post:i article_post_like:i at:i booklist_like:i"
            + " booklist_like_total:i booklist_post:i booklist_post_at:i booklist_post_like:i"
            + " column_article_post:i column_article_post_at:i column_article_post_like:i feedback:i like:i"
            + " new_message_total_number:i post:i score_at_total:i score_at:i score_like:i score_like_total:i"
            + " score_post:i book_chapter_post:i book_segment_post:i score_post_at:i score_post_like:i"
            + " special_post:i special_post_at:i special_post_like:i system:i thread_at_total:i thread_at:i"
            + " thread_like:i thread_like_total:i thread_post:i thread_post_at:i thread_post_like:i"
            + " book_chapter_post_like:i book_segment_post_like:i book_chapter_post_at:i book_segment_post_at:i";

    /** ui.mine.model.VersionBean */
    static final String VERSION = "isForcibly:b updateContent:s updateTitle:s updateUrl:s version:i versionString:s upgradeTipType:s"
            + " versionString:s upgradeTipType:s";

    /** ui.mine.model.ADBean */
    static final String AD = "image:s param:s title:s info:s type:i";

    /** ui.forum.model.EmojiBean and Emoji */
    static final String EMOJI_GROUP = "emoticon_number:i group:s group_name:s icon:s list:l";
    static final String EMOJI = "code:s group:s image:s is_display:i sort:i title:s";

    /** ui.book.model.BookBean */
    static final String BOOK = "author_nickname:s book_id:i cover:s score:s process_name:s image:l"
            + " score_people_number:i title:s tag:l is_self:b is_add_booklist:b word_number:i"
            + " word_number_name:s is_black:b isSelected:b source_name:s second_type_name:s info:s"
            + " third_type_name:s score_data:o first_subscribe:s";

    /** ui.book.model.ShelfBean */
    static final String SHELF = "book_list:l book_id:i group_id:i group_name:s is_group:b is_update:b"
            + " is_shelf:b number:i word_number_name:s score:s info:s title:s cover:s author_nickname:s"
            + " last_chapter_title:s last_chapter_time:s second_type_name:s read_chapter_time:s"
            + " read_chapter_title:s tag:l author_id:i is_sticky:b isSelected:b auto_subscribe:b"
            + " traceless_subscribe:b is_update_notice:b read_chapter_id:i last_chapter_id:i";

    /** ui.book.model.NovelDetailBean */
    static final String NOVEL_DETAIL = "author_nickname:s book_id:i author_id:i booklist:l chapter_number:i"
            + " cover:s fans_list:l info:s is_added_score:b is_can_read:b is_coll:b is_shelf:b"
            + " last_chapter_id:i last_chapter_title:s last_update_time:s create_time:s process_name:s"
            + " score:s score_id:i score_people_number:i score_statistics:l similar:l source_name:s"
            + " second_type_name:s source_url:s app_source_url:s tag:l tag_rank_book:l title:s"
            + " word_number:i word_number_name:s auto_subscribe:b is_update_notice:b traceless_subscribe:b"
            + " jumpSwitch:b first_subscribe:s is_ten_thousand_subscribe:b is_premium:b";

    /** ui.book.model.ChapterBean (one volume) and Chapter */
    static final String VOLUME = "chapter_list:l chapter_number:i create_time:s info:s sort:i title:s"
            + " update_time:s volume_id:i";
    static final String CHAPTER = "book_id:i chapter_id:i create_time:s is_pay:b is_subscribe:b price:d"
            + " word_number:i sort:i title:s update_time:s volume_id:i volume_name:s volume_info:s"
            + " copyRight:b selected:b";

    /** ui.book.model.BookDetailsBean (one chapter's text) */
    static final String CHAPTER_DETAIL = "author_word:s author:s auto_subscribe:b book_id:i book_name:s"
            + " chapter_id:i chapter_reply_number:i chip_in_number:i content:s create_time:s is_pay:b"
            + " is_subscribe:b type_name:s novel_process:s next_chapter_id:i pre_chapter_id:i price:d"
            + " segment_reply_number:i title:s traceless_subscribe:b update_time:s volume_id:i word_number:i";

    /** ui.book.model.HomeHotBookModel and HomeBookZoneBean */
    static final String HOME_HOT = "boy_finish:l boy_new_book:l boy_serial:l girl_finish:l girl_new_book:l"
            + " girl_serial:l search_value:s ad_list:l";
    static final String HOME_ZONES = "first_subscribe_list:l premium_list:l ten_thousand_subscribe_list:l finish_list:l";

    /** ui.stackroom.model.ListBookTypeBean */
    static final String BOOK_TYPE = "child_type_list:l icon:s type_id:i type_name:s isHeader:b isSelected:b";

    /** ui.booklist.model.BookListItemBean and its Book */
    static final String BOOKLIST = "book_number:i booklist_id:i coll_number:i create_time:s number_name:s"
            + " image:l info:s is_coll:b is_like:b isSelected:b is_self:b like_number:i reply_number:i"
            + " title:s user:o books:l";
    static final String BOOKLIST_BOOK = "book_id:i booklist_id:i cover:s sort:i title:s";

    /** ui.booklist.model.BookRecommendCommentItemBean (a book review shown on the home page) */
    static final String RECOMMEND_COMMENT = "book_number:i booklist_id:i score_id:i score:i coll_number:i"
            + " create_time:s number_name:s content:s image:l info:s is_coll:b is_like:b isSelected:b"
            + " is_self:b like_number:i reply_number:i title:s user:o book:o";

    /** ui.booklist.model.ForumHomeListItemBean */
    static final String COMMUNITY_ITEM = "article_id:i category_id:i category_name:s coll_number:i"
            + " create_time:s image:l info:s is_coll:b is_essence:b is_like:b is_sticky:b like_number:i"
            + " reply_number:i thread_id:i title:s update_time:s user:o";

    /** ui.forum.model.ForumItemBean, ui.book.model.ForumHomePageListBean and StickyThread */
    static final String THREAD = "category_id:i category_name:s coll_number:i create_time:s image:l info:s"
            + " is_coll:b is_essence:b is_sticky:b isSelected:b is_like:b like_number:i reply_number:i"
            + " thread_id:i title:s content:s update_time:s user:o ad_list:l";
    static final String THREAD_PAGE = "ad_list:l data:l sticky_thread_list:l total:i";
    static final String STICKY_THREAD = "thread_id:i title:s";
}
