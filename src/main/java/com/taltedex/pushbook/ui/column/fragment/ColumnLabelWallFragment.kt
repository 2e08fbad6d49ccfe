/*
 * Shows a 3-column grid of tags: either all tags, paged 27 at a time, or the user's own tags in a
 * single request. Results come back through two LiveData observers, which both feed the adapter
 * with the shared pageNumber. When mIsAddTag is set, the host must be ColumnAddTagActivity. Items
 * are then marked selected if their title is in its comma-separated mTag, and clicks add or remove
 * tags through that activity. updateTagState lets outside code flip one item's selected state by
 * title.
 */
package com.taltedex.pushbook.ui.column.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.databinding.LayoutListBinding
import com.taltedex.pushbook.logic.model.LabelWallModel
import com.taltedex.pushbook.ui.column.activity.ColumnAddTagActivity
import com.taltedex.pushbook.ui.stackroom.adapter.LabelWallAdapter2
import com.taltedex.pushbook.ui.stackroom.model.LabelWallItemBeanOld
import com.taltedex.pushbook.ui.widget.SpaceItemDecoration
import kotlin.jvm.JvmField

@Route(path = "/fragment/label_wall_column")
class ColumnLabelWallFragment : BaseBindingFragment<LayoutListBinding>() {

    /**
     * When true, items show titles only. Both observers then cast the activity to
     * ColumnAddTagActivity without checking.
     */
    @Autowired
    @JvmField
    var mIsAddTag: Boolean = false

    /**
     * When true, only listColumnUserTag is requested and load-more sends nothing.
     */
    @Autowired
    @JvmField
    var mIsMyTag: Boolean = false

    private val viewModel by viewModels<LabelWallModel>()
    /**
     * The page last asked for. Observers pass it to setPageData, so it must be set before each
     * listTag request.
     */
    private var pageNumber = 1

    private val adapter by lazy {
        LabelWallAdapter2(mutableListOf()).apply {

            this.titleOnly = this@ColumnLabelWallFragment.mIsAddTag
            // Clicks only act when the host is ColumnAddTagActivity, and other hosts ignore them.
            setOnItemClickListener { baseQuickAdapter, view, i ->
                val bean = this.getItem(i)
                //点击后，回调
                if (this@ColumnLabelWallFragment.activity is ColumnAddTagActivity) {
                    val activity = (this@ColumnLabelWallFragment.activity as ColumnAddTagActivity)
                    if (bean.isSelected) {
                        activity.removeTagByTitle(bean.title)
                    } else {
                        //选够5个就不能在添加了
                        val tagList = activity.mTag.split(",".toRegex()).toMutableList()
                        if (tagList.size < 5) {
                            activity.addTag(bean.title)
                        } else {
                            showToast("最多可选择5个标签")
                            return@setOnItemClickListener
                        }
                    }
                    // The flag is flipped only after the activity accepted the change, because the
                    // refused path returned earlier.
                    bean.isSelected = !bean.isSelected
                    this.notifyItemChanged(i)
                }
            }
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        if (mIsMyTag) {
            viewModel.listColumnUserTag()
        } else {
            // The first page asks for 27 tags, which is 9 full rows.
            viewModel.listTag(pageNumber, 3 * 9)
        }

        observeResult(viewModel.listTagLiveData) { result ->
            val beanBaseResultBean = result.getOrNull()
            if (beanBaseResultBean != null) {
                val pageBean = beanBaseResultBean.data.data
                if (this.mIsAddTag) {
                    //选中的话，需要激活标签
                    pageBean.forEach {
                        // Each item is matched by exact title against the activity's current mTag,
                        // which is split again for every item.
                        val tagList = (this.activity as ColumnAddTagActivity).mTag.split(",".toRegex()).toMutableList()
                        it.isSelected = tagList.contains(it.title)
                    }
                }

                adapter.setPageData(pageBean, pageNumber, beanBaseResultBean.data.total)
            }
        }

        observeResult(viewModel.listColumnUserTagLiveData) { result ->
            val beanBaseResultBean = result.getOrNull()
            if (beanBaseResultBean != null) {
                // User tags arrive as plain titles. They are wrapped with zero ids and isHeader
                // false so the same adapter can show them.
                val pageBean = beanBaseResultBean.data.data.map {
                    LabelWallItemBeanOld(
                        0,
                        0,
                        it,
                        isHeader = false
                    )
                }
                if (this.mIsAddTag) {
                    //选中的话，需要激活标签
                    pageBean.forEach {
                        val tagList = (this.activity as ColumnAddTagActivity).mTag.split(",".toRegex()).toMutableList()
                        it.isSelected = tagList.contains(it.title)
                    }
                }

                adapter.setPageData(pageBean, pageNumber, beanBaseResultBean.data.total)
            }
        }
    }

    /**
     * Flips an item only when its state equals isSelect, setting it to the opposite. With the
     * default, a selected item becomes unselected, while an already unselected one is left alone.
     * An unknown title does nothing.
     */
    public fun updateTagState(title: String, isSelect: Boolean = true){
        val isExist = this.adapter.data.any { it.title == title }
        if (isExist){
            // If titles repeat, only the last match changes.
            val index  = this.adapter.data.indexOfLast { it.title == title }
            //防止已选中，再点击
            if (this.adapter.data[index].isSelected == isSelect){
                this.adapter.data[index].isSelected = !isSelect
                this.adapter.notifyItemChanged(index)
            }
        }
    }
    override fun initData() {
        binding.recyclerView.run {
            layoutManager = GridLayoutManager(this@ColumnLabelWallFragment.activity, 3)
            adapter = this@ColumnLabelWallFragment.adapter
            addItemDecoration(SpaceItemDecoration(8.dp))
        }

        adapter.setLoadMoreListener { pageNumber ->
            this.pageNumber = pageNumber
            if (mIsMyTag) {
                //我的标签不用分页
                return@setLoadMoreListener
            }
            // The page size is 3 × 9 = 27 for every page, always a whole number of rows in the
            // 3-column grid.
            val limit = 3 * 9
            viewModel.listTag(pageNumber, limit)
        }
    }
}
