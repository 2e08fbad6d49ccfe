/*
 * Runs the reading screen. It builds the page loader for the routed book and chapter, asks
 * ReadModel for the book's info and directory, and turns each LiveData answer into loader calls.
 * Chapter text moves in a loop: the loader reports a chapter it cannot open, requestChapter queues
 * a fetch, the chapter-detail observer stores the text and reopens the chapter, and
 * openingChapterId stops the loop after one retry. The chapters list, lockedChapters, the request
 * queue and the loader's current position are shared by these steps and by the subscribe bar.
 * EventBus events from other screens refresh the directory, layout and comments.
 */
package com.taltedex.pushbook.ui.book.activity

import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import androidx.core.view.doOnNextLayout
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.databinding.ActivityReadLayoutBinding
import com.taltedex.pushbook.logic.model.ReadModel
import com.taltedex.pushbook.ui.book.model.BookDetailsBean
import com.taltedex.pushbook.ui.book.model.BookMarkBean
import com.taltedex.pushbook.ui.book.model.Chapter
import com.taltedex.pushbook.ui.book.model.ChapterBean
import com.taltedex.pushbook.ui.book.model.NovelDetailBean
import com.taltedex.pushbook.ui.book.page.PageLoader
import com.taltedex.pushbook.ui.book.page.PageView
import com.taltedex.pushbook.ui.book.page.ReadTheme
import com.taltedex.pushbook.ui.book.page.manager.ReadSettingManager
import com.taltedex.pushbook.ui.dialog.AllSubscribeDialog
import com.taltedex.pushbook.ui.dialog.ChapterSegmentCommentDialog
import com.taltedex.pushbook.ui.dialog.CommentDialog
import com.taltedex.pushbook.ui.dialog.FontDialog
import com.taltedex.pushbook.ui.dialog.ReadMoreDialog
import com.taltedex.pushbook.ui.dialog.RewardBottomDialog
import com.taltedex.pushbook.ui.mine.model.ReadEvent
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import com.taltedex.pushbook.utils.BookSaveUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.internal.Ref

/**
 * 阅读页
 *
 * Chapters are read by the page loader from encrypted files (see NetPageLoader). When a file is
 * missing the loader asks for the chapter; its text is fetched from the server, stored encrypted
 * and the chapter is opened again. A paid chapter the user has not bought comes without text and
 * shows the subscribe bar; buying goes to the server, which decides.
 */
@Route(path = "/activity/read")
class ReadActivity : BaseBindingActivity<ActivityReadLayoutBinding>() {

    @Autowired(name = "mBookId")
    @JvmField
    var mBookId: Int = 0

    /**
     * A value of 0 or less opens at the saved position and is then replaced by the loader's
     * chapter. After that, it names the chapter whose read log and bookmarks were last requested.
     */
    @Autowired(name = "mChapterId")
    @JvmField
    var mChapterId: Int = 0

    /** Paragraph to open at (a bookmark); -1 opens at the saved reading position. */
    @Autowired(name = "mSegmentId")
    @JvmField
    var mSegmentId: Int = -1

    /**
     * ViewModelLazy builds it on first access from the two given suppliers, so nothing is created
     * until initView or initData touches it.
     */
    val readModel: ReadModel by ViewModelLazy(
        ReadModel::class,
        ReadViewModelStoreSupplier(this),
        ReadDefaultViewModelFactoryProvider(this)
    )

    /**
     * Set at the start of initView; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pageLoader: PageLoader

    /**
     * Null until the book info answer arrives, and the more menu does nothing before then.
     */
    private var bookDetail: NovelDetailBean? = null
    /**
     * Holds the directory flattened into reading order. An index here is the loader's chapter
     * position, as used by mCurChapterPos and the seek bar.
     */
    private val chapters = mutableListOf<Chapter>()
    /**
     * Only the first directory opens a chapter; later directories just replace the list.
     */
    private var chaptersLoaded = false

    /** Paid chapters the server sent without text because the user has not bought them. */
    private val lockedChapters = mutableSetOf<Int>()

    /** The chapter being opened right after its text was stored; a second miss is a failure. */
    private var openingChapterId = -1

    /** Paragraph ids on the page shown, as the loader last reported them. */
    private val pageParaIds = mutableListOf<Int>()
    /**
     * Holds the current chapter's bookmarks and is replaced whole on each successful answer.
     */
    private val chapterBookMarks = mutableListOf<BookMarkBean>()

    /**
     * The prop name set by markOperating, read when the prop result arrives.
     */
    private var operatingName = ""
    /**
     * The paragraph of the last long press, sent with the comment; it is -1 before any press.
     */
    private var selectedSegmentId = -1
    private var selectedSegmentContent = ""
    /**
     * A mutable box handed to the loader's state listener, so the flag lives in one shared object
     * rather than a copied Boolean.
     */
    private val noNextChapterShown = Ref.BooleanRef()

    /**
     * A preload of 0 asks for the chapter to show, and 1 asks for a neighbour. When a preload
     * answers, chapterPos and next are handed back to the loader.
     */
    private data class ChapterRequest(val chapterId: Int, val preload: Int, val chapterPos: Int, val next: Boolean)

    /** Chapter requests go one at a time: a newer request replaces an unanswered one in ReadModel. */
    private val requestQueue = ArrayDeque<ChapterRequest>()
    /**
     * The request that has been sent but not yet answered. It is null when idle, and
     * sendNextRequest only sends when it is null.
     */
    private var requesting: ChapterRequest? = null

    /**
     * The highlight index is the theme's place in ReadTheme.values(), so the list is meant to
     * follow that order.
     */
    private val colorAdapter by lazy {
        ReadColorAdapter().apply {
            setList(ReadColorStyleSupplier())
            setOnItemClickListener { _, _, position ->
                applyTheme(data[position])
            }
        }
    }

    /**
     * One dialog serves the whole screen, so a draft stays in it between openings until a post
     * succeeds and clearContent runs.
     */
    private val segmentPostDialog by lazy {
        CommentDialog(this) { content, imagePath, index, count, flag ->
            PostContentHandler(this).sendPost(content, imagePath, index, count, flag)
        }
    }

    /**
     * The last reward dialog shown, dismissed when a prop use succeeds.
     */
    private var rewardDialog: RewardBottomDialog? = null

    override fun initView() {
        // Registered here and unregistered in onDestroy, so events reach the screen for its whole
        // life.
        EventBus.getDefault().register(this)
        pageLoader = binding.pageView.getOrCreatePageLoader(mBookId, mChapterId, mSegmentId)
        // A routed chapter takes priority over the saved position.
        if (mChapterId > 0) {
            pageLoader.setChapterId(mChapterId)
        } else {
            // The loader found the saved reading position.
            mChapterId = pageLoader.chapterId
        }
        // The listeners are set before any chapter can open, because only onDirectory and
        // onChapterDetail call openChapter.
        pageLoader.setPageListener(pageEventListener)
        pageLoader.setStateListener(DetailNavigationListener(noNextChapterShown, this))
        binding.pageView.setTouchListener(touchListener)
        binding.pageView.setOnSegmentClickListener(segmentClickListener)
        binding.pageView.applyBackground(
            ReadSettingManager.getInstance().readBgStyle,
            ReadSettingManager.getInstance().readPageMode
        )

        binding.baseToolBar.setOnLeftImageClickListener { finish() }
        binding.baseToolBar.setRightSrcImageResource(R.mipmap.more_icon_black)
        binding.baseToolBar.setOnRightSrcViewClickListener { showMoreDialog(it) }

        initSettingPanel()
        initBottomMenu()
        initSubscribeBar()
        // When brightness follows the system, the window is left alone; otherwise the saved 0 to
        // 255 value is applied.
        if (!ReadSettingManager.getInstance().readLightFollow) {
            applyBrightness(ReadSettingManager.getInstance().readLight)
        }
    }

    private fun initSettingPanel() {
        val setting = binding.readSettingBinding
        setting.styleRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        setting.styleRv.adapter = colorAdapter
        setting.fontTv.text = "${ReadSettingManager.getInstance().readFontName} >"
        setting.fontTv.setOnClickListener {
            XPopup.Builder(this).asCustom(FontDialog(this, FontSelectionHandler(this))).show()
        }
        setting.fontStyleTv.text = ReadSettingManager.getInstance().readFontSize.toString()
        setting.fontAddTv.setOnClickListener { changeFontSize(1) }
        setting.fontReduceTv.setOnClickListener { changeFontSize(-1) }
        setting.moreSettingTv.setOnClickListener {
            ARouter.getInstance().build("/activity/read_setting").navigation()
        }
        // 255 matches the stored brightness scale that applyBrightness divides by.
        setting.sunSeekbar.max = 255
        setting.sunSeekbar.progress = ReadSettingManager.getInstance().readLight
        setting.sunSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags count. A drag turns off following the system, stores the value and
                // applies it at once.
                if (fromUser) {
                    ReadSettingManager.getInstance().setReadLightFollow(false)
                    ReadSettingManager.getInstance().setReadLight(progress)
                    applyBrightness(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    private fun initBottomMenu() {
        binding.readChapterIbtn.setOnClickListener {
            hideMenu()
            // The menu is hidden first, so it is closed when the reader comes back.
            ARouter.getInstance().build("/activity/chapter_mark_index")
                .withInt("mBookId", mBookId)
                .withInt("mChapterId", currentChapterId())
                .navigation()
        }
        binding.readCommentIbtn.setOnClickListener {
            hideMenu()
            // Passes -1 with empty content, as every chapter-level entry does.
            showSegmentComments(-1, "")
        }
        binding.readFontIbtn.setOnClickListener {
            val setting = binding.readSettingBinding.root
            setting.visibility = if (setting.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.readSunIbtn.setOnClickListener {
            val manager = ReadSettingManager.getInstance()
            // Night mode toggles back to the theme kept as lastReadBgStyle; any other theme
            // switches to night.
            applyTheme(if (manager.readBgStyle == ReadTheme.BG_NIGHT) manager.lastReadBgStyle else ReadTheme.BG_NIGHT)
        }
        binding.readGiftIbtn.setOnClickListener {
            hideMenu()
            val dialog = RewardBottomDialog(this, true).apply {
                // Prop use is routed to PropUseHandler, and the dialog is kept so the success
                // observer can dismiss it.
                mBlock = { propId, flag, name -> PropUseHandler(this@ReadActivity).applyProp(propId, flag, name) }
            }
            rewardDialog = dialog
            XPopup.Builder(this).asCustom(dialog).show()
        }
        binding.preChapterTv.setOnClickListener {
            // showPrevChapter returns false at the first chapter and showNextChapter returns false
            // at the last; in both cases only a toast is shown.
            if (!pageLoader.showPrevChapter()) showToast("已经是第一章了")
        }
        binding.nextChapterTv.setOnClickListener {
            if (!pageLoader.showNextChapter()) showToast("已经是最后一章了")
        }
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // While dragging, only the label follows: for example, position 4 shows the
                    // fifth chapter's title. The page itself moves on release.
                    chapters.getOrNull(progress)?.let { binding.chapterInfoTv.text = it.title }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Jumps only to a position inside the list that differs from the current one. For
                // example, with 10 chapters (max 9), releasing at 9 while on 3 jumps to 9.
                if (seekBar.progress in chapters.indices && seekBar.progress != pageLoader.mCurChapterPos) {
                    binding.pageView.jumpToPage(seekBar.progress)
                }
            }
        })
    }

    private fun initSubscribeBar() {
        binding.subscribeCurrentTv.setOnClickListener {
            val chapterId = currentChapterId()
            // No chapter is known yet, so there is nothing to buy.
            if (chapterId <= 0) return@setOnClickListener
            showLoading("订阅中...")
            // The answer arrives in subscribeBookChapterLiveData, whose observer hides the loading
            // view.
            readModel.subscribeBookChapter(mBookId, chapterId.toString())
        }
        binding.subscribeAllTv.setOnClickListener { showAllSubscribeDialog() }
        binding.wuhenSubscribe.setOnClickListener {
            // The click has already flipped the check box, so checked here means the user turned
            // it on. If the server refuses, the observer unchecks it again.
            if (binding.wuhenSubscribe.isChecked) {
                showLoading("开启无痕订阅")
                readModel.userSetBookTracelessSubscribe(mBookId)
            } else {
                // Turning it off is done in the subscribe dialog.
                binding.wuhenSubscribe.isChecked = true
                showAllSubscribeDialog()
            }
        }
    }

    /**
     * The observers are attached before the two requests at the end, so both answers are handled.
     */
    override fun initData() {
        readModel.getBookInfoLiveData.observe(this) { result ->
            result.getOrNull()?.data?.let { onBookInfo(it) }
        }
        readModel.bookDirectoryLiveData.observe(this) { result ->
            hideLoading()
            val volumes = result.getOrNull()?.data?.data
            if (volumes != null) {
                onDirectory(volumes)
            } else {
                result.exceptionOrNull()?.message?.let { showToast(it) }
            }
        }
        readModel.getBookChapterDetailLiveData.observe(this) { result ->
            val req = requesting
            requesting = null
            val bean = result.getOrNull()?.data
            if (bean != null) {
                // An answer for another chapter means a direct reload replaced the queued request.
                onChapterDetail(req?.takeIf { it.chapterId == bean.chapter_id }, bean)
            } else if (req == null || req.preload == 0) {
                showToast(result.exceptionOrNull()?.message ?: "章节加载失败")
            }
            // The queue moves on after every answer, whether it succeeded or failed.
            sendNextRequest()
        }
        readModel.listBookSegmentPostStatisticsLiveData.observe(this) { result ->
            val segments = result.getOrNull()?.data?.data ?: return@observe
            // The chapter is taken from the first segment, or is the current one when the list is
            // empty. An answer for a chapter the reader has already left is dropped below.
            val chapterId = segments.firstOrNull()?.chapter_id ?: currentChapterId()
            if (chapterId == pageLoader.chapterId && ReadSettingManager.getInstance().readSegmentDialog) {
                pageLoader.setSegments(segments)
                pageLoader.refreshCurrentPageComment()
            }
        }
        readModel.listBookMarkByChapterIdLiveData.observe(this) { result ->
            result.getOrNull()?.data?.data?.let {
                chapterBookMarks.clear()
                chapterBookMarks.addAll(it)
            }
        }
        readModel.updateUserBookReadLogLiveData.observe(this) { IgnoredResultHandler(it) }
        readModel.uploadImageLiveData.observe(this) { result ->
            val fileName = result.getOrNull()?.data?.file_name
            // The uploaded file's name goes into the post along with the dialog's current text,
            // and loading stays on until the post answers.
            if (fileName != null) {
                sendContent(segmentPostDialog.content, fileName)
            } else {
                hideLoading()
                showToast(result.exceptionOrNull()?.message ?: "图片上传失败")
            }
        }
        readModel.createBookSegmentPostLiveData.observe(this) { result ->
            hideLoading()
            if (result.getOrNull() != null) {
                showToast("发送成功")
                // The draft is cleared and the segment counts are reloaded, so the new comment's
                // mark appears.
                segmentPostDialog.clearContent()
                loadSegments()
            } else {
                showToast(result.exceptionOrNull()?.message ?: "发送失败")
            }
        }
        readModel.subscribeBookChapterLiveData.observe(this) { result ->
            hideLoading()
            val bean = result.getOrNull()
            if (bean != null) {
                showToast("订阅成功")
                updateGold(bean.data.gold)
                val chapterId = currentChapterId()
                // The chapter is marked bought and removed from the locked set before its text is
                // requested, so onOpenChapter no longer treats it as locked.
                chapters.firstOrNull { it.chapter_id == chapterId }?.is_subscribe = true
                lockedChapters.remove(chapterId)
                binding.subscribeLl.visibility = View.GONE
                // A preload of 0 puts the request at the front of the queue, ahead of any
                // preloads.
                requestChapter(chapterId, 0, pageLoader.mCurChapterPos, true)
            } else {
                showToast(result.exceptionOrNull()?.message ?: "订阅失败")
            }
        }
        readModel.userSetBookTracelessSubscribeLiveData.observe(this) { result ->
            hideLoading()
            if (result.getOrNull() != null) {
                bookDetail?.traceless_subscribe = true
                // Only a server success records the setting; a failure unchecks the box again.
                ChapterToggleHandler(this).onFlagChanged(true)
            } else {
                binding.wuhenSubscribe.isChecked = false
                showToast(result.exceptionOrNull()?.message ?: "设置失败")
            }
        }
        readModel.usePropToBookLiveData.observe(this) { result ->
            hideLoading()
            val bean = result.getOrNull()
            if (bean != null) {
                showToast("${operatingName}成功")
                updateGold(bean.data.gold)
                rewardDialog?.dismiss()
            } else {
                showToast(result.exceptionOrNull()?.message ?: "${operatingName}失败")
            }
        }

        readModel.getBookInfo(mBookId)
        readModel.bookDirectory(mBookId)
    }

    private fun onBookInfo(bean: NovelDetailBean) {
        bookDetail = bean
        pageLoader.setBookDetail(bean)
        pageLoader.setTracelessSubscribe(bean.traceless_subscribe)
        // Setting isChecked does not run the click listener, so this sends no request.
        binding.wuhenSubscribe.isChecked = bean.traceless_subscribe
        binding.baseToolBar.setTitle(bean.title)
    }

    private fun onDirectory(volumes: List<ChapterBean>) {
        // The loader lays chapters out as soon as it has them, so they wait for the page's size.
        if (!binding.pageView.isSizeReady) return binding.pageView.doOnNextLayout { onDirectory(volumes) }
        val list = mutableListOf<Chapter>()
        volumes.forEach { volume ->
            volume.chapter_list.forEachIndexed { index, chapter ->
                if (index == 0) {
                    // The first chapter of a volume opens with the volume's page.
                    chapter.volume_name = volume.title
                    chapter.volume_info = volume.info
                }
                list.add(chapter)
            }
        }
        // The book's own page comes before the first chapter.
        list.firstOrNull()?.copyRight = true
        // An empty directory keeps the previous list and opens nothing.
        if (list.isEmpty()) {
            showToast("本书暂无章节")
            return
        }
        // Read before the list is replaced, because currentChapterId looks up the id by position
        // in the old list.
        val current = currentChapterId()
        val wasLocked = current in lockedChapters
        chapters.clear()
        chapters.addAll(list)
        pageLoader.setChapters(chapters)
        // Positions run from 0 to size-1; for example, 120 chapters give 0 to 119.
        binding.seekbar.max = chapters.size - 1
        if (!chaptersLoaded) {
            chaptersLoaded = true
            pageLoader.openChapter()
        } else if (wasLocked && chapters.firstOrNull { it.chapter_id == current }?.is_subscribe == true) {
            // Bought meanwhile (batch subscribe): fetch its text.
            lockedChapters.remove(current)
            binding.subscribeLl.visibility = View.GONE
            requestChapter(current, 0, pageLoader.mCurChapterPos, true)
        }
    }

    private fun onChapterDetail(req: ChapterRequest?, bean: BookDetailsBean) {
        val chapter = chapters.firstOrNull { it.chapter_id == bean.chapter_id }
        // A chapter is locked when it is paid and not bought. The set is updated from every
        // answer, whether preload or not.
        val locked = bean.is_pay && !bean.is_subscribe
        if (locked) lockedChapters.add(bean.chapter_id) else lockedChapters.remove(bean.chapter_id)
        if (chapter != null) {
            // Free chapters keep their is_subscribe value unchanged.
            if (bean.is_pay) chapter.is_subscribe = bean.is_subscribe
            // The text is stored before the loader is told anything, so a reopen finds the file.
            saveChapter(chapter, bean.content)
        }
        // A preload answer is handed back with its position and direction and stops here, with no
        // reopen and no subscribe bar.
        if (req != null && req.preload == 1) {
            if (req.next) pageLoader.dealPreloadNextPageList(req.chapterPos)
            else pageLoader.dealPreloadPrevPageList(req.chapterPos)
            return
        }
        // If the reader has moved to another chapter in the meantime, the text stays stored but
        // nothing opens.
        if (bean.chapter_id != chapters.getOrNull(pageLoader.mCurChapterPos)?.chapter_id) {
            return
        }
        pageLoader.setCommentCount(bean.chapter_reply_number)
        updateSubscribeBar(bean.chapter_id)
        // While this is set, a loader that still finds no file calls onOpenChapter, which shows a
        // failure instead of asking again. The finally block resets it even if opening throws.
        openingChapterId = bean.chapter_id
        try {
            pageLoader.openChapter()
        } finally {
            openingChapterId = -1
        }
    }

    /** Stores the chapter text, which the server sends encrypted, under the name NetPageLoader opens. */
    private fun saveChapter(chapter: Chapter, content: String) {
        val userId = UserInfoManager.getUserInfo()?.user_id ?: 0
        // Paid chapters carry the user id, so each account keeps its own copy. For example,
        // chapter 57 with update_time 3 and user 9 gives 57_v3_9.ru, while a free chapter gives
        // 57_v3.ru; with no user the id is 0.
        val fileName = if (chapter.is_pay) {
            "${chapter.chapter_id}_v${chapter.update_time}_$userId.ru"
        } else {
            "${chapter.chapter_id}_v${chapter.update_time}.ru"
        }
        try {
            BookSaveUtils.saveChapterInfo(mBookId, fileName, content)
        } catch (e: Exception) {
            LogUtils.e("saveChapter", e)
        }
    }

    private fun requestChapter(chapterId: Int, preload: Int, chapterPos: Int, next: Boolean) {
        // Ids of 0 or less are never sent.
        if (chapterId <= 0) return
        val same = { r: ChapterRequest? -> r != null && r.chapterId == chapterId && r.preload == preload }
        // A request with the same chapter and preload value, whether sent or queued, is dropped. A
        // preload and a show request for the same chapter are both kept.
        if (same(requesting) || requestQueue.any { same(it) }) return
        val request = ChapterRequest(chapterId, preload, chapterPos, next)
        // The chapter to show goes before any preloading.
        if (preload == 0) requestQueue.addFirst(request) else requestQueue.addLast(request)
        sendNextRequest()
    }

    private fun sendNextRequest() {
        // Only one request runs at a time; while one is unanswered, the queue only grows.
        if (requesting != null) return
        val next = requestQueue.removeFirstOrNull() ?: return
        requesting = next
        readModel.getBookChapterDetail(mBookId, next.chapterId, next.preload, next.chapterPos)
    }

    private val pageEventListener = object : PageLoader.PageEventListener {
        override fun refreshComments(paraIds: MutableList<Int>) {
            pageParaIds.clear()
            // Kept for the more menu, which finds the page's bookmark and first paragraph among
            // these ids.
            pageParaIds.addAll(paraIds)
        }

        override fun preloadNextChapter(chapter: Chapter, chapterPos: Int, isCache: Boolean) {
            // isCache: a paid chapter that cannot be bought now; there is nothing to fetch.
            if (!isCache) requestChapter(chapter.chapter_id, 1, chapterPos, true)
        }

        override fun onChapterPosChanged(pos: Int) {
            val chapter = chapters.getOrNull(pos) ?: return
            binding.seekbar.progress = pos
            binding.chapterInfoTv.text = chapter.title
            // Keeps the loader's chapter id in step with its position.
            if (pageLoader.chapterId != chapter.chapter_id) {
                pageLoader.setChapterId(chapter.chapter_id)
            }
            // The read log, bookmarks and segments are fetched on a chapter change, and again
            // whenever the chapter has no bookmarks loaded.
            if (mChapterId != chapter.chapter_id || chapterBookMarks.isEmpty()) {
                mChapterId = chapter.chapter_id
                readModel.updateUserBookReadLog(chapter.chapter_id)
                readModel.listBookMarkByChapterId(chapter.chapter_id)
                loadSegments()
            }
            // The bar is checked on every position report, so it hides as soon as the reader
            // leaves a locked chapter.
            updateSubscribeBar(chapter.chapter_id)
        }

        override fun preloadPrevChapter(chapter: Chapter, chapterPos: Int, isCache: Boolean) {
            if (!isCache) requestChapter(chapter.chapter_id, 1, chapterPos, false)
        }

        override fun onOpenChapter(chapter: Chapter) {
            when {
                // The checks run in order: locked chapters show the bar and are never fetched, the
                // chapter just stored reports a failure, and anything else is fetched as the
                // chapter to show at its index.
                chapter.chapter_id in lockedChapters -> updateSubscribeBar(chapter.chapter_id)
                chapter.chapter_id == openingChapterId -> showToast("章节加载失败")
                else -> requestChapter(chapter.chapter_id, 0, chapters.indexOf(chapter), true)
            }
        }

        override fun onPageText(pageText: String) {
        }
    }

    private val touchListener = object : PageView.TouchListener {
        override fun shouldHandleTouch(): Boolean {
            // With the menu open, a touch only closes the menu, and the page ignores the touch.
            if (isMenuShown()) {
                hideMenu()
                return false
            }
            return true
        }

        override fun onPrepareNext() {
        }

        override fun onPreparePrev() {
        }

        override fun cancel() {
        }

        override fun onCenterTapped() {
            if (isMenuShown()) hideMenu() else showMenu()
        }
    }

    private val segmentClickListener = object : PageView.SegmentClickListener {
        override fun onParaClick(paragraphIndex: Int, text: String) {
            // Long press on a paragraph: write a comment on it.
            selectedSegmentId = paragraphIndex
            selectedSegmentContent = text
            // The dialog quotes the paragraph, and the id and text are kept for sendContent.
            segmentPostDialog.mSegmentContent = text
            XPopup.Builder(this@ReadActivity).moveUpToKeyboard(true).asCustom(segmentPostDialog).show()
        }

        override fun onChapterItemClick(chapterIndex: Int) {
            // A paragraph's comment mark: its comments.
            val segment = pageLoader.getSegmentById(chapterIndex)
            // A segment that is not found gives empty content.
            showSegmentComments(chapterIndex, segment?.segment_content ?: "")
        }

        override fun onLineClick(lineIndex: Int, isTop: Boolean, chapterIndex: Int) {
            // Line, end-of-chapter and top taps all open the chapter-level comments.
            showSegmentComments(-1, "")
        }

        override fun onEndCommentClick() {
            showSegmentComments(-1, "")
        }

        override fun onTopRectClick() {
            showSegmentComments(-1, "")
        }
    }

    private fun showSegmentComments(segmentId: Int, content: String) {
        val chapterId = currentChapterId()
        // Nothing opens until a chapter id is known.
        if (chapterId <= 0) return
        XPopup.Builder(this).asCustom(ChapterSegmentCommentDialog(this).apply {
            this.chapterId = chapterId
            mSegmentId = segmentId
            mSegmentContent = content
        }).show()
    }

    private fun showMoreDialog(anchor: View) {
        val detail = bookDetail ?: return
        // The page has a bookmark when any of the chapter's bookmarks sits on a shown paragraph.
        // Its id, or -1 if there is none, goes to the dialog, along with the page's first
        // paragraph, or 0 when the page has none.
        val mark = chapterBookMarks.firstOrNull { it.segment_id in pageParaIds }
        XPopup.Builder(this).atView(anchor).asCustom(ReadMoreDialog(this).apply {
            mNovelDetailBean = detail
            mChapterId = currentChapterId()
            mHaseBookMark = mark != null
            mBookMarkId = mark?.mark_id ?: -1
            mSegmentId = pageParaIds.firstOrNull() ?: 0
            // Keeps the book and the switch in step and tells ReadModeToggleHandler whenever the
            // menu changes traceless subscribe.
            mWuHenSubCallBack = { flag ->
                detail.traceless_subscribe = flag
                binding.wuhenSubscribe.isChecked = flag
                ReadModeToggleHandler(this@ReadActivity).onReadModeChanged(flag)
            }
        }).show()
    }

    private fun showAllSubscribeDialog() {
        // A new dialog is made each time, starting from the current chapter and the book's
        // traceless setting.
        val dialog = AllSubscribeDialog(this)
        dialog.mBookId = mBookId
        dialog.mCurrentChapterId = currentChapterId()
        dialog.mIsWuHenSub = bookDetail?.traceless_subscribe ?: false
        dialog.mAllSubCallBack = DirectoryRefreshAction(this, dialog)
        val handler = SubscribeResultHandler(this, dialog)
        dialog.mWuHenSubCallBack = { flag ->
            bookDetail?.traceless_subscribe = flag
            binding.wuhenSubscribe.isChecked = flag
            handler.onSubscribeChanged(flag)
        }
        XPopup.Builder(this).asCustom(dialog).show()
    }

    private fun updateSubscribeBar(chapterId: Int) {
        // The bar shows only for the current chapter while it is locked; any other id hides it.
        if (chapterId != currentChapterId() || chapterId !in lockedChapters) {
            binding.subscribeLl.visibility = View.GONE
            return
        }
        // A missing price shows as 0.0 and a missing balance as 0.
        val price = chapters.firstOrNull { it.chapter_id == chapterId }?.price ?: 0.0
        val gold = UserInfoManager.getUserInfo()?.gold ?: "0"
        binding.bookGoldTv.text = "本章价格：${price}书币    余额：${gold}书币"
        binding.subscribeLl.visibility = View.VISIBLE
    }

    private fun updateGold(gold: Double) {
        // With no user info, nothing changes. Otherwise the balance is stored as text and the user
        // is reassigned, so 12.5 becomes "12.5".
        UserInfoManager.userInfo?.also { user ->
            user.gold = gold.toString()
            UserInfoManager.userInfo = user
        }
    }

    private fun loadSegments() {
        val chapterId = currentChapterId()
        // Skipped when there is no chapter or when paragraph comments are turned off in settings.
        if (chapterId > 0 && ReadSettingManager.getInstance().readSegmentDialog) {
            readModel.listBookSegmentPostStatistics(mBookId, chapterId)
        }
    }

    private fun currentChapterId(): Int =
        chapters.getOrNull(pageLoader.mCurChapterPos)?.chapter_id ?: pageLoader.chapterId

    private fun jumpToChapterId(chapterId: Int) {
        val pos = chapters.indexOfFirst { it.chapter_id == chapterId }
        if (pos >= 0) {
            binding.pageView.jumpToPage(pos)
        } else {
            pageLoader.setChapterId(chapterId)
        }
    }

    private fun changeFontSize(step: Int) {
        // For example, 30 + 1 stays 30, and 12 - 1 stays 12.
        val size = (ReadSettingManager.getInstance().readFontSize + step).coerceIn(MIN_FONT_SIZE, MAX_FONT_SIZE)
        ReadSettingManager.getInstance().setReadFontSize(size)
        binding.readSettingBinding.fontStyleTv.text = size.toString()
        pageLoader.setFontSize(size)
    }

    private fun applyTheme(theme: ReadTheme) {
        pageLoader.setPageStyle(theme)
        // The page and the background get the theme together, and the page mode is kept.
        binding.pageView.applyBackground(theme, ReadSettingManager.getInstance().readPageMode)
        colorAdapter.selectedIndex = ReadTheme.values().indexOf(theme)
        colorAdapter.notifyDataSetChanged()
    }

    private fun applyBrightness(value: Int) {
        val attributes = window.attributes
        // Clamped to 1..255, so the window never gets 0; for example, 128 gives about 0.502.
        attributes.screenBrightness = value.coerceIn(1, 255) / 255f
        window.attributes = attributes
    }

    /**
     * The bottom bar's visibility stands for the whole menu.
     */
    private fun isMenuShown() = binding.bottomLl.visibility == View.VISIBLE

    private fun showMenu() {
        binding.baseToolBar.visibility = View.VISIBLE
        binding.bottomLl.visibility = View.VISIBLE
        // The settings panel always starts closed when the menu opens.
        binding.readSettingBinding.root.visibility = View.GONE
    }

    private fun hideMenu() {
        binding.baseToolBar.visibility = View.GONE
        binding.bottomLl.visibility = View.GONE
    }

    /** Sends the paragraph comment being written, with the uploaded image name or an http image. */
    fun sendContent(content: String, imagePath: String) {
        // Uses the paragraph from the last long press and the chapter shown now.
        readModel.createBookSegmentPost(currentChapterId(), selectedSegmentId, selectedSegmentContent, content, imagePath)
    }

    /** Remembers the prop being used, for the message when the server answers. */
    fun markOperating(name: String) {
        operatingName = name
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of the intent see the new extras.
        setIntent(intent)
        val chapterId = intent.getIntExtra("mChapterId", 0)
        // A missing book id counts as this book; another book's id, or no chapter id, changes
        // nothing.
        if (intent.getIntExtra("mBookId", mBookId) == mBookId && chapterId > 0) {
            jumpToChapterId(chapterId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadEvent(event: ReadEvent) {
        // Only the first matching flag is handled, in this order.
        when {
            // The new directory replaces the list, and because a chapter is already open it is not
            // reopened.
            event.isUpdateChapterList -> readModel.bookDirectory(mBookId, true)
            event.isRefresh -> {
                binding.pageView.applyBackground(
                    ReadSettingManager.getInstance().readBgStyle,
                    ReadSettingManager.getInstance().readPageMode
                )
                pageLoader.refreshLayout()
                loadSegments()
            }
            event.segmentRefresh -> loadSegments()
            else -> {
                // Any other event clears the paragraph comment marks and redraws the page's
                // comments.
                pageLoader.clearSegments()
                pageLoader.refreshCurrentPageComment()
            }
        }
    }

    override fun onDestroy() {
        // Unregistered before the base teardown, so no event reaches a destroyed screen.
        EventBus.getDefault().unregister(this)
        // The shelf shows where each book was left: it reloads to show the last chapter read here.
        EventBus.getDefault().post(UpToDataEvent(mFragmentName = "ShelfFragment"))
        super.onDestroy()
    }

    private companion object {
        /**
         * These are the bounds changeFontSize clamps to, in the units ReadSettingManager stores.
         */
        const val MIN_FONT_SIZE = 12
        const val MAX_FONT_SIZE = 30
    }
}
