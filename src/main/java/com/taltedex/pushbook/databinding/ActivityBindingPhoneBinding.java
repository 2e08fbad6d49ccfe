package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.VButton;

import s.a_2;

/**
 * 绑定手机号的Binding
 */
public final class ActivityBindingPhoneBinding implements a_2 {
    @f0_2
    private final ConstraintLayout rootView;

    @f0_2
    public final Button bindingBtn;

    @f0_2
    public final EditText phoneEt;

    @f0_2
    public final VButton vButton;

    @f0_2
    public final EditText vCodeEt;

    @f0_2
    public final BaseToolBar toolBar;

    /**
     * Private so bind is the sole creator, and only after all five children are found.
     */
    private ActivityBindingPhoneBinding(@f0_2 ConstraintLayout rootView,
            @f0_2 BaseToolBar toolBar, @f0_2 Button bindingBtn, @f0_2 EditText phoneEt,
            @f0_2 VButton vButton, @f0_2 EditText vCodeEt) {
        this.rootView = rootView;
        this.toolBar = toolBar;
        this.bindingBtn = bindingBtn;
        this.phoneEt = phoneEt;
        this.vButton = vButton;
        this.vCodeEt = vCodeEt;
    }

    @Override
    @f0_2
    public ConstraintLayout h() {
        return rootView;
    }

    @f0_2
    public static ActivityBindingPhoneBinding inflate(@f0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f0_2
    public static ActivityBindingPhoneBinding inflate(@f0_2 LayoutInflater inflater,
            @h0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the return value is the layout root. The optional attach follows.
        View root = inflater.inflate(R.layout.activity_binding_phone, parent, false);
        // attachToParent true requires a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f0_2
    public static ActivityBindingPhoneBinding bind(@f0_2 View rootView) {
        // id keeps the ID being looked up, so a break leaves the missing one in it.
        int id;
        missingId: {
            // The toolBar field uses the layout ID baseToolBar.
            id = R.id.baseToolBar;
            BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.binding_btn;
            Button bindingBtn = ViewBindings.findChildViewById(rootView, id);
            if (bindingBtn == null) {
                break missingId;
            }

            id = R.id.phone_et;
            EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
            if (phoneEt == null) {
                break missingId;
            }

            // The view with ID v_btn must be a VButton to be assigned here.
            id = R.id.v_btn;
            VButton vButton = ViewBindings.findChildViewById(rootView, id);
            if (vButton == null) {
                break missingId;
            }

            id = R.id.v_code_et;
            EditText vCodeEt = ViewBindings.findChildViewById(rootView, id);
            if (vCodeEt == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException.
            return new ActivityBindingPhoneBinding((ConstraintLayout) rootView, toolBar, bindingBtn,
                    phoneEt, vButton, vCodeEt);
        }
        // Reports the missing view by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
