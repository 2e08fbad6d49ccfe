/*
 * Binds the refund reason dialog, rooted in a ConstraintLayout, to typed fields: three reason
 * texts, a confirm button and a close image. inflate creates the view tree and hands its root to
 * bind. bind checks five children by id in order, throws with the name of the first one missing,
 * and otherwise builds the binding.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class MallDialogRefundReasonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView breakageText;

    @NonNull
    public final Button ensureButton;

    /**
     * Looked up under R.id.iv_close, the same id the buy-product dialog uses; lookups search only
     * below this binding's root, so that other layout's view is never returned here.
     */
    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView noReasonText;

    @NonNull
    public final TextView outOfStockText;

    private MallDialogRefundReasonBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView breakageText, @NonNull Button ensureButton,
            @NonNull ImageView closeImage, @NonNull TextView noReasonText,
            @NonNull TextView outOfStockText) {
        this.rootView = rootView;
        this.breakageText = breakageText;
        this.ensureButton = ensureButton;
        this.closeImage = closeImage;
        this.noReasonText = noReasonText;
        this.outOfStockText = outOfStockText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallDialogRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes get no container params and the dialog
        // content is attached nowhere until the caller places getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallDialogRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root for bind; attaching, when
        // requested, happens through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.mall_dialog_refund_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallDialogRefundReasonBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Each lookup saves its id first, and a null breaks out of this block, leaving id on the
        // first missing view. For example, if ensure_btn is absent, breakage_tv is found, and the
        // message names R.id.ensure_btn.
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

            // Reached only when all five views were found; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new MallDialogRefundReasonBinding((ConstraintLayout) rootView, breakageText,
                    ensureButton, closeImage, noReasonText, outOfStockText);
        }
        // The numeric id becomes package:type/name text for the message; an id unknown to these
        // resources makes getResourceName throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
