// Stand-in for the XPopup library (com.lxj.xpopup), written for this project's calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * A bottom sheet with an optional title and one row per item, scrolling when long (at most 70%
 * of the screen high). A tap reports the row to the OnSelectListener and dismisses the sheet.
 */
public class BottomListPopupView extends BottomPopupView {
    private CharSequence title;
    private String[] data = new String[0];
    private OnSelectListener selectListener;

    public BottomListPopupView(Context context) {
        super(context);
    }

    public BottomListPopupView setStringData(CharSequence title, String[] data) {
        this.title = title;
        this.data = data;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected int getMaxHeight() {
        return (int) (getResources().getDisplayMetrics().heightPixels * 0.7f);
    }

    @Override
    protected void addInnerContent() {
        // This stub's sheet has only the title and the item rows, unlike XPopup's bottom list,
        // which also ends with a cancel row that dismisses it.
        LinearLayout sheet = new LinearLayout(getContext());
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackground(panelBackground(Color.WHITE));
        if (!TextUtils.isEmpty(title)) sheet.addView(row(title, 17, Color.BLACK));
        LinearLayout rows = new LinearLayout(getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < data.length; i++) {
            TextView row = row(data[i], 16, Color.DKGRAY);
            final int position = i;
            row.setOnClickListener(v -> {
                if (selectListener != null) selectListener.onSelect(position, data[position]);
                dismiss();
            });
            rows.addView(row);
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(rows);
        sheet.addView(scroll);
        bottomPopupContainer.addView(sheet);
    }

    private TextView row(CharSequence text, int textSp, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(textSp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dpToPixels(16), dpToPixels(14), dpToPixels(16), dpToPixels(14));
        return view;
    }
}
