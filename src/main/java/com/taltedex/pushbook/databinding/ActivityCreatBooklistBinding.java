/*
 * Holds typed references to the views of the booklist-creation activity layout, so callers reach
 * its toolbar, create button, divider, labels and input fields without doing their own lookups.
 * Both inflate overloads inflate the layout and hand its root to bind, which resolves every child
 * id and builds the single immutable instance. bind can also wrap a view inflated elsewhere.
 * getRoot returns the ConstraintLayout at the top of the layout.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.CustomEditView;

import androidx.viewbinding.ViewBinding;

public final class ActivityCreatBooklistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final BaseToolBar baseToolBar;
    @NonNull
    public final Button createBtn;
    @NonNull
    public final View divider1;
    @NonNull
    public final CustomEditView infoEdit;
    @NonNull
    public final TextView infoTitleTv;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final TextView nameTitleTv;

    /**
     * Private, so instances come only from bind, which passes a view it has already checked to be
     * non-null for every argument.
     */
    private ActivityCreatBooklistBinding(@NonNull ConstraintLayout rootView, @NonNull BaseToolBar baseToolBar, @NonNull Button createBtn, @NonNull View divider1, @NonNull CustomEditView infoEdit, @NonNull TextView infoTitleTv, @NonNull EditText nameEdit, @NonNull TextView nameTitleTv) {
        this.rootView = rootView;
        this.baseToolBar = baseToolBar;
        this.createBtn = createBtn;
        this.divider1 = divider1;
        this.infoEdit = infoEdit;
        this.infoTitleTv = infoTitleTv;
        this.nameEdit = nameEdit;
        this.nameTitleTv = nameTitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCreatBooklistBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no parent layout params and the caller must
        // attach it, for example through setContentView.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCreatBooklistBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false lets the parent supply layout params, and the explicit
        // addView below does the attaching. When z is true, viewGroup must be non-null or addView
        // throws.
        View inflate = layoutInflater.inflate(R.layout.activity_creat_booklist, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityCreatBooklistBinding bind(@NonNull View view) {
        // id of the view currently looked up, reported if it is missing
        int id = R.id.baseToolBar;
        // Lookups run in a fixed order and stop at the first miss: if both the toolbar and the
        // button are absent, only baseToolBar is reported.
        BaseToolBar baseToolBar = (BaseToolBar) ViewBindings.findChildViewById(view, R.id.baseToolBar);
        if (baseToolBar != null) {
            id = R.id.create_btn;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.create_btn);
            if (button != null) {
                id = R.id.divider1;
                View divider = ViewBindings.findChildViewById(view, R.id.divider1);
                if (divider != null) {
                    id = R.id.info_edit;
                    CustomEditView customEditView = (CustomEditView) ViewBindings.findChildViewById(view, R.id.info_edit);
                    if (customEditView != null) {
                        id = R.id.info_title_tv;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.info_title_tv);
                        if (textView != null) {
                            id = R.id.name_edit;
                            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.name_edit);
                            if (editText != null) {
                                id = R.id.name_title_tv;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.name_title_tv);
                                if (textView2 != null) {
                                    // The root is cast to ConstraintLayout without a check, so a
                                    // root of another type throws ClassCastException even when
                                    // every child is found.
                                    return new ActivityCreatBooklistBinding((ConstraintLayout) view, baseToolBar, button, divider, customEditView, textView, editText, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. id still holds that lookup's id, so the
        // message names the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
