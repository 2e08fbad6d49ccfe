/*
 * Binds the activity_webview layout, a ConstraintLayout root holding a toolbar, a progress bar and
 * a web view, to three typed fields. inflate builds the tree and passes its root to bind. bind
 * looks up the three ids in order and throws for the first one it cannot find, so a returned
 * binding always has all three views.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.base.QDWebView;

import androidx.viewbinding.ViewBinding;

public final class ActivityWebviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final BaseToolBar toolBar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final QDWebView webView;

    private ActivityWebviewBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull BaseToolBar toolBar, @NonNull ProgressBar progressBar,
            @NonNull QDWebView webView) {
        this.rootLayout = rootLayout;
        this.toolBar = toolBar;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done separately, so bind
        // always gets the layout's root.
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, or the cast in the final step throws ClassCastException
     * after all three views have been found.
     */
    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id still in id.
        int id;
        missingId: {
            // The toolBar field is filled from the id baseToolBar; the field name and the id
            // differ.
            id = R.id.baseToolBar;
            BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.webview;
            // The web view is looked up under the id webview and must be a QDWebView for the
            // assignment to succeed.
            QDWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityWebviewBinding((ConstraintLayout) rootView, toolBar, progressBar,
                    webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // id still holds the lookup that failed, so the message names that view, for example
        // id/progress_bar when only the progress bar is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
