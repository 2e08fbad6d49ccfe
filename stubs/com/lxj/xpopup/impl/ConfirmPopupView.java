// Stand-in for the XPopup library (com.lxj.xpopup), written for this project's calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Title, content and cancel/confirm buttons. With a bindLayoutId, that layout is used when it
 * holds TextViews with the ids tv_title, tv_content, tv_cancel and tv_confirm (the library's
 * contract); otherwise the views are built here. A button tap calls its listener, then dismisses
 * the popup. Empty title or content hides that text.
 */
public class ConfirmPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private CharSequence title, content, cancelText, confirmText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    public boolean isHideCancel;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    protected void addInnerContent() {
        if (!inflateBoundLayout()) buildViews();
        TextView titleView = findNamed("tv_title"), contentView = findNamed("tv_content");
        TextView cancelView = findNamed("tv_cancel"), confirmView = findNamed("tv_confirm");
        bindText(titleView, title);
        bindText(contentView, content);
        // The fallback labels are fixed Chinese strings whatever the device language, unlike
        // XPopup, which reads its cancel and confirm labels from its own localized string
        // resources.
        cancelView.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
        confirmView.setText(TextUtils.isEmpty(confirmText) ? "确定" : confirmText);
        cancelView.setVisibility(isHideCancel ? GONE : VISIBLE);
        cancelView.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        confirmView.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            dismiss();
        });
    }

    private boolean inflateBoundLayout() {
        if (bindLayoutId == 0) return false;
        try {
            LayoutInflater.from(getContext()).inflate(bindLayoutId, centerPopupContainer, true);
        } catch (Resources.NotFoundException | IllegalArgumentException e) {
            return false;
        }
        if (findNamed("tv_cancel") != null && findNamed("tv_confirm") != null) return true;
        centerPopupContainer.removeAllViews();
        return false;
    }

    private void buildViews() {
        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setPadding(dpToPixels(20), dpToPixels(20), dpToPixels(20), dpToPixels(12));
        panel.setBackground(panelBackground(Color.WHITE));
        panel.addView(text("tv_title", 18, Color.BLACK));
        TextView contentView = text("tv_content", 15, Color.DKGRAY);
        contentView.setPadding(0, dpToPixels(12), 0, dpToPixels(12));
        panel.addView(contentView);
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        TextView cancelView = text("tv_cancel", 16, Color.GRAY);
        TextView confirmView = text("tv_confirm", 16, 0xFF1593FF);
        cancelView.setPadding(dpToPixels(16), dpToPixels(8), dpToPixels(16), dpToPixels(8));
        confirmView.setPadding(dpToPixels(16), dpToPixels(8), dpToPixels(8), dpToPixels(8));
        buttons.addView(cancelView);
        buttons.addView(confirmView);
        panel.addView(buttons);
        centerPopupContainer.addView(panel);
    }

    /** A TextView tagged with the id name the bound layouts use, so findNamed finds both kinds. */
    private TextView text(String name, int textSp, int color) {
        TextView view = new TextView(getContext());
        view.setTag(name);
        view.setTextSize(textSp);
        view.setTextColor(color);
        return view;
    }

    /** Finds a view by its id name in the bound layout, or by the tag the built views carry. */
    private TextView findNamed(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        View view = id != 0 ? centerPopupContainer.findViewById(id) : null;
        if (view == null) view = centerPopupContainer.findViewWithTag(name);
        return view instanceof TextView ? (TextView) view : null;
    }

    private static void bindText(TextView view, CharSequence text) {
        if (view == null) return;
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
