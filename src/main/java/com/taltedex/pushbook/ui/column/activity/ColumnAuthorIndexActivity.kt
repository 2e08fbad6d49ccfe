/*
 * An author center screen that loads the writer's profile and stats from ColumnAuthorIndexModel
 * and links out to related screens through ARouter routes. initViews makes the status bar
 * transparent and wires the fixed menu entries to the open* helpers. onContentReady shows loading,
 * asks the view model for the writer center data, and observes the result. On success it fills the
 * header views and sets the honor and contract click handlers, which use values from that
 * response. On failure the views keep their current content.
 */
package com.taltedex.pushbook.ui.column.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.applySizeSpan
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.base.ConstBean
import com.taltedex.pushbook.databinding.ActivityColumnAuthorLayoutBinding
import com.taltedex.pushbook.logic.model.ColumnAuthorIndexModel
import com.taltedex.pushbook.utils.NumberFormat

@Route(path = "/activity/column_author_index")
class ColumnAuthorIndexActivity : BaseBindingActivity<ActivityColumnAuthorLayoutBinding>() {
    /**
     * Scoped to this activity by the viewModels delegate, so it lives through configuration
     * changes.
     */
    private val viewModel by viewModels<ColumnAuthorIndexModel>()

    private fun openWriteCalendar(v: View) {
        ARouter.getInstance()
            .build("/activity/column_write_calendar").navigation()
    }

    private fun openImageGallery(v: View) {
        ARouter.getInstance()
            .build("/activity/column_image_gallery").navigation()
    }

    private fun openRealName(v: View) {
        ARouter.getInstance()
            .build("/activity/column_real_name").navigation()
    }

    private fun openMuteList(v: View) {
        ARouter.getInstance()
            .build("/activity/column_mute_list").navigation()
    }

    private fun openSpeakSetting(v: View) {
        ARouter.getInstance().build("/activity/column_speak_setting").navigation()
    }

    /**
     * Opens feedback with isColumnWriter set to true, so that screen is told it was opened from
     * the writer center.
     */
    private fun openCreateFeedback(v: View) {
        ARouter.getInstance().build("/activity/create_feedback")
            .withBoolean("isColumnWriter", true).navigation()
    }

    /**
     * The incentive plan URL is read from ConstBean each time the entry is clicked.
     */
    private fun openWebView(v: View) {
        ARouter.getInstance().build("/activity/web_view")
            .withString(
                "mUrl", ConstBean.instance.getIncentivePlanUrl()
            ).navigation()
    }

    override fun onContentReady() {
        super.onContentReady()
        // The request is sent before the observer is registered; results arrive through
        // getWriterCenterLiveData.
        showLoading()
        viewModel.getWriterCenter()

        viewModel.getWriterCenterLiveData.observeResult { result ->
            val success = result.getOrNull()
            // getOrNull yields null for a failed result, so this whole block is skipped and no
            // view is touched.
            success?.apply {
                GlideApp.with(this@ColumnAuthorIndexActivity).load(this.data.avatar).into(binding.avatarIfv)
                binding.authorNameTv.text = this.data.nickname
                binding.levelTv.text = this.data.user_exp_level_name
                binding.signTv.text = this.data.sign
                binding.articleNumberTv.text = this.data.article_number.toString()
                binding.articleDayTv.text = this.data.write_days.toString()
                // When formatWithWan returns a value ending in 万, e.g. "12.5万" (length 5), the
                // range 4..5 starts at the final character, so only 万 gets the 14dp size span.
                val wordText = NumberFormat.formatWithWan(this.data.word_number)
                if (wordText.contains("万")) {
                    binding.wordNumberTv.text = wordText.applySizeSpan(
                        wordText.length - 1..wordText.length, 14.dp
                    )
                } else {
                    binding.wordNumberTv.text = wordText
                }
                // Copied into a local so the click handler uses the id from this response.
                val userId = this.data.user_id
                binding.honorTv.setOnClickListener {
                    ARouter.getInstance().build("/activity/list_user_meda")
                        .withInt("mUserId", userId).withBoolean(
                        "mShowTitle", false
                    ).navigation()
                }

                // Only a sign_status of exactly 1 opens the contract page; any other value,
                // including 0, shows the "签约后可查看" toast instead.
                val signStatus = this.data.sign_status
                val contractUrl = this.data.contract_url //合同链接

                // Set again on each new result, replacing the earlier handler, so a click always
                // uses the latest sign status and contract URL.
                binding.myContractCtv.setOnClickListener {
                    if (signStatus != 1) {
                        "签约后可查看".showToast()
                    } else {
                        ARouter.getInstance()
                            .build("/activity/web_view")
                            .withString("mUrl", contractUrl).navigation()
                    }
                }
            }
        }
    }

    override fun initViews() {
        // The status bar is made transparent first, and the toolbar is then pushed down by the
        // status bar height so it is not drawn under it.
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.baseToolBar)
        binding.writeDateTv.setOnClickListener { openWriteCalendar(it) }
        binding.imageGalleryTv.setOnClickListener { openImageGallery(it) }
        binding.realNameCtv.setOnClickListener { openRealName(it) }
        binding.muteCtv.setOnClickListener { openMuteList(it) }
        binding.speakSettingCtv.setOnClickListener { openSpeakSetting(it) }
        binding.feedbackCtv.setOnClickListener { openCreateFeedback(it) }
        binding.incentivePlanTv.setOnClickListener {
            openWebView(it)
        }
    }
}
