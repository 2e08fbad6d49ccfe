/*
 * Holds an index, a list of strings and a list of Integer offsets, all stored by reference exactly
 * as passed to the constructor or setters with no checks, so null lists are accepted.
 */
package com.taltedex.pushbook.ui.book.page;

import java.util.List;

public class TextBlock {
    private List<String> texts;
    private int index;
    private List<Integer> offsets;

    public TextBlock(int index, List<Integer> offsets, List<String> texts) {
        this.index  = index;
        this.offsets = offsets;
        this.texts  = texts;
    }

    public int getIndex() {
        return index;
    }

    public List<Integer> getOffsets() {
        return offsets;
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
