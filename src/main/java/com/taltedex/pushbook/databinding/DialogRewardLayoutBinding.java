/*
 * Gives typed access to the views of the dialog_reward_layout layout: two text views, a
 * RecyclerView, a LinearLayout and two buttons under a ConstraintLayout root. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up every required child by
 * id in a fixed order and constructs the instance only after all of them are found. A layout
 * missing any of the six ids, or with a root of another type, fails in bind instead of producing a
 * partly filled binding.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class DialogRewardLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView amountCountTv;

    @NonNull
    public final TextView numberTv;

    @NonNull
    public final RecyclerView propRv;

    @NonNull
    public final Button rewardBtn;

    @NonNull
    public final LinearLayout tabLl;

    @NonNull
    public final Button toRechargeBtn;

    /**
     * Private, so every instance comes from bind after all six lookups have returned non-null
     * views.
     */
    private DialogRewardLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView amountCountTv, @NonNull TextView numberTv,
            @NonNull RecyclerView propRv, @NonNull Button rewardBtn, @NonNull LinearLayout tabLl,
            @NonNull Button toRechargeBtn) {
        this.rootView = rootView;
        this.amountCountTv = amountCountTv;
        this.numberTv = numberTv;
        this.propRv = propRv;
        this.rewardBtn = rewardBtn;
        this.tabLl = tabLl;
        this.toRechargeBtn = toRechargeBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so the root has no container to
     * derive layout params from.
     */
    @NonNull
    public static DialogRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the layout's own root; with true the inflater would
        // return parent instead and bind would search the wrong view. Parent still supplies layout
        // params here.
        View root = inflater.inflate(R.layout.dialog_reward_layout, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRewardLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.amount_count_tv;
            TextView amountCountTv = ViewBindings.findChildViewById(rootView, id);
            if (amountCountTv == null) {
                break missingId;
            }

            id = R.id.number_tv;
            TextView numberTv = ViewBindings.findChildViewById(rootView, id);
            if (numberTv == null) {
                break missingId;
            }

            id = R.id.prop_rv;
            RecyclerView propRv = ViewBindings.findChildViewById(rootView, id);
            if (propRv == null) {
                break missingId;
            }

            id = R.id.reward_btn;
            Button rewardBtn = ViewBindings.findChildViewById(rootView, id);
            if (rewardBtn == null) {
                break missingId;
            }

            id = R.id.tab_ll;
            LinearLayout tabLl = ViewBindings.findChildViewById(rootView, id);
            if (tabLl == null) {
                break missingId;
            }

            id = R.id.to_recharge_btn;
            Button toRechargeBtn = ViewBindings.findChildViewById(rootView, id);
            if (toRechargeBtn == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; another root type throws
            // ClassCastException.
            return new DialogRewardLayoutBinding((ConstraintLayout) rootView, amountCountTv, numberTv, propRv, rewardBtn, tabLl, toRechargeBtn);
        }
        // Reached only through a break, with id left at the failing lookup. If reward_btn is
        // absent, the first three lookups succeed and id ends as reward_btn; the later views are
        // never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
