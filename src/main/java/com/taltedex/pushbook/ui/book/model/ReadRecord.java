/*
 * Holds novel_id, chapter_id and para as three ints, exposed both as public fields and through
 * getters and setters, with toString printing all three.
 */
package com.taltedex.pushbook.ui.book.model;

public class ReadRecord {

    public int novel_id;
    public int chapter_id;
    public int para;

    public ReadRecord(int novel_id, int chapter_id, int para) {
        this.novel_id = novel_id;
        this.chapter_id = chapter_id;
        this.para = para;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public int getNovel_id() {
        return novel_id;
    }

    public int getPara() {
        return para;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
    }

    public void setPara(int para) {
        this.para = para;
    }

    /**
     * Produces output such as ReadRecord{novel_id=5, chapter_id=12, para=3}.
     */
    @Override
    public String toString() {
        return "ReadRecord{" +
                "novel_id=" + novel_id +
                ", chapter_id=" + chapter_id +
                ", para=" + para +
                '}';
    }
}
