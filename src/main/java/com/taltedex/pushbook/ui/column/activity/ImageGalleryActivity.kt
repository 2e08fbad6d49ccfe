/*
 * Shows the user's uploaded images as a paged three-column grid, with a leading tile that opens
 * the picture picker and uploads the chosen file. mStatus sets the adapter's selection mode. In
 * mode 2 the user picks up to mImageCount images, and the bottom button returns their paths in
 * pick order as the activity result. The toolbar toggle switches to mode 1, where the selected
 * images are deleted after a confirm dialog. View-model LiveData drives the updates: a successful
 * upload reloads page 1, and a successful delete removes the matching items locally, sharing
 * fileIds with the dialog callback.
 */
package com.taltedex.pushbook.ui.column.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.king.zxing.util.LogUtils
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.showToast
import com.taltedex.baselib.util.SmartPictureSelector
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityImageGalleryBinding
import com.taltedex.pushbook.logic.model.ImageGalleryModel
import com.taltedex.pushbook.ui.column.adapter.ImageGalleryAdapter
import com.taltedex.pushbook.ui.column.model.ImageGalleryItemBean
import com.taltedex.pushbook.ui.dialog.CommonDialog
import com.taltedex.pushbook.ui.widget.SpaceItemDecoration
import java.io.File

@Route(path = "/activity/column_image_gallery")
class ImageGalleryActivity : BaseBindingActivity<ActivityImageGalleryBinding>() {

    //传入2 就是插入图片
    @Autowired
    @JvmField
    var mStatus = 0

    @Autowired
    @JvmField
    var mImageCount = 0


    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        model.listUserFile(1)
        observeResult(model.listUserFileLiveData) {
            it.getOrNull()?.run {
                refreshSuccess(data.data, data.total)
            }
        }
        observeResult(model.uploadUserFileLiveData) {
            it.getOrNull()?.run {
                model.listUserFile(1)
            }
        }
        // On a successful delete, only items whose file_id is in fileIds are removed, and fileIds
        // is then reset to empty.
        observeResult(model.deleteUserFileLiveData) {
            it.getOrNull()?.run {
                showToast("删除成功")
                val oriData = adapter.data
                // The items to remove are collected into a separate list first, so removeAll does
                // not iterate the list it is modifying.
                val removeData = adapter.data.filter {
                    fileIds.contains(it.file_id)
                }
                oriData.removeAll(removeData)
                adapter.notifyDataSetChanged()
                fileIds = listOf()
            }
        }

    }

    override fun initViews() {
        binding.apply {
            // In insert mode the bottom button is visible from the start with a count of 0.
            if (mStatus == 2) {
                bottomBtn.text = "插入图片(0)"
                bottomFl.visibility = View.VISIBLE
            }

            baseToolBar.setOnRightTextViewClickListener {
                val tv = baseToolBar.mRightTextView
                // The right text works as a toggle chosen by its current label. Entering edit
                // hides the add tile and switches to mode 1 with a delete button. Any other label
                // restores mode mStatus and re-adds the add tile.
                when (tv.text) {
                    "编辑" -> {
                        adapter.removeHeaderView(addImageView)
                        tv.text = "完成"
                        baseToolBar.setTitle("编辑图片库")
                        binding.bottomFl.visibility = View.VISIBLE
                        adapter.selectionCount = 1
                        binding.bottomBtn.text = "删除"
                    }
                    else -> {
                        binding.bottomFl.visibility = if (mStatus == 2) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        binding.bottomBtn.text = "插入图片(0)"
                        // Selections and indices are cleared because mode 2 counts selected items
                        // by filtering isSelected. Marks left over from edit mode would otherwise
                        // count toward the limit.
                        adapter.data.forEach {
                            it.isSelected = false
                            it.index = 0
                        }
                        adapter.notifyDataSetChanged()
                        baseToolBar.setTitle("图片库")
                        adapter.selectionCount = mStatus
                        tv.text = "编辑"
                        adapter.addHeaderView(addImageView)
                    }
                }

            }

            adapter.addHeaderView(addImageView)
            srv.setAdapter(adapter)
            srv.mRecyclerView.layoutManager = GridLayoutManager(this@ImageGalleryActivity, 3)
            srv.mRecyclerView.addItemDecoration(SpaceItemDecoration(5.dp))
            srv.setOnRefreshListener {
                refreshFiles()
            }
            // The adapter supplies the next page number, which is passed straight to listUserFile.
            adapter.setLoadMoreListener { model.listUserFile(it) }

//            插入按钮点击事件
            bottomBtn.setOnClickListener {
                onInsertClick(it)
            }

        }
    }

    private val modelLazy: Lazy<ImageGalleryModel> = viewModels()
    private val model by modelLazy

    private val adapterLazy = lazy {
        ImageGalleryAdapter().apply {
            selectionCount = mStatus
            setOnItemClickListener { _, _, pos ->
                when (selectionCount) {
                    1 -> {
                        getItem(pos).isSelected = !getItem(pos).isSelected
                        notifyItemChanged(pos)
                    }
                    2 -> {
                        val selItemArray = data.filter {
                            it.isSelected
                        }
                        val select = selItemArray.size

                        // The cap only blocks new picks, so deselecting is allowed even when the
                        // limit is reached.
                        if (select >= mImageCount && !getItem(pos).isSelected) {
                            showToast("你最多只能选择${mImageCount} 张图片")
                        } else {
                            if (getItem(pos).isSelected) {
                                getItem(pos).isSelected = !getItem(pos).isSelected
                                // Deselecting closes the gap in numbering: with A=1, B=2, C=3,
                                // deselecting B sets B to 0 and C to 2, so the indices stay 1..n.
                                val selectPos = getItem(pos).index
                                getItem(pos).index = 0
                                data.filter {
                                    it.isSelected && it.index > selectPos
                                }.forEach {
                                    it.index--
                                }
                                binding.bottomBtn.text = "插入图片(${select - 1})"
                            } else {
                                // A new pick gets the next number: with 2 already selected it
                                // becomes 3, and the button shows 3.
                                getItem(pos).index = select + 1
                                getItem(pos).isSelected = !getItem(pos).isSelected
                                binding.bottomBtn.text = "插入图片(${select + 1})"
                            }
                            // The whole list is refreshed because renumbering can change items
                            // other than the clicked one.
                            notifyDataSetChanged()
                        }
                    }
                }

            }
        }
    }
    private val adapter by adapterLazy


    private val addImageView by lazy {
        ImageView(this).apply {
            minimumWidth = 115.dp
            minimumHeight = 115.dp
            setImageResource(R.mipmap.image_bg)
            setOnClickListener {
                // Only the first returned path is uploaded, and the upload observer then reloads
                // page 1.
                SmartPictureSelector.openGallery2(this@ImageGalleryActivity, {
                    showLoading("上传图片中...")
                    LogUtils.d("SmartPictureSelector:" + it[0])
                    model.uploadUserFile(File(it[0]))
                })
            }
        }
    }

    private fun refreshFiles() {
        model.listUserFile(1)
    }

    private fun onInsertClick(it: View?) {
        val fileIdList = adapter.data.filter {
            it.isSelected
        }
        LogUtils.d("fileIdList:$fileIds")
        if (fileIdList.isEmpty()) {
            showToast("未选择任何图片")
        } else {
            // Mode 1 stores the selected file_ids and asks for confirmation before deleting.
            // Otherwise the selected paths go back under "arg1" inside a bundle stored as extra
            // "arg1".
            when (adapter.selectionCount) {
                1 -> {
                    fileIds = fileIdList.map {
                        it.file_id
                    }
                    XPopup.Builder(this)
                            .asCustom(dialog)
                            .show()
                }
                else -> {
                    val intent = Intent()
                    val bundle = Bundle()
                    // Sorting by index makes the result order match the order in which images were
                    // picked.
                    bundle.putStringArray("arg1", fileIdList.sortedBy {
                        it.index
                    }.map { it.path }.toTypedArray())
                    intent.putExtra("arg1", bundle)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }

        }
    }

    /**
     * Set just before the dialog is shown, read by its delete callback and the delete observer,
     * and emptied after a successful delete.
     */
    private var fileIds = listOf<Int>()
    private val dialogLazy = lazy {
        CommonDialog(this).apply {
            mDialogTitle = "是否彻底删除"
            mDialogContent = "删除后无法恢复"
            mBlock = {
                showLoading("正在删除...")
                model.deleteUserFile(fileIds.toString().replace("[", "").replace("]", ""))
            }
        }
    }
    private val dialog by dialogLazy

    private fun refreshSuccess(data: List<ImageGalleryItemBean>, total: Int) {
        binding.srv.run {
            // The page data and total are handed to the paging view.
            setPageData(data, total)
        }
    }

}
