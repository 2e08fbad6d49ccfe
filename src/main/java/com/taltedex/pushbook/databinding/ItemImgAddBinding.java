/*
 * Binds the item_img_add layout to a ConstraintLayout root, an ImageFilterView from the
 * ConstraintLayout utils package, and an ImageButton. inflate creates the tree and gives its root
 * to bind. bind finds bg_img_iv and then delete_bg_ibtn by id and passes both to the private
 * constructor. If either is missing, bind throws a NullPointerException naming the first id not
 * found.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

/**
 * item_img_add.xml的ViewBinding包裹类
 */
public final class ItemImgAddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 背景图片视图
     */
    @NonNull
    public final ImageFilterView backgroundImage;

    @NonNull
    public final ImageButton deleteButton;

    /**
     * Reached only from bind, once both children have been found.
     */
    private ItemImgAddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView backgroundImage,
                              @NonNull ImageButton deleteButton) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.deleteButton = deleteButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImgAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so the inflater returns the item root. When attachToParent is
     * true, the root is added to parent by hand, so parent must not be null in that case.
     */
    @NonNull
    public static ItemImgAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_img_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bg_img_iv is checked before delete_bg_ibtn. If both are missing, only bg_img_iv appears in
     * the message.
     */
    @NonNull
    public static ItemImgAddBinding bind(@NonNull View rootView) {
        // On the first missing child view, leave the block with its id for the error message.
        int id;
        missingId:
        {
            id = R.id.bg_img_iv;
            // findChildViewById is generic, so the result is cast to ImageFilterView at this
            // assignment. A view with this id of another class throws ClassCastException instead
            // of being reported as missing.
            ImageFilterView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.delete_bg_ibtn;
            ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after both lookups, so a root of another
            // class fails here with ClassCastException.
            return new ItemImgAddBinding((ConstraintLayout) rootView, backgroundImage, deleteButton);
        }
        // Reached only through a break, with id holding the child that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
