/*
 * Binds the dialog_tag_select_bubble layout, three TextViews under a LinearLayoutCompat root, to
 * final fields. inflate creates the views and passes the root to bind. bind checks the three ids
 * in order and builds the binding only when none is missing.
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

public final class DialogTagSelectBubbleBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView hotTv;

    @NonNull
    public final TextView pushTimeTv;

    @NonNull
    public final TextView replyTimeTv;

    /**
     * Private; bind supplies all three views after checking each one.
     */
    private DialogTagSelectBubbleBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView hotTv, @NonNull TextView pushTimeTv, @NonNull TextView replyTimeTv) {
        this.rootView = rootView;
        this.hotTv = hotTv;
        this.pushTimeTv = pushTimeTv;
        this.replyTimeTv = replyTimeTv;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTagSelectBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTagSelectBubbleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the inflated root so bind can search it; attaching, if
        // asked for, follows via addView.
        View root = inflater.inflate(R.layout.dialog_tag_select_bubble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTagSelectBubbleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Stops at the first id not found; views after it are not looked up.
            id = R.id.hot_tv;
            TextView hotTv = ViewBindings.findChildViewById(rootView, id);
            if (hotTv == null) {
                break missingId;
            }

            id = R.id.push_time_tv;
            TextView pushTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (pushTimeTv == null) {
                break missingId;
            }

            id = R.id.reply_time_tv;
            TextView replyTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (replyTimeTv == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
            return new DialogTagSelectBubbleBinding((LinearLayoutCompat) rootView, hotTv,
                    pushTimeTv, replyTimeTv);
        }
        // With hot_tv present and push_time_tv missing, id holds push_time_tv when the block is
        // left, and reply_time_tv is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
