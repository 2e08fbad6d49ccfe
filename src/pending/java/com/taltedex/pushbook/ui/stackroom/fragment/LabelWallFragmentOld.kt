/*
 * Shows a paged, three-column grid of tags; tapping a tag that is not a header opens a tag search.
 * The first request is made in onLazyLoad, which then starts observing the view model's result
 * LiveData. Pull-to-refresh, the adapter's load-more callback and a "home_refresh" event each set
 * the shared page counter and call listTag again. Their results arrive through that same observer.
 */
package com.taltedex.pushbook.ui.stackroom.fragment

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.ext.dp2px
import com.taltedex.pushbook.databinding.LayoutRecyclverListBinding
import com.taltedex.pushbook.logic.model.LabelWallModel
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import com.taltedex.pushbook.ui.stackroom.adapter.LabelWallAdapter2
import com.taltedex.pushbook.ui.stackroom.model.LabelWallItemBeanOld
import com.taltedex.pushbook.ui.widget.SpaceItemDecoration

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/fragment/label_wall")
@Deprecated("")
class LabelWallFragmentOld : BaseBindingFragment<LayoutRecyclverListBinding>() {

    private val viewModel: LabelWallModel by viewModels()
    /**
     * Shared by every request path and read again when a result arrives, so it must be set before
     * listTag is called.
     */
    private var page = 1

    private val labelWallAdapter : LabelWallAdapter2 by lazy {
        LabelWallAdapter2(mutableListOf()).apply {
            // A header tap does nothing; any other tap passes the item's title as the mTag extra.
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                if (!item.isHeader){
                    ARouter.getInstance().build("/activity/search_tag")
                        .withString("mTag",item.title)
                        .navigation()
                }
            }
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        viewModel.listTag(page, 27)
        // Only this call registers the observer, so results of later refresh, load-more and event
        // requests are delivered here too.
        observeResult(viewModel.listTagLiveData) { result ->
            result.getOrNull()?.apply {
                binding.swipeRefreshLayout.isRefreshing = false
                val list = data.data
                // Each page's list gets a header row at index 0 that carries the response title,
                // so headers recur on every page; the click listener skips them.
                list.add(0 , LabelWallItemBeanOld(isHeader = true, title = data.title))
                // The page is read when the result is delivered, so it is the value set by the
                // latest request path.
                labelWallAdapter.setPageData(list,page,data.total)
            }
        }
    }

    override fun initData() {
        binding.rv.layoutManager = GridLayoutManager(activity,3)
        binding.rv.adapter = labelWallAdapter
        binding.rv.addItemDecoration(SpaceItemDecoration(dp2px(8)))
        binding.swipeRefreshLayout.setOnRefreshListener{
            // Refresh resets the counter first, so its result is handed to the adapter as page 1.
            page = 1
            viewModel.listTag(page, 27)
        }

        labelWallAdapter.setLoadMoreListener{
            page = it
            // Every page requests 27 tags.
            viewModel.listTag(page, 27)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with onCreate rather than with view callbacks, so the subscription lasts the
        // fragment's whole life.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpToDataEvent) {
        // Only a fragment that has loaded and is on screen reloads, restarting from page 1.
        if (event.type == "home_refresh" && isLoaded && isVisible) {
            page = 1
            viewModel.listTag(page,27)
        }
    }

}
