/*
 * Shows the current user's book reviews in a paged list that can be refreshed, using the book id
 * from the route arguments. initData builds the adapter and wires both refresh and load-more to
 * the same listUserReleaseByScore call. onLazyLoad requests page 1 and subscribes to the one
 * result LiveData. Every page, whether first, refreshed or appended, arrives through that single
 * observer and is handed to the list view together with the server's total.
 */
package com.taltedex.pushbook.ui.mine.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.pushbook.databinding.LayoutSmartListBinding
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.model.MyPostModel
import com.taltedex.pushbook.ui.book.adapter.MyPostBookReviewAdapter
import com.taltedex.pushbook.ui.book.model.BookReviewItemBean
import kotlin.jvm.JvmField

@Route(path = "/fragment/my_post_book_review")
class MyPostBookReviewFragment : BaseBindingFragment<LayoutSmartListBinding>() {


    /**
     * The ARouter injector copies the mBookId argument into this field; it keeps 0 when the key is
     * absent, and that value is sent with every request.
     */
    @JvmField
    @Autowired
    var mBookId: Int = 0

    private val postModel: MyPostModel by viewModels()


    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        postModel.listUserReleaseByScore(mBookId, 1)
        observeResult(postModel.listUserReleaseByScoreLiveData) {
            // A failed result gives null, so the list keeps its current rows.
            val pageData = it.getOrNull()
            if (pageData != null) {
                binding.srv.loadData(
                    pageData.data.data,
                    pageData.data.total
                )
            }
        }
    }

    override fun initData() {
        val myPostBookReviewAdapter = MyPostBookReviewAdapter()
        myPostBookReviewAdapter.addChildClickViewIds(
            R.id.book_qmuicl,
            R.id.avatar_civ,
            R.id.content_tv
        )
        // A tap anywhere on a row opens that review's comment list, keyed by score_id.
        myPostBookReviewAdapter.setOnItemClickListener { adapter, view, position ->
            val bean: BookReviewItemBean = myPostBookReviewAdapter.getItem(position)
            ARouter.getInstance().build("/activity/comment_list")
                .withInt("mId", bean.score_id)
                .navigation()
        }
        // The content text opens the same comment list as a row tap. The book card opens the novel
        // details and passes book_id 0 when the review has no book.
        myPostBookReviewAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.book_qmuicl) {
                ARouter.getInstance().build("/activity/novel_details")
                    .withInt("bookId", myPostBookReviewAdapter.getItem(position).book?.book_id ?: 0)
                    .navigation()
            } else if (view.id == R.id.content_tv) {
                val bean: BookReviewItemBean = myPostBookReviewAdapter.getItem(position)
                ARouter.getInstance().build("/activity/comment_list")
                    .withInt("mId", bean.score_id)
                    .navigation()
            }
        }




        // The list supplies the page number to fetch, and the page arrives through the observer
        // set up in onLazyLoad.
        myPostBookReviewAdapter.setLoadMoreListener {
            postModel.listUserReleaseByScore(mBookId, it)
        }
        binding.srv.adapter = myPostBookReviewAdapter

        //刷新
        binding.srv.setOnRefreshListener {
            // A refresh always restarts from page 1.
            postModel.listUserReleaseByScore(mBookId, 1)
        }

    }



}
