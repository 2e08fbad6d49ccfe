/*
 * Declares the book-library endpoints as a Retrofit service interface. Every method is a GET whose
 * arguments all become URL query parameters, and each returns an unexecuted Call whose response is
 * parsed into a BaseResultBean around the listed model. Four filtering endpoints (rank by screen,
 * repository, zone and tag search) share one long run of filter parameters in the same relative
 * order. String constants named field and type are declared both on the interface and on the
 * Companion singleton with identical values. DefaultImpls supplies static entry points that swap
 * an omitted pageSize for 20 when that parameter's mask bit is set, then delegate to the interface
 * method.
 */
package com.taltedex.pushbook.logic.network.serviceapi;

import com.taltedex.baselib.network.model.BaseResultBean;
import com.taltedex.pushbook.ui.book.model.AuthorBean;
import com.taltedex.pushbook.ui.book.model.BookBean;
import com.taltedex.pushbook.ui.book.model.HomeBookZoneBean;
import com.taltedex.pushbook.ui.book.model.PageListBean;
import com.taltedex.pushbook.ui.stackroom.model.BookZoneFilterItemBean;
import com.taltedex.pushbook.ui.stackroom.model.FilterItemBean;
import com.taltedex.pushbook.ui.stackroom.model.LabelWallItemBeanOld;
import com.taltedex.pushbook.ui.stackroom.model.LabelWallModel;
import com.taltedex.pushbook.ui.stackroom.model.ListBookRankTypeBean;
import com.taltedex.pushbook.ui.stackroom.model.ListBookTypeBean;
import com.taltedex.pushbook.ui.stackroom.model.SearchIndexBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import org.jetbrains.annotations.NotNull;

/**
 *     desc   : 书库模块接口
 */
public interface StackRoomApi {

    /**
     * Gives access to the same field and type strings through a singleton, so either access path
     * yields the same literal.
     */
    @NotNull
    public static final Companion companion = Companion.INSTANCE;

    /**
     * Each field string here and each type string below is repeated in Companion with the same
     * value. An edit must be made in both places to keep the two access paths in agreement.
     */
    @NotNull
    public static final String fieldBookId = "book_id";

    @NotNull
    public static final String fieldFirstSubscribe = "first_subscribe";

    @NotNull
    public static final String fieldHotValue = "hot_value";

    @NotNull
    public static final String fieldLastChapterTime = "last_chapter_time";

    @NotNull
    public static final String fieldReplyNumber = "reply_number";

    /**
     * Holds the same literal as fieldReplyNumber, so the two are interchangeable wherever the
     * string is compared or sent.
     */
    @NotNull
    public static final String fieldReplyNumberAlias = "reply_number";

    @NotNull
    public static final String fieldScore = "score";

    @NotNull
    public static final String fieldWordNumber = "word_number";

    /**
     * Every type string from here down to typeWeek has a twin in Companion with the same literal.
     */
    @NotNull
    public static final String typeAll = "all";

    @NotNull
    public static final String typeBestSell = "best_sell";

    @NotNull
    public static final String typeColl = "coll";

    @NotNull
    public static final String typeDay = "day";

    @NotNull
    public static final String typeFinish = "finish";

    @NotNull
    public static final String typeMonth = "month";

    @NotNull
    public static final String typeNewBook = "new_book";

    @NotNull
    public static final String typePopular = "popular";

    @NotNull
    public static final String typeUpdate = "update";

    @NotNull
    public static final String typeWeek = "week";

    @GET("/api/appHomeBookZoneList")
    @NotNull
    Call<BaseResultBean<HomeBookZoneBean>> listHomeBookZones();

    /**
     * Unlike most endpoints here, the data arrives as a plain List rather than a PageListBean, so
     * there is no paging metadata to read.
     */
    @GET("/api/bookScreenCondition")
    @NotNull
    Call<BaseResultBean<List<FilterItemBean>>> listBookScreenConditions();

    @GET("/api/bookZoneScreenCondition")
    @NotNull
    Call<BaseResultBean<List<BookZoneFilterItemBean>>> listBookZoneScreenConditions();

    @GET("/api/listBookRankType")
    @NotNull
    Call<BaseResultBean<PageListBean<ListBookRankTypeBean>>> listBookRankTypes();

    /**
     * Type ids are ints here but Strings in listBookRankByScreen. For example, rankType "popular",
     * dateType "week", ids 1 and 2, page 1 and pageSize 20 become six query parameters on GET
     * /api/listBookRank.
     */
    @GET("/api/listBookRank")
    @NotNull
    Call<BaseResultBean<PageListBean<BookBean>>> listBookRank(@Query("rank_type") @NotNull String rankType, @Query("date_type") @NotNull String dateType, @Query("first_type_id") int firstTypeId, @Query("second_type_id") int secondTypeId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * All fourteen values are sent on every call, with no optional parameter at this level.
     * Strings go out exactly as given, and the int flags and word-count bounds are sent as decimal
     * numbers with no range check.
     */
    @GET("/api/listBookRankByScreen")
    @NotNull
    Call<BaseResultBean<PageListBean<BookBean>>> listBookRankByScreen(@Query("rank_type") @NotNull String rankType, @Query("date_type") @NotNull String dateType, @Query("first_type_id") @NotNull String firstTypeId, @Query("second_type_id") @NotNull String secondTypeId, @Query("update_type") @NotNull String updateType, @Query("source") @NotNull String source, @Query("word_number_type") @NotNull String wordNumberType, @Query("min_word_number") int minWordNumber, @Query("max_word_number") int maxWordNumber, @Query("is_can_read") int isCanRead, @Query("is_exclude_selected") int isExcludeSelected, @Query("is_filter_added_score") int isFilterAddedScore, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Carries the same filter run as listBookRankByScreen but replaces rankType and dateType with
     * a single sortField in fifth position, for thirteen parameters in total.
     */
    @GET("/api/listBookRepository")
    @NotNull
    Call<BaseResultBean<PageListBean<BookBean>>> listBookRepository(@Query("first_type_id") @NotNull String firstTypeId, @Query("second_type_id") @NotNull String secondTypeId, @Query("update_type") @NotNull String updateType, @Query("source") @NotNull String source, @Query("sort_field") @NotNull String sortField, @Query("word_number_type") @NotNull String wordNumberType, @Query("min_word_number") int minWordNumber, @Query("max_word_number") int maxWordNumber, @Query("is_can_read") int isCanRead, @Query("is_exclude_selected") int isExcludeSelected, @Query("is_filter_added_score") int isFilterAddedScore, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("/api/listBookType")
    @NotNull
    Call<BaseResultBean<PageListBean<ListBookTypeBean>>> listBookTypes();

    @GET("/api/listBookTypeById")
    @NotNull
    Call<BaseResultBean<PageListBean<ListBookTypeBean>>> listBookTypesById(@Query("type_id") int typeId);

    /**
     * Shares the path of listBookZoneScreenConditions but adds zone_type and parses a single
     * BookZoneFilterItemBean instead of a List.
     */
    @GET("/api/bookZoneScreenCondition")
    @NotNull
    Call<BaseResultBean<BookZoneFilterItemBean>> getBookZoneFilter(@Query("zone_type") int zoneType);

    /**
     * Extends the repository filter set with zoneType first, plus firstSubscribeType, sortValue
     * and finishType, for seventeen query parameters in total. finishType sits just before page,
     * which pushes pageSize to the seventeenth position.
     */
    @GET("/api/listBookZone")
    @NotNull
    Call<BaseResultBean<PageListBean<BookBean>>> listBookZone(@Query("zone_type") int zoneType, @Query("first_subscribe_type") @NotNull String firstSubscribeType, @Query("first_type_id") @NotNull String firstTypeId, @Query("second_type_id") @NotNull String secondTypeId, @Query("update_type") @NotNull String updateType, @Query("source") @NotNull String source, @Query("sort_field") @NotNull String sortField, @Query("sort_value") @NotNull String sortValue, @Query("word_number_type") @NotNull String wordNumberType, @Query("min_word_number") int minWordNumber, @Query("max_word_number") int maxWordNumber, @Query("is_can_read") int isCanRead, @Query("is_exclude_selected") int isExcludeSelected, @Query("is_filter_added_score") int isFilterAddedScore, @Query("finish_type") @NotNull String finishType, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("/api/listBookByAuthor")
    @NotNull
    Call<BaseResultBean<PageListBean<BookBean>>> listBooksByAuthor(@Query("author_id") int authorId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Returns a page of LabelWallItemBeanOld, whereas listLabelWall returns a single
     * LabelWallModel and takes no paging arguments.
     */
    @GET("/api/listTag")
    @NotNull
    Call<BaseResultBean<PageListBean<LabelWallItemBeanOld>>> listTags(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("/api/listTagWall")
    @NotNull
    Call<BaseResultBean<LabelWallModel>> listLabelWall();

    /**
     * Each element of the page is a bare String rather than a model object.
     */
    @GET("/api/listColumnUserTag")
    @NotNull
    Call<BaseResultBean<PageListBean<String>>> listColumnUserTags();

    /**
     * Its parameters line up with listBookRankByScreen one for one, with searchValue and sortField
     * taking the places of rankType and dateType. pageSize therefore lands on the same mask bit,
     * 8192.
     */
    @GET("/api/searchBookByTag")
    @NotNull
    Call<BaseResultBean<PageListBean<BookBean>>> searchBookByTag(@Query("search_value") @NotNull String searchValue, @Query("sort_field") @NotNull String sortField, @Query("first_type_id") @NotNull String firstTypeId, @Query("second_type_id") @NotNull String secondTypeId, @Query("update_type") @NotNull String updateType, @Query("source") @NotNull String source, @Query("word_number_type") @NotNull String wordNumberType, @Query("min_word_number") int minWordNumber, @Query("max_word_number") int maxWordNumber, @Query("is_can_read") int isCanRead, @Query("is_exclude_selected") int isExcludeSelected, @Query("is_filter_added_score") int isFilterAddedScore, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("/api/searchAuthor")
    @NotNull
    Call<BaseResultBean<PageListBean<AuthorBean>>> searchAuthors(@Query("search_value") @NotNull String searchValue, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Sends only the search text, sort field and paging, with none of the category or word-count
     * filters that searchBookByTag accepts.
     */
    @GET("/api/searchBook")
    @NotNull
    Call<BaseResultBean<PageListBean<BookBean>>> searchBooks(@Query("search_value") @NotNull String searchValue, @Query("sort_field") @NotNull String sortField, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("/api/searchPage")
    @NotNull
    Call<BaseResultBean<SearchIndexBean>> getSearchPage();

    /**
     * The private constructor together with INSTANCE gives one stateless holder. Its constant
     * strings are inlined where they are read, so callers never depend on INSTANCE being set up.
     */
    public static final class Companion {

        @NotNull
        public static final String fieldBookId = "book_id";

        @NotNull
        public static final String fieldFirstSubscribe = "first_subscribe";

        @NotNull
        public static final String fieldHotValue = "hot_value";

        @NotNull
        public static final String fieldLastChapterTime = "last_chapter_time";

        @NotNull
        public static final String fieldReplyNumber = "reply_number";

        @NotNull
        public static final String fieldReplyNumberAlias = "reply_number";

        @NotNull
        public static final String fieldScore = "score";

        @NotNull
        public static final String fieldWordNumber = "word_number";

        @NotNull
        public static final String typeAll = "all";

        @NotNull
        public static final String typeBestSell = "best_sell";

        @NotNull
        public static final String typeColl = "coll";

        @NotNull
        public static final String typeDay = "day";

        @NotNull
        public static final String typeFinish = "finish";

        @NotNull
        public static final String typeMonth = "month";

        @NotNull
        public static final String typeNewBook = "new_book";

        @NotNull
        public static final String typePopular = "popular";

        @NotNull
        public static final String typeUpdate = "update";

        @NotNull
        public static final String typeWeek = "week";

        public static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    /**
     * Default-argument helpers: a set bit in {@code mask} means the caller left that argument out.
     */
    public static final class DefaultImpls {
        /**
         * rankType through pageSize occupy bits 0 to 5, so bit value 32 marks pageSize as omitted
         * and sends 20. Only that bit is tested, so all other arguments are used as passed, and a
         * non-null last argument throws before anything is delegated.
         */
        public static Call listBookRank$default(StackRoomApi stackRoomApi, String rankType, String dateType, int firstTypeId, int secondTypeId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listBookRank");
            }
            if ((mask & 32) != 0) {
                pageSize = 20;
            }
            return stackRoomApi.listBookRank(rankType, dateType, firstTypeId, secondTypeId, page, pageSize);
        }

        /**
         * pageSize is the fourteenth parameter, at bit 13, so mask 8192 sends pageSize=20. For
         * example, mask 8192 with page 3 sends page=3 and pageSize=20.
         */
        public static Call listBookRankByScreen$default(StackRoomApi stackRoomApi, String rankType, String dateType, String firstTypeId, String secondTypeId, String updateType, String source, String wordNumberType, int minWordNumber, int maxWordNumber, int isCanRead, int isExcludeSelected, int isFilterAddedScore, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listBookRankByScreen");
            }
            if ((mask & 8192) != 0) {
                pageSize = 20;
            }
            return stackRoomApi.listBookRankByScreen(rankType, dateType, firstTypeId, secondTypeId, updateType, source, wordNumberType, minWordNumber, maxWordNumber, isCanRead, isExcludeSelected, isFilterAddedScore, page, pageSize);
        }

        /**
         * The thirteen parameters put pageSize at bit 12, so bit value 4096 is the only one that
         * changes an argument.
         */
        public static Call listBookRepository$default(StackRoomApi stackRoomApi, String firstTypeId, String secondTypeId, String updateType, String source, String sortField, String wordNumberType, int minWordNumber, int maxWordNumber, int isCanRead, int isExcludeSelected, int isFilterAddedScore, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listBookRepository");
            }
            if ((mask & 4096) != 0) {
                pageSize = 20;
            }
            return stackRoomApi.listBookRepository(firstTypeId, secondTypeId, updateType, source, sortField, wordNumberType, minWordNumber, maxWordNumber, isCanRead, isExcludeSelected, isFilterAddedScore, page, pageSize);
        }

        /**
         * zoneType is bit 0 and pageSize is the seventeenth parameter, at bit 16, so bit value
         * 65536 selects the default page size of 20. Every other argument, including finishType,
         * is passed through unchanged.
         */
        public static Call listBookZone$default(StackRoomApi stackRoomApi, int zoneType, String firstSubscribeType, String firstTypeId, String secondTypeId, String updateType, String source, String sortField, String sortValue, String wordNumberType, int minWordNumber, int maxWordNumber, int isCanRead, int isExcludeSelected, int isFilterAddedScore, String finishType, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listBookZone");
            }
            if ((mask & 65536) != 0) {
                pageSize = 20;
            }
            return stackRoomApi.listBookZone(zoneType, firstSubscribeType, firstTypeId, secondTypeId, updateType, source, sortField, sortValue, wordNumberType, minWordNumber, maxWordNumber, isCanRead, isExcludeSelected, isFilterAddedScore, finishType, page, pageSize);
        }

        /**
         * authorId, page and pageSize occupy bits 0 to 2, so bit value 4 replaces pageSize with
         * 20.
         */
        public static Call listBooksByAuthor$default(StackRoomApi stackRoomApi, int authorId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listBookByAuthor");
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return stackRoomApi.listBooksByAuthor(authorId, page, pageSize);
        }

        /**
         * Uses the same mask bit, 8192, as listBookRankByScreen$default because the parameter
         * positions match one for one.
         */
        public static Call searchBookByTag$default(StackRoomApi stackRoomApi, String searchValue, String sortField, String firstTypeId, String secondTypeId, String updateType, String source, String wordNumberType, int minWordNumber, int maxWordNumber, int isCanRead, int isExcludeSelected, int isFilterAddedScore, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchBookByTag");
            }
            if ((mask & 8192) != 0) {
                pageSize = 20;
            }
            return stackRoomApi.searchBookByTag(searchValue, sortField, firstTypeId, secondTypeId, updateType, source, wordNumberType, minWordNumber, maxWordNumber, isCanRead, isExcludeSelected, isFilterAddedScore, page, pageSize);
        }

        /**
         * As in listBooksByAuthor$default, mask bit value 4 stands for pageSize and becomes 20.
         */
        public static Call searchAuthors$default(StackRoomApi stackRoomApi, String searchValue, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchAuthor");
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return stackRoomApi.searchAuthors(searchValue, page, pageSize);
        }

        /**
         * searchValue, sortField, page and pageSize sit at bits 0 to 3, so bit value 8 sends
         * pageSize=20. A mask of 12 still keeps the page that was passed, because bit value 4 is
         * never tested.
         */
        public static Call searchBooks$default(StackRoomApi stackRoomApi, String searchValue, String sortField, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchBook");
            }
            if ((mask & 8) != 0) {
                pageSize = 20;
            }
            return stackRoomApi.searchBooks(searchValue, sortField, page, pageSize);
        }
    }
}
