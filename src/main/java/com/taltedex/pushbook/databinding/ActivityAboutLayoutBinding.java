/*
 * Gives the about-screen layout typed fields. inflate builds the view tree from
 * R.layout.activity_about_layout and hands its root to bind. bind looks up nine required child
 * views by id and passes them to the private constructor, with the root cast to
 * LinearLayoutCompat. The instance keeps no state beyond these final references, and all of them
 * point into that one tree. The first missing id stops the lookups and throws a
 * NullPointerException naming that id, so bind never returns a half-filled binding.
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

import com.allen.library.CommonTextView;
import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

/**
 * 关于的Binding
 */
public final class ActivityAboutLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView bottomTv;

    @NonNull
    public final TextView bottomTv2;

    @NonNull
    public final TextView btnToUrl;

    @NonNull
    public final View line;

    @NonNull
    public final CommonTextView logoffCtv;

    @NonNull
    public final TextView privacyTv;

    @NonNull
    public final TextView serviceAgreementTv;

    /**
     * Found under R.id.baseToolBar, not under an id that matches the field name, so renaming that
     * id in the layout means changing bind as well.
     */
    @NonNull
    public final BaseToolBar toolBar;

    @NonNull
    public final CommonTextView versionCtv;

    /**
     * Only bind calls this, and only after every lookup has found a view, so each argument is
     * non-null.
     */
    private ActivityAboutLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull BaseToolBar toolBar,
            @NonNull TextView bottomTv, @NonNull TextView bottomTv2, @NonNull TextView btnToUrl,
            @NonNull View line, @NonNull CommonTextView logoffCtv, @NonNull TextView privacyTv,
            @NonNull TextView serviceAgreementTv, @NonNull CommonTextView versionCtv) {
        this.rootView = rootView;
        this.toolBar = toolBar;
        this.bottomTv = bottomTv;
        this.bottomTv2 = bottomTv2;
        this.btnToUrl = btnToUrl;
        this.line = line;
        this.logoffCtv = logoffCtv;
        this.privacyTv = privacyTv;
        this.serviceAgreementTv = serviceAgreementTv;
        this.versionCtv = versionCtv;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so parent only supplies layout params and the call returns
        // the layout's own root rather than parent; bind needs that root.
        View root = inflater.inflate(R.layout.activity_about_layout, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutLayoutBinding bind(@NonNull View rootView) {
        // Set to each id just before its lookup, so after a break it holds the id of the first
        // view that was missing.
        int id;
        // Labeled block: a null lookup breaks out of it, skips the return and falls through to the
        // throw below.
        missingId: {
            id = R.id.baseToolBar;
            // findChildViewById searches the descendants of rootView, so these views may sit at
            // any depth in the layout.
            BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.bottom_tv;
            TextView bottomTv = ViewBindings.findChildViewById(rootView, id);
            if (bottomTv == null) {
                break missingId;
            }

            id = R.id.bottom_tv2;
            TextView bottomTv2 = ViewBindings.findChildViewById(rootView, id);
            if (bottomTv2 == null) {
                break missingId;
            }

            id = R.id.btn_to_url;
            TextView btnToUrl = ViewBindings.findChildViewById(rootView, id);
            if (btnToUrl == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.logoff_ctv;
            CommonTextView logoffCtv = ViewBindings.findChildViewById(rootView, id);
            if (logoffCtv == null) {
                break missingId;
            }

            id = R.id.privacy_tv;
            TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
            if (privacyTv == null) {
                break missingId;
            }

            id = R.id.service_agreement_tv;
            TextView serviceAgreementTv = ViewBindings.findChildViewById(rootView, id);
            if (serviceAgreementTv == null) {
                break missingId;
            }

            id = R.id.version_ctv;
            CommonTextView versionCtv = ViewBindings.findChildViewById(rootView, id);
            if (versionCtv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a
            // LinearLayoutCompat.
            return new ActivityAboutLayoutBinding((LinearLayoutCompat) rootView, toolBar, bottomTv,
                    bottomTv2, btnToUrl, line, logoffCtv, privacyTv, serviceAgreementTv, versionCtv);
        }
        // Example: if baseToolBar is found but bottom_tv is not, id is R.id.bottom_tv here, and
        // getResourceName gives a name in package:id/bottom_tv form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
