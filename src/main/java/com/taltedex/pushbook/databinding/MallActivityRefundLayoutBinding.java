/*
 * Binds the refund form layout to typed fields. inflate turns the layout resource into a view tree
 * and hands its root to bind. bind looks up each required child by id, stops at the first one it
 * cannot find and reports it by resource name. When every child is found, bind passes them all to
 * the private constructor. The root must be a LinearLayout, because bind casts it before building
 * the object.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class MallActivityRefundLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot(); it is the same view that was passed to
     * bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.baseToolBar, so the layout must give its BaseToolBar that id.
     */
    @NonNull
    public final BaseToolBar toolBar;

    @NonNull
    public final EditText descEditText;

    @NonNull
    public final LinearLayout descLayout;

    @NonNull
    public final LinearLayout orderLayout;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView applyText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView orderText;

    @NonNull
    public final TextView reasonText;

    @NonNull
    public final TextView serviceText;

    private MallActivityRefundLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull BaseToolBar toolBar, @NonNull EditText descEditText,
            @NonNull LinearLayout descLayout, @NonNull LinearLayout orderLayout,
            @NonNull TextView amountText, @NonNull TextView applyText,
            @NonNull TextView countText, @NonNull TextView orderText,
            @NonNull TextView reasonText, @NonNull TextView serviceText) {
        this.rootView = rootView;
        this.toolBar = toolBar;
        this.descEditText = descEditText;
        this.descLayout = descLayout;
        this.orderLayout = orderLayout;
        this.amountText = amountText;
        this.applyText = applyText;
        this.countText = countText;
        this.orderText = orderText;
        this.reasonText = reasonText;
        this.serviceText = serviceText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with no parent means the root's layout_* attributes get no params from a container
     * and the root is attached nowhere, so the caller must place getRoot() itself.
     */
    @NonNull
    public static MallActivityRefundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallActivityRefundLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true. parent then only supplies layout
        // params here, and inflate returns the layout's own root rather than parent, which bind
        // needs. addView does the attaching separately.
        View root = inflater.inflate(R.layout.mall_activity_refund_layout, parent, false);
        // attachToParent true requires a non-null parent, since parent.addView is called on it
        // directly and a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallActivityRefundLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Each step sets id before its lookup and breaks out of this block on a null result, so
        // the code after the block runs only when a view is missing, and id then names it. For
        // example, if et_desc is absent, the toolbar lookup succeeds, id holds R.id.et_desc, and
        // the message names that resource. Lookups run in a fixed order, so only the first missing
        // view is reported.
        missingId: {
            id = R.id.baseToolBar;
            BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.et_desc;
            EditText descEditText = ViewBindings.findChildViewById(rootView, id);
            if (descEditText == null) {
                break missingId;
            }

            id = R.id.ll_desc;
            LinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
            if (descLayout == null) {
                break missingId;
            }

            id = R.id.ll_order;
            LinearLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderLayout == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.tv_apply;
            TextView applyText = ViewBindings.findChildViewById(rootView, id);
            if (applyText == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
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

            // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
            // the inflated root is not a LinearLayout.
            return new MallActivityRefundLayoutBinding((LinearLayout) rootView, toolBar,
                    descEditText, descLayout, orderLayout, amountText, applyText, countText,
                    orderText, reasonText, serviceText);
        }
        // getResourceName turns the numeric id back into its package:type/name form for the
        // message; it throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
