/*
 * Gives typed access to the toolbar, the list and the bottom input bar of the
 * activity_comment_list layout, whose root is a ConstraintLayout. bind finds the first two
 * directly. It binds the bar, an included layout, through its own BottomInputLayoutBinding, so the
 * bar's inner views are reached via bottomInput rather than through fields here. Any id that
 * cannot be found ends bind with an exception naming it.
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
 * @describe 评论列表
 */
public final class ActivityCommentListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BaseToolBar baseToolBar;

    /**
     * A nested holder for the view with id bottom_cl, not a view itself; its getRoot gives the bar
     * view.
     */
    @NonNull
    public final BottomInputLayoutBinding bottomInput;

    @NonNull
    public final SmartRecyclerView smartRecyclerView;

    private ActivityCommentListBinding(@NonNull ConstraintLayout rootView,
            @NonNull BaseToolBar baseToolBar, @NonNull BottomInputLayoutBinding bottomInput,
            @NonNull SmartRecyclerView smartRecyclerView) {
        this.rootView = rootView;
        this.baseToolBar = baseToolBar;
        this.bottomInput = bottomInput;
        this.smartRecyclerView = smartRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so that bind receives the layout's own root and not the
        // parent.
        View root = inflater.inflate(R.layout.activity_comment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommentListBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so that it can be reported.
        int id;
        missingId: {
            id = R.id.baseToolBar;
            BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
            if (baseToolBar == null) {
                break missingId;
            }

            id = R.id.bottom_cl;
            View bottomCl = ViewBindings.findChildViewById(rootView, id);
            if (bottomCl == null) {
                break missingId;
            }
            // Runs only after bottom_cl is found. An exception thrown by this nested bind
            // propagates as is and does not go through the missingId block below.
            BottomInputLayoutBinding bottomInput = BottomInputLayoutBinding.bind(bottomCl);

            id = R.id.srv;
            SmartRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (smartRecyclerView == null) {
                break missingId;
            }

            // The cast needs the root to be a ConstraintLayout.
            return new ActivityCommentListBinding((ConstraintLayout) rootView, baseToolBar,
                    bottomInput, smartRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
