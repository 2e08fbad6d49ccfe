/*
 * Gives typed access to the dialog_selecte_image layout: a SuperTextView and an inner
 * LinearLayoutCompat under a LinearLayoutCompat root. The inflate overloads create the tree, and
 * bind resolves both children before building the instance, so a returned binding never holds a
 * null view.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.SuperTextView;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class DialogSelecteImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final SuperTextView cancelTv;

    @NonNull
    public final LinearLayoutCompat listLlc;

    /**
     * Only bind calls this, after both lookups have succeeded.
     */
    private DialogSelecteImageBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull SuperTextView cancelTv, @NonNull LinearLayoutCompat listLlc) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.listLlc = listLlc;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelecteImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelecteImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated view is returned as the layout root and is added to parent by hand only
        // when asked, so bind always gets the layout's own root.
        View root = inflater.inflate(R.layout.dialog_selecte_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelecteImageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The field cancelTv is looked up under the id cancle_tv. The layout must declare that
            // exact id, or bind throws.
            id = R.id.cancle_tv;
            SuperTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.list_llc;
            LinearLayoutCompat listLlc = ViewBindings.findChildViewById(rootView, id);
            if (listLlc == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
            return new DialogSelecteImageBinding((LinearLayoutCompat) rootView, cancelTv, listLlc);
        }
        // With cancle_tv found but list_llc missing, id still holds list_llc, and getResourceName
        // turns it into the readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
