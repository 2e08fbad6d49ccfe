/*
 * Gives typed access to the dialog_time_picker layout: two buttons, three WheelView wheels from
 * the com.zyyoona7.wheel library and a plain View, all under a ConstraintLayout root. The inflate
 * overloads build the tree, and bind resolves all six children by id. The binding is created only
 * when every child is found. A missing id or a root of another type makes bind throw, so no
 * instance exists with a null field.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;
import com.zyyoona7.wheel.WheelView;

import androidx.viewbinding.ViewBinding;

public final class DialogTimePickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final WheelView dateWv;

    @NonNull
    public final Button ensureBtn;

    @NonNull
    public final WheelView hoursWv;

    @NonNull
    public final View line;

    @NonNull
    public final WheelView minuteWv;

    /**
     * Called only by bind, after all six lookups succeed.
     */
    private DialogTimePickerBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelBtn,
            @NonNull WheelView dateWv, @NonNull Button ensureBtn, @NonNull WheelView hoursWv,
            @NonNull View line, @NonNull WheelView minuteWv) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.dateWv = dateWv;
        this.ensureBtn = ensureBtn;
        this.hoursWv = hoursWv;
        this.line = line;
        this.minuteWv = minuteWv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is false during inflation, so the returned view is the layout root; parent
        // only provides layout params.
        View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTimePickerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The field cancelBtn comes from the id cancle_btn, so the layout must declare that
            // exact id.
            id = R.id.cancle_btn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.date_wv;
            WheelView dateWv = ViewBindings.findChildViewById(rootView, id);
            if (dateWv == null) {
                break missingId;
            }

            id = R.id.ensure_btn;
            Button ensureBtn = ViewBindings.findChildViewById(rootView, id);
            if (ensureBtn == null) {
                break missingId;
            }

            id = R.id.hours_wv;
            WheelView hoursWv = ViewBindings.findChildViewById(rootView, id);
            if (hoursWv == null) {
                break missingId;
            }

            // Only a View is needed for line, so any view type under that id is accepted.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.minute_wv;
            WheelView minuteWv = ViewBindings.findChildViewById(rootView, id);
            if (minuteWv == null) {
                break missingId;
            }

            // Casting requires a ConstraintLayout root.
            return new DialogTimePickerBinding((ConstraintLayout) rootView, cancelBtn, dateWv,
                    ensureBtn, hoursWv, line, minuteWv);
        }
        // With hours_wv absent, the lookups for cancle_btn, date_wv and ensure_btn pass and id
        // ends as hours_wv; line and minute_wv are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
