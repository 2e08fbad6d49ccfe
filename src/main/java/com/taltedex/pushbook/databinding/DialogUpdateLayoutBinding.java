/*
 * Gives typed access to the dialog_update_layout layout: two TextViews, two Buttons and a
 * ProgressBar under a ConstraintLayout root. Each inflate overload produces the tree and passes it
 * to bind, which looks up the five children by id in a fixed order. The binding is built only when
 * all of them are found. Otherwise bind throws and names the first missing id, and a root that is
 * not a ConstraintLayout fails at the cast.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class DialogUpdateLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final Button dismissBtn;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final Button updateBtn;

    /**
     * Private; bind passes views it has already checked for null.
     */
    private DialogUpdateLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView contentTv, @NonNull Button dismissBtn,
            @NonNull ProgressBar progressBar, @NonNull TextView titleTv,
            @NonNull Button updateBtn) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.dismissBtn = dismissBtn;
        this.progressBar = progressBar;
        this.titleTv = titleTv;
        this.updateBtn = updateBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root because attachment is false; parent, if given, only
        // contributes layout params.
        View root = inflater.inflate(R.layout.dialog_update_layout, parent, false);
        // Attaching by hand keeps bind working on the inflated root; a true flag requires a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Each lookup searches beneath rootView and returns null when the id is absent, and
            // the check after it turns that into a break.
            id = R.id.content_tv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.dismiss_btn;
            Button dismissBtn = ViewBindings.findChildViewById(rootView, id);
            if (dismissBtn == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.update_btn;
            Button updateBtn = ViewBindings.findChildViewById(rootView, id);
            if (updateBtn == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a ConstraintLayout.
            return new DialogUpdateLayoutBinding((ConstraintLayout) rootView, contentTv, dismissBtn,
                    progressBar, titleTv, updateBtn);
        }
        // When content_tv and dismiss_btn exist but progress_bar does not, id is progress_bar at
        // the break. title_tv and update_btn then go unchecked, and the message names
        // progress_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
