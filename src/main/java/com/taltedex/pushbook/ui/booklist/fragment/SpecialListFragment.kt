/*
 * Shows a paged, selectable list of specials in a refreshable list, reading from one of two
 * view-model sources picked by mListType. Every refresh and page request from the list or the
 * adapter goes through loadPage. Its results arrive on one of two LiveData observers, and both
 * feed binding.srv with the page data and total. Parent code can set, clear or read the checkbox
 * selection through the public methods.
 */
package com.taltedex.pushbook.ui.booklist.fragment

import adapter.SpecialListAdapter
import android.widget.CheckBox
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.databinding.LayoutSmartListBinding
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.model.SpecialModel

@Route(path = "/fragment/special_list")
class SpecialListFragment : BaseBindingFragment<LayoutSmartListBinding>() {

    @Autowired
    @JvmField
    var mFavoriteId = 0

    @Autowired
    @JvmField   // 默认合集
    var mListType = "collection"

    private val viewModel by viewModels<SpecialModel>()

    private val mSpecialListAdapter by lazy { SpecialListAdapter(arrayListOf()) }

    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        loadPage(1)
        // A failed result gives null from getOrNull and is skipped, so the list keeps what it
        // already shows.
        viewModel.listCollSpecialLiveData.observeResult { result ->
            val it = result.getOrNull()
            it?.let {
                binding.srv.loadData(it.data.data, it.data.total)
            }
        }

        viewModel.listSpecialBrowseLogLiveData.observeResult { result ->
            val it = result.getOrNull()
            it?.let {
                binding.srv.loadData(it.data.data, it.data.total)
            }
        }
    }

    override fun initData() {
        binding.srv.apply {
            val specialAdapter = mSpecialListAdapter
            specialAdapter.addChildClickViewIds(R.id.checkbox)
            specialAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.checkbox) {
                    // Writes the checkbox state back into the item so getSelectedIds sees it.
                    specialAdapter.data[position] = specialAdapter.getItem(position).apply {
                        this.isSelected = (view as CheckBox).isChecked
                    }
                }
            }
            adapter = specialAdapter
            setOnRefreshListener {
                loadPage(1)
            }
            specialAdapter.setOnLoadPageListener {
                loadPage(it)
            }
            // Opens the details screen and passes the tapped item's special_id under the key
            // mBookListId.
            specialAdapter.setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/activity/special_details")
                    .withInt(
                        "mBookListId",
                        mSpecialListAdapter.getItem(position).special_id
                    ).navigation()
            }
        }
    }

    fun setAllSelected(isAllSelected: Boolean) {
        mSpecialListAdapter.setAllSelected(isAllSelected)
    }

    /**
     * 按列表类型加载指定页的数据
     */
    fun loadPage(page: Int) {
        // Any other type, including the default "collection", loads the collected specials for
        // mFavoriteId.
        if (mListType == "browse") {
            viewModel.listSpecialBrowseLog(page)
        } else {
            viewModel.listCollSpecial(mFavoriteId, page)
        }
    }

    /**
     * 清空列表数据
     */
    fun clearAdapterData() {
        mSpecialListAdapter.setPageData(null, 0, true)
    }

    /**
     * 获取选中的special_id，以字符串类型放回
     */
    fun getSelectedIds(): String {
        // Strips the brackets from the List toString, so ids 3 and 7 give "3, 7", with a space
        // after the comma, and no selection gives an empty string.
        return mSpecialListAdapter.data.filter {
            it.isSelected
        }.map {
            it.special_id
        }.toString().replace("[", "").replace("]", "")
    }
}
