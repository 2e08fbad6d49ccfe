/*
 * Lets the user edit a column's introduction, cover image and display image. On start it requests
 * the current values, fills the editor and both image views, and locks any field that is under
 * review or cannot be changed yet. Saving runs a chain: a local cover is uploaded first, then a
 * local display image, then the update request. Each upload observer starts the next step, and a
 * successful update closes the screen. The isCover field links image picking to the later result
 * handling, so it decides which view receives a cropped image and which aspect ratio is used.
 */
package com.taltedex.pushbook.ui.column.activity

import android.content.Intent
import android.net.Uri

import androidx.activity.viewModels

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.util.FileUtils
import com.taltedex.baselib.util.SmartPictureSelector
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.databinding.ActivityColumnInfoBinding
import com.taltedex.pushbook.logic.model.ColumInfoModel
import com.taltedex.pushbook.ui.dialog.BottomListDialog
import com.yalantis.ucrop.UCrop

import java.io.File

import kotlin.jvm.JvmField

@Route(path = "/activity/column_info")
class ColumnInfoActivity : BaseBindingActivity<ActivityColumnInfoBinding>() {
    @JvmField
    @Autowired
    var columnId = 0
    /**
     * Set by pickImage and read again in onActivityResult, so it must survive the gallery-to-crop
     * round trip to send the result to the right view.
     */
    private var isCover = false
    /**
     * Holds the introduction as loaded from the server, so that on save an unchanged text can be
     * sent as an empty string.
     */
    private var info = ""
    /**
     * Holds the file name returned by the cover upload, and stays empty until that upload
     * succeeds.
     */
    private var cover = ""
    private var showImage = ""
    /**
     * One dialog is shared by both image views, and each click reassigns mBlock so the chosen
     * index reaches pickImage with the right flag. The indexes 0, 1 and 2 follow the order of this
     * list.
     */
    private val imageSourceDialog by lazy {
        BottomListDialog(this, listOf("图片库", "相机", "照片"))
    }
    private val viewModel by viewModels<ColumInfoModel>()
    /**
     * Index 0 opens the in-app gallery for one image and returns through request 103. Index 1
     * opens the camera and index 2 the system gallery, both with crop enabled. The ratio is 1:1
     * for the cover and 2:1 for the display image.
     */
    private fun pickImage(isCover: Boolean, position: Int) {
        this.isCover = isCover
        when (position) {
            0 -> {
                ARouter.getInstance().build("/activity/column_image_gallery")
                    .withInt("mStatus", 2)
                    .withInt("mImageCount", 1).navigation(this, 103)
            }

            1 -> {
                SmartPictureSelector.instance.openCamera2(
                    this@ColumnInfoActivity,
                    block = { source ->
                        source.forEach { path ->
                            if (isCover) {
                                binding.columnCoverIav.addImages(arrayListOf(path))
                            } else {
                                binding.columnShowIav.addImages(arrayListOf(path))
                            }
                        }
                    },
                    enableCrop = true,
                    ratio = listOf(if (isCover) 1 else 2, 1)
                )
            }

            2 -> {
                SmartPictureSelector.instance.openGallery2(
                    this@ColumnInfoActivity,
                    block = { list ->
                        list.forEach { path ->
                            if (isCover) {
                                binding.columnCoverIav.addImages(arrayListOf(path))
                            } else {
                                binding.columnShowIav.addImages(arrayListOf(path))
                            }
                        }
                    },
                    maxSelectNum = 1,
                    enableCrop = true,
                    ratio = listOf(if (isCover) 1 else 2, 1)
                )
            }
        }
    }

    /**
     * Only fires the load request here; the result is applied by the observer registered in
     * onContentReady.
     */
    override fun initViews() {
        showLoading()
        viewModel.getColumnUpdateInfo(columnId)
        binding.baseToolBar.setOnRightTextViewClickListener {
            val info = binding.columnInfoCev.getEditContent()
            // Rejects an introduction shorter than 12 characters before any loading dialog or
            // request starts.
            if (info.length < 12) {
                ToastUtils.showShort("请输入12-60字的专栏简介")
                return@setOnRightTextViewClickListener
            }
            showLoadingDialog("保存中...")
            LogUtils.d("imageFilePathList:${binding.columnCoverIav.getImageFilePathList()}")
            // A path starting with "http" is an image already on the server, as loaded at start,
            // so only local files are uploaded. The cover goes first, and its observer then
            // handles the display image.
            if (binding.columnCoverIav.getImageFilePathList()
                    .isNotEmpty() && !binding.columnCoverIav.getImageFilePathList()[0].startsWith(
                    "http"
                )
            ) {
                viewModel.uploadImage(
                    File(binding.columnCoverIav.getImageFilePathList()[0]),
                    "column"
                )
            } else if (binding.columnShowIav.getImageFilePathList()
                    .isNotEmpty() && !binding.columnShowIav.getImageFilePathList()[0].startsWith(
                    "http"
                )
            ) {
                // Runs only when the cover needs no upload; the display image observer then sends
                // the update.
                viewModel.uploadIShowImage(
                    File(binding.columnShowIav.getImageFilePathList()[0]),
                    "column"
                )
            } else {
                // Runs when no image needs uploading. The introduction is sent as "" if unchanged,
                // and both image names are sent as "".
                viewModel.updateColumnInfo(
                    columnId,
                    if (info == this@ColumnInfoActivity.info) "" else info,
                    "",
                    "",
                )
            }
        }
        binding.columnCoverIav.setMImageClick {
            XPopup.Builder(this)
                .asCustom(imageSourceDialog.apply {
                    mBlock = { i -> pickImage(true, i) }
                })
                .show()
        }

        binding.columnShowIav.setMImageClick {
            XPopup.Builder(this)
                .asCustom(imageSourceDialog.apply {
                    mBlock = { i -> pickImage(false, i) }
                })
                .show()
        }
        binding.baseToolBar.setTitle("${UserInfoManager.getUserInfo()?.nickname}的专栏")
    }

    override fun onContentReady() {
        super.onContentReady()
        // A field is locked when it is already under review (IsApply) or not allowed to change
        // (!IsCanApply). For example, infoIsApply false with infoIsCanApply false makes the editor
        // read-only and shows the seven-day tip.
        viewModel.getColumnUpdateInfoLiveData.observeResult(true) {
            val bean = it.getOrNull()
            bean?.let {
                this@ColumnInfoActivity.info = bean.data.info
                binding.columnInfoCev.getEditView().setText(bean.data.info)
                binding.columnCoverIav.addImages(arrayListOf(bean.data.cover))
                binding.columnShowIav.addImages(arrayListOf(bean.data.showImage))
                if (bean.data.infoIsApply || !bean.data.infoIsCanApply) {
                    binding.columnInfoCev.getEditView().isFocusable = false
                    binding.columnInfoCev.getEditView().isFocusableInTouchMode = false
                    binding.columnInfoCev.getEditView()
                        .setTextColor(resources.getColor(R.color.text_color_hint))
                    binding.infoTipsTv.text = if (bean.data.infoIsApply) {
                        "*专栏简介审核中"
                    } else {
                        "*简介7天内只能修改一次"
                    }
                }
                if (bean.data.coverIsApply || !bean.data.coverIsCanApply) {
                    binding.coverTitleTv.setTextColor(resources.getColor(R.color.text_color_gray2))
                    val tips = if (bean.data.coverIsApply) {
                        "*封面审核中"
                    } else {
                        "*封面7天内只能修改一次"
                    }
                    binding.coverTipsTv.text = tips
                    // While locked, a delete tap on the cover only shows the tip.
                    binding.columnCoverIav.setMImageDeleteClick {
                        ToastUtils.showShort(tips)
                    }
                }
                if (bean.data.showImageIsApply || !bean.data.showImageIsCanApply) {
                    binding.showTitleTv.setTextColor(resources.getColor(R.color.text_color_gray2))
                    val tips = if (bean.data.showImageIsApply) {
                        "*展示图审核中"
                    } else {
                        "*展示图7天内只能修改一次"
                    }
                    binding.showTipsTv.text = tips
                    binding.columnShowIav.setMImageDeleteClick {
                        ToastUtils.showShort(tips)
                    }
                }
            }
        }
        // Passing dismissLoading = false keeps the saving dialog open while the chain continues.
        // The returned file name replaces the local path in the view and is then passed to the
        // update request.
        viewModel.uploadImageLiveData.observeResult(dismissLoading = false) {
            it.getOrNull()?.let {
                cover = it.data.file_name
                binding.columnCoverIav.addImages(listOf(cover))
                // Same check as in the save click: a local display image still needs uploading
                // before the update can be sent.
                if (binding.columnShowIav.getImageFilePathList()
                        .isNotEmpty() && !binding.columnShowIav.getImageFilePathList()[0].startsWith(
                        "http"
                    )
                ) {
                    viewModel.uploadIShowImage(
                        File(binding.columnShowIav.getImageFilePathList()[0]),
                        "column"
                    )
                } else {
                    viewModel.updateColumnInfo(
                        columnId,
                        if (binding.columnInfoCev.getEditContent() == this@ColumnInfoActivity.info) "" else binding.columnInfoCev.getEditContent(),
                        cover,
                        showImage,
                    )
                }
            }

        }
        // Reached only after a display image upload, so this step always ends in the update
        // request, carrying cover and showImage.
        viewModel.uploadIShowImageLiveData.observeResult(dismissLoading = false) {
            it.getOrNull()?.let {
                showImage = it.data.file_name
                binding.columnShowIav.addImages(listOf(showImage))
                viewModel.updateColumnInfo(
                    columnId,
                    if (binding.columnInfoCev.getEditContent() == this@ColumnInfoActivity.info) "" else binding.columnInfoCev.getEditContent(),
                    cover,
                    showImage,
                )
            }

        }
        // The screen closes only on success; on failure it stays open with the user's edits.
        viewModel.updateColumnInfoLiveData.observeResult {
            it.getOrNull()?.let {
                finish()
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or crop is ignored for both request codes.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Image picked from the column gallery: crop it before use
                103 -> {
                    // Reads the picked paths from bundle key "arg1" and uses only the first one. A
                    // null first entry leaves source as an empty string.
                    data?.getBundleExtra("arg1")?.getStringArray("arg1")
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { sourceList ->
                            var source = ""
                            sourceList[0]?.let {
                                source = it
                            }
                            val options = UCrop.Options()
                            // The crop output goes to the external cache under the current time in
                            // milliseconds, which gives each crop its own file name.
                            val cropOptions = UCrop.of(
                                Uri.parse(source),
                                Uri.fromFile(
                                    java.io.File(
                                        FileUtils.getExternalCacheDir(),
                                        System.currentTimeMillis().toString()
                                    )
                                )
                            )
                            options.setCompressionQuality(80)
                            // Uses the same 1:1 or 2:1 ratio as the camera and system gallery
                            // paths, chosen by isCover as set in pickImage.
                            options.withAspectRatio(if (isCover) 1f else 2f, 1.0f)
                            options.setFreeStyleCropEnabled(false)
                            options.setCropOutputPathDir(FileUtils.getExternalCacheDir())
                            options.setHideBottomControls(true)
                            options.isCropDragSmoothToCenter(false)
                            options.isForbidSkipMultipleCrop(false)
                            options.setMaxScaleMultiplier(100f)
                            cropOptions.withOptions(options)
                            // Starts the crop with request 104, and the return ends this call once
                            // the crop is launched.
                            cropOptions.start(this@ColumnInfoActivity, 104)
                            return
                        }
                }

                // The cropped file path goes to the view chosen by isCover. If UCrop gives no
                // output, an empty string is added instead.
                104 -> {
                    data?.let {
                        LogUtils.d("ucrop_url:${UCrop.getOutput(it)?.path}")
                        (if (isCover) binding.columnCoverIav else binding.columnShowIav).addImages(
                            arrayListOf(UCrop.getOutput(it)?.path ?: "")
                        )
                    }
                }
            }
        }
    }
}
