/*
 * Gives typed access to the toolbar and the write-column button of the activity_column_success
 * layout, whose root is a LinearLayoutCompat. Either inflate overload ends in bind, which finds
 * the two children by id and builds the holder, or throws naming the first id it could not find.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityColumnSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final BaseToolBar baseToolBar;

    /**
     * Comes from the view with id write_column_btn.
     */
    @NonNull
    public final Button writeColumnButton;

    private ActivityColumnSuccessBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull BaseToolBar baseToolBar, @NonNull Button writeColumnButton) {
        this.rootView = rootView;
        this.baseToolBar = baseToolBar;
        this.writeColumnButton = writeColumnButton;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityColumnSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityColumnSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent gives the root its layout params without attaching it. Attaching
        // happens below only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.activity_column_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityColumnSuccessBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so that it can be reported.
        int id;
        // baseToolBar is looked up first, so when both views are absent, only baseToolBar appears
        // in the message.
        missingId: {
            id = R.id.baseToolBar;
            BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
            if (baseToolBar == null) {
                break missingId;
            }

            id = R.id.write_column_btn;
            Button writeColumnButton = ViewBindings.findChildViewById(rootView, id);
            if (writeColumnButton == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayoutCompat; any other type throws
            // ClassCastException.
            return new ActivityColumnSuccessBinding((LinearLayoutCompat) rootView, baseToolBar,
                    writeColumnButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
