/*
 * Bottom-sheet filter dialog: it loads filter groups from localData or, when that is null, from
 * StackRoomRepository.getFilterItems. Groups whose input_type is "check_box" become check boxes in
 * bottomQfl, and the rest go to a BookRepositoryAdapter list. resetSelection puts every list group
 * back to its first item, both on load and when the reset button is pressed. The ensure button
 * walks the adapter data and the check boxes, folds the selections into one FilterParamsBean,
 * passes it to mBlock and dismisses. checkBoxItems must stay in the same order as the bottomQfl
 * children, because the submit step pairs them by index.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.setDrawable
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.logic.network.repository.StackRoomRepository
import com.taltedex.pushbook.ui.stackroom.adapter.BookRepositoryAdapter
import com.taltedex.pushbook.ui.stackroom.model.FilterItemBean
import com.taltedex.pushbook.ui.stackroom.model.FilterParamsBean

class BookRepositoryDialog(context: Context,val localData:List<FilterItemBean>? = null ,block: (FilterParamsBean) -> Unit) :
    BottomPopupView(context) {


    /**
     * Receives the assembled FilterParamsBean once per confirm; being a var, it can be replaced
     * after construction.
     */
    var mBlock = block

    /**
     * 界面数据
     */
    private var checkBoxItems = listOf<FilterItemBean>()

    /**
     * 底部复选框标签容器
     */
    private val bottomQfl by lazy {
        // First touched in onCreate, after the popup's layout exists.
        findViewById<QMUIFloatLayout>(R.id.bottom_qfl)
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_book_repository
    }


    override fun onCreate() {
        super.onCreate()
        // One adapter instance is shared by the list and by the reset and ensure handlers, so all
        // three see the same data list.
        val adapter = BookRepositoryAdapter()

        //---------------------------------------------------- 绑定逻辑-------------------------------------------
        //取消
        findViewById<android.widget.ImageButton>(R.id.close_ibtn).setOnClickListener {
            onCloseClick(it)
        }
        //标签列表
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv).apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
            setAdapter(adapter)
            // Only taps on type_tv inside a row reach the child-click listener below.
            adapter.addChildClickViewIds(R.id.type_tv)
        }
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            onItemClick(baseQuickAdapter, view, i)
        }
        //重置选择
        findViewById<android.widget.Button>(R.id.rest_btn).setOnClickListener {

            onResetClick(adapter, it)
        }
        //确定
        findViewById<android.widget.Button>(R.id.ensure_btn).setOnClickListener {
            onEnsureClick(adapter, it)
        }

        //数据
        val progreeBar = findViewById<ProgressBar>(R.id.progress_bar)
        // A non-null localData skips the network call entirely; only when it is null does the else
        // branch subscribe to getFilterItems.
        localData?.let {
            //如果本地有数据，则使用本地数据，从其中筛出复选框数据
            progreeBar.visibility = View.GONE
            val checkBoxFilters = it.filter { it.input_type == "check_box" }
            checkBoxItems = checkBoxFilters

            bottomQfl.removeAllViews()
            checkBoxItems.forEach {
                bottomQfl.addView(createCheckBox(it))
            }
            // The cast does not copy, so removeAll strips the check-box groups from the very list
            // localData refers to; afterwards the adapter holds only non-check-box groups.
            val mutableList = it as MutableList<FilterItemBean>
            mutableList.removeAll(checkBoxItems)

            // Selections are normalised before display, so the first item of each group shows as
            // chosen.
            resetSelection(mutableList)
            LogUtils.d("Repository:$mutableList")
            adapter.setList(mutableList)
        } ?: also {
            //如果本地数据没有，则从网络获取
            StackRoomRepository.instance.getFilterItems().observe(this@BookRepositoryDialog){
                it.onSuccess {
                    if (it.code==200){
                        progreeBar.visibility = View.GONE
                        val checkBoxFilters = it.data.filter { it.input_type == "check_box" }
                        checkBoxItems = checkBoxFilters
                        bottomQfl.removeAllViews()
                        checkBoxItems.forEach {
                            bottomQfl.addView(createCheckBox(it))
                        }
                        val mutableList = it.data as MutableList<FilterItemBean>
                        mutableList.removeAll(checkBoxItems)

                        resetSelection(mutableList)
                        LogUtils.d("Repository:$mutableList")
                        adapter.setList(mutableList)
                    }
                }
            }
        }




    }

    /**
     * item点击事件
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {

    }

    /**
     * 重置选择
     */
    private fun resetSelection(data: List<FilterItemBean>) {
        // Each group ends with only its first item selected and is visible unless its
        // first_type_id is 2; e.g. a group with items A, B, C where B was chosen ends with A
        // selected. Each group's list needs at least one item for list[0].
        data.forEach { filter ->
            filter.isHide = false
            filter.list.forEach { item -> item.isSelected = false }

            if (filter.first_type_id == 2) {
                filter.isHide = true
            }

            filter.list[0].isSelected = true
        }
    }




    /**
     * 重置 点击事件
     */
    private fun onResetClick(adapter: BookRepositoryAdapter, view: View) {
        // Only the adapter's list groups are reset; check boxes in bottomQfl keep their state.
        resetSelection(adapter.data)
        // The rebound number inputs show the stored bounds, so those are cleared too.
        adapter.lowValue = 0
        adapter.heightValue = 0

        adapter.notifyDataSetChanged()
    }

    /**
     * 确定提交参数
     */
    private fun onEnsureClick(adapter: BookRepositoryAdapter, view: View) {
        val filterParmasBean = FilterParamsBean()
        val filters = adapter.data

        // Each group's type decides which field it fills. Multi-select fields join the chosen
        // values with commas in list order, e.g. selected values 3 and 7 under source give "3,7";
        // first_type_id instead keeps only the last selected item's value.
        filters.forEach { filter ->
            if (filter.type == "first_type_id") {
                filter.list.forEach { item ->
                    if (item.isSelected) {
                        filterParmasBean.first_type_id = item.value.toString()
                    }
                }
            }

            if (filter.type == "second_type_id") {
                // Second-type groups with isHide set contribute nothing, so a group hidden by
                // resetSelection is ignored while it stays hidden.
                if (!filter.isHide) {
                    filter.list.forEach { item ->
                        if (item.isSelected) {
                            if (filterParmasBean.second_type_id.isNullOrEmpty()) {
                                filterParmasBean.second_type_id = item.value.toString()
                            } else {
                                filterParmasBean.second_type_id = "${filterParmasBean.second_type_id},${item.value}"
                            }
                        }
                    }
                }
            }

            if (filter.type == "word_number_type") {
                filter.list.forEach { item ->
                    if (item.isSelected) {
                        if (filterParmasBean.word_number_type.isNullOrEmpty()) {
                            filterParmasBean.word_number_type = item.value.toString()
                        } else {
                            filterParmasBean.word_number_type = "${filterParmasBean.word_number_type},${item.value}"
                        }
                    }
                }

                // The word-count bounds come from the adapter, not from the group's items, and are
                // copied only when a word_number_type group is present.
                filterParmasBean.min_word_number = adapter.lowValue
                filterParmasBean.max_word_number = adapter.heightValue
            }

            if (filter.type == "source") {
                filter.list.forEach { item ->
                    if (item.isSelected) {
                        if (filterParmasBean.source.isNullOrEmpty()) {
                            filterParmasBean.source = item.value.toString()
                        } else {
                            filterParmasBean.source = "${filterParmasBean.source},${item.value}"
                        }
                    }
                }
            }

            if (filter.type == "update_type") {
                filter.list.forEach { item ->
                    if (item.isSelected) {
                        if (filterParmasBean.update_type.isNullOrEmpty()) {
                            filterParmasBean.update_type = item.value.toString()
                        } else {
                            filterParmasBean.update_type = "${filterParmasBean.update_type},${item.value}"
                        }
                    }
                }
            }

            // A child's index matches its checkBoxItems index because the views were added in that
            // order; each flag is 1 when its box is checked, else 0.
            checkBoxItems.forEachIndexed { index, filterItemBean ->
                if (filterItemBean.type == "is_exclude_selected") {
                    val checkBox = bottomQfl.getChildAt(index) as? CheckBox
                    filterParmasBean.is_exclude_selected = if (checkBox?.isChecked == true) 1 else 0
                } else if (filterItemBean.type == "is_can_read") {
                    val checkBox = bottomQfl.getChildAt(index) as? CheckBox
                    filterParmasBean.is_can_read = if (checkBox?.isChecked == true) 1 else 0
                } else if (filterItemBean.type == "is_filter_added_score") {
                    val checkBox = bottomQfl.getChildAt(index) as? CheckBox
                    filterParmasBean.is_filter_added_score = if (checkBox?.isChecked == true) 1 else 0
                }

            }
        }


        //参数
        LogUtils.d("filterParmasBean:$filterParmasBean")
        mBlock(filterParmasBean)



        dismiss()
    }


    /**
     * 关闭
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }


    override fun getMaxHeight(): Int {
        // Caps the sheet height at screen height minus dp(134) plus the status bar; e.g. a 2400 px
        // screen, a dp(134) of 402 and a 72 px status bar give 2070 px.
        return ScreenUtils.getScreenHeight() - dp(134) + BarUtils.getStatusBarHeight()
    }

    /**
     * 动态生成
     * 创建CheckBox
     */
    private fun createCheckBox(bean: FilterItemBean) : AppCompatCheckBox{
        return AppCompatCheckBox(context).apply {
            // The platform button drawable is removed so the selector set through setDrawable is
            // the only check indicator.
            buttonDrawable = null
            setDrawable(R.drawable.selector_checkbox, 0)
            text = bean.title
            textSize = 12f
            compoundDrawablePadding = dp(5)
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_color_hint
                )
            )
            setOnCheckedChangeListener { compoundButton, isChecked ->
                onFilterChecked(bean,this, compoundButton, isChecked)
            }
        }
    }


    /**
     * 读经验
     * @param filter
     * @param box
     * @param compoundButton
     * @param isChecked
     */
    private fun onFilterChecked(
        filter: FilterItemBean,
        box: AppCompatCheckBox,
        compoundButton: CompoundButton,
        isChecked: Boolean
    ) {
        // Only the is_exclude_selected box is gated; other check boxes change freely.
        if (filter.type == "is_exclude_selected") {
            val userInfo = UserInfoManager.getUserInfo()
            // A missing user or level counts as 0, so without user info the box is forced off like
            // any level below 5.
            val userLevel = userInfo?.user_exp_level ?: 0
            if (userLevel < 5) {
                box.isChecked = false

                XPopup.Builder(box.context)
                    .asCustom(
                        BaseDialog(box.context).apply {
                            mDialogContent = "经验等级达到LV.5可解锁此功能"
                            mButtonColor = R.drawable.shape_button_bg_green_360

                        }
                    )
                    .show()
            }
        }
    }
}
