/*
 * Stand-in for the Aliyun number-authentication SDK's AbstractPnsViewDelegate, written for this
 * project's calls: set up a custom auth-page layout once it is inflated. This build never shows
 * the auth page, so onViewCreated is only called if something attaches a view.
 */
package com.mobile.auth.gatewayauth.ui;

import android.content.Context;
import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    /** Attaches the inflated layout and runs onViewCreated. */
    public void attachView(View view) {
        rootView = view;
        onViewCreated(view);
    }

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return rootView == null ? null : rootView.getContext();
    }

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
