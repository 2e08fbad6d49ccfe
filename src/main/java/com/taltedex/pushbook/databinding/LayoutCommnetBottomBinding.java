/*
 * Binds the comment-section bottom layout: a RecyclerView for the comments, a count label, a
 * checkbox, and a RadioGroup with three radio buttons. The inflate overloads inflate the layout
 * and pass its root to bind, which resolves each child by id and builds one instance whose public
 * fields are all non-null. The root LinearLayout is both the value of getRoot and the
 * commentLayout field, so the two refer to the same view object.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutCommnetBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView bottomCommentSrv;
    @NonNull
    public final LinearLayout commentLayout;
    @NonNull
    public final TextView commentCountTv;
    @NonNull
    public final RadioButton hotRbtn;
    @NonNull
    public final AppCompatCheckBox isEssenceAccb;
    @NonNull
    public final RadioButton newRbtn;
    @NonNull
    public final RadioButton oldRbtn;
    @NonNull
    public final RadioGroup selectRg;

    /**
     * Private, so instances come only from bind, where rootView and commentLayout receive the same
     * LinearLayout.
     */
    private LayoutCommnetBottomBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView bottomCommentSrv, @NonNull LinearLayout commentLayout, @NonNull TextView commentCountTv, @NonNull RadioButton hotRbtn, @NonNull AppCompatCheckBox isEssenceAccb, @NonNull RadioButton newRbtn, @NonNull RadioButton oldRbtn, @NonNull RadioGroup selectRg) {
        this.rootView = rootView;
        this.bottomCommentSrv = bottomCommentSrv;
        this.commentLayout = commentLayout;
        this.commentCountTv = commentCountTv;
        this.hotRbtn = hotRbtn;
        this.isEssenceAccb = isEssenceAccb;
        this.newRbtn = newRbtn;
        this.oldRbtn = oldRbtn;
        this.selectRg = selectRg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutCommnetBottomBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, leaving the caller to attach the returned root.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutCommnetBottomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The root is attached by addView rather than by the inflater. Passing z as true with a
        // null viewGroup throws at addView.
        View inflate = layoutInflater.inflate(R.layout.layout_commnet_bottom, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutCommnetBottomBinding bind(@NonNull View view) {
        // id of the view currently looked up, reported if it is missing
        int id = R.id.bottom_comment_srv;
        // This is the first lookup. If the RecyclerView is missing, the root is never cast and the
        // error names bottom_comment_srv.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.bottom_comment_srv);
        if (recyclerView != null) {
            // The cast happens only after the RecyclerView was found. A root that is not a
            // LinearLayout throws ClassCastException here, before any later lookup runs.
            LinearLayout linearLayout = (LinearLayout) view;
            id = R.id.comment_count_tv;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.comment_count_tv);
            if (textView != null) {
                id = R.id.hot_rbtn;
                RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.hot_rbtn);
                if (radioButton != null) {
                    id = R.id.is_essence_accb;
                    // Example: if hot_rbtn is found but is_essence_accb is not, id already equals
                    // is_essence_accb when the loop of checks falls through, so that name is
                    // reported.
                    AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.is_essence_accb);
                    if (appCompatCheckBox != null) {
                        id = R.id.new_rbtn;
                        RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, R.id.new_rbtn);
                        if (radioButton2 != null) {
                            id = R.id.old_rbtn;
                            RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(view, R.id.old_rbtn);
                            if (radioButton3 != null) {
                                id = R.id.select_rg;
                                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.select_rg);
                                if (radioGroup != null) {
                                    // linearLayout is passed twice, filling both rootView and
                                    // commentLayout with the inflated root itself rather than a
                                    // looked-up child.
                                    return new LayoutCommnetBottomBinding(linearLayout, recyclerView, linearLayout, textView, radioButton, appCompatCheckBox, radioButton2, radioButton3, radioGroup);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing id in lookup order is reported, even if later views are also
        // absent.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
