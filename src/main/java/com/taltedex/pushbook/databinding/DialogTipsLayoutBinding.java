/*
 * Binds the dialog_tips_layout layout, a Button and a TextView under a ConstraintLayout root, to
 * final fields. inflate builds the views, and bind resolves both children before constructing the
 * binding. If either child is absent, bind throws with the missing id's name.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class DialogTipsLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button ensureBtn;

    @NonNull
    public final TextView tipsTv;

    /**
     * Private; instances come only from bind.
     */
    private DialogTipsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button ensureBtn,
            @NonNull TextView tipsTv) {
        this.rootView = rootView;
        this.ensureBtn = ensureBtn;
        this.tipsTv = tipsTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root. addView below attaches it when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_tips_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTipsLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.ensure_btn;
            Button ensureBtn = ViewBindings.findChildViewById(rootView, id);
            if (ensureBtn == null) {
                break missingId;
            }

            id = R.id.tips_tv;
            TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
            if (tipsTv == null) {
                break missingId;
            }

            // The root view must be a ConstraintLayout; otherwise this cast throws
            // ClassCastException.
            return new DialogTipsLayoutBinding((ConstraintLayout) rootView, ensureBtn, tipsTv);
        }
        // If ensure_btn is missing, id still holds it and tips_tv is never looked up;
        // getResourceName gives the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
