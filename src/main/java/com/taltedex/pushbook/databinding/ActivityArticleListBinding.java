package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

import s.a_2;

/**
 * 文章列表的Binding
 */
public final class ActivityArticleListBinding implements a_2 {
    @f0_2
    private final ConstraintLayout rootView;

    @f0_2
    public final BaseToolBar toolBar;

    @f0_2
    public final SmartRecyclerView recyclerView;

    /**
     * Private, so only bind constructs this after both views are found.
     */
    private ActivityArticleListBinding(@f0_2 ConstraintLayout rootView,
            @f0_2 BaseToolBar toolBar, @f0_2 SmartRecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolBar = toolBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @f0_2
    public ConstraintLayout h() {
        return rootView;
    }

    @f0_2
    public static ActivityArticleListBinding inflate(@f0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f0_2
    public static ActivityArticleListBinding inflate(@f0_2 LayoutInflater inflater,
            @h0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so that inflate returns the layout root. Any attaching
        // happens below.
        View root = inflater.inflate(R.layout.activity_article_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f0_2
    public static ActivityArticleListBinding bind(@f0_2 View rootView) {
        // id tracks the current lookup so the failure message can name it.
        int id;
        missingId: {
            id = R.id.baseToolBar;
            BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // The recyclerView field is bound from the layout ID srv.
            id = R.id.srv;
            SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException.
            return new ActivityArticleListBinding((ConstraintLayout) rootView, toolBar,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
