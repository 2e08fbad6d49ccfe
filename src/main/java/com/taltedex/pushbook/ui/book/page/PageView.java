/*
 * A reading view that draws book pages through a page-turn animation and turns touches into page
 * turns, press-and-hold paragraph selection, and taps on comment, reply and menu areas. Page
 * content comes from a PageLoader created lazily by getOrCreatePageLoader. The PageAnim picked by
 * initPageAnim for the current reading mode draws in onDraw and advances in computeScroll, and it
 * calls back through animCallback to ask whether a next or previous page exists, which also makes
 * the loader turn. A 300 ms ClickRunnable posted on press turns a still hold into a paragraph
 * selection, while a lift without movement runs hit tests in a fixed order. In scroll mode, where
 * two pages can share the screen, touches are mapped into page coordinates using offsets reported
 * by ScrollPageAnim.
 */
package com.taltedex.pushbook.ui.book.page;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.book.page.animations.CoverAnim;
import com.taltedex.pushbook.ui.book.page.animations.NoneAnim;
import com.taltedex.pushbook.ui.book.page.animations.PageAnim;
import com.taltedex.pushbook.ui.book.page.animations.PageAnimation;
import com.taltedex.pushbook.ui.book.page.animations.PageFlipAnimation;
import com.taltedex.pushbook.ui.book.page.animations.PanningLeftRightAnim;
import com.taltedex.pushbook.ui.book.page.animations.PanningUpDownAnim;
import com.taltedex.pushbook.ui.book.page.animations.ReleasingPageAnim;
import com.taltedex.pushbook.ui.book.page.animations.ScrollPageAnim;
import com.taltedex.pushbook.ui.book.page.animations.SimulationAnim;
import com.taltedex.pushbook.ui.book.page.animations.SlideAnim;
import com.taltedex.pushbook.ui.book.page.manager.ReadSettingManager;

import java.util.List;

/**
 * 绘制页面显示内容的View
 */
public class PageView extends View {
    public static final String TAG = PageView.class.getSimpleName();
    /**
     * Host callbacks: asked on every press whether touches should be handled, told before the
     * loader turns a page, and told about center taps and cancelled turns.
     */
    private TouchListener touchListener;
    //点击中间区域呼出工具栏
    private RectF centerRect = null;
    /**
     * View-local press position, compared against later MOVE events to decide whether the finger
     * has moved beyond the touch slop.
     */
    private int downX;
    private int downY;
    /**
     * Screen-space press position, kept so ClickRunnable can hit-test the press point 300 ms after
     * the event itself is gone.
     */
    private int downRawX;
    private int downRawY;
    /**
     * Set once a MOVE passes the slop and not cleared again until the next press, so a drag that
     * returns to its start still does not count as a tap.
     */
    private boolean moved;
    /**
     * Refreshed from touchListener on each press; while false, every event except a press is
     * consumed and ignored.
     */
    private boolean clickable = true;
    /**
     * While true, touches never reach the animation, and any lift without movement calls
     * onCenterTapped wherever it lands.
     */
    private boolean listening = false;
    //View的宽高是否已确定
    private boolean sizeReady;
    private int viewWidth;
    private int viewHeight;
    /**
     * Scroll offsets reported by ScrollPageAnim through setScrollOffset; scrollOffsetY says how
     * far the first visible page is scrolled up, and handleParaClick adds scrollOffsetX once per
     * page index.
     */
    private int scrollOffsetY;
    private int scrollOffsetX;

    /**
     * Created by getOrCreatePageLoader and dropped when the view is detached, so most touch paths
     * check it or depend on it being set.
     */
    private PageLoader pageLoader;

    /**
     * Chosen by initPageAnim from the reading mode; stays null until the view has a size.
     */
    private PageAnim pageAnim;

    private SegmentClickListener segmentListener;

    /**
     * Passed to the loader only when getOrCreatePageLoader creates it, so changing it afterwards
     * has no effect on an existing loader.
     */
    private boolean launched;

    public void setIsLanuch(boolean is) {
        launched = is;
    }

    //点击事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LogUtils.d("onTouchEvent", event.getAction() + "");
        super.onTouchEvent(event);

        // A press is never filtered here because it is the event that refreshes clickable for the
        // rest of the gesture.
        if (!clickable && event.getAction() != MotionEvent.ACTION_DOWN) {
            return true;
        }

        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture starts: record the positions and clear the moved and click flags
                // left over from the previous gesture.
                downX = x;
                downY = y;
                downRawX = (int) event.getRawX();
                downRawY = (int) event.getRawY();
                moved = false;
                clickPending = false;
                if (touchListener != null) {
                    clickable = touchListener.shouldHandleTouch();
                }
                // The animation sees the press first. A pending paragraph selection from the
                // previous hold is cleared here by refreshing the page comments, and this press
                // then does nothing else.
                if (!listening) {
                    pageAnim.onTouch(event);
                    if (pendingTurn) {
                        pendingTurn = false;
                        if (pageLoader != null) {
                            pageLoader.refreshCurrentPageComment();
                            return true;
                        }
                    }
                    if (clickable) {
                        // If no tap or move cancels it within 300 ms, ClickRunnable treats the
                        // press as a hold and selects the paragraph under it.
                        handler.postDelayed(clickRunnable, 300);
                    }
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // The slop is the system distance a finger may drift before a touch counts as a
                // drag. For example, with a slop of 16 px, a move from downX 100 to 117 sets
                // moved.
                final int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!moved) {
                    moved = Math.abs(downX - event.getX()) > slop || Math.abs(downY - event.getY()) > slop;
                }
                // Only a real drag goes to the animation. It also cancels the hold timer;
                // cancelClickTimer leaves clickPending false and the runnable removed.
                if (!listening && moved) {
                    pageAnim.onTouch(event);
                    clickPending = true;
                    handler.removeCallbacks(clickRunnable);
                    cancelClickTimer();
                }
                break;
            case MotionEvent.ACTION_UP:
                // A lift without movement is a tap and is resolved by the hit tests below. A moved
                // lift skips them and only ends the animation gesture.
                if (!moved) {
                    if (centerRect == null) {
                        // Built lazily because the size is only known after layout. It covers the
                        // middle three fifths of the width and middle third of the height; on a
                        // 1080x1920 view that is (216, 640, 864, 1280), using integer division.
                        centerRect = new RectF(viewWidth / 5, viewHeight / 3, viewWidth * 4 / 5, viewHeight * 2 / 3);
                    }
                    // Removing the runnable here means a tap shorter than 300 ms never becomes a
                    // paragraph selection.
                    clickPending = true;
                    handler.removeCallbacks(clickRunnable);

                    // The hold already selected a paragraph, so this lift is swallowed; the next
                    // press clears pendingTurn.
                    if (pendingTurn) {
                        return true;
                    }

                    if (listening) {
                        if (touchListener != null) {
                            touchListener.onCenterTapped();
                            pendingTurn = false;
                            clickPending = false;
                            handler.removeCallbacks(clickRunnable);
                        }
                        return true;
                    }

                    // The hit tests receive screen coordinates; the center check further down uses
                    // the view-local x and y.
                    int paragraphIndex = findParagraphIndexAt((int) event.getRawX(), (int) event.getRawY());
                    // Not a chapter number: this is the comment count of the touched page, or 0,
                    // as returned by getChapterIndexAt.
                    int index = getChapterIndexAt((int) event.getRawX(), (int) event.getRawY());

                    if (paragraphIndex != -1 && segmentListener != null) {
                        // The second argument is true when the touch lies above the boundary of a
                        // second page scrolled into view. For example, with viewHeight 1920 and
                        // scrollOffsetY 600, any y below 1320 is on the first page.
                        onSegmentTapped(paragraphIndex, y < viewHeight - scrollOffsetY);
                        return true;
                    } else {
                        int lineIndex = findLineIndexAt((int) event.getRawX(), (int) event.getRawY());
                        if (lineIndex != -1 && segmentListener != null) {
                            final boolean top = y < viewHeight - scrollOffsetY;
                            segmentListener.onLineClick(lineIndex, top, index);
                            return true;
                        }

                        // Order matters: reply lines, then the top floating rect, then the chapter
                        // note, then the end-of-chapter comments, then the center menu. Only the
                        // first area hit acts.
                        if (isTopRectClicked((int) event.getRawX(), (int) event.getRawY()) && segmentListener != null) {
                            segmentListener.onTopRectClick();
                            return true;
                        }

                        if (isChapterSayClicked((int) event.getRawX(), (int) event.getRawY()) && segmentListener != null) {
                            segmentListener.onEndCommentClick();
                            return true;
                        }
                        if (isEndChapterCommentClicked((int) event.getRawX(), (int) event.getRawY()) && segmentListener != null) {
                            segmentListener.onEndCommentClick();
                            return true;
                        }

                        if (centerRect.contains(x, y)) {
                            if (touchListener != null) {
                                touchListener.onCenterTapped();
                                pendingTurn = false;
                                clickPending = false;
                                handler.removeCallbacks(clickRunnable);
                            }
                            return true;
                        }
                    }
                }
                // Reached after a drag, or after a tap that hit nothing. The lift goes to the
                // animation so it can finish or settle the turn.
                if (!listening) {
                    cancelClickTimer();
                    pageAnim.onTouch(event);
                }
                break;
        }
        return true;
    }

    public enum ClickType {
        SINGLE_CLICK,
        LONG_CLICK;
    }

    /**
     * Returns the index of the first rect that strictly contains the point, or -1. Scroll mode
     * searches the loader's reply rects of the page under the touch; page mode searches its mark
     * rects. The same reply rects are searched by findLineIndexAt.
     */
    private int findParagraphIndexAt(int x, int y) {
        if (ReadSettingManager.getInstance().getReadPageMode() == PageTurnMode.SCROLL) {
            final List<TxtPage> pages = pageLoader.getPageStack().getPages();
            if (pages != null && pages.size() == 2) {
                // The touch is on the second of two stacked pages; its page-local y is
                // scrollOffsetY minus the distance to the bottom. With viewHeight 1920,
                // scrollOffsetY 600 and y 1500, the page y is 600 - 420 = 180.
                if (y > viewHeight - scrollOffsetY) {
                    final List<Rect> pageReplyRect = pageLoader.getReplyRectsAt(1);
                    for (int i = 0; i < pageReplyRect.size(); i++) {
                        if ((x > pageReplyRect.get(i).left && x < pageReplyRect.get(i).right) && ((scrollOffsetY - (viewHeight - y)) > pageReplyRect.get(i).top && (scrollOffsetY - (viewHeight - y)) < pageReplyRect.get(i).bottom)) {
                            return i;
                        }
                    }
                } else {
                    // On the first page, the page-local y is the screen y plus how far that page
                    // is scrolled up; for example, y 1000 with offset 600 becomes 1600.
                    final List<Rect> pageReplyRect = pageLoader.getReplyRectsAt(0);
                    for (int i = 0; i < pageReplyRect.size(); i++) {
                        if ((x > pageReplyRect.get(i).left && x < pageReplyRect.get(i).right) && (scrollOffsetY + y > pageReplyRect.get(i).top && scrollOffsetY + y < pageReplyRect.get(i).bottom)) {
                            return i;
                        }
                    }
                }
            } else if (pages != null && pages.size() == 1) {
                // With a single page on screen, the same first-page mapping is used; any other
                // page count finds nothing.
                final List<Rect> pageReplyRect = pageLoader.getReplyRectsAt(0);
                for (int i = 0; i < pageReplyRect.size(); i++) {
                    if ((x > pageReplyRect.get(i).left && x < pageReplyRect.get(i).right) && (scrollOffsetY + y > pageReplyRect.get(i).top && scrollOffsetY + y < pageReplyRect.get(i).bottom)) {
                        return i;
                    }
                }
            }
        } else {
            // Page mode needs no mapping because the page fills the view, so screen coordinates
            // are compared directly.
            if (!pageLoader.getMarkRects().isEmpty()) {
                final List<Rect> markRectRect = pageLoader.getMarkRects();
                for (int i = 0; i < markRectRect.size(); i++) {
                    if ((x > markRectRect.get(i).left && x < markRectRect.get(i).right) && (y > markRectRect.get(i).top && y < markRectRect.get(i).bottom)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    //判断所点击的是否在评论消息上
    private boolean isChapterSayClicked(int x, int y) {
        // Tests the loader's single chapter-note rect. Scroll mode maps to the second page only
        // when two pages are shown and the touch is below their boundary; every other scroll case
        // uses the first-page mapping.
        if (ReadSettingManager.getInstance().getReadPageMode() == PageTurnMode.SCROLL) {
            final List<TxtPage> pages = pageLoader.getPageStack().getPages();
            if (pages != null && pages.size() == 2 && y > viewHeight - scrollOffsetY) {
                if (pageLoader.mChapterSayRect != null) {
                    LogUtils.d(TAG + "isChapterSayClicked", pageLoader.mChapterSayRect.toString());
                    if ((x > pageLoader.mChapterSayRect.left && x < pageLoader.mChapterSayRect.right) && ((scrollOffsetY - (viewHeight - y)) > pageLoader.mChapterSayRect.top && (scrollOffsetY - (viewHeight - y)) < pageLoader.mChapterSayRect.bottom)) {
                        return true;
                    }
                }
            } else if (pages != null && pageLoader.mChapterSayRect != null) {
                // This branch also covers the upper part of a two-page screen and any page count
                // other than two.
                LogUtils.d(TAG + "isChapterSayClicked", pageLoader.mChapterSayRect.toString());
                if ((x > pageLoader.mChapterSayRect.left && x < pageLoader.mChapterSayRect.right) && (y + scrollOffsetY > pageLoader.mChapterSayRect.top && y + scrollOffsetY < pageLoader.mChapterSayRect.bottom)) {
                    return true;
                }
            }
        } else {
            if (pageLoader.mChapterSayRect != null) {
                LogUtils.d(TAG + "isChapterSayClicked", pageLoader.mChapterSayRect.toString());
                if ((x > pageLoader.mChapterSayRect.left && x < pageLoader.mChapterSayRect.right) && (y > pageLoader.mChapterSayRect.top && y < pageLoader.mChapterSayRect.bottom)) {
                    return true;
                }
            }
        }
        return false;
    }

    //判断是否点击所点击的是评论
    private boolean isEndChapterCommentClicked(int x, int y) {
        LogUtils.d(TAG + "isEndChapterCommentClicked", pageLoader.mCommentRectFs.toString());
        // Same page mapping as isChapterSayClicked, but the test passes if any of the loader's
        // comment rects contains the point.
        if (ReadSettingManager.getInstance().getReadPageMode() == PageTurnMode.SCROLL) {
            final List<TxtPage> pages = pageLoader.getPageStack().getPages();
            if (pages != null && pages.size() == 2) {
                if (y > viewHeight - scrollOffsetY) {
                    if (pageLoader.mCommentRectFs.size() > 0) {
                        for (int i = 0; i < pageLoader.mCommentRectFs.size(); i++) {
                            final RectF barrageRect = pageLoader.mCommentRectFs.get(i);
                            if ((x > barrageRect.left && x < barrageRect.right) && ((scrollOffsetY - (viewHeight - y)) > barrageRect.top && (scrollOffsetY - (viewHeight - y)) < barrageRect.bottom)) {
                                return true;
                            }
                        }
                    }
                } else {
                    if (pageLoader.mCommentRectFs.size() > 0) {
                        for (int i = 0; i < pageLoader.mCommentRectFs.size(); i++) {
                            final RectF barrageRect = pageLoader.mCommentRectFs.get(i);
                            if ((x > barrageRect.left && x < barrageRect.right) && (y + scrollOffsetY > barrageRect.top && y + scrollOffsetY < barrageRect.bottom))
                                return true;
                        }
                    }
                }
            } else if (pages != null) {
                if (pageLoader.mCommentRectFs.size() > 0) {
                    for (int i = 0; i < pageLoader.mCommentRectFs.size(); i++) {
                        final RectF barrageRect = pageLoader.mCommentRectFs.get(i);
                        if ((x > barrageRect.left && x < barrageRect.right) && (y + scrollOffsetY > barrageRect.top && y + scrollOffsetY < barrageRect.bottom))
                            return true;
                    }
                }
            }
        } else {
            if (pageLoader.mCommentRectFs.size() > 0) {
                for (int i = 0; i < pageLoader.mCommentRectFs.size(); i++) {
                    final RectF barrageRect = pageLoader.mCommentRectFs.get(i);
                    if ((x > barrageRect.left && x < barrageRect.right) && (y > barrageRect.top && y < barrageRect.bottom))
                        return true;
                }
            }
        }
        return false;
    }

    //弹幕的顶悬浮窗
    private boolean isTopRectClicked(int x, int y) {
        // The top floating rect is only tested in page modes; in scroll mode this always returns
        // false.
        if (ReadSettingManager.getInstance().getReadPageMode() != PageTurnMode.SCROLL) {

            final RectF topRect = pageLoader.mChapterOvalRect;
            if (topRect != null) {
                if ((x > topRect.left && x < topRect.right) && (y > topRect.top && y < topRect.bottom)) {
                    return true;
                }
            }
        }
        return false;
    }

    private int findLineIndexAt(int x, int y) {
        // Returns the index of the first reply rect that contains the point, or -1. Scroll mode
        // uses the same per-page reply rects and mapping as findParagraphIndexAt; page mode uses
        // the loader's current-page reply rects.
        if (ReadSettingManager.getInstance().getReadPageMode() == PageTurnMode.SCROLL) {
            final List<TxtPage> pages = pageLoader.getPageStack().getPages();
            if (pages != null && pages.size() == 2) {
                if (y > viewHeight - scrollOffsetY) {
                    final List<Rect> pageReplyRect = pageLoader.getReplyRectsAt(1);
                    for (int i = 0; i < pageReplyRect.size(); i++) {
                        if ((x > pageReplyRect.get(i).left && x < pageReplyRect.get(i).right) && ((scrollOffsetY - (viewHeight - y)) > pageReplyRect.get(i).top && (scrollOffsetY - (viewHeight - y)) < pageReplyRect.get(i).bottom)) {
                            return i;
                        }
                    }
                } else {
                    final List<Rect> pageReplyRect = pageLoader.getReplyRectsAt(0);
                    for (int i = 0; i < pageReplyRect.size(); i++) {
                        if ((x > pageReplyRect.get(i).left && x < pageReplyRect.get(i).right) && (scrollOffsetY + y > pageReplyRect.get(i).top && scrollOffsetY + y < pageReplyRect.get(i).bottom)) {
                            return i;
                        }
                    }
                }
            } else if (pages != null && pages.size() == 1) {
                final List<Rect> pageReplyRect = pageLoader.getReplyRectsAt(0);
                for (int i = 0; i < pageReplyRect.size(); i++) {
                    if ((x > pageReplyRect.get(i).left && x < pageReplyRect.get(i).right) && (scrollOffsetY + y > pageReplyRect.get(i).top && scrollOffsetY + y < pageReplyRect.get(i).bottom)) {
                        return i;
                    }
                }
            }
        } else {
            if (!pageLoader.getReplyRects().isEmpty()) {
                final List<Rect> replyRects = pageLoader.getReplyRects();
                for (int i = 0; i < replyRects.size(); i++) {
                    if ((x > replyRects.get(i).left && x < replyRects.get(i).right) && (y > replyRects.get(i).top && y < replyRects.get(i).bottom)) {
                        return i;
                    }
                }
            }
        }

        return -1;
    }

    /**
     * 设置滑动参数
     */
    private void setScrollOffset(int scrollOffsetY, int scrollOffsetX) {
        // Called by ScrollPageAnim through the lambda set in initPageAnim. The first value it
        // reports is stored as scrollOffsetY.
        this.scrollOffsetY = scrollOffsetY;
        this.scrollOffsetX = scrollOffsetX;
    }

    /**
     * The hold action posted on each clickable press. It does nothing if a tap or move set
     * clickPending first, or if the reading settings turn paragraph selection off.
     */
    public class ClickRunnable implements Runnable {
        @Override
        public void run() {
            LogUtils.d("ClickRunnable:" + clickPending + "__" + ReadSettingManager.getInstance().getReadSegmentDialog());
            if (!clickPending && ReadSettingManager.getInstance().getReadSegmentDialog()) {
                LogUtils.d("ClickRunnable:" + (segmentListener != null) + "__" + (pageLoader != null));
                if (segmentListener != null && pageLoader != null) {
                    // A single page that is not in ascending order is treated as unscrolled, so
                    // the hit test uses an offset of 0.
                    if (pageLoader.getPageStack().getPages().size() == 1 && !pageLoader.getPageStack().isAscending()) {
                        scrollOffsetY = 0;
                    }
                    // Uses the press position, not the current one, since the finger has not moved
                    // far enough to count.
                    handleParaClick(downRawX, downRawY, pageLoader.getTextGap(), scrollOffsetY, scrollOffsetX);
                    // Marks that the hold acted, so the coming lift is swallowed and the next
                    // press refreshes the page comments.
                    pendingTurn = true;
                    cancelClickTimer();
                }
            }
        }
    }


    /**
     * Called by the animation when a drag is released without completing a turn. The host is told
     * first, then the loader steps back to the page it left.
     */
    private void cancelPageTurn() {
        touchListener.cancel();
        pageLoader.turnToAdjacentPage();
    }

    // textGap：段落之间的间隙
    private void handleParaClick(int x, int y, int textGap, int scrollOffsetY, int scrollOffsetX) {
        // Finds the paragraph whose line rects contain the point, highlights it, and reports its
        // id and text. A line after a paragraph's first one reaches up by textGap, so a tap in the
        // gap between lines still selects the paragraph.
        if (ReadSettingManager.getInstance().getReadPageMode() == PageTurnMode.SCROLL) {
            //查看流逻辑
            final List<PageParaRects> pageParaRectsList = pageLoader.getScreenParas();
            if (pageParaRectsList.size() > 0) {
                ParaRect targetRect = null;
                PageParaRects targetPageParaRects = null;
                int targetPageIndex = 0;
                for (int i = 0; i < pageParaRectsList.size(); i++) {
                    final PageParaRects pageParaRects = pageParaRectsList.get(i);

                    if (pageParaRects == null) continue;
                    final List<ParaRect> paraRects = pageParaRects.getParaRects();
                    if(paraRects==null||paraRects.size()<0)continue;

                    for (int j = 0; j < paraRects.size(); j++) {
                        final List<Rect> rects = paraRects.get(j).getRects();

                        for (int k = 0; k < rects.size(); k++) {
                            final int left = rects.get(k).left;
                            final int right = rects.get(k).right;
                            // Each later page on screen is shifted by scrollOffsetX per page
                            // index; for page 1 with scrollOffsetX 1500, a rect bottom of 300
                            // becomes 1800.
                            final int lbottom = rects.get(k).bottom + (i * scrollOffsetX);
                            // With textGap 20, a second line whose top is 200 accepts taps from y
                            // 180 down to its bottom.
                            final int ltop = ((k == 0) ? rects.get(k).top : (rects.get(k).top - textGap)) + (i * scrollOffsetX);
                            if ((x > left && x < right)) {
                                if (y + scrollOffsetY < lbottom && y + scrollOffsetY > ltop) {
                                    targetRect = paraRects.get(j);
                                    targetPageParaRects = pageParaRects;
                                    targetPageIndex = i;
                                    // The break leaves only the line loop. The scan goes on
                                    // through the remaining paragraphs and pages, and a later
                                    // match replaces an earlier one.
                                    break;
                                }
                            }
                        }


                    }
                }

                // Paid chapters that are neither subscribed nor covered by traceless subscription
                // allow no paragraph selection; the scan result is dropped.
                if (pageLoader.getCurChapter().is_pay() && !pageLoader.getCurChapter().is_subscribe() && !pageLoader.getBookDetail().getTraceless_subscribe()) {
                    return;
                }


                if (targetRect != null) {
                    // A short 30 ms vibration confirms the hold, but only when the view sits in an
                    // Activity context.
                    if (getContext() instanceof Activity) {
                        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(30);
                    }

                    // The index is taken within the matched page's own paragraph list, and it also
                    // indexes that page's id and text lists.
                    int index = targetPageParaRects.getParaRects().indexOf(targetRect);
                    pageLoader.drawScrollSelectedPara(index, targetPageIndex);
                    List<Integer> ids = pageLoader.getSegmentIdsAt(targetPageIndex);
                    List<String> texts = pageLoader.getCommentTextsAt(targetPageIndex);
                    // Without an id at this index nothing is reported. A missing text is sent as
                    // an empty string.
                    if (ids == null || ids.isEmpty() || ids.size() <= index)
                        return;
                    segmentListener.onParaClick(ids.get(index), texts.size() <= index ? "" : texts.get(index));
                }
            }

        } else {
            // 查找被点击的段落

            ParaRect targetRect = null;
            // Page mode uses only the current page's paragraph rects, compared with unshifted
            // screen coordinates.
            final List<ParaRect> rects = pageLoader.getParaRects();
            if (rects.size() > 0) {
                for (int i = 0; i < rects.size(); i++) {
                    if (rects.get(i).getRects().size() > 0) {
                        for (int j = 0; j < rects.get(i).getRects().size(); j++) {
                            final int left = rects.get(i).getRects().get(j).left;
                            final int right = rects.get(i).getRects().get(j).right;

                            final int bottom = rects.get(i).getRects().get(j).bottom;
                            // Same upward extension by textGap for every line after the first,
                            // without any page offset.
                            final int top = (j == 0) ? rects.get(i).getRects().get(j).top : (rects.get(i).getRects().get(j).top - textGap);
                            if ((x > left && x < right)) {
                                if (y < bottom && y > top) {
                                    targetRect = rects.get(i);
                                    break;
                                }
                            }
                        }

                    }
                }

                // Same paid-chapter gate as in scroll mode.
                if (pageLoader.getCurChapter().is_pay() && !pageLoader.getCurChapter().is_subscribe() && !pageLoader.getBookDetail().getTraceless_subscribe()) {
                    return;
                }
                if (targetRect != null) {
                    if (getContext() instanceof Activity) {
                        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(30);
                    }

                    int index = rects.indexOf(targetRect);
                    pageLoader.drawSelectedPara(index);
                    List<Integer> ids = pageLoader.getPageParaIds();
                    List<String> texts = pageLoader.getPageTexts();

                    // Both the id and text lists must reach the index, or the selection is drawn
                    // but not reported.
                    if (ids.isEmpty() || ids.size() <= index || texts.isEmpty() || texts.size() <= index)
                        return;
                    segmentListener.onParaClick(ids.get(index), texts.size() <= index ? "" : texts.get(index));
                }
            }
        }
    }

    /**
     * Drops a pending hold and clears clickPending, so a later ClickRunnable could still run if
     * posted again.
     */
    private void cancelClickTimer() {
        handler.removeCallbacks(clickRunnable);
        clickPending = false;
    }

    /**
     * Despite the name, returns the loader's comment count for the touched page when the point
     * hits one of its reply rects, and 0 otherwise. Page mode always gives 0.
     */
    private int getChapterIndexAt(int x, int y) {
        if (ReadSettingManager.getInstance().getReadPageMode() == PageTurnMode.SCROLL) {
            final List<TxtPage> pages = pageLoader.getPageStack().getPages();
            if (pages != null && pages.size() == 2) {
                if (y > viewHeight - scrollOffsetY) {
                    final List<Rect> pageReplyRect = pageLoader.getReplyRectsAt(1);
                    int index = pageLoader.getCommentCountAt(1);

                    for (int i = 0; i < pageReplyRect.size(); i++) {
                        if ((x > pageReplyRect.get(i).left && x < pageReplyRect.get(i).right) && ((scrollOffsetY - (viewHeight - y)) > pageReplyRect.get(i).top && (scrollOffsetY - (viewHeight - y)) < pageReplyRect.get(i).bottom)) {
                            return index;
                        }
                    }
                } else {
                    final List<Rect> pageReplyRect = pageLoader.getReplyRectsAt(0);
                    int index = pageLoader.getCommentCountAt(0);

                    for (int i = 0; i < pageReplyRect.size(); i++) {
                        if ((x > pageReplyRect.get(i).left && x < pageReplyRect.get(i).right) && (scrollOffsetY + y > pageReplyRect.get(i).top && scrollOffsetY + y < pageReplyRect.get(i).bottom)) {
                            return index;
                        }
                    }
                }
            } else if (pages != null && pages.size() == 1) {
                final List<Rect> pageReplyRect = pageLoader.getReplyRectsAt(0);
                int index = pageLoader.getCommentCountAt(0);

                for (int i = 0; i < pageReplyRect.size(); i++) {
                    if ((x > pageReplyRect.get(i).left && x < pageReplyRect.get(i).right) && (scrollOffsetY + y > pageReplyRect.get(i).top && scrollOffsetY + y < pageReplyRect.get(i).bottom)) {
                        return index;
                    }
                }
            }
        }
        return 0;
    }

    private boolean pendingTurn = false;//段落点击已由延时任务处理，下一次按下时刷新当前页
    /**
     * Turns a rect index from findParagraphIndexAt into a paragraph id and reports it. Scroll mode
     * reads ids from the comment page chosen by isTop; page mode reads the loader's comment ids.
     */
    private void onSegmentTapped(int paragraphIndex, boolean isTop) {
        if (pageLoader != null) {
            int paraId = -1;
            if (ReadSettingManager.getInstance().getReadPageMode() == PageTurnMode.SCROLL) {
                final ParaText para = pageLoader.getCommentPage(isTop);
                // Indexes outside the id list leave paraId at -1, which reports nothing.
                if (para != null && paragraphIndex < para.getParaIds().size() && paragraphIndex != -1) {
                    paraId = para.getParaIds().get(paragraphIndex);
                }
            } else {
                if (paragraphIndex != -1 && paragraphIndex < pageLoader.getCommentIds().size()) {
                    paraId = pageLoader.getCommentIds().get(paragraphIndex);
                }
            }
            if (paraId == -1) return;
            segmentListener.onChapterItemClick(paraId);
        }
    }

    // 定义回调接口
    public interface SegmentClickListener {
        /**
         * Receives a paragraph id from the loader's id list, not a position, together with its
         * text or an empty string.
         */
        public void onParaClick(int paragraphIndex, String text);

        /**
         * Receives the paragraph id found by onSegmentTapped.
         */
        public void onChapterItemClick(int chapterIndex);

        /**
         * Receives the reply rect index, whether the touch was on the first page, and the comment
         * count from getChapterIndexAt.
         */
        void onLineClick(int lineIndex, boolean isTop, int chapterIndex);

        /**
         * Fired for both the chapter note and the end-of-chapter comment areas.
         */
        void onEndCommentClick();

        void onTopRectClick();
    }

    public interface TouchListener {

        /**
         * Asked on every press; the answer decides whether the rest of the gesture is processed.
         */
        boolean shouldHandleTouch();

        /**
         * Called just before the loader advances or goes back, each time the animation or
         * startPageAnim asks whether a turn is possible.
         */
        void onPrepareNext();

        void onPreparePrev();

        void cancel();

        void onCenterTapped();
    }

    /**
     * True when a tap has ended the gesture before the hold timer fired; ClickRunnable does
     * nothing while it is set.
     */
    private boolean clickPending = false;

    /**
     * The animation's questions about next and previous pages are not read-only. Answering them
     * makes the loader turn, and cancelPageTurn undoes that.
     */
    private PageAnim.PageAnimCallback animCallback = new PageAnim.PageAnimCallback() {
        @Override
        public boolean hasNext() {
            return checkHasNext();
        }

        @Override
        public boolean canTurnPrev() {

            return checkCanTurnPrev();
        }

        @Override
        public void cancelPageTurn() {
            PageView.this.cancelPageTurn();
        }
    };
    /**
     * Notifies the host, then tries to advance the loader; the result is whether a next page
     * existed.
     */
    private boolean checkHasNext() {
        touchListener.onPrepareNext();
        if (pageLoader.nextPage()) {
            return true;
        }
        return false;
    }
    /**
     * Same as checkHasNext for the previous page.
     */
    private boolean checkCanTurnPrev() {
        touchListener.onPreparePrev();
        if (pageLoader.turnToPrevPage()) {
            return true;
        }
        return false;
    }

    public boolean isSizeReady() {
        return sizeReady;
    }

    public boolean isAnimating() {
        if (pageAnim == null) {
            return false;
        }
        return pageAnim.isRunning();
    }

    /**
     * Scroll mode uses a bitmap background for two themes and a transparent one otherwise. Page
     * modes fill the view with the theme's color.
     */
    public void applyBackground(ReadTheme readTheme, PageTurnMode currentMode) {

        if (currentMode == PageTurnMode.SCROLL) {
            if (readTheme == ReadTheme.BG_GOAT) {
                setBackgroundResource(R.mipmap.bg_read_goat);
            } else if (readTheme == ReadTheme.BG_ORIGIN) {
                setBackgroundResource(R.mipmap.bg_read_origin);
            } else {
                setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
            }
        } else {
            setBackgroundColor(getContext().getResources().getColor(readTheme.getBgColor()));
        }
    }

    /**
     * Does nothing until onSizeChanged has supplied a size, so pageAnim keeps its previous value,
     * null at first. Each call builds a fresh animation for the current reading mode.
     */
    public void initPageAnim() {
        if ((viewWidth == 0) || (viewHeight == 0)) {
            return;
        }

        PageTurnMode currentMode = ReadSettingManager.getInstance().getReadPageMode();

        switch (currentMode) {
            case NONE:
                pageAnim = new NoneAnim(viewWidth, viewHeight, this, animCallback);
                break;
            case SIMULATION:
                pageAnim = new SimulationAnim(viewWidth, viewHeight, this, animCallback);
                break;
            case COVER:
                pageAnim = new CoverAnim(viewWidth, viewHeight, this, animCallback);
                break;
            case SLIDE:
                pageAnim = new SlideAnim(viewWidth, viewHeight, this, animCallback);
                break;
            case PANNING_LEFT_RIGHT:
                pageAnim = new PanningLeftRightAnim(viewWidth, viewHeight, this, animCallback);
                break;
            case PANNING_UP_DOWN:
                pageAnim = new PanningUpDownAnim(viewWidth, viewHeight, this, animCallback);
                break;
            case SIMULATION_UP_DOWN:
                pageAnim = new PageFlipAnimation((float) 0.5, viewWidth, viewHeight, this, animCallback);
                break;
            case SCROLL:
                // Only the scroll animation gets the offset callback that keeps scrollOffsetY and
                // scrollOffsetX current for hit tests.
                pageAnim = new ScrollPageAnim(viewWidth, viewHeight, 0, 0, this, animCallback, (x, y) -> setScrollOffset(x, y));
                break;
        }
    }

    /**
     * Stops any running animation; pageAnim must already exist.
     */
    public void abortAnim() {
        pageAnim.abort();
    }

    @Override
    public void computeScroll() {
        if (pageAnim == null) {
            return;
        }
        pageAnim.scrollStep();

        super.computeScroll();
    }

    public Bitmap getBgBitmap() {
        if (pageAnim == null) {
            return null;
        }
        return pageAnim.getBgBitmap();
    }

    public Bitmap getLastBitmap() {
        if (pageAnim == null) {
            return null;
        }
        return pageAnim.getLastBitmap();
    }

    /**
     * The bitmap the loader draws the upcoming page into; null while no animation exists.
     */
    public Bitmap getNextBitmap() {
        if (pageAnim == null) {
            return null;
        }
        return pageAnim.getNextBitmap();
    }

    public PageAnim getPageAnimation() {
        return pageAnim;
    }

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, @Nullable AttributeSet attr) {
        this(context, attr, 0);
    }

    public PageView(Context context, @Nullable AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
    }

    /**
     * Releases the animation's resources and drops the loader. A later getOrCreatePageLoader
     * therefore builds a new one; if no animation existed, the loader is kept.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (pageAnim == null) return;
        pageAnim.abort();
        pageAnim.release();
        pageLoader = null;
        pageAnim = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制动画
        if (pageAnim != null) {
            pageAnim.drawAnim(canvas);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        viewWidth = w;
        viewHeight = h;
        sizeReady = true;
        if (pageLoader != null) {
            pageLoader.onSizeChanged(w, h);
        }
        LogUtils.d("onSizeChanged_mViewHeight:" + viewHeight);
    }

    /**
     * 启动动画
     *
     * @param direction
     */
    private void startPageAnim(PageAnim.TurnDirection direction) {
        // Starts a programmatic turn as if dragged from a bottom corner. The direction is set even
        // when no page exists; in that case the method returns before starting.
        LogUtils.d("pageView", "startPageAnim:" + direction.name());
        if (touchListener == null) return;

        // 取消动画
        abortAnim();

        // 设置点击位置
        if (direction == PageAnim.TurnDirection.NEXT) {
            // Next turns start at the bottom-right corner (viewWidth, viewHeight).
            int x = viewWidth;
            int y = viewHeight;
            pageAnim.setStartPoint(x, y);
            pageAnim.setTouchPoint(x, y);
            // This call already advances the loader when a next page exists.
            Boolean hasNext = checkHasNext();
            LogUtils.d("pageView", "hasNext:" + hasNext);

            pageAnim.setTurnDirection(direction);
            if (!hasNext) {
                // 无下一页，取消动画
                return;
            }
        } else {
            // Previous turns start at the bottom-left corner (0, viewHeight).
            int x = 0;
            int y = viewHeight;

            pageAnim.setStartPoint(x, y);
            pageAnim.setTouchPoint(x, y);
            pageAnim.setTurnDirection(direction);
            if (!checkCanTurnPrev()) {
                // 没有上一页，取消动画
                return;
            }
        }
        // postInvalidate schedules a redraw, which drives onDraw and computeScroll for the new
        // animation.
        pageAnim.startAnim();
        this.postInvalidate();
    }

    /**
     * 自动翻下一页
     *
     * @return 是否成功
     */
    public boolean autoNextPage() {
        LogUtils.d("pageView", "autoNextPage:");
        // Returns false only in scroll mode. Otherwise it returns true even when startPageAnim
        // finds no next page and does nothing.
        if (pageAnim instanceof ScrollPageAnim) {
            return false;
        }
        startPageAnim(PageAnim.TurnDirection.NEXT);
        return true;
    }

    /**
     * 自动翻前一页
     */
    public boolean autoPrevPage() {
        LogUtils.d("pageView", "autoPrevPage:");
        if (pageAnim instanceof ScrollPageAnim) {
            return false;
        }
        startPageAnim(PageAnim.TurnDirection.PRE);
        return true;
    }

    //章节跳转
    public void jumpToPage(int chapterIndex) {
        // Clears any held paragraph selection and hold timer so they do not carry over into the
        // new chapter.
        if (pageLoader != null) {
            pendingTurn = false;
            pageLoader.jumpToChapter(chapterIndex);
            cancelClickTimer();
        }
    }

    /**
     * Switches listening mode; see the listening field for what it changes in touch handling.
     */
    public void setListen(boolean listen) {
        this.listening = listen;
    }

    public void setOnSegmentClickListener(SegmentClickListener listener) {
        this.segmentListener = listener;
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    // 重置Pageturn
    public void resetPageTurn() {
        // Drops a held paragraph selection and redraws the page comments, as the next press would
        // otherwise do.
        if (pageLoader != null) {
            pendingTurn = false;
            pageLoader.refreshCurrentPageComment();
            cancelClickTimer();
        }
    }

    /**
     * One runnable instance is reused, so removeCallbacks with it cancels whichever hold is
     * pending.
     */
    private ClickRunnable clickRunnable = new ClickRunnable();
    /**
     * Bound to the looper of the thread that constructs the view, where the delayed hold runs.
     */
    private Handler handler = new Handler();

    //刷新界面
    public void drawCurPage(boolean lastPage) {
        LogUtils.d("PageView", "drawCurPage" + (pageLoader != null));
        // Without a size there is nothing to draw into. Scroll mode restarts auto scrolling unless
        // this is the last page.
        if (!sizeReady) {
            return;
        }

        if (!lastPage && pageAnim instanceof ScrollPageAnim) {
            ((ScrollPageAnim) pageAnim).startAutoScroll();
        }

        if (pageLoader != null) {
            pageLoader.drawPage(getNextBitmap(), lastPage);
        }
    }

    /**
     * Lets animations that support settling finish in place, then redraws the current page into
     * the next bitmap.
     */
    public void settleAnim() {
        if (!sizeReady) {
            return;
        }
        if (pageAnim instanceof PageAnimation) {
            ((PageAnimation) pageAnim).settle();
        } else if (pageAnim instanceof ReleasingPageAnim) {
            ((ReleasingPageAnim) pageAnim).settle();
        }
        if (pageLoader != null) {
            pageLoader.drawPage(getNextBitmap(), false);
        }
    }

    /**
     * Returns the existing loader unchanged, whatever arguments are passed; only the first call's
     * book, chapter and count are used.
     */
    public PageLoader getOrCreatePageLoader(int bookId, int chapterIndex, int totalChapters) {
        if (pageLoader != null) {
            return pageLoader;
        }

        pageLoader = new NetPageLoader(this, bookId, chapterIndex, totalChapters);
        pageLoader.setIsLaunch(launched);
        // If the view is already laid out, the new loader gets the size now, since onSizeChanged
        // has already passed.
        if (viewWidth != 0 || viewHeight != 0) {
            pageLoader.onSizeChanged(viewWidth, viewHeight);
        }
        return pageLoader;
    }

}
