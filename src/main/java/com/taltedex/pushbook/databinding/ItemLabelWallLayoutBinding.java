/*
 * Wraps the item_label_wall_layout layout, whose root is itself a TextView, so rootView and label
 * refer to one view. inflate hands the inflated root to bind. bind only checks for null and casts;
 * it looks up no ids, so it has no missing-view error path.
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
 * item_label_wall_layout.xml的ViewBinding包裹类
 */
public final class ItemLabelWallLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * 标签文本
     */
    @NonNull
    public final TextView label;

    /**
     * When called from bind, both arguments are the same object.
     */
    private ItemLabelWallLayoutBinding(@NonNull TextView rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLabelWallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLabelWallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is false, so the TextView itself is returned. It is added to parent only
        // when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_label_wall_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLabelWallLayoutBinding bind(@NonNull View rootView) {
        // The annotation does not stop a null at run time. This check makes a null root fail with
        // a NullPointerException whose message is "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The label is the root itself. Passing a view of any other class throws
        // ClassCastException at this cast.
        TextView label = (TextView) rootView;

        return new ItemLabelWallLayoutBinding((TextView) rootView, label);
    }
}
