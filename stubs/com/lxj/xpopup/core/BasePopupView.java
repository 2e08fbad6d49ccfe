// Stand-in for the XPopup library (com.lxj.xpopup), written for this project's calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.util.KeyboardUtils;

/**
 * A popup is a full-size layer added over the activity's content view: an optional dim
 * background with the popup's own container on top. Tapping the background or pressing back
 * dismisses it (unless turned off), which removes the layer again.
 *
 * Hooks, in order: addInnerContent, initPopupContent and onCreate once before the first show;
 * beforeShow, doAfterShow (which calls onShow) on every show; beforeDismiss, doAfterDismiss
 * (which calls onDismiss) on every dismiss; onDestroy when the activity is destroyed.
 *
 * The popup is also a LifecycleOwner: created on first show, resumed while showing, started
 * while hidden, destroyed with the activity.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    private boolean created;
    private boolean destroyed;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The layout inflated into the popup's container; 0 when the popup builds its own views. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Fills the popup's container. Called once, before initPopupContent. */
    protected void addInnerContent() {}

    protected void initPopupContent() {}

    protected void onCreate() {}

    protected void beforeShow() {}

    protected void onShow() {}

    protected void beforeDismiss() {}

    protected void onDismiss() {}

    public void onDestroy() {}

    /** Size limits for the container; 0 means none. */
    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    /** Exact container size; 0 means wrap the content. */
    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (popupStatus != PopupStatus.Dismiss || destroyed || activity == null || activity.isFinishing()) {
            return this;
        }
        popupStatus = PopupStatus.Showing;
        ViewGroup host = activity.findViewById(android.R.id.content);
        host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            addInnerContent();
            initPopupContent();
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) destroyWithHost();
                });
            }
            if (popupStatus != PopupStatus.Showing) return this; // the hooks dismissed it already
        }
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        if (activity instanceof OnBackPressedDispatcherOwner) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (popupInfo.dismissOnBackPressed) dismiss();
                }
            };
            ((OnBackPressedDispatcherOwner) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        beforeShow();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        // doAfterShow runs at once because this stub has no show animation, so the status becomes
        // Show and onShow fires inside show(); the XPopup library plays its show animation first
        // and runs doAfterShow only after that animation's duration.
        doAfterShow();
        return this;
    }

    protected void doAfterShow() {
        popupStatus = PopupStatus.Show;
        onShow();
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) return;
        popupStatus = PopupStatus.Dismissing;
        beforeDismiss();
        KeyboardUtils.hideSoftInput(this);
        detach();
        if (lifecycle.getCurrentState() == Lifecycle.State.RESUMED) lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        // doAfterDismiss runs at once because this stub has no dismiss animation, so the status is
        // back to Dismiss and onDismiss has fired before dismiss() returns; the library plays its
        // dismiss animation first and finishes after its duration.
        doAfterDismiss();
    }

    protected void doAfterDismiss() {
        popupStatus = PopupStatus.Dismiss;
        onDismiss();
    }

    /** Touches that reach this layer missed the popup's container: they dismiss it if allowed. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) dismiss();
        return true;
    }

    /**
     * A clickable FrameLayout (so touches on it never reach the dim layer) that applies
     * getPopupWidth/Height and getMaxWidth/Height to what it is given.
     */
    protected FrameLayout newContainer() {
        FrameLayout container = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(limit(widthSpec, getPopupWidth(), BasePopupView.this.getMaxWidth()),
                        limit(heightSpec, getPopupHeight(), BasePopupView.this.getMaxHeight()));
            }
        };
        container.setClickable(true);
        return container;
    }

    /** A panel background for the built-in popups, rounded by the builder's borderRadius. */
    protected GradientDrawable panelBackground(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(popupInfo.borderRadius > 0 ? popupInfo.borderRadius : dpToPixels(15));
        return background;
    }

    protected int dpToPixels(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private static int limit(int spec, int exact, int max) {
        if (exact > 0) return MeasureSpec.makeMeasureSpec(exact, MeasureSpec.EXACTLY);
        if (max <= 0) return spec;
        int mode = MeasureSpec.getMode(spec);
        if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        return MeasureSpec.makeMeasureSpec(Math.min(MeasureSpec.getSize(spec), max), mode);
    }

    private void detach() {
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
    }

    private void destroyWithHost() {
        if (destroyed) return;
        destroyed = true;
        detach();
        popupStatus = PopupStatus.Dismiss;
        onDestroy();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
