/*
 * Hosts the app's five top-level pages in a ViewPager2 that is kept in step with a bottom
 * navigation bar. On start it fires a batch of MainModel requests, and their results are re-posted
 * over EventBus, stored, or shown as an update dialog and a floating ad. initViews builds the
 * pager and the two-way link between tabs and pages, and initData subscribes to results and
 * triggers the loads. The activity registers with EventBus in onResume and unregisters in
 * onDestroy. While registered, its subscribers switch pages or restart the activity for a
 * night-mode change.
 */
package com.taltedex.pushbook.ui.base

import android.annotation.SuppressLint
import android.view.KeyEvent
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.google.android.material.navigation.NavigationBarMenuView
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import com.taltedex.baselib.base.BaseApplication
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.Otherwise
import com.taltedex.baselib.ext.Some
import com.taltedex.baselib.ext.isNotNullOrEmpty
import com.taltedex.baselib.ext.showToast
import com.taltedex.baselib.ext.toDp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.ConstBean
import com.taltedex.pushbook.databinding.ActivityMainBinding
import com.taltedex.pushbook.logic.model.MainModel
import com.taltedex.pushbook.ui.book.fragment.MainHomeFragment
import com.taltedex.pushbook.ui.dialog.UpdateDialog
import com.taltedex.pushbook.ui.forum.fragment.ForumHomeFragment
import com.taltedex.pushbook.ui.mine.fragment.MineHomeFragment
import com.taltedex.pushbook.ui.mine.model.MessageNoticeEvent
import com.taltedex.pushbook.ui.mine.model.NightEvent
import com.taltedex.pushbook.ui.mine.model.SearchBean
import com.taltedex.pushbook.ui.mine.model.SkipToEvent
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import com.taltedex.pushbook.ui.stackroom.fragment.StackRoomHomeFragment
import com.taltedex.pushbook.utils.ADSkipUtils
import com.taltedex.pushbook.utils.SaveUserData
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/activity/main")
class MainActivity : BaseBindingActivity<ActivityMainBinding>() {
    /**
     * Marked for ARouter field injection under this name.
     */
    @Autowired
    @JvmField
    var mPosition: Int = 0
    /**
     * Set to true once a floating ad is shown and back to false when its close button is tapped.
     */
    private var adVisible = false
    /**
     * Created lazily on first access and scoped to this activity's ViewModelStore, so it survives
     * configuration changes.
     */
    private val mainModel by ViewModelLazy(MainModel::class, { viewModelStore }, { defaultViewModelProviderFactory })

    /**
     * 首页fragment列表
     */
    val fragments = mutableListOf<Fragment>(
        MainHomeFragment.newInstance(),
        ARouter.getInstance().build("/fragment/collection_index ")
            .navigation() as Fragment,
        StackRoomHomeFragment.newInstance(),
        ForumHomeFragment.newInstance(),
        MineHomeFragment.newInstance()
    )

    /**
     * viewpager2初始化
     */
    @SuppressLint("RestrictedApi")
    private fun initViews2() {
        // Returns the prebuilt instances from fragments instead of creating new ones, so a page
        // index equals a list index, and the tab mapping below relies on that order.
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        // Swiping is off, so pages change only through the bottom nav or a SkipToEvent.
        binding.viewPager2.isUserInputEnabled = false
        binding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                LogUtils.d("onPageSelected:${position}")
                // On every page change, the first tab is enlarged to 30dp with an empty title when
                // it is selected, and it goes back to 20dp with its label otherwise; for example,
                // jumping to page 2 gives tab 0 a 20dp icon with its title, and tab 2 becomes
                // checked.
                val bottomNavigationMenuView = binding.bottomNav.menuView as? NavigationBarMenuView
                val view = bottomNavigationMenuView?.findItemView(R.id.navigation_storytelling_home)
                if (view != null) {
                    view.setIconSize(if (position == 0) 30.toDp() else 20.toDp())
                    binding.bottomNav.menu.getItem(0).title = if (position == 0) "" else "首页"
                }
                // Checking the item at the same index keeps the nav in sync when the page changes
                // from code; this assumes the menu order matches fragments.
                binding.bottomNav.menu.getItem(position).isChecked = true

            }
        })
        // A null tint lets the icons keep their own colours.
        binding.bottomNav.itemIconTintList = null
        binding.bottomNav.setOnNavigationItemSelectedListener {
            // Any id not listed maps to the last page, 4.
            val position = when (it.itemId) {
                R.id.navigation_storytelling_home -> 0
                R.id.navigation_collection_home -> 1
                R.id.navigation_library_home -> 2
                R.id.navigation_forum_home -> 3
                else -> 4
            }
            // 再次点击当前页时通知刷新
            if (binding.viewPager2.currentItem == position) {
                // The refresh event is posted before setCurrentItem, because the position is the
                // same and no page change follows.
                EventBus.getDefault().post(UpToDataEvent(false, "home_refresh"))
            }
            // false jumps straight to the page without the scroll animation.
            binding.viewPager2.setCurrentItem(position, false)
            // Returning true lets the nav show the item as selected.
            true
        }
        // A limit equal to the page count keeps every page within range of the current one, so
        // none is destroyed when tabs switch.
        binding.viewPager2.offscreenPageLimit = fragments.size
    }

    override fun onDestroy() {
        // Pairs with the guarded registration in onResume, so the object is unregistered once
        // however many times it resumed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * 收到EventBus事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SkipToEvent) {
        // onPageSelected then updates the bottom nav to match.
        binding.viewPager2.currentItem = event.position
        // The secondary index applies only to page 2, whose list entry is cast to
        // StackRoomHomeFragment; a negative secondPosition means no sub-page.
        if (event.secondPosition >= 0 && event.position == 2) {
            (fragments[2] as StackRoomHomeFragment).selectPage(event.secondPosition)
        }
    }

    override fun onResume() {
        // onResume runs on every return to the foreground, and EventBus refuses to register the
        // same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onResume()
        // Refreshes the unread-message count on each resume; the result reaches the observer set
        // up in initData.
        mainModel.userMessageNotice()

    }

    private val mExitIntervalMillis = 2000L
    private var mLastBackPressTime = 0L

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event)
        }
        // Two presses within 2000 ms exit. For example, a press at t=10000 stores the time and
        // shows a toast, a press at 11500 (a gap of 1500) finishes, and a press at 12500 instead
        // would show the toast again and restart the window.
        if (System.currentTimeMillis() - mLastBackPressTime < mExitIntervalMillis) {
            finish()
        } else {
            mLastBackPressTime = System.currentTimeMillis()
            "再按一次退出".showToast()
        }
        // Always consumes back, so the default back handling never runs.
        return true
    }


    override fun initData() {
        super.initData()

        mainModel.userMessageNoticeLiveData.observeResult(isShowError = false) {
            // getOrNull yields null for a failed result, so nothing is posted then.
            it.getOrNull()?.let {
                EventBus.getDefault()
                    .post(MessageNoticeEvent(it.data.new_message_total_number))
            }
        }

        mainModel.searchInputRecommend()

        mainModel.searchInputRecommendLiveData.observeResult {
            it.getOrNull()?.let {
                EventBus.getDefault().post(
                    SearchBean(
                        it.data.title
                    )
                )
            }
        }

        mainModel.listEmoticon()

        mainModel.listEmoticonLiveData.observeResult(isShowError = false) {
            it.getOrNull()?.let {
                // Stored in the shared ConstBean so other screens can read the emoticon list.
                ConstBean.emojiList = it.data.data
            }
        }

        mainModel.getAndroidUpdateParam()
        mainModel.getAndroidUpdateParamLiveData.observeResult {
            it.getOrNull()?.let {
                // 47 为当前应用版本号
                if (47 < it.data.version) {
                    val dayFirst = MMKV.defaultMMKV().decodeString("day_first_key", "")
                    val now = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
                    val isForcibly = it.data.isForcibly
                    // Shows the dialog when the update is forced, when the tip type isn't
                    // "once_daily", or when the stored day differs from today. So a non-forced
                    // "once_daily" tip appears at most once per calendar day.
                    if (dayFirst != now || isForcibly || it.data.upgradeTipType != "once_daily") {
                        // Today's date is written whenever the dialog is shown, which suppresses
                        // later once-daily tips on the same day.
                        MMKV.defaultMMKV().encode("day_first_key", now)
                        // A forced update can't be dismissed by tapping outside or pressing back.
                        XPopup.Builder(this).dismissOnTouchOutside(!isForcibly).dismissOnBackPressed(!isForcibly)
                            .asCustom(UpdateDialog(this).apply {
                                mTitle = it.data.updateTitle
                                mContent = it.data.updateContent
                                mIsForcibly = isForcibly
                                mUrl = it.data.updateUrl
                                mVersionName = it.data.versionString
                            }).show()
                    }
                }
            }
        }

        // User info is requested and observed only when a non-empty token is stored.
        if (MMKV.defaultMMKV().decodeString("user_token").isNotNullOrEmpty()) {
            mainModel.getUserInfo()
            mainModel.userInfoLiveData.observeResult {
                it.getOrNull()?.let {
                    //用户信息保存
                    SaveUserData.saveUser(this, it.data)
                }
            }
        }

        mainModel.getFloatingAd()
        mainModel.floatingAdLiveData.observeResult(isShowError = false) {
            it.getOrNull()?.let {
                val adBean = it.data
                // A null ad body leaves the ad layout as it was.
                if (adBean != null) {
                    adVisible = true
                    binding.adLl.isVisible = true
                    Glide.with(this).load(adBean.image)
                        .into(binding.adIv)
                    binding.adIv.setOnClickListener {
                        ADSkipUtils.skipTo(adBean)
                    }
                    binding.ivClose.setOnClickListener {
                        adVisible = false
                        // Hiding is not persisted, so the ad can appear again the next time the
                        // activity loads it.
                        binding.adLl.isGone = true
                    }
                }
            }
        }
    }

    override fun initViews() {
        // Makes the status bar transparent before the pager and nav are set up.
        BarUtils.transparentStatusBar(this)
        initViews2()
    }

    /**
     * 切换夜间模式
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NightEvent?) {
        LogUtils.d("NightEvent:$event")
        if (event != null) {
            // A mode change resets BaseApplication.isStarted, opens a fresh main activity by
            // route, and finishes this one with a fade, so the new theme takes effect in a new
            // instance.
            if (event.isChangeMode) {
                BaseApplication.isStarted = false
                ARouter.getInstance().build("/activity/main").navigation()
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                Some(Unit)
            } else {
                Otherwise
            }
        }
    }

}
