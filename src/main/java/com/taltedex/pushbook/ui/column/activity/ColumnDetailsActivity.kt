/*
 * Shows one column's header, author, stats and a pager with one article list per group, all filled
 * from a single detail request. onContentReady fires the request for mColumnId and observes the
 * LiveData; each successful result fills the header views, stores the author in mUserInfoBean and
 * builds the pager through setupPagerAndIndicator. The toolbar's right button opens a bubble popup
 * that is built lazily and reads mUserInfoBean when it is first created. A tap on the fans-rank
 * text opens the fans list route for the column id from the response.
 */
package com.taltedex.pushbook.ui.column.activity

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityColumnUserBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.logic.model.ColumnDetailsModel
import com.taltedex.pushbook.ui.dialog.ComentMoreBubbleSelectPopup
import com.taltedex.pushbook.ui.mine.model.UserInfoBean
import com.taltedex.pushbook.ui.widget.TabNavigator
import android.graphics.drawable.Drawable
import kotlin.jvm.JvmField

@Route(path = "/activity/column_user")
class ColumnDetailsActivity : BaseBindingActivity<ActivityColumnUserBinding>() {
    /**
     * Injected by ARouter from the extra whose key matches the field name. It stays 0 when the
     * extra is absent, and it is sent both to the detail request and to every page fragment.
     */
    @Autowired
    @JvmField
    var mColumnId: Int = 0

    /**
     * Picks the tab that opens first. If no group in the response has this id, the pager stays on
     * page 0.
     */
    @Autowired
    @JvmField
    var mGroupId: Int = 0

    private val viewModel by viewModels<ColumnDetailsModel>()

    override fun initViews() {
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.baseToolBar)
        // The popup is anchored under the toolbar's right image button. Its contents come from
        // commentPopup, which is built on the first tap.
        binding.baseToolBar.setOnRightSrcViewClickListener {
            XPopup.Builder(this)
                .atView(binding.baseToolBar.mRightIbtn)
                .asCustom(commentPopup)
                .show()
        }
    }

    /**
     * Written only when a detail result arrives. commentPopup reads it once, on first creation.
     */
    private var mUserInfoBean: UserInfoBean? = null


    /**
     * The lazy body runs on the first tap. If that tap comes before the details load,
     * mUserInfoBean is still null, so the user id, object id and bean stay unset on this single
     * popup instance. The comment type is set to "user" either way.
     */
    private val commentPopup by lazy {
        ComentMoreBubbleSelectPopup(this) {

        }.also {
            it.setBubbleBgColor(it.resources.getColor(R.color.white))
            it.setBubbleRadius(5.dpToPx())
            mUserInfoBean?.let { user ->
                it.mSendUserId = user.user_id
                it.mSendObjId = user.user_id
                it.mSendUserBean = user
            }
            it.mSendCommentType = "user"
        }

    }

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        viewModel.getColumnDetail(mColumnId)
        // A failed result gives null from getOrNull, so nothing on the screen is updated for it.
        viewModel.getColumnDetailLiveData.observeResult { result ->

            result.getOrNull()?.let { detailsBeanBaseBean ->
                val detailsBean = detailsBeanBaseBean.data
                // A CustomTarget is used because the image becomes the view's background, not an
                // ImageView source. The no-op onLoadCleared leaves the last background in place.
                GlideApp.with(this).load(detailsBean.show_image).into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        binding.columnBgView.background = resource
                    }

                    override fun onLoadCleared(placeholder: Drawable?) = Unit
                })
                GlideApp.with(this).load(detailsBean.user.avatar).into(binding.avatarImageView)
                mUserInfoBean = detailsBean.user
                binding.nameTv.text = detailsBean.user.nickname
                binding.nameTv.text = detailsBean.user.nickname
                binding.countTv.text = "${detailsBean.article_number}篇文章 · ${detailsBean.word_number_name}"
                binding.infoTv.text = detailsBean.info
                binding.attentionView.setFollowStatus(detailsBean.user.user_id, detailsBean.user.follow_status, this)
                val groupList = detailsBean.group_list

                // Ids and titles are mapped from the same list in the same order, so tab i always
                // pairs with fragment i.
                val groupIds = groupList.map { it.group_id }
                val groupTitles = groupList.map { it.title }

                val pageTitles = groupTitles
                setupPagerAndIndicator(groupIds, pageTitles)
                val columnId = detailsBean.column_id
                // Uses the column id from the response, not the injected mColumnId, as the extra
                // for the fans list screen.
                binding.fansRankTv.setOnClickListener {
                    ARouter.getInstance().build("/activity/column_fans_list").withInt("mColumnId", columnId).navigation()
                }
            }
        }

    }

    /**
     * Builds one article-list fragment per group id and wires the ViewPager2, the tab navigator
     * and the initial page together. Both lists must have equal length and the same order.
     */
    private fun setupPagerAndIndicator(
        groupIds: List<Int>,
        pageTitles: List<String>,
    ) {
        // All fragments are created up front. createFragment hands back the prebuilt instance at
        // that position instead of making a new one.
        val fragments = groupIds.map {
            ARouter.getInstance().build("/fragment/column_article_list").withInt("mGroupId", it)
                .withInt("mColumId", mColumnId).navigation() as Fragment
        }.toList()
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }

        binding.tabIndicator.navigator = TabNavigator(
            context = this,
            titles = pageTitles,
            onItemClick = { index ->
                binding.viewPager.currentItem = index
            }
        ).apply {
            this.mLineHeight = 2.5f.dpToPx()
            this.mLineWidth = 30f.dpToPx()
            this.mYOffset = 0f
            this.mTextSize = 16f
            this.mSelectColorRes = R.color.tsj_colorPrimary
            this.mNormalColorRes = R.color.text_color_gray
        }

        // Page swipes drive the indicator through this callback, and tab taps drive the pager
        // through onItemClick, so the two stay in step.
        binding.viewPager.registerOnPageChangeCallback(IndicatorPageChangeListener(binding.tabIndicator))

        // For example, with groupIds [5, 9, 12] and mGroupId 9, initIndex is 1 and the second tab
        // opens. With mGroupId 0 it is -1 and nothing changes.
        val initIndex = groupIds.indexOf(mGroupId)
        if (initIndex >= 0) {
            binding.viewPager.currentItem = initIndex
        }
    }
}
