/*
 * Binds the item_image_gallery layout to a ConstraintLayout root, two ImageViews and a TextView.
 * inflate builds the view tree and passes its root to bind. bind finds image_iv, index_tv and
 * select_iv by id, in that order, and passes them to the private constructor. If a child is
 * missing, bind throws a NullPointerException naming the first id not found, so a binding is
 * either complete or never created.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

/**
 * 用于图片选择类的布局展示，用来包裹展示图片
 */
public final class ItemImageGalleryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under image_iv. It is a separate view from selectImage, which is found under
     * select_iv, even though both are ImageView.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * 数字文本
     */
    @NonNull
    public final TextView indexText;

    @NonNull
    public final ImageView selectImage;

    /**
     * Only bind calls this, after all three lookups have returned views. imageView and selectImage
     * share a type, so swapping them at the call would still compile.
     */
    private ItemImageGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
                                    @NonNull TextView indexText, @NonNull ImageView selectImage) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.indexText = indexText;
        this.selectImage = selectImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached and then added by hand when attachToParent is true. The
     * returned binding therefore always wraps the item root, and parent must be non-null in that
     * case.
     */
    @NonNull
    public static ItemImageGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_image_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, if index_tv is missing, the block is left with id equal to R.id.index_tv, and
     * select_iv is never searched.
     */
    @NonNull
    public static ItemImageGalleryBinding bind(@NonNull View rootView) {
        // On the first missing child view, leave the block with its id for the error message.
        int id;
        missingId:
        {
            id = R.id.image_iv;
            // The generic lookup is cast at this assignment, so a view with this id of another
            // class throws ClassCastException instead of being reported as missing.
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.index_tv;
            TextView indexText = ViewBindings.findChildViewById(rootView, id);
            if (indexText == null) {
                break missingId;
            }

            id = R.id.select_iv;
            ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
            if (selectImage == null) {
                break missingId;
            }

            // The root cast comes after the lookups, so a root that is not a ConstraintLayout
            // fails only here.
            return new ItemImageGalleryBinding((ConstraintLayout) rootView, imageView, indexText, selectImage);
        }
        // Reached only through a break, with id set to the first child that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
