/*
 * Shows the user's profile header, message badges and a set of entry buttons, each of which opens
 * an ARouter route. On start, initData shows a loading indicator, asks the view model for user
 * info and observes two results. A user-info result goes to onResult, which stops pull-to-refresh,
 * fills the header through bindUserInfo, saves the user and wires the edit button. The fragment
 * registers with EventBus in onCreate and unregisters in onDestroy; events in between patch header
 * fields or badges, or trigger a reload. Tapping the creation entry asks the view model whether a
 * column exists, and handleCanColumnResult routes on the answer.
 */
package com.taltedex.pushbook.ui.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.ext.isNotNullOrEmpty
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.ConstBean
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.databinding.FragmentMineHomeBinding
import com.taltedex.pushbook.databinding.HeaderUserInfoBinding
import com.taltedex.pushbook.logic.model.MineHomeModel
import com.taltedex.pushbook.ui.column.model.CanColumn
import com.taltedex.pushbook.ui.mine.dialog.ChangeServerDialog
import com.taltedex.pushbook.ui.mine.model.MessageNoticeEvent
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import com.taltedex.pushbook.ui.mine.model.UserInfoBean
import com.taltedex.pushbook.ui.mine.model.UserInfoEvent
import com.taltedex.pushbook.ui.mine.model.WriteMessageNoticeEvent
import com.taltedex.pushbook.utils.SaveUserData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Header views are reached by binding HeaderUserInfoBinding to the root whenever they are needed,
 * so the header layout must sit inside this fragment's root view tree or bind will fail.
 */
class MineHomeFragment : BaseBindingFragment<FragmentMineHomeBinding>() {

    private val viewModel: MineHomeModel by viewModels()

    /**
     * Built on first access and then reused. If no activity is attached at that moment, lazy
     * caches null for the rest of the fragment's life.
     */
    private val serverDialog by lazy {
        activity?.let {
            ChangeServerDialog(it)
        }
    }

    companion object {
        fun create() = MineHomeFragment()

        /**
         * Simply delegates to create; both return a new fragment with no arguments.
         */
        fun newInstance() = create()
    }

    /**
     * Called by pull-to-refresh; the result comes back through userInfoLiveData, and onResult then
     * clears the spinner.
     */
    private fun refreshUserInfo() {
        viewModel.getUserInfo()
    }

    private fun openPushBook(view: View) {
        ARouter.getInstance().build("/activity/to_push_book").navigation()
    }

    private fun openBookList(view: View) {
        ARouter.getInstance().build("/activity/my_fragment_manager").withString("mType", "booklist").navigation()
    }

    private fun openSignIn(view: View) {
        ARouter.getInstance().build("/activity/sign_index").navigation()
    }

    private fun onScanLoginClick(view: View) {
        // A missing user or a null mobile becomes "" through orEmpty, so users without a bound
        // phone are sent to phone binding before scan login.
        when (UserInfoManager.userInfo?.mobile.orEmpty().isEmpty()) {
            true -> ARouter.getInstance().build("/activity/binding_phone").navigation()
            false -> ARouter.getInstance().build("/activity/scan_login_web").navigation()
        }
    }

    private fun openSettings(view: View) {
        ARouter.getInstance().build("/activity/my_setting").navigation()
    }

    private fun onCreateColumnClick(view: View) {
        // The result is handled in handleCanColumnResult once the view model answers.
        showLoading("请稍后...")
        viewModel.checkUserCanCreateColumn()
    }

    private fun onAvatarClick(view: View) {
        // A user_id of 0 is treated as a guest and sent to login. If userInfo is null, null == 0
        // is false, so the user_info page opens with mUserId 0.
        when (UserInfoManager.userInfo?.user_id == 0) {
            true -> ARouter.getInstance().build("/activity/login").navigation()
            false -> ARouter.getInstance().build("/activity/user_info")
                .withInt("mUserId", UserInfoManager.userInfo?.user_id ?: 0).navigation()
        }
    }

    private fun openMyInfo(view: View) {
        ARouter.getInstance().build("/activity/my_info").navigation()
    }

    private fun openMall(view: View) {
        ARouter.getInstance().build("/mall/activity/mall_main").navigation()

    }

    private fun openFansList(view: View) {
        // Same route and index as openFansPage; mIndex 1 selects fans, while openFollowList passes
        // 0.
        ARouter.getInstance().build("/activity/my_fans").withInt("mIndex", 1).navigation()
    }
    private fun showServerDialog(view: View) {
        XPopup.Builder(activity).asCustom(serverDialog).show()
    }

    private fun openFollowList(view: View) {
        ARouter.getInstance().build("/activity/my_fans").withInt("mIndex", 0).navigation()

    }

    private fun openFansPage(view: View) {
        ARouter.getInstance().build("/activity/my_fans").withInt("mIndex", 1).navigation()
    }

    private fun openMessages(view: View) {
        ARouter.getInstance().build("/activity/message_index").navigation()
    }

    private fun openBrowseHistory(view: View) {
        ARouter.getInstance().build("/activity/browse_index").navigation()
    }

    private fun openFeedback(view: View) {
        ARouter.getInstance().build("/activity/create_feedback").navigation()
    }

    private fun openHelp(view: View) {
        ARouter.getInstance().build("/activity/help").navigation()
    }

    private fun openMyComments(view: View) {
        ARouter.getInstance().build("/activity/my_comment_home").navigation()
    }

    private fun onNicknameClick(binding: HeaderUserInfoBinding, view: View) {
        // Forwards to the avatar's listener so that a tap on the nickname follows the same login
        // check as the avatar, in onAvatarTap.
        binding.avatarCiv.callOnClick()
    }

    private fun onLoginHintClick(binding: HeaderUserInfoBinding, view: View) {
        // The sign hint is shown only when logged out, and it reuses the avatar tap logic.
        binding.avatarCiv.callOnClick()
    }

    private fun openLogin(view: View) {
        ARouter.getInstance().build("/activity/login").navigation()
    }

    private fun onAvatarTap(binding: HeaderUserInfoBinding, view: View) {
        // Login here is decided by the stored "user_token" in MMKV, not by user_id as in
        // onAvatarClick. Without a token, it clicks the login text, which opens the login page.
        when (MMKV.defaultMMKV().decodeString("user_token").isNotNullOrEmpty()) {
            true -> ARouter.getInstance().build("/activity/my_info").navigation()
            false -> binding.toLoginTv.callOnClick()
        }
    }

    private fun openMedals(view: View) {
        // Falls back to user id 0 when no user info is cached.
        ARouter.getInstance().build("/activity/list_user_meda")
            .withInt("mUserId", UserInfoManager.userInfo?.user_id ?: 0).navigation()
    }

    /**
     * Stores the bean as ConstBean.currentUser and treats a non-empty nickname as logged in.
     * usernameTv uses isInvisible, so it keeps its space when hidden. Counts, badges and the
     * avatar are written only when logged in, so logged-out views keep their earlier text behind
     * hidden containers. The ad banner is filled in both states.
     */
    private fun bindUserInfo(bean: UserInfoBean) {
        ConstBean.currentUser = bean
        val isLogin = bean.nickname.isNotNullOrEmpty()
        val headerBinding = HeaderUserInfoBinding.bind(binding.root)
        headerBinding.layoutMedal.isVisible = isLogin
        headerBinding.layoutMonth.isVisible = isLogin
        headerBinding.signTv.isVisible = !isLogin
        headerBinding.layoutAttention.isVisible = isLogin
        headerBinding.layoutFans.isVisible = isLogin
        headerBinding.usernameTv.isInvisible = !isLogin
        headerBinding.levelTv.isVisible = isLogin
        // Listeners are set again on every bind, and each time they replace the previous ones.
        headerBinding.levelTv.setOnClickListener { openLevel(it) }
        headerBinding.rechargeTv.setOnClickListener { openRecharge(it) }
        headerBinding.toLoginTv.isVisible = !isLogin
        if (isLogin) {
            headerBinding.usernameTv.text = bean.nickname
            headerBinding.monthTv.text = bean.month_ticket_number.toString()
            headerBinding.attentionTv.text = bean.follow_number.toString()
            headerBinding.fansTv.text = bean.fans_number.toString()
            headerBinding.medalTv.text = bean.medal_number.toString()
            headerBinding.levelTv.text = "LV." + bean.user_exp_level

            binding.messageCountTv.text = bean.new_message_total_number.toString()
            // For example, a write_message_total_number of 0 hides the badge, though its text is
            // still set to "0".
            binding.columnMessageCountTv.isVisible = bean.write_message_total_number > 0
            binding.columnMessageCountTv.text = bean.write_message_total_number.toString()

            binding.messageCountTv.isVisible = bean.new_message_total_number > 0
            headerBinding.avatarCiv.setAvatarAndFrame(bean.avatar, bean.avatar_frame_image)
        }
        binding.adBanner.setAdList(bean.ad_list)
    }

    private fun openLevel(view: View) {
        ARouter.getInstance().build("/activity/level").navigation()
    }

    private fun openRecharge(view: View) {
        ARouter.getInstance().build("/activity/recharge").navigation()
    }

    private fun onResult(result: Result<BaseResultBean<UserInfoBean>>) {
        // The spinner stops on both success and failure. A failure is otherwise ignored and leaves
        // the header as it was.
        binding.refreshLayout.isRefreshing = false
        result.getOrNull()?.let { bean ->
            //更新UI
            bindUserInfo(bean.data)
            //保存
            SaveUserData.saveUser(context, bean.data)
            //设置监听
            binding.decorateIbtn.setOnClickListener { openEditInfo(bean, it) }
        }
    }

    private fun openEditInfo(bean: BaseResultBean<UserInfoBean>, view: View) {
        // Passes the user data object itself under "arg1", not the wrapper bean.
        ARouter.getInstance().build("/activity/edit_info").withObject("arg1", bean.data).navigation()
    }

    /**
     * A columnId of 0 means the user has no column, so the create page opens with the mIsCanCreat
     * flag. For example, a columnId of 12 opens column_index with columnId 12. A failed result
     * opens nothing.
     */
    private fun handleCanColumnResult(result: Result<BaseResultBean<CanColumn>>) {
        result.getOrNull()?.let {
            LogUtils.d("checkUserCanCreateColumnDataLiveData:goto")
            it.data.let { canColumn ->
                if (canColumn.columnId == 0) {
                    ARouter.getInstance().build("/activity/create_column")
                        .withBoolean("mIsCanCreat", canColumn.isCanCreate).navigation()
                } else {
                    ARouter.getInstance().build("/activity/column_index").withInt("columnId", canColumn.columnId)
                        .navigation()
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // The first load shows a loading indicator, while later refreshes use the pull-to-refresh
        // spinner instead.
        showLoading("加载中...")
        viewModel.getUserInfo()
        viewModel.userInfoLiveData.observe { onResult(it) }
        viewModel.checkUserCanCreateColumnDataLiveData.observe { handleCanColumnResult(it) }
    }

    override fun initViews(view: View) {
        super.initViews(view)
        binding.run {
            refreshLayout.setOnRefreshListener { refreshUserInfo() }
            pushBookCtv.setOnClickListener { openPushBook(it) }

            // Each bind call wraps the same header views in a new binding object, so listeners set
            // through any of them act on the same views.
            HeaderUserInfoBinding.bind(root).fansTv.setOnClickListener { openFansList(it) }
            HeaderUserInfoBinding.bind(root).attentionTv.setOnClickListener { openFollowList(it) }
            userFansTv.setOnClickListener { openFansPage(it) }
            messageIbtn.setOnClickListener { openMessages(it) }
            browsingRecordsCtv.setOnClickListener { openBrowseHistory(it) }
            feedbackCtv.setOnClickListener { openFeedback(it) }
            helpCtv.setOnClickListener { openHelp(it) }
            myPostTv.setOnClickListener { openMyComments(it) }
            myBookListTv.setOnClickListener { openBookList(it) }
            dataIbtn.setOnClickListener { openSignIn(it) }
            scanIbtn.setOnClickListener { onScanLoginClick(it) }
            settingIbtn.setOnClickListener { openSettings(it) }
            userCreationTv.setOnClickListener { onCreateColumnClick(it) }
            userHomeCtv.setOnClickListener { onAvatarClick(it) }
            userInfoCtv.setOnClickListener { openMyInfo(it) }
            mallCtv.setOnClickListener { openMall(it) }

            // The server-switch entry is hidden, yet its listener is still attached.
            serviceCtv.isGone = true
            serviceCtv.setOnClickListener { showServerDialog(it) }
            HeaderUserInfoBinding.bind(root).apply {
                // A default avatar shows until bindUserInfo sets the real one.
                avatarCiv.setAvatarSrc(R.mipmap.avatar_icon)
                usernameTv.setOnClickListener { onNicknameClick(this, it) }
                signTv.setOnClickListener { onLoginHintClick(this, it) }
                toLoginTv.setOnClickListener { openLogin(it) }
                avatarCiv.setOnClickListener { onAvatarTap(this, it) }
                medalTv.setOnClickListener { openMedals(it) }
            }

        }
    }

    override fun onLazyLoad() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(userInfoEvent: UserInfoEvent) {
        // isFresh asks for a full reload. Otherwise only the non-empty fields are applied, so an
        // empty nickname leaves the current name in place.
        if (userInfoEvent.isFresh) {
            viewModel.getUserInfo()
        } else {
            if (userInfoEvent.nickName.isNotNullOrEmpty()) {
                HeaderUserInfoBinding.bind(binding.root).usernameTv.text = userInfoEvent.nickName
            }
            if (userInfoEvent.avatar.isNotNullOrEmpty()) {
                HeaderUserInfoBinding.bind(binding.root).avatarCiv.setAvatarSrc(userInfoEvent.avatar)
            }
            if (userInfoEvent.avatarFrame.isNotNullOrEmpty()) {
                HeaderUserInfoBinding.bind(binding.root).avatarCiv.setFrameSrc(userInfoEvent.avatarFrame)
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageCountEvent: MessageNoticeEvent) {
        // Zero or negative counts hide the message badge, but the text is still updated.
        binding.messageCountTv.isVisible = messageCountEvent.messagCount > 0
        binding.messageCountTv.text = messageCountEvent.messagCount.toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageCountEvent: WriteMessageNoticeEvent) {
        binding.columnMessageCountTv.isVisible = messageCountEvent.messagCount > 0
        binding.columnMessageCountTv.text = messageCountEvent.messagCount.toString()
        // Writes the count back to the cached user so later readers see it; nothing is written
        // when no user is cached.
        UserInfoManager.userInfo?.write_message_total_number = messageCountEvent.messagCount
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(e: UpToDataEvent) {

        // Reloads only for the "home_refresh" type, and only once the fragment has loaded and is
        // visible. The spinner turned on here is cleared in onResult.
        if (e.type == "home_refresh" && isLoaded && isVisible) {
            binding.refreshLayout.isRefreshing = true
            viewModel.getUserInfo()
        }
    }
}
