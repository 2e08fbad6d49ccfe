// Stand-in for the XPopup library (com.lxj.xpopup), written for this project's calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A popup placed next to the builder's atView: below it when it fits (or the view is in the
 * upper half), otherwise above it. It lines up with the view's left edge when the view is in the
 * left half of the screen and with its right edge otherwise; offsetY moves it further away from
 * the view. Without an atView it is centred.
 */
public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = newContainer();
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    protected void addInnerContent() {
        if (getImplLayoutId() > 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), attachPopupContainer, true);
        }
    }

    /** Whether the popup is centred on the anchor rather than aligned with one of its edges. */
    protected boolean isCenteredOnAnchor() {
        return false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = attachPopupContainer.getMeasuredWidth();
        int height = attachPopupContainer.getMeasuredHeight();
        int x = (getWidth() - width) / 2;
        int y = (getHeight() - height) / 2;
        boolean below = true;
        int anchorCenterX = getWidth() / 2;
        View anchor = popupInfo.atView;
        if (anchor != null) {
            int[] anchorAt = new int[2];
            int[] selfAt = new int[2];
            anchor.getLocationInWindow(anchorAt);
            getLocationInWindow(selfAt);
            int anchorLeft = anchorAt[0] - selfAt[0];
            int anchorTop = anchorAt[1] - selfAt[1];
            anchorCenterX = anchorLeft + anchor.getWidth() / 2;
            int anchorBottom = anchorTop + anchor.getHeight();
            below = anchorBottom + popupInfo.offsetY + height <= getHeight() || anchorTop < getHeight() / 2;
            y = below ? anchorBottom + popupInfo.offsetY : anchorTop - popupInfo.offsetY - height;
            if (isCenteredOnAnchor()) x = anchorCenterX - width / 2;
            else x = anchorCenterX < getWidth() / 2 ? anchorLeft : anchorLeft + anchor.getWidth() - width;
        }
        x = Math.max(0, Math.min(x, getWidth() - width));
        attachPopupContainer.setTranslationX(x);
        attachPopupContainer.setTranslationY(Math.max(0, Math.min(y, getHeight() - height)));
        onPlaced(below, anchorCenterX - x);
    }

    /** After each placement: whether the popup is below its anchor, and the anchor's centre x inside the popup. */
    protected void onPlaced(boolean below, int anchorCenterX) {}
}
