/*
 * Shows a book's table of contents as a sticky, foldable section list, with one section per volume
 * and one row per chapter. On lazy load it asks ChapterModel for the directory of mBookId, and the
 * LiveData observers fill the chapter count and sections, unfold the volumes holding mChapterId
 * (or only the first when it is 0) and scroll to that chapter. Pull-to-refresh repeats the same
 * request. Tapping a header folds or unfolds it, while tapping a chapter opens the reader and
 * finishes the host activity. reverseChapters reorders the cached directory kept in chapters.
 */
package com.taltedex.pushbook.ui.book.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter
import com.qmuiteam.qmui.widget.section.QMUISection
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.databinding.FragmentBookChapterSectionBinding
import com.taltedex.pushbook.logic.model.ChapterModel
import com.taltedex.pushbook.ui.book.adapter.BookChapterSectionAdapter
import com.taltedex.pushbook.ui.book.model.Chapter
import com.taltedex.pushbook.ui.book.model.ChapterBean
import kotlin.jvm.JvmField

@Route(path = "/fragment/book_chapter")
class BookChapterFragment : BaseBindingFragment<FragmentBookChapterSectionBinding>() {

    /**
     * Set from the route argument of the same name by the injector class, and it stays 0 when the
     * argument is missing.
     */
    @Autowired
    @JvmField
    var mBookId = 0

    /**
     * A value of 0 means no remembered chapter, so the first volume is unfolded and nothing is
     * scrolled.
     */
    @Autowired
    @JvmField
    var mChapterId = 0

    private val chapterModel: ChapterModel by viewModels()
    /**
     * Being lazy, it reads mChapterId at first use, and that value is the one the adapter marks as
     * selected.
     */
    private val chapterAdapter: BookChapterSectionAdapter by lazy {
        BookChapterSectionAdapter().apply {
            selectedChapterId = mChapterId
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        // The result arrives through bookDirectoryLiveData, which both observers below read.
        chapterModel.bookDirectory(mBookId)
        // Failures reach only a plain observer: it stops the refresh and shows why.
        chapterModel.bookDirectoryLiveData.observe(this) { result ->
            if (result.isFailure) {
                binding.srl.isRefreshing = false
                result.exceptionOrNull()?.message?.let { showToast(it) }
            }
        }
        // A failed result skips the whole block, so the list and count stay as they were.
        observeLiveData(chapterModel.bookDirectoryLiveData) { result ->
            result.getOrNull()?.let {
                binding.chapterCountTv.text = "共${it.data.chapter_number}章"
                binding.srl.isRefreshing = false
                // 设置数据源
                val dataList = ArrayList<QMUISection<ChapterBean, Chapter>>()
                // Keeps the same list object, so reverseChapters later reorders this server list
                // in place without a new request.
                chapters = it.data.data
                var scrollChapter: Chapter? = null
                // The third QMUISection argument is the fold flag, where true folds. With three
                // volumes and mChapterId 0 the flags are false, true, true. With mChapterId 42
                // found only in volume two they are true, false, true.
                it.data.data.forEachIndexed { index, chapterBean ->
                    val allChapters = ArrayList<Chapter>()
                    allChapters.addAll(chapterBean.chapter_list)

                    var hasSelectedChapter = false
                    if (mChapterId == 0) {
                        // 如果没有设置记录的章节 默认展开第一部分
                        hasSelectedChapter = index != 0
                    } else {
                        // Any volume containing the id stays unfolded, and if several do, the last
                        // one's chapter becomes scrollChapter. If none do, every volume is folded
                        // and no scroll happens.
                        val selectedChapter =
                            chapterBean.chapter_list.filter { it -> it.chapter_id == mChapterId }
                        if (selectedChapter.isEmpty()) {
                            // 如果选定的章节不在这个集合内 就折叠这一部分
                            hasSelectedChapter = true
                        } else {
                            // 记录选定的章节
                            scrollChapter = selectedChapter[0]
                        }
                    }

                    dataList.add(
                        QMUISection(
                            chapterBean, allChapters, hasSelectedChapter
                        )
                    )
                }
                // Replaces all sections at once.
                chapterAdapter.setData(dataList)
                // 如果有预设章节就定位到对应的位置
                if (mChapterId != 0 && scrollChapter != null) {
                    // scrollChapter is a captured var, so the delayed lambda needs !! even though
                    // it was checked just above.
                    binding.sectionLayout.postDelayed({
                        chapterAdapter.scrollToSectionItem(null, scrollChapter!!, true)
                    }, 500)
                }
            }
        }
    }


    override fun initData() {
        // A refresh goes through the same observers, so the spinner stops on both success and
        // failure.
        binding.srl.setOnRefreshListener { chapterModel.bookDirectory(mBookId) }
        binding.sectionLayout.setLayoutManager(LinearLayoutManager(context))


        binding.sectionLayout.setAdapter(chapterAdapter.apply {
            setCallback(
                object : QMUIStickySectionAdapter.Callback<ChapterBean, Chapter> {
                    override fun loadMore(section: QMUISection<ChapterBean, Chapter>?, isExpanded: Boolean) {
                    }

                    override fun onItemLongClick(holder: QMUIStickySectionAdapter.ViewHolder?, position: Int): Boolean {
                        // Long clicks are consumed and do nothing.
                        return true
                    }

                    // A chapter row that yields no section item sends chapter id 0 to the reader.
                    override fun onItemClick(holder: QMUIStickySectionAdapter.ViewHolder, position: Int) {
                        val itemViewType = chapterAdapter.getItemViewType(position)
                        // Rows of view type 0 are handled as volume headers, and every other type
                        // as a chapter.
                        if (itemViewType == 0) {
                            // A sticky header copy uses the callback's position, while a row in
                            // the list uses its holder's adapter position.
                            val layoutPos =
                                if (!holder.isForStickyHeader) {
                                    holder.adapterPosition
                                } else {
                                    position
                                }
                            this@apply.toggleFold(layoutPos, false)
                        } else {
                            // 点击了item 跳转阅读
                            ARouter.getInstance().build("/activity/read")
                                .withInt("mBookId", mBookId)
                                .withInt(
                                    "mChapterId",
                                    chapterAdapter.getSectionItem(holder.adapterPosition)?.chapter_id
                                        ?: 0,
                                )
                                .navigation()
                            activity?.finish()
                        }
                    }


                }
            )
        })
    }

    fun isReversed() = reversed

    /**
     * Only stores the flag, without reordering the list.
     */
    fun setReversed(reversed: Boolean) {
        this.reversed = reversed
    }

    /**
     * Starts true, and each reverseChapters call flips it.
     */
    private var reversed = true

    private var chapters: MutableList<ChapterBean>? = null

    /**
     * Before the first load, chapters is null, so this still flips the flag but hands the adapter
     * an empty section list.
     */
    fun reverseChapters() {
        reversed = !reversed
        chapters?.reverse()
        val dataList = ArrayList<QMUISection<ChapterBean, Chapter>>()
        chapters?.forEachIndexed { index, chapterBean ->
            val allChapters = ArrayList<Chapter>()
            // reversed() returns a new list that is stored back, so two calls restore the order:
            // [1,2,3] becomes [3,2,1] and then [1,2,3].
            chapterBean.chapter_list = chapterBean.chapter_list.reversed()
            allChapters.addAll(chapterBean.chapter_list)
            dataList.add(
                QMUISection(
                    chapterBean,
                    allChapters,
                    true
                )
            )
        }
        // Every rebuilt section is folded, whatever was unfolded before.
        chapterAdapter.setData(dataList)
    }

}
