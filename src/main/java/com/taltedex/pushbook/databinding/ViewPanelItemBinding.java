/*
 * Binds the view_panel_item layout, whose root is itself the only bound view: an ImageView exposed
 * both through getRoot and as image. inflate builds the layout and passes it to bind, which does
 * no id lookup and only casts the given view.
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

public final class ViewPanelItemBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;
    @NonNull
    public final ImageView image;

    /**
     * bind passes the same object for rootView and image, so changes made through either field
     * affect one ImageView.
     */
    private ViewPanelItemBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @NonNull
    @Override
    public ImageView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewPanelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPanelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the ImageView root, not the parent, is what bind receives.
        View root = inflater.inflate(R.layout.view_panel_item, parent, false);
        // Attaching requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPanelItemBinding bind(@NonNull View rootView) {
        // A null root throws with the message rootView before any cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child search is done here: the root must itself be an ImageView, or this cast throws
        // ClassCastException.
        ImageView image = (ImageView) rootView;

        return new ViewPanelItemBinding((ImageView) rootView, image);
    }
}
