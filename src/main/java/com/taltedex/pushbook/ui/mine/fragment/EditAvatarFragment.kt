/*
 * Edits the signed-in user's profile: avatar, home background, nickname and signature. initViews
 * fills the form from mUserInfoBean and wires the picker, permission and nickname dialogs. Saving
 * uploads any locally picked images first, then submits the profile once every upload has
 * answered. avatarPath, backgroundPath and uploadCount are shared between the click handlers and
 * the LiveData observers. The results are broadcast as UserInfoEvent over EventBus.
 */
package com.taltedex.pushbook.ui.mine.fragment

import android.Manifest
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.jakewharton.rxbinding4.widget.textChangeEvents
import com.king.zxing.util.PermissionUtils
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.ext.dp2px
import com.taltedex.baselib.ext.isNotNullOrEmpty
import com.taltedex.baselib.ext.showToast
import com.taltedex.baselib.util.SmartPictureSelector
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.databinding.ActivityEditInfoBinding
import com.taltedex.pushbook.logic.model.EditInfoModel
import com.taltedex.pushbook.ui.dialog.EditNickNameDialog
import com.taltedex.pushbook.ui.mine.model.UserInfoBean
import com.taltedex.pushbook.ui.mine.model.UserInfoEvent
import com.taltedex.pushbook.ui.widget.PermissionDialog
import java.io.File
import org.greenrobot.eventbus.EventBus

@Route(path = "/fragment/edit_avatar")
class EditAvatarFragment : BaseBindingFragment<ActivityEditInfoBinding>() {
    private val viewModel by viewModels<EditInfoModel>()
    /**
     * Marked for ARouter injection; when null, initViews fills nothing and the nickname dialog is
     * given 0 rename cards.
     */
    @JvmField @Autowired var mUserInfoBean: UserInfoBean? = null
    /**
     * Holds the profile's remote URL (starting with "http"), a local path from the picker, or the
     * server file_name after upload; an empty value means no image. Save uploads only a local
     * path.
     */
    var avatarPath: String = ""
    var backgroundPath: String = ""
    // number of image uploads still pending before the profile is submitted
    var uploadCount = 0
    /**
     * Lazy, so the dialog is built on first use while the fragment has a context; its callback
     * shows a loading message and asks the view model to rename.
     */
    val nicknameDialog by lazy {
        EditNickNameDialog(context!!) { nick ->
            showLoading("修改中...")
            viewModel.updateUserNickname(nick)
        }
    }

    override fun onLazyLoad() {
        // On success, the new rename card count is copied into mUserInfoBean so the next dialog
        // opening shows the updated count.
        viewModel.updateUserNicknameLiveData.observe { it.getOrNull()?.let { r ->
            showToast("修改成功"); binding.nameTextView.text = r.data.nickname;
            mUserInfoBean?.rename_card_number = r.data.rename_card_number
            EventBus.getDefault().post(UserInfoEvent(nickName = r.data.nickname, rename_card_number = r.data.rename_card_number, coins = r.data.gold))
            nicknameDialog.dismiss()
        } }
        // isDismissLoading = false keeps the loading message up between upload and submit. For
        // example, with both images local, uploadCount is 2. The first response drops it to 1 and
        // submits nothing; the second drops it to 0 and submits.
        viewModel.uploadAvatarLiveData.observe(isDismissLoading = false) { it.getOrNull()?.let { r ->
            uploadCount--; avatarPath = r.data.file_name; submitProfile() } }
        viewModel.uploadBgImageLiveData.observe(isDismissLoading = false) { it.getOrNull()?.let { r ->
            uploadCount--; backgroundPath = r.data.file_name; submitProfile() } }
        // Once the profile is saved, the change is broadcast and the host activity is closed.
        viewModel.updateUserInfoLiveData.observe { it.getOrNull()?.let { r ->
            EventBus.getDefault().post(UserInfoEvent(nickName = r.data.nickname, rename_card_number = r.data
                .rename_card_number,
                sign = r.data.sign, avatar = r.data.avatar, homeBackground = r.data.home_background))
            activity?.finish() } }
    }

    override fun initViews(view: View) {
        super.initViews(view)
        mUserInfoBean?.let { user ->
            binding.apply {
            avatarPath = user.avatar; backgroundPath = user.home_background
            nameTextView.text = user.nickname; signEt.setText(user.sign)
            GlideApp.with(context ?: return).load(user.home_background)
                .transform(RoundedCorners(5.dp2px()))
                .into(backgroundImageView)
            deleteBackgroundButton.visibility = View.VISIBLE
            // Shows the signature length against 30, e.g. "12/30".
            signEt.textChangeEvents().subscribe { signCountTextView.text = "${it.text.length}/30" }
            GlideApp.with(context ?: return).load(user.avatar).into(avatarImageView)
        } }
        binding.run {
            // The empty path is skipped by save's upload checks and is passed to updateUserInfo as
            // is.
            deleteBackgroundButton.setOnClickListener { backgroundPath=""; backgroundImageView.setImageResource(0); deleteBackgroundButton.visibility=View.GONE }
            // Without storage permission, a dialog is shown first; the picker opens only when its
            // callback reports true.
            backgroundImageView.setOnClickListener { if (!PermissionUtils.checkPermission(context ?: return@setOnClickListener, Manifest.permission.READ_EXTERNAL_STORAGE)) { val p=PermissionDialog(context ?: return@setOnClickListener); p.tipString="当你更换个人背景时，需要访问设备的相机和存储的相关权限。不授权该权限不影响app其他功能"; p.callBack={flag->if(flag)openBackgroundPicker()}; XPopup.Builder(context ?: return@setOnClickListener).borderRadius(10f).asCustom(p).show() } else { openBackgroundPicker() } }
            avatarImageView.setOnClickListener { if (!PermissionUtils.checkPermission(context ?: return@setOnClickListener, Manifest.permission.READ_EXTERNAL_STORAGE)) { val p=PermissionDialog(context ?: return@setOnClickListener); p.tipString="当你更换头像时，需要访问设备的相机和存储的相关权限。不授权该权限不影响app其他功能"; p.callBack={flag->if(flag)openAvatarPicker()}; XPopup.Builder(context ?: return@setOnClickListener).borderRadius(10f).asCustom(p).show() } else { openAvatarPicker() } }
            editNameButton.setOnClickListener { nicknameDialog.initData(nameTextView.text.toString(), mUserInfoBean?.rename_card_number?:0); XPopup.Builder(context ?: return@setOnClickListener).asCustom(nicknameDialog).show() }
            saveButton.setOnClickListener {
                // The counter is reset and then raised once per upload started in this handler.
                // Responses arrive later on the main thread, so the count is complete before any
                // decrement.
                uploadCount = 0
                showLoading("保存中..."); if (avatarPath.isNotNullOrEmpty() && !avatarPath.startsWith("http")) { uploadCount++; viewModel.uploadAvatar(File(avatarPath)) }
                if (backgroundPath.isNotNullOrEmpty() && !backgroundPath.startsWith("http")) { uploadCount++; viewModel.uploadBgImage(File(backgroundPath)) }
                // With no local images to upload, the profile is submitted at once.
                if (uploadCount <= 0) submitProfile()
            }
        }
    }

    override fun initData() {}

    /**
     * Crops to a square (1:1) before storing the chosen path and previewing it.
     */
    private fun openAvatarPicker() { SmartPictureSelector.openGallery(activity as AppCompatActivity, { f -> avatarPath=f[0]; GlideApp.with(context ?: return@openGallery).load(f[0]).into(binding.avatarImageView); binding.deleteBackgroundButton.visibility=View.VISIBLE }, enableCrop = true, cropRatio = listOf(1,1)) }
    /**
     * Crops to 3:2 and previews with the same rounded corners as initViews.
     */
    private fun openBackgroundPicker() { SmartPictureSelector.openGallery(activity as AppCompatActivity, { f -> backgroundPath=f[0]; GlideApp.with(context ?: return@openGallery).load(f[0]).transform(RoundedCorners(5.dp2px())).into(binding.backgroundImageView); binding.deleteBackgroundButton.visibility=View.VISIBLE }, enableCrop = true, cropRatio = listOf(3,2)) }
    /**
     * Called after each upload response and directly from save; it sends only when no uploads
     * remain pending.
     */
    fun submitProfile() { if (uploadCount <= 0) viewModel.updateUserInfo(avatarPath, binding.signEt.text.toString(), backgroundPath) }
}
