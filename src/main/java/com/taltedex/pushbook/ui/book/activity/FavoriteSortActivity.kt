/*
 * Lets the user drag-reorder their favorite folders of type mType and save the new order.
 * onContentReady requests the first page of folders and fills the list. Tapping the toolbar's
 * right text turns the current list order into sort values and sends them in one batch. On success
 * it shows a toast, posts an UpToDataEvent for mType and closes.
 */
package com.taltedex.pushbook.ui.book.activity

import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityBooklistSortBinding
import com.taltedex.pushbook.logic.model.CollectionListModel
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import app.ui.collection.BookListSortAdapter
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus

@Route(path = "/activity/favorite_sort")
class FavoriteSortActivity : BaseBindingActivity<ActivityBooklistSortBinding>() {

    /**
     * Route argument for the folder type, defaulting to "book". It is used both for the list
     * request and for the event posted after saving.
     */
    @Autowired
    @JvmField
    var mType: String = "book"

    private val viewModel by ViewModelLazy(
        CollectionListModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    /**
     * Rows can be dragged only by their sort_itbn handle, not by long-pressing the row.
     */
    private val mFavoriteSortAdapter by lazy {
        BookListSortAdapter(arrayListOf()).apply {
            this.draggableModule.isDragEnabled = true
            this.draggableModule.toggleViewId = R.id.sort_itbn
            this.draggableModule.isDragOnLongPressEnabled = false
        }
    }
    /**
     * Folder count reported by the server, used as the base for the sort values.
     */
    private var total: Int = 0
    override fun initViews() {
        binding.sortSrv.adapter = mFavoriteSortAdapter
        binding.sortSrv.isEnabled = false
        binding.topTitleTv.visibility = View.GONE
        binding.baseToolBar.setOnRightTextViewClickListener {
            val sortList = arrayListOf<HashMap<String, Int>>()
            LogUtils.d("mBookListSortAdapter:${mFavoriteSortAdapter.data}")
            // The first item gets the highest sort value
            mFavoriteSortAdapter.data.forEachIndexed { index, collectionModel ->
                sortList.add(hashMapOf("favorite_id" to collectionModel.favorite_id, "sort" to (total - index)))
            }
            viewModel.batchUpdateUserFavoriteSort(sortList)
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        showStateView()
        // Only page 1 is requested.
        viewModel.listUserFavorite(mType, 1)
        viewModel.listUserFavoriteLiveData.observeResult {
            // Failed results leave the count and the list unchanged.
            it.getOrNull()?.let { result ->
                total = result.data.total
                binding.countTv.text = "共${total}个收藏夹"
                binding.sortSrv.loadData(result.data.data, result.data.total)
            }
        }
        viewModel.batchUpdateUserFavoriteSortLiveData.observeResult {
            it.getOrNull()?.let { result ->
                "修改成功".showToast()
                // Posted before finishing, so subscribers learn that folders of this type were
                // reordered.
                EventBus.getDefault().post(UpToDataEvent(true,mType))
                finish()
            }
        }
    }
}
