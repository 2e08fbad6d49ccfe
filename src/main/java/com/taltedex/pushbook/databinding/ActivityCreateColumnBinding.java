/*
 * Gives typed access to the toolbar, create button, an ImageView and the title text of the
 * activity_create_column layout, whose root is a LinearLayoutCompat. Both inflate overloads end in
 * bind. bind finds the four children by id in a fixed order and builds the holder, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

/**
 * 创建专栏
 */
public final class ActivityCreateColumnBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final BaseToolBar baseToolBar;

    @NonNull
    public final Button createButton;

    /**
     * Comes from id nothing_iv, and createButton comes from create_btn.
     */
    @NonNull
    public final ImageView nothingImageView;

    @NonNull
    public final TextView titleTv;

    private ActivityCreateColumnBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull BaseToolBar baseToolBar, @NonNull Button createButton,
            @NonNull ImageView nothingImageView, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.baseToolBar = baseToolBar;
        this.createButton = createButton;
        this.nothingImageView = nothingImageView;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateColumnBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout root that bind expects. The
        // parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout.activity_create_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateColumnBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so that it can be reported.
        int id;
        // The order is baseToolBar, create_btn, nothing_iv, title_tv. If only title_tv is missing,
        // three lookups succeed, the fourth breaks with id set to R.id.title_tv, and the message
        // ends in that name.
        missingId: {
            id = R.id.baseToolBar;
            BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
            if (baseToolBar == null) {
                break missingId;
            }

            id = R.id.create_btn;
            Button createButton = ViewBindings.findChildViewById(rootView, id);
            if (createButton == null) {
                break missingId;
            }

            id = R.id.nothing_iv;
            ImageView nothingImageView = ViewBindings.findChildViewById(rootView, id);
            if (nothingImageView == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new ActivityCreateColumnBinding((LinearLayoutCompat) rootView, baseToolBar,
                    createButton, nothingImageView, titleTv);
        }
        // Reached only via a break, so id is the one lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
