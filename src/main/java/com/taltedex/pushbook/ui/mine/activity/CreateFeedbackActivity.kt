/*
 * Collects a feedback type and a text of at least 12 characters, optionally uploads locally picked
 * images, then submits the feedback through CreateFeedbackModel. With local images, the click
 * starts batchUploadImage and the upload's success handler calls createFeedback with the returned
 * file names joined by commas; without them, the click calls createFeedback directly with an empty
 * image string. A successful create posts an UpToDataEvent and closes the screen. feedbackType is
 * state shared by the type grid, the validation and both submission paths.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import adapter.ReportAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding4.widget.textChangeEvents
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.isNotNullOrEmpty
import com.taltedex.baselib.ext.setTextColorSpan
import com.taltedex.baselib.ext.setTextSizeSpan
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityCreatFeedbackLayoutBinding
import com.taltedex.pushbook.logic.model.CreateFeedbackModel
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import com.taltedex.pushbook.utils.StringUtils
import java.io.File
import org.greenrobot.eventbus.EventBus

@Route(path = "/activity/create_feedback")
class CreateFeedbackActivity:BaseBindingActivity<ActivityCreatFeedbackLayoutBinding>() {

    /**
     * Chooses which feedback type list is requested and is passed to every createFeedback call.
     */
    @Autowired
    @JvmField
    var isColumnWriter = false

    private val viewModel by viewModels<CreateFeedbackModel>()

    private val mReportAdapter by lazy { ReportAdapter(arrayListOf()) }
    /**
     * Empty until a type item is tapped; then holds that item's displayed text, which is sent as
     * the type.
     */
    private var feedbackType = ""

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        viewModel.listFeedbackType(isColumnWriter)
        viewModel.listFeedbackTypeLiveData.eventNet(
            success = {
                it.getOrNull()?.let {
                    mReportAdapter.setList(it.data.data)
                }
            }
        )
        // isDismissLoading is false here because a successful upload is only the first step, with
        // createFeedback following it.
        viewModel.batchUploadImageLiveData.eventNet(
            isDismissLoading = false,
            success = {
                it.getOrNull()?.let {
                    viewModel.createFeedback(
                        isColumnWriter,
                        feedbackType,
                        binding.contentEdit.editContent,
                        StringUtils.joinWithComma(
                            ArrayList<String>().apply {
                                // The uploaded file names are copied into a list and passed to
                                // StringUtils.joinWithComma to form the single images argument.
                                for (item in it.data.file_name) {
                                    add(item)
                                }
                            }
                    ))
                }
            }
        )
        viewModel.createFeedbackLiveData.eventNet(
            success = {
                "提交成功".showToast()
                EventBus.getDefault().post(UpToDataEvent(status = true))
                finish()
            }
        )
    }

    override fun initViews() {
        binding.typeRv.layoutManager = GridLayoutManager(this, 4)
        binding.typeRv.adapter = mReportAdapter
        // The ranges pick character positions in the label: index 0 is the asterisk, coloured red,
        // and indices 5 to 8 are the bracketed note, drawn at 12sp.
        binding.typeTitle.setTextSizeSpan(
            "*反馈类型(必选)",
            targetStr = "(必选)",
            range = 5..8,
            textSize = 12f
        ).setTextColorSpan(
            targetStr = "*",
            colorId =R.color.red_color,
            range = 0..1,
        )
        binding.contentTitle.setTextSizeSpan(
            "*反馈详情(必选)",
            targetStr = "(必选)",
            range = 5..8,
            textSize = 12f
        ).setTextColorSpan(
            targetStr = "*",
            colorId =R.color.red_color,
            range = 0..1,
        )
        // Re-evaluates the button highlight on every text change, the same check the type grid
        // triggers.
        binding.contentEdit.editView.textChangeEvents()
            .subscribe {
                updateSubmitState()
            }
        binding.pushButton.setOnClickListener {
            if(feedbackType.isEmpty()){
                "请选择反馈类型".showToast()
                return@setOnClickListener
            }

            // Length counts characters, so an entry of 11 characters is rejected with a toast
            // while 12 passes.
            if(binding.contentEdit.editContent.length < 12){
                "请填写至少12字的意见或反馈".showToast()
                return@setOnClickListener
            }

            showLoading()

            // uploadLocalImages returns true when it started an upload; the feedback is then
            // submitted from the upload success handler, so it must not also be submitted here.
            if (!uploadLocalImages()) {
                viewModel.createFeedback(
                    isColumnWriter,
                    feedbackType,
                    binding.contentEdit.editContent,
                    ""
                )
            }
        }

        mReportAdapter.setOnItemClickListener { _, view, _ ->
            for (item in binding.typeRv.children) {
                item.isSelected = false
            }
            (view as? TextView)?.let {
                // A non-TextView item leaves feedbackType unchanged.
                feedbackType = it.text.toString()
            }
            updateSubmitState()
            // Since the loop has just cleared it, this toggle turns the tapped item on.
            view.isSelected = !view.isSelected
        }
    }

    /**
     * The button's selected state only shows readiness; the click handler repeats both checks
     * itself.
     */
    private fun updateSubmitState() {
        binding.pushButton.isSelected =
            binding.contentEdit.editContent.length >= 12
                    && feedbackType.isNotNullOrEmpty()
    }

    // Uploads the images that are not yet remote; returns true if an upload was started.
    private fun uploadLocalImages() = binding.run {
        val localImageFilePath = imageAddView.imageFilePathList.filter {
            // Paths starting with http are treated as already remote and skipped; null or empty
            // entries are dropped too.
            it.isNotNullOrEmpty() && !it.startsWith("http")
        }
        if (localImageFilePath.isEmpty()) {
            false
        } else {
            viewModel.batchUploadImage(
                localImageFilePath.mapTo(ArrayList<File>()) { File(it)}
            )
            true
        }
    }
}
