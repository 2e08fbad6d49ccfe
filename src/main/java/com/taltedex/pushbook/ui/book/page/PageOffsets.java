/*
 * Pairs an int index with a list of Integer offsets; the list is held by reference, so changes
 * made by whoever built it show through getOffsets.
 */
package com.taltedex.pushbook.ui.book.page;

import java.util.List;

public class PageOffsets {// 章节中每页开始的字数偏移

    private int index;
    private List<Integer> offsets;

    public PageOffsets(int index, List<Integer> offsets) {
        this.index = index;
        this.offsets = offsets;
    }

    public int getIndex() {
        return index;
    }

    public List<Integer> getOffsets() {
        return offsets;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setOffsets(List<Integer> offsets) {
        this.offsets = offsets;
    }
}
