/*
 * Mutable holder for one string and four int positions, read and written only through getters and
 * setters.
 */
package com.taltedex.pushbook.ui.book.page;

/**
 * There is no constructor, so a new instance has text null and offset, lineIndex, startPos and
 * endPos all 0 until they are set.
 */
public class InterMark {
    private int offset;//字数偏移量
    private String text;
    private int lineIndex;
    private int startPos;
    private int endPos;

    public int getLineIndex() {
        return lineIndex;
    }

    public int getStartPos() {
        return startPos;
    }

    public String getText() {
        return text;
    }

    public int getEndPos() {
        return endPos;
    }

    public int getOffset() {
        return offset;
    }

    public void setLineIndex(int lineIndex) {
        this.lineIndex = lineIndex;
    }

    public void setStartPos(int startPos) {
        this.startPos = startPos;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setEndPos(int endPos) {
        this.endPos = endPos;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
