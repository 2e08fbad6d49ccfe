/*
 * A singleton repository that gives callers typed access to the book-catalogue endpoints of
 * StackRoomApi. It creates the API service lazily and shares it across all calls. Each public
 * function passes its arguments to one StackRoomApi method, awaits the result inside a
 * BaseRepository fire block, and returns whatever fire builds from that block. Several list
 * queries add a fixed trailing 20 as the final argument. getHomeBookZones is the one function that
 * reshapes its response before returning it.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.BaseRepository
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.ServiceCreator
import com.taltedex.pushbook.logic.network.serviceapi.StackRoomApi
import com.taltedex.pushbook.ui.book.model.BookBean

/**
 * <p>书海仓库相关网络仓库
 */
object StackRoomRepository : BaseRepository() {

    /**
     * The service is created on first use, not when the object loads. Kotlin's default lazy is
     * synchronized, so concurrent first calls still get a single instance.
     */
    private val stackRoomApi by lazy {
        ServiceCreator.createServiceFor(StackRoomApi::class.java)
    }

    /**
     * 获取筛选的选项
     */
    fun getFilterItems() = fire {
        stackRoomApi.listBookScreenConditions().await()
    }

    fun getBookZoneFilters() = fire {
        stackRoomApi.listBookZoneScreenConditions().await()
    }

    fun getBookZoneFilter(type_id: Int) = fire {
        stackRoomApi.getBookZoneFilter(type_id).await()
    }

    /**
     * 获取首页书籍专区列表
     */
    fun getHomeBookZones() = fire {
        // Collects the four zone lists in a fixed order: premium, ten-thousand-subscribe,
        // first-subscribe, finish. Callers that read the result by position, with index 0 as
        // premium through index 3 as finish, depend on this order.
        val list = mutableListOf<List<BookBean>>()
        stackRoomApi.listHomeBookZones().await().apply {
            list.add(data.premium_list)
            list.add(data.ten_thousand_subscribe_list)
            list.add(data.first_subscribe_list)
            list.add(data.finish_list)
        }
        // Wraps the combined lists in a new result with code 200, an empty message and null as the
        // last field. The status and message of the server response are not carried over.
        BaseResultBean(200, list, "", null)
    }

    fun getBookPage(author_id: Int,page: Int) = fire {
        // The page size is fixed at 20 here, so callers choose only the author and the page
        // number.
        stackRoomApi.listBooksByAuthor(author_id,page, 20).await()
    }

    fun getRankBooks(
        rankType: String,
        dateType: String,
        portal_type_id: Int,
        page: Int,
        page_size: Int
    ) = fire {
        // The caller's page and page_size are passed first, followed by a further literal 20 as
        // the last argument to listBookRank.
        stackRoomApi.listBookRank(rankType,dateType,portal_type_id,page,page_size, 20).await()
    }


    fun getFilteredRankBooks(
        rankType: String,
        dateType: String,
        firstTypeId: String,
        secondTypeId: String,
        updateType: String,
        source: String,
        wordNumberType: String,
        portal_type_reward: Int,
        vote_ticket_type: Int,
        red_rose_type: Int,
        three_coin_type: Int,
        hard_cover_type: Int,
        flower_type: Int
        )= fire {
        // Forwards every screening parameter in declaration order, then appends 20. The order must
        // match the parameter order of listBookRankByScreen, because most of these values share
        // the same type and a swap would not cause a compile error.
        stackRoomApi.listBookRankByScreen(
            rankType,
            dateType,
            firstTypeId,
            secondTypeId,
            updateType,
            source,
            wordNumberType,
            portal_type_reward,
            vote_ticket_type,
            red_rose_type,
            three_coin_type,
            hard_cover_type,
            flower_type, 20)
            .await()
    }

    fun getRankTypes() = fire {
        stackRoomApi.listBookRankTypes().await()
    }
    fun getSortedBooks(
        firstTypeId: String,
        secondTypeId: String,
        updateType: String,
        source: String,
        sortField: String,
        wordNumberType: String,
        portal_type_reward: Int,
        vote_ticket_type: Int,
        red_rose_type: Int,
        three_coin_type: Int,
        hard_cover_type: Int,
        flower_type: Int
    ) = fire {
        // As with the ranking filter, the twelve parameters go through positionally and a fixed 20
        // is appended.
        stackRoomApi.listBookRepository(
            firstTypeId,
            secondTypeId,
            updateType,
            source,
            sortField,
            wordNumberType,
            portal_type_reward,
            vote_ticket_type,
            red_rose_type,
            three_coin_type,
            hard_cover_type,
            flower_type, 20
        )
            .await()
    }

    fun getBookTypes() = fire {
        stackRoomApi.listBookTypes().await()
    }

    fun getBookTypePage(page: Int) = fire {
        stackRoomApi.listBookTypesById(page).await()
    }

    /**
     * page_size defaults to 20, so callers may leave it out. Unlike the other list queries, it is
     * forwarded rather than hard-coded.
     */
    fun getSubscribedBooks(
        portalTypeZoneId: Int,
        firstSubscribeType: String,
        firstTypeId: String,
        secondTypeId: String,
        updateType: String,
        source: String,
        sortField: String,
        sortValue: String,
        wordNumberType: String,
        portal_type_reward: Int,
        vote_ticket_type: Int,
        red_rose_type: Int,
        three_coin_type: Int,
        hard_cover_type: Int,
        finishType: String,
        page: Int,
        page_size: Int = 20
    ) = fire {
        stackRoomApi.listBookZone(
            portalTypeZoneId,
            firstSubscribeType,
            firstTypeId,
            secondTypeId,
            updateType,
            source,
            sortField,
            sortValue,
            wordNumberType,
            portal_type_reward,
            vote_ticket_type,
            red_rose_type,
            three_coin_type,
            hard_cover_type,
            finishType,
            page,
            page_size
        ).await()
    }

    fun getLabelNames() = fire {
        stackRoomApi.listColumnUserTags().await()
    }

    fun getLabelWallPage(tag_name: Int, page: Int) = fire {
        stackRoomApi.listTags(tag_name , page).await()
    }

    fun getLabelWall() = fire {
        stackRoomApi.listLabelWall().await()
    }

    fun searchAuthors(searchValue: String, page: Int) = fire {
        // Author search results are requested 20 per page.
        stackRoomApi.searchAuthors(searchValue, page, 20).await()
    }

    fun searchBooks(searchValue: String,sortField: String, page: Int) = fire {
        stackRoomApi.searchBooks(searchValue,sortField, page, 20).await()
    }


    fun searchBooksFiltered(
        search_value: String,
        sortField: String,
        firstTypeId: String,
        secondTypeId: String,
        updateType: String,
        source: String,
        wordNumberType: String,
        commentType6: Int,
        commentType2: Int,
        commentType5: Int,
        answerType4: Int,
        commentType1: Int,
        commentType3: Int
    ) = fire {
        // The comment-type and answer-type integers are forwarded in their declared order, which
        // differs from numeric order (6, 2, 5, 4, 1, 3). That declared order must keep matching
        // searchBookByTag, and a fixed 20 follows them.
        stackRoomApi.searchBookByTag(
            search_value,
            sortField,
            firstTypeId,
            secondTypeId,
            updateType,
            source,
            wordNumberType,
            commentType6,
            commentType2,
            commentType5,
            answerType4,
            commentType1,
            commentType3, 20
        ).await()
    }

    fun getSearchIndex() = fire {
        stackRoomApi.getSearchPage().await()
    }

    /**
     * Returns the object itself, so instance and StackRoomRepository name the same singleton.
     */
    val instance get() = this
}
