/*
 * Gives the author screen typed fields. inflate builds R.layout.activity_author_layout and calls
 * bind. bind resolves six required children, a QMUILinearLayout, three TextViews with author_ ids,
 * a BaseToolBar and a SmartRecyclerView, then wraps them with the root cast to ConstraintLayout.
 * Lookups follow a fixed order, and the first missing id aborts with a NullPointerException that
 * names it.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

/**
 * 作者界面的Binding，里面含有作者信息
 */
public final class ActivityAuthorLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * QMUILinearLayout comes from the QMUI library; only the reference is held here.
     */
    @NonNull
    public final QMUILinearLayout authorInfoQll;

    @NonNull
    public final TextView authorInfoTv;

    @NonNull
    public final TextView authorNameTv;

    @NonNull
    public final TextView authorNumberTv;

    /**
     * Looked up under R.id.baseToolBar.
     */
    @NonNull
    public final BaseToolBar toolBar;

    /**
     * Looked up under R.id.srv.
     */
    @NonNull
    public final SmartRecyclerView recyclerView;

    /**
     * Arguments follow the lookup order in bind. Three of them are TextViews, so swapping their
     * positions would still compile and bind the wrong fields.
     */
    private ActivityAuthorLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull QMUILinearLayout authorInfoQll, @NonNull TextView authorInfoTv,
            @NonNull TextView authorNameTv, @NonNull TextView authorNumberTv,
            @NonNull BaseToolBar toolBar, @NonNull SmartRecyclerView recyclerView) {
        this.rootView = rootView;
        this.authorInfoQll = authorInfoQll;
        this.authorInfoTv = authorInfoTv;
        this.authorNameTv = authorNameTv;
        this.authorNumberTv = authorNumberTv;
        this.toolBar = toolBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps root as this layout's top view, which bind casts and searches.
        View root = inflater.inflate(R.layout.activity_author_layout, parent, false);
        if (attachToParent) {
            // Valid only with a non-null parent, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthorLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks here, and id then names the first missing view.
        missingId: {
            id = R.id.author_info_qll;
            QMUILinearLayout authorInfoQll = ViewBindings.findChildViewById(rootView, id);
            if (authorInfoQll == null) {
                break missingId;
            }

            id = R.id.author_info_tv;
            TextView authorInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (authorInfoTv == null) {
                break missingId;
            }

            id = R.id.author_name_tv;
            TextView authorNameTv = ViewBindings.findChildViewById(rootView, id);
            if (authorNameTv == null) {
                break missingId;
            }

            id = R.id.author_number_tv;
            TextView authorNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (authorNumberTv == null) {
                break missingId;
            }

            // Reached only if all four author_ views exist; otherwise the toolbar lookup is
            // skipped and an earlier id is reported.
            id = R.id.baseToolBar;
            BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.srv;
            SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityAuthorLayoutBinding((ConstraintLayout) rootView, authorInfoQll,
                    authorInfoTv, authorNameTv, authorNumberTv, toolBar, recyclerView);
        }
        // getResourceName converts the int id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
