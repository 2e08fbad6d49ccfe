/*
 * Shows a bottom popup for one book on the shelf, with its cover, title and author, a details
 * link, a fans link, reward and gift buttons, and a five-column grid of nine actions. The caller
 * must set mShelfBoolean and mGroupId before showing it, because onShow reads the bean and builds
 * the grid from it. Grid clicks are routed by position. Some call NovelRepository and observe the
 * returned LiveData with this popup as the lifecycle owner, and others open a route or a child
 * popup. Child popups are created lazily, once, and reused on every later show.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.baselib.ext.setDrawable
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.logic.network.repository.NovelRepository
import com.taltedex.pushbook.ui.book.model.NovelBottomListItemBean
import com.taltedex.pushbook.ui.book.model.ShelfBean
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import com.taltedex.pushbook.ui.widget.SpaceItemDecoration
import org.greenrobot.eventbus.EventBus

/**
 * 描述：底部弹窗   小说详情
 */
class NovelDetailsDialog(context: Context) : BottomPopupView(context) {

    /**
     * Each view is looked up on first access, which must come after the layout from
     * getImplLayoutId is inflated. onCreate and onShow are the first places these views are
     * touched.
     */
    private val cover by lazy {
        findViewById<ImageFilterView>(R.id.cover_ifv)
    }
    private val titleTv by lazy {
        findViewById<TextView>(R.id.title_tv)
    }
    private val authorTv by lazy {
        findViewById<TextView>(R.id.author_tv)
    }
    private val detailsTv by lazy {
        findViewById<TextView>(R.id.details_tv)
    }
    private val fansTv by lazy {
        findViewById<TextView>(R.id.fans_tv)
    }
    private val rewardButton by lazy {
        findViewById<Button>(R.id.reward_btn)
    }
    private val giftButton by lazy {
        findViewById<Button>(R.id.gift_btn)
    }

    private val rv by lazy {
        findViewById<RecyclerView>(R.id.rv)
    }
    /**
     * Read in onShow, and nothing is filled in when it is null. Click handlers fall back to book
     * id 0 when it is null.
     */
    var mShelfBoolean: ShelfBean? = null
    /**
     * Sent with the delete request, and copied into moveGroupDialog when that popup is first
     * built.
     */
    var mGroupId: Int = 0

    /**
     * 打赏/送礼物弹窗
     */
    private val rewardDialog by lazy {
        // One instance serves both reward and gift. showRewardDialog sets its mode and callback
        // again before each show.
        RewardBottomDialog(context, true)
    }
    private val addShelfGroupDialog by lazy {
        AddShelfGroupDialog(context)
    }

    private val allSubscribeDialog by lazy {
        AllSubscribeDialog(context)
    }
    private val moveGroupDialog by lazy {
        // When the callback reports true, the shelf refresh event is posted and this popup closes.
        // When it reports false, the add-group popup opens instead.
        MoveGroupDialog(context) {
            if (it) {
                EventBus.getDefault().post(UpToDataEvent(mType = "ShelfFragment"))
                dismiss()
            } else {
                XPopup.Builder(context).asCustom(addShelfGroupDialog).show()
            }
        }.apply {
            // This runs only once, on first access of the lazy value, so a later change to
            // mGroupId on this popup does not reach moveGroupDialog.
            this.mGroupId = this@NovelDetailsDialog.mGroupId
        }
    }
    private val bankAdapter by lazy {
        // Each cell shows its title, its icon on side 1 through setDrawable, and its selected
        // state, which lets selector drawables change with mIsSeleted.
        object : BaseQuickAdapter<NovelBottomListItemBean, BaseViewHolder>(R.layout.item_novel_bottom_layout) {
            override fun convert(holder: BaseViewHolder, item: NovelBottomListItemBean) {
                holder.getView<TextView>(R.id.tv).run {
                    this.text = item.mTitle
                    this.setDrawable(item.mImageRes, 1)
                    this.isSelected = item.mIsSeleted
                }
            }
        }.apply {
            // The action is chosen by position alone, so the list order built in onShow must match
            // these branches. Reordering that list without changing this when would give a label
            // the wrong action.
            this.setOnItemClickListener { _, _, position ->
                val item = this.data[position]
                when (position) {
                    //置顶
                    0 -> {
                        // The toggles share one pattern: they send 1 when the item is off and 2
                        // when it is on. For example, on an unpinned book mIsSeleted is false, so
                        // 1 is sent. On success the toast reads 置顶成功, the title becomes 取消置顶 and
                        // the flag turns true.
                        NovelRepository.updateReadingProgress(
                            mShelfBoolean?.book_id ?: 0,
                            if (!item.mIsSeleted) 1 else 2
                        )
                            .observe(this@NovelDetailsDialog) {
                                // A null from getOrNull means the request failed. The cell is left
                                // unchanged and no toast appears.
                                if (it.getOrNull() != null) {
                                    showToast(if (item.mIsSeleted) "取消置顶" else "置顶成功")
                                    item.mTitle = if (item.mIsSeleted) "置顶" else "取消置顶"
                                    item.mIsSeleted = !item.mIsSeleted
                                    this.data[position] = item
                                    this.notifyItemChanged(position)
                                    // Among the toggles, only pinning also posts the ShelfFragment
                                    // refresh event.
                                    EventBus.getDefault()
                                        .post(UpToDataEvent(mType = "ShelfFragment"))
                                }
                            }
                    }
                    //更新提醒
                    1 -> {
                        // Same 1 or 2 toggle as above, sent through updateBookGroup. On success
                        // the title switches between 更新提醒 and 取消提醒.
                        NovelRepository.updateBookGroup(
                            mShelfBoolean?.book_id ?: 0,
                            if (!item.mIsSeleted) 1 else 2
                        )
                            .observe(this@NovelDetailsDialog) {
                                if (it.getOrNull() != null) {
                                    showToast(if (item.mIsSeleted) "取消提醒成功" else "更新提醒")
                                    item.mTitle = if (item.mIsSeleted) "更新提醒" else "取消提醒"
                                    item.mIsSeleted = !item.mIsSeleted
                                    this.data[position] = item
                                    this.notifyItemChanged(position)
                                }
                            }
                    }
                    //无痕订阅
                    2 -> {
                        // Here the label stays fixed, and only the selected state flips on
                        // success.
                        NovelRepository.getPurchasedBooks(
                            mShelfBoolean?.book_id ?: 0,
                            if (!item.mIsSeleted) 1 else 2
                        )
                            .observe(this@NovelDetailsDialog) {
                                if (it.getOrNull() != null) {
                                    showToast(if (item.mIsSeleted) "关闭无痕订阅" else "开启无痕订阅")
                                    item.mIsSeleted = !item.mIsSeleted
                                    this.data[position] = item
                                    this.notifyItemChanged(position)
                                }
                            }
                    }
                    //小说详情
                    3 -> {
                        // This only navigates, and this popup stays open.
                        ARouter.getInstance()
                            .build("/activity/novel_details")
                            .withInt("bookId", mShelfBoolean?.book_id ?: 0)
                            .navigation()
                    }
                    //举报
                    4 -> {
                        ARouter.getInstance()
                            .build("/activity/report")
                            .withString("objType", "book")
                            .withString(
                                "mBookName",
                                mShelfBoolean?.title
                            )
                            .withInt("objId", mShelfBoolean?.book_id ?: 0)
                            .navigation()
                    }
                    //自动订阅
                    5 -> {
                        // Same toggle pattern, with a fixed label. Only the selected state flips.
                        NovelRepository.getReadingRecords(
                            mShelfBoolean?.book_id ?: 0,
                            if (!item.mIsSeleted) 1 else 2
                        )
                            .observe(this@NovelDetailsDialog) {
                                if (it.getOrNull() != null) {
                                    showToast(if (item.mIsSeleted) "关闭自动订阅" else "开启自动订阅")
                                    item.mIsSeleted = !item.mIsSeleted
                                    this.data[position] = item
                                    this.notifyItemChanged(position)
                                }
                            }
                    }
                    //删除
                    6 -> {
                        // The delete request is not sent on tap. It runs only from the confirm
                        // dialog's mBlock.
                        XPopup.Builder(context)
                            .asCustom(CommonDialog(context).apply {
                                mDialogTitle = "确定要删除本书吗？"
                                mBlock = {
                                    NovelRepository.updateBookStatus(
                                        mShelfBoolean?.book_id.toString(),
                                        this@NovelDetailsDialog.mGroupId
                                    ).observe(this@NovelDetailsDialog) {
                                        if (it.getOrNull() != null) {
                                            showToast("删除成功")
                                            EventBus.getDefault()
                                                .post(UpToDataEvent(mType = "ShelfFragment"))
                                            // This popup closes only after the server confirms the
                                            // delete.
                                            this@NovelDetailsDialog.dismiss()
                                        }
                                    }
                                }
                            })
                            .show()

                    }
                    //批量订阅
                    7 -> {
                        // The reused popup gets fresh book, chapter and traceless values from the
                        // shelf bean on each open. The traceless value comes from the bean, not
                        // from the grid cell's toggled state.
                        XPopup.Builder(context)
                            .asCustom(allSubscribeDialog.apply {
                                mBookId = mShelfBoolean?.book_id ?: 0
                                mCurrentChapterId = mShelfBoolean?.read_chapter_id ?: 0
                                mIsWuHenSub = mShelfBoolean?.traceless_subscribe ?: false
                            })
                            .show()
                        // This popup closes straight after the batch-subscribe popup is shown.
                        dismiss()
                    }
                    //移动分组
                    8 -> {
                        XPopup.Builder(context)
                            .asCustom(moveGroupDialog.apply {
                                // The move popup takes the book id as a string.
                                mBookIds = mShelfBoolean?.book_id.toString()
                            })
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Five columns with nine items give one row of five and one row of four, with 15dp spacing
     * between cells.
     */
    override fun onCreate() {
        super.onCreate()
        rv.run {
            this.layoutManager = GridLayoutManager(this@NovelDetailsDialog.context, 5)
            this.addItemDecoration(
                SpaceItemDecoration(
                    15.dpToPx()
                )
            )
            this.adapter = bankAdapter
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_novel_details_list

    /**
     * Everything below is rebuilt from the shelf bean on every show. Toggles flipped in the grid
     * do not write back to that bean, so the next show starts again from the bean's own fields.
     */
    override fun onShow() {
        super.onShow()
        mShelfBoolean?.let { item ->
            GlideApp.with(context)
                .load(item.cover)
                .into(cover)
            titleTv.text = item.title
            authorTv.text = item.author_nickname
            // Listeners are set again on each show and capture the current bean, so they always
            // use the book being shown.
            detailsTv.setOnClickListener {
                ARouter.getInstance()
                    .build("/activity/novel_details")
                    .withInt("bookId", item.book_id)
                    .navigation()
                dismiss()
            }
            fansTv.setOnClickListener {
                ARouter.getInstance()
                    .build("/activity/novel_fans")
                    .withInt("mBookId", item.book_id)
                    .navigation()
                dismiss()
            }
            rewardButton.setOnClickListener {
                showRewardDialog(false, item.book_id)
            }
            giftButton.setOnClickListener {
                showRewardDialog(true, item.book_id)
            }
            // Index order here sets the action positions 0 to 8 handled in the click listener.
            // Cells without a third argument rely on the bean's default selected state.
            bankAdapter.setNewData(
                mutableListOf(
                    NovelBottomListItemBean(
                        if (item.is_sticky) "取消置顶" else "置顶",
                        R.drawable.selector_top_icon,
                        item.is_sticky
                    ),
                    NovelBottomListItemBean(
                        if (item.is_update_notice) "取消提醒" else "更新提醒",
                        R.drawable.selector_update_tips_icon,
                        item.is_update_notice
                    ),
                    NovelBottomListItemBean(
                        "无痕订阅",
                        R.drawable.selector_switch_image,
                        item.traceless_subscribe
                    ),
                    NovelBottomListItemBean(
                        "小说详情",
                        R.mipmap.novel_details_icon
                    ),
                    NovelBottomListItemBean("举报", R.mipmap.novel_report_icon),
                    NovelBottomListItemBean(
                        "自动追订",
                        R.drawable.selector_switch_image,
                        item.auto_subscribe
                    ),
                    NovelBottomListItemBean("删除", R.mipmap.novel_delete_icon),
                    NovelBottomListItemBean("批量订阅", R.mipmap.novel_all_sub_icon),
                    NovelBottomListItemBean("移动分组", R.mipmap.novel_move_icon)
                )
            )

        }
    }

    /**
     * 前往打赏/送礼物
     */
    private fun showRewardDialog(giveTicket: Boolean, bookId: Int) {
        // The builder is created first but is only used for the final show.
        val xPopup = XPopup.Builder(context)
        rewardDialog.apply bank@{
            // A gift uses index 1 and a reward uses index 0.
            this.mIndex = if (giveTicket)
                1
            else
                0
            // Only the amount is used, sent together with bookId. The other two callback values
            // are ignored.
            this.mBlock = { amount, _, _ ->
                NovelRepository.getGoldMonthRank(amount, bookId)
                    .observe(this@NovelDetailsDialog) { result ->
                        val bean = result.getOrNull()
                        // Only a reward shows a success toast. Both reward and gift close the
                        // reward popup and update the stored gold.
                        if (bean != null) {
                            //打赏成功  从新设置用户信息
                            if (!giveTicket)
                                showToast("打赏成功")
                            this@bank.dismiss()
                            // When no user info is cached, the gold from the response is dropped.
                            UserInfoManager.getUserInfo()?.run {
                                gold = bean.data.gold.toString()
                                UserInfoManager.setUserInfo(this)
                            }
                        }
                    }
            }
        }
        xPopup.asCustom(rewardDialog).show()
    }
}
