/*
 * Shows one book's bookmarks in a paged list, opens the reader at a tapped bookmark, and lets the
 * user select bookmarks and delete them in a batch. The book id comes in through the router. The
 * view model serves both loading and deletion, and its results return through two observers
 * registered on lazy load.
 */
package com.taltedex.pushbook.ui.book.fragment

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.FragmentBookMarkBinding
import com.taltedex.pushbook.logic.model.BookMarkModel
import com.taltedex.pushbook.ui.book.activity.ChapterMarkIndexActivity
import kotlin.jvm.JvmField

@Route(path = "/fragment/book_mark")
class BookMarkListFragment : BaseBindingFragment<FragmentBookMarkBinding>() {
    @JvmField
    @Autowired
    var mBookId: Int = 0

    private val viewModel by viewModels<BookMarkModel>()
    private val mMarkAdaper = BookMarkAdapter().apply {
        addChildClickViewIds(R.id.checkbox)
        // Copies the checkbox's new state into the item so the delete button can read it later.
        setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.checkbox) {
                data[position] = getItem(position).apply {
                    selected = (view as CheckBox).isChecked
                }
            }
        }
        // Here "it" is the page number the list asks for, while the first load and refresh always
        // ask for page 1.
        setLoadMoreListener {
            viewModel.listBookMarkByBookId(mBookId, it)
        }
        setOnItemClickListener { adapter, view, position ->
            data[position].apply {
                ARouter.getInstance().build("/activity/read")
                    .withInt("mBookId", this.book_id)
                    .withInt("mChapterId", this.chapter_id)
                    .withInt("mSegmentId", this.segment_id)
                    .navigation()
                // Finishes the hosting activity after starting the reader with the bookmark's
                // book, chapter and segment ids.
                this@BookMarkListFragment.activity?.finish()
            }
        }
    }

    fun selectAll(selected: Boolean) {
        mMarkAdaper.data.forEach {
            it.selected = selected
        }
        LogUtils.d("mMarkAdaper.data:${mMarkAdaper.data}")
        mMarkAdaper.notifyDataSetChanged()
    }

    fun setSelectMode(selected: Boolean) {
        // Does nothing until isLoaded reports true, so calls made before that leave the mode
        // unchanged.
        if (isLoaded()) {
            mMarkAdaper.setSelectMode(selected)
            binding.bottomLlc.visibility = if (selected) View.VISIBLE else View.GONE
            // Leaving select mode also resets the edit label when the host is a
            // ChapterMarkIndexActivity.
            if (!selected) {
                (activity as? ChapterMarkIndexActivity)?.setEditLabel()
            }
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        viewModel.listBookMarkByBookId(mBookId, 1)
        // Failed results are ignored, and successful ones pass the page items and the total count
        // to the list.
        observeLiveData(viewModel.listBookMarkByBookIdLiveData) { result ->
            result.getOrNull()?.apply {
                binding.srv.loadData(this.data.data, this.data.total)
            }
        }
        observeLiveData(viewModel.batchDeleteBookMarkLiveData) { result ->
            result.getOrNull()?.apply {
                // After a successful delete, reloads from page 1 and leaves select mode.
                viewModel.listBookMarkByBookId(mBookId, 1)
                setSelectMode(false)
            }
        }
    }

    override fun initData() {
        binding.srv.setAdapter(mMarkAdaper)
        binding.srv.setOnRefreshListener {
            viewModel.listBookMarkByBookId(mBookId, 1)
        }
        binding.cancelBtn.setOnClickListener {
            setSelectMode(false)
        }
        binding.deleteBtn.setOnClickListener {
            // Collects the mark ids of the selected items, so ids 3 and 7 give the list string
            // "[3, 7]", which is sent as "3, 7".
            mMarkAdaper.data.filter { it.selected }
                .map {
                    it.mark_id
                }.apply {
                    if (isNotEmpty()) {
                        // ids are sent as a comma-separated list without brackets
                        viewModel.batchDeleteBookMark(toString().replace("[", "").replace("]", ""))
                    } else {
                        showToast("未选择书签")
                    }
                }
        }
    }

}
