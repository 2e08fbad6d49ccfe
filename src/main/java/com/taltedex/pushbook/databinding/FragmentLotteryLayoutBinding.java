/*
 * Turns the lottery layout into typed view references: inflate builds the tree from
 * R.layout.fragment_lottery_layout and passes its root to bind. bind finds each required child by
 * id and either returns a holder pointing at them or throws, naming the first id it could not
 * find. getRoot hands back the ConstraintLayout the holder was built around.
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

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.lucky.LuckyMonkeyPanelView;

import androidx.viewbinding.ViewBinding;

public final class FragmentLotteryLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView countTv;

    @NonNull
    public final LuckyMonkeyPanelView lmp;

    @NonNull
    public final TextView recordTv;

    private FragmentLotteryLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView countTv, @NonNull LuckyMonkeyPanelView lmp,
            @NonNull TextView recordTv) {
        this.rootView = rootView;
        this.countTv = countTv;
        this.lmp = lmp;
        this.recordTv = recordTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLotteryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLotteryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout parameters; attaching happens
        // below, so attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_lottery_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLotteryLayoutBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it still holds the id that failed.
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            id = R.id.count_tv;
            // Only descendants of rootView are searched, and the result is cast to the variable's
            // type, so a non-TextView under this id throws ClassCastException instead of the
            // missing-view error.
            TextView countTv = ViewBindings.findChildViewById(rootView, id);
            if (countTv == null) {
                break missingId;
            }

            id = R.id.lmp;
            LuckyMonkeyPanelView lmp = ViewBindings.findChildViewById(rootView, id);
            if (lmp == null) {
                break missingId;
            }

            id = R.id.record_tv;
            TextView recordTv = ViewBindings.findChildViewById(rootView, id);
            if (recordTv == null) {
                break missingId;
            }

            // Needs a ConstraintLayout root; any other root throws ClassCastException here.
            return new FragmentLotteryLayoutBinding((ConstraintLayout) rootView, countTv, lmp,
                    recordTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
