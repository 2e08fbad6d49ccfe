/*
 * Shows the user's experience progress, nearby level labels and level icons. initViews sets up a
 * four-column icon grid and a help link. onContentReady shows loading, asks UserExpModel for the
 * progress detail and observes its LiveData. Each successful result fills the progress bar, the
 * level labels and the icon list.
 */
package com.taltedex.pushbook.ui.mine.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.pushbook.databinding.ActivityLevelLayoutBinding
import com.taltedex.pushbook.logic.model.UserExpModel
import com.taltedex.pushbook.ui.widget.SpaceItemDecoration

@Route(path = "/activity/level")
class LevelActivity : BaseBindingActivity<ActivityLevelLayoutBinding>() {
    private val userExpModel by viewModels<UserExpModel>()
    /**
     * Lazy, so the adapter is built on first use in initViews; it holds this activity for image
     * loading.
     */
    private val levelIconAdapter by lazy { LevelIconAdapter(this) }
    override fun initViews() {
        binding.levelIconRv.run {
            layoutManager = GridLayoutManager(this@LevelActivity, 4)
            addItemDecoration(SpaceItemDecoration(dpToPx(30)))
            adapter = levelIconAdapter
        }
        binding.getLevelTv.setOnClickListener {
            // Opens the web view route with a help page URL. The current millisecond time is
            // appended as the time parameter, so each built URL is distinct.
            ARouter.getInstance().build("/activity/web_view")
                .withString("mUrl", "http://help-h5.example/#/pages/detail/detail?ename=yonghudengji&time=" + System.currentTimeMillis())
                .navigation()
        }
    }
    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        userExpModel.userExpProcessDetail()
        userExpModel.userExpProcessDetailLiveData.observeResult {
            // A failed result gives null from getOrNull, so the screen is left unchanged.
            it.getOrNull()?.run {
                data.run {
                    // Max is set from the next level's threshold. For example, 40 current and 100
                    // next gives 40/100 in the text below.
                    binding.progress.setMax(next_user_exp)
                    binding.progress.setProgress(current_user_exp)
                    binding.progressDataTv.text = "${current_user_exp}/${next_user_exp}"
                    binding.levelTv.text = current_user_exp_level_name
                    binding.currentLevelTv.text = current_user_exp_level_name
                    // Lower labels are written only for levels 1 and above. At level 2, left1
                    // shows LV.1 and left2 keeps its layout text. The higher labels are always
                    // written.
                    if ((current_user_exp_level - 1) >= 1) {
                        binding.currentLevelLeft1Tv.text = "LV.${current_user_exp_level - 1}"
                    }
                    if ((current_user_exp_level - 2) >= 1) {
                        binding.currentLevelLeft2Tv.text = "LV.${current_user_exp_level - 2}"
                    }
                    binding.currentLevelRight1Tv.text = "LV.${current_user_exp_level + 1}"
                    binding.currentLevelRight2Tv.text = "LV.${current_user_exp_level + 2}"
                    levelIconAdapter.setList(power_list)
                }
            }
        }
    }
}
