/*
 * Binds the refund status screen's views to typed fields, including two refund widgets from the
 * mall UI package. inflate produces the view tree and passes its root to bind. bind looks up
 * eighteen children by id in a fixed order, quits on the first one missing and throws with its
 * resource name. Otherwise it hands the root plus nineteen views to the private constructor. The
 * root must be a LinearLayout, because it is cast twice: once to serve as containerLayout and once
 * as rootView.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.mall.ui.widget.RefundGoodsView;
import com.taltedex.pushbook.mall.ui.widget.RefundView;

import androidx.viewbinding.ViewBinding;

public final class MallActivityRefundStatusBinding implements ViewBinding {
    /**
     * Returned by getRoot(); holds the same object as containerLayout, because bind passes the
     * root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up under R.id.barView, so this layout must give its BaseToolBar that id.
     */
    @NonNull
    public final BaseToolBar toolBar;

    @NonNull
    public final LinearLayout descLayout;

    /**
     * Not looked up by id: bind sets it to the root view itself, so it can never be missing and
     * always equals what getRoot() returns.
     */
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final LinearLayout productLayout;

    @NonNull
    public final LinearLayout shipLayout;

    /**
     * Typed as the mall's own widget, so the view under R.id.refundGoodsView must be that class or
     * a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final RefundGoodsView refundGoodsView;

    /**
     * Same type rule as refundGoodsView: the view under R.id.refundView must be a RefundView or a
     * subclass of it.
     */
    @NonNull
    public final RefundView refundView;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final RelativeLayout refundTypeLayout;

    /**
     * Bound from R.id.rl_ship, while shipLayout comes from R.id.ll_ship and shipText from
     * R.id.tv_ship; they are three separate resources and three separate views.
     */
    @NonNull
    public final RelativeLayout shipInfoLayout;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView addressCopyText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView orderText;

    @NonNull
    public final TextView reasonText;

    @NonNull
    public final TextView serviceText;

    @NonNull
    public final TextView shipText;

    private MallActivityRefundStatusBinding(@NonNull LinearLayout rootView,
            @NonNull BaseToolBar toolBar, @NonNull LinearLayout descLayout,
            @NonNull LinearLayout containerLayout, @NonNull LinearLayout productLayout,
            @NonNull LinearLayout shipLayout, @NonNull RefundGoodsView refundGoodsView,
            @NonNull RefundView refundView, @NonNull RelativeLayout bottomLayout,
            @NonNull RelativeLayout refundTypeLayout, @NonNull RelativeLayout shipInfoLayout,
            @NonNull RelativeLayout topLayout, @NonNull TextView addressCopyText,
            @NonNull TextView amountText, @NonNull TextView cancelText, @NonNull TextView descText,
            @NonNull TextView orderText, @NonNull TextView reasonText,
            @NonNull TextView serviceText, @NonNull TextView shipText) {
        this.rootView = rootView;
        this.toolBar = toolBar;
        this.descLayout = descLayout;
        this.containerLayout = containerLayout;
        this.productLayout = productLayout;
        this.shipLayout = shipLayout;
        this.refundGoodsView = refundGoodsView;
        this.refundView = refundView;
        this.bottomLayout = bottomLayout;
        this.refundTypeLayout = refundTypeLayout;
        this.shipInfoLayout = shipInfoLayout;
        this.topLayout = topLayout;
        this.addressCopyText = addressCopyText;
        this.amountText = amountText;
        this.cancelText = cancelText;
        this.descText = descText;
        this.orderText = orderText;
        this.reasonText = reasonText;
        this.serviceText = serviceText;
        this.shipText = shipText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallActivityRefundStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes get no container params and nothing is
        // attached; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallActivityRefundStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root rather than parent;
        // parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout.mall_activity_refund_status, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallActivityRefundStatusBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // id is set before every lookup, and a null result breaks out of this block, leaving id on
        // the missing view. For example, if refundView is absent, the five lookups before it
        // succeed, the block is left with id equal to R.id.refundView, and the exception names
        // that resource. Because the lookups stop at the first failure, later missing views go
        // unreported until that one is fixed.
        missingId: {
            id = R.id.barView;
            BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.ll_desc;
            LinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
            if (descLayout == null) {
                break missingId;
            }

            // A cast rather than a lookup, so no null check is needed and id is left unchanged;
            // this throws ClassCastException if the root is not a LinearLayout.
            LinearLayout containerLayout = (LinearLayout) rootView;

            id = R.id.ll_product;
            LinearLayout productLayout = ViewBindings.findChildViewById(rootView, id);
            if (productLayout == null) {
                break missingId;
            }

            id = R.id.ll_ship;
            LinearLayout shipLayout = ViewBindings.findChildViewById(rootView, id);
            if (shipLayout == null) {
                break missingId;
            }

            id = R.id.refundGoodsView;
            RefundGoodsView refundGoodsView = ViewBindings.findChildViewById(rootView, id);
            if (refundGoodsView == null) {
                break missingId;
            }

            id = R.id.refundView;
            RefundView refundView = ViewBindings.findChildViewById(rootView, id);
            if (refundView == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.rl_refund_type;
            RelativeLayout refundTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (refundTypeLayout == null) {
                break missingId;
            }

            id = R.id.rl_ship;
            RelativeLayout shipInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (shipInfoLayout == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tv_address_copy;
            TextView addressCopyText = ViewBindings.findChildViewById(rootView, id);
            if (addressCopyText == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView orderText = ViewBindings.findChildViewById(rootView, id);
            if (orderText == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView reasonText = ViewBindings.findChildViewById(rootView, id);
            if (reasonText == null) {
                break missingId;
            }

            id = R.id.tv_service;
            TextView serviceText = ViewBindings.findChildViewById(rootView, id);
            if (serviceText == null) {
                break missingId;
            }

            id = R.id.tv_ship;
            TextView shipText = ViewBindings.findChildViewById(rootView, id);
            if (shipText == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups returned views; rootView is cast again for
            // the private root field.
            return new MallActivityRefundStatusBinding((LinearLayout) rootView, toolBar, descLayout,
                    containerLayout, productLayout, shipLayout, refundGoodsView, refundView,
                    bottomLayout, refundTypeLayout, shipInfoLayout, topLayout, addressCopyText,
                    amountText, cancelText, descText, orderText, reasonText, serviceText, shipText);
        }
        // Converts the numeric id saved before the failed lookup into its package:type/name form
        // for the message; an id unknown to these resources makes getResourceName throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
