/*
 * Turns page requests for the books in a list, a user's browse log and ranked books (plain or
 * filtered) into LiveData results. Each public function stores its arguments in a private
 * MutableLiveData trigger, and the matching public LiveData uses switchMap to call a repository
 * with those arguments, so a call starts only while that LiveData is observed. A new request drops
 * the previous repository source, so observers see only the newest request's result. Requests must
 * be made on the main thread, since they use setValue.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.BookListRepository
import com.taltedex.pushbook.logic.network.repository.StackRoomRepository
import com.taltedex.pushbook.logic.network.repository.UserRepository
import com.taltedex.pushbook.ui.book.model.BookBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.stackroom.model.FilterParamsBean

class CollBookListModel : ViewModel() {

    private val listCollBookData = MutableLiveData<List<Int>>()

    /**
     * The trigger holds [listId, page] in that order, as listCollBook packs it, so index 0 picks
     * the list and index 1 the page.
     */
    val listCollBookLiveData: LiveData<Result<BaseResultBean<PageListBean<BookBean>>>> = Transformations.switchMap(listCollBookData) {
        listCollBookData.value?.let {
            BookListRepository.getBooksInList(it[0], it[1])
        }
    }

    private val listBookBrowseLogData = MutableLiveData<Int>()

    val listBookBrowseLogLiveData: LiveData<Result<BaseResultBean<PageListBean<BookBean>>>> = Transformations.switchMap(listBookBrowseLogData) {
        listBookBrowseLogData.value?.let {
            UserRepository.getBrowseLog(it)
        }
    }

    private val listBookRankData = MutableLiveData<List<Any>>()

    /**
     * Elements are cast by position, so the list built in listBookRank must keep the order
     * rankType, dateType, type, sortType, page; a mismatch throws ClassCastException when
     * switchMap runs.
     */
    val listBookRankLiveData: LiveData<Result<BaseResultBean<PageListBean<BookBean>>>> = Transformations.switchMap(listBookRankData) {
        listBookRankData.value?.let {
            StackRoomRepository.getRankBooks(
                it[0] as String, it[1] as String, it[2] as Int,
                it[3] as Int, it[4] as Int
            )
        }
    }

    private val listBookRankByScreenData = MutableLiveData<List<Any>>()

    /**
     * Index 2 carries a whole FilterParamsBean whose fields are spread into the repository call,
     * while the page sits at index 3; for example listBookRankByScreen(r, d, bean, 2) sends bean's
     * fields with page 2.
     */
    val listBookRankByScreenLiveData: LiveData<Result<BaseResultBean<PageListBean<BookBean>>>> = Transformations.switchMap(listBookRankByScreenData) {
        listBookRankByScreenData.value?.let {
            val filterParamsBean = it[2] as FilterParamsBean
            StackRoomRepository.getFilteredRankBooks(
                it[0] as String, it[1] as String, filterParamsBean.first_type_id,
                filterParamsBean.second_type_id, filterParamsBean.update_type,
                filterParamsBean.source, filterParamsBean.word_number_type,
                filterParamsBean.min_word_number, filterParamsBean.max_word_number,
                filterParamsBean.is_can_read, filterParamsBean.is_exclude_selected,
                filterParamsBean.is_filter_added_score, it[3] as Int
            )
        }
    }

    fun listBookBrowseLog(userId: Int) {
        listBookBrowseLogData.value = userId
    }

    fun listBookRank(rankType: String, dateType: String, type: Int, sortType: Int, page: Int) {
        listBookRankData.value = listOf(rankType, dateType, type, sortType, page)
    }

    fun listBookRankByScreen(
        rankType: String, dateType: String, filterParamsBean: FilterParamsBean, page: Int
    ) {
        listBookRankByScreenData.value = listOf(rankType, dateType, filterParamsBean, page)
    }

    fun listCollBook(listId: Int, page: Int) {
        listCollBookData.value = listOf(listId, page)
    }

}
