// Stand-in for the XPopup library (com.lxj.xpopup), written for this project's calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * An attached popup drawn as a rounded bubble centred on its atView, with an arrow pointing at
 * the view (up when the bubble is below it, down when above). Sizes are in px.
 */
public class BubbleAttachPopupView extends AttachPopupView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius = dpToPixels(6);
    private int arrowWidth = dpToPixels(12);
    private int arrowHeight = dpToPixels(6);
    private boolean arrowUp = true;
    private int arrowX = -1;

    public BubbleAttachPopupView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
        attachPopupContainer.setBackground(new Bubble());
        applyArrowPadding();
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        paint.setColor(color);
        attachPopupContainer.invalidate();
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        this.radius = radius;
        attachPopupContainer.invalidate();
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        arrowWidth = width;
        attachPopupContainer.invalidate();
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        arrowHeight = height;
        applyArrowPadding();
        return this;
    }

    @Override
    protected boolean isCenteredOnAnchor() {
        return true;
    }

    @Override
    protected void onPlaced(boolean below, int anchorCenterX) {
        arrowUp = below;
        arrowX = anchorCenterX;
        applyArrowPadding();
        attachPopupContainer.invalidate();
    }

    /** The arrow's height is kept clear on the arrow side, so the content never covers it. */
    private void applyArrowPadding() {
        attachPopupContainer.setPadding(0, arrowUp ? arrowHeight : 0, 0, arrowUp ? 0 : arrowHeight);
    }

    private class Bubble extends Drawable {
        private final Path path = new Path();

        @Override
        public void draw(Canvas canvas) {
            RectF body = new RectF(getBounds());
            if (arrowUp) body.top += arrowHeight;
            else body.bottom -= arrowHeight;
            float min = body.left + radius + arrowWidth / 2f;
            float max = body.right - radius - arrowWidth / 2f;
            float x = arrowX < 0 ? body.centerX() : Math.max(min, Math.min(arrowX, max));
            path.reset();
            path.addRoundRect(body, radius, radius, Path.Direction.CW);
            float baseY = arrowUp ? body.top : body.bottom;
            path.moveTo(x - arrowWidth / 2f, baseY);
            path.lineTo(x, arrowUp ? baseY - arrowHeight : baseY + arrowHeight);
            path.lineTo(x + arrowWidth / 2f, baseY);
            path.close();
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
            paint.setColorFilter(filter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
