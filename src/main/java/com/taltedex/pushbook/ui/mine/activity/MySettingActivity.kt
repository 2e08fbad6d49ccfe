/*
 * Settings screen that shows the cache size, bound phone, book preference and app version, and
 * routes each row to its own screen through ARouter. It registers on EventBus in initViews and
 * unregisters in onDestroy; in between, UserInfoEvent updates the phone and preference rows. The
 * night toggle stores the flag in MMKV, applies it with AppCompatDelegate, relaunches this screen
 * and sets BaseApplication.isStarted. Once that flag is set, leaving by the back button or by any
 * key posts a NightEvent. onContentReady requests the book preference and fills its row from the
 * returned LiveData.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.view.KeyEvent
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.tencent.mmkv.MMKV
import com.taltedex.baselib.base.BaseApplication
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.isNotNullOrEmpty
import com.taltedex.baselib.ext.setDrawable
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.ConstBean
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.databinding.ActivityMySettingBinding
import com.taltedex.pushbook.logic.model.MySettingModel
import com.taltedex.pushbook.ui.mine.model.NightEvent
import com.taltedex.pushbook.ui.mine.model.UserInfoEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/activity/my_setting")
class MySettingActivity : BaseBindingActivity<ActivityMySettingBinding>() {

    private val viewModel by viewModels<MySettingModel>()

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initViews so the bus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because it writes to views. A null or empty field leaves its
     * row as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UserInfoEvent) {
        if (event.mobile.isNotNullOrEmpty()) {
            binding.phoneStv.setRightString(event.mobile)
        }
        if (event.bookPreferenCeString.isNotNullOrEmpty()) {
            binding.loveNovelStv.setRightString(event.bookPreferenCeString)
        }
    }

    override fun initViews() {
        // EventBus rejects a second registration of the same subscriber, so this check guards
        // repeated initViews calls.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.apply {
            //返回按钮事件监听
            baseToolBar.mBackIbtn.setOnClickListener {
                // Posts before finishing so subscribers hear of a mode change made on this screen.
                postNightMode()
                finish()
            }
            //夜间模式按钮点击事件监听
            val model = MMKV.defaultMMKV().decodeBool("mmkv_is_night_model", false)
            LogUtils.d("model:$model")
            baseToolBar.setRightText(if (model) "日间" else "夜间")
            val textView = baseToolBar.mRightTextView
            textView.textSize = 11f
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    R.color.text_color_gray
                )
            )
            textView.setDrawable(R.mipmap.moon_small_icon, 0)
            textView.setBackgroundResource(R.drawable.shape_stroke_gray_360)
            val layoutParams = textView.layoutParams
            layoutParams.height = 20.dp
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            // Reassigned so the fixed 20dp height and wrap-content width take effect.
            textView.layoutParams = layoutParams

            textView.setOnClickListener {
                // Read later by postNightMode. Nothing in this class resets it.
                BaseApplication.isStarted = true
                MMKV.defaultMMKV().encode("mmkv_is_night_model", !model)
                AppCompatDelegate.setDefaultNightMode(if (!model) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
                // Opens a fresh copy of this screen under the new night mode and closes the
                // current one behind a fade.
                ARouter.getInstance().build("/activity/my_setting").navigation()
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            //清空缓存
            val glideCacheSize = GlideApp.getPhotoCacheDir(BaseApplication.context)?.length() ?: 0L
            // The Glide part counts as 0 when its directory is null. The sum is shown with two
            // decimals in a fitted unit.
            val cacheSize = FileUtils.getLength(PathUtils.getExternalAppCachePath()) + glideCacheSize
            clearStv.setRightString(ConvertUtils.byte2FitMemorySize(cacheSize, 2))
            clearStv.setOnClickListener {
                // The Glide call and then the deletes run off the main thread, one after the other.
                Thread {
                    clearGlideCache()
                    // True only if both deletes succeed. Because && short-circuits, the external
                    // cache is left untouched when the Glide directory delete fails.
                    val cleared = FileUtils.delete(GlideApp.getPhotoCacheDir(BaseApplication.context)) && FileUtils.delete(
                        PathUtils.getExternalAppCachePath()
                    )
                    // Toast and row update must happen on the UI thread. On success the row shows
                    // "0" instead of a recomputed size.
                    runOnUiThread {
                        if (cleared) {
                            "清空缓存成功".showToast()
                            clearStv.setRightString("0")
                        } else {
                            "清空缓存失败".showToast()
                        }
                    }
                }.start()
            }
            //绑定手机号
            phoneStv.setRightString(UserInfoManager.userInfo?.mobile ?: "")
            // The row starts from the cached user's mobile, or empty when there is none.
            // UserInfoEvent may overwrite it after binding.
            phoneStv.setOnClickListener {
                ARouter.getInstance().build("/activity/binding_phone").navigation()
            }
            //重置密码
            passwordStv.setOnClickListener {
                ARouter.getInstance().build("/activity/forget_password").navigation()
            }
            //喜爱的小说
            loveNovelStv.setOnClickListener {
                ARouter.getInstance().build("/activity/book_preference_first").navigation()
            }
            //关于
            aboutStv.setRightString(AppUtils.getAppVersionName())
            aboutStv.setOnClickListener {
                ARouter.getInstance().build("/activity/about").navigation()
            }
            //第三方SDK共享信息
            sdkStv.setOnClickListener {
                // The web screen takes its address from the "mUrl" extra. The agreement and
                // privacy rows use the same pattern.
                ARouter.getInstance().build("/activity/web_view").withString("mUrl", ConstBean.sdkPrivacyUrl)
                    .navigation()
            }
            //更换用户的跳转
            changeUserBtn.setOnClickListener {
                // Opens login without finishing this screen.
                ARouter.getInstance().build("/activity/login").navigation()
            }
            //服务协议
            serviceAgreementStv.setOnClickListener {
                ARouter.getInstance().build("/activity/web_view").withString("mUrl", ConstBean.serviceUrl)
                    .navigation()
            }
            //隐私
            privacyStv.setOnClickListener {
                ARouter.getInstance().build("/activity/web_view").withString("mUrl", ConstBean.privacyUrl)
                    .navigation()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Runs for any key, not only back, before the default handling.
        postNightMode()
        return super.onKeyDown(keyCode, event)
    }

    //清除Glide缓存
    private fun clearGlideCache() {
        // Blocking disk work. It is called only from the worker thread started in the clear-cache
        // listener.
        GlideApp.get(BaseApplication.context).clearDiskCache()
    }

    override fun onContentReady() {
        super.onContentReady()
        // Fires the request, then handles the LiveData result below. getOrNull gives null on
        // failure, which leaves the row unchanged. If firstTypeSet is "A" and secondTypeSet prints
        // as "[x, y]", the row reads "A-x, y".
        viewModel.getUserBookPreference()
        viewModel.getUserBookPreferenceLiveData.onFailureResponse(
            result = {
                it.getOrNull()?.apply {
                    data?.apply {
                        val content =
                            "${firstTypeSet}-${secondTypeSet.toString().replace("[", "").replace("]", "")}"
                        binding.loveNovelStv.setRightString(content)
                    }
                }
            }
        )
    }

    private fun postNightMode() {
        LogUtils.d("changeMode:${BaseApplication.isStarted}")
        // Before the toggle is used this is false, so backing out posts nothing.
        if (BaseApplication.isStarted) {
            EventBus.getDefault().post(NightEvent(true))
        }
    }

}
