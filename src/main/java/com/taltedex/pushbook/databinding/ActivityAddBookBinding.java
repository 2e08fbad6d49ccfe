/*
 * Gives the add-book screen typed fields. inflate builds R.layout.activity_add_book and calls
 * bind. bind resolves six required children, a BaseToolBar, two ImageButtons, a RecyclerView, a
 * nested ConstraintLayout and an EditText, and wraps them with the root cast to ConstraintLayout.
 * Lookups run in a fixed order, and the first missing view aborts with a NullPointerException
 * naming its id. The fields are final references into one view tree and carry no other state.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

/**
 * 新增书籍
 */
public final class ActivityAddBookBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton deleteIbtn;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A ConstraintLayout separate from rootView, found by the id search_cl.
     */
    @NonNull
    public final ConstraintLayout searchCl;

    @NonNull
    public final EditText searchEt;

    /**
     * Declared as ImageButton, so the view under search_tv must be an ImageButton, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageButton searchTv;

    /**
     * Looked up under R.id.baseToolBar.
     */
    @NonNull
    public final BaseToolBar toolBar;

    private ActivityAddBookBinding(@NonNull ConstraintLayout rootView, @NonNull BaseToolBar toolBar,
            @NonNull ImageButton deleteIbtn, @NonNull RecyclerView recyclerView,
            @NonNull ConstraintLayout searchCl, @NonNull EditText searchEt,
            @NonNull ImageButton searchTv) {
        this.rootView = rootView;
        this.toolBar = toolBar;
        this.deleteIbtn = deleteIbtn;
        this.recyclerView = recyclerView;
        this.searchCl = searchCl;
        this.searchEt = searchEt;
        this.searchTv = searchTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the new root is detached and gets no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, root is this layout's own top view, which bind requires; the
        // optional attach happens next.
        View root = inflater.inflate(R.layout.activity_add_book, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddBookBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so the throw below reports the first absent view in lookup
        // order.
        int id;
        missingId: {
            id = R.id.baseToolBar;
            BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.delete_ibtn;
            ImageButton deleteIbtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteIbtn == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_cl;
            ConstraintLayout searchCl = ViewBindings.findChildViewById(rootView, id);
            if (searchCl == null) {
                break missingId;
            }

            id = R.id.search_et;
            EditText searchEt = ViewBindings.findChildViewById(rootView, id);
            if (searchEt == null) {
                break missingId;
            }

            id = R.id.search_tv;
            ImageButton searchTv = ViewBindings.findChildViewById(rootView, id);
            if (searchTv == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view; the cast fails with
            // ClassCastException if the root is not a ConstraintLayout.
            return new ActivityAddBookBinding((ConstraintLayout) rootView, toolBar, deleteIbtn,
                    recyclerView, searchCl, searchEt, searchTv);
        }
        // getResourceName turns the numeric id back into its package:type/entry name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
