/*
 * Pairs a page index and a line height with a list of Rects, keeping the caller's list by
 * reference so later edits to it show through getRects.
 */
package com.taltedex.pushbook.ui.book.page;

import android.graphics.Rect;

import java.util.List;

public class LineLayout {

    private List<Rect> rects;
    private int pageIndex; // 这行字在页面哪一页
    private int lineHeight;

    public LineLayout(int pageIndex, List<Rect> rects, int lineHeight) {
        this.pageIndex = pageIndex;
        this.rects = rects;
        this.lineHeight = lineHeight;
    }

    public int getLineHeight() {
        return lineHeight;
    }

    public List<Rect> getRects() {
        return rects;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setRects(List<Rect> rects) {
        this.rects = rects;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
