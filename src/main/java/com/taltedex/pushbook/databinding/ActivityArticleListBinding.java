/*
 * Gives the article-list screen typed fields. inflate builds R.layout.activity_article_list and
 * calls bind. bind looks up a BaseToolBar and a SmartRecyclerView, then wraps them with the root
 * cast to ConstraintLayout. Both views are required, and a missing one raises a
 * NullPointerException naming its id.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

/**
 * 文章列表的Binding
 */
public final class ActivityArticleListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BaseToolBar toolBar;

    /**
     * Named recyclerView but found under the id srv, so any rename of srv in the layout has to be
     * matched in bind.
     */
    @NonNull
    public final SmartRecyclerView recyclerView;

    private ActivityArticleListBinding(@NonNull ConstraintLayout rootView,
            @NonNull BaseToolBar toolBar, @NonNull SmartRecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolBar = toolBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root; bind depends on
        // that.
        View root = inflater.inflate(R.layout.activity_article_list, parent, false);
        // attachToParent set to true with a null parent makes addView fail, so callers pass both
        // or neither.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArticleListBinding bind(@NonNull View rootView) {
        int id;
        // If baseToolBar is missing, the block exits at once and srv is never looked up.
        missingId: {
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

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityArticleListBinding((ConstraintLayout) rootView, toolBar,
                    recyclerView);
        }
        // id still holds the value from the failed lookup, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
