/*
 * Exposes the five TextViews of the dialog_shell_righttop_bubble layout and its LinearLayoutCompat
 * root as final fields. Inflation goes through the three-argument inflate, which hands the created
 * root to bind. bind finds the five children one after another and builds the binding only when
 * all are present; otherwise it throws and names the first missing id. Callers keep the instance
 * and use getRoot for the view to show.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class DialogShellRighttopBubbleBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView shellAllTv;

    @NonNull
    public final TextView shellListTv;

    @NonNull
    public final TextView shellLogTv;

    @NonNull
    public final TextView shellSearchTv;

    @NonNull
    public final TextView shellTimeTv;

    /**
     * Private constructor; bind is the only path that creates instances, so each field is
     * non-null.
     */
    private DialogShellRighttopBubbleBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView shellAllTv, @NonNull TextView shellListTv,
            @NonNull TextView shellLogTv, @NonNull TextView shellSearchTv,
            @NonNull TextView shellTimeTv) {
        this.rootView = rootView;
        this.shellAllTv = shellAllTv;
        this.shellListTv = shellListTv;
        this.shellLogTv = shellLogTv;
        this.shellSearchTv = shellSearchTv;
        this.shellTimeTv = shellTimeTv;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShellRighttopBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShellRighttopBubbleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attaching is done below with addView, so
        // the return value stays the inflated root.
        View root = inflater.inflate(R.layout.dialog_shell_righttop_bubble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShellRighttopBubbleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Lookups run in declaration order and stop at the first miss. That order decides
            // which id an error names when several are missing.
            id = R.id.shell_all_tv;
            TextView shellAllTv = ViewBindings.findChildViewById(rootView, id);
            if (shellAllTv == null) {
                break missingId;
            }

            id = R.id.shell_list_tv;
            TextView shellListTv = ViewBindings.findChildViewById(rootView, id);
            if (shellListTv == null) {
                break missingId;
            }

            id = R.id.shell_log_tv;
            TextView shellLogTv = ViewBindings.findChildViewById(rootView, id);
            if (shellLogTv == null) {
                break missingId;
            }

            id = R.id.shell_search_tv;
            TextView shellSearchTv = ViewBindings.findChildViewById(rootView, id);
            if (shellSearchTv == null) {
                break missingId;
            }

            id = R.id.shell_time_tv;
            TextView shellTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (shellTimeTv == null) {
                break missingId;
            }

            // Casting the root requires the layout's top element to be a LinearLayoutCompat.
            return new DialogShellRighttopBubbleBinding((LinearLayoutCompat) rootView, shellAllTv,
                    shellListTv, shellLogTv, shellSearchTv, shellTimeTv);
        }
        // If shell_log_tv and shell_time_tv are both missing, the break after shell_log_tv leaves
        // id at that value, so only shell_log_tv appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
