/*
 * Adds books to a book list in one of two modes chosen by the favoriteId extra. A value above zero
 * lists books from that favorites folder; otherwise the user searches by keyword. Either mode
 * loads pages through AddBookModel into the adapter. Tapping add on a book not yet in the list
 * opens a dialog whose confirm calls addBookToBooklist. A successful add marks that row as added,
 * refreshes it and posts an UpToDataEvent. clickedPosition and searchKeyword carry state from the
 * taps and searches to the later responses and load-more calls.
 */
package com.taltedex.pushbook.ui.booklist.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.lazyIntExtra
import com.taltedex.baselib.ext.setListWithPageSize
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityAddBookBinding
import com.taltedex.pushbook.logic.model.AddBookModel
import com.taltedex.pushbook.ui.book.model.BookBean
import com.taltedex.pushbook.ui.booklist.adapter.AddToBookListAdapter
import com.taltedex.pushbook.ui.dialog.AddBookListDialog
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import org.greenrobot.eventbus.EventBus

/**
 * Des:往书单添加书籍
 */
@Route(path = "/activity/add_book")
class AddBookActivity : BaseBindingActivity<ActivityAddBookBinding>() {
    /**
     * The view model is scoped to this activity and is the source of all three result streams
     * observed in onContentReady.
     */
    private val mAddModel by viewModels<AddBookModel>()

    private val bookAdapter: AddToBookListAdapter = AddToBookListAdapter()

    val mBookListId: Int by lazyIntExtra("bookListId")
    val mFavoriteId: Int by lazyIntExtra("favoriteId")
    /**
     * Set when the dialog opens and read when the add succeeds, so the refreshed row is the last
     * one tapped.
     */
    private var clickedPosition = 0 //点击的Item

    /** Keyword of the last search, used for every page of that search. */
    private var searchKeyword = ""

    /**添加弹窗*/
    private val bookDialog: AddBookListDialog by lazy {
        // The dialog is created once and reused; each tap only swaps its mBookBean.
        AddBookListDialog(this) { bookId, remark ->
            showLoading("添加中...")
            mAddModel.addBookToBooklist(mBookListId, bookId, remark)  // 发送添加请求
        }
    }

    /**加载页面*/
    override fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = bookAdapter.concatAdapter

        binding.searchTv.setOnClickListener {
            val kws = binding.searchEt.text.toString()
            searchBooks(kws)
        }
        //搜索输入
        val searchTextWatcher = SearchTextWatcher(binding, this)
        binding.searchEt.addTextChangedListener(searchTextWatcher)
        // 搜索框监听键盘搜索事件
        binding.searchEt.apply {
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val kws = binding.searchEt.text.toString()
                    searchBooks(kws)
                }
                // Returning false does not consume the action, so the editor's default handling
                // still runs.
                false
            }
        }
        //清空按钮
        binding.deleteIbtn.setOnClickListener {
            // Clearing the text also triggers SearchTextWatcher, which resets the list state.
            binding.searchEt.setText("")
            //清空内容
            bookAdapter.showState(1, R.color.common_bg_color)
        }

        // 列表item添加按钮点击
        bookAdapter.addOnItemChildClickListener(R.id.btn_add) { adapter, _, position ->
            (adapter.getItem(position) as BookBean?)?.let { book ->
                if (book.is_add_booklist) {//之前添加过，不再添加
                } else {
                    // The position must be stored before the request, because the success observer
                    // uses it to find the row.
                    clickedPosition = position
                    XPopup.Builder(this)
                        .asCustom(bookDialog.apply { mBookBean = book })
                        .show()
                }
            }
        }
        //搜索加载监听
        bookAdapter.setLoadMoreAction { page ->
            loadPage(page)
        }
        // The search bar is only shown in search mode.
        binding.searchCl.setVisibility(if (mFavoriteId > 0) View.GONE else View.VISIBLE)
        if (mFavoriteId > 0) { //收藏夹模式，从书库添加
            binding.toolBar.setRightText("书库添加")
            binding.toolBar.setOnRightTextViewClickListener {
                //跳转书库添加书籍activity
                ActivityUtils.startActivity(AddBookCollectionListActivity::class.java)
                // Closing this screen leaves only the collection screen open.
                finish()
            }
        } else { //搜索模式，从书库添加

            bookAdapter.showState(1, R.color.common_bg_color)

            binding.toolBar.setRightText("收藏夹添加")
            // In search mode the collection screen is opened on top and receives the book list id.
            binding.toolBar.setOnRightTextViewClickListener {
                // 通过ARouter路由跳转到目标Activity
                ARouter.getInstance().build("/activity/add_book_collection")
                    .withInt("mBookListId", mBookListId)
                    .navigation()
            }
        }
    }

    /**
     * Search mode uses the keyword of the last search on every page. Text edited after a search
     * is only used once a new search is started.
     */
    private fun loadPage(page: Int) {
        // Folder mode pages through the folder's books and ignores any keyword.
        if (mFavoriteId > 0) {
            mAddModel.listCollBookByBooklist(
                mBookListId,
                mFavoriteId,
                page
            )
        } else {
            // This uses searchKeyword, not the text field, so load-more pages match the first page
            // even after the text is edited.
            mAddModel.searchBookByBooklist(
                mBookListId,
                searchKeyword,
                page
            )
        }
    }

    /**搜索小说*/
    private fun searchBooks(kws: String?) {
        // A null or empty keyword only shows a toast and sends no request.
        if (kws.isNullOrEmpty()) {
            showToast("请输入小说或作者名")
        } else {
            showLoading()
            bookAdapter.keyword = kws
            searchKeyword = kws
            // Each new search starts again at page 1.
            loadPage(1)
        }
    }

    /**监听数据请求*/
    override fun onContentReady() {
        // Folder mode loads its first page as soon as the content is ready, while search mode
        // waits for a search; the search and add observers are registered in both modes.
        super.onContentReady()
        //收藏夹模式
        if (mFavoriteId > 0) {
            showLoading()
            loadPage(1)
            //获取收藏夹内容列表
            mAddModel.listCollBookByBooklistLiveData.observeResult(
                onSuccess = {
                    it.getOrNull()?.let { bean ->
                        bookAdapter.setListWithPageSize(bean.data.data)
                    }
                }
            )
        }
        //搜索模式
        mAddModel.searchBookByBooklistLiveData.observeResult(
            onSuccess = {
                it.getOrNull()?.let { bean ->
                    bookAdapter.setListWithPageSize(bean.data.data)
                }
            }
        )
        //添加书籍到书单
        mAddModel.addBookToBooklistLiveData.observeResult(
            onSuccess = {
                bookDialog.dismiss()
                showToast("添加成功")
                val oldBean: BookBean? = bookAdapter.getItem(clickedPosition)
                oldBean?.is_add_booklist = true
                bookAdapter.notifyItemChanged(clickedPosition, oldBean!!)
                //发送通知
                EventBus.getDefault().post(UpToDataEvent(true))
            }
        )

    }

    //搜索监听
    private class SearchTextWatcher(
        private val binding: ActivityAddBookBinding,
        private val activity: AddBookActivity
    ) : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
            val c = binding.deleteIbtn
            c.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            // An emptied box puts the list back in the state search mode starts with.
            if (s.isNullOrEmpty()) {//文本全被删除
                //将之前原始状态重现
                activity.bookAdapter.showState(1, R.color.common_bg_color)
            }
        }

        /**
         * TextWatcher requires this callback; nothing is done here.
         */
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        /**
         * TextWatcher requires this callback; only afterTextChanged reacts to edits.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

}
