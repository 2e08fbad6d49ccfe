/*
 * Shows the user's favorite folders of one type, mType, as a paged list loaded through
 * CollectionListModel. Page 1 is requested on lazy load, on pull-to-refresh and on a matching
 * UpToDataEvent, and later pages come from the adapter's load-more callback. Tapping a row routes
 * to the folder page. Long-pressing a row either explains why it can't be deleted or confirms
 * deletion. When a deletion succeeds, its observer removes the row whose index was saved in
 * deletePosition. EventBus registration lasts from onCreate to onDestroy.
 */
package com.taltedex.pushbook.ui.book.fragment

import app.ui.collection.CollectionAdapter
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.databinding.LayoutSmartListBinding
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.logic.model.CollectionListModel
import com.taltedex.pushbook.ui.book.model.FavoriteItemBean
import com.taltedex.pushbook.ui.column.activity.ColumnRelationIndexActivity
import com.taltedex.pushbook.ui.dialog.CommonDialog
import com.taltedex.pushbook.ui.dialog.TipsDialog
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/fragment/collection_list")
class CollectionListFragment : BaseBindingFragment<LayoutSmartListBinding>() {
    private val viewModel by viewModels<CollectionListModel>()

    @JvmField
    @Autowired()
    var mType: String = "book"

    private val adapter by lazy { CollectionAdapter(arrayListOf()).apply { setSourceType(mType) } }

    /**
     * Holds only one pending deletion: the delete observer removes whatever index was stored last,
     * so a second confirm before the first result overwrites it.
     */
    private var deletePosition = 0  //删除位置

    override fun onLazyLoad() =
        super.onLazyLoad().apply {
                showLoading()
                // Requests page 1 before the observers below are attached; the page and delete
                // results are handled only by those observers.
                viewModel.listUserFavorite(mType, 1)      //支持收藏类型

                observeResult(viewModel.listUserFavoriteLiveData) { result ->
                    result.getOrNull()?.let {
                        // A failed result gives null from getOrNull, so nothing is loaded and the
                        // current rows stay as they are.
                        binding.smartRecyclerView.loadData(it.data.data, it.data.total)
                    }
                }

                //删除收藏夹
                observeResult(viewModel.deleteFavoriteLiveData) { result ->
                    result.getOrNull()?.let {
                        showToast("删除成功")
                        // Removes the row locally at the saved index; the list is not fetched
                        // again after a delete.
                        adapter.removeAt(deletePosition)//从列表移除
                    }
                }
            }

    override fun initData() {
        binding.smartRecyclerView.setAdapter(adapter)

        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.run {
                val postcard = ARouter.getInstance().build("/activity/favorite_fragment")
                    .withString("mType", mType)
                    .withString("mTitle", title)
                // Only when hosted by ColumnRelationIndexActivity does the target open in
                // add-relation mode, with that activity's current selection serialized to JSON by
                // Gson.
                val activity = activity as? ColumnRelationIndexActivity
                activity?.run {
                    postcard.withBoolean("mIsAddRelation", true)
                    postcard.withString("mRelationListJson", Gson().toJson(activity.selectedRelations))
                }
                postcard.withInt("mFavoriteId", favorite_id)
                    .navigation()
            }
        }

        //长按删除
        adapter.setOnItemLongClickListener { _, _, position ->
            adapter.getItem(position).also {
                // A folder that still holds items (number above 0) only gets the tip; the delete
                // path is offered when number is 0 or less.
                if (it.number > 0) {
                    XPopup.Builder(activity)
                        .asCustom(tipsDialog)
                        .show()
                }else{
                    XPopup.Builder(activity)
                        .asCustom(confirmDialog?.apply {
                            setMBlock {
                                // The block captures this press's position and favorite_id, so the
                                // confirmed delete acts on the row that was long-pressed.
                                deletePosition = position
                                showLoading("删除中...")
                                viewModel.deleteFavorite(it.favorite_id)
                            }
                        })
                        .show()
                }
            }
            // Returning true consumes the long press.
            true
        }

        //刷新
        binding.smartRecyclerView.setOnRefreshListener {
            viewModel.listUserFavorite(mType, 1)
        }

        //加载更多
        adapter.setLoadMoreListener { page ->
            viewModel.listUserFavorite(mType, page)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check keeps a second onCreate from registering the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpToDataEvent) {
        LogUtils.d("onMessageEvent:$event")
        // && binds before ||. With mType "book", an event of type "book" reloads once loaded even
        // while hidden, while "home_refresh" also needs the fragment visible.
        if (event.type == mType && isLoaded()
            || event.type == "home_refresh" && isLoaded() && isVisible
        ) {
            binding.smartRecyclerView.setRefreshing(true)
            // Resets paging so the next load-more asks for page 2 after this reload.
            binding.smartRecyclerView.adapter.pageIndex = 1
            viewModel.listUserFavorite(mType, 1)      //支持收藏类型
        }
    }

    private val tipsDialog by lazy {
        // Null if there is no activity at first access; the same dialog instance is reused for
        // every later long press.
        activity?.let {
            TipsDialog(it) {}.apply {
                setTipsContent("收藏夹清空后可删除")
            }
        }
    }

    private val confirmDialog by lazy {
        activity?.let {
            CommonDialog(it).apply {
                setMDialogContent("确认删除收藏夹")
            }
        }
    }

    //在第一个位置添加新集合
    fun prependItem(item: FavoriteItemBean) {
        // Inserts locally at index 0 without any request to the view model.
        adapter.addData(0, item)
    }
}
