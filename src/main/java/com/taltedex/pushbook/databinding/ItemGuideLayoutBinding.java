/*
 * Binds the item_guide_layout layout to a ConstraintLayout root, an ImageButton, an
 * AppCompatImageView and a TextView. inflate builds the tree and hands its root to bind. bind
 * finds the three children by id in a fixed order and passes them to the private constructor. If
 * any child is missing, bind throws a NullPointerException that names the first id not found.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

/**
 * item_guide_layout.xml的ViewBinding包裹类
 */
public final class ItemGuideLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton guideButton;

    @NonNull
    public final AppCompatImageView guideImage;

    /**
     * 引导页说明的文本
     */
    @NonNull
    public final TextView titleText;

    /**
     * Only bind calls this, after all three children have been found, so each argument is
     * non-null.
     */
    private ItemGuideLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton guideButton,
                                   @NonNull AppCompatImageView guideImage, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.guideButton = guideButton;
        this.guideImage = guideImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so that the returned view is the item root. If attachToParent is
     * true, the root is added to parent by hand, so parent must not be null in that case.
     */
    @NonNull
    public static ItemGuideLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_guide_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of lookups is guide_ibtn, guide_iv, title_tv. For example, if only guide_iv is
     * missing, the message names guide_iv and title_tv is never searched.
     */
    @NonNull
    public static ItemGuideLayoutBinding bind(@NonNull View rootView) {
        // On the first missing child view, leave the block with its id for the error message.
        int id;
        missingId:
        {
            id = R.id.guide_ibtn;
            // The generic lookup is cast at this assignment, so a view with this id that is not an
            // ImageButton throws ClassCastException rather than being reported as missing.
            ImageButton guideButton = ViewBindings.findChildViewById(rootView, id);
            if (guideButton == null) {
                break missingId;
            }

            id = R.id.guide_iv;
            AppCompatImageView guideImage = ViewBindings.findChildViewById(rootView, id);
            if (guideImage == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes after every lookup, so a root of the wrong class
            // gets past the child checks and fails only here.
            return new ItemGuideLayoutBinding((ConstraintLayout) rootView, guideButton, guideImage, titleText);
        }
        // Reached only through a break, with id set to the first child that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
