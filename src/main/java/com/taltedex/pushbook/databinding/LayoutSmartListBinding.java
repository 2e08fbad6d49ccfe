/*
 * Wraps a layout whose root is itself a SmartRecyclerView, so rootView, recyclerView and srv all
 * hold one view object. inflate builds the view from R.layout.layout_smart_list and hands it to
 * bind, which only casts it.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LayoutSmartListBinding implements ViewBinding {
    public final SmartRecyclerView rootView;

    public final SmartRecyclerView recyclerView;

    /** The same view as recyclerView, under the name the screens use. */
    public final SmartRecyclerView srv;

    public LayoutSmartListBinding(SmartRecyclerView rootView,
            SmartRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.srv = recyclerView;
    }

    public static LayoutSmartListBinding bind(View rootView) {
        // A null root throws here with message "rootView"; a root of another view type fails the
        // cast below.
        Objects.requireNonNull(rootView, "rootView");
        SmartRecyclerView smartRecyclerView = (SmartRecyclerView) rootView;
        return new LayoutSmartListBinding(smartRecyclerView, smartRecyclerView);
    }

    @Override
    public SmartRecyclerView getRoot() {
        return rootView;
    }

    public static LayoutSmartListBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        // Inflating without attaching returns the new view itself; when z is true it is added
        // afterwards, so viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.layout_smart_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Passes no parent and no attach, giving a detached view.
     */
    public static LayoutSmartListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
