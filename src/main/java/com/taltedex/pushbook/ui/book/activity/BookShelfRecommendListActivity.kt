/*
 * Shows a refreshable list of recommended books for mBookId, and lets the user open a book, read
 * it, or put it on or take it off the shelf. Tapping a row's add button stores that row's index in
 * position and sends an add or remove request. The add and remove observers then flip is_shelf at
 * that same index, so position ties each request to its reply.
 */
package com.taltedex.pushbook.ui.book.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.LayoutBasebarSrvBinding
import com.taltedex.pushbook.logic.model.ShelfRecommendModel
import com.taltedex.pushbook.ui.book.adapter.ShelfRecommendAdapter
import com.taltedex.pushbook.ui.book.model.ShelfBean

@Route(path = "/activity/shelf_recommend")
class BookShelfRecommendListActivity : BaseBindingActivity<LayoutBasebarSrvBinding>() {

    /**
     * Scoped to this activity by viewModels, so it and its LiveData outlive configuration changes.
     */
    private val viewModel by viewModels<ShelfRecommendModel>()

    /**
     * Filled by ARouter injection from the extra named mBookId, and passed unchanged to both the
     * first load and every refresh.
     */
    @Autowired
    @JvmField
    var mBookId: Int = 0 //默认书籍id 为0

    private val adapter by lazy {
        ShelfRecommendAdapter().apply {
            // Child clicks fire only for these two ids, and the when below handles both.
            addChildClickViewIds(R.id.read_btn, R.id.add_btn)
            setOnItemChildClickListener { _, view, position ->
                val bean = data[position] as ShelfBean
                when (view.id) {
                    R.id.add_btn -> {
                        this@BookShelfRecommendListActivity.position = position // 保存当前点击位置
                        // The button toggles: a book already on the shelf is removed by its id as
                        // a string, otherwise it is added by its int id.
                        if (bean.is_shelf) viewModel.removeBookShelf(bean.book_id.toString())
                        else viewModel.addBookShelf(bean.book_id)
                    }
                    R.id.read_btn -> ARouter.getInstance().build("/activity/read").withInt("mBookId", bean.book_id).navigation()
                }
            }
            // A tap elsewhere on the row opens the details page, while read_btn goes straight to
            // the reader with the same book_id.
            setOnItemClickListener { _, _, position ->
                val bean = data[position] as ShelfBean
                ARouter.getInstance().build("/activity/novel_details").withInt("bookId", bean.book_id).navigation()
            }
        }
    }
    // 最近一次加入/移出书架的条目位置
    private var position=0
    override fun initEvent() {
        with(binding) {
            baseToolBar.setTitle("每日导读")
            baseToolBar.setRightText("偏好设置")
            baseToolBar.setOnRightTextViewClickListener {
                ARouter.getInstance().build("/activity/book_preference_first").navigation()
            }
            smartRecyclerView.setAdapter(adapter)
            // Pull-to-refresh repeats the first request, and its result comes back through the
            // same list observer.
            smartRecyclerView.setOnRefreshListener { viewModel.bookShelfRecommendList(mBookId) }
        }
    }

    /**
     * Shows the loading state and starts the first request, then registers the observers for list,
     * add and remove results.
     */
    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        viewModel.bookShelfRecommendList(mBookId)

        viewModel.bookShelfRecommendListLiveData.observeResult { result ->
            result.getOrNull()?.let {
                // Only successful results reach setPageData, which gets the list and the total
                // count from the nested data object.
                binding.smartRecyclerView.setPageData(it.data.data, it.data.total)
            }
        }
        // 添加书籍 liveData 的观察
        viewModel.addBookShelfLiveData.observeResult { result ->
            result.getOrNull()?.let {
                // Flips the flag of the row saved in position, so is_shelf true becomes false
                // after a successful remove. A failed result gives null and leaves the row as it
                // was.
                adapter.data[position].is_shelf = !adapter.data[position].is_shelf
                adapter.notifyItemChanged(position)
            }
        }
        // 移除书籍 liveData 的观察
        viewModel.removeBookShelfLiveData.observeResult { result ->
            result.getOrNull()?.let {
                adapter.data[position].is_shelf = !adapter.data[position].is_shelf
                adapter.notifyItemChanged(position)
            }
        }
    }


}
