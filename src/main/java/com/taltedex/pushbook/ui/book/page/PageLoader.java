/*
 * Splits chapter text into pages and paints them, plus their headers, comment icons and selection
 * highlights, onto the bitmaps of a PageView. A subclass supplies each chapter's text through
 * openChapterReader; loadChapterPages feeds that reader to paginateChapter, which measures lines
 * with the same paints the drawing code later uses. Pages of the previous, current and next
 * chapter are kept in three lists that the turn and swap methods rotate, while mCurPage, mLastPage
 * and the two-slot mPageStack track which pages are on screen. drawPage paints the background,
 * then the content, then runs buildPageCache, which records per-page paragraph ids and icon rects
 * in maps keyed by page position and saves the reading position through MMKV. The constructor must
 * run initConfig before initPaints, because the paints take their sizes from it, and onSizeChanged
 * must set the view size before any chapter can be paginated.
 */
package com.taltedex.pushbook.ui.book.page;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.base.UserInfoManager;
import com.taltedex.pushbook.ui.book.model.Chapter;
import com.taltedex.pushbook.ui.book.model.NovelDetailBean;
import com.taltedex.pushbook.ui.book.model.ReadRecord;
import com.taltedex.pushbook.ui.book.model.Segment;
import com.taltedex.pushbook.ui.book.page.animations.ScrollPageAnim;
import com.taltedex.pushbook.ui.book.page.manager.ReadSettingManager;
import com.taltedex.pushbook.utils.BookStringUtils;
import com.taltedex.pushbook.utils.IOUtils;
import com.taltedex.pushbook.utils.ScreenUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 核心类：提供页面的显示逻辑，以及基本的configuration
 */
public abstract class PageLoader
{
    /**
     * Tag passed to LogUtils by most debug log calls in this class.
     */
    private static final String TAG = "PageLoader";

    private static final int ROW_HEIGHT_DP_44 = 44;
    private static final int ROW_HEIGHT_DP_27 = 27;
    private static final int ROW_HEIGHT_DP_12 = 12;

    // 页面的加载状态
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_OPENED = 2;
    public static final int STATUS_FAILED = 3;
    public static final int STATUS_EMPTY = 4;
    /**
     * canTurnPage refuses a turn while the status is LOADING, FAILED or BLOCKED. drawContent shows
     * a tip text for LOADING, FAILED and EMPTY and draws an empty tip for every other status that
     * is not OPENED.
     */
    public static final int STATUS_BLOCKED = 5;
    public static final int STATUS_NO_CHAPTERS = 7;

    // 时间的格式
    public static final String TIME_PATTERN = "HH:mm";

    private Bitmap mCoverBitmap;
    /**
     * Chapter position held before the last chapter change. parseNextChapter and parsePrevChapter
     * store the old current position here, and turnToAdjacentPage compares it with mCurChapterPos
     * to tell which way the reader last crossed a chapter boundary.
     */
    private int mPrevChapterPos;
    /**
     * Stored by setPendingPos, which also asks the view for an update redraw when no page
     * animation is running.
     */
    private int mPendingPos;
    // 当前是否打开
    private boolean mOpened;
    // 判断章节列表是否加载完成
    public boolean mHasChapters;
    public NovelDetailBean mBookDetail;

    private Paint mTimePaint;
    /**
     * Measures and draws body text; its size is mContentTextSize. The drawing methods also borrow
     * it with a CLEAR transfer mode to wipe a bitmap before repainting.
     */
    private TextPaint mContentPaint;
    private Paint mBgPaint;
    /**
     * Title paint, sized to mLineHeight and bold. paginateChapter breaks title lines with it and
     * drawContent draws them with it, so the two stay in step as long as both use this paint.
     */
    private TextPaint mChapterNamePaint;
    private TextPaint mHeadPaint;
    private TextPaint mPageNumPaint;
    private Paint mFramePaint;
    private Paint mIconPaint;
    private Paint mRemarkPaint;
    private Paint mBitmapPaint;
    private TextPaint mInfoTitlePaint;
    private TextPaint mInfoPaint;
    private TextPaint mCopyrightPaint;
    private TextPaint mAuthorPaint;
    /**
     * Fills the boxes behind author-note and chapter-comment lines; setPageStyle gives it the
     * theme's author background colour.
     */
    private TextPaint mCommentBgPaint;
    /**
     * Measures and draws author-note and chapter-comment lines at mLargeSize. paginateChapter
     * breaks those lines with it, so a change of its size changes both layout and drawing.
     */
    private TextPaint mSmallPaint;
    private Paint mSelectPaint;
    /**
     * Draws reply counts centred inside the paragraph comment icons, in the theme's segment dialog
     * colour set again before each use.
     */
    private Paint mSegmentCountPaint;

    /**
     * Paragraph chosen by drawSelectedPara. drawSelectedBg reads its rects, so drawSelectedPara
     * has to run first.
     */
    private ParaRect mSelectedRect;
    private int mSelectColor;
    private int mSegmentDialogColor;
    /**
     * 5dp; half of it separates a comment or tag icon from the edge of the text line it belongs
     * to.
     */
    private int mIconMargin;

    private int mTextColor;
    private int mCopyrightColor;
    private int mDialogColor;
    private int mAuthorBgColor;
    private int mBgColor;
    /**
     * Colour of the time, page number and header text, and also of the frame, icon and remark
     * paints, all set from the theme in setPageStyle.
     */
    private int mTimeColor;

    private ChapterStateListener mStateListener;
    /**
     * Status bar height read in onSizeChanged; until the first size change it is 0, so layout then
     * reserves no notch space.
     */
    private int mNotchHeight;
    /**
     * Position to restore. initConfig builds it from the insert id or loads it from MMKV;
     * buildPageCache replaces it with the first paragraph id of each drawn page; openChapter and
     * dealLoadPages use its paragraph to choose the starting page.
     */
    private ReadRecord mReadRecord;
    /**
     * Status bar height, added above the content when the read area setting is 2.
     */
    private int mBarHeight;

    /**
     * Decoded once, on first use in drawBackground. drawTime reads it when erasing the old time,
     * so drawBackground must have run before an update draw of the time.
     */
    private Bitmap mGoatBitmap;
    private Bitmap mOriginBitmap;

    // 书籍绘制区域的宽高
    private int mViewWidth;
    private int mViewHeight;
    // 正文与控件左边界的偏移
    private int mMarginLeft;
    /**
     * 44dp. Outside scroll mode it is subtracted twice from the view height, once for the header
     * band and once for the footer band.
     */
    private int mBottomMargin;
    // 绘制内容的宽与高
    private int mContentWidth;
    /**
     * Vertical space for lines: the full view height in scroll mode, otherwise the height minus
     * both margins, the notch and, in read area 2, the status bar.
     */
    private int mContentHeight;
    // 字体的大小
    private int mContentTextSize;
    // 标题的字体大小
    private int mLineHeight;
    /**
     * 12sp, used by the header paint that draws the chapter title, the chapter comment bubble
     * outline and the end-tip colour.
     */
    private int mTitleSize;
    // 行间距(上下行之间的间距)
    private int mTextGap;
    /**
     * Spacing after each title line; getLineGapValue derives it from mLineHeight and the line
     * spacing setting.
     */
    private int mLineGap;
    // 段落间距
    private int mParaGapTotal;
    /**
     * Twice mLineGap. After the last title line, pagination swaps one mLineGap for mParaGapTotal
     * plus this value.
     */
    private int mTitleLineGap;
    /**
     * 10dp of extra space at the top of an author-note or comment box.
     */
    private int mParaGap;
    /**
     * 8dp spacing placed after each author-note or comment line that does not end a paragraph.
     */
    private int mTitleGap;
    /**
     * 12dp spacing placed after each author-note or comment paragraph.
     */
    private int mCommentGap;

    // 上一章节的页面列表缓存
    private List<TxtPage> mPrevPages = new ArrayList<>();
    // 当前章节列表
    private List<TxtPage> mCurPages = new ArrayList<>();
    // 下一章节的页面列表缓存
    private List<TxtPage> mNextPages = new ArrayList<>();

    /**
     * Page on screen. Its position indexes mCurPages and keys every per-page map, and its chapter
     * id selects the segment and inter-mark data used for icons.
     */
    private TxtPage mCurPage;
    // 上一页的记录
    private TxtPage mLastPage;
    /**
     * Chapter whose pay and subscribe flags decide whether comment lines, the comment bubble and
     * the end tip are shown. findChapterPos, notifyChapterPosChanged and setCurChapter update it.
     */
    private Chapter mCurChapter;
    /**
     * Receives page text, chapter position changes, open requests and preload failures. Each call
     * site except the preload failure paths checks it for null first.
     */
    public PageEventListener mPageListener;

    private Bitmap mCommentIcon;
    private Bitmap mDubbingIcon;
    private Bitmap mLikeIcon;
    private Bitmap mTagIcon;
    private Bitmap mVolumeIcon;

    /**
     * Bounds of the chapter comment bubble, replaced each time drawCommentBubble paints it.
     */
    public RectF mChapterOvalRect;
    /**
     * Bounds of the end-of-chapter tip outline; outside scroll mode drawContent resets it to an
     * empty rect for every line it draws, so only a tip drawn on the current page leaves bounds
     * here.
     */
    public RectF mChapterSayRect;

    /**
     * Current load state, one of the STATUS_ constants; the turn, draw and chapter methods branch
     * on it.
     */
    public int mPageStatus = STATUS_LOADING;

    private int mChapterTitleSize = ScreenUtils.sp2px(24);
    private int mNameSize = ScreenUtils.sp2px(16);
    private int mHeadSize = ScreenUtils.sp2px(18);
    private int mSmallSize = ScreenUtils.sp2px(12);
    private int mLargeSize = ScreenUtils.sp2px(16);
    private int mRemarkSize = ScreenUtils.sp2px(13);
    /**
     * Text of the end-of-chapter tip line that pagination appends to the final page of a chapter.
     */
    private String mEndTip = "看完本章，来说点什么吧";

    /**
     * Chapter comment count. Pagination resets it to 0 at each paragraph end and parses it from a
     * "chapterComment_N" marker; it is shown in the header bubble as "N条章评".
     */
    private int mCommentCount = 0;
    // 当前章节的位置
    public int mCurChapterPos = 0;
    /**
     * Paragraph id to open at; -1 means none was given and the saved MMKV record is used instead.
     */
    public int mInitialPos = -1;
    public int mBookId = 0;
    /**
     * MMKV key for the saved reading position; the constructor appends the book id, so book 42
     * gives "read_record_42".
     */
    public String mRecordKey = "read_record_";
    public int mChapterId = 0;
    // 书本大纲
    public List<Chapter> mChapters = new ArrayList<>();

    /**
     * Line rects of each paragraph on the current page, rebuilt by drawContent in page order.
     * buildPageCache looks them up by the index a paragraph id has in mPageParaIds, so both lists
     * must follow the same paragraph order.
     */
    public List<ParaRect> mParaRects = new ArrayList<>();
    /**
     * Tap areas around the paragraph comment icons drawn for the current page, each the icon rect
     * grown by 5dp on every side.
     */
    public List<Rect> mReplyRects = new ArrayList<>();
    /**
     * Boxes of the chapter-comment lines drawn on the current page; cleared at the start of each
     * non-scroll content draw.
     */
    public ArrayList<RectF> mCommentRectFs = new ArrayList<>();
    /**
     * Rects of the tag icons drawn for inserted marks on the current page; an empty rect is
     * recorded when a mark has paragraph id 0.
     */
    public List<Rect> mMarkRects = new ArrayList<>();
    public List<Integer> mCommentIds = new ArrayList<>();
    public List<Integer> mInsertIds = new ArrayList<>();
    /**
     * Segments of the most recent setSegments call; page modes read reply counts from here instead
     * of from mSegmentMap.
     */
    private List<Segment> mSegments = new ArrayList<>();
    private List<InterMark> mInterMarks = new ArrayList<>();
    /**
     * Segments per chapter id. setSegments keeps only the chapters of the current and last page.
     */
    public Map<Integer, List<Segment>> mSegmentMap = new HashMap<>();
    public Map<Integer, List<InterMark>> mInterMarkMap = new HashMap<>();
    /**
     * Paragraph ids of the current page in first-seen order; rebuilt by buildPageCache.
     */
    private List<Integer> mPageParaIds = new ArrayList<>();
    /**
     * Text of each paragraph on the current page, parallel to mPageParaIds.
     */
    private List<String> mPageTexts = new ArrayList<>();
    private List<String> mCommentTexts = new ArrayList<>();
    private List<Integer> mSegmentIds = new ArrayList<>();
    /**
     * Per-page paragraph rects, keyed only by page position, so caching a page of another chapter
     * at the same position replaces the entry.
     */
    public Map<Integer, PageParaRects> mParaRectMap = new HashMap<>();
    /**
     * Per-page paragraph ids and texts, keyed by page position and filled by buildPageCache for
     * the drawn page.
     */
    public Map<Integer, TextBlock> mPageInfoMap = new HashMap<>();
    public Map<Integer, LineOffsets> mCommentIdMap = new HashMap<>();
    public Map<Integer, LineLayout> mReplyMap = new HashMap<>();
    public Map<Integer, ParaLayout> mInsertRectMap = new HashMap<>();
    /**
     * Per-page ids and texts of paragraphs that carry segment comments, keyed by page position.
     */
    public Map<Integer, ParaText> mCommentPageMap = new HashMap<>();
    public Map<Integer, PageOffsets> mCommentIdsMap = new HashMap<>();
    /**
     * Holds the pages most recently shown, created with capacity 2. Forward turns offer at the end
     * and backward turns at the front; several lookups read entry 0 or 1 and use isAscending to
     * tell which entry is the older page.
     */
    private LimitQueue mPageStack = new LimitQueue(2);
    private boolean mSmallScreen = false;
    private boolean mIsLaunch = false;
    /**
     * Lets openChapter jump to the saved paragraph on the first successful open; it is cleared
     * after that jump.
     */
    private boolean mFirstOpenFlag = true;
    /**
     * Set by refreshLayout when the view still uses a scroll animation but the setting is no
     * longer scroll. While true, the content and selection methods clear their bitmap before
     * drawing, as in scroll mode.
     */
    private boolean mScrollAnim = false;
    /**
     * Canvas on the background bitmap kept from the last drawBackground call, so drawTime can
     * repaint the clock without a full redraw.
     */
    private Canvas mBgCanvas = null;

    // 页面的翻页效果模式
    private final PageView mPageView;
    private final Context mContext;

    /**
     * insertId becomes mInitialPos, the paragraph to open at. initConfig must run before
     * initPaints because the paints take the text sizes it computes, and refreshPageView then has
     * the view set up its page animation.
     */
    public PageLoader(PageView pageView, int bookId, int chapterId, int insertId)
    {
        this.mPageView = pageView;
        this.mInitialPos = insertId;
        this.mContext = mPageView.getContext();
        this.mBookId = bookId;
        this.mRecordKey += mBookId;
        this.mChapterId = chapterId;
        initConfig();
        initPaints();
        refreshPageView();
    }

    /**
     * Returns true when the text holds only line breaks and whitespace, e.g. " \r\n"; null or
     * empty input returns false.
     */
    private boolean isBlankText(String str)
    {
        if(str == null || TextUtils.isEmpty(str))
        {
            return false;
        }
        else
        {
            String content = str.replaceAll("\n", "");
            if(str.length() == 0)
            {
                return true;
            }
            content = content.replaceAll("\r\n", "");
            if(content.length() == 0)
            {
                return true;
            }
            content = content.replaceAll("\\s", "");
            if(content.length() == 0)
            {
                return true;
            }

        }
        return false;
    }

    // 构建页面缓存
    private void buildPageCache()
    {
        // Runs after drawContent for the same page. It walks the current page's lines, groups them
        // into paragraphs, draws comment and tag icons at paragraph ends, saves the reading
        // position and snapshots the per-page lists into the position-keyed maps.
        mSegmentCountPaint.setStyle(Paint.Style.FILL);
        mSegmentCountPaint.setColor(mSegmentDialogColor);
        mSegmentCountPaint.setTextAlign(Paint.Align.CENTER);

        Bitmap curBitmap;
        // In scroll mode the icons go onto the view's next bitmap, otherwise onto its background
        // bitmap.
        if(ReadSettingManager.getInstance().getReadPageMode() == PageTurnMode.SCROLL)
        {
            curBitmap = mPageView.getNextBitmap();
        }
        else
        {
            curBitmap = mPageView.getBgBitmap();
        }
        Canvas curCanvas = new Canvas(curBitmap);
        // Source rects cover the whole icon bitmaps, which drawContent reloads for the current
        // theme before this runs.
        Rect srcRect = new Rect(0, 0, mCommentIcon.getWidth(), mCommentIcon.getHeight());
        Rect sRect = new Rect(0, 0, mTagIcon.getWidth(), mTagIcon.getHeight());
        // The scratch lists are cleared each call so they describe only the page about to be
        // cached.
        mReplyRects.clear();
        mMarkRects.clear();
        mCommentIds.clear();
        mCommentTexts.clear();
        mInsertIds.clear();
        mPageParaIds.clear();
        mPageTexts.clear();
        mSegmentIds.clear();
        if(mCurPage != null)
        {
            List<TxtPage.TextLine> textLines = mCurPage.getLines();
            if(textLines == null)
            {
                return;
            }
            if(textLines.size() > 0)
            {
                // Last segment paragraph id seen, -1 before any, so consecutive lines of one
                // commented paragraph merge into one mCommentTexts entry.
                int segmentIdTemp = -1;

                for(int i = 0; i < textLines.size(); i++)
                {
                    int commentId = textLines.get(i).getCommentIndex();
                    // A new paragraph id starts a text entry and later lines of it are appended,
                    // e.g. lines "abc" and "def\n" with id 3 give ids [3] and texts ["abcdef"]. A
                    // line already contained in the entry is not appended again.
                    if(!mPageParaIds.contains(textLines.get(i).getCommentIndex()))
                    {
                        mPageTexts.add(textLines.get(i).getText().trim());
                        mPageParaIds.add(commentId);
                    }
                    else
                    {
                        String text = textLines.get(i).getText().trim();
                        String content = mPageTexts.get(mPageTexts.size() - 1);
                        if(!content.contains(text))
                        {
                            content = content + text;
                            mPageTexts.set(mPageTexts.size() - 1, content);
                        }
                    }
                    //绘制段评识别
                    if(containsSegment(commentId))
                    {
                        // An icon belongs to the paragraph's closing line, the one ending in a
                        // line break, or to a title line (id 0). The paragraph's index in
                        // mPageParaIds selects its entry in mParaRects, which drawContent filled
                        // in the same order.
                        if(textLines.get(i).getText().endsWith("\r\n") || textLines.get(i).getText().endsWith("\r") || textLines.get(i).getText().endsWith("\n") || commentId == 0)
                        {
                            int commentIndex = mPageParaIds.indexOf(commentId);
                            if(commentIndex != -1 && commentIndex < mParaRects.size())
                            {
                                List<Rect> rectList = mParaRects.get(commentIndex).getRects();
                                if(rectList != null && rectList.size() > 0)
                                {
                                    // The last rect of the paragraph is its final line, and the
                                    // icon is drawn just right of it.
                                    drawSegmentMark(rectList.get(rectList.size() - 1), commentId, curCanvas, srcRect, mCurPage);
                                }
                                mCommentIds.add(commentId);
                            }
                        }
                        // Consecutive lines with the same segment id are joined into one comment
                        // text entry.
                        if(segmentIdTemp == commentId)
                        {
                            String content = mCommentTexts.get(mCommentTexts.size() - 1);
                            mCommentTexts.set(mCommentTexts.size() - 1, content + textLines.get(i).getText().trim());
                        }
                        else
                        {
                            mCommentTexts.add(textLines.get(i).getText().trim());
                            segmentIdTemp = commentId;
                        }
                    }
                    // Tag icons for inserted marks use the paragraph's first line rect and sit
                    // left of it.
                    if(containsInsert(commentId))
                    {
                        if(textLines.get(i).getText().endsWith("\r\n") || textLines.get(i).getText().endsWith("\r") || textLines.get(i).getText().endsWith("\n") || commentId == 0)
                        {
                            int commentIndex = mPageParaIds.indexOf(commentId);
                            if(commentIndex != -1 && commentIndex < mParaRects.size())
                            {
                                List<Rect> rectList = mParaRects.get(commentIndex).getRects();
                                if(rectList != null && rectList.size() > 0)
                                {
                                    // drawInsertMark also records the icon rect in mMarkRects.
                                    drawInsertMark(rectList.get(0), commentId, curCanvas, sRect, mCurPage);
                                }
                                mInsertIds.add(commentId);
                            }
                        }
                    }
                }
            }
            // The saved record points at the first paragraph on screen, stored as JSON under
            // mRecordKey so the next open can return to it.
            if(mBookDetail != null && mCurChapter != null && !mPageParaIds.isEmpty())
            {
                mReadRecord = new ReadRecord(mBookDetail.getBook_id(), mCurChapter.getChapter_id(), mPageParaIds.get(0));
                Gson gson = new Gson();
                String json = gson.toJson(mReadRecord);
                // 保存阅读记录
                MMKV.defaultMMKV().encode(mRecordKey, json);
            }
            // Copies are stored because the scratch lists are cleared on the next call; later
            // lookups by page-stack position read these snapshots.
            mPageInfoMap.put(mCurPage.getPosition(), new TextBlock(mCurPage.getPosition(), new ArrayList<>(mPageParaIds), new ArrayList<>(mPageTexts)));
            mCommentIdMap.put(mCurPage.getPosition(), new LineOffsets(mCurPage.getPosition(), new ArrayList<>(mSegmentIds)));
            mReplyMap.put(mCurPage.getPosition(), new LineLayout(mCurPage.getPosition(), new ArrayList<>(mReplyRects), mCurPage.getChapterId()));
            mInsertRectMap.put(mCurPage.getPosition(), new ParaLayout(mCurPage.getPosition(), new ArrayList<>(mMarkRects), mCurPage.getChapterId()));
            mCommentPageMap.put(mCurPage.getPosition(), new ParaText(mCurPage.getPosition(), new ArrayList<>(mCommentIds), new ArrayList<>(mCommentTexts)));
            mCommentIdsMap.put(mCurPage.getPosition(), new PageOffsets(mCurPage.getPosition(), new ArrayList<>(mInsertIds)));
        }
        // The listener is told the page's paragraph ids even when no page is set, in which case
        // the list is empty.
        if(mPageListener != null)
        {
            mPageListener.refreshComments(mPageParaIds);
        }
    }

    private static void appendPageText(StringBuffer pageContent, TxtPage txtPage)
    {
        // Appends the page's toString form, used only to build the debug log text in
        // loadChapterPages.
        pageContent.append(txtPage);
    }

    private void notifyOpenChapter()
    {
        // Marks the page LOADING and asks the listener to open the chapter at mCurChapterPos;
        // nothing happens without a listener or when the position is past the chapter list.
        if(mPageListener != null && mChapters.size() > mCurChapterPos)
        {
            mPageStatus = STATUS_LOADING;
            mPageListener.onOpenChapter(mChapters.get(mCurChapterPos));
        }
    }

    /**
     * Paginates chapter i with a reader from the subclass. Exceptions thrown while opening the
     * reader propagate to the caller, which decides the page status.
     */
    private List<TxtPage> loadChapterPages(int i) throws Exception
    {
        LogUtils.d(TAG, "loadPageList:" + i);
        Chapter chapter = mChapters.get(i);
        List<TxtPage> arrChapters = paginateChapter(chapter, openChapterReader(chapter, mBookId));
        // On API 24 and above every page's text is joined and logged for debugging; the returned
        // list is the same either way.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            StringBuffer pageContent = new StringBuffer();
            arrChapters.forEach(txtPage -> appendPageText(pageContent, txtPage));
            LogUtils.d("pageContent:" + pageContent);
        }
        return arrChapters;
    }

    /**
     * Returns a reader over the chapter body, one paragraph per line. paginateChapter closes it
     * when it is done.
     */
    public abstract BufferedReader openChapterReader(Chapter chapter, int mBookId) throws Exception;

    // 绘制插入座位
    private void drawInsertMark(Rect rect, int commentId, Canvas bitmapCanvas, Rect srcRect, TxtPage txtPage)
    {
        // The rect starts empty so that a mark with paragraph id 0 still adds an entry to
        // mMarkRects. In scroll mode nothing at all is recorded when the page's chapter has no
        // inter marks.
        Rect sRect = new Rect();
        if(ReadSettingManager.getInstance().getReadPageMode() == PageTurnMode.SCROLL)
        {
            List<InterMark> interMarks = mInterMarkMap.get(txtPage.getChapterId());
            if(interMarks == null || interMarks.size() == 0)
            {
                return;
            }
            if(commentId != 0)
            {
                // The icon is 20dp tall and centred on the middle of the line's text size; at
                // density 3 with a line top of 300 and text size 48, top is 294 and bottom 354.
                int top = (int) (rect.top + mContentPaint.getTextSize() / 2.0F - ScreenUtils.dp2px(10));
                int bottom = (int) (rect.top + mContentPaint.getTextSize() / 2.0F + ScreenUtils.dp2px(10));
                // The icon's right edge sits half of mIconMargin left of the line's left edge.
                sRect = new Rect(rect.left - mIconMargin / 2 - mTagIcon.getWidth(), top, rect.left - mIconMargin / 2, bottom);
                bitmapCanvas.drawBitmap(mTagIcon, srcRect, sRect, mIconPaint);
            }
        }
        else
        {
            if(commentId != 0)
            {
                int top = (int) (rect.top + mContentPaint.getTextSize() / 2.0F - ScreenUtils.dp2px(10));
                int bottom = (int) (rect.top + mContentPaint.getTextSize() / 2.0F + ScreenUtils.dp2px(10));
                sRect = new Rect(rect.left - mIconMargin / 2 - mTagIcon.getWidth(), top, rect.left - mIconMargin / 2, bottom);
                bitmapCanvas.drawBitmap(mTagIcon, srcRect, sRect, mIconPaint);
            }
        }
        mMarkRects.add(sRect);
    }

    // 返回在长度内的断行位置，把行尾的标点和换行符一并计入
    private List<TxtPage> paginateChapter(Chapter chapter, BufferedReader bufferedReader)
    {
        PageTurnMode pageMode = ReadSettingManager.getInstance().getReadPageMode();
        // 存储章节所有的页面
        List<TxtPage> arrChapters = new ArrayList<>();
        // 存储页面的行
        List<TxtPage.TextLine> mLines = new ArrayList<>();
        // Lines of the volume description, measured with the head paint; volume pages keep this
        // list itself.
        List<TxtPage.TextLine> mVolumeLines = new ArrayList<>();
        // Space left on the page being filled; it starts at mContentHeight and shrinks by each
        // line height and gap.
        int remainingHeight = mContentHeight;
        String paragraph = chapter.getTitle();
        String volumeTitle = chapter.getVolume_name();
        String volumeDesc = chapter.getVolume_info();
        boolean volume = chapter.getCopyRight();
        try
        {
            // Paragraph id given to each line: 0 for the title, then 1, 2, … for body paragraphs,
            // as it is raised at each paragraph end. Segments and inter marks are matched against
            // these ids.
            int i = 0;
            boolean showNote = false;
            // 判断小说当前章节有没有卷目
            if(!TextUtils.isEmpty(volumeTitle))
            {
                mVolumeLines.clear();
                if(!TextUtils.isEmpty(volumeDesc))
                {
                    // The description is read back line by line through a UTF-8 reader so each of
                    // its lines becomes its own paragraph.
                    ByteArrayInputStream stream = new ByteArrayInputStream(volumeDesc.getBytes(Charset.forName("utf8")));
                    // 支持中文读取,防止乱码
                    InputStreamReader inputStreamReader = new InputStreamReader(stream, Charset.forName("utf8"));
                    BufferedReader bf = new BufferedReader(inputStreamReader);
                    String volumeContent;
                    while((volumeContent = bf.readLine()) != null)
                    {
                        volumeContent = BookStringUtils.convertChinese(volumeContent, mContext);
                        String indent = BookStringUtils.addIndent(" ");
                        // 将段落的前缩进插入
                        volumeContent = BookStringUtils.addIndent("  " + volumeContent.replace(indent, " ").trim() + "\n");
                        while(!TextUtils.isEmpty(volumeContent))
                        {
                            // 将一段分割为不同行
                            int pIndex = mHeadPaint.breakText(volumeContent, true, mViewWidth - ScreenUtils.dp2px(92), null);
                            // If the character right after the break is one of the listed
                            // punctuation marks, it is pulled onto this line so no line begins
                            // with it; e.g. a 10-character fit followed by "，" yields an
                            // 11-character line.
                            if(volumeContent.length() >= pIndex + 1 && (volumeContent.substring(0, pIndex + 1).endsWith("，") || volumeContent.substring(0, pIndex + 1).endsWith("。") || volumeContent.substring(0, pIndex + 1).endsWith("？") || volumeContent.substring(0, pIndex + 1).endsWith("……") || volumeContent.substring(0, pIndex + 1).endsWith("…") || volumeContent.substring(0, pIndex + 1).endsWith("—") || volumeContent.substring(0, pIndex + 1).endsWith("——") || volumeContent.substring(0, pIndex + 1).endsWith("”") || volumeContent.substring(0, pIndex + 1).endsWith("“") || volumeContent.substring(0, pIndex + 1).endsWith("！") || volumeContent.substring(0, pIndex + 1).endsWith("：") || volumeContent.substring(0, pIndex + 1).endsWith("、") || volumeContent.substring(0, pIndex + 1).endsWith("【") || volumeContent.substring(0, pIndex + 1).endsWith("】") || volumeContent.substring(0, pIndex + 1).endsWith("；") || volumeContent.substring(0, pIndex + 1).endsWith("·") || volumeContent.substring(0, pIndex + 1).endsWith("～") || volumeContent.substring(0, pIndex + 1).endsWith("（") || volumeContent.substring(0, pIndex + 1).endsWith("》") || volumeContent.substring(0, pIndex + 1).endsWith("）")))
                            {
                                pIndex = pIndex + 1;
                            }
                            // A line break right after the break joins this line: "\r" takes two
                            // characters, covering "\r\n", and "\n" takes one. Keeping the break
                            // on the last visual line is how later code recognises a paragraph
                            // end.
                            if(volumeContent.length() >= pIndex + 2 && volumeContent.substring(0, pIndex + 1).endsWith("\r"))
                            {
                                pIndex = pIndex + 2;
                            }
                            else
                            {
                                if(volumeContent.length() >= pIndex + 2 && volumeContent.substring(0, pIndex + 1).endsWith("\n"))
                                {
                                    pIndex = pIndex + 1;
                                }
                                else
                                {
                                    if(volumeContent.length() >= pIndex + 1 && volumeContent.substring(0, pIndex + 1).endsWith("\r"))
                                    {
                                        pIndex = pIndex + 2;
                                    }
                                    else
                                    {
                                        if(volumeContent.length() >= pIndex + 1 && volumeContent.substring(0, pIndex + 1).endsWith("\n"))
                                        {
                                            pIndex = pIndex + 1;
                                        }
                                    }
                                }
                            }
                            String paraText = volumeContent.substring(0, pIndex);
                            // Lines that are a bare "\n" or only whitespace are dropped.
                            if(!paraText.equals("\n") && !isBlankText(paraText))
                            {
                                mVolumeLines.add(new TxtPage.TextLine(paraText, 0, false, mCommentCount, false));
                            }
                            volumeContent = volumeContent.substring(pIndex);
                        }
                    }
                }
                // 版权页
                if(volume)
                {
                    TxtPage txtPage = new TxtPage();
                    txtPage.setChapterId(chapter.getChapter_id());
                    txtPage.setType(1);
                    txtPage.setVolumeTitle(volumeTitle);
                    txtPage.setVolumeDesc(volumeDesc);
                    txtPage.setPosition(arrChapters.size());
                    String title = BookStringUtils.convertChinese(chapter.getTitle(), mContext);
                    TxtPage.TextLine textLine = new TxtPage.TextLine(title, 0, false, mCommentCount, false);
                    txtPage.setTitle(textLine);
                    txtPage.setLines(new ArrayList<>(mLines));
                    txtPage.setTitleLines(0);
                    arrChapters.add(txtPage);
                }
                else
                {
                    if(!TextUtils.isEmpty(volumeDesc))
                    {
                        TxtPage volumePageContent = new TxtPage();
                        volumePageContent.setChapterId(chapter.getChapter_id());
                        volumePageContent.setType(2);
                        volumePageContent.setVolumeTitle(volumeTitle);
                        volumePageContent.setVolumeLines(mVolumeLines);
                        volumePageContent.setVolumeDesc(volumeDesc);
                        volumePageContent.setPosition(arrChapters.size());
                        String title = BookStringUtils.convertChinese(chapter.getTitle(), mContext);
                        volumePageContent.setTitle(new TxtPage.TextLine(title, 0, false, mCommentCount, false));
                        volumePageContent.setLines(new ArrayList<>(mLines));
                        volumePageContent.setTitleLines(0);
                        arrChapters.add(volumePageContent);
                    }
                }
                mLines.clear();
                // 版权页之后的卷目页
                if(volume && !TextUtils.isEmpty(volumeDesc))
                {
                    TxtPage volumePageContent = new TxtPage();
                    volumePageContent.setChapterId(chapter.getChapter_id());
                    volumePageContent.setVolumeLines(mVolumeLines);
                    volumePageContent.setVolumeTitle(volumeTitle);
                    volumePageContent.setVolumeDesc(volumeDesc);
                    volumePageContent.setType(2);
                    volumePageContent.setPosition(arrChapters.size());
                    String title = BookStringUtils.convertChinese(chapter.getTitle(), mContext);
                    volumePageContent.setTitle(new TxtPage.TextLine(title, 0, false, mCommentCount, false));
                    volumePageContent.setLines(new ArrayList<>(mLines));
                    volumePageContent.setTitleLines(0);
                    arrChapters.add(volumePageContent);
                    mLines.clear();
                }
            }
            //正式绘制章节
            boolean isTitle = true;
            // Title lines on the page being built; the count resets to 0 when a page is closed, so
            // only the first body page reports title lines.
            int tLines = 0;
            // In scroll mode, how far the last line overshot the page, carried to the next page as
            // its starting y.
            int offset = 0;
            boolean showComment = false;
            while(true)
            {
                if(!isTitle)
                {
                    // A null read means the body is exhausted and the chapter's last pages are
                    // closed.
                    paragraph = bufferedReader.readLine();
                    if(paragraph == null)
                    {
                        // The end tip is added only when the last page has lines. With less than
                        // 65dp left, the page is closed and the tip goes alone onto an extra page.
                        if(mLines.size() != 0)
                        {
                            //创建章节结束页
                            TxtPage txtPage = new TxtPage();
                            txtPage.setChapterId(chapter.getChapter_id());
                            txtPage.setPosition(arrChapters.size());
                            String title = BookStringUtils.convertChinese(chapter.getTitle(), mContext);
                            txtPage.setTitle(new TxtPage.TextLine(title, 0, showNote, mCommentCount, false));
                            // Built with the five-argument TextLine constructor and its last flag
                            // set, unlike body lines; drawContent draws such a line as the end-tip
                            // outline instead of as text.
                            TxtPage.TextLine textLine = new TxtPage.TextLine(mEndTip, i, false, mCommentCount, true);
                            if(remainingHeight < ScreenUtils.dp2px(65))
                            {
                                //如果空位不足以绘制，则放到下一页
                                txtPage.setLines(new ArrayList<>(mLines));
                                txtPage.setTitleLines(tLines);
                                arrChapters.add(txtPage);
                                mLines.clear();
                                TxtPage endPage = new TxtPage();
                                endPage.setChapterId(chapter.getChapter_id());
                                endPage.setPosition(arrChapters.size());
                                String title2 = BookStringUtils.convertChinese(chapter.getTitle(), mContext);
                                endPage.setTitle(new TxtPage.TextLine(title2, 0, showNote, mCommentCount, false));
                                mLines.add(textLine);
                                endPage.setLines(new ArrayList<>(mLines));
                                endPage.setOffset(offset);
                                arrChapters.add(endPage);
                                mLines.clear();
                                return arrChapters;
                            }
                            mLines.add(textLine);
                            txtPage.setLines(new ArrayList<>(mLines));
                            txtPage.setTitleLines(tLines);
                            arrChapters.add(txtPage);
                            mLines.clear();
                        }
                        return arrChapters;
                    }
                }
                paragraph = BookStringUtils.convertChinese(paragraph, mContext);
                // An "xrword" marker reserves 50dp for the author-note header and switches the
                // following lines to note layout.
                if(paragraph.contains("xrword"))
                {
                    remainingHeight = remainingHeight - ScreenUtils.dp2px(50);
                    showNote = true;
                }
                // A "chapterComment" marker reserves 20dp and switches to comment layout, ending
                // note layout.
                if(paragraph.contains("chapterComment"))
                {
                    remainingHeight = remainingHeight - ScreenUtils.dp2px(20);
                    showComment = true;
                    showNote = false;
                }
                boolean isName = false;
                // Comment lines may start with "-name-", "-content-" or "-likeNum-"; the prefix is
                // removed and kept as a flag on the line for styling.
                if(showComment && paragraph.startsWith("-name-"))
                {
                    paragraph = paragraph.replace("-name-", "");
                    isName = true;
                }
                boolean isContent = false;
                if(showComment && paragraph.startsWith("-content-"))
                {
                    paragraph = paragraph.replace("-content-", "");
                    isContent = true;
                }
                boolean isLikeNum = false;
                if(showComment && paragraph.startsWith("-likeNum-"))
                {
                    paragraph = paragraph.replace("-likeNum-", "");
                    isLikeNum = true;
                }
                if(!isTitle)
                {
                    // 章节内容
                    if(paragraph.equals(""))
                    {
                        continue;
                    }
                    // Ideographic spaces become plain spaces before trimming; body paragraphs get
                    // a two-space indent, comment paragraphs none, and each ends with "\n" to mark
                    // its end.
                    String trimmed = paragraph.replace('\u3000', ' ').trim();
                    paragraph = BookStringUtils.addIndent((showComment ? "" : "  ") + trimmed + "\n");
                }
                else
                {
                    // Space above the title is reserved: in scroll mode the bottom margin plus
                    // 28dp, the status bar in read area 2 and the notch; otherwise 28dp.
                    if(pageMode == PageTurnMode.SCROLL)
                    {
                        remainingHeight = remainingHeight - (mBottomMargin + ScreenUtils.dp2px(28));
                        if(ReadSettingManager.getInstance().getReadArea() == 2)
                        {
                            remainingHeight = remainingHeight - mBarHeight;
                        }
                        if(mNotchHeight > 0)
                        {
                            remainingHeight = remainingHeight - mNotchHeight;
                        }
                    }
                    else
                    {
                        remainingHeight = remainingHeight - ScreenUtils.dp2px(28);
                    }
                    if(!TextUtils.isEmpty(paragraph))
                    {
                        paragraph = paragraph.replace('\u3000', ' ').trim();
                    }
                }
                // True for the first line of each paragraph; comment lines carry it so the first
                // line of a comment can be treated specially.
                boolean isFirst = true;
                // 如果段落还有剩余内容尚未加入到行中
                while(paragraph.length() > 0)
                {
                    // Title lines are measured at mLineHeight (1.4 times the text size). Body
                    // lines are measured at mContentTextSize, note and comment lines at mLargeSize.
                    int lineHeight;
                    if(isTitle)
                    {
                        lineHeight = mLineHeight;
                    }
                    else
                    {
                        lineHeight = showNote || showComment ? mLargeSize : mContentTextSize;
                    }
                    // The height is taken before the fit check, so a line that does not fit leaves
                    // remainingHeight at zero or below.
                    remainingHeight = remainingHeight - lineHeight;
                    // lastHeight is the space that was left before this line; e.g. 30 left and a
                    // 48px line give remainingHeight −18 and lastHeight 30.
                    int lastHeight = lineHeight + remainingHeight;
                    // The page is closed with the lines it has, and the loop continues without
                    // consuming text, so the same line is measured again on the new page.
                    if(remainingHeight <= 0)
                    {
                        //当剩余的高度不足以绘制字符时，跳转下一页
                        TxtPage txtPage = new TxtPage();
                        txtPage.setChapterId(chapter.getChapter_id());
                        txtPage.setPosition(arrChapters.size());
                        String title = BookStringUtils.convertChinese(chapter.getTitle(), mContext);
                        txtPage.setTitle(new TxtPage.TextLine(title, 0, showNote, mCommentCount, false, showComment));
                        txtPage.setLines(new ArrayList<>(mLines));
                        txtPage.setTitleLines(tLines);
                        txtPage.setOffset(offset);
                        arrChapters.add(txtPage);
                        //清空每行的对象为新页面做准备
                        mLines.clear();
                        // A page already overshot before this line gives a negative lastHeight;
                        // e.g. −10 becomes an offset of 10, so the next scroll page starts 10px
                        // lower with 10px less room.
                        offset = lastHeight < 0 ? Math.abs(lastHeight) : 0;
                        if(pageMode == PageTurnMode.SCROLL)
                        {
                            remainingHeight = mContentHeight - offset;
                        }
                        else
                        {
                            // Page modes ignore the overshoot and start each new page with the
                            // content height minus 7dp.
                            remainingHeight = mContentHeight - ScreenUtils.dp2px(7);
                        }
                        tLines = 0;
                        continue;
                    }
                    int pIndex;
                    // Title lines break with the title paint and body lines with the body paint at
                    // mContentWidth; note and comment lines break with the small paint, comments
                    // at 30dp narrower.
                    if(!showNote && !showComment)
                    {
                        if(isTitle)
                        {
                            pIndex = mChapterNamePaint.breakText(paragraph, true, mContentWidth, null);
                        }
                        else
                        {
                            pIndex = mContentPaint.breakText(paragraph, true, mContentWidth, null);
                        }
                    }
                    else if(isTitle)
                    {
                        pIndex = mChapterNamePaint.breakText(paragraph, true, mContentWidth, null);
                    }
                    else
                    {
                        pIndex = mSmallPaint.breakText(paragraph, true, showComment ? mContentWidth - ScreenUtils.dp2px(30) : mContentWidth, null);
                    }
                    // Same punctuation rule as for volume lines: a listed mark right after the
                    // break joins this line.
                    if(paragraph.length() >= pIndex + 1 && (paragraph.substring(0, pIndex + 1).endsWith("，") || paragraph.substring(0, pIndex + 1).endsWith("。") || paragraph.substring(0, pIndex + 1).endsWith("？") || paragraph.substring(0, pIndex + 1).endsWith("……") || paragraph.substring(0, pIndex + 1).endsWith("…") || paragraph.substring(0, pIndex + 1).endsWith("—") || paragraph.substring(0, pIndex + 1).endsWith("——") || paragraph.substring(0, pIndex + 1).endsWith("”") || paragraph.substring(0, pIndex + 1).endsWith("“") || paragraph.substring(0, pIndex + 1).endsWith("！") || paragraph.substring(0, pIndex + 1).endsWith("：") || paragraph.substring(0, pIndex + 1).endsWith("、") || paragraph.substring(0, pIndex + 1).endsWith("【") || paragraph.substring(0, pIndex + 1).endsWith("】") || paragraph.substring(0, pIndex + 1).endsWith("；") || paragraph.substring(0, pIndex + 1).endsWith("·") || paragraph.substring(0, pIndex + 1).endsWith("～") || paragraph.substring(0, pIndex + 1).endsWith("（") || paragraph.substring(0, pIndex + 1).endsWith("》") || paragraph.substring(0, pIndex + 1).endsWith("）")))
                    {
                        pIndex = pIndex + 1;
                    }
                    // 是否将段落的结束符 \n \r包含在内
                    if(paragraph.length() >= pIndex + 2 && paragraph.substring(0, pIndex + 1).endsWith("\r"))
                    {
                        pIndex = pIndex + 2;
                    }
                    else
                    {
                        if(paragraph.length() >= pIndex + 2 && paragraph.substring(0, pIndex + 1).endsWith("\n"))
                        {
                            pIndex = pIndex + 1;
                        }
                        else
                        {
                            if(paragraph.length() >= pIndex + 1 && paragraph.substring(0, pIndex + 1).endsWith("\r"))
                            {
                                pIndex = pIndex + 2;
                            }
                            else
                            {
                                if(paragraph.length() >= pIndex + 1 && paragraph.substring(0, pIndex + 1).endsWith("\n"))
                                {
                                    pIndex = pIndex + 1;
                                }
                            }
                        }
                    }
                    // 截取段落中的一行
                    String line = paragraph.substring(0, pIndex);
                    // A line without a line break is a wrapped piece of a paragraph; a line with
                    // one closes the paragraph.
                    if(!line.equals("\n"))
                    {
                        if(!isBlankText(line))
                        {
                            if(!line.contains("\n") && !line.contains("\r\n"))
                            {
                                Chapter curChapter;
                                // Comment lines are not stored while the current chapter is paid
                                // and not subscribed, though their height and gap are still taken.
                                if(!showComment || (curChapter = mCurChapter) == null || !curChapter.is_pay() || mCurChapter.is_subscribe())
                                {
                                    TxtPage.TextLine textLine = new TxtPage.TextLine(line, i, showNote, mCommentCount, false, showComment, isName, isContent, isLikeNum, isFirst);
                                    mLines.add(textLine);
                                }
                                // Spacing after a non-final line: mLineGap for title lines, which
                                // are also counted in tLines; mTextGap for body lines; mTitleGap
                                // for note and comment lines.
                                int gap;
                                if(!showNote && !showComment)
                                {
                                    if(isTitle)
                                    {
                                        tLines++;
                                        gap = mLineGap;
                                    }
                                    else
                                    {
                                        gap = mTextGap;
                                    }
                                }
                                else
                                {
                                    if(isTitle)
                                    {
                                        tLines++;
                                        gap = mLineGap;
                                    }
                                    else
                                    {
                                        gap = mTitleGap;
                                    }
                                }
                                remainingHeight = remainingHeight - gap;
                                isFirst = false;
                            }
                            else
                            {
                                // A paragraph-ending line may carry a marker. The count resets to
                                // 0 here, and a "chapterComment_" marker sets it from the text
                                // after its 15 characters, e.g. "chapterComment_12\n" gives 12;
                                // that text must be digits for parseInt.
                                if(line.contains("xrword"))
                                {
                                    showNote = true;
                                }
                                mCommentCount = 0;
                                if(line.contains("chapterComment"))
                                {
                                    String substring = line.substring(line.indexOf("chapterComment_") + 15);
                                    substring = substring.replace("\r\n", "");
                                    substring = substring.replaceAll("\n", "");
                                    mCommentCount = Integer.parseInt(substring);
                                    showComment = true;
                                    showNote = false;
                                }

                                if(showNote)
                                {
                                    if(line.contains("xrword"))
                                    {
                                        // The note marker line is replaced by the header text, so
                                        // the marker itself is not shown.
                                        line = "作者的话\r\n";
                                    }
                                    TxtPage.TextLine textLine = new TxtPage.TextLine(line, i, true, mCommentCount, false);
                                    mLines.add(textLine);
                                }
                                else if(showComment)
                                {
                                    Chapter curChapter = mCurChapter;
                                    if(curChapter == null || !curChapter.is_pay() || mCurChapter.is_subscribe())
                                    {
                                        if(line.contains("chapterComment"))
                                        {
                                            // The comment marker line becomes the comment header,
                                            // which carries the comment count.
                                            TxtPage.TextLine textLine = new TxtPage.TextLine("本章评论\r\n", i, false, mCommentCount, false, true);
                                            mLines.add(textLine);
                                        }
                                        else
                                        {
                                            TxtPage.TextLine textLine = new TxtPage.TextLine(line, i, false, mCommentCount, false, true, isName, isContent, isLikeNum, isFirst);
                                            mLines.add(textLine);
                                            isFirst = false;
                                        }
                                    }
                                }
                                else
                                {
                                    TxtPage.TextLine textLine = new TxtPage.TextLine(line, i, showNote, mCommentCount, false, showComment);
                                    mLines.add(textLine);
                                }
                                // The next paragraph gets the next id.
                                i++;
                                if(!isTitle)
                                {
                                    // Paragraph spacing: mParaGapTotal for body text, mCommentGap
                                    // for note and comment paragraphs.
                                    remainingHeight = remainingHeight - (!showNote && !showComment ? mParaGapTotal : mCommentGap);
                                }
                            }
                        }
                        else
                        {
                            // A blank line takes no space, so the line height subtracted for it is
                            // given back.
                            remainingHeight = remainingHeight + (!showNote && !showComment ? isTitle ? mLineHeight : mContentTextSize : isTitle ? mLineHeight : mLargeSize);
                        }
                    }
                    paragraph = paragraph.substring(pIndex);
                }
                if(isTitle)
                {
                    // The title's last line gap is swapped for paragraph spacing; with mLineGap
                    // 30, mTitleLineGap 60 and mParaGapTotal 48, another 78px are taken.
                    remainingHeight = remainingHeight - (mParaGapTotal + mTitleLineGap - mLineGap);
                    i++;
                    isTitle = false;
                }
            }
        }
        catch(FileNotFoundException e)
        {
            // Read errors are logged and the pages built so far are returned; the reader is closed
            // in either case.
            e.printStackTrace();
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            IOUtils.close(bufferedReader);
        }
        return arrChapters;
    }

    // 绘制段落座位
    private void drawSegmentMark(Rect rect, int commentId, Canvas bitmapCanvas, Rect srcRect, TxtPage txtPage)
    {
        // 段评图标开关
        if(!ReadSettingManager.getInstance().getReadSegmentDialog())
        {
            // With segment icons turned off in the settings, nothing is drawn and no tap rect is
            // recorded.
            return;
        }
        // Draws a comment icon right of a paragraph's last line with its reply count, then records
        // a padded tap rect. Scroll mode reads the segments of the page's own chapter; page modes
        // read mSegments.
        Rect sRect;
        if(ReadSettingManager.getInstance().getReadPageMode() == PageTurnMode.SCROLL)
        {
            List<Segment> segments = mSegmentMap.get(txtPage.getChapterId());
            if(segments == null || segments.size() <= 0)
            {
                return;
            }

            // The title (id 0) icon is centred on the title text size and shows the first
            // segment's count; counts are capped at 999, so 1520 shows "999".
            if(commentId == 0)
            {
                int top = (int) (rect.top + mChapterNamePaint.getTextSize() / 2.0F - ScreenUtils.dp2px(10));
                int bottom = (int) (rect.top + mChapterNamePaint.getTextSize() / 2.0F + ScreenUtils.dp2px(10));
                sRect = new Rect(rect.right + mIconMargin / 2, top, mCommentIcon.getWidth() + rect.right + mIconMargin / 2, bottom);
                bitmapCanvas.drawBitmap(mCommentIcon, srcRect, sRect, mIconPaint);
                // 数值限制最大999
                String text = String.valueOf(Math.min(segments.get(0).getReply_number(), 999));
                // The count paint is centre-aligned, so x is the icon's middle; the baseline sits
                // half an icon above the icon's bottom, moved by the font's bottom metric.
                bitmapCanvas.drawText(text, rect.right + mIconMargin / 2 + mCommentIcon.getWidth() / 2, bottom - mCommentIcon.getHeight() / 2 + mSegmentCountPaint.getFontMetrics().bottom, mSegmentCountPaint);
            }
            else
            {
                int top = (int) (rect.top + mContentPaint.getTextSize() / 2.0F - ScreenUtils.dp2px(10));
                int bottom = (int) (rect.top + mContentPaint.getTextSize() / 2.0F + ScreenUtils.dp2px(10));
                // A body paragraph shows the count of its own segment; the icon is drawn even when
                // no segment matches, just without a number.
                Segment segment = findSegmentById(commentId, segments);
                sRect = new Rect(rect.right + mIconMargin / 2, top, mCommentIcon.getWidth() + rect.right + mIconMargin / 2, bottom);
                bitmapCanvas.drawBitmap(mCommentIcon, srcRect, sRect, mIconPaint);
                if(segment != null)
                {
                    String numStr = String.valueOf(Math.min(segment.getReply_number(), 999));
                    bitmapCanvas.drawText(numStr, rect.right + mIconMargin / 2 + mCommentIcon.getWidth() / 2, bottom - mCommentIcon.getHeight() / 2 + mSegmentCountPaint.getFontMetrics().bottom, mSegmentCountPaint);
                }
            }
        }
        else
        {
            if(commentId == 0)
            {
                int top = (int) (rect.top + mChapterNamePaint.getTextSize() / 2.0F - ScreenUtils.dp2px(10));
                int bottom = (int) (rect.top + mChapterNamePaint.getTextSize() / 2.0F + ScreenUtils.dp2px(10));
                sRect = new Rect(rect.right + mIconMargin / 2, top, mCommentIcon.getWidth() + rect.right + mIconMargin / 2, bottom);
                bitmapCanvas.drawBitmap(mCommentIcon, srcRect, sRect, mIconPaint);
                if(mSegments.size() > 0 && mSegments.get(0) != null)
                {
                    String seg = String.valueOf(Math.min(mSegments.get(0).getReply_number(), 999));
                    bitmapCanvas.drawText(seg, rect.right + mIconMargin / 2 + mCommentIcon.getWidth() / 2, bottom - mCommentIcon.getHeight() / 2 + mSegmentCountPaint.getFontMetrics().bottom, mSegmentCountPaint);
                }
            }
            else
            {
                int top = (int) (rect.top + mContentPaint.getTextSize() / 2.0F - ScreenUtils.dp2px(10));
                int bottom = (int) (rect.top + mContentPaint.getTextSize() / 2.0F + ScreenUtils.dp2px(10));
                Segment segmentById = getSegmentById(commentId);
                sRect = new Rect(rect.right + mIconMargin / 2, top, mCommentIcon.getWidth() + rect.right + mIconMargin / 2, bottom);
                bitmapCanvas.drawBitmap(mCommentIcon, srcRect, sRect, mIconPaint);
                if(segmentById != null)
                {
                    String segm = String.valueOf(Math.min(segmentById.getReply_number(), 999));
                    bitmapCanvas.drawText(segm, rect.right + mIconMargin / 2 + mCommentIcon.getWidth() / 2, bottom - mCommentIcon.getHeight() / 2 + mSegmentCountPaint.getFontMetrics().bottom, mSegmentCountPaint);
                }
            }
        }
        // The icon rect grown by 5dp on each side becomes the tap area, e.g. a 60×60 icon gives a
        // 90×90 area at density 3.
        mReplyRects.add(new Rect(sRect.left - ScreenUtils.dp2px(5), sRect.top - ScreenUtils.dp2px(5), sRect.right + ScreenUtils.dp2px(5), sRect.bottom + ScreenUtils.dp2px(5)));
    }

    private TxtPage getPageAt(int pos)
    {
        if(mPageListener != null)
        {
            // The listener receives the page's text before the page is returned; pos must lie
            // within mCurPages.
            mPageListener.onPageText(buildPageText(mCurPages.get(pos)));
        }
        return mCurPages.get(pos);
    }

    // 根据配置的间距存储对应的值
    private int getPaddingByLevel(int pageLevel)
    {
        // Page margin by level: 0 to 4 give 24, 27, 30, 33 and 36dp, and any other level gives
        // 27dp.
        switch(pageLevel)
        {
            case 0:
                return ScreenUtils.dp2px(24);
            case 1:
                return ScreenUtils.dp2px(27);
            case 2:
                return ScreenUtils.dp2px(30);
            case 3:
                return ScreenUtils.dp2px(33);
            case 4:
                return ScreenUtils.dp2px(36);
            default:
                return ScreenUtils.dp2px(27);
        }
    }

    private TxtPage getFirstPage()
    {
        if(mPageListener != null)
        {
            // mCurPages must be non-empty; openChapter and dealLoadPages add a placeholder page to
            // an empty chapter.
            mPageListener.onPageText(buildPageText(mCurPages.get(0)));
        }
        return mCurPages.get(0);
    }

    private TxtPage getNextPage()
    {
        int pos = mCurPage.getPosition() + 1;
        // Null past the last page tells nextPage to move on to the next chapter.
        if(pos >= mCurPages.size())
        {
            return null;
        }
        if(mPageListener != null)
        {
            mPageListener.onPageText(buildPageText(mCurPages.get(pos)));
        }
        return mCurPages.get(pos);
    }

    private TxtPage getLastPage()
    {
        int pos = mCurPages.size() - 1;
        if(mPageListener != null)
        {
            mPageListener.onPageText(buildPageText(mCurPages.get(pos)));
        }
        return mCurPages.get(pos);
    }

    private TxtPage getPrevPage()
    {
        LogUtils.d(TAG, "getPrevPage");
        int pos = mCurPage.getPosition() - 1;
        // Null before the first page tells turnToPrevPage to move to the previous chapter.
        if(pos < 0)
        {
            return null;
        }
        if(mPageListener != null)
        {
            mPageListener.onPageText(buildPageText(mCurPages.get(pos)));
        }
        return mCurPages.get(pos);
    }

    private int findChapterPos(List<Chapter> chapters)
    {
        // Linear search for mChapterId; a match also becomes mCurChapter. With no match, 0 is
        // returned and mCurChapter is left as it was.
        if(chapters.size() > 0)
        {
            for(int i = 0; i < chapters.size(); i++)
            {
                if(mChapterId == chapters.get(i).getChapter_id())
                {
                    mCurChapter = chapters.get(i);
                    return i;
                }
            }
        }
        return 0;
    }

    private boolean canTurnPage()
    {
        LogUtils.d(TAG, "canTurnPage");
        // Without a chapter list, the last page of the current list cannot be turned.
        if(!mHasChapters && mCurPage != null && mCurPages != null && !mCurPages.isEmpty())
        {
            if(mCurPage.getPosition() == mCurPages.size() - 1)
            {
                return false;
            }
        }
        if(mPageStatus == STATUS_BLOCKED)
        {
            return false;
        }
        if(mPageStatus == STATUS_FAILED)
        {
            return false;
        }
        return mPageStatus != STATUS_LOADING;
    }

    private void swapToPrevChapter()
    {
        // The previous chapter's cached pages become current, the pages being left become the next
        // cache, and the chapter before that is not cached, so mPrevPages is cleared.
        int temp = mPrevChapterPos;
        mPrevChapterPos = mCurChapterPos;
        mCurChapterPos = temp;
        mNextPages = mCurPages;
        mCurPages = mPrevPages;
        mPrevPages = null;
        notifyChapterPosChanged();
        // The reader lands on the last page of the earlier chapter; mLastPage is cleared because
        // it belonged to the other chapter.
        mCurPage = getLastPage();
        mLastPage = null;
    }

    private void swapToNextChapter()
    {
        int temp = mPrevChapterPos;
        mPrevChapterPos = mCurChapterPos;
        // Mirror of swapToPrevChapter: the next cache becomes current and the reader lands on its
        // first page.
        mCurChapterPos = temp;
        mPrevPages = mCurPages;
        mCurPages = mNextPages;
        mNextPages = null;
        notifyChapterPosChanged();
        mCurPage = getFirstPage();
        mLastPage = null;
    }

    private void notifyChapterPosChanged()
    {
        // mCurChapter follows the new position only when a listener is set.
        if(mPageListener != null)
        {
            mPageListener.onChapterPosChanged(mCurChapterPos);
            if(!mChapters.isEmpty() && mCurChapterPos < mChapters.size())
            {
                mCurChapter = mChapters.get(mCurChapterPos);
            }
        }
    }

    private void applyTextSize(int sizeSp)
    {
        // Example at density 3 with 18sp: 54px text and a 75px title line; at spacing level 0 the
        // body gap is 27, the title gap 37, and the paragraph gaps 54 and 74. mLineHeight must be
        // set before getLineGapValue reads it.
        mContentTextSize = ScreenUtils.sp2px(sizeSp);
        mLineHeight = (int) (mContentTextSize * 1.4f);
        mTitleSize = ScreenUtils.sp2px(12);
        mTextGap = getTextGapValue(ReadSettingManager.getInstance().getParaLine());
        mLineGap = getLineGapValue(ReadSettingManager.getInstance().getParaLine());
        mParaGapTotal = mTextGap * 2;
        mTitleLineGap = mLineGap * 2;
        mMarginLeft = getPaddingByLevel(ReadSettingManager.getInstance().getParaPage());
        mBottomMargin = ScreenUtils.dp2px(44);
        mParaGap = ScreenUtils.dp2px(10);
        mTitleGap = ScreenUtils.dp2px(8);
        mCommentGap = ScreenUtils.dp2px(12);
    }

    private boolean containsInsert(int commentId)
    {
        LogUtils.d(TAG, "containsInsert");
        // True when any inter mark of the current page's chapter sits at this paragraph id; a
        // chapter id of 0 counts as having none.
        if(mCurPage == null || mCurPage.getChapterId() == 0)
        {
            return false;
        }
        List<InterMark> interMarks = mInterMarkMap.get(mCurPage.getChapterId());
        if(interMarks != null && interMarks.size() > 0)
        {
            for(int i = 0; i < interMarks.size(); i++)
            {
                if(commentId == interMarks.get(i).getOffset())
                {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean containsLastSegment(int commentId)
    {
        LogUtils.d(TAG, "containsLastSegment");
        // Same check as containsSegment, against the chapter of the previously shown page, so
        // icons on that page can be redrawn.
        if(mLastPage == null || mLastPage.getChapterId() == 0)
        {
            return false;
        }
        List<Segment> segments = mSegmentMap.get(mLastPage.getChapterId());
        if(segments != null && segments.size() > 0)
        {
            for(int i = 0; i < segments.size(); i++)
            {
                if(commentId == segments.get(i).getSegment_id())
                {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean containsSegment(int commentId)
    {
        LogUtils.d(TAG, "containsSegment");
        // True when any segment of the current page's chapter has this paragraph id.
        if(mCurPage == null || mCurPage.getChapterId() == 0)
        {
            return false;
        }
        List<Segment> segments = mSegmentMap.get(mCurPage.getChapterId());
        if(segments != null && segments.size() > 0)
        {
            for(int i = 0; i < segments.size(); i++)
            {
                if(commentId == segments.get(i).getSegment_id())
                {
                    return true;
                }
            }
        }
        return false;
    }

    private void drawChapterCommentCount(Canvas canvas, int size)
    {
        // 绘制评论个数
        drawCommentBubble(canvas, size, mCommentCount + "条章评");
    }

    private String buildPageText(TxtPage txtPage)
    {
        LogUtils.d(TAG, "dealPageContent");
        StringBuilder pageContent = new StringBuilder();
        String pageInfo = "";
        if(txtPage == null)
        {
            return pageInfo;
        }
        TxtPage.TextLine title = txtPage.getTitle();
        List<TxtPage.TextLine> lines = txtPage.getLines();
        int type = txtPage.getType();
        if(type == 0)
        {
            if(title != null && TextUtils.isEmpty(title.getText()))
            {
                pageContent.append(title.getText());
            }

            if(lines != null && !lines.isEmpty())
            {
                for(int i = 0; i < lines.size(); i++)
                {
                    TxtPage.TextLine textLine = lines.get(i);
                    // Only plain body lines are included; note, comment and end-tip lines are left
                    // out.
                    if(!textLine.isAuthor() && !textLine.isCurSay() && !textLine.isMarked())
                    {
                        pageContent.append(textLine.getText());
                    }
                }
            }
        }
        else if(type == 1)
        {
            if(mBookDetail != null)
            {
                pageContent.append(mBookDetail.getTitle()).append("\n");
                pageContent.append(mBookDetail.getAuthor_nickname()).append("著\n");
                pageContent.append("类型\n");
                pageContent.append(mBookDetail.getSecond_type_name()).append("\n");
                pageContent.append(mBookDetail.getCreate_time()).append("创建\n");
                pageContent.append(BookStringUtils.formatWanCount(mBookDetail.getWord_number()) + "字").append("\n");
                pageContent.append(mBookDetail.getProcess_name()).append("\n");
                pageContent.append(mContext.getResources().getString(R.string.read_note_content) + "\n");
                pageContent.append("本书由青石书苑进行电子制作与发行\n");
                pageContent.append("版权所有 侵权必究\n");
            }
        }
        else if(type == 2)
        {
            pageContent.append(TextUtils.isEmpty(txtPage.getVolumeTitle()) ? "" : txtPage.getVolumeTitle()).append("\n");
            pageContent.append(TextUtils.isEmpty(txtPage.getVolumeDesc()) ? "" : txtPage.getVolumeDesc()).append("\n");
            if(mBookDetail != null)
            {
                pageContent.append(!TextUtils.isEmpty(mBookDetail.getAuthor_nickname()) ? mBookDetail.getAuthor_nickname() : pageInfo).append("\n");
            }
        }
        return pageContent.toString();
    }

    // 根据配置的间距存储对应的值
    private int getTextGapValue(int textGapValue)
    {
        // Levels 0 to 4 give 1/2, 2/3, 3/4, 1 and 6/5 of the text size, with integer division;
        // 54px at level 1 gives 36.
        switch(textGapValue)
        {
            case 0:
                return mContentTextSize / 2;
            case 1:
                return mContentTextSize * 2 / 3;
            case 2:
                return mContentTextSize * 3 / 4;
            case 3:
                return mContentTextSize;
            case 4:
                return mContentTextSize * 6 / 5;
            default:
                return mContentTextSize / 2;
        }
    }

    private int getLineGapValue(int lineGapValue)
    {
        // Same scale as getTextGapValue, applied to mLineHeight; 75px at level 2 gives 56.
        switch(lineGapValue)
        {
            case 0:
                return mLineHeight / 2;
            case 1:
                return mLineHeight * 2 / 3;
            case 2:
                return mLineHeight * 3 / 4;
            case 3:
                return mLineHeight;
            case 4:
                return mLineHeight * 6 / 5;
            default:
                return mLineHeight / 2;
        }
    }

    // 绘制背景
    private void drawBackground(Bitmap bitmap, boolean isUpdate)
    {
        // Paints the page background and, for body pages outside scroll mode, the header title,
        // page number, comment bubble and time. With isUpdate set, only the footer's right half is
        // repainted and the time redrawn.
        LogUtils.d(TAG, "drawBackground");
        int readArea = ReadSettingManager.getInstance().getReadArea();
        PageTurnMode pageMode = ReadSettingManager.getInstance().getReadPageMode();
        ReadTheme readBgStyle = ReadSettingManager.getInstance().getReadBgStyle();
        // Both theme bitmaps are decoded once and reused by later draws and by drawTime.
        if(null == mGoatBitmap)
        {
            mGoatBitmap = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.bg_read_goat));
        }
        if(null == mOriginBitmap)
        {
            mOriginBitmap = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.bg_read_origin));
        }
        // The canvas is kept so drawTime can draw onto this bitmap later.
        mBgCanvas = new Canvas(bitmap);

        int bottomSpace = ScreenUtils.dp2px(16);
        // The header starts below the notch, or 16dp down without one, and also below the status
        // bar in read area 2.
        int topSpace = mNotchHeight > 0 ? mNotchHeight : ScreenUtils.dp2px(16);
        if(readArea == 2)
        {
            topSpace = topSpace + mBarHeight;
        }
        if(!isUpdate)
        {
            // Scroll mode fills plain colour; the paper themes stretch their bitmap over the whole
            // view; every other theme fills its colour.
            if(pageMode == PageTurnMode.SCROLL)
            {
                mBgPaint.setColor(mBgColor);
                mBgCanvas.drawColor(mBgColor);
            }
            else if(readBgStyle == ReadTheme.BG_ORIGIN)
            {
                Rect dst = new Rect(0, 0, mViewWidth, mViewHeight);
                Rect srcRect = new Rect(0, 0, mOriginBitmap.getWidth(), mOriginBitmap.getHeight());
                mBgCanvas.drawBitmap(mOriginBitmap, srcRect, dst, mBgPaint);
            }
            else if(readBgStyle == ReadTheme.BG_GOAT)
            {
                Rect dst = new Rect(0, 0, mViewWidth, mViewHeight);
                Rect srcRect = new Rect(0, 0, mGoatBitmap.getWidth(), mGoatBitmap.getHeight());
                mBgCanvas.drawBitmap(mGoatBitmap, srcRect, dst, mBgPaint);
            }
            else
            {
                mBgPaint.setColor(mBgColor);
                mBgCanvas.drawColor(mBgColor);
            }
        }

        if(mCurPage == null || mCurPage.getType() == 0)
        {
            if(!isUpdate)
            {
                if(!mChapters.isEmpty() && pageMode != PageTurnMode.SCROLL)
                {
                    // fontMetrics.top is negative, so this baseline puts the top of the text at
                    // topSpace.
                    float baseline = topSpace - mTimePaint.getFontMetrics().top;
                    // Before a chapter is open, the header shows the chapter list's title; once
                    // open, it shows the current page's title.
                    if(mPageStatus != STATUS_OPENED)
                    {
                        if(mHasChapters && mCurChapterPos < mChapters.size())
                        {
                            if(mCurChapterPos > -1 && !TextUtils.isEmpty(mChapters.get(mCurChapterPos).getTitle()))
                            {
                                String txet = mChapters.get(mCurChapterPos).getTitle().replace('\u3000', ' ').trim();
                                mBgCanvas.drawText(txet, mMarginLeft, baseline, mPageNumPaint);
                            }
                        }
                    }
                    else
                    {
                        if(mCurPage != null && mCurPage.getTitle() != null && !TextUtils.isEmpty(mCurPage.getTitle().getText()))
                        {
                            String txet = mCurPage.getTitle().getText().replace('\u3000', ' ').trim();
                            mBgCanvas.drawText(txet, mMarginLeft, baseline, mPageNumPaint);
                        }
                    }
                    float baseline2 = mViewHeight - mTimePaint.getFontMetrics().bottom - bottomSpace;
                    if(mPageStatus == STATUS_OPENED)
                    {
                        // 绘制页码
                        String percent = mCurPage.getPosition() + 1 + "/" + mCurPages.size();
                        mBgCanvas.drawText(percent, mMarginLeft, baseline2, mTimePaint);
                    }
                    drawChapterCommentCount(mBgCanvas, topSpace);
                }
            }
            else if(pageMode != PageTurnMode.SCROLL)
            {
                // An update draw restores the right half of the footer band from the matching part
                // of the background. With a 2000px view, a 132px margin and 21px, the band starts
                // at 1889; a 1000px bitmap is sampled from 944.
                if(readBgStyle == ReadTheme.BG_GOAT)
                {
                    Rect bottmRect = new Rect(mViewWidth / 2, mViewHeight - mBottomMargin + ScreenUtils.dp2px(7), mViewWidth, mViewHeight);
                    Rect srcRect = new Rect(mGoatBitmap.getWidth() / 2, (mViewHeight - mBottomMargin + ScreenUtils.dp2px(7)) * mGoatBitmap.getHeight() / mViewHeight, mGoatBitmap.getWidth(), mGoatBitmap.getHeight());
                    mBgCanvas.drawBitmap(mGoatBitmap, srcRect, bottmRect, mBgPaint);
                }
                else if(readBgStyle == ReadTheme.BG_ORIGIN)
                {
                    Rect bottmRect = new Rect(mViewWidth / 2, mViewHeight - mBottomMargin + ScreenUtils.dp2px(7), mViewWidth, mViewHeight);
                    Rect srcRect = new Rect(mOriginBitmap.getWidth() / 2, (mViewHeight - mBottomMargin + ScreenUtils.dp2px(7)) * mOriginBitmap.getHeight() / mViewHeight, mOriginBitmap.getWidth(), mOriginBitmap.getHeight());
                    mBgCanvas.drawBitmap(mOriginBitmap, srcRect, bottmRect, mBgPaint);
                }
                else
                {
                    mBgPaint.setColor(mBgColor);
                    int top = mViewHeight - mBottomMargin + ScreenUtils.dp2px(7);
                    mBgCanvas.drawRect(mViewWidth / 2, top, mViewWidth, mViewHeight, mBgPaint);
                }
            }
            if(pageMode != PageTurnMode.SCROLL)
            {
                drawTime(false);
            }
        }
    }

    private void drawCommentBubble(Canvas canvas, int startY, String text)
    {
        // Shown only for free or subscribed chapters and when the chapter comment setting is on.
        if(mCurChapter == null || !mCurChapter.is_pay() || mCurChapter.is_subscribe())
        {
            if(!ReadSettingManager.getInstance().getReadChapter())
            {
                return;
            }
            LogUtils.d(TAG, "drawChapterOval");
            Paint remarkPaint = new Paint();
            remarkPaint.setColor(ContextCompat.getColor(mContext, R.color.white));
            remarkPaint.setTextSize(ScreenUtils.dp2px(11));
            float remarkWidth = remarkPaint.measureText(text);
            // The bubble sits 15dp from the right edge, is 15dp wider than its text and 20dp tall;
            // its rect is stored in mChapterOvalRect.
            float bubbleRight = mViewWidth - ScreenUtils.dp2px(15);
            float bubbleLeft = bubbleRight - ScreenUtils.dp2px(15) - remarkWidth;
            float bubbleTop = startY;
            float bubbleBottom = ScreenUtils.dp2px(20) + bubbleTop;
            mChapterOvalRect = new RectF(bubbleLeft, bubbleTop, bubbleRight, bubbleBottom);
            canvas.drawRoundRect(mChapterOvalRect, ScreenUtils.dp2px(4), ScreenUtils.dp2px(4), mPageNumPaint);
            canvas.drawText(text, bubbleLeft + ScreenUtils.dp2px(8), bubbleBottom - ScreenUtils.dp2px(6), remarkPaint);
        }
    }

    // 绘制章节发言
    private void drawChapterSay(Canvas canvas, int top)
    {
        // Drawn only for free or subscribed chapters: an outlined pill inset 70dp on each side,
        // 30dp tall from top, with the tip text centred inside and its rect stored in
        // mChapterSayRect.
        if(mCurChapter == null || !mCurChapter.is_pay() || mCurChapter.is_subscribe())
        {
            LogUtils.d("PageLoaderdrawChapterSay:" + mEndTip);
            int outLineBottom = ScreenUtils.dp2px(30) + top;
            RectF sayRect = new RectF(ScreenUtils.dp2px(70), top, mViewWidth - ScreenUtils.dp2px(70), outLineBottom);
            TextPaint textOutPaint = new TextPaint();
            textOutPaint.setColor(mPageNumPaint.getColor());
            textOutPaint.setStyle(Paint.Style.STROKE);
            textOutPaint.setStrokeWidth(ScreenUtils.dp2px(2));
            TextPaint textPaint = new TextPaint();
            textPaint.setColor(mPageNumPaint.getColor());
            textPaint.setTextSize(ScreenUtils.dp2px(14));
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            float txtWidth = textPaint.measureText(mEndTip);
            // 获取文本测量信息
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // 文本高度
            float txtH = fm.bottom - fm.top;
            mChapterSayRect = sayRect;
            // 绘制圆角矩形
            canvas.drawRoundRect(sayRect, ScreenUtils.dp2px(30), ScreenUtils.dp2px(30), textOutPaint);
            // 绘制字体
            canvas.drawText(mEndTip, sayRect.right - (sayRect.width() + txtWidth) / 2.0f, sayRect.bottom - (sayRect.height() - txtH / 2.0f) / 2.0f, textPaint);
        }
    }

    private void drawContent(Bitmap bitmap)
    {
        LogUtils.d(TAG, "drawContent");
        int readArea = ReadSettingManager.getInstance().getReadArea();
        PageTurnMode readPageMode = ReadSettingManager.getInstance().getReadPageMode();
        ReadTheme readBgStyle = ReadSettingManager.getInstance().getReadBgStyle();
        // Icons are decoded on every draw; the theme picks the comment and volume icons and the
        // tint applied through mIconPaint, and the brown theme uses the green icons.
        mDubbingIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.dubbing_icon));
        mLikeIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.icon_forum_like));
        switch(readBgStyle)
        {
            case BG_ORIGIN:
                mIconPaint.setColorFilter(new PorterDuffColorFilter(mContext.getResources().getColor(R.color.color_segment_dialog_text_origin), PorterDuff.Mode.SRC_IN));
                mCommentIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.comment_origin_large));
                mVolumeIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.icon_volume_origin));
                break;
            case BG_PINK:
                mIconPaint.setColorFilter(new PorterDuffColorFilter(mContext.getResources().getColor(R.color.color_segment_dialog_text_pink), PorterDuff.Mode.SRC_IN));
                mCommentIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.comment_pink_large));
                mVolumeIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.icon_volume_pink));
                break;
            case BG_GREEN:
                mIconPaint.setColorFilter(new PorterDuffColorFilter(mContext.getResources().getColor(R.color.color_segment_dialog_text_green), PorterDuff.Mode.SRC_IN));
                mCommentIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.comment_green_large));
                mVolumeIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.icon_volume_green));
                break;
            case BG_BROWN:
                mIconPaint.setColorFilter(new PorterDuffColorFilter(mContext.getResources().getColor(R.color.color_segment_dialog_text_brown), PorterDuff.Mode.SRC_IN));
                mCommentIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.comment_green_large));
                mVolumeIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.icon_volume_green));
                break;
            case BG_NIGHT:
                mIconPaint.setColorFilter(new PorterDuffColorFilter(mContext.getResources().getColor(R.color.color_segment_dialog_text_night), PorterDuff.Mode.SRC_IN));
                mCommentIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.comment_night_large));
                mVolumeIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.icon_volume_night));
                break;
            case BG_GOAT:
                mIconPaint.setColorFilter(new PorterDuffColorFilter(mContext.getResources().getColor(R.color.color_segment_dialog_text_goat), PorterDuff.Mode.SRC_IN));
                mCommentIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.comment_goat_large));
                mVolumeIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.icon_volume_goat));
                break;
            case BG_WHITE:
                mIconPaint.setColorFilter(new PorterDuffColorFilter(mContext.getResources().getColor(R.color.color_segment_dialog_text_white), PorterDuff.Mode.SRC_IN));
                mCommentIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.comment_white_large));
                mVolumeIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.icon_volume_ink));
                break;
            case BG_INK:
                mIconPaint.setColorFilter(new PorterDuffColorFilter(mContext.getResources().getColor(R.color.color_segment_dialog_text_ink), PorterDuff.Mode.SRC_IN));
                mCommentIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.comment_ink_large));
                mVolumeIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.icon_volume_ink));
                break;
            case BG_FLAX:
                mIconPaint.setColorFilter(new PorterDuffColorFilter(mContext.getResources().getColor(R.color.color_segment_dialog_text_flax), PorterDuff.Mode.SRC_IN));
                mCommentIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.comment_flax_large));
                mVolumeIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.icon_volume_flax));
                break;
            default:
                break;
        }
        mTagIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.icon_book_tag));

        Canvas canvas = new Canvas(bitmap);
        // The bitmap is wiped to transparent first in scroll mode, or after leaving it, so no text
        // from a previous page stays behind.
        if(readPageMode == PageTurnMode.SCROLL || mScrollAnim)
        {
            // 清空画布
            mContentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawPaint(mContentPaint);
            mContentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        }
        if(mPageStatus != STATUS_OPENED)
        {
            String tip = "";
            switch(mPageStatus)
            {
                case STATUS_LOADING:
                    tip = "正在拼命加载中...";
                    break;
                case STATUS_FAILED:
                    tip = "加载失败";
                    break;
                case STATUS_EMPTY:
                    tip = "文章内容为空";
                    break;
            }
            Paint.FontMetrics fm = mContentPaint.getFontMetrics();
            // This height is negative (top minus bottom), so the baseline (H − height)/2 lies a
            // little below the view's centre line.
            float fontHeight = fm.top - fm.bottom;
            float textWidth = mContentPaint.measureText(tip);
            canvas.drawText(tip, (mViewWidth - textWidth) / 2.0F, (mViewHeight - fontHeight) / 2.0F, mContentPaint);
        }
        else
        {
            Paint.FontMetrics contentFm = mContentPaint.getFontMetrics();
            Paint.FontMetrics titleFm = mChapterNamePaint.getFontMetrics();
            Paint.FontMetrics smallFm = mSmallPaint.getFontMetrics();
            // 文字居中的基线偏移
            float contentOffset = (contentFm.bottom - contentFm.top) / 2.0F - contentFm.bottom + mContentTextSize / 2;
            float titleOffset = (titleFm.bottom - titleFm.top) / 2.0F - titleFm.bottom + mLineHeight / 2;
            float smallOffset = (smallFm.bottom - smallFm.top) / 2.0F - smallFm.bottom + mLargeSize / 2;
            // Strides between lines: text size plus the line gap inside a paragraph, or plus the
            // paragraph gap at its end, for body, title and note/comment lines.
            int contentLineSpace = mTextGap + mContentTextSize;
            int contentParaSpace = mParaGapTotal + mContentTextSize;
            int titleLineSpace = mLineGap + mLineHeight;
            int titleParaSpace = mTitleLineGap + mLineHeight;
            int smallLineSpace = mTitleGap + mLargeSize;
            int smallParaSpace = mCommentGap + mLargeSize;
            // Cleared before any early return, so a page without content leaves no stale paragraph
            // rects.
            mParaRects.clear();
            // 标题段落的坐标
            ParaRect titleRect = new ParaRect();
            if(mCurPage == null)
            {
                return;
            }

            if(mCurPage.getType() != 0)
            {
                // Non-body pages move down by the status bar in read area 2 and by 28dp in scroll
                // mode.
                int topOffset = readArea == 2 ? mBarHeight : 0;
                if(readPageMode == PageTurnMode.SCROLL)
                {
                    topOffset += ScreenUtils.dp2px(28);
                }
                Paint.FontMetrics infoTitleFm = mInfoTitlePaint.getFontMetrics();
                Paint.FontMetrics authorFm = mAuthorPaint.getFontMetrics();
                Paint.FontMetrics infoFm = mInfoPaint.getFontMetrics();
                Paint.FontMetrics headFm = mHeadPaint.getFontMetrics();
                Paint.FontMetrics copyrightFm = mCopyrightPaint.getFontMetrics();
                int coverWidth = ScreenUtils.dp2px(mSmallScreen ? 84 : 100);
                int coverHeight = ScreenUtils.dp2px(mSmallScreen ? 112 : 132);
                int volumeWidth = ScreenUtils.dp2px(12);
                int volumeHeight = ScreenUtils.dp2px(12);
                int infoTitleSize = (int) mInfoTitlePaint.getTextSize();
                int authorSize = (int) mAuthorPaint.getTextSize();
                int infoSize = (int) mInfoPaint.getTextSize();
                int headSize = (int) mHeadPaint.getTextSize();
                int copyrightSize = (int) mCopyrightPaint.getTextSize();
                float infoTitleOffset = (infoTitleFm.bottom - infoTitleFm.top) / 2.0F - infoTitleFm.bottom + infoTitleSize / 2;
                float authorOffset = (authorFm.bottom - authorFm.top) / 2.0F - authorFm.bottom + authorSize / 2;
                float infoOffset = (infoFm.bottom - infoFm.top) / 2.0F - infoFm.bottom + infoSize / 2;
                // Two nested frames, inset 11dp and 15dp from the view edges.
                Rect outRect = new Rect(ScreenUtils.dp2px(11), ScreenUtils.dp2px(11) + topOffset, mViewWidth - ScreenUtils.dp2px(11), mViewHeight - ScreenUtils.dp2px(11));
                Rect innerRect = new Rect(ScreenUtils.dp2px(15), ScreenUtils.dp2px(15) + topOffset, mViewWidth - ScreenUtils.dp2px(15), mViewHeight - ScreenUtils.dp2px(15));
                mFramePaint.setStyle(Paint.Style.STROKE);
                // 绘制边框
                canvas.drawRect(outRect, mFramePaint);
                canvas.drawRect(innerRect, mFramePaint);
                // Centres of three info columns; a 1080px view gives 180, 540 and 900.
                int firstPos = mViewWidth / 6;
                int secondPos = mViewWidth / 2;
                int thirdPos = mViewWidth / 6 * 5;
                if(mBookDetail != null)
                {
                    if(mCurPage.getType() == 1)
                    {
                        // 绘制书目详情
                        String typeName;
                        if(TextUtils.isEmpty(mBookDetail.getSecond_type_name()))
                        {
                            typeName = "  ";
                        }
                        else
                        {
                            typeName = mBookDetail.getSecond_type_name();
                        }
                        String createTime = mBookDetail.getCreate_time();
                        String wordNum = BookStringUtils.formatWanCount(mBookDetail.getWord_number()) + "字";
                        String status = mBookDetail.getProcess_name();
                        // Text and cover positions depend on mSmallScreen, e.g. the title at 157dp
                        // instead of 285dp.
                        int titleY = ScreenUtils.dp2px(mSmallScreen ? 157 : 285);
                        float titleX = mViewWidth / 2 - ((int) mInfoTitlePaint.measureText(mBookDetail.getTitle())) / 2;
                        canvas.drawText(mBookDetail.getTitle(), titleX, titleY + infoTitleOffset + topOffset, mInfoTitlePaint);
                        int authorY = ScreenUtils.dp2px(mSmallScreen ? 195 : 322);
                        canvas.drawText(mBookDetail.getAuthor_nickname() + " 著", mViewWidth / 2 - ((int) mAuthorPaint.measureText(mBookDetail.getAuthor_nickname() + " 著")) / 2, authorY + authorOffset + topOffset, mAuthorPaint);
                        int infoY = ScreenUtils.dp2px(mSmallScreen ? 232 : 395);
                        int labelY = ScreenUtils.dp2px(mSmallScreen ? 258 : 421);
                        float infoBaseline = infoY + infoOffset + topOffset;
                        float labelBaseline = labelY + authorOffset + topOffset;
                        canvas.drawText(typeName, firstPos - mInfoPaint.measureText(typeName) / 2.0f, infoBaseline, mInfoPaint);
                        canvas.drawText("类型", firstPos - mAuthorPaint.measureText("类型") / 2.0f, labelBaseline, mAuthorPaint);
                        canvas.drawText(createTime, secondPos - mInfoPaint.measureText(createTime) / 2.0f, infoBaseline, mInfoPaint);
                        canvas.drawText("创建", secondPos - mAuthorPaint.measureText("创建") / 2.0f, labelBaseline, mAuthorPaint);
                        canvas.drawText(wordNum, thirdPos - mInfoPaint.measureText(wordNum) / 2.0f, infoBaseline, mInfoPaint);
                        canvas.drawText(status, thirdPos - mAuthorPaint.measureText(status) / 2.0f, labelBaseline, mAuthorPaint);
                        canvas.drawText(mContext.getResources().getString(R.string.read_note_content), secondPos - mAuthorPaint.measureText(mContext.getResources().getString(R.string.read_note_content)) / 2.0f, mViewHeight - ScreenUtils.dp2px(mSmallScreen ? 80 : 108) + authorOffset, mAuthorPaint);
                        canvas.drawText("本书由青石书苑进行电子制作与发行", secondPos - mAuthorPaint.measureText("本书由青石书苑进行电子制作与发行") / 2.0f, mViewHeight - ScreenUtils.dp2px(mSmallScreen ? 60 : 88) + authorOffset, mAuthorPaint);
                        canvas.drawText("©版权所有 侵权必究", secondPos - mAuthorPaint.measureText("©版权所有 侵权必究") / 2.0f, mViewHeight - ScreenUtils.dp2px(mSmallScreen ? 40 : 67) + authorOffset, mAuthorPaint);
                        if(mCoverBitmap != null)
                        {
                            int coverTop = mSmallScreen ? ScreenUtils.dp2px(30) : ScreenUtils.dp2px(134);
                            Rect coverRect = new Rect(mViewWidth / 2 - coverWidth / 2, coverTop + topOffset, mViewWidth / 2 + coverWidth / 2, coverTop + coverHeight + topOffset);
                            Rect coverSrcRect = new Rect(0, 0, mCoverBitmap.getWidth(), mCoverBitmap.getHeight());
                            canvas.drawBitmap(mCoverBitmap, coverSrcRect, coverRect, mBitmapPaint);
                        }
                    }
                    else if(mCurPage.getType() == 2)
                    {
                        String footString = BookStringUtils.addIndent("——") + "    青石书苑    " + BookStringUtils.addIndent("——");
                        float headOffset = (headFm.bottom - headFm.top) / 2.0F - headFm.bottom + headSize / 2;
                        float copyrightOffset = (copyrightFm.bottom - copyrightFm.top) / 2.0F - copyrightFm.bottom + copyrightSize / 2;
                        int lineY = ScreenUtils.dp2px(194) + topOffset;
                        int lineLeft = ScreenUtils.dp2px(46);
                        int paraSpace = ScreenUtils.dp2px(20);
                        int lineSpace = ScreenUtils.dp2px(10);
                        Rect volumeRect = new Rect(mViewWidth / 2 - volumeWidth / 2, ScreenUtils.dp2px(70) + topOffset, mViewWidth / 2 + volumeWidth / 2, ScreenUtils.dp2px(70) + volumeHeight + topOffset);
                        Rect volumeSrcRect = new Rect(0, 0, mVolumeIcon.getWidth(), mVolumeIcon.getHeight());
                        canvas.drawBitmap(mVolumeIcon, volumeSrcRect, volumeRect, mBitmapPaint);
                        if(!TextUtils.isEmpty(mBookDetail.getTitle()))
                        {
                            canvas.drawText(mBookDetail.getTitle(), secondPos - mInfoPaint.measureText(mBookDetail.getTitle()) / 2.0f, ScreenUtils.dp2px(99) + infoOffset + topOffset, mInfoPaint);
                        }
                        if(!TextUtils.isEmpty(mCurPage.getVolumeTitle()))
                        {
                            canvas.drawText(mCurPage.getVolumeTitle(), secondPos - mInfoTitlePaint.measureText(mCurPage.getVolumeTitle()) / 2.0f, ScreenUtils.dp2px(137) + infoOffset + topOffset, mInfoTitlePaint);
                        }
                        List<TxtPage.TextLine> volumeLines = mCurPage.getVolumeLines();
                        if(volumeLines != null && volumeLines.size() > 0)
                        {
                            for(int i = 0; i < volumeLines.size(); i++)
                            {
                                TxtPage.TextLine line = volumeLines.get(i);
                                canvas.drawText(line.getText(), lineLeft, lineY + headOffset, mHeadPaint);
                                // A description line advances by the head text size plus 10dp
                                // inside a paragraph and plus 20dp at a paragraph end.
                                lineY += !line.getText().contains("\n") && !line.getText().contains("\r\n") ? headSize + lineSpace : headSize + paraSpace;
                            }
                        }
                        if(!TextUtils.isEmpty(mBookDetail.getAuthor_nickname()))
                        {
                            String authorText = BookStringUtils.addIndent("—— ") + mBookDetail.getAuthor_nickname();
                            canvas.drawText(authorText, mViewWidth - lineLeft - mInfoPaint.measureText(authorText), lineY + ScreenUtils.dp2px(10) + infoOffset, mInfoPaint);
                        }
                        canvas.drawText(footString, secondPos - mCopyrightPaint.measureText(footString) / 2.0f, mViewHeight - ScreenUtils.dp2px(57) + copyrightOffset, mCopyrightPaint);
                    }
                }
            }
            else
            {
                // 章节起始位置
                float startY;
                // A page with title lines starts 72dp down, plus the notch and, in read area 2,
                // the status bar.
                if(mCurPage.getTitleLines() > 0)
                {
                    if(readPageMode == PageTurnMode.SCROLL)
                    {
                        startY = ScreenUtils.dp2px(72);
                        if(mNotchHeight > 0)
                        {
                            startY += (float) mNotchHeight;
                        }
                    }
                    else
                    {
                        startY = ScreenUtils.dp2px(72) + Math.max(mNotchHeight, 0);
                    }
                    if(readArea == 2)
                    {
                        startY = mBarHeight + startY;
                    }
                }
                else
                {
                    startY = 0.0F;
                }
                // 绘制标题
                for(int i = 0; i < mCurPage.getTitleLines() && mCurPage.getLines().size() > i; i++)
                {
                    String strLine = mCurPage.getLines().get(i).getText();
                    canvas.drawText(strLine, mMarginLeft, startY + titleOffset, mChapterNamePaint);
                    Rect bounds = new Rect();
                    mChapterNamePaint.getTextBounds(strLine, 0, strLine.length(), bounds);
                    Rect lineRect = new Rect();
                    lineRect.left = bounds.left + mMarginLeft;
                    lineRect.right = mMarginLeft + bounds.right;
                    lineRect.top = (int) startY;
                    lineRect.bottom = lineRect.top + mLineHeight;
                    titleRect.getRects().add(lineRect);
                    startY += i == mCurPage.getTitleLines() - 1 ? (float) (mParaGapTotal + titleParaSpace) : titleLineSpace;
                }
                // The title paragraph goes in first, matching the title's id 0 being the first id
                // buildPageCache collects.
                if(titleRect.getRects() != null && titleRect.getRects().size() > 0)
                {
                    mParaRects.add(titleRect);
                }
                ParaRect paraRect = null;
                LogUtils.d(TAG + "getTitleLines", "" + mCurPage.getTitleLines());
                // Without a title, scroll pages start at the overshoot offset from pagination;
                // other modes start 51dp down plus the notch and status bar.
                if(mCurPage.getTitleLines() == 0)
                {
                    if(readPageMode == PageTurnMode.SCROLL)
                    {
                        startY = mCurPage.getOffset() + 0.0F;
                        LogUtils.d(TAG + "top", "" + startY);
                    }
                    else
                    {
                        mCommentRectFs.clear();
                        startY = ScreenUtils.dp2px(51) + Math.max(mNotchHeight, 0);
                        if(readArea == 2)
                        {
                            startY += (float) mBarHeight;
                        }
                    }
                }
                else if(readPageMode != PageTurnMode.SCROLL)
                {
                    mCommentRectFs.clear();
                }
                // 需要绘制点赞图标的评论区域
                List<RectF> commentRects = new ArrayList<>();
                for(int i = mCurPage.getTitleLines(); i < mCurPage.getLines().size(); i++)
                {
                    if(ReadSettingManager.getInstance().getReadPageMode() != PageTurnMode.SCROLL)
                    {
                        mChapterSayRect = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
                    }
                    TxtPage.TextLine textLine = mCurPage.getLines().get(i);
                    String strLine = textLine.getText();
                    boolean isLastLine = i == mCurPage.getLines().size() - 1;
                    boolean isLastPage = mCurPages != null && mCurPage.getPosition() == mCurPages.size() - 1;
                    if(!textLine.isAuthor() && !textLine.isCurSay() && !textLine.isMarked())
                    {
                        // 章节正文
                        Rect bounds = new Rect();
                        mContentPaint.getTextBounds(strLine, 0, strLine.length(), bounds);
                        // A paragraph rect starts at the page's first body line, so a paragraph
                        // continued from the previous page also gets an entry, matching the id
                        // list built from the page's lines.
                        if(i == mCurPage.getTitleLines())
                        {
                            paraRect = new ParaRect();
                        }
                        if(paraRect != null)
                        {
                            Rect lineRect = new Rect();
                            lineRect.left = bounds.left + mMarginLeft;
                            lineRect.right = mMarginLeft + bounds.right;
                            lineRect.top = (int) startY;
                            lineRect.bottom = lineRect.top + mContentTextSize;
                            paraRect.getRects().add(lineRect);
                        }
                        // A line break closes the current paragraph rect and starts a new one.
                        if(strLine.endsWith("\n"))
                        {
                            canvas.drawText(strLine, mMarginLeft, startY + contentOffset, mContentPaint);
                            startY += (float) contentParaSpace;
                            if(paraRect != null)
                            {
                                paraRect.setSelected(false);
                                mParaRects.add(paraRect);
                            }
                            paraRect = new ParaRect();
                        }
                        else
                        {
                            canvas.drawText(strLine, mMarginLeft, startY + contentOffset, mContentPaint);
                            startY += (float) contentLineSpace;
                        }
                    }
                    else if(textLine.isAuthor())
                    {
                        LogUtils.d(TAG + "作者的话：" + strLine);
                        if(strLine.endsWith("\n"))
                        {
                            int top;
                            // 0：普通，1：上方圆角，2：下方圆角
                            int cornerType;
                            // The note header moves down 30dp and its box begins mParaGap above
                            // the text, with rounded top corners.
                            if(strLine.contains("作者的话"))
                            {
                                startY += (float) ScreenUtils.dp2px(30);
                                top = (int) startY - mParaGap;
                                cornerType = 1;
                            }
                            else
                            {
                                if(mCurPage.getTitleLines() == i)
                                {
                                    top = (int) startY;
                                    startY += (float) mParaGap;
                                }
                                else
                                {
                                    top = (int) startY;
                                }
                                cornerType = 0;
                            }
                            int bottom;
                            // On the chapter's last page, or on any page's last line outside
                            // scroll mode, the box ends one note stride below; in scroll mode a
                            // last line extends to the content height so the box meets the next
                            // page.
                            if(isLastPage)
                            {
                                if(isLastLine)
                                {
                                    bottom = (int) startY + smallParaSpace;
                                    cornerType = 2;
                                }
                                else
                                {
                                    bottom = (int) startY + smallParaSpace;
                                }
                            }
                            else if(isLastLine)
                            {
                                bottom = readPageMode == PageTurnMode.SCROLL ? mContentHeight : (int) startY + smallParaSpace;
                                cornerType = 2;
                            }
                            else
                            {
                                bottom = (int) startY + smallParaSpace;
                            }
                            LogUtils.d(TAG + "作者的话_isRadius：" + cornerType);
                            RectF storyRect = new RectF(ScreenUtils.dp2px(16), top, mViewWidth - ScreenUtils.dp2px(16), bottom);
                            // A rounded rect is drawn, then a square rect over all but one end:
                            // type 1 keeps the top corners rounded, any other value keeps the
                            // bottom corners rounded.
                            if(cornerType == 1)
                            {
                                canvas.drawRoundRect(storyRect, ScreenUtils.dp2px(10), ScreenUtils.dp2px(10), mCommentBgPaint);
                                storyRect.top += (float) ScreenUtils.dp2px(10);
                                canvas.drawRect(storyRect, mCommentBgPaint);
                            }
                            else
                            {
                                canvas.drawRoundRect(storyRect, ScreenUtils.dp2px(10), ScreenUtils.dp2px(10), mCommentBgPaint);
                                storyRect.bottom -= (float) ScreenUtils.dp2px(10);
                                canvas.drawRect(storyRect, mCommentBgPaint);
                            }
                            canvas.drawText(strLine, mMarginLeft, startY + smallOffset, mSmallPaint);
                            startY += (float) smallParaSpace;
                        }
                        else
                        {
                            int top;
                            if(readPageMode == PageTurnMode.SCROLL)
                            {
                                // In scroll mode a page's first note line starts its box at 0,
                                // joining the box from the page before.
                                top = i == mCurPage.getTitleLines() ? 0 : (int) startY;
                            }
                            else
                            {
                                top = (int) startY;
                                if(i == mCurPage.getTitleLines())
                                {
                                    startY += (float) mParaGap;
                                }
                            }
                            int bottom;
                            if(isLastPage)
                            {
                                if(isLastLine)
                                {
                                    bottom = (int) startY + smallLineSpace + mParaGap;
                                }
                                else
                                {
                                    bottom = (int) startY + smallLineSpace;
                                }
                            }
                            else if(isLastLine && readPageMode == PageTurnMode.SCROLL)
                            {
                                bottom = mContentHeight;
                            }
                            else
                            {
                                bottom = (int) startY + smallLineSpace;
                            }
                            canvas.drawRect(new Rect(ScreenUtils.dp2px(16), top, mViewWidth - ScreenUtils.dp2px(16), bottom), mCommentBgPaint);
                            canvas.drawText(strLine, mMarginLeft, startY + smallOffset, mSmallPaint);
                            startY += (float) smallLineSpace;
                        }
                    }
                    else if(textLine.isMarked() && !textLine.isLast())
                    {
                        // 章节尾部评论
                        LogUtils.d(TAG + "本章评论：" + strLine);
                        float lineSpace;
                        if(strLine.endsWith("\n"))
                        {
                            int top;
                            int cornerType;
                            // The comment header moves down 30dp with a rounded top; on a last
                            // line the box gets a rounded bottom unless it is the header.
                            if(strLine.contains("本章评论"))
                            {
                                startY += (float) ScreenUtils.dp2px(30);
                                top = (int) startY - mParaGap;
                                cornerType = 1;
                            }
                            else
                            {
                                if(mCurPage.getTitleLines() == i)
                                {
                                    top = (int) startY;
                                    startY += (float) mParaGap;
                                }
                                else
                                {
                                    top = (int) startY;
                                }
                                cornerType = 0;
                            }
                            int bottom;
                            if(isLastPage)
                            {
                                if(isLastLine)
                                {
                                    bottom = (int) startY + smallParaSpace;
                                    if(cornerType != 1)
                                    {
                                        cornerType = 2;
                                    }
                                }
                                else
                                {
                                    bottom = (int) startY + smallParaSpace;
                                }
                            }
                            else if(isLastLine)
                            {
                                if(cornerType != 1)
                                {
                                    cornerType = 2;
                                }
                                if(readPageMode == PageTurnMode.SCROLL)
                                {
                                    bottom = mContentHeight;
                                }
                                else
                                {
                                    bottom = (int) startY + smallParaSpace;
                                }
                            }
                            else
                            {
                                bottom = (int) startY + smallParaSpace;
                            }
                            RectF storyRect2 = new RectF(ScreenUtils.dp2px(16), top, mViewWidth - ScreenUtils.dp2px(16), bottom);
                            if(cornerType == 1)
                            {
                                canvas.drawRoundRect(storyRect2, ScreenUtils.dp2px(10), ScreenUtils.dp2px(10), mCommentBgPaint);
                                storyRect2.top += (float) ScreenUtils.dp2px(10);
                                canvas.drawRect(storyRect2, mCommentBgPaint);
                                if(strLine.contains("本章评论"))
                                {
                                    // The header shows "N条评论 >" right-aligned 15dp inside the box,
                                    // using the count stored on the line.
                                    int num = textLine.getNum();
                                    float commentWidth = mRemarkPaint.measureText(num + "条评论 >");
                                    canvas.drawText(num + "条评论 >", storyRect2.right - commentWidth - ScreenUtils.dp2px(15), startY + smallOffset, mRemarkPaint);
                                }
                            }
                            else
                            {
                                LogUtils.d(TAG + "comment_line", i + ";" + mCurPage.getLines().size() + ";" + strLine);
                                // Within three lines of the page end, the box gets rounded corners
                                // unless the next line is both selected and highlighted; the
                                // square rect drawn after it keeps the top corners square.
                                if(mCurPage.getLines().size() <= i + 3)
                                {
                                    int size = mCurPage.getLines().size();
                                    int next = i + 1;
                                    if(size > next && (!mCurPage.getLines().get(next).isSelected() || !mCurPage.getLines().get(next).isHighlighted()))
                                    {
                                        canvas.drawRoundRect(storyRect2, ScreenUtils.dp2px(10), ScreenUtils.dp2px(10), mCommentBgPaint);
                                        storyRect2.bottom -= (float) ScreenUtils.dp2px(10);
                                    }
                                    else
                                    {
                                        canvas.drawRoundRect(storyRect2, 0.0F, 0.0F, mCommentBgPaint);
                                    }
                                }
                                else
                                {
                                    canvas.drawRoundRect(storyRect2, 0.0F, 0.0F, mCommentBgPaint);
                                }
                                canvas.drawRect(storyRect2, mCommentBgPaint);
                            }
                            // Selected lines use the remark paint; a highlighted first line's box
                            // is queued for the like icon.
                            if(textLine.isSelected())
                            {
                                canvas.drawText(strLine, mMarginLeft, startY + smallOffset, mRemarkPaint);
                            }
                            else
                            {
                                if(textLine.isHighlighted() && textLine.isFirst())
                                {
                                    commentRects.add(storyRect2);
                                    LogUtils.d(TAG + "commentRects_add", storyRect2.toString());
                                }
                                canvas.drawText(strLine, mMarginLeft, startY + smallOffset, mSmallPaint);
                            }
                            // Each comment box is also kept in mCommentRectFs.
                            mCommentRectFs.add(new RectF(ScreenUtils.dp2px(16), storyRect2.top, mViewWidth - ScreenUtils.dp2px(16), storyRect2.bottom));
                            lineSpace = smallParaSpace;
                        }
                        else
                        {
                            int top;
                            if(readPageMode == PageTurnMode.SCROLL)
                            {
                                top = i == mCurPage.getTitleLines() ? 0 : (int) startY;
                            }
                            else
                            {
                                top = (int) startY;
                                if(i == mCurPage.getTitleLines())
                                {
                                    startY += (float) mParaGap;
                                }
                            }
                            int bottom = isLastPage
                                    ? isLastLine ? (int) startY + smallLineSpace + mParaGap : (int) startY + smallLineSpace
                                    : isLastLine && readPageMode == PageTurnMode.SCROLL ? mContentHeight : (int) startY + smallLineSpace;
                            LogUtils.d(TAG + "本章评论_：" + strLine);
                            RectF storyRect3 = new RectF(ScreenUtils.dp2px(16), top, mViewWidth - ScreenUtils.dp2px(16), bottom);
                            canvas.drawRect(storyRect3, mCommentBgPaint);
                            canvas.drawText(strLine, mMarginLeft, startY + smallOffset, mSmallPaint);
                            if(textLine.isHighlighted() && textLine.isFirst())
                            {
                                commentRects.add(storyRect3);
                                LogUtils.d(TAG + "commentRects_add", storyRect3.toString());
                            }
                            mCommentRectFs.add(new RectF(ScreenUtils.dp2px(16), storyRect3.top, mViewWidth - ScreenUtils.dp2px(16), storyRect3.bottom));
                            lineSpace = smallLineSpace;
                        }
                        startY += lineSpace;
                    }
                    else if(textLine.isLast())
                    {
                        // 点赞数
                        LogUtils.d(TAG + "commentRects_size", "" + commentRects.size());
                        // A like-count line uses the oldest queued box: the icon sits 15dp in from
                        // its right edge and 5dp above its top, and the count is centred under the
                        // icon, 15dp below.
                        if(commentRects.size() > 0)
                        {
                            RectF rectF = commentRects.get(0);
                            LogUtils.d(TAG + "commentRects_set", rectF.toString());
                            rectF.right -= (float) ScreenUtils.dp2px(15);
                            rectF.left = rectF.right - mLikeIcon.getWidth();
                            rectF.top -= (float) ScreenUtils.dp2px(5);
                            rectF.bottom = rectF.top + mLikeIcon.getHeight();
                            canvas.drawBitmap(mLikeIcon, new Rect(0, 0, mLikeIcon.getWidth(), mLikeIcon.getHeight()), rectF, mRemarkPaint);
                            float halfWidth = mRemarkPaint.measureText(strLine) / 2.0F;
                            canvas.drawText(strLine, rectF.right - mLikeIcon.getWidth() / 2 - halfWidth, rectF.bottom + ScreenUtils.dp2px(15), mRemarkPaint);
                            commentRects.remove(0);
                        }
                    }
                    else
                    {
                        // The end tip is drawn 20dp below the previous line.
                        startY += (float) ScreenUtils.dp2px(20);
                        drawChapterSay(canvas, (int) startY);
                    }
                }
                for(int i = 0; i < mCommentRectFs.size(); i++)
                {
                    LogUtils.d(TAG + "chapterCommentRectF", mCommentRectFs.get(i).toString());
                }
                // A paragraph still open at the page end is added as well.
                if(paraRect != null && !mParaRects.contains(paraRect))
                {
                    mParaRects.add(paraRect);
                }
            }
        }
        if(!mParaRects.isEmpty() && mCurPage != null)
        {
            // Snapshot keyed by page position, read later by drawLastComments and the selection
            // methods.
            mParaRectMap.put(mCurPage.getPosition(), new PageParaRects(mCurPage.getPosition(), new ArrayList<>(mParaRects), mCurPage.getChapterId()));
        }
    }

    private boolean isChapterAffordable(Chapter chapter)
    {
        // Free chapters are affordable; otherwise the user's gold text is parsed and compared,
        // with "0" when no user is present, e.g. gold "30.5" against price 20 is affordable.
        if(chapter.getPrice() <= 0.0)
        {
            return true;
        }
        UserInfoManager userInfoManager = UserInfoManager.INSTANCE;
        return Double.parseDouble(userInfoManager.getUserInfo() != null ? userInfoManager.getUserInfo().getGold() : "0") >= chapter.getPrice();
    }

    private boolean hasNextChapter()
    {
        LogUtils.d(TAG, "hasNextChapter:");
        // 判断是否到达目录最后一章
        if(mCurChapterPos + 1 >= mChapters.size())
        {
            // The state listener is told when the current chapter is the last one.
            ChapterStateListener chapterStateListener = this.mStateListener;
            if(chapterStateListener != null)
            {
                chapterStateListener.onNoNextChapter();
            }
            return false;
        }
        return true;
    }

    // 绘制上一页界面
    private void drawLastContent(Bitmap lastBitmap)
    {
        LogUtils.d(TAG, "drawLastContent");
        if(lastBitmap == null)
        {
            return;
        }
        int readArea = ReadSettingManager.getInstance().getReadArea();
        PageTurnMode pageMode = ReadSettingManager.getInstance().getReadPageMode();
        mDubbingIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.dubbing_icon));
        mLikeIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.icon_forum_like));
        switch(ReadSettingManager.getInstance().getReadBgStyle())
        {
            case BG_ORIGIN:
                mIconPaint.setColorFilter(new PorterDuffColorFilter(mContext.getResources().getColor(R.color.color_segment_dialog_text_origin), PorterDuff.Mode.SRC_IN));
                mCommentIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.comment_origin_large));
                break;
            case BG_PINK:
                mIconPaint.setColorFilter(new PorterDuffColorFilter(mContext.getResources().getColor(R.color.color_segment_dialog_text_pink), PorterDuff.Mode.SRC_IN));
                mCommentIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.comment_pink_large));
                break;
            case BG_GREEN:
                mIconPaint.setColorFilter(new PorterDuffColorFilter(mContext.getResources().getColor(R.color.color_segment_dialog_text_green), PorterDuff.Mode.SRC_IN));
                mCommentIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.comment_green_large));
                break;
            case BG_BROWN:
                mIconPaint.setColorFilter(new PorterDuffColorFilter(mContext.getResources().getColor(R.color.color_segment_dialog_text_brown), PorterDuff.Mode.SRC_IN));
                mCommentIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.comment_green_large));
                break;
            case BG_NIGHT:
                mIconPaint.setColorFilter(new PorterDuffColorFilter(mContext.getResources().getColor(R.color.color_segment_dialog_text_night), PorterDuff.Mode.SRC_IN));
                mCommentIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.comment_night_large));
                break;
            case BG_GOAT:
                mIconPaint.setColorFilter(new PorterDuffColorFilter(mContext.getResources().getColor(R.color.color_segment_dialog_text_goat), PorterDuff.Mode.SRC_IN));
                mCommentIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.comment_goat_large));
                break;
            case BG_WHITE:
                mIconPaint.setColorFilter(new PorterDuffColorFilter(mContext.getResources().getColor(R.color.color_segment_dialog_text_white), PorterDuff.Mode.SRC_IN));
                mCommentIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.comment_white_large));
                break;
            case BG_INK:
                mIconPaint.setColorFilter(new PorterDuffColorFilter(mContext.getResources().getColor(R.color.color_segment_dialog_text_ink), PorterDuff.Mode.SRC_IN));
                mCommentIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.comment_ink_large));
                break;
            case BG_FLAX:
                mIconPaint.setColorFilter(new PorterDuffColorFilter(mContext.getResources().getColor(R.color.color_segment_dialog_text_flax), PorterDuff.Mode.SRC_IN));
                mCommentIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.comment_flax_large));
                break;
            default:
                break;
        }
        mTagIcon = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.icon_book_tag));

        Canvas pageCanvas = new Canvas(lastBitmap);
        if(pageMode == PageTurnMode.SCROLL || mScrollAnim)
        {
            mContentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            pageCanvas.drawPaint(mContentPaint);
            mContentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        }
        if(mPageStatus != STATUS_OPENED)
        {
            String tip = "";
            switch(mPageStatus)
            {
                case STATUS_LOADING:
                    tip = "正在拼命加载中...";
                    break;
                case STATUS_FAILED:
                    tip = "加载失败";
                    break;
                case STATUS_EMPTY:
                    tip = "文章内容为空";
                    break;
            }
            Paint.FontMetrics fm = mContentPaint.getFontMetrics();
            float fontHeight = fm.top - fm.bottom;
            float textWidth = mContentPaint.measureText(tip);
            pageCanvas.drawText(tip, (mViewWidth - textWidth) / 2.0F, (mViewHeight - fontHeight) / 2.0F, mContentPaint);
        }
        else
        {
            Paint.FontMetrics contentFm = mContentPaint.getFontMetrics();
            Paint.FontMetrics titleFm = mChapterNamePaint.getFontMetrics();
            Paint.FontMetrics smallFm = mSmallPaint.getFontMetrics();
            // 文字居中的基线偏移
            float contentOffset = (contentFm.bottom - contentFm.top) / 2.0F - contentFm.bottom + mContentTextSize / 2;
            float titleOffset = (titleFm.bottom - titleFm.top) / 2.0F - titleFm.bottom + mLineHeight / 2;
            float smallOffset = (smallFm.bottom - smallFm.top) / 2.0F - smallFm.bottom + mLargeSize / 2;
            int contentLineSpace = mTextGap + mContentTextSize;
            int contentParaSpace = mParaGapTotal + mContentTextSize;
            int titleLineSpace = mLineGap + mLineHeight;
            int titleParaSpace = mTitleLineGap + mLineHeight;
            int smallLineSpace = mTitleGap + mLargeSize;
            int smallParaSpace = mCommentGap + mLargeSize;

            if(mLastPage == null)
            {
                return;
            }
            // When the stack holds one page, is not ascending, and the reader went from page 1
            // back to page 0, the current page is drawn as the previous one.
            if(mPageStack.getPages() != null && mPageStack.getPages().size() == 1 && !mPageStack.isAscending())
            {
                if(mCurPage != null && mLastPage != null && mCurPage.getPosition() == 0 && mLastPage.getPosition() == 1)
                {
                    // 将当前页设为上一页数据
                    mLastPage = mCurPage;
                }
            }

            if(mLastPage == null)
            {
                return;
            }

            if(mLastPage.getType() != 0)
            {
                int sY = 0;
                if(readArea == 2)
                {
                    sY = mBarHeight;
                }
                if(pageMode == PageTurnMode.SCROLL)
                {
                    sY += ScreenUtils.dp2px(28);
                }
                Paint.FontMetrics infoPaint = mInfoTitlePaint.getFontMetrics();
                Paint.FontMetrics authorPaint = mAuthorPaint.getFontMetrics();
                Paint.FontMetrics copyPaint = mInfoPaint.getFontMetrics();
                Paint.FontMetrics headPaint = mHeadPaint.getFontMetrics();
                Paint.FontMetrics volumePaint = mCopyrightPaint.getFontMetrics();
                int coverWidth = ScreenUtils.dp2px(100);
                int coverHeight = ScreenUtils.dp2px(132);
                int volumeWidth = ScreenUtils.dp2px(12);
                int volumeHeight = ScreenUtils.dp2px(12);
                int new_title_sp = (int) mInfoTitlePaint.getTextSize();
                int author_sp = (int) mAuthorPaint.getTextSize();
                int info_sp = (int) mInfoPaint.getTextSize();
                int head_sp = (int) mHeadPaint.getTextSize();
                int volume_sp = (int) mCopyrightPaint.getTextSize();
                float bI_bText = (infoPaint.bottom - infoPaint.top) / 2f - infoPaint.bottom + new_title_sp / 2;
                float bText = (authorPaint.bottom - authorPaint.top) / 2f - authorPaint.bottom + author_sp / 2;
                float cText = (copyPaint.bottom - copyPaint.top) / 2f - copyPaint.bottom + info_sp / 2;
                //外边框
                Rect outRemainRect = new Rect(ScreenUtils.dp2px(11), ScreenUtils.dp2px(11) + sY, mViewWidth - ScreenUtils.dp2px(11), mViewHeight - ScreenUtils.dp2px(11));
                // 内边框
                Rect innerRemainRect = new Rect(ScreenUtils.dp2px(15), ScreenUtils.dp2px(15) + sY, mViewWidth - ScreenUtils.dp2px(15), mViewHeight - ScreenUtils.dp2px(15));
                mFramePaint.setStyle(Paint.Style.STROKE);
                pageCanvas.drawRect(outRemainRect, mFramePaint);
                pageCanvas.drawRect(innerRemainRect, mFramePaint);
                int initInfoLeft = mViewWidth / 6;
                int initInfoMiddle = mViewWidth / 2;
                int initInfoRight = mViewWidth / 6 * 5;
                if(mBookDetail != null)
                {
                    if(mLastPage.getType() == 1)
                    {
                        // 绘制书目详情
                        String secondTypeName = mBookDetail.getSecond_type_name();
                        String createTime = mBookDetail.getCreate_time();
                        String wordNumber = BookStringUtils.formatWanCount(mBookDetail.getWord_number()) + "字";
                        String processName = mBookDetail.getProcess_name();
                        String title = mBookDetail.getTitle();
                        float titleX = mViewWidth / 2 - ((int) mInfoTitlePaint.measureText(mBookDetail.getTitle())) / 2;
                        pageCanvas.drawText(title, titleX, ScreenUtils.dp2px(285) + bI_bText + sY, mInfoTitlePaint);
                        pageCanvas.drawText(mBookDetail.getAuthor_nickname() + " 著", mViewWidth / 2 - ((int) mAuthorPaint.measureText(mBookDetail.getAuthor_nickname() + " 著")) / 2, ScreenUtils.dp2px(322) + bText + sY, mAuthorPaint);
                        pageCanvas.drawText(secondTypeName, initInfoLeft - mInfoPaint.measureText(secondTypeName) / 2f, ScreenUtils.dp2px(395) + cText + sY, mInfoPaint);
                        pageCanvas.drawText("类型", initInfoLeft - mAuthorPaint.measureText("类型") / 2f, ScreenUtils.dp2px(421) + bText + sY, mAuthorPaint);
                        pageCanvas.drawText(createTime, initInfoMiddle - mInfoPaint.measureText(createTime) / 2f, ScreenUtils.dp2px(395) + cText + sY, mInfoPaint);
                        pageCanvas.drawText("创建", initInfoMiddle - mAuthorPaint.measureText("创建") / 2f, ScreenUtils.dp2px(421) + bText + sY, mAuthorPaint);
                        pageCanvas.drawText(wordNumber, initInfoRight - mInfoPaint.measureText(wordNumber) / 2f, ScreenUtils.dp2px(395) + cText + sY, mInfoPaint);
                        pageCanvas.drawText(processName, initInfoRight - mAuthorPaint.measureText(processName) / 2f, ScreenUtils.dp2px(421) + bText + sY, mAuthorPaint);
                        pageCanvas.drawText(mContext.getResources().getString(R.string.read_note_content), initInfoMiddle - mAuthorPaint.measureText(mContext.getResources().getString(R.string.read_note_content)) / 2f, mViewHeight - ScreenUtils.dp2px(108) + bText, mAuthorPaint);
                        pageCanvas.drawText("本书由青石书苑进行电子制作与发行", initInfoMiddle - mAuthorPaint.measureText("本书由青石书苑进行电子制作与发行") / 2f, mViewHeight - ScreenUtils.dp2px(88) + bText, mAuthorPaint);
                        pageCanvas.drawText("©版权所有 侵权必究", initInfoMiddle - mAuthorPaint.measureText("©版权所有 侵权必究") / 2f, mViewHeight - ScreenUtils.dp2px(67) + bText, mAuthorPaint);
                        if(mCoverBitmap != null)
                        {
                            Rect coverRect = new Rect(mViewWidth / 2 - (coverWidth / 2), ScreenUtils.dp2px(134) + sY, mViewWidth / 2 + (coverWidth / 2), ScreenUtils.dp2px(134) + coverHeight + sY);
                            Rect coverSrcRect = new Rect(0, 0, mCoverBitmap.getWidth(), mCoverBitmap.getHeight());
                            pageCanvas.drawBitmap(mCoverBitmap, coverSrcRect, coverRect, mBitmapPaint);
                        }
                    }
                    else if(mLastPage.getType() == 2)
                    {
                        String footString = BookStringUtils.addIndent("——") + "    青石书苑    " + BookStringUtils.addIndent("——");
                        float introSpace = (headPaint.bottom - headPaint.top) / 2f - headPaint.bottom + head_sp / 2;
                        float volumeSpace = (volumePaint.bottom - volumePaint.top) / 2f - volumePaint.bottom + volume_sp / 2;
                        int lineY = ScreenUtils.dp2px(194) + sY;
                        int lineLeft = ScreenUtils.dp2px(46);
                        int paraSpace = ScreenUtils.dp2px(20);
                        int lineSpace = ScreenUtils.dp2px(10);
                        Rect volumeRect = new Rect(mViewWidth / 2 - volumeWidth / 2, ScreenUtils.dp2px(70) + sY, mViewWidth / 2 + volumeWidth / 2, ScreenUtils.dp2px(70) + volumeHeight + sY);
                        Rect volumeSrcRect = new Rect(0, 0, mVolumeIcon.getWidth(), mVolumeIcon.getHeight());
                        pageCanvas.drawBitmap(mVolumeIcon, volumeSrcRect, volumeRect, mBitmapPaint);
                        if(!TextUtils.isEmpty(mBookDetail.getTitle()))
                        {
                            pageCanvas.drawText(mBookDetail.getTitle(), initInfoMiddle - mInfoPaint.measureText(mBookDetail.getTitle()) / 2f, ScreenUtils.dp2px(99) + cText + sY, mInfoPaint);
                        }
                        if(!TextUtils.isEmpty(mLastPage.getVolumeTitle()))
                        {
                            pageCanvas.drawText(mLastPage.getVolumeTitle(), initInfoMiddle - mInfoTitlePaint.measureText(mLastPage.getVolumeTitle()) / 2f, ScreenUtils.dp2px(137) + cText + sY, mInfoTitlePaint);
                        }
                        List<TxtPage.TextLine> volumelines = mLastPage.getVolumeLines();
                        if(volumelines != null && volumelines.size() > 0)
                        {
                            for(int i = 0; i < volumelines.size(); i++)
                            {
                                TxtPage.TextLine textLine = volumelines.get(i);
                                pageCanvas.drawText(textLine.getText(), lineLeft, lineY + introSpace, mHeadPaint);
                                lineY += !textLine.getText().contains("\n") && !textLine.getText().contains("\r\n") ? head_sp + lineSpace : head_sp + paraSpace;
                            }
                        }
                        if(!TextUtils.isEmpty(mBookDetail.getAuthor_nickname()))
                        {
                            String authorName = BookStringUtils.addIndent("—— ") + mBookDetail.getAuthor_nickname();
                            pageCanvas.drawText(authorName, mViewWidth - lineLeft - mInfoPaint.measureText(authorName), lineY + ScreenUtils.dp2px(10) + cText, mInfoPaint);
                        }
                        pageCanvas.drawText(footString, initInfoMiddle - mCopyrightPaint.measureText(footString) / 2f, mViewHeight - ScreenUtils.dp2px(57) + volumeSpace, mCopyrightPaint);
                    }
                }
            }
            else
            {
                // 文本起点
                float startY;
                if(mLastPage.getTitleLines() > 0)
                {
                    if(pageMode == PageTurnMode.SCROLL)
                    {
                        startY = ScreenUtils.dp2px(72);
                        if(mNotchHeight > 0)
                        {
                            startY += (float) mNotchHeight;
                        }
                    }
                    else
                    {
                        startY = ScreenUtils.dp2px(72) + Math.max(mNotchHeight, 0);
                    }
                    if(readArea == 2)
                    {
                        startY += (float) mBarHeight;
                    }
                }
                else
                {
                    startY = 0.0F;
                }
                for(int i = 0; i < mLastPage.getTitleLines(); i++)
                {
                    String strLine = mLastPage.getLines().get(i).getText();
                    pageCanvas.drawText(strLine, mMarginLeft, startY + titleOffset, mChapterNamePaint);
                    Rect paraRect = new Rect();
                    mChapterNamePaint.getTextBounds(strLine, 0, strLine.length(), paraRect);
                    // Title strides match drawContent, so body lines start where they did on the
                    // original draw.
                    startY += i == mLastPage.getTitleLines() - 1 ? (float) (mParaGapTotal + titleParaSpace) : titleLineSpace;
                }
                if(mLastPage.getTitleLines() == 0)
                {
                    if(pageMode == PageTurnMode.SCROLL)
                    {
                        startY = mLastPage.getOffset() + 0.0F;
                    }
                    else
                    {
                        startY = ScreenUtils.dp2px(51) + Math.max(mNotchHeight, 0);
                        if(readArea == 2)
                        {
                            startY += (float) mBarHeight;
                        }
                    }
                }
                TxtPage lastPage = mLastPage;
                if(lastPage != null)
                {
                    for(int i = lastPage.getTitleLines(); i < mLastPage.getLines().size(); i++)
                    {
                        String strLine = mLastPage.getLines().get(i).getText();
                        boolean isLastLine = i == mLastPage.getLines().size() - 1;
                        TxtPage.TextLine lastTextLine = mLastPage.getLines().get(i);
                        if(!lastTextLine.isAuthor() && !lastTextLine.isCurSay() && !lastTextLine.isMarked())
                        {
                            Rect paraRect = new Rect();
                            mContentPaint.getTextBounds(strLine, 0, strLine.length(), paraRect);
                            if(strLine.endsWith("\n"))
                            {
                                pageCanvas.drawText(strLine, mMarginLeft, startY + contentOffset, mContentPaint);
                                startY += (float) contentParaSpace;
                            }
                            else
                            {
                                pageCanvas.drawText(strLine, mMarginLeft, startY + contentOffset, mContentPaint);
                                startY += (float) contentLineSpace;
                            }
                        }
                        else if(!lastTextLine.isAuthor() && lastTextLine.isLast())
                        {
                            // Like counts need the comment boxes queued while drawing, so none is
                            // drawn on the previous page.
                        }
                        else if(!lastTextLine.isAuthor() && !lastTextLine.isMarked())
                        {
                            startY += (float) ScreenUtils.dp2px(20);
                            // The end tip's rect is saved and restored so drawing it here does not
                            // replace the current page's tip bounds.
                            RectF sayRect = mChapterSayRect;
                            drawChapterSay(pageCanvas, (int) startY);
                            mChapterSayRect = sayRect;
                        }
                        else if(strLine.endsWith("\n"))
                        {
                            int top;
                            if(strLine.contains("作者的话"))
                            {
                                // The note header is moved down by 50dp here before its box is
                                // drawn.
                                startY += (float) ScreenUtils.dp2px(50);
                                top = (int) startY - mParaGap;
                            }
                            else if(strLine.contains("本章评论"))
                            {
                                startY += (float) ScreenUtils.dp2px(30);
                                top = (int) startY - mParaGap;
                            }
                            else if(mLastPage.getTitleLines() == i)
                            {
                                top = (int) startY;
                                startY += (float) mParaGap;
                            }
                            else
                            {
                                top = (int) startY;
                            }
                            // The box reaches the content height only in scroll mode, on the
                            // page's last line, and when the page is not the final page of
                            // mPrevPages.
                            int bottom = mPrevPages != null && mLastPage.getPosition() == mPrevPages.size() - 1 || !isLastLine
                                    || pageMode != PageTurnMode.SCROLL ? (int) startY + smallParaSpace : mContentHeight;
                            pageCanvas.drawRect(new Rect(ScreenUtils.dp2px(16), top, mViewWidth - ScreenUtils.dp2px(16), bottom), mCommentBgPaint);
                            pageCanvas.drawText(strLine, mMarginLeft, startY + smallOffset, mSmallPaint);
                            startY += (float) smallParaSpace;
                        }
                        else
                        {
                            int top;
                            if(pageMode == PageTurnMode.SCROLL)
                            {
                                top = i == mLastPage.getTitleLines() ? 0 : (int) startY;
                            }
                            else
                            {
                                top = (int) startY;
                                if(i == mLastPage.getTitleLines())
                                {
                                    startY += (float) mParaGap;
                                }
                            }
                            int bottom = mPrevPages != null && mLastPage.getPosition() == mPrevPages.size() - 1
                                    ? isLastLine ? (int) startY + smallLineSpace + mParaGap : (int) startY + smallLineSpace
                                    : isLastLine && pageMode == PageTurnMode.SCROLL ? mContentHeight : (int) startY + smallLineSpace;
                            pageCanvas.drawRect(new Rect(ScreenUtils.dp2px(16), top, mViewWidth - ScreenUtils.dp2px(16), bottom), mCommentBgPaint);
                            pageCanvas.drawText(strLine, mMarginLeft, startY + smallOffset, mSmallPaint);
                            startY += (float) smallLineSpace;
                        }
                    }
                }
            }
        }
    }

    private boolean hasPrevChapter()
    {
        LogUtils.d(TAG, "hasPrevChapter:");
        // 判断是否到达目录第一章
        if(mCurChapterPos - 1 < 0)
        {
            ToastUtils.showLong("当前已是第一页");
            if(mPageStack.getPages() != null && mPageStack.getPages().size() == 2)
            {
                mPageStack.trimLast();
            }
            return false;
        }
        return true;
    }

    private void initConfig()
    {
        // A given insert id builds a record for the starting chapter and paragraph; otherwise the
        // JSON record saved under mRecordKey is read, and a decoded record replaces mChapterId.
        int insertPos = mInitialPos;
        if(insertPos != -1)
        {
            mReadRecord = new ReadRecord(mBookId, mChapterId, insertPos);
            LogUtils.d("mSegmentId_readRecord:" + mReadRecord);
        }
        else
        {
            String decodeString = MMKV.defaultMMKV().decodeString(mRecordKey, "");
            Gson gson = new Gson();
            mReadRecord = gson.fromJson(decodeString, ReadRecord.class);
            if(mReadRecord != null)
            {
                mChapterId = mReadRecord.getChapter_id();
                LogUtils.d("readRecord:" + mReadRecord);
            }
        }

        mMarginLeft = getPaddingByLevel(ReadSettingManager.getInstance().getParaPage());
        mBottomMargin = ScreenUtils.dp2px(44);
        mIconMargin = ScreenUtils.dp2px(5);
        mBarHeight = BarUtils.getStatusBarHeight();
        // Text sizes and gaps are computed last; the paints created in initPaints take their sizes
        // from them.
        applyTextSize(ReadSettingManager.getInstance().getReadFontSize());
    }

    // 在上一页上绘制段评图标
    private void drawLastComments(Bitmap bitmap)
    {
        // Redraws paragraph comment icons on the previously shown page using the paragraph ids and
        // rects cached for its position.
        mSegmentCountPaint.setStyle(Paint.Style.FILL);
        mSegmentCountPaint.setColor(mSegmentDialogColor);
        mSegmentCountPaint.setTextAlign(Paint.Align.CENTER);
        if(bitmap == null)
        {
            return;
        }
        Canvas canvas = new Canvas(bitmap);
        Rect srcRect = new Rect(0, 0, mCommentIcon.getWidth(), mCommentIcon.getHeight());
        List<Integer> paraIds = new ArrayList<>();
        List<TxtPage> pageList = mPageStack.getPages();
        if(pageList.size() == 0)
        {
            return;
        }
        int pos;
        // With two pages in the stack, the previous page is entry 1 when not ascending and entry 0
        // otherwise.
        if(pageList.size() == 2)
        {
            pos = pageList.get(!mPageStack.isAscending() ? 1 : 0).getPosition();
        }
        else
        {
            pos = pageList.get(0).getPosition();
        }

        TextBlock paraInfo = mPageInfoMap.get(pos);
        if(paraInfo == null)
        {
            return;
        }
        List<Integer> lastParaIds = paraInfo.getOffsets();
        if(lastParaIds != null && lastParaIds.size() > 0)
        {
            paraIds.addAll(lastParaIds);
            if(mLastPage != null)
            {
                List<TxtPage.TextLine> textLines = mLastPage.getLines();
                if(textLines == null)
                {
                    return;
                }
                for(int i = 0; i < textLines.size(); i++)
                {
                    int commentId = textLines.get(i).getCommentIndex();
                    if(containsLastSegment(commentId) && (textLines.get(i).getText().endsWith("\r\n") || textLines.get(i).getText().endsWith("\r") || textLines.get(i).getText().endsWith("\n") || commentId == 0))
                    {
                        // A paragraph's index among the cached ids selects its rects, as in
                        // buildPageCache.
                        int commentIndex = paraIds.indexOf(commentId);
                        if(commentIndex != -1)
                        {
                            PageParaRects paraRects = mParaRectMap.get(pos);
                            if(paraRects != null)
                            {
                                List<ParaRect> rectList = paraRects.getParaRects();
                                if(rectList != null && commentIndex < rectList.size())
                                {
                                    ParaRect paraRect = rectList.get(commentIndex);
                                    if(paraRect.getRects() != null && paraRect.getRects().size() > 0)
                                    {
                                        List<Rect> rectList2 = paraRect.getRects();
                                        drawSegmentMark(rectList2.get(rectList2.size() - 1), commentId, canvas, srcRect, mLastPage);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void applyTypeface()
    {
        String fontPath = ReadSettingManager.getInstance().getReadFont();
        Typeface typeface = Typeface.DEFAULT;
        try
        {
            // A font file path from the settings is loaded; an empty path or a load failure gives
            // the default typeface.
            typeface = TextUtils.isEmpty(fontPath) ? Typeface.DEFAULT : Typeface.createFromFile(new File(fontPath));
        }
        catch(Exception e)
        {
            // 字体文件无法加载时使用默认字体
            e.printStackTrace();
            typeface = Typeface.DEFAULT;
        }
        finally
        {
            if(typeface != null)
            {
                // 设置绘制时的字体
                mContentPaint.setTypeface(typeface);
                mChapterNamePaint.setTypeface(typeface);
                mPageNumPaint.setTypeface(typeface);
                mInfoTitlePaint.setTypeface(typeface);
                mAuthorPaint.setTypeface(typeface);
                mInfoPaint.setTypeface(typeface);
                mHeadPaint.setTypeface(typeface);
                mCopyrightPaint.setTypeface(typeface);
            }
        }
    }

    private void drawSelectedOnLast(int top, PageParaRects paraRect, int position)
    {
        LogUtils.d(TAG, "drawOnLastBitmap");
        // top is the paragraph index within the page's cached rects; each line rect is filled with
        // the selection colour on the last bitmap.
        if(top != -1 && paraRect != null && paraRect.getParaRects() != null && paraRect.getParaRects().size() > 0)
        {
            // 获取当前选中的段落
            ParaRect textPair = paraRect.getParaRects().get(top);
            if(mPageView.getLastBitmap() == null)
            {
                return;
            }
            Canvas curCanvas = new Canvas(mPageView.getLastBitmap());
            mSelectPaint.setStyle(Paint.Style.FILL);
            mSelectPaint.setColor(mSelectColor);
            if(textPair.getRects().size() > 0)
            {
                for(int i = 0; i < textPair.getRects().size(); i++)
                {
                    RectF childFullRect = new RectF(textPair.getRects().get(i).left, textPair.getRects().get(i).top, textPair.getRects().get(i).right, textPair.getRects().get(i).bottom);
                    curCanvas.drawRect(childFullRect, mSelectPaint);
                }
            }
            mPageView.invalidate();
        }
    }

    private void refreshPageView()
    {
        mPageView.initPageAnim();
    }

    private void drawSelectedOnNext(int top, PageParaRects paraRect, int position)
    {
        LogUtils.d(TAG, "drawOnNextBitmap");
        // Same as drawSelectedOnLast, painting onto the view's next bitmap.
        if(top != -1 && paraRect != null && paraRect.getParaRects() != null && paraRect.getParaRects().size() > 0)
        {
            // 获取当前选中的段落
            ParaRect textPair = paraRect.getParaRects().get(top);
            Canvas curCanvas = new Canvas(mPageView.getNextBitmap());
            mSelectPaint.setStyle(Paint.Style.FILL);
            mSelectPaint.setColor(mSelectColor);
            if(textPair.getRects() != null && textPair.getRects().size() > 0)
            {
                for(int i = 0; i < textPair.getRects().size(); i++)
                {
                    RectF childFullRect = new RectF(textPair.getRects().get(i).left, textPair.getRects().get(i).top, textPair.getRects().get(i).right, textPair.getRects().get(i).bottom);
                    curCanvas.drawRect(childFullRect, mSelectPaint);
                }
            }
            mPageView.invalidate();
        }
    }

    private void initPaints()
    {
        // 时间与页码的画笔
        mTimePaint = new Paint();
        // The theme colours are not set yet at this point; setPageStyle at the end assigns the
        // real colours.
        mTimePaint.setColor(mTextColor);
        mTimePaint.setTextAlign(Paint.Align.LEFT);
        mTimePaint.setTextSize(ScreenUtils.sp2px(12));
        mTimePaint.setAntiAlias(true);
        mTimePaint.setSubpixelText(true);
        // 正文画笔
        mContentPaint = new TextPaint();
        mContentPaint.setColor(mTextColor);
        mContentPaint.setTextSize(mContentTextSize);
        mContentPaint.setAntiAlias(true);
        // 标题画笔
        mChapterNamePaint = new TextPaint();
        mChapterNamePaint.setColor(mTextColor);
        // The title paint uses mLineHeight, 1.4 times the body size, as its text size.
        mChapterNamePaint.setTextSize(mLineHeight);
        mChapterNamePaint.setAntiAlias(true);
        mChapterNamePaint.setTypeface(Typeface.DEFAULT_BOLD);
        // 卷目简介画笔
        mHeadPaint = new TextPaint();
        mHeadPaint.setColor(mTextColor);
        mHeadPaint.setTextSize(mHeadSize);
        mHeadPaint.setAntiAlias(true);
        // 页眉画笔
        mPageNumPaint = new TextPaint();
        mPageNumPaint.setColor(mTimeColor);
        mPageNumPaint.setTextSize(mTitleSize);
        mPageNumPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPageNumPaint.setTypeface(Typeface.DEFAULT);
        mPageNumPaint.setAntiAlias(true);

        mInfoTitlePaint = new TextPaint();
        mInfoTitlePaint.setColor(mTextColor);
        mInfoTitlePaint.setTextSize(mChapterTitleSize);
        mInfoTitlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mInfoTitlePaint.setTypeface(Typeface.DEFAULT);
        mInfoTitlePaint.setAntiAlias(true);

        mInfoPaint = new TextPaint();
        mInfoPaint.setColor(mTextColor);
        mInfoPaint.setTextSize(mNameSize);
        mInfoPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mInfoPaint.setTypeface(Typeface.DEFAULT);
        mInfoPaint.setAntiAlias(true);

        mAuthorPaint = new TextPaint();
        mAuthorPaint.setColor(mCopyrightColor);
        mAuthorPaint.setTextSize(mSmallSize);
        mAuthorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mAuthorPaint.setTypeface(Typeface.DEFAULT);
        mAuthorPaint.setAntiAlias(true);

        mCopyrightPaint = new TextPaint();
        mCopyrightPaint.setColor(mDialogColor);
        mCopyrightPaint.setTextSize(mSmallSize);
        mCopyrightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mCopyrightPaint.setTypeface(Typeface.DEFAULT);
        mCopyrightPaint.setAntiAlias(true);

        // 作者的话与章评画笔
        mSmallPaint = new TextPaint();
        mSmallPaint.setColor(mTextColor);
        mSmallPaint.setTextSize(mLargeSize);
        mSmallPaint.setAntiAlias(true);

        // 作者的话与章评背景画笔
        mCommentBgPaint = new TextPaint();
        mCommentBgPaint.setColor(mTextColor);
        mCommentBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mCommentBgPaint.setAntiAlias(true);

        mFramePaint = new Paint();
        mFramePaint.setColor(ContextCompat.getColor(mContext, R.color.text_color_title));
        mFramePaint.setAntiAlias(true);
        mFramePaint.setDither(true);

        mIconPaint = new Paint();
        mIconPaint.setColor(ContextCompat.getColor(mContext, R.color.text_color_title));
        mIconPaint.setColorFilter(new PorterDuffColorFilter(mContext.getResources().getColor(R.color.text_color_title), PorterDuff.Mode.SRC_IN));

        mRemarkPaint = new Paint();
        mRemarkPaint.setColor(ContextCompat.getColor(mContext, R.color.text_color_title));
        mRemarkPaint.setTextSize(mRemarkSize);
        mRemarkPaint.setColorFilter(new PorterDuffColorFilter(mContext.getResources().getColor(R.color.text_color_title), PorterDuff.Mode.SRC_IN));

        mSelectPaint = new Paint();
        mSelectPaint.setColor(ContextCompat.getColor(mContext, ReadSettingManager.getInstance().getReadBgStyle().getSelectedColor()));

        mBitmapPaint = new Paint();

        // 段评数量画笔
        mSegmentCountPaint = new TextPaint();
        mSegmentCountPaint.setTextSize(ScreenUtils.sp2px(11));
        mSegmentCountPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mSegmentCountPaint.setTypeface(Typeface.DEFAULT);
        mSegmentCountPaint.setAntiAlias(true);
        mSegmentCountPaint.setColor(ContextCompat.getColor(mContext, ReadSettingManager.getInstance().getReadBgStyle().getSegment_dialog_color()));

        // 背景的画刷
        mBgPaint = new Paint();

        // setPageStyle needs every paint created, as it recolours them and asks the view to
        // redraw.
        setPageStyle(ReadSettingManager.getInstance().getReadBgStyle());
        applyTypeface();
    }

    public void drawPage(Bitmap bitmap, boolean isUpdate)
    {
        LogUtils.d(TAG, "drawPage：" + isUpdate);
        // The background is drawn each time; content and the page cache only on a full draw, since
        // an update draw only changes the time.
        drawBackground(mPageView.getBgBitmap(), isUpdate);
        if(!isUpdate)
        {
            drawContent(bitmap);
            buildPageCache();
        }
        mPageView.invalidate();
    }

    public void drawScrollSelectedPara(int position, int top)
    {
        // top indexes the page stack; the stack order decides whether that page is painted on the
        // last or the next bitmap.
        LogUtils.d(TAG, "drawScrollSelectedPara");
        List<TxtPage> pages = mPageStack.getPages();
        if(top >= pages.size())
        {
            return;
        }
        // The paragraph rects cached for that page's position are highlighted.
        int pos = pages.get(top).getPosition();
        PageParaRects paraRect = mParaRectMap.get(pos);
        if(pages.size() > 1)
        {
            if(top == 0)
            {
                if(mPageStack.isAscending())
                {
                    drawSelectedOnLast(position, paraRect, top);
                }
                else
                {
                    drawSelectedOnNext(position, paraRect, top);
                }
            }
            else
            {
                if(mPageStack.isAscending())
                {
                    drawSelectedOnNext(position, paraRect, top);
                }
                else
                {
                    drawSelectedOnLast(position, paraRect, top);
                }
            }
        }
        else
        {
            if(mPageStack.isAscending())
            {
                drawSelectedOnNext(position, paraRect, top);
            }
            else
            {
                drawSelectedOnLast(position, paraRect, top);
            }
        }
    }

    public boolean isOpened()
    {
        return mOpened;
    }

    public void drawSelectedBg()
    {
        LogUtils.d(TAG, "drawSelectedBg");
        // The highlight goes onto the background bitmap, and the content is redrawn on the next
        // bitmap above it.
        Canvas curCanvas = new Canvas(mPageView.getBgBitmap());
        mSelectPaint.setStyle(Paint.Style.FILL);
        mSelectPaint.setColor(mSelectColor);
        if(mSelectedRect.getRects().size() > 0)
        {
            for(int i = 0; i < mSelectedRect.getRects().size(); i++)
            {
                RectF childFullRect = new RectF(mSelectedRect.getRects().get(i).left, mSelectedRect.getRects().get(i).top, mSelectedRect.getRects().get(i).right, mSelectedRect.getRects().get(i).bottom);
                curCanvas.drawRect(childFullRect, mSelectPaint);
            }
        }
        drawContent(mPageView.getNextBitmap());
        mPageView.invalidate();
    }

    public void drawSelectedPara(int position)
    {
        LogUtils.d(TAG, "drawSelectedPara");
        // Ignores -1 and any index outside the current paragraph rects.
        if(position == -1)
        {
            return;
        }
        if(mParaRects.size() <= 0)
        {
            return;
        }
        if(position >= mParaRects.size())
        {
            return;
        }
        mSelectedRect = mParaRects.get(position);
        drawSelectedBg();
    }

    public boolean nextPage()
    {
        if(!canTurnPage())
        {
            return false;
        }
        // Inside a chapter the next page becomes current and is pushed onto the stack.
        if(mPageStatus == STATUS_OPENED)
        {
            TxtPage txtPage = getNextPage();
            if(txtPage != null)
            {
                mLastPage = mCurPage;
                mCurPage = txtPage;
                mPageView.settleAnim();
                mPageStack.offerLast(mCurPage);
                return true;
            }
        }
        if(!hasNextChapter())
        {
            return false;
        }
        // At a chapter end the next chapter's first page follows, or an empty placeholder page
        // when none is available; then the chapter after is preloaded.
        mLastPage = mCurPage;
        if(parseNextChapter())
        {
            mCurPage = getFirstPage();
        }
        else
        {
            mCurPage = new TxtPage();
        }
        mPageStack.offerLast(mCurPage);
        mPageView.settleAnim();
        preloadNextChapter();
        return true;
    }

    public Chapter getCurChapter()
    {
        return mCurChapter;
    }

    // 打开当前章节
    public void openChapter()
    {
        // Paginates the current chapter and picks the starting page, then updates the listeners
        // and redraws. It does nothing until the view knows its size; onSizeChanged calls it then.
        LogUtils.d("openChapter:" + mCurChapterPos);
        if(!mPageView.isSizeReady())
        {
            return;
        }
        mPageStatus = STATUS_LOADING;
        // The loading state is drawn before the chapter is read.
        mPageView.drawCurPage(false);
        try
        {
            mCurPages = loadChapterPages(mCurChapterPos);
            // An empty chapter gets one placeholder page with status EMPTY, so page lookups stay
            // valid.
            if(mCurPages.isEmpty())
            {
                mPageStatus = STATUS_EMPTY;
                TxtPage emptyPage = new TxtPage();
                emptyPage.setLines(new ArrayList<>(1));
                mCurPages.add(emptyPage);
            }
            else
            {
                mPageStatus = STATUS_OPENED;
                // 首次打开时跳转到阅读记录所在的页
                if(mReadRecord != null && mCurChapter != null && mReadRecord.getChapter_id() == mCurChapter.getChapter_id() && mReadRecord.getPara() != 0 && mFirstOpenFlag)
                {
                    int pagePos = -1;
                    for(int i = 0; i < mCurPages.size(); i++)
                    {
                        TxtPage txtPage = mCurPages.get(i);
                        if(txtPage.getLines() == null || txtPage.getLines().isEmpty())
                        {
                            continue;
                        }
                        List<TxtPage.TextLine> textLines = txtPage.getLines();
                        if(textLines == null || textLines.isEmpty())
                        {
                            continue;
                        }
                        for(int j = 0; j < textLines.size(); j++)
                        {
                            if(textLines.get(j).getCommentIndex() == mReadRecord.getPara())
                            {
                                pagePos = i;
                            }
                        }
                    }
                    if(pagePos != -1 && pagePos < mCurPages.size())
                    {
                        mCurPage = getPageAt(pagePos);
                    }
                    else
                    {
                        mCurPage = getPageAt(0);
                    }

                    mFirstOpenFlag = false;
                }
                else
                {
                    mCurPage = getPageAt(0);
                }
                mLastPage = mCurPage;
                mOpened = true;
                mPageStack.offerLast(mCurPage);
            }
            // A paid, unsubscribed chapter is also reported to the listener.
            if(mCurChapter != null && mCurChapter.is_pay() && !mCurChapter.is_subscribe() && mPageListener != null && mChapters.size() > 0)
            {
                mPageListener.onOpenChapter(mChapters.get(mCurChapterPos));
            }
        }
        catch(Exception e)
        {
            // When reading the chapter fails, the listener is asked to open it.
            LogUtils.d("openChapter:" + mChapters.isEmpty());
            if(mPageListener != null && !mChapters.isEmpty() && mCurChapterPos < mChapters.size())
            {
                mPageListener.onOpenChapter(mChapters.get(mCurChapterPos));
            }
        }
        notifyChapterPosChanged();
        mPageView.drawCurPage(false);
        if(mStateListener != null)
        {
            mStateListener.onChapterOpened();
        }
    }

    public int getChapterId()
    {
        return mChapterId;
    }

    public void turnToAdjacentPage()
    {
        // 当前是本章首页，且上一个章节位置在前
        if(mCurPage.getPosition() == 0 && mCurChapterPos > mPrevChapterPos)
        {
            // Puts back the page adjacent to the last turn. At page 0 after moving forward into
            // this chapter, it returns to the earlier chapter's last page; at the last page after
            // moving back into this chapter, to the next chapter's first page; otherwise to
            // mLastPage.
            if(mPrevPages != null)
            {
                swapToPrevChapter();
            }
            else if(parsePrevChapter())
            {
                mCurPage = getLastPage();
            }
            else
            {
                mCurPage = new TxtPage();
            }
        }
        else if(mCurPages != null && (mCurPage.getPosition() != mCurPages.size() - 1 || mCurChapterPos >= mPrevChapterPos))
        {
            mCurPage = mLastPage;
        }
        else if(mNextPages != null)
        {
            swapToNextChapter();
        }
        else if(parseNextChapter())
        {
            mCurPage = getFirstPage();
        }
        else
        {
            mCurPage = new TxtPage();
        }
    }

    public boolean parseNextChapter()
    {
        LogUtils.d(TAG, "parseNextChapter:" + mCurChapterPos);
        // Steps the chapter position forward; the current pages become the previous cache and
        // cached next pages become current.
        mPrevChapterPos = mCurChapterPos;
        mCurChapterPos = mCurChapterPos + 1;
        mPrevPages = mCurPages;
        if(mNextPages != null)
        {
            mCurPages = mNextPages;
            mNextPages = null;
        }
        else
        {
            // With no next pages cached, the chapter is requested through notifyOpenChapter, which
            // sets LOADING; mCurPages keeps its list, so the result is true whenever that list is
            // non-null.
            notifyOpenChapter();
        }
        notifyChapterPosChanged();
        return mCurPages != null;
    }

    public int getCommentCount()
    {
        return mCommentCount;
    }

    public boolean parsePrevChapter()
    {
        LogUtils.d(TAG, "parsePrevChapter:" + mCurChapterPos);
        // Mirror of parseNextChapter, stepping back one chapter.
        mPrevChapterPos = mCurChapterPos;
        mCurChapterPos = mCurChapterPos - 1;
        mNextPages = mCurPages;
        if(mPrevPages != null)
        {
            mCurPages = mPrevPages;
            mPrevPages = null;
        }
        else
        {
            notifyOpenChapter();
        }
        notifyChapterPosChanged();
        return mCurPages != null;
    }

    public List<Rect> getReplyRects()
    {
        return mReplyRects;
    }

    public void preloadNextChapter()
    {
        LogUtils.d(TAG, "preloadNextChapter:" + mCurChapterPos);
        // Nothing is preloaded after the last chapter.
        if(mCurChapterPos == mChapters.size() - 1)
        {
            return;
        }
        try
        {
            mNextPages = loadChapterPages(mCurChapterPos + 1);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            mNextPages = null;
            // When loading fails and the current position is above 0, the listener is asked for
            // the chapter; a paid, unsubscribed one is reported only in scroll mode, with a flag
            // for an unsubscribed current chapter or an unaffordable next one.
            if(mChapters != null && mChapters.size() > mCurChapterPos + 1 && mCurChapterPos > 0)
            {
                if(mChapters.get(mCurChapterPos + 1).is_pay() && !mChapters.get(mCurChapterPos + 1).is_subscribe())
                {
                    if(ReadSettingManager.getInstance().getReadPageMode() == PageTurnMode.SCROLL)
                    {
                        // 当前章未订阅或余额不足
                        boolean index = !mCurChapter.is_subscribe() || !isChapterAffordable(mChapters.get(mCurChapterPos + 1));
                        mPageListener.preloadNextChapter(mChapters.get(mCurChapterPos + 1), mCurChapterPos, index);
                    }
                }
                else
                {
                    mPageListener.preloadNextChapter(mChapters.get(mCurChapterPos + 1), mCurChapterPos, false);
                }
            }
        }
    }

    public List<Rect> getMarkRects()
    {
        return mMarkRects;
    }

    public void preloadPrevChapter()
    {
        LogUtils.d(TAG, "preloadPrevChapter:" + mCurChapterPos);
        if(mCurChapterPos == 0)
        {
            return;
        }
        try
        {
            mPrevPages = loadChapterPages(mCurChapterPos - 1);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            mPrevPages = null;
            // Same rule as preloadNextChapter, for the chapter before; it applies when the current
            // position is above 1.
            if(mChapters != null && mChapters.size() > mCurChapterPos - 1 && mCurChapterPos > 1)
            {
                if(mChapters.get(mCurChapterPos - 1).is_pay() && !mChapters.get(mCurChapterPos - 1).is_subscribe())
                {
                    if(ReadSettingManager.getInstance().getReadPageMode() == PageTurnMode.SCROLL)
                    {
                        // 当前章未订阅或余额不足
                        boolean index = !mCurChapter.is_subscribe() || !isChapterAffordable(mChapters.get(mCurChapterPos - 1));
                        mPageListener.preloadPrevChapter(mChapters.get(mCurChapterPos - 1), mCurChapterPos, index);
                    }
                }
                else
                {
                    mPageListener.preloadPrevChapter(mChapters.get(mCurChapterPos - 1), mCurChapterPos, false);
                }
            }
        }
    }

    // 设置page的大小
    public void onSizeChanged(int w, int h)
    {
        // Stores the view size and content area, re-initialises the animation, then opens the
        // chapter the first time or re-lays it out afterwards. E.g. height 2200, margins 132,
        // notch 80 gives 1856, and 1776 after an 80px bar in read area 2.
        int readArea = ReadSettingManager.getInstance().getReadArea();
        PageTurnMode pageMode = ReadSettingManager.getInstance().getReadPageMode();
        mNotchHeight = BarUtils.getStatusBarHeight();
        LogUtils.d("mNotchHeight:" + mNotchHeight);
        ReadSettingManager.getInstance().setNotchHeight(mNotchHeight);
        mViewWidth = w;
        mViewHeight = h;
        mContentWidth = w - mMarginLeft * 2;
        // 滚动模式时不计算底部
        if(pageMode == PageTurnMode.SCROLL)
        {
            mContentHeight = h;
        }
        else
        {
            mContentHeight = h - mBottomMargin * 2 - Math.max(mNotchHeight, 0);
            if(readArea == 2)
            {
                mContentHeight = mContentHeight - mBarHeight;
            }
        }
        mPageView.initPageAnim();

        if(!mOpened)
        {
            mPageView.drawCurPage(false);
            openChapter();
        }
        else
        {
            refreshLayout();
        }
    }

    public LimitQueue getPageStack()
    {
        return mPageStack;
    }

    public boolean turnToPrevPage()
    {
        if(!canTurnPage())
        {
            return false;
        }
        // Inside a chapter the previous page becomes current and is pushed to the front of the
        // stack.
        if(mPageStatus == STATUS_OPENED)
        {
            TxtPage txtPage = getPrevPage();
            if(txtPage != null)
            {
                mLastPage = mCurPage;
                mCurPage = txtPage;
                mPageView.settleAnim();
                mPageStack.offerFirst(mCurPage);
                return true;
            }
        }
        if(!hasPrevChapter())
        {
            return false;
        }
        // At a chapter start the previous chapter's last page follows, or a placeholder; then the
        // chapter before is preloaded.
        mLastPage = mCurPage;
        if(parsePrevChapter())
        {
            mCurPage = getLastPage();
        }
        else
        {
            mCurPage = new TxtPage();
        }
        mPageStack.offerFirst(mCurPage);
        mPageView.settleAnim();
        preloadPrevChapter();
        return true;
    }

    public int getBottomMargin()
    {
        return mBottomMargin;
    }

    public void setTracelessSubscribe(boolean tracelessSubscribe)
    {
        if(mBookDetail != null)
        {
            mBookDetail.setTraceless_subscribe(tracelessSubscribe);
        }
    }

    public void clearSelection(Bitmap bitmap)
    {
        if(bitmap == null)
        {
            return;
        }
        PageTurnMode pageMode = ReadSettingManager.getInstance().getReadPageMode();
        Canvas curCanvas = new Canvas(bitmap);
        // The bitmap is cleared only in scroll mode or after leaving it.
        if(pageMode == PageTurnMode.SCROLL || mScrollAnim)
        {
            mBgPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            curCanvas.drawPaint(mBgPaint);
            mBgPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        }
    }

    public void refreshCurrentPageComment()
    {
        LogUtils.d(TAG, "refreshCurrentPageComment");
        drawPage(mPageView.getNextBitmap(), false);
    }

    public void refreshLastPageComment(int index)
    {
        LogUtils.d(TAG, "refreshLastPageComment");
        List<TxtPage> pageList = mPageStack.getPages();
        if(pageList.size() == 0)
        {
            return;
        }
        // index picks a stack entry; the stack order maps it to the last bitmap or the next one.
        if(pageList.size() > 1)
        {
            if(mPageStack.isAscending())
            {
                if(index == 0)
                {
                    drawLastPage(mPageView.getLastBitmap());
                }
                else if(index == 1)
                {
                    drawPage(mPageView.getNextBitmap(), false);
                }
            }
            else
            {
                if(index == 0)
                {
                    drawPage(mPageView.getNextBitmap(), false);
                }
                else if(index == 1)
                {
                    drawLastPage(mPageView.getLastBitmap());
                }
            }
        }
        else
        {
            if(mPageStack.isAscending())
            {
                drawPage(mPageView.getNextBitmap(), false);
            }
            else
            {
                drawLastPage(mPageView.getLastBitmap());
            }
        }
    }

    public List<Integer> getCommentIds()
    {
        return mCommentIds;
    }

    public void refreshScrollPageComment()
    {
        LogUtils.d(TAG, "refreshScrollPageComment");
        drawPage(mPageView.getNextBitmap(), false);
        LogUtils.d(TAG, "refreshScrollPageComment：" + (mPageView.getLastBitmap() != null));
    }

    public int getFirstParaId()
    {
        // First paragraph id of the current page, or 0 when none has been cached.
        if(mPageParaIds != null && !mPageParaIds.isEmpty())
        {
            return mPageParaIds.get(0);
        }
        return 0;
    }

    // 改变行间距之类的进行布局重绘
    public void refreshLayout()
    {
        // Re-reads spacing and margins from the settings, drops both chapter caches and
        // re-paginates the current chapter, keeping the page position when it still exists.
        int readArea = ReadSettingManager.getInstance().getReadArea();
        PageTurnMode pageMode = ReadSettingManager.getInstance().getReadPageMode();
        if(mPageView != null)
        {
            if(mPageView.getPageAnimation() instanceof ScrollPageAnim && ReadSettingManager.getInstance().getReadPageMode() != PageTurnMode.SCROLL)
            {
                // 从滚动模式切换出来，需要进行清空
                mScrollAnim = true;
            }
            mPageView.initPageAnim();
        }
        mTextGap = getTextGapValue(ReadSettingManager.getInstance().getParaLine());
        mLineGap = getLineGapValue(ReadSettingManager.getInstance().getParaLine());
        mParaGapTotal = mTextGap * 2;
        mTitleLineGap = mLineGap * 2;
        mParaGap = ScreenUtils.dp2px(10);
        mTitleGap = ScreenUtils.dp2px(8);
        mCommentGap = ScreenUtils.dp2px(12);
        mMarginLeft = getPaddingByLevel(ReadSettingManager.getInstance().getParaPage());
        mBottomMargin = ScreenUtils.dp2px(44);
        mContentWidth = mViewWidth - mMarginLeft * 2;
        if(pageMode == PageTurnMode.SCROLL)
        {
            mContentHeight = mViewHeight;
        }
        else
        {
            mContentHeight = mViewHeight - mBottomMargin * 2 - Math.max(mNotchHeight, 0);
            if(readArea == 2)
            {
                mContentHeight = mContentHeight - mBarHeight;
            }
        }
        mPrevPages = null;
        mNextPages = null;
        if(mPageStatus == STATUS_OPENED)
        {
            dealLoadPages(true);
            // 重新设置当前 page
            if(mCurPages != null)
            {
                // A position past the new page count is clamped to the last page before the page
                // at that index replaces mCurPage.
                if(mCurPage.getPosition() >= mCurPages.size())
                {
                    mCurPage.setPosition(mCurPages.size() - 1);
                }
                mCurPage = mCurPages.get(mCurPage.getPosition());
            }
        }
        if(mPageView != null)
        {
            mPageView.drawCurPage(false);
        }
    }

    public List<Integer> getInsertIds()
    {
        return mInsertIds;
    }

    public void reloadStyle()
    {
        applyTypeface();
        refreshLayout();
    }

    public List<Integer> getPageParaIds()
    {
        return mPageParaIds;
    }

    public void setBookDetail(NovelDetailBean bean)
    {
        mBookDetail = bean;
    }

    public List<String> getPageTexts()
    {
        return mPageTexts;
    }

    public void setCurChapter(Chapter curChapter)
    {
        this.mCurChapter = curChapter;
    }

    public List<String> getCommentTexts()
    {
        return mCommentTexts;
    }

    public void setChapterId(int chapterId)
    {
        this.mChapterId = chapterId;
        this.mCurChapterPos = findChapterPos(mChapters);
        LogUtils.d("setChapterId:" + mChapterId + "___" + mCurChapterPos);
    }

    public int getPageStatus()
    {
        return mPageStatus;
    }

    public void setChapters(List<Chapter> bookChapterList)
    {
        // The position is found in the new list before mChapters is replaced.
        this.mCurChapterPos = findChapterPos(bookChapterList);
        LogUtils.d("setChapters:" + mCurChapterPos + "__mChapterId:" + mChapterId);
        mHasChapters = true;
        // 重新设置章节目录
        mChapters.clear();
        mChapters.addAll(bookChapterList);

        // Outside scroll mode, the comment bubble is redrawn with the current count once the
        // chapter list arrives.
        if(ReadSettingManager.getInstance().getReadPageMode() != PageTurnMode.SCROLL && mHasChapters && !mChapters.isEmpty())
        {
            if(mChapters.size() > mCurChapterPos && mCurChapterPos >= 0 && mPageView.getBgBitmap() != null)
            {
                int COMPLEMENTALL_DP = ScreenUtils.dp2px(16);
                int COMPLEMENTALL_DP2 = mNotchHeight > 0 ? mNotchHeight : COMPLEMENTALL_DP;
                drawCommentBubble(new Canvas(mPageView.getBgBitmap()), COMPLEMENTALL_DP2, mCommentCount + "条章评");
                mPageView.invalidate();
            }
        }
        // 预加载本章前后一章的信息
        preloadPrevChapter();
        preloadNextChapter();
    }

    public List<ParaRect> getParaRects()
    {
        return mParaRects;
    }

    public void setCommentCount(int mCommentCount)
    {
        this.mCommentCount = mCommentCount;
    }

    public void setInterMarks(int chapterId, List<InterMark> interMarks)
    {
        mInterMarks.clear();
        mInterMarks.addAll(interMarks);
        // Stored under the given chapter id; entries for chapters other than those of the current
        // and last page are then removed. Nothing is removed while no page is current.
        mInterMarkMap.put(chapterId, interMarks);
        // 只保留当前页与上一页所在章节的数据
        Iterator<Integer> it = mInterMarkMap.keySet().iterator();
        while(it.hasNext())
        {
            Integer key = it.next();
            if(mCurPage != null)
            {
                if(key != mCurPage.getChapterId())
                {
                    if(mLastPage != null)
                    {
                        if(key != mLastPage.getChapterId())
                        {
                            it.remove();
                        }
                        continue;
                    }
                    it.remove();
                }
            }
        }
    }

    public void setChapterPos(int chapterPos)
    {
        mCurChapterPos = chapterPos;
    }

    public void setSegments(List<Segment> segments)
    {
        mSegments.clear();
        mSegments.addAll(segments);
        // Segments are stored under mChapterId, then pruned the same way as inter marks.
        mSegmentMap.put(mChapterId, segments);
        // 只保留当前页与上一页所在章节的数据
        Iterator<Integer> it = mSegmentMap.keySet().iterator();
        while(it.hasNext())
        {
            Integer key = it.next();
            if(mCurPage != null)
            {
                if(key != mCurPage.getChapterId())
                {
                    if(mLastPage != null)
                    {
                        if(key != mLastPage.getChapterId())
                        {
                            it.remove();
                        }
                        continue;
                    }
                    it.remove();
                }
            }
        }
    }

    public void setSmallScreen(boolean smallScreen)
    {
        this.mSmallScreen = smallScreen;
    }

    public void setIsLaunch(boolean isLaunch)
    {
        this.mIsLaunch = isLaunch;
    }

    public List<PageParaRects> getScreenParas()
    {
        LogUtils.d(TAG, "getScreenPara");
        List<TxtPage> pages = mPageStack.getPages();
        List<PageParaRects> paraRects = new ArrayList<>();
        if(!pages.isEmpty())
        {
            for(int i = 0; i < pages.size(); i++)
            {
                int pos = pages.get(i).getPosition();
                // One entry per stack page; a page without cached rects adds null.
                paraRects.add(mParaRectMap.get(pos));
            }
        }
        return paraRects;
    }

    public void setStateListener(ChapterStateListener stateListener)
    {
        this.mStateListener = stateListener;
    }

    public int getCommentCountAt(int index)
    {
        // Returns the value LineLayout.getLineHeight gives for that stack page's reply layout, or
        // 0 when none is cached.
        int pos = mPageStack.getPages().get(index).getPosition();
        LineLayout lineLayout = mReplyMap.get(pos);
        if(lineLayout != null && lineLayout.getRects() != null)
        {
            return lineLayout.getLineHeight();
        }
        return 0;
    }

    public void setPageListener(PageEventListener pageListener)
    {
        this.mPageListener = pageListener;
    }

    public List<Rect> getReplyRectsAt(int index)
    {
        List<TxtPage> pages = mPageStack.getPages();
        List<Rect> replyRects = new ArrayList<>();
        int pos = pages.get(index).getPosition();
        LineLayout lineLayout = mReplyMap.get(pos);
        if(lineLayout != null && lineLayout.getRects() != null)
        {
            // Returns a copy, so callers can change it without touching the cache.
            replyRects.addAll(new ArrayList<>(lineLayout.getRects()));
        }
        return replyRects;
    }

    public void setPageStyle(ReadTheme readTheme)
    {
        LogUtils.d(TAG, "setPageStyle");
        // The theme is saved; the night theme is not stored as the last theme.
        ReadSettingManager.getInstance().setReadBgStyle(readTheme);
        if(readTheme != ReadTheme.BG_NIGHT)
        {
            ReadSettingManager.getInstance().setLastReadBgStyle(readTheme);
        }
        // 动态更新颜色
        mTextColor = ContextCompat.getColor(mContext, readTheme.getFontColor());
        mAuthorBgColor = ContextCompat.getColor(mContext, readTheme.getAuthor_bg());
        mBgColor = ContextCompat.getColor(mContext, readTheme.getBgColor());
        mTimeColor = ContextCompat.getColor(mContext, readTheme.getTimeColor());
        mSelectColor = ContextCompat.getColor(mContext, readTheme.getSelectedColor());
        mSegmentDialogColor = ContextCompat.getColor(mContext, readTheme.getSegment_dialog_color());
        mSegmentDialogColor = ContextCompat.getColor(mContext, readTheme.getSegment_dialog_color());
        mCopyrightColor = ContextCompat.getColor(mContext, readTheme.getAuthorCopyColor());
        mDialogColor = ContextCompat.getColor(mContext, readTheme.getSegment_dialog_color());
        // Each paint takes its theme colour, then the page is redrawn.
        mTimePaint.setColor(mTimeColor);
        mChapterNamePaint.setColor(mTextColor);
        mHeadPaint.setColor(mTextColor);
        mSmallPaint.setColor(mTextColor);
        mContentPaint.setColor(mTextColor);
        mFramePaint.setColor(mTimeColor);
        mIconPaint.setColor(mTimeColor);
        mRemarkPaint.setColor(mTimeColor);
        mPageNumPaint.setColor(mTimeColor);
        mInfoTitlePaint.setColor(mTextColor);
        mInfoPaint.setColor(mTextColor);
        mAuthorPaint.setColor(mCopyrightColor);
        mCopyrightPaint.setColor(mDialogColor);
        mCommentBgPaint.setColor(mAuthorBgColor);
        // 重绘界面
        mPageView.drawCurPage(false);
    }

    public List<Integer> getCommentIdsAt(boolean isTop)
    {
        List<TxtPage> pages = mPageStack.getPages();
        if(isTop)
        {
            // isTop reads stack entry 0, otherwise entry 1; null when no such page or cached entry
            // exists.
            if(pages.size() > 0)
            {
                int pos = pages.get(0).getPosition();
                ParaText paraText = mCommentPageMap.get(pos);
                if(paraText != null)
                {
                    return paraText.getOffsets();
                }
                return null;
            }
        }
        else
        {
            if(pages.size() > 1)
            {
                int pos = pages.get(1).getPosition();
                ParaText paraText = mCommentPageMap.get(pos);
                if(paraText != null)
                {
                    return paraText.getOffsets();
                }
            }
        }
        return null;
    }

    public void setCoverBitmap(Bitmap coverImageBitmap)
    {
        this.mCoverBitmap = coverImageBitmap;
    }

    public ParaText getCommentPage(boolean isTop)
    {
        List<TxtPage> pages = mPageStack.getPages();
        if(isTop)
        {
            if(pages.size() > 0)
            {
                int pos = pages.get(0).getPosition();
                return mCommentPageMap.get(pos);
            }
        }
        else
        {
            if(pages.size() > 1)
            {
                int pos = pages.get(1).getPosition();
                return mCommentPageMap.get(pos);
            }
        }
        return null;
    }

    public void setFontSize(int fontSize)
    {
        // New sizes go to both paints, the caches are dropped and the chapter is re-paginated,
        // keeping the page position when it still exists.
        applyTextSize(fontSize);
        mContentPaint.setTextSize(mContentTextSize);
        mChapterNamePaint.setTextSize(mLineHeight);
        // 取消缓存
        mPrevPages = null;
        mNextPages = null;
        // 重新计算页面
        if(mPageStatus == STATUS_OPENED)
        {
            dealLoadPages(true);
            // 重新设置当前指针
            if(mCurPage != null && mCurPages != null && mCurPage.getPosition() >= mCurPages.size())
            {
                mCurPage.setPosition(mCurPages.size() - 1);
            }
            if(mCurPage != null && mCurPages != null && mCurPage.getPosition() < mCurPages.size())
            {
                mCurPage = mCurPages.get(mCurPage.getPosition());
            }
        }
        mPageView.drawCurPage(false);
    }

    public void clearSegments()
    {
        mSegments.clear();
    }

    public List<Integer> getInsertIdsAt(boolean isTop)
    {
        List<TxtPage> pages = mPageStack.getPages();
        if(isTop)
        {
            if(pages.size() > 0)
            {
                int pos = pages.get(0).getPosition();
                PageOffsets pageOffsets = mCommentIdsMap.get(pos);
                if(pageOffsets != null)
                {
                    return pageOffsets.getOffsets();
                }
                return null;
            }
        }
        else
        {
            if(pages.size() > 1)
            {
                int pos = pages.get(1).getPosition();
                PageOffsets pageOffsets = mCommentIdsMap.get(pos);
                if(pageOffsets != null)
                {
                    return pageOffsets.getOffsets();
                }
            }
        }
        return null;
    }

    public List<Integer> getSegmentIdsAt(int index)
    {
        List<TxtPage> pages = mPageStack.getPages();
        if(index < pages.size())
        {
            int pos = pages.get(index).getPosition();
            // Returns the paragraph ids cached for that stack page.
            TextBlock textBlock = mPageInfoMap.get(pos);
            if(textBlock != null)
            {
                return textBlock.getOffsets();
            }
        }
        return null;
    }

    public boolean showNextChapter()
    {
        if(!hasNextChapter())
        {
            return false;
        }
        // Jumps to the next chapter's first page; refused at the last chapter or while loading.
        if(mPageStatus == STATUS_LOADING)
        {
            return false;
        }
        if(parseNextChapter())
        {
            mCurPage = getPageAt(0);
        }
        else
        {
            mCurPage = new TxtPage();
        }
        mPageView.drawCurPage(false);
        return true;
    }

    public List<String> getCommentTextsAt(int index)
    {
        List<TxtPage> pages = mPageStack.getPages();
        if(index < pages.size())
        {
            int pos = pages.get(index).getPosition();
            TextBlock textBlock = mPageInfoMap.get(pos);
            if(textBlock != null)
            {
                return textBlock.getTexts();
            }
        }
        return null;
    }

    public boolean showPrevChapter()
    {
        if(!hasPrevChapter())
        {
            return false;
        }
        if(mPageStatus == STATUS_LOADING)
        {
            return false;
        }
        // Jumps to the previous chapter's first page, not its last.
        if(parsePrevChapter())
        {
            mCurPage = getPageAt(0);
        }
        else
        {
            mCurPage = new TxtPage();
        }
        mPageView.drawCurPage(false);
        return true;
    }

    public Segment getSegmentById(int segmentId)
    {
        for(int i = 0; i < mSegments.size(); i++)
        {
            if(mSegments.get(i).getSegment_id() == segmentId)
            {
                return mSegments.get(i);
            }
        }
        return null;
    }

    public void jumpToChapter(int chapterPos)
    {
        mCurChapterPos = chapterPos;
        mPrevPages = null;
        mNextPages = null;
        openChapter();
    }

    // 处理加载的页面
    public void dealLoadPages(boolean isReload)
    {
        // Paginates the current chapter again and picks the current page; a failure sets FAILED
        // and clears mCurPages.
        LogUtils.d("dealLoadPageList_mCurChapterPos:" + mCurChapterPos);
        try
        {
            mCurPages = loadChapterPages(mCurChapterPos);
            if(mCurPages.isEmpty())
            {
                mPageStatus = STATUS_EMPTY;
                TxtPage emptyPage = new TxtPage();
                emptyPage.setLines(new ArrayList<>(1));
                mCurPages.add(emptyPage);
            }
            else
            {
                mPageStatus = STATUS_OPENED;
                if(mReadRecord != null && mCurChapter != null && mReadRecord.getChapter_id() == mCurChapter.getChapter_id() && mReadRecord.getPara() != 0 && isReload)
                {
                    int pagePos = -1;
                    for(int i = 0; i < mCurPages.size(); i++)
                    {
                        TxtPage txtPage = mCurPages.get(i);
                        if(txtPage.getLines() == null || txtPage.getLines().isEmpty())
                        {
                            continue;
                        }
                        List<TxtPage.TextLine> textLines = txtPage.getLines();
                        if(textLines == null || textLines.isEmpty())
                        {
                            continue;
                        }
                        for(int j = 0; j < textLines.size(); j++)
                        {
                            if(textLines.get(j).getCommentIndex() == mReadRecord.getPara())
                            {
                                pagePos = i;
                            }
                        }
                    }
                    if(pagePos != -1 && pagePos < mCurPages.size())
                    {
                        mCurPage = getPageAt(pagePos);
                    }
                    else if(mCurPages.size() > 2)
                    {
                        if(mCurPages.get(1).getType() != 0)
                        {
                            mCurPage = getPageAt(2);
                        }
                        else if(mCurPages.get(0).getType() != 0)
                        {
                            mCurPage = getPageAt(1);
                        }
                        else
                        {
                            mCurPage = getPageAt(0);
                        }
                    }
                    else if(mCurPages.size() > 1)
                    {
                        if(mCurPages.get(0).getType() != 0)
                        {
                            mCurPage = getPageAt(1);
                        }
                        else
                        {
                            mCurPage = getPageAt(0);
                        }
                    }
                    else
                    {
                        mCurPage = getPageAt(0);
                    }
                }
                else if(isReload)
                {
                    // 跳过版权页与卷目页
                    if(mCurPages.size() > 2)
                    {
                        if(mCurPages.get(1).getType() != 0)
                        {
                            mCurPage = getPageAt(2);
                        }
                        else if(mCurPages.get(0).getType() != 0)
                        {
                            mCurPage = getPageAt(1);
                        }
                        else
                        {
                            mCurPage = getPageAt(0);
                        }
                    }
                    else if(mCurPages.size() > 1)
                    {
                        if(mCurPages.get(0).getType() != 0)
                        {
                            mCurPage = getPageAt(1);
                        }
                        else
                        {
                            mCurPage = getPageAt(0);
                        }
                    }
                    else
                    {
                        mCurPage = getPageAt(0);
                    }
                }
                else
                {
                    mCurPage = getPageAt(0);
                }
                mLastPage = mCurPage;
                mOpened = true;
                mPageStack.offerLast(mCurPage);
            }
        }
        catch(Exception e)
        {
            mCurPages = null;
            mPageStatus = STATUS_FAILED;
        }
        notifyChapterPosChanged();
        mPageView.drawCurPage(false);
    }

    public Segment findSegmentById(int id, List<Segment> segments)
    {
        for(int i = 0; i < segments.size(); i++)
        {
            if(segments.get(i).getSegment_id() == id)
            {
                return segments.get(i);
            }
        }
        return null;
    }

    public int getTextGap()
    {
        return mTextGap;
    }

    public void setPendingPos(int pos)
    {
        this.mPendingPos = pos;
        // Redraws immediately unless a page animation is running.
        if(!mPageView.isAnimating())
        {
            mPageView.drawCurPage(true);
        }
    }

    public void dealPreloadNextPageList(int chapterPos)
    {
        LogUtils.d("dealPreloadNextPageList:" + chapterPos + "__" + mCurChapterPos);
        // Ignored when the chapter position changed since the request was made.
        if(chapterPos != mCurChapterPos)
        {
            return;
        }
        try
        {
            mNextPages = loadChapterPages(mCurChapterPos + 1);
        }
        catch(Exception e)
        {
            mNextPages = null;
        }
    }

    public void requestRedraw()
    {
        if(!mPageView.isAnimating())
        {
            mPageView.drawCurPage(true);
        }
    }

    public void dealPreloadPrevPageList(int chapterPos)
    {
        LogUtils.d("dealPreloadPrevPageList:" + chapterPos + "__" + mCurChapterPos);
        if(chapterPos != mCurChapterPos)
        {
            return;
        }
        try
        {
            mPrevPages = loadChapterPages(mCurChapterPos - 1);
        }
        catch(Exception e)
        {
            mPrevPages = null;
        }
    }

    public NovelDetailBean getBookDetail()
    {
        return this.mBookDetail;
    }

    public List<Chapter> getChapters()
    {
        return mChapters;
    }

    public List<Segment> getSegments()
    {
        return mSegments;
    }

    public void drawTime(Boolean isUpdate)
    {
        // The time sits 16dp above the bottom, right-aligned at the page margin.
        float timePaintHight = mViewHeight - mTimePaint.getFontMetrics().bottom - ScreenUtils.dp2px(16);
        String timeFormat = BookStringUtils.formatDate(System.currentTimeMillis(), TIME_PATTERN);
        float timPaintLeft = mViewWidth - mTimePaint.measureText(timeFormat) - mMarginLeft;
        LogUtils.d("time:" + timeFormat + "...x：" + timPaintLeft + "..:..mBgColor:" + mBgColor);
        if(mBgCanvas != null)
        {
            mBgCanvas.drawText(timeFormat, timPaintLeft, timePaintHight, mTimePaint);
            // For an update draw the text is drawn, the footer's right half is repainted from the
            // background, and the text drawn again.
            if(isUpdate)
            {
                // 先擦除右下角的旧时间再绘制
                ReadTheme readBgStyle = ReadSettingManager.getInstance().getReadBgStyle();
                if(readBgStyle == ReadTheme.BG_GOAT)
                {
                    Rect bottmRect = new Rect(mViewWidth / 2, mViewHeight - mBottomMargin + ScreenUtils.dp2px(7), mViewWidth, mViewHeight);
                    Rect srcRect = new Rect(mGoatBitmap.getWidth() / 2, (mViewHeight - mBottomMargin + ScreenUtils.dp2px(7)) * mGoatBitmap.getHeight() / mViewHeight, mGoatBitmap.getWidth(), mGoatBitmap.getHeight());
                    mBgCanvas.drawBitmap(mGoatBitmap, srcRect, bottmRect, mBgPaint);
                }
                else if(readBgStyle == ReadTheme.BG_ORIGIN)
                {
                    Rect bottmRect = new Rect(mViewWidth / 2, mViewHeight - mBottomMargin + ScreenUtils.dp2px(7), mViewWidth, mViewHeight);
                    Rect srcRect = new Rect(mOriginBitmap.getWidth() / 2, (mViewHeight - mBottomMargin + ScreenUtils.dp2px(7)) * mOriginBitmap.getHeight() / mViewHeight, mOriginBitmap.getWidth(), mOriginBitmap.getHeight());
                    mBgCanvas.drawBitmap(mOriginBitmap, srcRect, bottmRect, mBgPaint);
                }
                else
                {
                    mBgPaint.setColor(mBgColor);
                    int top = mViewHeight - mBottomMargin + ScreenUtils.dp2px(7);
                    mBgCanvas.drawRect(mViewWidth / 2, top, mViewWidth, mViewHeight, mBgPaint);
                }
                mBgCanvas.drawText(timeFormat, timPaintLeft, timePaintHight, mTimePaint);
                mPageView.invalidate();
            }
        }
    }

    public void drawLastPage(Bitmap bitmap)
    {
        LogUtils.d(TAG, "drawLastPage");
        // Content first, then the comment icons onto the same bitmap.
        drawLastContent(bitmap);
        drawLastComments(bitmap);
        mPageView.invalidate();
    }

    /**
     * onNoNextChapter is raised by hasNextChapter at the last chapter; onChapterOpened at the end
     * of each openChapter.
     */
    public interface ChapterStateListener
    {
        void onNoNextChapter();

        void onChapterOpened();
    }

    /**
     * refreshComments gets the page's paragraph ids after each cache build; preloadNextChapter and
     * preloadPrevChapter are called when a neighbour chapter fails to load, with the flag set for
     * an unsubscribed current chapter or an unaffordable neighbour.
     */
    public interface PageEventListener
    {
        void refreshComments(List<Integer> paraIds);

        void preloadNextChapter(Chapter chapter, int chapterPos, boolean isCache);

        void onChapterPosChanged(int pos);

        void preloadPrevChapter(Chapter chapter, int chapterPos, boolean isCache);

        void onOpenChapter(Chapter chapter);

        void onPageText(String pageText);
    }
}
