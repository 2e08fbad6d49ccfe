/*
 * Wraps the item_label_wall_header_layout layout, whose root is a single TextView. Because of
 * that, rootView and label hold the same view object. inflate passes the inflated root to bind.
 * bind does no search by id: it only casts the given view to TextView.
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
 * item_label_wall_header_layout.xml的包裹类
 */
public final class ItemLabelWallHeaderLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView label;

    /**
     * Both arguments are the same TextView whenever this is called from bind.
     */
    private ItemLabelWallHeaderLayoutBinding(@NonNull TextView rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLabelWallHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLabelWallHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Inflated detached, then added by hand when attachToParent is true, so parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.item_label_wall_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLabelWallHeaderLayoutBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so this check makes a null root
        // throw a NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the label, so there are no children to look up. A root that is not a
        // TextView throws ClassCastException here.
        TextView label = (TextView) rootView;

        return new ItemLabelWallHeaderLayoutBinding((TextView) rootView, label);
    }
}
