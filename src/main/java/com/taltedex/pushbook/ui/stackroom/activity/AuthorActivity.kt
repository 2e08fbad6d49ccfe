/*
 * Shows one author's profile header and a paged list of that author's books. onContentReady
 * requests page 1 and registers the single observer that fills the header texts and feeds each
 * page to the list. initViews wires the toolbar bubble popup, load-more, refresh and item taps.
 * Load-more and refresh both call the same viewModel.listBookByAuthor, so their results arrive
 * through that one observer. Every request and the popup use mAuthorId.
 */
package com.taltedex.pushbook.ui.stackroom.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityAuthorLayoutBinding
import com.taltedex.pushbook.logic.model.AuthorInfoModel
import com.taltedex.pushbook.ui.booklist.adapter.AddBookListAdapter
import com.taltedex.pushbook.ui.dialog.NovelBlackBubbleSelectPopup
import com.taltedex.pushbook.utils.NumberFormat

@Route(path = "/activity/author_info")
class AuthorActivity : BaseBindingActivity<ActivityAuthorLayoutBinding>() {

    /**
     * Stays 0 unless the launching intent carries an int "mAuthorId" extra.
     */
    @Autowired
    @JvmField
    var mAuthorId: Int = 0

    private val viewModel: AuthorInfoModel by viewModels()

    /**
     * Action buttons are hidden in list rows on this screen.
     */
    private val bookAdapter by lazy { AddBookListAdapter(mutableListOf()).apply { showActions = false } }

    /**
     * Built once and reused for every toolbar tap. mSendAuthorId is set again just before each
     * show.
     */
    private val bubblePopup by lazy { NovelBlackBubbleSelectPopup(this).apply { setBubbleBgColor(resources.getColor(R.color.white)); setBubbleRadius(5.dp) } }

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        viewModel.listBookByAuthor(mAuthorId, 1)
        viewModel.listBookByAuthorLiveData.observeResult {
            // Failed results produce nothing here, so the header and list keep their previous
            // contents.
            it.getOrNull()?.let { baseBookListBean ->
                baseBookListBean.data.author?.let { author ->
                    binding.authorNameTv.text = author.author_nickname
                    // A null word count falls back to 0.0 before formatting. A null book_number is
                    // interpolated as the text "null".
                    binding.authorNumberTv.text =
                        "${baseBookListBean.data.author?.book_number}部作品 · ${NumberFormat.formatWithWan(baseBookListBean.data.author?.book_word_number ?: 0.0)}字"
                    binding.authorInfoTv.text = author.info
                }
                // The server's total is passed along with the page items, together with the list
                // to show.
                binding.recyclerView.submitList(
                    baseBookListBean.data.data,
                    baseBookListBean.data.total
                )
            }
        }
    }

    override fun initViews() {
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolBar)
        binding.toolBar.setOnRightSrcViewClickListener {
            XPopup.Builder(this)
                .atView(binding.toolBar.mRightIbtn)
                .asCustom(
                    bubblePopup.apply { mSendAuthorId = mAuthorId }
                )
                .show()
        }
        binding.recyclerView.run {
            bookAdapter.run {
                // The adapter supplies the page number to load. The result reaches the list
                // through the observer set up in onContentReady.
                setLoadMoreListener { page ->
                    viewModel.listBookByAuthor(mAuthorId, page)
                }
                // Opens the book details route with the tapped row's book_id as "bookId".
                setOnItemClickListener { _, _, position ->
                    ARouter.getInstance().build("/activity/novel_details")
                        .withInt("bookId", bookAdapter.getItem(position).book_id)
                        .navigation()
                }
            }
            adapter = bookAdapter
            // Pull-to-refresh requests page 1 again, with the same author id.
            setOnRefreshListener {
                viewModel.listBookByAuthor(mAuthorId, 1)
            }
        }
    }
}
