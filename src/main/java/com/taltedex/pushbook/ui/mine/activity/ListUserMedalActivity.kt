/*
 * Shows a user's medals in a three-column grid, optionally topped by a header with avatar,
 * nickname and medal count. ARouter injects mUserId and mShowTitle before setup runs.
 * onContentReady shows loading, asks UserMedalModel for that user's medals and fills the header
 * and grid when the LiveData result arrives. initViews picks the title and header visibility from
 * mShowTitle and opens one shared MedalDialog for any tapped item.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.databinding.ActivityListUserMedalBinding
import com.taltedex.pushbook.logic.model.UserMedalModel
import com.taltedex.pushbook.ui.dialog.MedalDialog
import com.taltedex.pushbook.ui.mine.adapter.MedalListAdapter
import kotlin.jvm.JvmField

@Route(path = "/activity/list_user_meda")
class ListUserMedalActivity: BaseBindingActivity<ActivityListUserMedalBinding>() {
    @JvmField
    @Autowired
    var mUserId: Int = 0
    private val medalModel by viewModels<UserMedalModel>()
    /**
     * When false, the avatar, nickname, count and medal image are hidden and the other toolbar
     * title is used.
     */
    @JvmField
    @Autowired
    var mShowTitle: Boolean = true
    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        medalModel.listUserMedal(mUserId)
        medalModel.listUserMedalLiveData.observeResult {
            // A failed result gives null here, so the run block is skipped and the header and grid
            // stay unfilled.
            it.getOrNull()?.run {
                val bindingData = binding
                bindingData.avatarCiv.setAvatarInfo(this.data.user.avatar, this.data.user.avatar_frame_image, this.data.user.user_id)
                bindingData.nicknameTv.text = this.data.user.nickname
                bindingData.countTv.text = "共获得${this.data.get_medal_number}个勋章"
                bindingData.srv.setData(this.data.data, this.data.total)
            }
        }
    }

    /**
     * Built on first tap and then reused; each tap overwrites mMedalItem before the dialog is
     * shown again.
     */
    private val medalDialog by lazy {
        MedalDialog(this)
    }

    override fun initViews() {
        binding.run {
            baseToolBar.title = if (mShowTitle) "用户勋章" else "荣誉勋章"
            avatarCiv.visibility = if (mShowTitle) View.VISIBLE else View.GONE
            nicknameTv.visibility = if (mShowTitle) View.VISIBLE else View.GONE
            countTv.visibility = if (mShowTitle) View.VISIBLE else View.GONE
            medalIv.visibility = if (mShowTitle) View.VISIBLE else View.GONE
            BarUtils.transparentStatusBar(this@ListUserMedalActivity)
            BarUtils.addMarginTopEqualStatusBarHeight(baseToolBar)
            // Three medals per row.
            srv.mRecyclerView.layoutManager = GridLayoutManager(this@ListUserMedalActivity, 3)
            srv.apply {
                setAdapter(MedalListAdapter().apply {
                    setOnItemClickListener { _, _, position ->
                        XPopup.Builder(context).asCustom(medalDialog.apply {
                            mMedalItem = getItem(position)
                        }).show()
                    }
                })
                setEnabled(false)
            }
        }
    }
}
