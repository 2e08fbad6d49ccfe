/*
 * Wraps the pupup_hot_book_frequency layout: a LinearLayout root holding the btnBoy and btnGirl
 * TextViews. Both inflate overloads end in bind. bind fetches the two views by id in that order
 * and either returns a binding with both set or throws an exception naming the one that is
 * missing.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class PupupHotBookFrequencyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView btnBoy;
    @NonNull
    public final TextView btnGirl;

    private PupupHotBookFrequencyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBoy, @NonNull TextView btnGirl) {
        this.rootView = rootView;
        this.btnBoy = btnBoy;
        this.btnGirl = btnGirl;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PupupHotBookFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment; the caller must place the root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PupupHotBookFrequencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout root, not the parent, is what bind receives.
        View root = inflater.inflate(R.layout.pupup_hot_book_frequency, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PupupHotBookFrequencyBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break skips the constructor, so a partly found set of views never
        // becomes a binding.
        missingId: {
            id = R.id.btn_boy;
            TextView btnBoy = ViewBindings.findChildViewById(rootView, id);
            if (btnBoy == null) {
                break missingId;
            }

            id = R.id.btn_girl;
            TextView btnGirl = ViewBindings.findChildViewById(rootView, id);
            if (btnGirl == null) {
                break missingId;
            }

            // Both children were checked non-null above; only the root's own type goes unchecked,
            // and it must be a LinearLayout.
            return new PupupHotBookFrequencyBinding((LinearLayout) rootView, btnBoy, btnGirl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
