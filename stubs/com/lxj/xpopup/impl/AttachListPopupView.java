// Stand-in for the XPopup library (com.lxj.xpopup), written for this project's calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * A white menu of rows (optional icon plus text) attached to the builder's atView. The rows are
 * built in onCreate from the data set before it (by the caller or in initPopupContent); a tap
 * reports the row to the OnSelectListener and dismisses the menu. The two layout ids of the real
 * constructor are accepted, and this project passes 0 for both (the built-in look).
 */
public class AttachListPopupView extends AttachPopupView {
    private String[] data = new String[0];
    private int[] iconIds;
    private OnSelectListener selectListener;

    public AttachListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        // bindLayoutId and bindItemLayoutId are ignored in this stub, so the built-in rows are
        // always used. The library inflates those layouts when they are non-zero.
        super(context);
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(0, dpToPixels(6), 0, dpToPixels(6));
        list.setBackground(panelBackground(Color.WHITE));
        list.setElevation(dpToPixels(4));
        for (int i = 0; i < data.length; i++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dpToPixels(16), dpToPixels(10), dpToPixels(20), dpToPixels(10));
            if (iconIds != null && i < iconIds.length) {
                ImageView icon = new ImageView(getContext());
                icon.setImageResource(iconIds[i]);
                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dpToPixels(20), dpToPixels(20));
                iconParams.rightMargin = dpToPixels(10);
                row.addView(icon, iconParams);
            }
            TextView text = new TextView(getContext());
            text.setText(data[i]);
            text.setTextSize(15);
            text.setTextColor(Color.DKGRAY);
            row.addView(text);
            final int position = i;
            row.setOnClickListener(v -> {
                if (selectListener != null) selectListener.onSelect(position, data[position]);
                dismiss();
            });
            list.addView(row);
        }
        attachPopupContainer.addView(list);
    }
}
