/*
 * Lists the reading themes, each bundling seven color resource ids that the constructor stores in
 * a fixed order: font, background, time, selection, segment dialog text, author background and
 * copy tip. The values are resource ids, so callers resolve them through Android resources before
 * drawing. Every id named in a constant must exist as a color resource for the enum to compile.
 */
package com.taltedex.pushbook.ui.book.page;

import com.taltedex.pushbook.R;

public enum ReadTheme {

    /**
     * 原主题
     */
    BG_ORIGIN(
            R.color.color_book_content_origin,
            R.color.color_book_origin,
            R.color.color_time_origin,
            R.color.color_select_origin,
            R.color.color_segment_dialog_text_origin,
            R.color.color_book_tool_origin,
            R.color.color_copy_tip_origin
    ),

    /**
     * 羊皮纸
     */
    BG_GOAT(
            R.color.color_book_content_goat,
            R.color.color_book_goat,
            R.color.color_time_goat,
            R.color.color_select_goat,
            R.color.color_segment_dialog_text_goat,
            R.color.color_book_tool_goat,
            R.color.color_copy_tip_goat
    ),

    /**
     * 原味白
     */
    BG_WHITE(
            R.color.color_book_content_white,
            R.color.color_book_white,
            R.color.color_time_white,
            R.color.color_select_white,
            R.color.color_segment_dialog_text_white,
            R.color.color_book_tool_white,
            R.color.color_copy_tip_white
    ),

    /**
     * 夜间主题
     */
    BG_NIGHT(
            R.color.color_book_content_night,
            R.color.color_book_night,
            R.color.color_time_night,
            R.color.color_select_night,
            R.color.color_segment_dialog_text_night,
            R.color.color_book_tool_night,
            R.color.color_copy_tip_night
    ),

    /**
     * 水墨
     */
    BG_INK(
            R.color.color_book_content_ink,
            R.color.color_book_ink,
            R.color.color_time_ink,
            R.color.color_select_ink,
            R.color.color_segment_dialog_text_ink,
            R.color.color_book_tool_ink,
            R.color.color_copy_tip_ink
    ),

    /**
     * 亚麻
     */
    BG_FLAX(
            R.color.color_book_content_flax,
            R.color.color_book_flax,
            R.color.color_time_flax,
            R.color.color_select_flax,
            R.color.color_segment_dialog_text_flax,
            R.color.color_book_tool_flax,
            R.color.color_copy_tip_flax
    ),

    /**
     * 粉红
     */
    BG_PINK(
            R.color.color_book_content_pink,
            R.color.color_book_pink,
            R.color.color_time_pink,
            R.color.color_select_pink,
            R.color.color_segment_dialog_text_pink,
            R.color.color_book_tool_pink,
            R.color.color_copy_tip_pink
    ),

    /**
     * 草绿
     */
    BG_GREEN(
            R.color.color_book_content_green,
            R.color.color_book_green,
            R.color.color_time_green,
            R.color.color_select_green,
            R.color.color_segment_dialog_text_green,
            R.color.color_book_tool_green,
            R.color.color_copy_tip_green
    ),

    /**
     * 牛皮
     */
    BG_BROWN(
            R.color.color_book_content_brown,
            R.color.color_book_brown,
            R.color.color_time_brown,
            R.color.color_select_brown,
            R.color.color_segment_dialog_text_brown,
            R.color.color_book_tool_brown,
            R.color.color_copy_tip_brown
    );

    private int fontColor;
    private int bgColor;
    private int timeColor;
    private int selectedColor;
    private int segmentDialogColor;
    /**
     * Returned by getAuthor_bg, and the only field with a setter.
     */
    private int authorBg;
    private int authorCopyColor;

    ReadTheme(@androidx.annotation.ColorRes int fontColor,
              @androidx.annotation.ColorRes int bgColor,
              @androidx.annotation.ColorRes int timeColor,
              @androidx.annotation.ColorRes int selectedColor,
              @androidx.annotation.ColorRes int segmentDialogColor,
              @androidx.annotation.ColorRes int authorBg,
              @androidx.annotation.ColorRes int authorCopyColor) {
        this.fontColor = fontColor;
        this.bgColor = bgColor;
        this.timeColor = timeColor;
        this.selectedColor = selectedColor;
        this.segmentDialogColor = segmentDialogColor;
        this.authorBg = authorBg;
        this.authorCopyColor = authorCopyColor;
    }

    public int getAuthorCopyColor() {
        return authorCopyColor;
    }

    public int getAuthor_bg() {
        return authorBg;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getFontColor() {
        return fontColor;
    }

    /**
     * Returns segmentDialogColor, the fifth constructor argument.
     */
    public int getSegment_dialog_color() {
        return segmentDialogColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public int getTimeColor() {
        return timeColor;
    }

    /**
     * Changes the field on the shared enum constant, so the new id is seen by every user of that
     * theme for the rest of the process; nothing here saves it, and a new process starts from the
     * id listed above.
     */
    public void setAuthor_bg(int authorBg) {
        this.authorBg = authorBg;
    }
}
