/*
 * Gives the book-list screen typed fields and nests a second binding. bind finds a
 * FragmentContainerView and the view under toolbar_layout, then builds a SimpleToolbarBinding from
 * that view instead of holding the view directly. inflate builds R.layout.activity_book_list, and
 * bind casts its root to LinearLayout. A missing id throws a NullPointerException that names it.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

/**
 * 书籍列表界面的Binding
 */
public final class ActivityBookListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the container view only; this class adds no fragment to it.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Wraps the toolbar_layout view; that view's own children are reached through this nested
     * binding.
     */
    @NonNull
    public final SimpleToolbarBinding toolbarBinding;

    private ActivityBookListBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull SimpleToolbarBinding toolbarBinding) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps root as the layout's own top view for bind.
        View root = inflater.inflate(R.layout.activity_book_list, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBookListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fragment_container;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            // Only checked for presence here; its children are resolved by
            // SimpleToolbarBinding.bind.
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // Runs only after toolbar_layout is found. Anything thrown inside
            // SimpleToolbarBinding.bind propagates unchanged, because only the break path reaches
            // the throw below.
            SimpleToolbarBinding toolbarBinding = SimpleToolbarBinding.bind(toolbarLayout);

            // The cast requires a LinearLayout at the top of the layout.
            return new ActivityBookListBinding((LinearLayout) rootView, fragmentContainer,
                    toolbarBinding);
        }
        // Names fragment_container or toolbar_layout, whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
