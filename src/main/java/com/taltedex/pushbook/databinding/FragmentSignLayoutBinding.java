/*
 * Binds the fragment_sign_layout view tree, rooted in a ConstraintLayout, to five typed child
 * references. inflate builds the tree, optionally attaches it, and hands its root to bind. bind
 * looks up each child by id in order and throws a NullPointerException naming the first missing
 * one.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSignLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView currentDateTv;

    /**
     * Declared as plain View, so any widget carrying date_bg_view satisfies bind.
     */
    @NonNull
    public final View dateBgView;

    /**
     * A RecyclerView; bind casts the view found under date_tv to this type, so a view of any other
     * type there throws ClassCastException.
     */
    @NonNull
    public final RecyclerView dateTv;

    @NonNull
    public final TextView signDayCountTv;

    @NonNull
    public final LinearLayout titleLl;

    private FragmentSignLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView currentDateTv, @NonNull View dateBgView,
            @NonNull RecyclerView dateTv, @NonNull TextView signDayCountTv,
            @NonNull LinearLayout titleLl) {
        this.rootView = rootView;
        this.currentDateTv = currentDateTv;
        this.dateBgView = dateBgView;
        this.dateTv = dateTv;
        this.signDayCountTv = signDayCountTv;
        this.titleLl = titleLl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root rather than the parent;
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_sign_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignLayoutBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so on a break it still identifies the failed view, for
        // example title_ll if only that one is absent.
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            id = R.id.current_date_tv;
            // Searches the descendants of rootView only, returning null when none has this id.
            TextView currentDateTv = ViewBindings.findChildViewById(rootView, id);
            if (currentDateTv == null) {
                break missingId;
            }

            id = R.id.date_bg_view;
            View dateBgView = ViewBindings.findChildViewById(rootView, id);
            if (dateBgView == null) {
                break missingId;
            }

            id = R.id.date_tv;
            RecyclerView dateTv = ViewBindings.findChildViewById(rootView, id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.sign_day_count_tv;
            TextView signDayCountTv = ViewBindings.findChildViewById(rootView, id);
            if (signDayCountTv == null) {
                break missingId;
            }

            id = R.id.title_ll;
            LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
            if (titleLl == null) {
                break missingId;
            }

            // Needs the layout's root to be a ConstraintLayout; otherwise this cast throws
            // ClassCastException after all five lookups have succeeded.
            return new FragmentSignLayoutBinding((ConstraintLayout) rootView, currentDateTv,
                    dateBgView, dateTv, signDayCountTv, titleLl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
