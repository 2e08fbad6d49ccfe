/*
 * Holds a list of Rects and one visibility flag. The constructor starts with an empty list, and
 * setSelected writes the same flag as setVisible, so selecting makes isVisible true.
 */
package com.taltedex.pushbook.ui.book.page;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class ParaRect {

    private List<Rect> rects;   //段落位置
    private boolean visible;    //段落可见性

    public ParaRect(){
        rects = new ArrayList<>();
    }

    public List<Rect> getRects() {
        return rects;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setRects(List<Rect> rects) {
        this.rects = rects;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setSelected(boolean selected) {
        setVisible(selected);
    }
}
