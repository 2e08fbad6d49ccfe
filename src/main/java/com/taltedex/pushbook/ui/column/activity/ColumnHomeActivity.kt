package com.taltedex.pushbook.ui.column.activity

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.palette.graphics.Palette
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.github.florent37.glidepalette.GlidePalette
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.Otherwise
import com.taltedex.baselib.ext.Some
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.dp2px
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityColumnHomeBinding
import com.taltedex.pushbook.databinding.HeaderColumnHomeBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.logic.model.ColumnHomeModel
import com.taltedex.pushbook.logic.model.MineHomeModel
import com.taltedex.pushbook.ui.column.adapter.ColumnArticleListAdapter
import com.taltedex.pushbook.ui.column.model.ColumnItemRank
import com.taltedex.pushbook.ui.mine.model.MessageNoticeEvent
import com.taltedex.pushbook.ui.widget.BackgroundTitleView

import java.util.Arrays

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/activity/column_home")
class ColumnHomeActivity : BaseBindingActivity<ActivityColumnHomeBinding>() {

    @Autowired
    @JvmField
    var mMessageCountString: String= "";

    private fun createRankItemView(
        index: String,
        item: ColumnItemRank,
    ): View {
        val view = LayoutInflater.from(this).inflate(
            R.layout.item_column_rank_layout, null
        )
        GlideApp.with(this).load(item.cover)
            .into(view.findViewById<ImageView>(R.id.item_rank_cover_iv))
        view.findViewById<TextView>(R.id.index_tv).text = index
        view.findViewById<TextView>(R.id.title_tv).text = item.title
        // For example, article_number 12 gives "12篇文章 · " followed by word_number_name.
        view.findViewById<TextView>(R.id.count_tv).text =
            "${item.article_number}篇文章 · ${item.word_number_name}"

        return view
    }

    private fun addRankSection(
        label: String,
        items: List<ColumnItemRank>,
    ) {
        val inflater= LayoutInflater.from(this)
        val headerView= inflater.inflate(
            R.layout.header_column_rank, null
        )

        headerView.findViewById<TextView>(R.id.title_tv).apply {
            // The font is loaded from assets again for every section; the file must exist under
            // assets or createFromAsset throws.
            typeface = Typeface.createFromAsset(this.resources.assets, "jiangxizhuokan.ttf")
            text = label
        }
        headerView.findViewById<TextView>(R.id.more_tv).setOnClickListener {
            openRankIndex(label)
        }
        // The safe cast gives null when the params are absent or of another type; the layoutParams
        // are then set to null and the 217dp width and margins are not applied.
        headerView.layoutParams =
            (headerView.layoutParams as? LinearLayoutCompat.LayoutParams)?.apply {
                width = 217.dp
                setMargins(5.dp, 0, 5.dp, 0)
            }

        val parentLayout = headerView.findViewById<LinearLayoutCompat>(R.id.item_parent_llc)

        val bgIV =headerView.findViewById<ImageView>(R.id.bg_iv)
        val bgView =headerView.findViewById<View>(R.id.bg_view)

        // Only the first item's cover tints the header background; an empty list adds no rows and
        // leaves the background untouched.
        items.forEachIndexed { index, item ->
            if (index == 0) {
                GlideApp.with(this)
                    .load(item.cover)
                    .listener(
                        GlidePalette.with(item.cover)
                            .intoCallBack { palette ->
                                // Apply palette values
                                applyPaletteBackground(this,bgView, palette)
                            }
                    )
                    .into(bgIV)
            }

            // Ranks shown to the user start at 1, so the first item reads "1".
            parentLayout.addView(createRankItemView("${index + 1}",item))

        }

    }

    private fun applyPaletteBackground(
        activity: ColumnHomeActivity,
        bgView: View,
        palette: Palette?
    ) {

        // With a null palette nothing is set, and bgView keeps whatever background it already had.
        if (palette != null) {
            var dominantColor = palette.getDominantColor(0)
            val vibrantColor = palette.getVibrantColor(0)
            val darkVibrantColor = palette.getDarkVibrantColor(0)

            // A colour value of 0 counts as "not found", so the order is darkVibrantColor, then
            // dominantColor, then vibrantColor, then the app's blue background colour.
            val currentColor = when {
                darkVibrantColor != 0 -> darkVibrantColor
                dominantColor != 0 -> dominantColor
                vibrantColor != 0 -> vibrantColor
                else -> ContextCompat.getColor(activity, R.color.blue_color_bg)
            }

            // 创建渐变背景
            val colors = IntArray(6)
            Arrays.fill(colors, currentColor)
            // Six equal stops with only the last transparent: the colour stays solid over the
            // bottom four fifths and fades out across the top fifth, since BOTTOM_TOP puts the
            // first stop at the bottom.
            colors[colors.size - 1] = Color.TRANSPARENT

            val gd = android.graphics.drawable.GradientDrawable()
            gd.gradientType = android.graphics.drawable.GradientDrawable.LINEAR_GRADIENT
            gd.orientation = android.graphics.drawable.GradientDrawable.Orientation.BOTTOM_TOP
            gd.colors = colors
            bgView.setBackgroundDrawable(gd)
        }
    }

    private fun openRankIndex(label: String) {

        // Only "畅销榜" maps to 0 and "热度榜" to 1; every other label, including unknown ones, opens
        // index 2.
        ARouter.getInstance().build("/activity/column_rank_index")
            .withInt(
                "mIndex", if (label == "畅销榜") {
                    0
                } else if (label == "热度榜") {
                    1
                } else {
                    2
                }
            )
            .navigation()

    }

    private fun createRecommendItemView(
        cover: String,
        title: String,
    ): View {
        val view = LayoutInflater.from(this).inflate(
            R.layout.item_column_recommend_layout, null
        )
        GlideApp.with(this).load(cover)
            .into(view.findViewById<ImageView>(R.id.cover_ifv))
        view.findViewById<TextView>(R.id.title_tv).text = title
        return view
    }

    // 使用 by viewModels() 获取 ViewModel
    private val mineModel: MineHomeModel by viewModels<MineHomeModel>()
    private val columnModel: ColumnHomeModel by viewModels<ColumnHomeModel>() // 通过属性委托获取

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageNoticeEvent) {
        LogUtils.d("onMessageEvent:${messageEvent}")
        binding.apply {
            // A count of 0 or less hides the badge, but the text is still updated to that count.
            messageCountTv.visibility = if (messageEvent.messagCount > 0) View.VISIBLE else View.GONE
            messageCountTv.text = messageEvent.messagCount.toString()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun onContentReady() {
        super.onContentReady()
        // The loading indicator is shown before the request starts.
        showLoading()
        columnModel.columnSquare()
    }

    override fun initEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.apply {

            // An empty or non-numeric string becomes 0, and the badge then keeps its layout
            // visibility.
            var count = try {
                mMessageCountString.toInt()
            }catch (e:Exception){
                0
            }
            
            if (count>0){
                messageCountTv.visibility = View.VISIBLE
                messageCountTv.text = count.toString()
            }

            searchIbtn.setOnClickListener {
                ARouter.getInstance().build("/activity/search_index")
                    .navigation()
            }

            messageIbtn.setOnClickListener {
                ARouter.getInstance().build("/activity/message_index")
                    .navigation()
            }

            tvCreation.setOnClickListener {
                showLoading("请稍后...")
                mineModel.checkUserCanCreateColumn()
            }

            // 初始化 ViewPager
            setupViewPager()
            columnModel.columnSquareLiveData.observeResult { resultData ->
                val columnArticleListBean= resultData.getOrNull()
                // A failed result changes nothing in the header.
                if (columnArticleListBean!=null){
                    // The header is bound from the activity root on every result, and each result
                    // attaches a fresh adapter, so earlier list contents are not kept.
                    val bidding= HeaderColumnHomeBinding.bind(this@apply.root)

                    bidding.adBannerView.setAdList(columnArticleListBean.data.ad_list)

                    val mColumnArticleListAdapter by lazy {
                        ColumnArticleListAdapter()
                    }
                    bidding.recyclerView.adapter = mColumnArticleListAdapter
                    mColumnArticleListAdapter.setNewInstance(
                        columnArticleListBean.data.heavy_recommend.toMutableList()
                    )

                }
            }

            mineModel.checkUserCanCreateColumnDataLiveData.observeResult(
            ) { resultData ->
                val canColumnBean= resultData.getOrNull()
                if (canColumnBean!=null){
                    // columnId 0 means the user has no column yet, so the create screen opens with
                    // the permission flag; any other id opens that existing column.
                    when (val ext = if (canColumnBean.data.columnId == 0) {
                        Some(
                            ARouter.getInstance().build("/activity/create_column")
                                .withBoolean(
                                    "mIsCanCreat",
                                    canColumnBean.data.isCanCreate
                                )
                                .navigation()
                        )
                    } else {
                        Otherwise
                    }) {
                        is Otherwise -> ARouter.getInstance().build("/activity/column_index")
                            .withInt("columnId", canColumnBean.data.columnId)
                            .navigation()
                        is Some<*> -> ext.data
                    }
                }
            }

        }
    }


    // 统一的点击事件处理函数
    private fun ActivityColumnHomeBinding.onTabClick(position: Int, view: View) {
        viewpager2.setCurrentItem(position)
    }

    private fun ActivityColumnHomeBinding.setupViewPager() {
        // 创建三个子Fragment，并通过ARouter navigation获取
        val fragments = listOf(
            ARouter.getInstance()
                .build("/fragment/column_article_list")
                .withString(
                    "mType",
                    "follow" //follow 关注，hot 热门，most_new 最新
                )
                .navigation() as Fragment,

            ARouter.getInstance()
                .build("/fragment/column_article_list")
                .withString(
                    "mType",
                    "hot"
                )
                .navigation() as Fragment,

            ARouter.getInstance()
                .build("/fragment/column_article_list")
                .withString(
                    "mType",
                    "most_new"
                )
                .navigation() as Fragment
        )

        // 设置 ViewPager2 的适配器
        viewpager2.adapter = object : FragmentStateAdapter(this@ColumnHomeActivity) {
            // The same fragment instances are returned for each position; index 0 is follow, 1 is
            // hot and 2 is most_new.
            override fun createFragment(position: Int): Fragment = fragments[position]

            override fun getItemCount(): Int = fragments.size
        }

        // The order must match the fragments list, or a tab label would open the wrong list.
        val dataList = listOf("关注", "热门", "最新")

        // 初始化 MagicIndicator
        tab.run {
            this.navigator = CommonNavigator(this@ColumnHomeActivity).apply {

                adapter = object : CommonNavigatorAdapter() {
                    // The tab count comes from dataList and must equal fragments.size.
                    override fun getCount() = dataList.size

                    override fun getIndicator(context: Context): IPagerIndicator {
                        return LinePagerIndicator(context).apply {

                            lineHeight = dp2px(4f)

                            mode = 1

                            yOffset = dp2px(3f)
                            setColors(ContextCompat.getColor(context, R.color.tsj_colorAccent))

                        }
                    }

                    override fun getTitleView(context: Context, pos: Int): IPagerTitleView {
                        return BackgroundTitleView(context).apply {
                            this.normalColor =
                                ContextCompat.getColor(context, R.color.title_color_gray)
                            this.selectedColor =
                                ContextCompat.getColor(context, R.color.tsj_colorPrimary)
                            this.text = dataList[pos]
                            this.textSize = 15f
                            this.setOnClickListener {
                                onTabClick(pos,it)
                            }
                        }
                    }
                }

            }
        }

        // 监听 ViewPager 滑动事件，更新指示器
        viewpager2.run {
            // Swiping the pager moves the indicator; clicks on a tab move the pager through
            // onTabClick.
            registerOnPageChangeCallback(
                IndicatorPageChangeListener(tab)
            )
            // The screen opens on the third tab, "最新" (most_new).
            setCurrentItem(2)
        }
    }

}
