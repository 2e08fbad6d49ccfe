/*
 * Wraps the banner_image layout, whose root is itself the image view, so no child lookup takes
 * place. inflate creates the view and passes it to bind, which casts it and stores the same object
 * in both fields.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class BannerImageBinding implements ViewBinding {
    @NonNull
    private final ImageView rootImageView;

    /**
     * The same object as rootImageView, so getRoot and imageView return one view.
     */
    @NonNull
    public final ImageView imageView;

    private BannerImageBinding(@NonNull ImageView rootImageView, @NonNull ImageView imageView) {
        this.rootImageView = rootImageView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootImageView;
    }

    @NonNull
    public static BannerImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; attaching is done separately, and
        // only when attachToParent is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.banner_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be an ImageView. null throws NullPointerException with the message rootView,
     * and any other type throws ClassCastException at the cast.
     */
    @NonNull
    public static BannerImageBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No ids are searched, so unlike the other bindings there is no missing-view case; the
        // only failures are a null root or a root of the wrong type.
        ImageView imageView = (ImageView) rootView;

        return new BannerImageBinding((ImageView) rootView, imageView);
    }
}
