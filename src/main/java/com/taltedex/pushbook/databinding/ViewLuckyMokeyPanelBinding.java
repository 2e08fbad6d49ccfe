/*
 * Binds the view_lucky_mokey_panel layout: a ConstraintLayout root with two ImageView backgrounds,
 * a centre ImageButton and eight PanelItemView children numbered 1 to 4 and 6 to 9. inflate
 * creates the layout and delegates to bind. bind looks up all eleven children in a fixed order and
 * builds the binding only when every one is present. The first lookup that returns null stops the
 * search, and the exception names that view, so a returned binding never holds a null field.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.lucky.PanelItemView;

import androidx.viewbinding.ViewBinding;

public final class ViewLuckyMokeyPanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView bg1;
    @NonNull
    public final ImageView bg2;
    @NonNull
    public final PanelItemView item1;
    @NonNull
    public final PanelItemView item2;
    @NonNull
    public final PanelItemView item3;
    @NonNull
    public final PanelItemView item4;
    /**
     * The constructor takes centerIv right after bg2 and ahead of the items, while this field sits
     * between item4 and item6. Match arguments to fields by name when editing, because the eight
     * PanelItemView parameters share one type and a swap would still compile.
     */
    @NonNull
    public final ImageButton centerIv;
    @NonNull
    public final PanelItemView item6;
    @NonNull
    public final PanelItemView item7;
    @NonNull
    public final PanelItemView item8;
    @NonNull
    public final PanelItemView item9;

    /**
     * Parameter order is bg1, bg2, centerIv, item1 to item4, then item6 to item9; the return call
     * in bind must follow this order exactly.
     */
    private ViewLuckyMokeyPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg1, @NonNull ImageView bg2, @NonNull ImageButton centerIv, @NonNull PanelItemView item1, @NonNull PanelItemView item2, @NonNull PanelItemView item3, @NonNull PanelItemView item4, @NonNull PanelItemView item6, @NonNull PanelItemView item7, @NonNull PanelItemView item8, @NonNull PanelItemView item9) {
        this.rootView = rootView;
        this.bg1 = bg1;
        this.bg2 = bg2;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.centerIv = centerIv;
        this.item6 = item6;
        this.item7 = item7;
        this.item8 = item8;
        this.item9 = item9;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewLuckyMokeyPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLuckyMokeyPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the panel's own root; with true it would
        // return the parent, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.view_lucky_mokey_panel, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLuckyMokeyPanelBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup. After a break, the value left here is the first id,
        // in the order below, that found nothing.
        int id;
        missingId: {
            id = R.id.bg1;
            ImageView bg1 = ViewBindings.findChildViewById(rootView, id);
            if (bg1 == null) {
                break missingId;
            }

            id = R.id.bg2;
            ImageView bg2 = ViewBindings.findChildViewById(rootView, id);
            if (bg2 == null) {
                break missingId;
            }

            // center_iv is resolved before any item, so a missing centre button is reported even
            // if items are missing too.
            id = R.id.center_iv;
            ImageButton centerIv = ViewBindings.findChildViewById(rootView, id);
            if (centerIv == null) {
                break missingId;
            }

            id = R.id.item1;
            PanelItemView item1 = ViewBindings.findChildViewById(rootView, id);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.item2;
            PanelItemView item2 = ViewBindings.findChildViewById(rootView, id);
            if (item2 == null) {
                break missingId;
            }

            id = R.id.item3;
            PanelItemView item3 = ViewBindings.findChildViewById(rootView, id);
            if (item3 == null) {
                break missingId;
            }

            id = R.id.item4;
            PanelItemView item4 = ViewBindings.findChildViewById(rootView, id);
            if (item4 == null) {
                break missingId;
            }

            // The lookups go from item4 straight to item6; no item5 view is requested from the
            // layout.
            id = R.id.item6;
            PanelItemView item6 = ViewBindings.findChildViewById(rootView, id);
            if (item6 == null) {
                break missingId;
            }

            id = R.id.item7;
            PanelItemView item7 = ViewBindings.findChildViewById(rootView, id);
            if (item7 == null) {
                break missingId;
            }

            id = R.id.item8;
            PanelItemView item8 = ViewBindings.findChildViewById(rootView, id);
            if (item8 == null) {
                break missingId;
            }

            id = R.id.item9;
            PanelItemView item9 = ViewBindings.findChildViewById(rootView, id);
            if (item9 == null) {
                break missingId;
            }

            // The argument order here mirrors the constructor's parameters, not the order of the
            // field declarations.
            return new ViewLuckyMokeyPanelBinding((ConstraintLayout) rootView, bg1, bg2, centerIv, item1, item2,
                    item3, item4, item6, item7, item8, item9);
        }
        // For example, if only item7 is absent, id still equals R.id.item7 at the break, and the
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
