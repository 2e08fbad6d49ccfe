/*
 * Holds the three sort-option TextViews of the pupup_book_sort layout together with its
 * LinearLayout root. inflate builds that layout and defers to bind. bind resolves each option by
 * id in turn and throws a NullPointerException naming the first one that is absent, so a returned
 * instance never has a null field.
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

public final class PupupBookSortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView btnSortDefault;
    @NonNull
    public final TextView btnSortHeightRenew;
    @NonNull
    public final TextView btnSortWordNumber;

    private PupupBookSortBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSortDefault, @NonNull TextView btnSortHeightRenew, @NonNull TextView btnSortWordNumber) {
        this.rootView = rootView;
        this.btnSortDefault = btnSortDefault;
        this.btnSortHeightRenew = btnSortHeightRenew;
        this.btnSortWordNumber = btnSortWordNumber;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PupupBookSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PupupBookSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the returned view is the layout root; with true the inflater
        // would return the parent, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.pupup_book_sort, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PupupBookSortBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so the failure path below reads the id that was tried last.
        int id;
        missingId: {
            id = R.id.btn_sort_default;
            TextView btnSortDefault = ViewBindings.findChildViewById(rootView, id);
            if (btnSortDefault == null) {
                break missingId;
            }

            // Checked after btn_sort_default, so if both are absent the message names
            // btn_sort_default.
            id = R.id.btn_sort_height_renew;
            TextView btnSortHeightRenew = ViewBindings.findChildViewById(rootView, id);
            if (btnSortHeightRenew == null) {
                break missingId;
            }

            id = R.id.btn_sort_word_number;
            TextView btnSortWordNumber = ViewBindings.findChildViewById(rootView, id);
            if (btnSortWordNumber == null) {
                break missingId;
            }

            // Reached only once all three lookups succeeded; the cast requires the bound view to
            // be a LinearLayout.
            return new PupupBookSortBinding((LinearLayout) rootView, btnSortDefault, btnSortHeightRenew,
                    btnSortWordNumber);
        }
        // Reached only by a break; the resource name of the failed id becomes the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
