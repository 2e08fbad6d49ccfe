/*
 * Gives typed access to the view_add_custom_tag layout: a ConstraintLayout root with a delete
 * ImageButton and a TextView for the label text. A binding comes either from inflate, which builds
 * the layout and passes it to bind, or from bind on an existing root. bind requires both child ids
 * to resolve and otherwise throws a NullPointerException that carries the missing view's resource
 * name.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ViewAddCustomTagBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageButton btnDelete;
    @NonNull
    public final TextView tvCustomLabel;

    private ViewAddCustomTagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnDelete, @NonNull TextView tvCustomLabel) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.tvCustomLabel = tvCustomLabel;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewAddCustomTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAddCustomTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, the view returned here is the layout root itself, which
        // is the view bind expects.
        View root = inflater.inflate(R.layout.view_add_custom_tag, parent, false);
        // Attaching calls addView on parent directly, so parent must be non-null when
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAddCustomTagBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // btn_delete is checked before tv_custom_label, which decides which name the exception
            // carries when both are absent.
            id = R.id.btn_delete;
            ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.tv_custom_label;
            TextView tvCustomLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomLabel == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws after the children were
            // already found.
            return new ViewAddCustomTagBinding((ConstraintLayout) rootView, btnDelete, tvCustomLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
