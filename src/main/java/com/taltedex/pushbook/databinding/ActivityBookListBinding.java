package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * 书籍列表界面的Binding
 */
public final class ActivityBookListBinding implements a_2 {
    @f0_2
    private final LinearLayout rootView;

    @f0_2
    public final FragmentContainerView fragmentContainer;

    @f0_2
    public final SimpleToolbarBinding toolbarBinding;

    /**
     * Private so instances come only from bind, with the nested toolbar binding already built.
     */
    private ActivityBookListBinding(@f0_2 LinearLayout rootView,
            @f0_2 FragmentContainerView fragmentContainer,
            @f0_2 SimpleToolbarBinding toolbarBinding) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    @f0_2
    public LinearLayout h() {
        return rootView;
    }

    @f0_2
    public static ActivityBookListBinding inflate(@f0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f0_2
    public static ActivityBookListBinding inflate(@f0_2 LayoutInflater inflater,
            @h0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false, so the returned view is the LinearLayout root. The parent is
        // only attached below when asked, and must then be non-null.
        View root = inflater.inflate(R.layout.activity_book_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f0_2
    public static ActivityBookListBinding bind(@f0_2 View rootView) {
        int id;
        missingId: {
            id = R.id.fragment_container;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The toolbar is an included layout found by its include ID. Its own children are
            // resolved separately below.
            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // Views inside the included layout are looked up by SimpleToolbarBinding.bind, and
            // anything it throws leaves this method unchanged.
            SimpleToolbarBinding toolbarBinding = SimpleToolbarBinding.bind(toolbarLayout);

            // A root of any other type than LinearLayout throws ClassCastException.
            return new ActivityBookListBinding((LinearLayout) rootView, fragmentContainer,
                    toolbarBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
