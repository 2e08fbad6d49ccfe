/*
 * Shows a paged list of book reviews in one of three modes picked by the injected ids: reviews by
 * a user when mUserId is positive, reviews in a favorite collection when mFavoriteId is positive,
 * and otherwise a list with an ad banner header fed from home page data. HomeBookReviewModel makes
 * the requests, and onLazyLoad observes the matching LiveData and passes each page to the smart
 * recycler view. That view's refresh and load-more callbacks call loadData again. Checkbox clicks
 * mark items as selected, and a home_refresh event on EventBus reloads page 1.
 */
package com.taltedex.pushbook.ui.book.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.databinding.LayoutSmartListBinding
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.model.HomeBookReviewModel
import com.taltedex.pushbook.ui.book.adapter.ReviewAdapter
import com.taltedex.pushbook.ui.mine.model.ADBean
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import com.taltedex.pushbook.ui.widget.ImageNetAdapter
import com.taltedex.pushbook.utils.ADSkipUtils
import com.youth.banner.Banner
import com.youth.banner.indicator.Indicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @desc 小说评论列表界面
 */
@Route(path = "/fragment/book_review")
class BookReviewListFragment : BaseBindingFragment<LayoutSmartListBinding>() {

    @JvmField
    @Autowired
    var mUserId = 0

    @JvmField
    @Autowired
    var mFavoriteId = 0

    @JvmField
    @Autowired
    var type = "recommend"


    private val viewModel by viewModels<HomeBookReviewModel>()

    /**
     * Built on first use, so mFavoriteId must already be injected by then. The flag is true only
     * in collection mode.
     */
    private val adapter by lazy { ReviewAdapter(ArrayList(), mFavoriteId > 0) }


    /**
     * Page 1 resets the list's page counter and shows the refresh spinner, so both pull-to-refresh
     * and the first load start over. Higher pages come from load-more. When neither id is
     * positive, no request is sent.
     */
    fun loadData(pageIndex: Int) {
        if (pageIndex == 1) {
            //首次加载或重新加载
            binding.smartRecyclerView.setRefreshing(true)
            binding.smartRecyclerView.adapter.pageIndex = 1
        }

        if (mUserId > 0) {
            viewModel.listBookScoreByUserId(mUserId, pageIndex)
        } else if (mFavoriteId > 0) {
            viewModel.listCollBookScore(mFavoriteId, pageIndex)
        }

    }

    fun setSelectionMode(fixedSelection: Boolean) {
        adapter.editMode = fixedSelection
    }

    override fun onLazyLoad() {
        super.onLazyLoad()

        // The request goes out before the observers attach. A new LiveData observer still gets the
        // latest value, so a result that arrives early is not lost.
        showLoading("加载中...")
        loadData(1)

        if (mUserId > 0) {
            observe(viewModel.listBookScoreByUserIdLiveData) { result ->
                result.getOrNull()?.let {
                    //传入加载到的数据
                    binding.smartRecyclerView.loadData(it.data.data, it.data.total)
                }
            }
        } else if (mFavoriteId > 0) {
            observe(viewModel.listCollBookScoreLiveData) { result ->
                result.getOrNull()?.let {
                    //传入加载到的数据
                    binding.smartRecyclerView.loadData(it.data.data, it.data.total)
                }
            }

        } else {

            // 设置头部
            adapter.addHeaderView(mHeaderView)

            // The banner is only set up when ad_list has at least one entry. A null or empty list
            // leaves the banner as it was.
            observe(viewModel.appHomePageLiveData) { result ->
                result.getOrNull()?.let {
                    //banner数据源
                    if (it.data.ad_list?.isNotEmpty() == true) {
                        // bannerView is lazy, so its first use looks up the banner in the header
                        // and applies the gallery effect and indicator.
                        bannerView
                            .setAdapter(ImageNetAdapter(it.data.ad_list))
                            .setOnBannerListener { data, _ ->
                                //点击跳转
                                ADSkipUtils.skipTo(data as? ADBean)
                            }
                    }

                }
            }

        }

    }

    override fun initData() {

        binding.smartRecyclerView.adapter = adapter
        adapter
            .addChildClickViewIds(
                R.id.book_qmuicl,
                R.id.avatar_civ,
                R.id.content_tv,
                R.id.checkbox,
            )

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)

            ARouter.getInstance().build("/activity/comment_list")
                .withInt("mId", item.score_id)
                .navigation()
        }
        // The book area opens novel details, using book id 0 when the review has no book. The
        // content area opens the comment thread, the same as a row click. The checkbox copies its
        // checked state into the item, which is what getSelectedScoreIds reads.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.book_qmuicl) {
                //根据bookId跳转到小说详情
                ARouter.getInstance().build("/activity/novel_details")
                    .withInt("bookId", adapter.getItem(position).book?.book_id ?: 0)
                    .navigation()
            } else if (view.id == R.id.content_tv ) {
                val item = adapter.getItem(position)
                ARouter.getInstance().build("/activity/comment_list")
                    .withInt("mId", item.score_id)
                    .navigation()
            } else if (view.id == R.id.checkbox) {
                val list = adapter.data
                val item = adapter.getItem(position)
                item.isSelected = (view as CheckBox).isChecked
                list[position] = item
            }
        }

        binding.smartRecyclerView.setOnRefreshListener { loadData(1) }
        adapter.setLoadMoreListener { pageIndex -> loadData(pageIndex) }

    }

    /**
     * Inflated with no parent, so it gets no layout params from a container. The banner lookup
     * below reuses it.
     */
    val mHeaderView by lazy {
        LayoutInflater.from(activity).inflate(R.layout.header_home_top_banner, null)
    }

    private val bannerView by lazy {
        (mHeaderView.findViewById<View>(R.id.banner) as Banner<ADBean, ImageNetAdapter>).also { banner ->
            banner.setBannerGalleryEffect(8, 10)
            // 指示器
            banner.setIndicator(mHeaderView.findViewById<View>(R.id.indicator) as Indicator?, false)
        }
    }


    /**
     * The check is needed because EventBus throws if the same subscriber registers twice.
     * onDestroy unregisters to match.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 注册 EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpToDataEvent) {

        LogUtils.d("onMessageEvent:$event __ isFragmentViewInit:$isLoaded __isVisible:$isVisible")
        // Reloads only after the lazy load has run and while the fragment is visible, so hidden
        // instances do not fetch.
        if (event.type  == "home_refresh" && isLoaded &&  isVisible) {
            loadData(1)
        }

    }

    /**
     * Builds the id list from List.toString with the brackets removed. For example, selected ids 3
     * and 7 give "3, 7" with a space after the comma, and no selection gives an empty string.
     */
    fun getSelectedScoreIds(): String {

        return adapter.data.filter {
            it.isSelected
        }.map {
            it.score_id
        }.toString()
            .replace("[","")
            .replace("]","")

    }
}
