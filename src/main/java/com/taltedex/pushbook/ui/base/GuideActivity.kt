/*
 * Shows a two-page onboarding pager; the last page's button routes the user either to a
 * first-preference screen or to the main screen. For logged-in users, onContentReady starts a
 * preference fetch whose result sets needPreference, and the click listener built in initEvent
 * reads that flag. If the result has not arrived when the button is tapped, the flag is still
 * false and the main screen opens.
 */
package com.taltedex.pushbook.ui.base

import android.content.Intent
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.mmkv.MMKV
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.databinding.ActivityGuideBinding
import com.taltedex.pushbook.logic.model.MySettingModel

@Route(path = "/activity/guide")
class GuideActivity : BaseBindingActivity<ActivityGuideBinding>() {

    private val settingModel by viewModels<MySettingModel>()

    // True when a logged-in user has not chosen a first type preference yet
    private var needPreference: Boolean = false

    override fun onContentReady() {
        super.onContentReady()
        // A null user or a user_id of 0 skips the fetch, so needPreference stays false.
        if ((UserInfoManager.userInfo?.user_id ?: 0) != 0) {
            settingModel.getUserBookPreference()
            observeResult(settingModel.getUserBookPreferenceLiveData) {
                it.getOrNull()?.run {
                    // A failed result leaves the flag unchanged; a null or empty firstTypeSet sets
                    // it true.
                    needPreference = data.firstTypeSet.isNullOrEmpty()
                }
            }
        }
    }

    override fun initEvent() {
        val guideAdapter = object : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_guide_layout) {
            override fun convert(holder: BaseViewHolder, item: Int) {
                (item == 0).run {
                    holder.setImageResource(
                        R.id.guide_iv,
                        if (this) R.mipmap.guide_img_1 else R.mipmap.guide_img_2
                    )
                    holder.setText(R.id.title_tv, if (this) "书荒小说推荐" else "随时随地记录你的小说感想")
                    holder.setBackgroundResource(R.id.guide_ibtn, if (this) R.mipmap.guide_arrow else R.mipmap.guide_into)
                }
            }
        }
        // The button must be registered here, or the child-click listener below never fires for
        // it.
        guideAdapter.addChildClickViewIds(R.id.guide_ibtn)
        guideAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.guide_ibtn) {
                when (position) {
                    0 -> binding.viewPager2.setCurrentItem(1, true)
                    else -> {
                        // This write happens whichever destination is chosen below.
                        MMKV.defaultMMKV().putBoolean("mmkv_first_key", false)
                        if (needPreference) {
                            ARouter.getInstance().build("/activity/book_preference_first").withBoolean("mBegin", true)
                                .navigation()
                        } else {
                            startActivity(Intent(this, MainActivity::class.java))
                        }
                        // Finishing removes the guide from the back stack, so Back does not return
                        // to it.
                        finish()
                    }
                }
            }
        }
        binding.viewPager2.adapter = guideAdapter
        // The values 0 and 1 give two pages and are the items that convert checks.
        guideAdapter.setList(mutableListOf(0, 1))
    }
}
