/*
 * Binds the activity_write_calendar layout to ten fields: nine views looked up by id and the
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind searches the
 * ids in a fixed order and constructs the binding only when all nine are present, otherwise
 * throwing for the first absent one. The fields are final and set once by the private constructor,
 * so callers read views such as calendarView or nextButton directly from the returned object.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.haibin.calendarview.CalendarView;
import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityWriteCalendarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Filled from the id baseToolBar, the same id the webview and column article layouts use for
     * their toolbars.
     */
    @NonNull
    public final BaseToolBar baseToolBar;

    @NonNull
    public final CalendarView calendarView;

    /**
     * Looked up under the id content_llc and typed as LinearLayoutCompat, so the view in the
     * layout must be of that class.
     */
    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final TextView currentDayText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView infoText;

    /**
     * Looked up under next_ibtn; its counterpart previousButton comes from pre_ibtn.
     */
    @NonNull
    public final ImageButton nextButton;

    @NonNull
    public final ImageButton previousButton;

    @NonNull
    public final TextView stateText;

    private ActivityWriteCalendarBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull BaseToolBar baseToolBar, @NonNull CalendarView calendarView,
            @NonNull LinearLayoutCompat contentLayout, @NonNull TextView currentDayText,
            @NonNull TextView dateText, @NonNull TextView infoText,
            @NonNull ImageButton nextButton, @NonNull ImageButton previousButton,
            @NonNull TextView stateText) {
        // Each parameter maps to the field of the same name; bind passes them in its lookup order,
        // with the root first.
        this.rootLayout = rootLayout;
        this.baseToolBar = baseToolBar;
        this.calendarView = calendarView;
        this.contentLayout = contentLayout;
        this.currentDayText = currentDayText;
        this.dateText = dateText;
        this.infoText = infoText;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.stateText = stateText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityWriteCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is called on it.
     * Either way bind receives the layout's own root and not the parent.
     */
    @NonNull
    public static ActivityWriteCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_write_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of an activity_write_calendar tree; each of the nine ids has to
     * resolve below it to a view of the declared type.
     */
    @NonNull
    public static ActivityWriteCalendarBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id still in id.
        int id;
        // Setting id before every search lets the break carry the failing id out of the block. If
        // both date_tv and info_tv are missing, only date_tv is reported, because it is searched
        // first.
        missingId: {
            id = R.id.baseToolBar;
            BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
            if (baseToolBar == null) {
                break missingId;
            }

            id = R.id.calendarView;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.content_llc;
            LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.current_day_tv;
            TextView currentDayText = ViewBindings.findChildViewById(rootView, id);
            if (currentDayText == null) {
                break missingId;
            }

            id = R.id.date_tv;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.info_tv;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.next_ibtn;
            ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.pre_ibtn;
            ImageButton previousButton = ViewBindings.findChildViewById(rootView, id);
            if (previousButton == null) {
                break missingId;
            }

            id = R.id.state_tv;
            TextView stateText = ViewBindings.findChildViewById(rootView, id);
            if (stateText == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here, after all nine lookups succeed, so a
            // root of another type shows up as ClassCastException rather than as a missing-view
            // error.
            return new ActivityWriteCalendarBinding((ConstraintLayout) rootView, baseToolBar,
                    calendarView, contentLayout, currentDayText, dateText, infoText, nextButton,
                    previousButton, stateText);
        }
        // The message ends with the full resource name, for example com.taltedex.pushbook:id/state_tv.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view always surfaces as this exception; bind never returns a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
