// Stand-in for the XPopup library (com.lxj.xpopup), written for this project's calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/** A popup centred over the activity, at most 72% of the screen wide. */
public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = newContainer();
        addView(centerPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** An implementation layout as wide as its parent (match_parent) takes the whole max width, as the library sizes it. */
    private boolean implMatchesWidth;

    @Override
    protected void addInnerContent() {
        if (getImplLayoutId() > 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), centerPopupContainer, true);
            implMatchesWidth = centerPopupContainer.getChildAt(0).getLayoutParams().width == LayoutParams.MATCH_PARENT;
        }
    }

    @Override
    protected int getMaxWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.72f);
    }

    @Override
    protected int getPopupWidth() {
        return implMatchesWidth ? getMaxWidth() : super.getPopupWidth();
    }
}
