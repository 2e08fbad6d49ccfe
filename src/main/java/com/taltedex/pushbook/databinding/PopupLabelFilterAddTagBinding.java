/*
 * Binds the views of the popup_label_filter_add_tag layout into one object whose fields point at
 * five required child views and whose getRoot returns the top LinearLayout. Callers either
 * inflate, which builds the layout and hands the result to bind, or call bind directly on a
 * hierarchy they already hold. bind looks up each child by id and throws before any instance is
 * made if a lookup comes back null, so every public field of a returned binding is non-null.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class PopupLabelFilterAddTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout llCustomLabel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView btnAddCustomLabel;
    @NonNull
    public final TextView btnToLabelWall;
    @NonNull
    public final View viewMask;

    private PopupLabelFilterAddTagBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAddCustomLabel, @NonNull TextView btnToLabelWall, @NonNull LinearLayout llCustomLabel, @NonNull RecyclerView recyclerView, @NonNull View viewMask) {
        this.rootView = rootView;
        this.llCustomLabel = llCustomLabel;
        this.recyclerView = recyclerView;
        this.btnAddCustomLabel = btnAddCustomLabel;
        this.btnToLabelWall = btnToLabelWall;
        this.viewMask = viewMask;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupLabelFilterAddTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupLabelFilterAddTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because with true the inflater would return the parent, and
        // bind must receive the layout's own root. With a non-null parent, the inflater still uses
        // it to build the root's layout params.
        View root = inflater.inflate(R.layout.popup_label_filter_add_tag, parent, false);
        // Setting attachToParent to true requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupLabelFilterAddTagBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the id of the
        // lookup that found nothing, which lets the error path name exactly that view.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first null, so when several views are
            // missing only the first in this order is reported.
            id = R.id.btn_add_custom_label;
            TextView btnAddCustomLabel = ViewBindings.findChildViewById(rootView, id);
            if (btnAddCustomLabel == null) {
                break missingId;
            }

            id = R.id.btn_to_label_wall;
            TextView btnToLabelWall = ViewBindings.findChildViewById(rootView, id);
            if (btnToLabelWall == null) {
                break missingId;
            }

            id = R.id.ll_custom_label;
            LinearLayout llCustomLabel = ViewBindings.findChildViewById(rootView, id);
            if (llCustomLabel == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.view_mask;
            View viewMask = ViewBindings.findChildViewById(rootView, id);
            if (viewMask == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout; any other root type
            // raises ClassCastException here even when all children were found.
            return new PopupLabelFilterAddTagBinding((LinearLayout) rootView, btnAddCustomLabel, btnToLabelWall,
                    llCustomLabel, recyclerView, viewMask);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so a missing
        // view_mask is reported by that name rather than by a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
