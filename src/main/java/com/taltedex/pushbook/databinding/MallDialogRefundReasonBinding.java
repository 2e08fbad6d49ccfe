package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Binds the refund-reason dialog layout. The root must be a ConstraintLayout, and all five child
 * views are required.
 */
public final class MallDialogRefundReasonBinding implements a_2 {
    @f0_2
    private final ConstraintLayout rootView;

    @f0_2
    public final TextView breakageText;

    @f0_2
    public final Button ensureButton;

    @f0_2
    public final ImageView closeImage;

    @f0_2
    public final TextView noReasonText;

    @f0_2
    public final TextView outOfStockText;

    private MallDialogRefundReasonBinding(@f0_2 ConstraintLayout rootView,
            @f0_2 TextView breakageText, @f0_2 Button ensureButton,
            @f0_2 ImageView closeImage, @f0_2 TextView noReasonText,
            @f0_2 TextView outOfStockText) {
        this.rootView = rootView;
        this.breakageText = breakageText;
        this.ensureButton = ensureButton;
        this.closeImage = closeImage;
        this.noReasonText = noReasonText;
        this.outOfStockText = outOfStockText;
    }

    @Override
    @f0_2
    public ConstraintLayout h() {
        return rootView;
    }

    @f0_2
    public static MallDialogRefundReasonBinding inflate(@f0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * false keeps the inflated root as the returned view, so bind gets the dialog root even when a
     * parent supplies layout params.
     */
    @f0_2
    public static MallDialogRefundReasonBinding inflate(@f0_2 LayoutInflater inflater,
            @h0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mall_dialog_refund_reason, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws on the first required view that is missing, in the order the ids are listed.
     */
    @f0_2
    public static MallDialogRefundReasonBinding bind(@f0_2 View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // A break from here skips the return. Only a full set of five views builds the binding.
        missingId: {
            id = R.id.breakage_tv;
            TextView breakageText = ViewBindings.findChildViewById(rootView, id);
            if (breakageText == null) {
                break missingId;
            }

            id = R.id.ensure_btn;
            Button ensureButton = ViewBindings.findChildViewById(rootView, id);
            if (ensureButton == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.no_reason_tv;
            TextView noReasonText = ViewBindings.findChildViewById(rootView, id);
            if (noReasonText == null) {
                break missingId;
            }

            id = R.id.outofstock_tv;
            TextView outOfStockText = ViewBindings.findChildViewById(rootView, id);
            if (outOfStockText == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new MallDialogRefundReasonBinding((ConstraintLayout) rootView, breakageText,
                    ensureButton, closeImage, noReasonText, outOfStockText);
        }
        // id names the lookup that returned null, so the message identifies it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
