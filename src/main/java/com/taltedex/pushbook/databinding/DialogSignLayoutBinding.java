/*
 * Wraps the dialog_sign_layout layout in a binding with one final field per child: a
 * ConstraintLayout holding a plain View, two TextViews, a Button and an ImageView. inflate builds
 * the hierarchy, and bind looks each child up by id. bind constructs the object once all five are
 * found and otherwise throws with the missing resource name.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class DialogSignLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as View, so bind accepts any view type under the bg_view id.
     */
    @NonNull
    public final View bgView;

    @NonNull
    public final TextView countTv;

    @NonNull
    public final Button ensureBtn;

    @NonNull
    public final TextView messageTv;

    @NonNull
    public final ImageView topIv;

    /**
     * Reached only from bind, once every lookup has returned a view.
     */
    private DialogSignLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
            @NonNull TextView countTv, @NonNull Button ensureBtn, @NonNull TextView messageTv,
            @NonNull ImageView topIv) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.countTv = countTv;
        this.ensureBtn = ensureBtn;
        this.messageTv = messageTv;
        this.topIv = topIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated layout root, not parent, because attachment is passed as false;
        // parent is still used to create layout params.
        View root = inflater.inflate(R.layout.dialog_sign_layout, parent, false);
        // Requires parent to be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSignLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // findChildViewById searches the views below rootView, so each id must sit inside the
            // layout rather than on its root.
            id = R.id.bg_view;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.count_tv;
            TextView countTv = ViewBindings.findChildViewById(rootView, id);
            if (countTv == null) {
                break missingId;
            }

            id = R.id.ensure_btn;
            Button ensureBtn = ViewBindings.findChildViewById(rootView, id);
            if (ensureBtn == null) {
                break missingId;
            }

            id = R.id.message_tv;
            TextView messageTv = ViewBindings.findChildViewById(rootView, id);
            if (messageTv == null) {
                break missingId;
            }

            id = R.id.top_iv;
            ImageView topIv = ViewBindings.findChildViewById(rootView, id);
            if (topIv == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a ConstraintLayout.
            return new DialogSignLayoutBinding((ConstraintLayout) rootView, bgView, countTv,
                    ensureBtn, messageTv, topIv);
        }
        // If only top_iv is missing, all four earlier lookups pass and id ends as top_iv, so the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
