/*
 * Shows a popup attached to the reader that offers book actions, and keeps each grid item's label
 * and selected flag in step with the server. The caller sets the public fields (book details,
 * bookmark state, chapter and segment ids) before showing. doAfterShow() then builds the seven
 * items from those fields and applies the reading theme colors. Most clicks call NovelRepository,
 * observe the reply with the popup as owner, and only on a non-null result flip the item, rewrite
 * its title and refresh that row. Some actions also save a setting, post an EventBus event or
 * report back through mWuHenSubCallBack.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.taltedex.baselib.ext.Otherwise
import com.taltedex.baselib.ext.Some
import com.taltedex.baselib.ext.dp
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
import org.greenrobot.eventbus.EventBus

/**
 * Popup with the book's cover, title and author, plus a four-column grid of seven actions. The
 * click handler picks the action by row position, so positions and the list built in doAfterShow() must stay
 * in the same order.
 */
class ReadMoreDialog(context: Context) : BubbleAttachPopupView(context) {

    /**
     * Source of the cover, title, author and the three server flags read in doAfterShow(). While
     * it is null, book ids sent to the server fall back to 0.
     */
    var mNovelDetailBean: NovelDetailBean? = null
    /**
     * Initial state of the bookmark item at position 0; it is read only when the list is built.
     */
    var mHaseBookMark = false
    /**
     * Chapter sent when adding a bookmark, and the chapter whose bookmark page is fetched
     * afterwards.
     */
    var mChapterId = 0

    /**
     * Called with the new auto-subscribe state after the position 3 request succeeds.
     */
    var mWuHenSubCallBack: ((Boolean) -> Unit)? = null

    /**
     * Overwritten from ReadSettingManager on each show, so a value set by the caller before
     * showing is not what the list uses.
     */
    var mIsOpenSegment = true
    /**
     * Id used to delete the bookmark, where -1 means none is known. It is reset to -1 after a
     * successful delete and filled in by the lookup that follows an add.
     */
    var mBookMarkId = -1
    /**
     * Segment the new bookmark is attached to, and also the key used to find that mark in the
     * chapter's bookmark page.
     */
    var mSegmentId = -1


    /**
     * Each view is looked up on first access, which happens only after the layout from
     * getImplLayoutId() is in place.
     */
    private val mCoverIfvLazy = lazy { findViewById<ImageFilterView>(R.id.cover_ifv) }
    private val mTitleTvLazy = lazy { findViewById<TextView>(R.id.title_tv) }
    private val mAuthoTvLazy = lazy { findViewById<TextView>(R.id.author_tv) }
    private val mDetailsTvLazy = lazy { findViewById<TextView>(R.id.details_tv) }
    private val mRvLazy = lazy { findViewById<RecyclerView>(R.id.rv) }

    /**
     * Each branch changes the same bean held in data, then writes it back to data[i] before
     * notifyItemChanged, so the rebind reads the new title and flag.
     */
    private val mAdapter = BottomListAdapter(context).apply {
        setOnItemClickListener { baseQuickAdapter, _, i ->
            val bean = data[i]
            when (i) {
                0 -> {
                    // A selected bookmark starts a delete and yields Some. An unselected one
                    // yields Otherwise, and the when below runs the add only in that case.
                    val result = if (bean.mIsSeleted) {
                        NovelRepository.deleteBookMark(mBookMarkId)
                            .observe(this@ReadMoreDialog) {
                                // Only a non-null result counts as success; otherwise the item
                                // keeps its state.
                                if (it.getOrNull() != null) {
                                    mBookMarkId = -1
                                    bean.mIsSeleted = !bean.mIsSeleted
                                    bean.mTitle =
                                        if (bean.mIsSeleted) "已加入书签" else "加入书签"
                                    data[i] = bean
                                    notifyItemChanged(i)
                                }
                            }
                        Some(Unit)
                    } else Otherwise
                    when (result) {
                        is Otherwise -> NovelRepository.addBookMark(
                            mNovelDetailBean?.book_id?:0,
                            mChapterId,
                            mSegmentId
                        ).observe(this@ReadMoreDialog) {
                            if (it.getOrNull() != null) {
                                // The reply carries no id, so the new mark is looked up for a later delete.
                                NovelRepository.getBookmarkPage(mChapterId).observe(this@ReadMoreDialog) { marks ->
                                    marks.getOrNull()?.data?.data?.firstOrNull { m -> m.segment_id == mSegmentId }?.let { m -> mBookMarkId = m.mark_id }
                                }
                                // The flip happens at once and does not wait for the id lookup
                                // above, which fills mBookMarkId whenever its reply arrives.
                                bean.mIsSeleted = !bean.mIsSeleted
                                bean.mTitle = if (bean.mIsSeleted) "已加入书签" else "加入书签"
                                data[i] = bean
                                notifyItemChanged(i)
                            }
                        }
                        is Some<*> -> result.value
                    }
                }

                1 -> {
                    // This toggle is applied locally with no server call. The new flag is saved as
                    // the segment dialog setting and posted as a ReadEvent.
                    bean.mIsSeleted = !bean.mIsSeleted
                    data[i] = bean
                    ReadSettingManager.getInstance().setReadSegmentDialog(bean.mIsSeleted)
                    notifyItemChanged(i)
                    EventBus.getDefault().post(
                        ReadEvent(
                            bean.mIsSeleted
                        )
                    )
                }
                // Opens the report screen for this book; the name may be null and the id falls
                // back to 0.
                2 -> ARouter.getInstance().build("/activity/report")
                    .withString("objType", "book")
                    .withString("mBookName", mNovelDetailBean?.title)
                    .withInt("objId", mNovelDetailBean?.book_id?:0)
                    .navigation()
                3 -> {
                    // Sends 1 to turn auto-subscribe on when the item is unselected, and 2 to turn
                    // it off.
                    NovelRepository.setTracelessSubscribe(
                        mNovelDetailBean?.book_id?:0,
                        if (!bean.mIsSeleted) 1 else 2
                    ).observe(this@ReadMoreDialog) {
                        if (it.getOrNull() != null) {
                            showToast(if (bean.mIsSeleted) "关闭自动订阅" else "开启自动订阅")
                            // The title and toast are chosen from the state before the flip on the
                            // next line. For example, an unselected item gets the "on" label, then
                            // mIsSeleted becomes true and the callback receives true.
                            bean.mTitle =
                                if (bean.mIsSeleted) "自动订阅" else "已开启自动订阅"
                            bean.mIsSeleted = !bean.mIsSeleted
                            data[i] = bean
                            notifyItemChanged(i)
                            mWuHenSubCallBack?.invoke(bean.mIsSeleted)
                        }
                    }

                }
                4 -> {
                    // Uses the same 1/2 request code as auto-subscribe, here for update notices;
                    // the title is again picked from the state before the flip.
                    NovelRepository.setUpdateNotice(
                        mNovelDetailBean?.book_id?:0,
                        if (!bean.mIsSeleted) 1 else 2
                    ).observe(this@ReadMoreDialog) {
                        if (it.getOrNull() != null) {
                            showToast(if (bean.mIsSeleted) "取消提醒成功" else "更新提醒")
                            bean.mTitle =
                                if (!bean.mIsSeleted) "已开启更新提醒" else "更新提醒"
                            bean.mIsSeleted = !bean.mIsSeleted
                            data[i] = bean
                            notifyItemChanged(i)
                        }
                    }
                }
                5 -> {
                    // The shelf item chooses remove or add from its current flag, and then sets
                    // the flag directly instead of toggling it.
                    if(bean.mIsSeleted) {
                        NovelRepository.removeBookmarkByBookId(
                            mNovelDetailBean?.book_id.toString()
                        ).observe(this@ReadMoreDialog) {
                            if (it.getOrNull() != null) {
                                showToast("移除书架")
                                bean.mTitle = "加入书架"
                                bean.mIsSeleted = false
                                notifyItemChanged(i)
                                // Both outcomes post an UpToDataEvent with mFragmentName set to
                                // ShelfFragment.
                                EventBus.getDefault().post(
                                    UpToDataEvent(
                                        mFragmentName = "ShelfFragment"
                                    )
                                )
                            }
                        }
                    }
                    else {
                        NovelRepository.addBookShelf(
                            mNovelDetailBean?.book_id?:0
                        ).observe(this@ReadMoreDialog) {
                            if (it.getOrNull() != null) {
                                showToast("加入书架")
                                bean.mTitle = "已在书架"
                                bean.mIsSeleted = true
                                notifyItemChanged(i)
                                EventBus.getDefault().post(
                                    UpToDataEvent(
                                        mFragmentName = "ShelfFragment"
                                    )
                                )
                            }
                        }
                    }
                }
                // Opens the main activity route with no extras.
                6 -> ARouter.getInstance().build("/activity/main")
                    .navigation()

                else -> {

                }
            }
        }

    }


    override fun getImplLayoutId(): Int = R.layout.dialog_read_more_layout

    /**
     * Sets up the parts that do not depend on the book: the grid, its spacing, the corner radius
     * and the details link.
     */
    override fun initPopupContent() {
        super.initPopupContent()
        LogUtils.d("initPopupContent___initPopupContent")

        // Initial bubble color only; doAfterShow() replaces it with the theme's author_bg every
        // time the popup shows.
        setBubbleBgColor(ContextCompat.getColor(context, R.color.color_book_tool_white))
        mRvLazy.value.layoutManager = GridLayoutManager(context, 4)
        // Adds the spacing decoration only once, even if this setup runs again on the same
        // RecyclerView; each extra decoration would add its offsets again.
        if (mRvLazy.value.itemDecorationCount <= 0) {
            mRvLazy.value.addItemDecoration(SpaceItemDecoration(12.dp))
        }
        mRvLazy.value.adapter = mAdapter
        setBubbleRadius(10.dp)
        // The book id is read at click time, so it uses whatever mNovelDetailBean holds then.
        mDetailsTvLazy.value.setOnClickListener {
            ARouter.getInstance().build("/activity/novel_details")
                .withInt("bookId", mNovelDetailBean?.book_id?:0)
                .navigation()
        }
    }

    /**
     * Runs after every show, so labels and colors follow the fields and settings as they are at
     * that moment.
     */
    override fun doAfterShow() {
        super.doAfterShow()
        mIsOpenSegment = ReadSettingManager.getInstance().getReadSegmentDialog()
        //设置封面
        mNovelDetailBean?.apply {
            // This whole block is skipped while mNovelDetailBean is null, and that includes
            // replacing the adapter data with the seven-item list, so the previous items stay.
            GlideApp.with(context).load(cover)
                .into(mCoverIfvLazy.value)
            mTitleTvLazy.value.text = title
            mAuthoTvLazy.value.text = author_nickname
            //初始化适配器
            mAdapter.setNewInstance(
                mutableListOf(
                    NovelBottomListItemBean(
                        if (mHaseBookMark) "已加入书签" else "加入书签",
                        R.mipmap.read_mark_icon,
                        mHaseBookMark
                    ),
                    NovelBottomListItemBean(
                        "段评开关",
                        R.drawable.selector_switch_image_read,
                        mIsOpenSegment
                    ),
                    NovelBottomListItemBean(
                        "举报",
                        R.mipmap.novel_report_icon,
                    ),

                    NovelBottomListItemBean(
                        if (traceless_subscribe) "已开启自动订阅" else "自动订阅",
                        R.drawable.selector_read_autosub,
                        traceless_subscribe
                    ),
                    NovelBottomListItemBean(
                        if (is_update_notice) "已开启更新提醒" else "更新提醒",
                        R.drawable.selector_update_tips_read,
                        is_update_notice
                    ),
                    NovelBottomListItemBean(
                        if (is_shelf) "已在书架" else "加入书架",
                        R.drawable.selector_addshelf_read,
                        is_shelf
                    ),
                    NovelBottomListItemBean(
                        "返回书架",
                        R.mipmap.read_back_icon,
                    )
                )
            )
        }
        // One segment_dialog_color drives the details border and the three text colors, and
        // BottomListAdapter uses the same color for the grid items.
        ReadSettingManager.getInstance().getReadBgStyle()
            .apply {
                val color = ContextCompat.getColor(context, segment_dialog_color)
                setBubbleBgColor(
                    ContextCompat.getColor(context, author_bg)
                )
                // mutate() gives this view its own drawable state, so the stroke change does not
                // reach other views that share the background resource. Only a GradientDrawable
                // has a stroke to set.
                mDetailsTvLazy.value.background.mutate().apply {
                    if(this is GradientDrawable) {
                        setStroke(1.dp, color)
                    }
                }
                mDetailsTvLazy.value.setTextColor(color)
                mTitleTvLazy.value.setTextColor(color)
                mAuthoTvLazy.value.setTextColor(color)
            }
    }
}
