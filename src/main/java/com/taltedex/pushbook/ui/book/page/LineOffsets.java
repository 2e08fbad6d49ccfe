/*
 * Pairs an int index with a list of Integer offsets, storing and returning the caller's list
 * object without copying.
 */
package com.taltedex.pushbook.ui.book.page;

import java.util.List;

public class LineOffsets {
    private int index;
    private List<Integer> offsets;

    public LineOffsets(int index, List<Integer> offsets) {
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
