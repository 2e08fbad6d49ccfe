/*
 * Collects a book application form and sends it through BookListCreateModel. On content ready it
 * requests the apply config, and the config observer fills the source, status and type name lists
 * and the child-type map, then preselects the first entry of each for the bottom-list dialogs.
 * Submitting checks the fields in a fixed order and shows loading. If local images are present it
 * uploads them first, and the upload observer then sends the application with the returned file
 * names; otherwise it sends the application at once with an empty image string. The create result
 * shows a toast and closes the screen.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.app.DatePickerDialog
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.isValidPath
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityToPushCreateBookBinding
import com.taltedex.pushbook.logic.model.BookListCreateModel
import com.taltedex.pushbook.ui.book.model.TitleValueBean
import com.taltedex.pushbook.ui.dialog.BottomListDialog
import com.taltedex.pushbook.ui.stackroom.activity.LabelWallActivity
import com.taltedex.pushbook.ui.stackroom.model.ListBookTypeBean
import com.taltedex.pushbook.utils.StringUtils
import java.io.File
import java.util.Calendar

class ToPushCreateBookActivity : BaseBindingActivity<ActivityToPushCreateBookBinding>() {

    private val viewModel by viewModels<BookListCreateModel>()

    /**
     * Both lists stay null until the config arrives, and the click guards read them to decide
     * whether a dialog may open.
     */
    private var processList: List<TitleValueBean>? = null
    private var typeList: List<ListBookTypeBean>? = null
    private var selectedProcess: TitleValueBean? = null
    private var selectedType: ListBookTypeBean? = null
    /**
     * Must be non-null for submit to pass; it is reset each time the parent type changes.
     */
    private var selectedChildType: ListBookTypeBean? = null
    /**
     * Filled by the config observer in the same order as the matching bean lists, so a dialog
     * position indexes both.
     */
    private val sourceNames = ArrayList<String>()
    private val processNames = ArrayList<String>()
    private val typeNames = ArrayList<String>()
    /**
     * Keyed by type_name, so a repeated type_name keeps only the last item's children.
     */
    private val childTypeMap = HashMap<String, List<ListBookTypeBean>>()
    /**
     * Empty means no source has been chosen, and submit rejects that.
     */
    private var selectedSource = ""

    /**
     * Keeps the last picked date so a reopened picker starts from it; both start at the current
     * date.
     */
    private val createCal = Calendar.getInstance()
    private val updateCal = Calendar.getInstance()

    /**
     * Lazy, so each dialog is built on its first click, which the empty-list guards hold back
     * until names exist; the same dialog is reused with a new mBlock each time.
     */
    private val sourceDialog by lazy { BottomListDialog(this, sourceNames) }
    private val processDialog by lazy { BottomListDialog(this, processNames) }
    private val typeDialog by lazy { BottomListDialog(this, typeNames) }

    private val tagLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                // If the tagList extra is missing this sets null, which clears the button text.
                binding.btnTag.text = data?.getStringArrayListExtra("tagList")?.joinToString(",")
            }
        }

    /**
     * The config result is handled by the observer registered in initViews.
     */
    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        viewModel.getPushBookApplyConfig()
    }

    override fun initViews() {
        // 自动标记必填字段
        for (child in binding.llMain.children) {
            // Only direct children of llMain with the tag "required" are marked.
            if (child.tag == "required" && child is TextView) {
                markRequired(child)
            }
        }
        binding.btnSource.setOnClickListener {
            if (sourceNames.isEmpty()) return@setOnClickListener
            XPopup.Builder(this).asCustom(sourceDialog.apply {
                mBlock = { position ->
                    selectedSource = sourceNames[position]
                    binding.btnSource.text = selectedSource
                }
            }).show()
        }
        binding.btnProcess.setOnClickListener {
            if (processList.isNullOrEmpty()) return@setOnClickListener
            XPopup.Builder(this).asCustom(processDialog.apply {
                // The position indexes processList, which lines up with processNames.
                mBlock = { position ->
                    selectedProcess = processList!![position]
                    binding.btnProcess.text = selectedProcess!!.title
                }
            }).show()
        }
        binding.btnSex.setOnClickListener {
            if (typeList.isNullOrEmpty()) return@setOnClickListener
            XPopup.Builder(this).asCustom(typeDialog.apply {
                // Picking a parent type also picks its first child, e.g. a type with children [A,
                // B] shows A on btnType; a type with no children clears selectedChildType, so
                // submit then asks for a category.
                mBlock = { position ->
                    selectedType = typeList!![position]
                    binding.btnSex.text = selectedType!!.type_name
                    if (!selectedType?.child_type_list.isNullOrEmpty()) {
                        selectedChildType = selectedType?.child_type_list?.get(0)
                        binding.btnType.text = selectedChildType?.type_name
                    } else {
                        selectedChildType = null
                        binding.btnType.text = ""
                    }
                }
            }).show()
        }
        binding.btnType.setOnClickListener {
            if (typeList.isNullOrEmpty()) return@setOnClickListener
            // selectedType is non-null here because the observer sets it together with typeList;
            // an unmapped name returns silently.
            val children = childTypeMap[selectedType!!.type_name] ?: return@setOnClickListener
            val childNames = ArrayList(children.map { it.type_name })
            // Built on every click because its names depend on the currently selected parent type.
            val childDialog = BottomListDialog(this, childNames)
            XPopup.Builder(this).asCustom(childDialog.apply {
                mBlock = { position ->
                    selectedChildType = children[position]
                    binding.btnType.text = selectedChildType!!.type_name
                }
            }).show()
        }
        binding.btnCreateTime.setOnClickListener { showCreateDatePicker() }
        binding.btnUpdateTime.setOnClickListener { showUpdateDatePicker() }
        binding.btnTag.setOnClickListener {
            // Hands the current comma-joined tags to the label screen as mTag.
            tagLauncher.launch(
                Intent(
                    this,
                    LabelWallActivity::class.java
                ).putExtra("mTag", binding.btnTag.text.toString())
            )
        }
        binding.btnSubmit.setOnClickListener { submitCreateBook() }

        viewModel.pushBookApplyConfigDataLiveData.observeResult { configResult ->
            val dataBean = configResult.getOrNull() ?: return@observeResult
            // A missing body leaves every name list empty, so the picker clicks do nothing.
            val data = dataBean.data ?: return@observeResult

            val sourceData = data.source_list
            if (!sourceData.isNullOrEmpty()) {
                selectedSource = sourceData[0].title
                binding.btnSource.text = selectedSource
                sourceData.forEach { sourceNames.add(it.title) }
            }
            val processData = data.process_list
            if (!processData.isNullOrEmpty()) {
                processList = processData
                selectedProcess = processData[0]
                binding.btnProcess.text = selectedProcess?.title
                processData.forEach { processNames.add(it.title) }
            }
            val typeData = data.type_list
            if (!typeData.isNullOrEmpty()) {
                typeList = typeData
                selectedType = typeData[0]
                binding.btnSex.text = selectedType?.type_name
                typeData.forEach { item ->
                    typeNames.add(item.type_name)
                    childTypeMap[item.type_name] = item.child_type_list
                }
                // A child type is preselected only when the first type has children.
                if (!selectedType?.child_type_list.isNullOrEmpty()) {
                    selectedChildType = selectedType?.child_type_list?.get(0)
                    binding.btnType.text = selectedChildType?.type_name
                }
            }
        }

        // 图片上传完成后继续提交申请
        viewModel.batchUploadImageLiveData.observeResult(isDismissLoading = false) { result ->
            val raw = result.getOrNull() ?: return@observeResult
            // isDismissLoading is false so the loading shown in submitCreateBook stays up through
            // the create call. The form is read again from the views with the same date formatting
            // as submitCreateBook, and the uploaded file_name list is joined by
            // StringUtils.joinWithComma.
            val names = ArrayList(raw.data!!.file_name)
            viewModel.createPushBookApply(
                binding.etBookName.text.toString(),
                binding.etAuthor.text.toString(),
                selectedProcess!!.value.toString(),
                selectedType!!.type_id.toString(),
                selectedChildType!!.type_id.toString(),
                binding.etWordCount.text.toString(),
                selectedSource,
                binding.btnCreateTime.text.toString() + " 00:00:00",
                binding.btnUpdateTime.text.toString()
                    .let { if (it.isEmpty()) "" else "$it 00:00:00" },
                binding.btnTag.text.toString(),
                binding.etChapterCount.text.toString(),
                binding.etBookInfo.text.toString(),
                binding.etRemark.text.toString(),
                StringUtils.joinWithComma(names)
            )
        }

        // The result value is not inspected here; the screen closes when this observer fires.
        viewModel.createPushBookApplyLiveData.observeResult {
            showToast("已提交")
            finish()
        }
    }

    // 校验输入后提交；有本地图片时先上传，上传完成后再提交
    private fun submitCreateBook() {
        // Checks run in order, and the first failing one shows its toast and stops the submit.
        val title = binding.etBookName.text.toString()
        if (title.isEmpty()) {
            showToast("请填写书籍名称")
            return
        }
        val author = binding.etAuthor.text.toString()
        if (author.isEmpty()) {
            showToast("请填写作者名称")
            return
        }
        if (selectedProcess == null) {
            showToast("请选择书籍状态")
            return
        }
        if (selectedType == null || selectedChildType == null) {
            showToast("请选择书籍分类")
            return
        }
        val total = binding.etWordCount.text.toString()
        // Computed before the empty check but only read after it; "12.5" passes, while "-3" and
        // "abc" fail.
        val isDigit = isNonNegativeFloat(total)
        if (total.isEmpty()) {
            showToast("请填写字数")
            return
        }
        if (!isDigit) {
            showToast("字数的格式错误")
            return
        }
        if (selectedSource.isEmpty()) {
            showToast("请选择首发网站")
            return
        }
        val createTime = binding.btnCreateTime.text
        // The update date is optional: empty stays "", and "2024-03-05" becomes "2024-03-05
        // 00:00:00".
        val updateTime = binding.btnUpdateTime.text.let { if (it.isEmpty()) "" else "$it 00:00:00" }
        if (createTime.isEmpty()) {
            showToast("请选择创建时间")
            return
        }
        val chapterText = binding.etChapterCount.text.toString()
        // Chapter count is optional; "0" passes, "3.5" fails because toInt rejects decimals.
        if (chapterText.isNotEmpty() && !isNonNegativeInt(chapterText)) {
            showToast("章节数的格式错误")
            return
        }

        showLoading()
        // When an upload starts, submission is handed to the batchUploadImageLiveData observer.
        if (uploadLocalImages()) return

        // The last argument is empty because no images were uploaded.
        viewModel.createPushBookApply(
            title,
            author,
            selectedProcess!!.value.toString(),
            selectedType!!.type_id.toString(),
            selectedChildType!!.type_id.toString(),
            total,
            selectedSource,
            "$createTime 00:00:00",
            updateTime,
            binding.btnTag.text.toString(),
            chapterText,
            binding.etBookInfo.text.toString(),
            binding.etRemark.text.toString(),
            ""
        )
    }

    // 章节数需为非负整数
    private fun isNonNegativeInt(s: String): Boolean {
        return try {
            // Values outside the Int range also throw NumberFormatException and so return false.
            s.toInt() >= 0
        } catch (e: NumberFormatException) {
            false
        }
    }

    // 字数需为非负数，可带小数
    private fun isNonNegativeFloat(s: String): Boolean {
        return try {
            // Accepts decimals, so "0.5" passes.
            s.toFloat() >= 0
        } catch (e: NumberFormatException) {
            false
        }
    }

    /**
     * Colours only the first character, so the view's text must not be empty, because the span
     * covers index 0 to 1.
     */
    private fun markRequired(view: TextView) {
        SpannableString(view.text).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this@ToPushCreateBookActivity, R.color.common_red)),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Replaces the plain text with the spanned copy so the colour shows.
            view.text = this
        }
    }

    private fun showCreateDatePicker() {
        val year = createCal.get(Calendar.YEAR)
        val month = createCal.get(Calendar.MONTH)
        val day = createCal.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog(this, { _, y, m, d ->
            createCal.set(Calendar.YEAR, y)
            createCal.set(Calendar.MONTH, m)
            createCal.set(Calendar.DAY_OF_MONTH, d)
            // Calendar.MONTH is zero-based, so a stored 2 is shown as 3. Month and day are
            // zero-padded, e.g. 2024-03-05, so the submitted time reads 2024-03-05 00:00:00.
            val date = "%d-%02d-%02d".format(createCal.get(Calendar.YEAR), createCal.get(Calendar.MONTH) + 1, createCal.get(Calendar.DAY_OF_MONTH))
            binding.btnCreateTime.text = date
        }, year, month, day).show()
    }

    /**
     * Works like showCreateDatePicker but keeps its own calendar and fills btnUpdateTime; once a
     * date is picked, this screen offers no way to clear it.
     */
    private fun showUpdateDatePicker() {
        val year = updateCal.get(Calendar.YEAR)
        val month = updateCal.get(Calendar.MONTH)
        val day = updateCal.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog(this, { _, y, m, d ->
            updateCal.set(Calendar.YEAR, y)
            updateCal.set(Calendar.MONTH, m)
            updateCal.set(Calendar.DAY_OF_MONTH, d)
            val date = "%d-%02d-%02d".format(updateCal.get(Calendar.YEAR), updateCal.get(Calendar.MONTH) + 1, updateCal.get(Calendar.DAY_OF_MONTH))
            binding.btnUpdateTime.text = date
        }, year, month, day).show()
    }

    // 只上传本地图片，返回是否发起了上传
    private fun uploadLocalImages(): Boolean {
        var hasNewImage = false
        // Entries beginning with "http" are left out and are not uploaded.
        val localPaths = binding.imageAddView.imageFilePathList
            .filter { it.isValidPath() && !it.startsWith("http") }
        if (localPaths.isNotEmpty()) {
            // The upload runs asynchronously, and its result arrives through
            // batchUploadImageLiveData.
            viewModel.batchUploadImage(localPaths.map { File(it) })
            hasNewImage = true
        }
        return hasNewImage
    }
}
