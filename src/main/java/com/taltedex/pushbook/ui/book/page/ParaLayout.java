/*
 * Holds a page index, a line height and a list of Rects kept by reference; getRects returns that
 * same list, so editing it changes this layout.
 */
package com.taltedex.pushbook.ui.book.page;

import android.graphics.Rect;

import java.util.List;

public class ParaLayout {
    private List<Rect> rects; // 这段字在页面内的位置区域
    private int pageIndex; // 这段字在页面哪一页
    private int lineHeight;

    public ParaLayout(int pageIndex, List<Rect> rects, int lineHeight) {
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
