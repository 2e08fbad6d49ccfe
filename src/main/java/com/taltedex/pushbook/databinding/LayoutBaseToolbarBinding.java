/*
 * Binds a toolbar layout by looking up its required child views (a back button, a divider, three
 * right-side image buttons, a right text and a title) under a given root. The static bind method
 * either builds a binding around that root or throws when any child is absent, and getRoot hands
 * back the same root.
 */
package com.taltedex.pushbook.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutBaseToolbarBinding implements ViewBinding {
    public final View rootView;

    /**
     * Only rootView is stored; the child views arrive in the order bind finds them.
     */
    public LayoutBaseToolbarBinding(View rootView, ImageButton imageButton,
            View view, ImageButton imageButton2, ImageButton imageButton3,
            ImageButton imageButton4, TextView textView, TextView textView2) {
        this.rootView = rootView;
    }

    public static LayoutBaseToolbarBinding bind(View rootView) {
        // i is set to each ID just before its lookup, so when a lookup returns null control falls
        // through to the throw with i naming that view; for example, if back_ibtn is found but
        // divider_view is not, i is R.id.divider_view.
        int i = R.id.back_ibtn;
        // Each cast assumes the child with that ID has the matching widget type; another type
        // throws ClassCastException instead of the missing-view error.
        ImageButton backIbtn = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.back_ibtn);
        if (backIbtn != null) {
            i = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, R.id.divider_view);
            if (dividerView != null) {
                i = R.id.right_ibtn;
                ImageButton rightIbtn = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.right_ibtn);
                if (rightIbtn != null) {
                    i = R.id.right_ibtn2;
                    ImageButton rightIbtn2 = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.right_ibtn2);
                    if (rightIbtn2 != null) {
                        i = R.id.right_ibtn3;
                        ImageButton rightIbtn3 = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.right_ibtn3);
                        if (rightIbtn3 != null) {
                            i = R.id.right_tv;
                            TextView rightTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.right_tv);
                            if (rightTv != null) {
                                i = R.id.title_tv;
                                TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_tv);
                                if (titleTv != null) {
                                    return new LayoutBaseToolbarBinding(rootView, backIbtn,
                                            dividerView, rightIbtn, rightIbtn2,
                                            rightIbtn3, rightTv, titleTv);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
