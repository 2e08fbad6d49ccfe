/*
 * Builds the home tab: a header with search, scan and message buttons, an ad banner, a book-zone
 * pager with a title indicator, a hot-book pager that can be switched between boy and girl lists,
 * and two embedded child fragments. Data flows one way: onLazyLoad asks HomeBookReviewModel for
 * the home page and the book zones, and the observers set up in initData push each result into the
 * banner and the two pager adapters. The boySelected flag is shared by the frequency popup, the
 * hot-book list and the "more" intents, so any change to it must be followed by updateHotBookList.
 */
package com.taltedex.pushbook.ui.book.fragment

import com.google.android.material.appbar.AppBarLayout
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.BarUtils
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.dpFloat
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.databinding.FragmentMainHomeBinding
import com.taltedex.pushbook.databinding.HeaderHomeTopLayoutBinding
import com.taltedex.pushbook.databinding.PupupHotBookFrequencyBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.logic.model.HomeBookReviewModel
import com.taltedex.pushbook.ui.book.activity.BookZoneActivity
import com.taltedex.pushbook.ui.book.activity.HotBookActivity
import com.taltedex.pushbook.ui.book.adapter.MainHomeBookZoneViewPagerAdapter
import com.taltedex.pushbook.ui.book.adapter.MainHomeHotBookViewPagerAdapter
import com.taltedex.pushbook.ui.book.model.HomeHotBookAdapterModel
import com.taltedex.pushbook.ui.booklist.activity.BookListActivity
import com.taltedex.pushbook.ui.booklist.activity.BookRecommendCommentActivity
import com.taltedex.pushbook.ui.booklist.fragment.BookListIndexFragment
import com.taltedex.pushbook.ui.booklist.fragment.BookRecommendCommentIndexFragment
import com.taltedex.pushbook.ui.mine.activity.BindingPhoneActivity
import com.taltedex.pushbook.ui.mine.activity.MessageIndexActivity
import com.taltedex.pushbook.ui.mine.activity.ScanLoginWebActivity
import com.taltedex.pushbook.ui.mine.model.ADBean
import com.taltedex.pushbook.ui.stackroom.activity.SearchIndexActivity
import com.taltedex.pushbook.ui.widget.ImageNetAdapter
import com.taltedex.pushbook.ui.widget.BackgroundTitleView
import com.taltedex.pushbook.utils.ADSkipUtils
import com.youth.banner.Banner

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class MainHomeFragment : BaseBindingFragment<FragmentMainHomeBinding>() {
    companion object {
        fun newInstance(): MainHomeFragment {
            return MainHomeFragment()
        }
    }

    /**
     * 首页书库数据ViewModel
     */
    private val viewModel by viewModels<HomeBookReviewModel>()

    /**
     * AD轮播图
     */
    private val bannerView by lazy {
        (binding.banner as Banner<ADBean, ImageNetAdapter>).apply {
            // Built lazily, so the cast and setup run only on first use inside the home-page
            // observer, once the binding exists. Passing false means the banner does not attach
            // the indicator as its own child.
            setBannerGalleryEffect(8, 10)
            setIndicator(binding.bannerIndicator, false)
        }
    }

    private val hotBookAdapter = MainHomeHotBookViewPagerAdapter().apply {
        // The "more" button inside a hot-book page opens HotBookActivity on that page index.
        // boySelected is read at click time, so the gender sent always matches the list currently
        // shown.
        addOnItemChildClickListener(R.id.btn_more_1) { _, _, position ->
            startActivity(
                Intent(requireContext(), HotBookActivity::class.java)
                    .putExtra("selectPage", position)
                    .putExtra("sex", if (boySelected) "boy" else "girl")
            )
        }
    }

    private val bookZoneAdapter = MainHomeBookZoneViewPagerAdapter()

    /**
     * Flipped only by the popup buttons; the intents send it as "boy" or "girl".
     */
    private var boySelected = true //是否是男生

    /**
     * Filled from each home-page response and left uninitialized until the first successful one,
     * which is why updateHotBookList checks isInitialized.
     */
    private lateinit var mBoyFrequencyData: List<HomeHotBookAdapterModel>

    private lateinit var mGirlFrequencyData: List<HomeHotBookAdapterModel>

    private var frequencyPopup: PopupWindow? = null

    /**
     * Each call inflates a fresh popup and replaces the stored reference. isOutsideTouchable lets
     * a touch outside dismiss it.
     */
    private fun showFrequencyPopup(view: TextView) {
        val popup = PupupHotBookFrequencyBinding.inflate(layoutInflater)
        frequencyPopup = PopupWindow(popup.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        frequencyPopup?.isOutsideTouchable = true

        popup.btnBoy.apply {
            // Preselects the button matching the current gender, so exactly one of the two is
            // marked selected.
            isSelected = boySelected
            setOnClickListener {
                boySelected = true
                updateHotBookList()
                frequencyPopup?.dismiss()
                // Copies the chosen button's label onto the anchor, so the anchor always names the
                // active list.
                view.text = text
            }
        }
        popup.btnGirl.apply {
            isSelected = !boySelected
            setOnClickListener {
                boySelected = false
                updateHotBookList()
                frequencyPopup?.dismiss()
                view.text = text
            }
        }

        frequencyPopup?.showAsDropDown(view)
    }

    private fun updateHotBookList() {
        // The lists are only set once the home page data has arrived
        if (!::mBoyFrequencyData.isInitialized || !::mGirlFrequencyData.isInitialized) return
        // Swaps in the whole list for the chosen gender; for example, boySelected false submits
        // mGirlFrequencyData.
        hotBookAdapter.submitList(if (boySelected) mBoyFrequencyData else mGirlFrequencyData)
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // The two requests have separate observers and may finish in either order; each observer
        // clears the refresh spinner on its own.
        viewModel.requestHomePage()
        viewModel.getBookZoneData()
    }

    private fun reload() {
        // Pull-to-refresh reruns the full lazy load, including super.onLazyLoad, and so
        // re-requests both data sets.
        onLazyLoad()
    }

    override fun initViews(view: View) {
        super.initViews(view)
        binding.apply {
            refreshLayout.setOnRefreshListener {
                reload()
            }
            refreshLayout.setColorSchemeResources(R.color.tsj_colorPrimary, R.color.tsj_colorPrimary_light)
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset ->
                refreshLayout.isEnabled = offset == 0
            })

            // Binds the header views found inside the fragment's root layout rather than inflating
            // new ones.
            var headerBinding = HeaderHomeTopLayoutBinding.bind(root)

            headerBinding.searchTv.apply {
                val drawableHeight = 5.dp
                val statusBarHeight = BarUtils.getStatusBarHeight()

                layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    // Pushes the search box below the status bar. For example, a 72 px status bar
                    // plus 5.dp (15 px at 3x density) gives an 87 px top margin.
                    topMargin = statusBarHeight + drawableHeight
                }

                setOnClickListener {
                    startActivity(
                        Intent(this@MainHomeFragment.context, SearchIndexActivity::class.java)
                            .putExtra("mSearchString", headerBinding.searchTv.text.toString())
                    )
                }
            }

            headerBinding.scanIbtn.setOnClickListener {
                // A missing user or an empty mobile number sends the user to phone binding instead
                // of scan login.
                val mobile = UserInfoManager.userInfo?.mobile ?: ""
                if (mobile.isEmpty()) {
                    startActivity(Intent(context, BindingPhoneActivity::class.java))
                } else {
                    startActivity(Intent(context, ScanLoginWebActivity::class.java))
                }
            }

            headerBinding.messageIbtn.setOnClickListener {
                startActivity(Intent(context, MessageIndexActivity::class.java))
            }

            binding.btnMoreZone.setOnClickListener {
                startActivity(Intent(context, BookZoneActivity::class.java))
            }

            // The navigator shows one tab per entry here. Tapping a tab sets viewPagerZone's page,
            // and IndicatorPageChangeListener moves the indicator when the user swipes.
            val titles = arrayOf("精品", "万订", "首订", "完结")
            val indicator = indicatorZone
            indicator.navigator = CommonNavigator(context).apply {
                setAdapter(TitleNavigatorAdapter(titles, binding))
            }
            viewPagerZone.adapter = bookZoneAdapter
            viewPagerZone.registerOnPageChangeCallback(IndicatorPageChangeListener(indicator))

            binding.btnMoreHotBook.setOnClickListener {
                startActivity(
                    Intent(context, HotBookActivity::class.java)
                        .putExtra("sex", if (boySelected) "boy" else "girl")
                )
            }
            binding.btnHotBookFrequency.setOnClickListener {
                showFrequencyPopup(binding.btnHotBookFrequency)
            }
            viewPagerHotBook.apply {
                adapter = hotBookAdapter
                // Keeping one neighbour page laid out lets it show through the right padding
                // below.
                offscreenPageLimit = 1
                // This relies on ViewPager2 hosting its pages in a RecyclerView that is its first
                // child.
                val recyclerView = getChildAt(0) as RecyclerView
                // 150dp of right padding with clipToPadding off lets the next hot-book page peek
                // in from the right edge.
                recyclerView.setPadding(0, 0, 150.dp, 0)
                recyclerView.clipToPadding = false
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Marks only the selected page's model as selected so the adapter can
                        // highlight it. For example, with three items and position 2, the flags
                        // become false, false, true. The cast assumes every item is a
                        // HomeHotBookAdapterModel.
                        hotBookAdapter.items.forEachIndexed { index, any ->
                            any as HomeHotBookAdapterModel
                            any.isSelected = position == index
                            hotBookAdapter.notifyDataSetChanged()
                        }
                    }
                })
            }

            binding.btnMoreBookList.setOnClickListener {
                startActivity(
                    Intent(context, BookListActivity::class.java)
                )
            }
            // The tag lookup stops a second copy from being added when the view is rebuilt while
            // the child fragment manager still holds the earlier fragment.
            if (childFragmentManager.findFragmentByTag("BookListIndexFragment") == null) {
                childFragmentManager.beginTransaction()
                    .add(
                        binding.fragmentContainerBookList.id,
                        BookListIndexFragment.newInstance(1),
                        "BookListIndexFragment"
                    ).commit()
            }

            // Same tag guard as above, for the recommended-comment fragment.
            if (childFragmentManager.findFragmentByTag("BookRecommendCommentIndexFragment") == null) {
                childFragmentManager.beginTransaction().add(
                    binding.fragmentContainerRecommendBookComment.id,
                    BookRecommendCommentIndexFragment(),
                    "BookRecommendCommentIndexFragment"
                ).commit()
            }

            binding.btnMoreRecommendBookComment.setOnClickListener {
                context?.startActivity(Intent(context, BookRecommendCommentActivity::class.java))
            }
        }
    }

    override fun initData() {
        viewModel.appHomePageLiveData.observe {
            // The spinner is stopped before any early return, so a failed or empty response still
            // ends the refresh.
            binding.refreshLayout.isRefreshing = false

            // A failed Result or a null data field leaves the banner and lists as they were.
            val bean = it.getOrNull() ?: return@observe

            val data = bean.data ?: return@observe

            // The banner is set only when ads are present, so an empty or null ad list keeps the
            // previous banner.
            if (!data.ad_list.isNullOrEmpty()) {
                bannerView
                    .setAdapter(ImageNetAdapter(data.ad_list))
                    .setOnBannerListener { data, _ ->
                        ADSkipUtils.skipTo(data as? ADBean)
                    }
            }

            // Both gender lists are rebuilt from every response, so switching in the popup needs
            // no new request.
            mBoyFrequencyData = data.parseAdapterItem("boy")
            mGirlFrequencyData = data.parseAdapterItem("girl")

            updateHotBookList()
        }

        viewModel.bookZoneListLiveData.observe {
            binding.refreshLayout.isRefreshing = false

            val bean = it.getOrNull() ?: return@observe

            val data = bean.data ?: return@observe

            // Zone pages come only from the book-zone request, independent of the home-page
            // response.
            bookZoneAdapter.submitList(data)
        }
    }

    /**
     * Holds the binding so that tapping a title can switch viewPagerZone directly.
     */
    private class TitleNavigatorAdapter(val titles: Array<String>, val binding: FragmentMainHomeBinding) : CommonNavigatorAdapter() {
        override fun getCount() = titles.size

        override fun getIndicator(context: Context) =
            LinePagerIndicator(context).apply {
                // Draws a 4dp line, offset 3dp, in the accent colour.
                setLineHeight(4.0f.dpFloat)
                mode = 1
                setYOffset(3.0f.dpFloat)
                setColors(ContextCompat.getColor(context, R.color.tsj_colorAccent))
            }

        override fun getTitleView(context: Context, index: Int) =
            BackgroundTitleView(context).apply {
                // The gray normal colour and the title selected colour distinguish the current tab
                // from the rest.
                setNormalColor(ContextCompat.getColor(context, R.color.title_color_gray))
                setSelectedColor(ContextCompat.getColor(context, R.color.title_color))
                setText(titles[index])
                setTextSize(18.0f)
                setOnClickListener {
                    // Changing currentItem fires the page callback registered in initViews, which
                    // then moves the indicator to this title.
                    binding.viewPagerZone.currentItem = index
                }
            }
    }
}
