package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

import s.a_2;

/**
 * 书籍合集
 */
public final class ActivityAddBookCollectionBinding implements a_2 {
    @f0_2
    private final ConstraintLayout rootView;

    @f0_2
    public final View bottomView;

    @f0_2
    public final SmartRecyclerView collectionSrv;

    @f0_2
    public final TextView finishTv;

    @f0_2
    public final BaseToolBar toolBar;

    /**
     * Private so bind is the only way to obtain an instance with non-null views.
     */
    private ActivityAddBookCollectionBinding(@f0_2 ConstraintLayout rootView,
            @f0_2 BaseToolBar toolBar, @f0_2 View bottomView,
            @f0_2 SmartRecyclerView collectionSrv, @f0_2 TextView finishTv) {
        this.rootView = rootView;
        this.toolBar = toolBar;
        this.bottomView = bottomView;
        this.collectionSrv = collectionSrv;
        this.finishTv = finishTv;
    }

    @Override
    @f0_2
    public ConstraintLayout h() {
        return rootView;
    }

    @f0_2
    public static ActivityAddBookCollectionBinding inflate(@f0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f0_2
    public static ActivityAddBookCollectionBinding inflate(@f0_2 LayoutInflater inflater,
            @h0_2 ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and is added to the parent below only on request. This
        // way inflate returns the layout root and not the parent.
        View root = inflater.inflate(R.layout.activity_add_book_collection, parent, false);
        // attachToParent set to true with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f0_2
    public static ActivityAddBookCollectionBinding bind(@f0_2 View rootView) {
        // After a break, id still names the view whose lookup returned null.
        int id;
        missingId: {
            id = R.id.baseToolBar;
            BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.bottom_view;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.collection_srv;
            SmartRecyclerView collectionSrv = ViewBindings.findChildViewById(rootView, id);
            if (collectionSrv == null) {
                break missingId;
            }

            id = R.id.finish_tv;
            TextView finishTv = ViewBindings.findChildViewById(rootView, id);
            if (finishTv == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityAddBookCollectionBinding((ConstraintLayout) rootView, toolBar,
                    bottomView, collectionSrv, finishTv);
        }
        // The message gives the resource name of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
