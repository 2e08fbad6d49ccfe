/*
 * Gives typed access to the views of the activity_creat_feedback_layout screen under a
 * ConstraintLayout root: toolbar, content editor and its title, an ImageAddView, the submit
 * button, the type list with its title, and the upload-image title. Both inflate overloads end in
 * bind, which finds eight children by id in a fixed order and builds the holder, or throws naming
 * the first id it could not find. The type list is exposed twice, as typeRecyclerView and typeRv,
 * which hold the same reference.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.CustomEditView;
import com.taltedex.pushbook.ui.widget.ImageAddView;

import androidx.viewbinding.ViewBinding;

/**
 * @describe 创建反馈
 */
public final class ActivityCreatFeedbackLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BaseToolBar baseToolBar;

    /**
     * Comes from id content_et, just as pushButton comes from push_btn and typeRecyclerView from
     * type_rv.
     */
    @NonNull
    public final CustomEditView contentEdit;

    @NonNull
    public final TextView contentTitle;

    @NonNull
    public final ImageAddView imageAddView;

    @NonNull
    public final Button pushButton;

    @NonNull
    public final RecyclerView typeRecyclerView;

    /** The same view as typeRecyclerView, under the name of its id. */
    public final RecyclerView typeRv;

    @NonNull
    public final TextView typeTitle;

    @NonNull
    public final TextView uploadImgTitle;

    /**
     * Has no typeRv parameter; the constructor fills both list fields from typeRecyclerView, so
     * they can never differ.
     */
    private ActivityCreatFeedbackLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull BaseToolBar baseToolBar, @NonNull CustomEditView contentEdit,
            @NonNull TextView contentTitle, @NonNull ImageAddView imageAddView,
            @NonNull Button pushButton, @NonNull RecyclerView typeRecyclerView,
            @NonNull TextView typeTitle, @NonNull TextView uploadImgTitle) {
        this.rootView = rootView;
        this.baseToolBar = baseToolBar;
        this.contentEdit = contentEdit;
        this.contentTitle = contentTitle;
        this.imageAddView = imageAddView;
        this.pushButton = pushButton;
        this.typeRecyclerView = typeRecyclerView;
        // Unlike typeRecyclerView, typeRv carries no @NonNull annotation, though bind passes a
        // non-null value for both.
        this.typeRv = typeRecyclerView;
        this.typeTitle = typeTitle;
        this.uploadImgTitle = uploadImgTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreatFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreatFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the layout's own root comes back. A non-null parent still
        // gives the root its layout params, and the attaching follows by hand.
        View root = inflater.inflate(R.layout.activity_creat_feedback_layout, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreatFeedbackLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so that it can be reported.
        int id;
        // Lookups run from baseToolBar to upload_img_title. If everything up to push_btn is found
        // but type_rv is not, id equals R.id.type_rv at the break, and type_title and
        // upload_img_title are never searched.
        missingId: {
            id = R.id.baseToolBar;
            BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
            if (baseToolBar == null) {
                break missingId;
            }

            id = R.id.content_et;
            // The target type is inferred from the variable. If a view with id content_et exists
            // but has another type, the assignment throws ClassCastException instead of reaching
            // the break.
            CustomEditView contentEdit = ViewBindings.findChildViewById(rootView, id);
            if (contentEdit == null) {
                break missingId;
            }

            id = R.id.content_title;
            TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
            if (contentTitle == null) {
                break missingId;
            }

            id = R.id.imageAddView;
            ImageAddView imageAddView = ViewBindings.findChildViewById(rootView, id);
            if (imageAddView == null) {
                break missingId;
            }

            id = R.id.push_btn;
            Button pushButton = ViewBindings.findChildViewById(rootView, id);
            if (pushButton == null) {
                break missingId;
            }

            id = R.id.type_rv;
            RecyclerView typeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (typeRecyclerView == null) {
                break missingId;
            }

            id = R.id.type_title;
            TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
            if (typeTitle == null) {
                break missingId;
            }

            id = R.id.upload_img_title;
            TextView uploadImgTitle = ViewBindings.findChildViewById(rootView, id);
            if (uploadImgTitle == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new ActivityCreatFeedbackLayoutBinding((ConstraintLayout) rootView, baseToolBar,
                    contentEdit, contentTitle, imageAddView, pushButton, typeRecyclerView,
                    typeTitle, uploadImgTitle);
        }
        // getResourceName yields the package-qualified name, for example
        // "com.taltedex.pushbook:id/type_rv", which goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
