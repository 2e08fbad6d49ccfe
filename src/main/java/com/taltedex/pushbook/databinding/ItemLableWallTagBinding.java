/*
 * Wraps the item_lable_wall_tag layout, whose root is a lone TextView, so rootView and label hold
 * the same view. inflate inflates the layout and passes the root to bind. bind checks for null,
 * casts the root to TextView and uses it for both fields, with no lookup by id.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

/**
 * item_lable_wall_tag.xml的ViewBinding包裹类
 */
public final class ItemLableWallTagBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * 标签文本
     */
    @NonNull
    public final TextView label;

    /**
     * From bind, both arguments are the same TextView instance.
     */
    private ItemLableWallTagBinding(@NonNull TextView rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLableWallTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLableWallTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflated without attaching, so the returned view is the TextView itself. It is added to
        // parent only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_lable_wall_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLableWallTagBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced, so this check turns a null root into a
        // NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There are no child views to find. The root serves as the label, and any view that is not
        // a TextView throws ClassCastException here.
        TextView label = (TextView) rootView;

        return new ItemLableWallTagBinding((TextView) rootView, label);
    }
}
