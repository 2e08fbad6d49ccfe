// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), written for this
// project's calls: where one title sits (its bounds and its content bounds), in pixels of the
// strip that holds the titles and the indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * The library names these fields with an m prefix, as mLeft and mContentLeft.
 */
public class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentTop;
    public int contentRight;
    public int contentBottom;

    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }

    public int contentWidth() {
        return contentRight - contentLeft;
    }

    public int contentHeight() {
        return contentBottom - contentTop;
    }

    public float centerX() {
        return (left + right) / 2f;
    }
}
