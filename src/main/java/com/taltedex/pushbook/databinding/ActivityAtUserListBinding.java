/*
 * Gives the user-picking screen typed fields. inflate builds R.layout.activity_at_user_list and
 * calls bind. bind finds five required children, a TextView, a Button, a FrameLayout, an EditText
 * and a SmartRecyclerView, then wraps them with the root cast to ConstraintLayout. The list is
 * reachable through two fields, recyclerView and srv, which hold the same reference. The first
 * missing id throws a NullPointerException naming it.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

/**
 * 选择提醒用户列表的Binding
 */
public final class ActivityAtUserListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final Button ensureBtn;

    @NonNull
    public final FrameLayout ensureFl;

    @NonNull
    public final EditText searchUserEdit;

    /**
     * Set from the view found under the id srv.
     */
    @NonNull
    public final SmartRecyclerView recyclerView;

    /** The same view as recyclerView, under the name of its id. */
    public final SmartRecyclerView srv;

    /**
     * Takes a single list argument and stores it in both recyclerView and srv, so the two fields
     * cannot refer to different views.
     */
    private ActivityAtUserListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cancelTv, @NonNull Button ensureBtn, @NonNull FrameLayout ensureFl,
            @NonNull EditText searchUserEdit, @NonNull SmartRecyclerView recyclerView) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.ensureBtn = ensureBtn;
        this.ensureFl = ensureFl;
        this.searchUserEdit = searchUserEdit;
        this.recyclerView = recyclerView;
        // Because both names point to one object, setting an adapter or listener through either
        // one affects the other.
        this.srv = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAtUserListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAtUserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so root is the layout's own view, not parent.
        View root = inflater.inflate(R.layout.activity_at_user_list, parent, false);
        if (attachToParent) {
            // parent must be non-null here, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAtUserListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The resource id is cancle_tv while the field is cancelTv, so bind must use the
            // resource spelling.
            id = R.id.cancle_tv;
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.ensure_btn;
            Button ensureBtn = ViewBindings.findChildViewById(rootView, id);
            if (ensureBtn == null) {
                break missingId;
            }

            id = R.id.ensure_fl;
            FrameLayout ensureFl = ViewBindings.findChildViewById(rootView, id);
            if (ensureFl == null) {
                break missingId;
            }

            id = R.id.search_user_edit;
            EditText searchUserEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchUserEdit == null) {
                break missingId;
            }

            // The list is looked up under srv and passed once; the constructor fills both fields
            // from it.
            id = R.id.srv;
            SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the cast needs a ConstraintLayout root.
            return new ActivityAtUserListBinding((ConstraintLayout) rootView, cancelTv, ensureBtn,
                    ensureFl, searchUserEdit, recyclerView);
        }
        // Turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
