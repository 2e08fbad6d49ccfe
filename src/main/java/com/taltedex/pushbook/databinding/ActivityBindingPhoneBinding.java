/*
 * Gives the phone-binding screen typed fields. inflate builds R.layout.activity_binding_phone and
 * calls bind. bind resolves five required children, a BaseToolBar, a Button, two EditTexts and a
 * VButton, then wraps them with the root cast to ConstraintLayout. Views are looked up in order,
 * and the first missing one throws a NullPointerException naming its id.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.VButton;

import androidx.viewbinding.ViewBinding;

/**
 * 绑定手机号的Binding
 */
public final class ActivityBindingPhoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button bindingBtn;

    @NonNull
    public final EditText phoneEt;

    /**
     * VButton is a project widget from the ui.widget package, found under the id v_btn.
     */
    @NonNull
    public final VButton vButton;

    @NonNull
    public final EditText vCodeEt;

    /**
     * Looked up under R.id.baseToolBar.
     */
    @NonNull
    public final BaseToolBar toolBar;

    /**
     * phoneEt and vCodeEt are both EditText, so swapping them here would compile; bind passes them
     * in lookup order.
     */
    private ActivityBindingPhoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull BaseToolBar toolBar, @NonNull Button bindingBtn, @NonNull EditText phoneEt,
            @NonNull VButton vButton, @NonNull EditText vCodeEt) {
        this.rootView = rootView;
        this.toolBar = toolBar;
        this.bindingBtn = bindingBtn;
        this.phoneEt = phoneEt;
        this.vButton = vButton;
        this.vCodeEt = vCodeEt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout's own root, which bind needs rather than parent.
        View root = inflater.inflate(R.layout.activity_binding_phone, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindingPhoneBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a null lookup breaks out, skipping the constructor and reaching the throw
        // with id set.
        missingId: {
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

            // The declared type VButton means a view of another class under v_btn throws
            // ClassCastException here.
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

            // Runs only when all five views are present, and needs a ConstraintLayout root.
            return new ActivityBindingPhoneBinding((ConstraintLayout) rootView, toolBar, bindingBtn,
                    phoneEt, vButton, vCodeEt);
        }
        // Reports the first missing id in the order baseToolBar, binding_btn, phone_et, v_btn,
        // v_code_et.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
