/*
 * Groups a paragraph index, its strings and its Integer offsets; getParaIds returns the very same
 * offsets list as getOffsets.
 */
package com.taltedex.pushbook.ui.book.page;

import java.util.ArrayList;
import java.util.List;

public class ParaText {
    private int index; // 段落在章节的哪一段
    private List<String> texts; //文字的具体文本
    private List<Integer> offsets; // 每段文字分行后，该段文字在章节的偏移数

    /**
     * The empty list created first is overwritten by the texts argument, so texts ends up as
     * exactly the caller's list, including null.
     */
    public ParaText(int index, List<Integer> offsets, List<String> texts) {
        this.texts = new ArrayList<>();
        this.index = index;
        this.offsets = offsets;
        this.texts = texts;
    }

    public int getIndex() {
        return index;
    }

    public List<Integer> getOffsets() {
        return offsets;
    }

    public List<Integer> getParaIds() {
        return getOffsets();
    }

    public List<String> getTexts() {
        return texts;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setOffsets(List<Integer> offsets) {
        this.offsets = offsets;
    }

    public void setTexts(List<String> texts) {
        this.texts = texts;
    }
}
