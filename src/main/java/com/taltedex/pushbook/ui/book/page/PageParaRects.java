/*
 * Groups a page index, a list of ParaRect and a separate count field, each readable and
 * replaceable through getters and setters.
 */
package com.taltedex.pushbook.ui.book.page;

import java.util.List;

public class PageParaRects {
    private int pageIndex; //页码
    private int paraCount;  //本页总段落数
    private List<ParaRect> paraRects;   //本页段落位置信息

    /**
     * Leaves paraRects null and paraCount 0 until the setters run.
     */
    public PageParaRects(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getParaCount() {
        return paraCount;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public List<ParaRect> getParaRects() {
        return paraRects;
    }

    public void setParaCount(int paraCount) {
        this.paraCount = paraCount;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setParaRects(List<ParaRect> paraRects) {
        this.paraRects = paraRects;
    }

    /**
     * paraCount is stored as given, not taken from paraRects.size(), so callers must keep the two
     * in step.
     */
    public PageParaRects(int pageIndex, List<ParaRect> paraRects, int paraCount) {
        this.pageIndex = pageIndex;
        this.paraRects = paraRects;
        this.paraCount = paraCount;
    }
}
