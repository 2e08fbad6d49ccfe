/*
 * Shows a paged community feed with a header of shortcut entries and an ad banner, under a top bar
 * with search, scan and message buttons. onLazyLoad requests page 1 and observes
 * communityHomeLiveData, and that one observer feeds every page into forumSrv, whether the request
 * came from pull-to-refresh, load-more or a refresh event. EventBus is registered in onCreate, so
 * events can update the top bar's badge and search text or restart the feed. Item clicks route on
 * article_id: non-zero opens column screens, zero opens thread or category screens.
 */
package com.taltedex.pushbook.ui.forum.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.ext.dp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.databinding.FragmentForumHomeBinding
import com.taltedex.pushbook.databinding.HeaderHomeTopLayoutBinding
import com.taltedex.pushbook.logic.model.BookListItemModel
import com.taltedex.pushbook.ui.booklist.adapter.ForumHomeListAdapter
import com.taltedex.pushbook.ui.forum.activity.ForumCategoryIndexActivity
import com.taltedex.pushbook.ui.mine.model.MessageNoticeEvent
import com.taltedex.pushbook.ui.mine.model.SearchBean
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import com.taltedex.pushbook.ui.widget.ADBannerView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ForumHomeFragment :
    BaseBindingFragment<FragmentForumHomeBinding>() {

    companion object {
        fun newInstance(): ForumHomeFragment {
            return ForumHomeFragment()
        }
    }

    private val viewModel: BookListItemModel by viewModels()

    /**
     * Inflated once with no parent and shared by the adapter, the shortcut click wiring in
     * initData and the banner update in the observer.
     */
    private val headerView: View by lazy {
        LayoutInflater.from(activity).inflate(R.layout.header_forum_home_layout, null)
    }

    /**
     * The header is attached when the adapter is first created, so it is added only once even
     * though the adapter is reached from several places.
     */
    private val adapter: ForumHomeListAdapter by lazy {
        ForumHomeListAdapter().apply {
            addHeaderView(headerView)
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()

        showLoading()
        viewModel.communityHome(1)

        // A failed Result gives null from getOrNull, so nothing is loaded and the list keeps its
        // previous contents; total lets forumSrv decide whether more pages exist.
        observe(viewModel.communityHomeLiveData) { result->
            result.getOrNull()?.let {
                binding.forumSrv.loadData(it.data.data,it.data.total)

                // The banner is only replaced when the response carries ads, so an empty ad_list
                // leaves the previous banner in place.
                if (!it.data.ad_list.isNullOrEmpty()){
                    headerView.findViewById<ADBannerView>(R.id.ad_banner).setAdList(it.data.ad_list ?: emptyList())
                }
            }
        }
    }

    override fun initData() {
        // The top bar views sit inside the fragment's root layout, so they are bound from
        // binding.root; the event handlers below bind the same views again.
        val headerBinding = HeaderHomeTopLayoutBinding.bind(binding.root).apply {
            // Push the search bar below the status bar
            val margin = BarUtils.getStatusBarHeight() + 5.dp
            searchTv.layoutParams = (searchTv.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = margin
            }
            searchTv.setOnClickListener {
                // Passes the bar's current text, which a SearchBean event may have set, as the
                // initial query.
                ARouter.getInstance().build("/activity/search_index")
                    .withString("mSearchString", searchTv.text.toString())
                    .navigation()
            }
            scanIbtn.setOnClickListener {
                // Scan login requires a bound phone number
                val mobile = UserInfoManager.getUserInfo()?.mobile ?: ""
                if (mobile.isEmpty()) {
                    ARouter.getInstance().build("/activity/binding_phone").navigation()
                } else {
                    ARouter.getInstance().build("/activity/scan_login_web").navigation()
                }
            }
            messageIbtn.setOnClickListener {
                ARouter.getInstance().build("/activity/message_index").navigation()
            }
        }

        binding.forumSrv.adapter = adapter
        binding.forumSrv.setOnRefreshListener {
            viewModel.communityHome(1)
        }
        // The adapter supplies the page number to request; results arrive through the observer set
        // up in onLazyLoad.
        adapter.setLoadMoreListener {
            viewModel.communityHome(it)
        }

        // tag_tv is registered as a clickable child so that the child click listener below
        // receives its clicks.
        adapter.addChildClickViewIds(R.id.tag_tv)

        adapter.setOnItemChildClickListener { _, view, position ->
            adapter.getItem(position)?.let {
                if (view.id == R.id.tag_tv) {
                    // An item with a non-zero article_id opens the column home with the current
                    // unread badge text; otherwise its category_id opens the category index.
                    if (it.article_id != 0) {
                        ARouter.getInstance().build("/activity/column_home")
                            .withString(
                                "mMessageCountString",
                                headerBinding.messageCountTv.text.toString()
                            )
                            .navigation()
                    } else {
                        startActivity(Intent(context, ForumCategoryIndexActivity::class.java).apply {
                            putExtra("mId", it.category_id)
                        })
                    }
                }
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                // An item with a non-zero article_id opens that article; otherwise its thread_id
                // opens the thread details.
                if (it.article_id != 0) {
                    ARouter.getInstance().build("/activity/column_article_details")
                        .withInt("mArticleId", it.article_id)
                        .navigation()
                }else{
                    ARouter.getInstance().build("/activity/forum_details")
                        .withInt("mId", it.thread_id)
                        .navigation()
                }
            }
        }

        // The forum and column shortcuts pass the badge text along so those screens can show the
        // same unread count.
        with(headerView) {
            findViewById<TextView>(R.id.forum_tv).setOnClickListener {
                ARouter.getInstance().build("/activity/forum_index")
                    .withString(
                        "mMessageCountString",
                        headerBinding.messageCountTv.text.toString()
                    )
                    .navigation()
            }
            findViewById<TextView>(R.id.booklist_tv).setOnClickListener {
                ARouter.getInstance().build("/activity/book_list_index").navigation()
            }
            findViewById<TextView>(R.id.activity_tv).setOnClickListener {
                ARouter.getInstance().build("/activity/ad_list").navigation()
            }
            findViewById<TextView>(R.id.topic_tv).setOnClickListener {
                ARouter.getInstance().build("/activity/special_list").navigation()
            }
            findViewById<TextView>(R.id.column_tv).setOnClickListener {
                ARouter.getInstance().build("/activity/column_home")
                    .withString(
                        "mMessageCountString",
                        headerBinding.messageCountTv.text.toString()
                    )
                    .navigation()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering an already registered subscriber makes EventBus throw, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in onCreate, so events keep arriving for the whole fragment
        // lifetime, not just while a view exists.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageNoticeEvent) {
        LogUtils.d("onMessageEvent:${event}")
        HeaderHomeTopLayoutBinding.bind(binding.root).apply {
            // A count of zero or less hides the badge, but its text is still updated.
            messageCountTv.isVisible = event.messagCount > 0
            messageCountTv.text = event.messagCount.toString()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SearchBean) {
        HeaderHomeTopLayoutBinding.bind(binding.root).apply {
           searchTv.text= event.title
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpToDataEvent) {
        // The refresh only runs once the first load has happened and the fragment is visible;
        // otherwise the event is dropped.
        if (event.type == "home_refresh" && isLoaded && isVisible) {
            binding.forumSrv.setRefreshing(true)
            // Resetting the page index makes the next load-more ask for page 2 rather than
            // continue from the old position.
            binding.forumSrv.adapter.pageIndex = 1
            viewModel.communityHome(1)
        }
    }
}
