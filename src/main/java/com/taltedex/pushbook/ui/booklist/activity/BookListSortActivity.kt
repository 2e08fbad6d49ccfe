/*
 * Loads the books of one book list and lets the user reorder them before saving that order.
 * onContentReady asks the view model for page 1 of the list, and the first observer puts the rows
 * into sortSrv and shows the total count. The adapter's data list is then reordered in place,
 * either by dragging the sort handle or by the top button. The toolbar's right text turns the
 * current order into book_id/sort pairs and sends them as one batch update. The second observer
 * then posts UpToDataEvent(true) and closes the screen; mBookListId comes from the route's
 * @Autowired injection.
 */
package com.taltedex.pushbook.ui.booklist.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.showToast
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityBooklistSortBinding
import com.taltedex.pushbook.logic.model.BookListSortModel
import com.taltedex.pushbook.ui.booklist.adapter.BookListSortAdapter
import com.taltedex.pushbook.ui.booklist.model.BookListDetailsItem
import com.taltedex.pushbook.ui.booklist.model.BookListDetailsListBean
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus

/** 书单内的小说排序 */
@Route(path = "/activity/book_list_sort")
class BookListSortActivity :
        BaseBindingActivity<ActivityBooklistSortBinding>() {

    /** 书单id */
    @Autowired @JvmField
    var mBookListId: Int = 0

    /** 书单内所有数据 */
    private val adapter: BookListSortAdapter by lazy {
        // The adapter starts empty and only gets rows once the first observer passes them to
        // sortSrv; a drag can start only from the sort_itbn handle, never from a long press.
        BookListSortAdapter(mutableListOf<BookListDetailsItem>()).apply {
            draggableModule.isDragEnabled = true
            draggableModule.toggleViewId = R.id.sort_itbn
            draggableModule.isDragOnLongPressEnabled = false
            // Both ids get child clicks, but the handler below acts on top_itbn alone, so
            // sort_itbn works only as the drag handle.
            addChildClickViewIds(R.id.top_itbn, R.id.sort_itbn)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    // 置顶：移到列表首位
                    R.id.top_itbn -> {
                        val bookListDetailsItem =
                                data[position] as BookListDetailsItem
                        // Removing first and then inserting at 0 moves every earlier row down by
                        // one, e.g. topping position 3 of [A,B,C,D] gives [D,A,B,C], so the whole
                        // list is redrawn.
                        data.removeAt(position)
                        data.add(0, bookListDetailsItem)
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private val viewModel: BookListSortModel by viewModels()

    override fun initViews() {
        binding.sortSrv.apply {
            isEnabled = false
            adapter = this@BookListSortActivity.adapter
        }

        // 以当前列表顺序作为新的排序提交
        binding.baseToolBar.setOnRightTextViewClickListener {
            // Each sort value is the item's zero-based index in the current adapter order, e.g.
            // after the move above D is sent with sort 0 and A with sort 1.
            val bookSortList = mutableListOf<HashMap<String, Int>>()
            adapter.data.forEachIndexed { index, bookListDetailsItem ->
                bookSortList.add(
                        hashMapOf(
                                "book_id" to
                                        (bookListDetailsItem as
                                                        BookListDetailsItem)
                                                .book_id,
                                "sort" to index
                        )
                )
            }
            LogUtils.d("mBookListSortAdapter:${bookSortList}")
            viewModel.batchUpdateBooklistBookSort(
                    mBookListId,
                    bookSortList
            )
        }
    }

    override fun onContentReady() {
        super.onContentReady()

        showLoading()
        // Only page 1 is requested, as the second argument.
        viewModel.listBookInBooklist(mBookListId,1)

        // getOrNull turns a failed result into null, so on failure the count and the list stay as
        // they were.
        observe(viewModel.listBookInBooklistLiveData) { result ->
            result.getOrNull()
                    ?.let { it as BaseResultBean<BookListDetailsListBean> }
                    ?.let {
                        binding.countTv.text =
                                "共" + it.data.total + "本小说"
                        binding.sortSrv.finishRefresh(it.data.data,it.data.total)
                    }
        }

        // The result's content is never read, so any emission is treated as success.
        observe(viewModel.batchUpdateBooklistBookSortLiveData) { result ->
            "修改成功".showToast()
            EventBus.getDefault().post(UpToDataEvent(true))
            finish()
        }
    }
}
