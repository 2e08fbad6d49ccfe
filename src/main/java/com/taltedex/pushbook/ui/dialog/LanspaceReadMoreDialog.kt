/*
 * Shows a centered reading-menu popup with the book's cover, title and author above a four-column
 * grid of seven action tiles. Before showing, the caller sets the chapter, segment and bookmark
 * fields and mNovelDetailBean, which doAfterShow reads to build the tile list in a fixed order.
 * The click handler dispatches on that position, so the order in doAfterShow and the branches here
 * must stay in step. Network toggles change a tile's selected state and title only after the
 * repository's LiveData result is non-null, observed with the popup as lifecycle owner. Shelf
 * changes and the segment toggle also post EventBus events for other screens.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView
import com.taltedex.baselib.ext.dp2px
import com.taltedex.baselib.ext.setDrawable
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.network.repository.NovelRepository
import com.taltedex.pushbook.ui.book.model.NovelBottomListItemBean
import com.taltedex.pushbook.ui.book.model.NovelDetailBean
import com.taltedex.pushbook.ui.book.page.manager.ReadSettingManager
import com.taltedex.pushbook.ui.mine.model.ReadEvent
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import com.taltedex.pushbook.ui.widget.SpaceItemDecoration
import me.jessyan.autosize.AutoSizeCompat
import org.greenrobot.eventbus.EventBus

/**
 * The popup's own views are looked up lazily, so they resolve only after the layout from
 * getImplLayoutId has been inflated.
 */
class LanspaceReadMoreDialog(context: Context) : CenterPopupView(context) {

    private val llc: LinearLayoutCompat by lazy { findViewById(R.id.llc) }
    private val coverIfv: ImageFilterView by lazy { findViewById(R.id.cover_ifv) }
    private val titleTv: TextView by lazy { findViewById(R.id.title_tv) }
    private val authorTv: TextView by lazy { findViewById(R.id.author_tv) }
    private val detailsTv: TextView by lazy { findViewById(R.id.details_tv) }
    private val rv: RecyclerView by lazy { findViewById(R.id.rv) }

    // 是否是书签
    var mHaseBookMark = false

    /**
     * The chapter and segment are sent when adding a bookmark and also used to find it again
     * afterwards.
     */
    var mChapterId = 0
    /**
     * -1 means no bookmark id is known; position 0 passes this value to followUser when its tile
     * is selected.
     */
    var mBookMarkId = -1
    /**
     * Compared with each returned mark's segment_id to pick the mark just added.
     */
    var mSegmentId = -1

    /**
     * Called with the new auto-subscribe state, after the server call succeeds and the tile has
     * been flipped.
     */
    var mWuHenSubCallBack: ((Boolean) -> Unit)? = null

    /**
     * If this is still null when the popup shows, the grid gets no items and any request built
     * from it uses book id 0.
     */
    var mNovelDetailBean: NovelDetailBean? = null

    /**
     * Reloaded from ReadSettingManager on every show, so it reflects the last value saved by the
     * segment tile.
     */
    var mIsOpenSegment = true

    /**
     * The adapter is built with the popup, so its click handler lives as long as the dialog and
     * can read the dialog's current fields.
     */
    private val bottomAdapter = NovelBottomAdapter(context).apply {
        setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val item: NovelBottomListItemBean = data[position]
            // Positions follow the list built in doAfterShow: 0 bookmark, 1 segment comments, 2
            // report, 3 auto-subscribe, 4 update notice, 5 shelf, 6 back to the shelf.
            when (position) {
                0 -> {//加入书签
                    if (item.mIsSeleted) {//删除书签
                        // On success the known id is cleared to -1 and the tile turns back to
                        // "加入书签"; on a null result the tile is left unchanged.
                        NovelRepository.followUser(mBookMarkId).observe(this@LanspaceReadMoreDialog) {
                            if (it.getOrNull() != null) {
                                mBookMarkId = -1
                                item.mIsSeleted = !item.mIsSeleted
                                item.mTitle = if (item.mIsSeleted) "已加入书签" else "加入书签"
                                data[position] = item
                                adapter.notifyItemChanged(position)
                            }
                        }
                    } else {//添加书签
                        NovelRepository.addBookmark(
                            mNovelDetailBean?.book_id ?: 0, mChapterId, mSegmentId
                        ).observe(this@LanspaceReadMoreDialog) {
                            // The tile is flipped as soon as the add succeeds. mBookMarkId is set
                            // later, only if the page query returns a mark with the same
                            // segment_id.
                            if (it.getOrNull() != null) {
                                // The reply carries no id, so the new mark is looked up for a later delete.
                                NovelRepository.getBookmarkPage(mChapterId).observe(this@LanspaceReadMoreDialog) { marks ->
                                    marks.getOrNull()?.data?.data?.firstOrNull { m -> m.segment_id == mSegmentId }?.let { m -> mBookMarkId = m.mark_id }
                                }
                                item.mIsSeleted = !item.mIsSeleted
                                item.mTitle = if (item.mIsSeleted) "已加入书签" else "加入书签"
                                data[position] = item
                                adapter.notifyItemChanged(position)
                            }
                        }
                    }
                }

                1 -> {//段评开关
                    // Only this tile changes without a network call: it is flipped locally, saved
                    // in the settings and then announced.
                    item.mIsSeleted = !item.mIsSeleted
                    data[position] = item
                    ReadSettingManager.getInstance().readSegmentDialog = item.mIsSeleted
                    adapter.notifyItemChanged(position)
                    // Other listeners get the new on/off value through ReadEvent.
                    EventBus.getDefault().post(ReadEvent(item.mIsSeleted))
                }

                2 -> {//举报
                    ARouter.getInstance().build("/activity/report")
                        .withString("objType", "book")
                        .withString("mBookName", mNovelDetailBean?.title)
                        .withInt("objId", mNovelDetailBean?.book_id ?: 0).navigation()
                }

                3 -> {//自动订阅
                    // Sends 1 to turn on when the tile is not selected and 2 to turn off. For
                    // example, an unselected tile sends 1, toasts "开启自动订阅", titles itself
                    // "已开启自动订阅" and then becomes selected.
                    NovelRepository.getPurchasedBooks(
                        mNovelDetailBean?.book_id ?: 0, if (!item.mIsSeleted) 1 else 2
                    ).observe(this@LanspaceReadMoreDialog) {
                        if (it.getOrNull() != null) {
                            (if (item.mIsSeleted) "关闭自动订阅" else "开启自动订阅").showToast()
                            // The toast text and title are chosen from the state before the flip.
                            // The flip must stay after them, or the labels would be reversed.
                            item.mTitle =
                                if (item.mIsSeleted) "自动订阅" else "已开启自动订阅"
                            item.mIsSeleted = !item.mIsSeleted
                            data[position] = item
                            adapter.notifyItemChanged(position)
                            mWuHenSubCallBack?.invoke(item.mIsSeleted)
                        }
                    }
                }

                4 -> {//更新提醒
                    // Uses the same 1/2 rule as auto-subscribe. The title is also computed from
                    // the old state before mIsSeleted is flipped.
                    NovelRepository.updateBookGroup(
                        mNovelDetailBean?.book_id ?: 0, if (!item.mIsSeleted) 1 else 2
                    ).observe(this@LanspaceReadMoreDialog) {
                        if (it.getOrNull() != null) {
                            (if (item.mIsSeleted) "取消提醒成功" else "更新提醒").showToast()
                            item.mTitle = if (!item.mIsSeleted) "已开启更新提醒" else "更新提醒"
                            item.mIsSeleted = !item.mIsSeleted
                            data[position] = item
                            adapter.notifyItemChanged(position)
                        }
                    }
                }

                5 -> {//加入书架
                    if (item.mIsSeleted) {//删除已经加入的书籍
                        // The selected branch removes by the book id as a string, and the other
                        // branch adds by the int id. Both refresh the shelf screen through
                        // UpToDataEvent with tag "ShelfFragment".
                        NovelRepository.deleteShelfBookById(
                            mNovelDetailBean?.book_id.toString()
                        ).observe(this@LanspaceReadMoreDialog) {
                            if (it.getOrNull() != null) {
                                "移除书架".showToast()
                                item.mTitle = "加入书架"
                                item.mIsSeleted = false
                                adapter.notifyItemChanged(position)
                                EventBus.getDefault()
                                    .post(UpToDataEvent(tag = "ShelfFragment"))
                            }
                        }
                    } else {
                        NovelRepository.deleteShelfBook(mNovelDetailBean?.book_id ?: 0)
                            .observe(this@LanspaceReadMoreDialog) {
                                if (it.getOrNull() != null) {
                                    "加入书架".showToast()
                                    item.mTitle = "已在书架"
                                    item.mIsSeleted = true
                                    adapter.notifyItemChanged(position)
                                    EventBus.getDefault()
                                        .post(UpToDataEvent(tag = "ShelfFragment"))
                                }
                            }
                    }
                }

                6 -> {//返回书架
                    // Only opens the main route; the popup itself is not dismissed here.
                    ARouter.getInstance().build("/activity/main").navigation()
                }
            }
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_read_more_layout
    }


    /**
     * Runs once the content layout is in place. It sets the base card background, the grid, the
     * spacing and the details link.
     */
    override fun initPopupContent() {
        super.initPopupContent()
        LogUtils.d("initPopupContent___initPopupContent")
        llc.setBackgroundResource(R.drawable.shape_radius15_white)
        // mutate keeps the tint from spreading to other views that use the same drawable resource.
        // doAfterShow tints the card again with the reading theme colour.
        llc.background.mutate()
            .setTint(ContextCompat.getColor(context, R.color.color_book_tool_white))
        // With four columns, the seven tiles fill two rows, four and then three.
        rv.layoutManager = GridLayoutManager(context, 4)
        // The check stops a repeated init from adding a second spacing decoration and doubling the
        // gaps.
        if (rv.itemDecorationCount <= 0) {
            val h = 12.dp2px()
            rv.addItemDecoration(SpaceItemDecoration(h))
        }
        rv.adapter = bottomAdapter
        detailsTv.setOnClickListener {
            ARouter.getInstance().build("/activity/novel_details")
                .withInt("bookId", mNovelDetailBean?.book_id ?: 0)
                .navigation()
        }
    }

    /**
     * Runs each time the popup is shown, so the tile states and theme colours are rebuilt from the
     * current fields and settings.
     */
    override fun doAfterShow() {
        super.doAfterShow()
        // Recomputes the display density against a 375 design size before the views are filled, so
        // dp values scale the same way.
        AutoSizeCompat.autoConvertDensity(
            super.getResources(), 375F, false
        )
        mIsOpenSegment = ReadSettingManager.getInstance().readSegmentDialog
        mNovelDetailBean?.let {
            GlideApp.with(context).load(it.cover).into(coverIfv)
            titleTv.text = it.title
            authorTv.text = it.author_nickname
            // setNewInstance replaces the whole list. Tiles 2 and 6 get no selected flag, and the
            // others start from the bookmark field, the segment setting or the book's flags.
            bottomAdapter.setNewInstance(
                mutableListOf(
                    NovelBottomListItemBean(
                        if (mHaseBookMark) "已加入书签" else "加入书签", R.mipmap.read_mark_icon, mHaseBookMark
                    ),
                    NovelBottomListItemBean(
                        "段评开关", R.drawable.selector_switch_image_read, mIsOpenSegment
                    ),
                    NovelBottomListItemBean(
                        "举报", R.mipmap.novel_report_icon
                    ),
                    NovelBottomListItemBean(
                        if (it.traceless_subscribe) "已开启自动订阅" else "自动订阅",
                        R.drawable.selector_read_autosub,
                        it.traceless_subscribe
                    ),
                    NovelBottomListItemBean(
                        if (it.is_update_notice) "已开启更新提醒" else "更新提醒",
                        R.drawable.selector_update_tips_read,
                        it.is_update_notice
                    ),
                    NovelBottomListItemBean(
                        if (it.is_shelf) "已在书架" else "加入书架", R.drawable.selector_addshelf_read, it.is_shelf
                    ),
                    NovelBottomListItemBean(
                        "返回书架", R.mipmap.read_back_icon
                    )
                )
            )
        }
        // The theme's segment_dialog_color is shared by the details border, the title, the author
        // and, through the adapter, every tile.
        val segmentDialogColor =
            ContextCompat.getColor(
                context,
                ReadSettingManager.getInstance().readBgStyle.segment_dialog_color
            )
        // This tint overrides the fixed colour set in initPopupContent with the current theme's
        // author_bg.
        llc.background.mutate()
            .setTint(ContextCompat.getColor(context, ReadSettingManager.getInstance().readBgStyle.author_bg))
        (detailsTv.background.mutate() as? GradientDrawable)?.setStroke(
            1.dp2px(), segmentDialogColor
        )
        detailsTv.setTextColor(segmentDialogColor)
        titleTv.setTextColor(segmentDialogColor)
        authorTv.setTextColor(segmentDialogColor)
    }

    /**
     * Binds each tile to a single TextView whose icon and text colour follow the reading theme.
     */
    class NovelBottomAdapter(private val mContext: Context) :
        BaseQuickAdapter<NovelBottomListItemBean, BaseViewHolder>(
            R.layout.item_novel_bottom_layout
        ) {

        override fun convert(holder: BaseViewHolder, item: NovelBottomListItemBean) {
            // The colour is read again at every bind, so tiles redrawn after notifyItemChanged
            // pick up the theme that is current at that moment.
            val color = ContextCompat.getColor(
                mContext, ReadSettingManager.getInstance().readBgStyle.segment_dialog_color
            )
            holder.getView<TextView>(R.id.tv).apply {
                setTextColor(color)
                textSize = 12f
                text = item.mTitle
                // The icon is drawn in position 1 of the TextView and tinted with the same colour
                // as the text.
                setDrawable(
                    item.mImageRes, 1, color
                )
                // Setting isSelected lets the selector drawables on tiles 1, 3, 4 and 5 show their
                // on or off image.
                isSelected = item.mIsSeleted
            }
        }
    }
}
