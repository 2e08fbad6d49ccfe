package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

import s.a_2;

/**
 * 作者界面的Binding，里面含有作者信息
 */
public final class ActivityAuthorLayoutBinding implements a_2 {
    @f0_2
    private final ConstraintLayout rootView;

    @f0_2
    public final QMUILinearLayout authorInfoQll;

    @f0_2
    public final TextView authorInfoTv;

    @f0_2
    public final TextView authorNameTv;

    @f0_2
    public final TextView authorNumberTv;

    @f0_2
    public final BaseToolBar toolBar;

    @f0_2
    public final SmartRecyclerView recyclerView;

    /**
     * Private so every field is known to be non-null once constructed by bind.
     */
    private ActivityAuthorLayoutBinding(@f0_2 ConstraintLayout rootView,
            @f0_2 QMUILinearLayout authorInfoQll, @f0_2 TextView authorInfoTv,
            @f0_2 TextView authorNameTv, @f0_2 TextView authorNumberTv,
            @f0_2 BaseToolBar toolBar, @f0_2 SmartRecyclerView recyclerView) {
        this.rootView = rootView;
        this.authorInfoQll = authorInfoQll;
        this.authorInfoTv = authorInfoTv;
        this.authorNameTv = authorNameTv;
        this.authorNumberTv = authorNumberTv;
        this.toolBar = toolBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @f0_2
    public ConstraintLayout h() {
        return rootView;
    }

    @f0_2
    public static ActivityAuthorLayoutBinding inflate(@f0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f0_2
    public static ActivityAuthorLayoutBinding inflate(@f0_2 LayoutInflater inflater,
            @h0_2 ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that inflate returns the layout root, not the parent.
        View root = inflater.inflate(R.layout.activity_author_layout, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f0_2
    public static ActivityAuthorLayoutBinding bind(@f0_2 View rootView) {
        // id is reassigned before every lookup, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            // The author views are checked before the toolbar. If several views are absent, the
            // first in this order is the one reported.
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

            // The toolBar field is bound from the layout ID baseToolBar.
            id = R.id.baseToolBar;
            BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // The recyclerView field comes from the layout ID srv.
            id = R.id.srv;
            SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException.
            return new ActivityAuthorLayoutBinding((ConstraintLayout) rootView, authorInfoQll,
                    authorInfoTv, authorNameTv, authorNumberTv, toolBar, recyclerView);
        }
        // Builds the error from the resource name of the first missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
