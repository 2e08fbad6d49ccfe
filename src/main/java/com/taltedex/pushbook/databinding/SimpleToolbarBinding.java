/*
 * Binds the simple_toolbar layout, whose root is an AppBarLayout, and exposes its Toolbar and the
 * title TextView. inflate creates the layout and delegates to bind. bind resolves the toolbar
 * first and then the title; a null from either ends the search with an exception that names that
 * id.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class SimpleToolbarBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvToolbarTitle;

    private SimpleToolbarBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView tvToolbarTitle) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @NonNull
    @Override
    public AppBarLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attachToRoot false lets the inflater give the
        // AppBarLayout layout params from the parent without adding it yet.
        View root = inflater.inflate(R.layout.simple_toolbar, parent, false);
        // addView is called on parent without a check, so attaching requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If both views are absent, only toolbar is named, because it is looked up first.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not an AppBarLayout, even
            // when both children were found.
            return new SimpleToolbarBinding((AppBarLayout) rootView, toolbar, tvToolbarTitle);
        }
        // id still holds whichever of the two lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
