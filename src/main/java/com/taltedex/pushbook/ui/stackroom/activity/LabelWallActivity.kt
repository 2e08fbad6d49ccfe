/*
 * Lets the user pick between one and five tags from a paged three-column grid. The chosen titles
 * live in tagList, which is seeded from the mTag extra. Each loaded page gets a header row, and
 * its items are marked selected by checking them against tagList. Taps add or remove titles within
 * the limits and update the toolbar count. The confirm button posts tagList on EventBus, returns
 * it as the "tagList" result extra, and closes the screen.
 */
package com.taltedex.pushbook.ui.stackroom.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.databinding.ActivityLabelWallBinding
import com.taltedex.pushbook.logic.model.LabelWallModel
import com.taltedex.pushbook.ui.mine.model.TagListEvent
import com.taltedex.pushbook.ui.stackroom.adapter.LabelWallAdapter2
import com.taltedex.pushbook.ui.stackroom.model.LabelWallItemBeanOld
import com.taltedex.pushbook.ui.widget.SpaceItemDecoration
import org.greenrobot.eventbus.EventBus

@Route(path = "/activity/label_wall")
class LabelWallActivity : BaseBindingActivity<ActivityLabelWallBinding>() {

    @Autowired
    @JvmField
    var mTag: String = ""

    /**
     * This is the shared selection state, read by the click handler, the page observer and the
     * confirm button. It is replaced in initViews when mTag is non-empty.
     */
    var tagList: MutableList<String> = mutableListOf()

    /**
     * Holds the last requested page. The observer passes it to submitList, so it must be set
     * before each request.
     */
    private var pageNumber = 1

    private val viewModel: LabelWallModel by viewModels()

    private val adapter by lazy {
        LabelWallAdapter2(mutableListOf()).apply {
            setOnItemClickListener { _, _, position ->
                getItem(position).run {
                    // Header rows ignore taps.
                    if (isHeader.not()) {
                        if (isSelected) {
                            //保留最少一个标签
                            if (tagList.size <= 1) {
                                showToast("至少需要保留一个标签")
                                return@setOnItemClickListener
                            }
                            tagList.remove(title)
                        } else {
                            //最多选择5个标签
                            if (tagList.size >= 5) {
                                showToast("最多可选择5个标签")
                                return@setOnItemClickListener
                            }
                            tagList.add(title)
                        }
                        isSelected = isSelected.not()
                        // Example: 3 selected tags give "还可选择2个标签".
                        binding.baseToolBar.setTitle("还可选择${5 - tagList.size}个标签")
                        notifyItemChanged(position)
                    }
                }
            }
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        viewModel.listTag(pageNumber, 27)
        viewModel.listTagLiveData.observeResult {
            it.getOrNull()?.let { resultBean ->
                resultBean.data.run {
                    // A header carrying the response title is inserted at index 0 of every loaded
                    // page, not just the first.
                    data.add(
                        0,
                        LabelWallItemBeanOld(
                            title = resultBean.data.title,
                            isHeader = true
                        )
                    )
                    // Selection is recomputed from tagList, so tags chosen earlier show as
                    // selected when their page loads.
                    data.forEach {
                        it.isSelected = tagList.contains(it.title)
                    }
                    adapter.submitList(data, pageNumber, total)
                }
            }
        }
    }

    override fun initViews() {
        // Splitting an empty string would yield one empty tag, hence the guard. For example, "a,b"
        // becomes ["a", "b"].
        if (mTag.isNotEmpty()) {
            mTag.split(",").toMutableList().run {
                tagList = this
            }
        }
        LogUtils.d("mTagList:$tagList")
        BarUtils.transparentStatusBar(this)
        binding.baseToolBar.setTitle("还可选择${5 - tagList.size}个标签")
        BarUtils.addMarginTopEqualStatusBarHeight(binding.baseToolBar)
        // Three columns per row.
        binding.rv.layoutManager = GridLayoutManager(this, 3)
        binding.rv.adapter = adapter
        binding.rv.addItemDecoration(SpaceItemDecoration(8.dp))
        // pageNumber is updated before the request so the observer submits the matching page
        // number.
        adapter.setLoadMoreListener { page ->
            pageNumber = page
            viewModel.listTag(pageNumber, 27)
        }
        binding.ensureBtn.setOnClickListener {
            //用EnventBus
            EventBus.getDefault().post(TagListEvent(tagList))
            //用setResult()传入List<String>
            setResult(RESULT_OK, Intent().putExtra("tagList", ArrayList(tagList)))

            finish()
        }
    }
}
