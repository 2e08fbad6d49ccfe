/*
 * Describes one laid-out page: its chapter id, position, optional title line, body lines, volume
 * lines, and volume title and description strings. Every field is public and also has a getter and
 * setter, and the nested TextLine holds one line of text with its display flags. LimitQueue
 * matches pages by getPosition. Because equals is not overridden, two TxtPage objects are equal
 * only when they are the same object.
 */
package com.taltedex.pushbook.ui.book.page;

import java.util.List;

public class TxtPage {
    /**
     * The fields can be written directly, and the setters add no checks on top of that.
     */
    public int chapterId;
    /**
     * LimitQueue reads this to decide whether a new page replaces the one already at the same end
     * of its deque.
     */
    public int position; //分页位置
    public TextLine title;  //章节标题
    public int titleLines;  //标题行数位置
    public int offset;
    public int type;
    public String volumeTitle;
    public String volumeDesc;
    /**
     * Both lists are stored by reference and start null; toString prints them through
     * TextLine.toString.
     */
    public List<TextLine> lines;
    public List<TextLine> volumeLines;

    public int getChapterId() {
        return chapterId;
    }

    public List<TextLine> getLines() {
        return lines;
    }

    public int getOffset() {
        return offset;
    }

    public int getPosition() {
        return position;
    }

    public TextLine getTitle() {
        return title;
    }

    public int getTitleLines() {
        return titleLines;
    }

    public int getType() {
        return type;
    }

    public String getVolumeDesc() {
        return volumeDesc;
    }

    public List<TextLine> getVolumeLines() {
        return volumeLines;
    }

    public String getVolumeTitle() {
        return volumeTitle;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setLines(List<TextLine> lines) {
        this.lines = lines;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTitle(TextLine title) {
        this.title = title;
    }

    public void setTitleLines(int titleLines) {
        this.titleLines = titleLines;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVolumeDesc(String volumeDesc) {
        this.volumeDesc = volumeDesc;
    }

    public void setVolumeLines(List<TextLine> volumeLines) {
        this.volumeLines = volumeLines;
    }

    public void setVolumeTitle(String volumeTitle) {
        this.volumeTitle = volumeTitle;
    }

    /**
     * One line of page text with an int comment index, an int num and seven boolean flags, all
     * changeable through setters.
     */
    public static class TextLine {
        private String text;
        /**
         * Starts at -1 rather than 0, and only the setter and the multi-argument constructors
         * change it, so a line built from text alone reports -1.
         */
        private int commentIndex = -1;
        private int num;
        private boolean isAuthor;
        private boolean isCurSay;
        private boolean isMarked;
        private boolean isSelected;
        private boolean isHighlighted;
        private boolean isLast;
        private boolean isFirst;

        /**
         * Leaves num 0 and every boolean false, besides the -1 comment index.
         */
        public TextLine(String text) {
            this.text = text;
        }

        public int getCommentIndex() {
            return commentIndex;
        }

        public int getNum() {
            return num;
        }

        public String getText() {
            return text;
        }

        public boolean isAuthor() {
            return isAuthor;
        }

        public boolean isMarked() {
            return isMarked;
        }

        public boolean isHighlighted() {
            return isHighlighted;
        }

        public boolean isCurSay() {
            return isCurSay;
        }

        public boolean isFirst() {
            return isFirst;
        }

        public boolean isLast() {
            return isLast;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setAuthor(boolean author) {
            isAuthor = author;
        }

        public void setMarked(boolean marked) {
            isMarked = marked;
        }

        public void setHighlighted(boolean highlighted) {
            isHighlighted = highlighted;
        }

        public void setCommentIndex(int commentIndex) {
            this.commentIndex = commentIndex;
        }

        public void setCurSay(boolean curSay) {
            isCurSay = curSay;
        }

        public void setFirst(boolean first) {
            isFirst = first;
        }

        public void setLast(boolean last) {
            isLast = last;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        @Override
        public String toString() {
            // Prints only text, commentIndex, num, isAuthor and isCurSay; isMarked, isSelected,
            // isHighlighted, isLast and isFirst do not appear in logs.
            return "Line{" +
                    "text='" + text + '\'' +
                    ", commentIndex=" + commentIndex +
                    ", num=" + num +
                    ", isAuthor=" + isAuthor +
                    ", isCurSay=" + isCurSay +
                    '}';
        }

        /**
         * The three long constructors grow in steps: this one leaves isMarked and the later flags
         * false, the six-argument form adds isMarked, and the ten-argument form sets every field.
         */
        public TextLine(String text, int commentIndex, boolean isAuthor, int num, boolean isCurSay) {
            this.text = text;
            this.commentIndex = commentIndex;
            this.isAuthor = isAuthor;
            this.num = num;
            this.isCurSay = isCurSay;
        }

        public TextLine(String text, int commentIndex, boolean isAuthor, int num, boolean isCurSay, boolean isMarked) {
            this.text = text;
            this.commentIndex = commentIndex;
            this.isAuthor = isAuthor;
            this.num = num;
            this.isCurSay = isCurSay;
            this.isMarked = isMarked;
        }


        /**
         * After isCurSay the order is isMarked, isSelected, isHighlighted, isLast, isFirst; all
         * are booleans, so a swapped pair still compiles.
         */
        public TextLine(String text, int commentIndex, boolean isAuthor, int num, boolean isCurSay, boolean isMarked, boolean isSelected, boolean isHighlighted, boolean isLast, boolean isFirst) {
            this.text = text;
            this.commentIndex = commentIndex;
            this.isAuthor = isAuthor;
            this.num = num;
            this.isCurSay = isCurSay;
            this.isMarked = isMarked;
            this.isSelected = isSelected;
            this.isHighlighted = isHighlighted;
            this.isLast = isLast;
            this.isFirst = isFirst;
        }

    }

    @Override
    public String toString() {
        // Includes every TxtPage field; title, lines and volumeLines print through
        // TextLine.toString, and a null list prints as null.
        return "TxtPage{" +
                "chapter_id=" + chapterId +
                ", position=" + position +
                ", title=" + title +
                ", titleLines=" + titleLines +
                ", lines=" + lines +
                ", volumeLine=" + volumeLines +
                ", offset=" + offset +
                ", type=" + type +
                ", volumeTitle='" + volumeTitle + '\'' +
                ", volumeDesc='" + volumeDesc + '\'' +
                '}';
    }
}
