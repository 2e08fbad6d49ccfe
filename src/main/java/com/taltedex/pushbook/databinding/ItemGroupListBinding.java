/*
 * Binds the item_group_list layout to a ConstraintLayout root and two TextView fields. inflate
 * creates the view tree and passes its root to bind. bind finds both texts by id and builds the
 * binding, or throws a NullPointerException naming the first id it cannot find.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

/**
 * 用于读者群列表的item展示的组件
 */
public final class ItemGroupListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView groupNumberText;

    @NonNull
    public final TextView groupTitleText;

    /**
     * Reached only from bind, once both texts have been found.
     */
    private ItemGroupListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView groupNumberText,
                                 @NonNull TextView groupTitleText) {
        this.rootView = rootView;
        this.groupNumberText = groupNumberText;
        this.groupTitleText = groupTitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached and then added by hand, so the result always wraps the item
     * root and not the parent. parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_group_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * group_number_tv is looked up before group_title_tv. If both are missing, only
     * group_number_tv appears in the error message.
     */
    @NonNull
    public static ItemGroupListBinding bind(@NonNull View rootView) {
        // On the first missing child view, leave the block with its id for the error message.
        int id;
        // Each break leaves this block with id holding the view that was just tried. The return is
        // reached only when both lookups succeed.
        missingId:
        {
            id = R.id.group_number_tv;
            TextView groupNumberText = ViewBindings.findChildViewById(rootView, id);
            if (groupNumberText == null) {
                break missingId;
            }

            id = R.id.group_title_tv;
            TextView groupTitleText = ViewBindings.findChildViewById(rootView, id);
            if (groupTitleText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout after the lookups, so a root of another class
            // fails here with ClassCastException.
            return new ItemGroupListBinding((ConstraintLayout) rootView, groupNumberText, groupTitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
