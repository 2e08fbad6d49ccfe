/*
 * Stand-in for zyyoona7's WheelView (com.zyyoona7.wheel), written for this project's calls:
 * setData, setSelectedPosition and getSelectedItem. It is a real scrolling wheel: it draws the
 * items around the selected one (the selected row between two divider lines, the others fading
 * out), follows vertical drags and settles on the nearest item when released. Unlike the library
 * it is not generic; getSelectedItem returns Object, which the caller casts.
 */
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private final List<Object> items = new ArrayList<>();
    private int selectedPosition;
    /** Drag offset in pixels; positive moves the items down (towards earlier items). */
    private float scrollOffset;
    private float lastTouchY;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = 40 * density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        dividerPaint.setColor(Color.LTGRAY);
        dividerPaint.setStrokeWidth(density);
    }

    /** Replaces the items; the selection is kept when still valid, otherwise reset to 0. */
    public void setData(List<?> data) {
        items.clear();
        if (data != null) items.addAll(data);
        if (selectedPosition >= items.size()) selectedPosition = 0;
        scrollOffset = 0;
        invalidate();
    }

    /** Selects the item at position; positions outside the data are ignored. */
    public void setSelectedPosition(int position) {
        if (position < 0 || position >= items.size()) return;
        selectedPosition = position;
        scrollOffset = 0;
        invalidate();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /** The selected item, or null when there are no items. */
    public Object getSelectedItem() {
        return items.isEmpty() ? null : items.get(selectedPosition);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize((int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        if (items.isEmpty()) return;
        float textOffset = -(textPaint.descent() + textPaint.ascent()) / 2;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = selectedPosition - half; i <= selectedPosition + half; i++) {
            if (i < 0 || i >= items.size()) continue;
            float y = centerY + (i - selectedPosition) * itemHeight + scrollOffset;
            float distance = Math.abs(y - centerY) / itemHeight;
            int alpha = (int) (255 * Math.max(0.15f, 1f - distance * 0.35f));
            textPaint.setColor(distance < 0.5f ? Color.BLACK : Color.GRAY);
            textPaint.setAlpha(alpha);
            canvas.drawText(String.valueOf(items.get(i)), centerX, y + textOffset, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastTouchY;
                lastTouchY = event.getY();
                // Keep the offset within the first and last item.
                float maxOffset = selectedPosition * itemHeight;
                float minOffset = -(items.size() - 1 - selectedPosition) * itemHeight;
                scrollOffset = Math.max(minOffset, Math.min(maxOffset, scrollOffset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release jumps straight to the nearest item, with no fling momentum and no
                // settling animation; the library's wheel keeps scrolling after a fast swipe and
                // animates onto the item.
                int steps = Math.round(scrollOffset / itemHeight);
                int position = Math.max(0, Math.min(items.size() - 1, selectedPosition - steps));
                scrollOffset = 0;
                selectedPosition = position;
                invalidate();
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
