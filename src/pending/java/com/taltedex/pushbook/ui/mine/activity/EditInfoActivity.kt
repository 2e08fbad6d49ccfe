/*
 * Lets the user edit their profile: avatar, background image and signature are saved together,
 * while the nickname is changed on its own through a dialog. initView fills the fields from the
 * injected UserInfoBean, and initListeners wires the clicks. Picking an image only stores a local
 * path in avatarUrl or bgImageUrl. On save, each path not starting with "http" is uploaded through
 * EditInfoModel, pendingUploadCount tracks the outstanding uploads, and submitUserInfo sends the
 * info once that count reaches zero. The observers in initObserve post UserInfoEvent over
 * EventBus, and a successful save closes the screen.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.load.resource.bitmap.o_2
import com.jakewharton.rxbinding4.widget.TextViewTextChangeEvent
import com.jakewharton.rxbinding4.widget.textChangeEvents
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.util.SmartPictureSelector
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.databinding.ActivityEditInfoBinding
import com.taltedex.pushbook.logic.model.EditInfoModel
import com.taltedex.pushbook.ui.dialog.EditNickNameDialog
import com.taltedex.pushbook.ui.mine.model.UserInfoBean
import com.taltedex.pushbook.ui.mine.model.UserInfoEvent
import org.greenrobot.eventbus.EventBus
import v2.dpToPx
import v2.isNotEmptyText
import v2.showToast
import java.io.File

@Route(path = "/activity/edit_info")
class EditInfoActivity : BaseBindingActivity<ActivityEditInfoBinding>() {

    private val viewModel by viewModels<EditInfoModel>()

    /**
     * Holds either a remote URL from the loaded profile or a local path from the picker; the save
     * step tells them apart by the "http" prefix, and a successful upload replaces the path with
     * the returned file_name.
     */
    var avatarUrl: String = ""
    /**
     * Same scheme as avatarUrl; an empty value means the background was deleted, so it is neither
     * uploaded nor kept and is submitted as empty.
     */
    var bgImageUrl: String = ""

    /*UserInfoBean*/
    @JvmField
    @Autowired(name = "arg1")
    var mUserInfoBean: UserInfoBean? = null

    /**
     * Number of uploads started by the current save that have not yet returned successfully.
     */
    var pendingUploadCount = 0


    /**
     * Created on first use; the dialog's callback starts the rename request, and the matching
     * observer in initObserve dismisses the dialog only on success.
     */
    val nickNameDialog by lazy {
        EditNickNameDialog(this@EditInfoActivity,{
            showLoading("修改中...")
            viewModel.updateUserNickname(it)
        })
    }

    /**
     * Fields and the signature counter are set up only when a UserInfoBean was injected; the
     * listeners are attached either way.
     */
    override fun initView() {
        mUserInfoBean?.let {
            getBinding().apply {
                avatarUrl = it.avatar
                bgImageUrl = it.home_background
                GlideApp.with(this@EditInfoActivity).load(it.avatar).into(ivPhoto)
                etNickName.setText(it.nickname)
                etSign.setText(it.sign)
                GlideApp.with(this@EditInfoActivity).load(it.home_background).K0(o_2(dpToPx(5))).into(ivBg)
                ivBgDel.visibility=View.VISIBLE
                etSign.textChangeEvents().subscribe {
                    updateSignCount(getBinding(), it)
                }
            }
        }
        initListeners()


    }

    override fun initObserve() {
        // The rename result is handled apart from the save flow: it refreshes the nickname field
        // and the stored rename card count without finishing the activity.
        viewModel.updateUserNicknameLiveData.observeResult { result ->
            result.getOrNull()?.let { baseResultBean ->
                showToast("修改成功")
                getBinding().etNickName.setText(baseResultBean.data.nickname)
                mUserInfoBean?.apply {
                    rename_card_number = baseResultBean.data.rename_card_number
                }
                // 发送修改个人信息事件
                EventBus.getDefault().post(
                    UserInfoEvent(
                        baseResultBean.data.nickname,
                        baseResultBean.data.rename_card_number,
                        gold=baseResultBean.data.gold
                    )
                )

                nickNameDialog.dismiss()
            }
        }

        // dismissLoading = false keeps the save loader up between an upload and the final submit.
        // Only a successful result decrements the count, so after a failed upload nothing is
        // submitted until the next save.
        viewModel.uploadAvatarLiveData.observeResult(dismissLoading = false) { result ->
            result.getOrNull()?.let { baseResultBean ->
                pendingUploadCount--
                avatarUrl = baseResultBean.data.file_name
                submitUserInfo()
            }
        }

        viewModel.uploadBgImageLiveData.observeResult(dismissLoading = false) { result ->
            result.getOrNull()?.let { baseResultBean ->
                pendingUploadCount--
                bgImageUrl = baseResultBean.data.file_name
                submitUserInfo()
            }
        }

        // Reached only after every pending upload has succeeded, so the event carries the final
        // avatar and background values before the screen closes.
        viewModel.updateUserInfoLiveData.observeResult { result ->
            result.getOrNull()?.let { baseResultBean ->
                // 发送修改个人信息事件
                EventBus.getDefault().post(
                    UserInfoEvent(
                        baseResultBean.data.nickname,
                        baseResultBean.data.rename_card_number,
                        baseResultBean.data.sign,
                        baseResultBean.data.avatar,
                        home_background = baseResultBean.data.home_background
                    )
                )
                finish()

            }
        }


    }

    private fun initListeners() {

        getBinding().apply {
            ivBgDel.setOnClickListener {
                // Clearing the value, and not only the image, is what makes the next save send an
                // empty background.
                bgImageUrl=""
                ivBg.setImageResource(0)
                ivBgDel.visibility=View.GONE
            }



            ivBg.setOnClickListener {
                SmartPictureSelector.selectPicture(this@EditInfoActivity, selectImage = {
                    bgImageUrl = it[0]
                    GlideApp.with(this@EditInfoActivity).load(it[0]).K0(o_2(dpToPx(5))).into(ivBg)
                    ivBgDel.visibility=View.VISIBLE

                }, needCompress = true, clipRatio = listOf(3, 2))
            }

            ivPhoto.setOnClickListener {
                SmartPictureSelector.selectPicture(this@EditInfoActivity, selectImage = {
                    avatarUrl = it[0]
                    GlideApp.with(this@EditInfoActivity).load(it[0]).into(ivPhoto)
                    ivBgDel.visibility=View.VISIBLE

                }, needCompress = true, clipRatio = listOf(1, 1))
            }


            etNickNameBtnArrowRight.setOnClickListener {
                // With no injected profile the dialog gets a rename card count of 0.
                nickNameDialog.setData(etNickName.text.toString(),mUserInfoBean?.rename_card_number?:0)
                XPopup.Builder(this@EditInfoActivity)
                    .asCustom(nickNameDialog).show()
            }

            header.setOnRightTextViewClickListener {
                showLoading("保存中...")
                // Local picker paths must be uploaded first. With both images newly picked the
                // count is 2, and the info is submitted after the second upload response. Each save
                // counts from 0, so an upload that failed before doesn't hold the submit back.
                pendingUploadCount = 0
                if (avatarUrl.isNotEmptyText() && !avatarUrl.startsWith("http")) {
                    pendingUploadCount++
                    viewModel.uploadAvatar(File(avatarUrl))
                }
                if (bgImageUrl.isNotEmptyText() && !bgImageUrl.startsWith("http")) {
                    pendingUploadCount++
                    viewModel.uploadBgImage(File(bgImageUrl))
                }
                if (pendingUploadCount <= 0) {
                    submitUserInfo()
                }
            }


        }
    }


    /**
     * Both the save click and each successful upload call this; the guard means that only the call
     * that brings the count down to 0 sends the request, so a single upload still pending blocks
     * it.
     */
    fun submitUserInfo() {
        if (pendingUploadCount <= 0) {
            // 所有图片都上传完成，提交用户信息
            viewModel.updateUserInfo(avatarUrl, getBinding().etSign.text.toString(), bgImageUrl)

        }
    }

    /**
     * Shows the current length against a fixed 30, for example "12/30" for twelve characters;
     * nothing here stops longer input.
     */
    private fun updateSignCount(binding: ActivityEditInfoBinding, event: TextViewTextChangeEvent) {
        binding.apply {
            tvSignCount.text = "${event.text.length}/30"
        }
    }



}
