/*
 * Gives the book-collection screen typed fields. inflate builds
 * R.layout.activity_add_book_collection and calls bind. bind resolves four required children, a
 * BaseToolBar, a plain View, a SmartRecyclerView and a TextView, then wraps them with the root
 * cast to ConstraintLayout. A missing child ends the lookup chain and throws a
 * NullPointerException naming its id.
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

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

/**
 * 书籍合集
 */
public final class ActivityAddBookCollectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so any widget class can carry the bottom_view id in the layout.
     */
    @NonNull
    public final View bottomView;

    /**
     * SmartRecyclerView is a project widget; this binding only holds the reference.
     */
    @NonNull
    public final SmartRecyclerView collectionSrv;

    @NonNull
    public final TextView finishTv;

    /**
     * Looked up under R.id.baseToolBar.
     */
    @NonNull
    public final BaseToolBar toolBar;

    private ActivityAddBookCollectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull BaseToolBar toolBar, @NonNull View bottomView,
            @NonNull SmartRecyclerView collectionSrv, @NonNull TextView finishTv) {
        this.rootView = rootView;
        this.toolBar = toolBar;
        this.bottomView = bottomView;
        this.collectionSrv = collectionSrv;
        this.finishTv = finishTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddBookCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the view is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddBookCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching by hand after inflation, instead of through inflate, keeps root as the
        // layout's own view for bind.
        View root = inflater.inflate(R.layout.activity_add_book_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddBookCollectionBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any null lookup breaks out of it, leaving id set to the id of the missing
        // view.
        missingId: {
            id = R.id.baseToolBar;
            BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // Lookup order decides which id is reported: if bottom_view and finish_tv are both
            // absent, only bottom_view is named.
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

            // The root cast requires a ConstraintLayout at the top of the layout.
            return new ActivityAddBookCollectionBinding((ConstraintLayout) rootView, toolBar,
                    bottomView, collectionSrv, finishTv);
        }
        // Resolves the failing id to its resource name so the message shows it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
