/*
 * Gives typed access to the create button, two CustomEditView fields and an included toolbar of
 * the activity_create_booklist layout, whose root is a plain LinearLayout. bind finds the first
 * three children directly and the toolbar by its include id. It then hands that toolbar view to
 * SimpleToolbarBinding.bind, so the toolbar's own views are reached through toolbarLayout. No
 * BaseToolBar is looked up; the toolbar comes only from the included layout.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.CustomEditView;

import androidx.viewbinding.ViewBinding;

/**
 * @describe 创建书单
 */
public final class ActivityCreateBooklistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button createButton;

    /**
     * Comes from id info_edit, and nameEdit comes from name_edit. Both have the same
     * CustomEditView type, so swapping their ids in the layout would still bind without error.
     */
    @NonNull
    public final CustomEditView infoEdit;

    @NonNull
    public final CustomEditView nameEdit;

    /**
     * A nested holder, not a view, bound from the view with id toolbar_layout.
     */
    @NonNull
    public final SimpleToolbarBinding toolbarLayout;

    private ActivityCreateBooklistBinding(@NonNull LinearLayout rootView,
            @NonNull Button createButton, @NonNull CustomEditView infoEdit,
            @NonNull CustomEditView nameEdit, @NonNull SimpleToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.createButton = createButton;
        this.infoEdit = infoEdit;
        this.nameEdit = nameEdit;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateBooklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateBooklistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the LinearLayout root, not the parent, is handed to bind.
        View root = inflater.inflate(R.layout.activity_create_booklist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateBooklistBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so that it can be reported.
        int id;
        missingId: {
            id = R.id.create_btn;
            Button createButton = ViewBindings.findChildViewById(rootView, id);
            if (createButton == null) {
                break missingId;
            }

            id = R.id.info_edit;
            CustomEditView infoEdit = ViewBindings.findChildViewById(rootView, id);
            if (infoEdit == null) {
                break missingId;
            }

            id = R.id.name_edit;
            CustomEditView nameEdit = ViewBindings.findChildViewById(rootView, id);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            // Typed as a plain View, so the type of the toolbar_layout view is not checked at this
            // point.
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // Runs only after toolbar_layout is found. An exception from this nested bind
            // propagates directly instead of going through the missingId block.
            SimpleToolbarBinding binding_toolbarLayout = SimpleToolbarBinding.bind(toolbarLayout);

            return new ActivityCreateBooklistBinding((LinearLayout) rootView, createButton,
                    infoEdit, nameEdit, binding_toolbarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
