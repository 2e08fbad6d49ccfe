/*
 * Shows one forum thread: a header with the title, author, category tag, HTML body and reply-sort
 * buttons, a bottom bar with like, collection and reply count, and a paged list of replies below
 * it. A load with refresh fetches the thread detail and a reply page. The detail observer passes
 * the thread to bindThread, and the reply observer feeds the list. bindThread caches the author
 * and text fields, and createMorePopup later reads them. The EventBus subscription runs from
 * initViews until onDestroy, and an UpToDataEvent with isUpToData set reloads everything.
 */
package com.taltedex.pushbook.ui.forum.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.ext.Otherwise
import com.taltedex.baselib.ext.Some
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.BaseCommentListActivity
import com.taltedex.pushbook.databinding.HeaderForumDetailsBinding
import com.taltedex.pushbook.logic.model.ForumDetailsModel
import com.taltedex.pushbook.ui.book.model.CommentBean
import com.taltedex.pushbook.ui.dialog.ComentMoreBubbleSelectPopup
import com.taltedex.pushbook.ui.forum.model.ForumItemBean
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import com.taltedex.pushbook.ui.mine.model.UserInfoBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/activity/forum_details")
class ForumDetailsActivity : BaseCommentListActivity() {

    /**
     * Activity-scoped ViewModel, created on first access.
     */
    private val viewModel: ForumDetailsModel by viewModels()

    /**
     * Sent with every reply page request; only the sort radio group listener changes it.
     */
    private var sortType: String = "most_hot"
    /**
     * These four fields are filled by bindThread from the latest thread, and createMorePopup reads
     * them. Until the detail arrives, user is null and the strings are empty.
     */
    var user: UserInfoBean? = null
    var content = ""
    var threadTitle = ""
    var categoryName = ""

    /**
     * Runs on every successful detail load, so a refresh rebinds the existing header view and
     * replaces the listeners set earlier.
     */
    private fun bindThread(bean: ForumItemBean) {
        user = bean.user
        content = bean.content
        threadTitle = bean.title
        categoryName = bean.category_name
        // Binds the view created in initHeaderView, so initHeaderView must run before any detail
        // arrives.
        val headerBinding = HeaderForumDetailsBinding.bind(getMHeaderView())
        // 帖子信息
        headerBinding.forumTitleTv.text = bean.title
        val userInfo = bean.user
        // With no user, the author widgets keep whatever they showed before.
        userInfo?.let { userInfo ->
            headerBinding.avatarView.initAvatar(
                userInfo.avatar,
                userInfo.avatar_frame_image,
                userInfo.user_id
            )
            headerBinding.nicknameTv.text = userInfo.nickname
            headerBinding.levelTv.text = userInfo.user_exp_level_name
            headerBinding.attentionView.initViews(
                userInfo.user_id,
                userInfo.follow_status,
                this,
            )
        }
        headerBinding.editTimeTv.text = "编辑于${bean.update_time}"
        headerBinding.tagTv.text = "#${bean.category_name}"
        // Opens the category index with category_id as the mId extra.
        headerBinding.tagTv.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ForumCategoryIndexActivity::class.java
                ).putExtra("mId", bean.category_id)
            )
        }
        headerBinding.htmlWebView.setHtml(bean.content)

        // Any change shows loading and restarts from page 1, so pages fetched in different orders
        // are never mixed. An unmatched id keeps sortType but still reloads.
        headerBinding.selectRg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.hot_rbtn -> sortType = "most_hot"
                R.id.new_rbtn -> sortType = "most_new"
                R.id.old_rbtn -> sortType = "most_old"
            }
            showLoading()
            loadPage(1)
        }
        //点赞收藏
        binding.bottomInput.likeView.initData(
            bean.thread_id,
            bean.like_number,
            bean.is_like,
            "like_type_tread"
        )
        // The like and collection widgets use the same thread_id with different type keys.
        binding.bottomInput.collectionView.initData(
            bean.thread_id,
            bean.coll_number,
            bean.is_coll,
            "thread"
        )
        binding.bottomInput.commentCountText.text = bean.reply_number.toString()

    }


    /**
     * When no thread has loaded yet (user is null), the popup is returned without any send fields
     * or edit action.
     */
    override fun createMorePopup(): ComentMoreBubbleSelectPopup {
        val popup = getMorePopup()
        user?.let { user ->
            popup.mSendUserId = user.user_id
            popup.mSendUserBean = user
            // The thread id mId is used both as the post id and as the object id.
            popup.mSendPostId = mId
            popup.mSendObjId = mId
            popup.mSendCommentType = "forum"
            // The edit action opens the forum_push editor, prefilled with the cached title,
            // category and content from the last bindThread.
            popup.mEditBlack = {
                ARouter.getInstance().build("/activity/forum_push")
                    .withInt("mThreadId", mId)
                    .withInt("mThreadId", mId)
                    .withString("mTitle", threadTitle)
                    .withString("mCategoryName", categoryName)
                    .withString("mContent", content)
                    .navigation()

            }
        }
        return popup
    }

    /**
     * The header is inflated with no parent, and the base class holds it through setMHeaderView.
     */
    override fun initHeaderView() {
        setMHeaderView(LayoutInflater.from(this).inflate(R.layout.header_forum_details, null))
        // 初始化回复
        initComment("forum_post")
        //详情
        initCommentDetails("")
    }

    /**
     * For example, loadListData(1, true) requests the detail and reply page 1, while
     * loadListData(3, false) requests only reply page 3.
     */
    override fun loadListData(page: Int, refresh: Boolean) {
        if (refresh) {
            viewModel.getThreadDetail(mId)
        }
        viewModel.listForumThreadPost(mId, sortType, page)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in initViews.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread, so the reload starts from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpToDataEvent) {
        if (event.isUpToData) {
            // A full refresh: the header detail and reply page 1 with the current sort.
            loadListData(1, true)
            Some(Unit)
        } else {
            Otherwise
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Results that are not a BaseResultBean are ignored. Otherwise data is cast straight to
        // ForumItemBean.
        viewModel.getThreadDetailLiveData.observe(success = {
            val bean = it.getOrNull() as? BaseResultBean<*> ?: return@observe
            bindThread(bean.data as ForumItemBean)
        })
        // The reply page's items and total count go to the list.
        viewModel.listForumThreadPostLiveData.observe(success = {
            val bean = it.getOrNull() as? BaseResultBean<*> ?: return@observe
            binding.smartRecyclerView.loadData(
                (bean.data as CommentBean).data,
                (bean.data as CommentBean).total
            )
            if (mScrollToComment) {
                // This runs after every reply page load for as long as mScrollToComment is true.
                scrollToPosition(1)
            }
        })
    }

    override fun initViews() {
        super.initViews()
        // The check prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


}
