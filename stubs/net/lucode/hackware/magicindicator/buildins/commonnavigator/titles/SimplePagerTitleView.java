// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), written for this
// project's calls: a one-line, centred text title that shows selectedColor when its page is
// selected and normalColor otherwise.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class SimplePagerTitleView extends TextView implements IMeasurablePagerTitleView {
    protected int selectedColor;
    protected int normalColor;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    // The text is centred between the paddings, so its bounds follow from its measured width
    // and the font height. The values are in the parent's (title container's) coordinates.

    private float textWidth() {
        // This stub takes the text width from measureText, capped to the padded width, while
        // MagicIndicator takes it from getTextBounds and centres it on the full view width.
        float inner = getWidth() - getPaddingLeft() - getPaddingRight();
        float measured = getPaint().measureText(getText() == null ? "" : getText().toString());
        return Math.max(0f, Math.min(measured, inner));
    }

    private float textHeight() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    private float innerCenterX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    @Override
    public int getContentLeft() {
        return getLeft() + (int) (innerCenterX() - textWidth() / 2f);
    }

    /**
     * This stub adds getTop() and uses the font's ascent and descent, while MagicIndicator leaves
     * out getTop() and uses the font's top and bottom metrics.
     */
    @Override
    public int getContentTop() {
        return getTop() + (int) (getHeight() / 2f - textHeight() / 2f);
    }

    @Override
    public int getContentRight() {
        return getLeft() + (int) (innerCenterX() + textWidth() / 2f);
    }

    @Override
    public int getContentBottom() {
        return getTop() + (int) (getHeight() / 2f + textHeight() / 2f);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }
}
