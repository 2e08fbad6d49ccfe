/*
 * Turns requests from a book's detail screen into repository calls. Each public method stores its
 * arguments in a private MutableLiveData, and the matching public LiveData uses switchMap to start
 * the repository call for that value and pass on its Result. A newer request replaces the older
 * trigger value, so observers follow only the latest call. The setters use setValue, so they must
 * run on the main thread.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.BookReviewRepository
import com.taltedex.pushbook.logic.network.repository.NovelRepository
import com.taltedex.pushbook.logic.network.repository.ShellRepository
import com.taltedex.pushbook.ui.book.model.BookReviewItemBean
import com.taltedex.pushbook.ui.book.model.NovelDetailBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.column.model.GoldMonthBean

/**
 * 小说详情
 */
class NovelDetailsModel: ViewModel() {
    // 小说详情
    private val novelData=MutableLiveData<Int>()
    /**
     * If the trigger's value were null, no source would be attached and nothing would be emitted.
     */
    val novelLiveData: LiveData<Result<BaseResultBean<NovelDetailBean>>> =Transformations.switchMap(novelData){
        novelData.value?.let { BookReviewRepository.fetchNovelDetail(it) }
    }
    fun getNovelData(bookId: Int){
        // Setting the same id again still runs the switchMap lambda, which asks the repository
        // again.
        novelData.value=bookId
    }
    //评论列表
    private val listBookReviewData = MutableLiveData<List<Any>>()
    /**
     * Arguments are unpacked by position and cast: index 0 bookId as Int, 1 type and 2 sortField
     * as String, 3 page as Int. The order built in listBookReviewData must match, or a cast throws
     * ClassCastException.
     */
    val listBookReviewLiveData: LiveData<Result<BaseResultBean<PageListBean<BookReviewItemBean>>>> = Transformations.switchMap(listBookReviewData) {
        val list = listBookReviewData.value
        list?.let {
            BookReviewRepository.fetchReviewList(list[0] as Int,
                list[1] as String, list[2] as String, list[3] as Int)
        }
    }
    fun listBookReviewData(bookId: Int, type: String, sortField: String,page: Int) {
        // Packs mixed types into one List<Any> so a single LiveData can carry them; for example
        // (12, "a", "b", 1) requests page 1 for book 12.
        listBookReviewData.value = listOf<Any>(bookId, type, sortField, page)
    }
    // 加入收藏
    private val collBookFavorite = MutableLiveData<List<Int>>()
    val collBookLiveData: LiveData<Result<BaseResultBean<Any>>> = Transformations.switchMap(collBookFavorite) {
        val list = collBookFavorite.value
        list?.let {
            // Positions follow collBookData: folder id, file id, then type.
            ShellRepository.updateFavoriteOrder(list[0],list[1],list[2])
        }
    }
    fun collBookData(folderId: Int,fileId: Int,type: Int) {
        collBookFavorite.value = listOf(folderId, fileId, type)
    }
    // 推荐书籍
    private val usePropToBook = MutableLiveData<List<Int>>()
    val usePropToBookLiveData: LiveData<Result<BaseResultBean<GoldMonthBean>>> = Transformations.switchMap(usePropToBook) {
        val list = usePropToBook.value
        list?.let {
            NovelRepository.getGoldMonthRank(list[0],list[1])
        }
    }
    fun usePropToBook(bookId: Int,propId: Int) {
        usePropToBook.value = listOf(bookId,propId)
    }
    // 书架加书籍
    private val addBookShelf=MutableLiveData<Int>()
    val addBookShelfLiveData: LiveData<Result<BaseResultBean<Any>>> = Transformations.switchMap(addBookShelf){
        val list=addBookShelf.value
       list?.let {
           NovelRepository.deleteShelfBook(list)
       }
    }
    fun addBookShelf(bookId: Int){
        addBookShelf.value=bookId
    }
    // 书架删除书籍
    private val removeBookShelf=MutableLiveData<String>()
    val removeBookShelfLiveData: LiveData<Result<BaseResultBean<Any>>> = Transformations.switchMap(removeBookShelf){
        val list=removeBookShelf.value
        list?.let {
            NovelRepository.removeShelfBooks(list)
        }
    }
    fun removeBookShelf(booksId: String){
        removeBookShelf.value=booksId
    }
}
