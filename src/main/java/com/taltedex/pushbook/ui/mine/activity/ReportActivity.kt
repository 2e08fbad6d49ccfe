/*
 * Lets the user report a user or a novel. The user picks a reason from a four-column grid, types a
 * detail text and can attach images. Fields marked @Autowired take route parameters, which fill
 * the header and name the report target. On submit, any local image paths are uploaded through
 * ReportModel first, and the upload result then sends the report with the returned file names
 * joined by commas. Without local images, the report goes out directly with an empty image string.
 * A successful report shows a toast and closes the screen.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding4.widget.textChangeEvents
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.applyColor
import com.taltedex.baselib.ext.buildHighlight
import com.taltedex.baselib.ext.isNotNullOrEmpty
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityReportLayoutBinding
import com.taltedex.pushbook.logic.model.ReportModel
import com.taltedex.pushbook.ui.mine.model.UserInfoBean
import com.taltedex.pushbook.utils.StringUtils
import kotlin.jvm.JvmField
import kotlin.text.startsWith
import java.io.File
import adapter.ReportReasonAdapter

@Route(path = "/activity/report")
class ReportActivity : BaseBindingActivity<ActivityReportLayoutBinding>() {

    @Autowired
    @JvmField
    var mUserBean: UserInfoBean? = null

    @Autowired
    @JvmField
    var objId = 0

    @Autowired
    @JvmField
    var objType = ""

    /**
     * 书名
     */
    @Autowired
    @JvmField
    var mBookName = ""

    private val reportModel by viewModels<ReportModel>()

    private val reportAdapter by lazy {
        ReportReasonAdapter(mutableListOf())
    }

    /**
     * Text of the last tapped reason item. It stays empty until a TextView item is tapped, which
     * keeps submit looking disabled.
     */
    private var reason = ""

    private fun updateSubmitState() {
        // The button looks active only when the detail has at least 12 characters and a reason is
        // set. This is visual only, so the click handler checks both again.
        binding.pushButton.isSelected = binding.contentEt.text.length >= 12 && reason.isNotNullOrEmpty()
    }

    override fun onContentReady() {
        super.onContentReady()
        showLoading()

        reportModel.getListReportReason()
        reportModel.listReportReasonLiveData.observeResult {
            it.getOrNull()?.let { result ->
                reportAdapter.setList(result.data.data)
            }
        }

        reportModel.reportLiveData.observeResult {
            "举报成功".showToast()
            finish()
        }

        // The loading state is left up here, because the report request starts right after the
        // upload.
        reportModel.batchUploadImageLiveData.observeResult(hideLoading = false) {
            it.getOrNull()?.let { result ->
                val fileNameList = mutableListOf<String>()
                result.data.file_name.forEach { fileNameList.add(it) }
                // Example: the uploaded names a.jpg and b.jpg become one comma-joined string for
                // the image argument. A missing user bean falls back to user id 0.
                reportModel.report(objType, objId, mUserBean?.user_id ?: 0, binding.contentEt.text.toString().trim(), reason, StringUtils.joinWithComma(fileNameList))
            }
        }
    }

    /**
     * 上传图片
     *
     * @return Boolean
     */
    private fun uploadLocalImages(): Boolean {
        val mutableList = mutableListOf<String>()
        // Only non-empty local paths are uploaded. Entries starting with http are skipped.
        binding.imageAddView.imageFilePathList.filter {
            it.isNotNullOrEmpty()
        }.filterNot {
            it.startsWith("http")
        }.forEach {
            mutableList.add(it)
        }
        // False means nothing needs uploading and the caller must report itself. True means the
        // report will be sent from the upload observer.
        return if (mutableList.isEmpty()) {
            false
        } else {
            reportModel.batchUploadImage(mutableList.map { File(it) })
            true
        }
    }

    override fun initViews() {
        binding.apply {
            mUserBean?.apply {
                GlideApp
                        .with(this@ReportActivity)
                        .load(avatar)
                        .into(avatarCiv)
                userNameText.text = nickname
                levelTv.text = user_exp_level_name
            }

            // A book name switches the header to book mode. It hides avatar and level and replaces
            // any nickname set above.
            if (mBookName.isNotNullOrEmpty()) {
                avatarCiv.visibility = View.GONE
                levelTv.visibility = View.GONE
                userNameText.text = "举报小说《${mBookName}》"
            }

            reasonRv.layoutManager = GridLayoutManager(this@ReportActivity, 4)
            reasonRv.adapter = reportAdapter

            reasonTitle.buildHighlight("*举报原因(必选)", "(必选)", 5..8, 12f)
                .applyColor(
                    keyword = "*",
                    range = 0..1,
                    colorRes = R.color.red_color
                )

            reasonDetailTitle.buildHighlight("*具体原因(必选)", "(必选)", 5..8, 12f)
                .applyColor(
                    keyword = "*",
                    range = 0..1,
                    colorRes = R.color.red_color
                )

            // Every edit refreshes the counter out of 500 and the submit state.
            contentEt.textChangeEvents().subscribe {
                countText.text = "${it.text.length}/500"
                updateSubmitState()
            }

            pushButton.setOnClickListener {
                // Checks run in order: reason first, then length. Each failure shows a toast and
                // sends nothing.
                if (reason.isEmpty()) {
                    "请选择举报原因".showToast()
                } else if (binding.contentEt.text.length < 12) {
                    "请填写至少12字的具体举报原因".showToast()
                } else {
                    showLoading()
                    // Only reports here when no upload was started, so the report is never sent
                    // twice.
                    if (!uploadLocalImages()) {
                        reportModel.report(objType, objId, mUserBean?.user_id ?: 0, binding.contentEt.text.toString().trim(), reason, "")
                    }
                }
            }

            reportAdapter.setOnItemClickListener { _, view, _ ->
                reasonRv.children.forEach {
                    it.isSelected = false
                    LogUtils.d("isSelected:")
                }
                // Non-TextView items leave the previous reason unchanged.
                if (view is TextView) {
                    reason = view.text.toString()
                }
                updateSubmitState()
                view.isSelected = !view.isSelected
            }

        }
    }

}
