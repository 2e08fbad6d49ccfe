/*
 * Gives typed access to the toolbar, condition text, list and sign button of the
 * activity_column_sign layout, whose root is a ConstraintLayout. Both inflate overloads end in
 * bind. bind finds each child by id in a fixed order, then either builds the holder or throws an
 * exception naming the first id it could not find. The fields are final and set once, in the
 * private constructor that only bind calls.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityColumnSignBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BaseToolBar baseToolBar;

    @NonNull
    public final TextView conditionTv;

    /**
     * Comes from the view with id rv, and signButton comes from sign_btn, so the field names do
     * not follow the ids.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button signButton;

    private ActivityColumnSignBinding(@NonNull ConstraintLayout rootView,
            @NonNull BaseToolBar baseToolBar, @NonNull TextView conditionTv,
            @NonNull RecyclerView recyclerView, @NonNull Button signButton) {
        this.rootView = rootView;
        this.baseToolBar = baseToolBar;
        this.conditionTv = conditionTv;
        this.recyclerView = recyclerView;
        this.signButton = signButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityColumnSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityColumnSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested, so the returned view
        // is the layout's own root and not the parent. A given parent still supplies the root's
        // layout params, and the attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_column_sign, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, because addView is called
            // on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityColumnSignBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so that it can be reported.
        int id;
        // Lookups run in the order baseToolBar, condition_tv, rv, sign_btn. If the toolbar is
        // found but condition_tv is not, id still holds R.id.condition_tv at the break, so the
        // message names condition_tv and the last two ids are never searched.
        missingId: {
            id = R.id.baseToolBar;
            BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
            if (baseToolBar == null) {
                break missingId;
            }

            id = R.id.condition_tv;
            TextView conditionTv = ViewBindings.findChildViewById(rootView, id);
            if (conditionTv == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.sign_btn;
            Button signButton = ViewBindings.findChildViewById(rootView, id);
            if (signButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a
            // ConstraintLayout.
            return new ActivityColumnSignBinding((ConstraintLayout) rootView, baseToolBar,
                    conditionTv, recyclerView, signButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
