/*
 * Shows one user's home page, chosen by the router-injected mUserId. initViews wires the toolbar,
 * the app bar fade and a four-tab pager, and hides the more button and follow view when that id
 * matches the logged-in user. onContentReady requests the page through UserHomeModel, then fills
 * the header and stores the result in mUserInfoBean. The more popup and its click handler both
 * read that field, so they only work once a load has succeeded.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.toPx
import com.taltedex.baselib.ext.toPxInt
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.databinding.ActivityUserInfoIndexBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.logic.model.UserHomeModel
import com.taltedex.pushbook.ui.book.fragment.UserInfoBookRecommendCommentListFragment
import com.taltedex.pushbook.ui.booklist.fragment.BookListFragment
import com.taltedex.pushbook.ui.dialog.ComentMoreBubbleSelectPopup
import com.taltedex.pushbook.ui.forum.fragment.UserForumListFragment
import com.taltedex.pushbook.ui.mine.model.UserInfoBean
import com.taltedex.pushbook.ui.widget.BackgroundTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 用户主页
 */
@Route(path = "/activity/user_info")
class UserInfoIndexActivity : BaseBindingActivity<ActivityUserInfoIndexBinding>() {

    /**
     * Marked for router injection under the name mUserId; it stays 0 when nothing is injected. It
     * is the profile loaded, the argument for every tab and the popup target.
     */
    @Autowired
    @JvmField
    var mUserId = 0

    /**
     * Assigned only when a home-page result carries non-null data; reading it earlier throws, so
     * any use must first check isInitialized, as onMoreClick does.
     */
    private lateinit var mUserInfoBean: UserInfoBean


    /**
     * 标题是否显示
     */
    private var titleVisible = true

    /**
     * 透明度
     */
    private var lastOffsetRatio = 1F

    /**
     * 头部更多
     */
    private val moreBubblePopup: ComentMoreBubbleSelectPopup by lazy {
        // Built on first access, which reads mUserInfoBean; onMoreClick's initialization check
        // must therefore run before asCustom touches this property. The user id fills both the
        // sender-user and object-id fields.
        ComentMoreBubbleSelectPopup(this) { }.apply {
            setBubbleBgColor(ContextCompat.getColor(this@UserInfoIndexActivity, R.color.bg_color))
            setBubbleRadius(5.toPxInt)
            mSendUserId = mUserId
            mSendObjId = mUserId
            mSendUserBean = mUserInfoBean
            mSendCommentType = "user"
        }
    }

    private val userHomeModel: UserHomeModel by viewModels()

    override fun initViews() {
        binding.apply {
            toolbar.setNavigationOnClickListener { onBackClick(it) }

            // Elvis binds tighter than ==, so this is mUserId == (loggedInId ?: 0); with no
            // logged-in user, a profile id of 0 also counts as one's own page and hides both
            // controls.
            if (mUserId == UserInfoManager.getUserInfo()?.user_id ?: 0) {
                btnMore.visibility = View.GONE;attentionView.visibility = View.GONE
            } else {
                btnMore.setOnClickListener { onMoreClick(it) }
            }

            // Called on every scroll of the app bar; the offset is 0 when fully expanded and grows
            // negative as it collapses.
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
                onOffsetChanged(binding, layout, verticalOffset)
            })

            setupViewPager()
        }

    }


    override fun onContentReady() {
        super.onContentReady()

        showLoading()
        userHomeModel.getUserHomePage(mUserId)
        binding.apply {
            // A failed result or null data leaves the views untouched and mUserInfoBean unset, so
            // the more button silently does nothing afterwards.
            observeResult(userHomeModel.userHomePageLiveData) {
                it.getOrNull()?.let { result ->
                    val data = result.data
                    if (data != null) {
                        mUserInfoBean = data
                        binding.apply {
                            ivAvatar.setAvatarAndFrame(data.avatar, data.avatar_frame_image)
                            collapsingToolbarLayout.title = data.nickname
                            attentionView.bindFollowStatus(mUserId, data.follow_status,this@UserInfoIndexActivity)
                            signText.text = data.sign
                            medalCountText.text = data.medal_number.toString()
                            followCountText.text = data.follow_number.toString()
                            fansCountText.text = data.fans_number.toString()

                            // Uses the id from the loaded data rather than mUserId, and hides the
                            // target page's title.
                            medalButton.setOnClickListener {
                                ARouter.getInstance()
                                    .build("/activity/list_user_meda")
                                    .withInt("mUserId", data.user_id)
                                    .withBoolean("mShowTitle",false)
                                    .navigation()
                            }

                        }

                    }
                    }

            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onMoreClick(view: View) {
        // Returns before the lazy popup is touched if the profile has not loaded.
        if (!::mUserInfoBean.isInitialized) return
        XPopup.Builder(this)
            .atView(binding.btnMore)
            .asCustom(moreBubblePopup)
            .show()
    }


    private fun onOffsetChanged(
        binding: ActivityUserInfoIndexBinding, layout: AppBarLayout,
        verticalOffset: Int
    ) {
        // Ratio of the header still shown: with a collapsing height of 600 and an offset of -300
        // this gives 1 - 0.5 = 0.5; at offset 0 it is 1.
        val alpha = 1 - Math.abs(verticalOffset.toFloat() / binding.collapsingToolbarLayout.height)
        println(alpha)
        // Showing needs both a high ratio and an increasing one. Going 0.5 to 0.85 shows the
        // header, while 0.9 to 0.85 does not. Hiding happens as soon as the ratio drops below 1,
        // so the header fades out early in a collapse but returns only near full expansion.
        if (alpha >= .8F && alpha > lastOffsetRatio) {
            if (!titleVisible) {
                titleVisible = true
                binding.headerView.let {
                    ObjectAnimator.ofFloat(it, "alpha", it.alpha, 1F).setDuration(300)
                        .start()
                }
                // The follow view accepts taps only while the header is visible.
                binding.attentionView.isClickable = true
            }

        } else if (alpha < 1F && titleVisible) {
            titleVisible = false
            binding.headerView.let {
                ObjectAnimator.ofFloat(it, "alpha", it.alpha, 0F).setDuration(300)
                    .start()
            }
            binding.attentionView.isClickable = false
        }
        // Kept for the rising-or-falling test on the next callback.
        lastOffsetRatio = alpha

    }

    private fun setupViewPager() = binding.run {


        // Stored as factories rather than instances so each createFragment call builds a fresh
        // fragment; the order here must match titleList.
        val fragmentList = mutableListOf<() -> Fragment>(
            { UserInfoBookRecommendCommentListFragment.newInstance(mUserId) },
            { UserForumListFragment.newInstance(mUserId) },
            {
                // A zero user id is replaced by 1 for this list; the router result is cast
                // directly to Fragment.
                ARouter.getInstance().build("/fragment/column_article_list")
                    .withInt("mId", if (mUserId != 0) mUserId else 1)
                    .withString("mListType", "user")
                    .navigation() as Fragment
            },
            { BookListFragment.newInstance(2,mUserId) }
        )


        // The adapter creates a new instance for each position whenever the pager asks for one.
        viewpager2.setAdapter(object : FragmentStateAdapter(this@UserInfoIndexActivity) {
            override fun createFragment(position: Int): Fragment = fragmentList[position]()

            override fun getItemCount(): Int = fragmentList.size
        })

        // Four titles, indexed in step with fragmentList, so both lists must change together.
        val titleList = arrayOf(
            "书评",
            "帖子",
            "专栏",
            "书单"
        )

        val tabIndicator = tab
        val navigator = CommonNavigator(this@UserInfoIndexActivity)
        // The navigator draws its tabs from titleList.
        navigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titleList.size

            override fun getIndicator(context: Context): IPagerIndicator =
                LinePagerIndicator(context).apply {
                    setMode(LinePagerIndicator.MODE_WRAP_CONTENT)
                    setLineHeight(4f.toPx)
                    setYOffset(3f.toPx)
                    setColors(ContextCompat.getColor(context, R.color.tsj_colorAccent))
                }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                BackgroundTitleView(context).apply {
                    setNormalColor(
                        ContextCompat.getColor(
                            context,
                            R.color.title_color_gray
                        )
                    )
                    setSelectedColor(
                        ContextCompat.getColor(
                            context,
                            R.color.tsj_colorPrimary
                        )
                    )
                    text = titleList[index]
                    textSize = 15F

                    // Tapping a tab moves the pager to that page.
                    setOnClickListener {
                        viewpager2.setCurrentItem(index)
                    }
                }
        })


        tabIndicator.setNavigator(navigator)
        // Pager swipes are forwarded to the indicator so the highlighted tab follows the current
        // page; together with the click listener above, this keeps both views in sync in either
        // direction.
        viewpager2.registerOnPageChangeCallback(IndicatorPageChangeListener(tabIndicator))

    }


}
