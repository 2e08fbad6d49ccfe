/*
 * Binds the fragment_black_list layout to final fields: a LinearLayout root holding a RadioGroup,
 * three RadioButtons and a SmartRecyclerView. inflate creates the views, and bind finds each of
 * the five children by id, constructing the binding only when none is missing. The returned
 * instance exposes the root through getRoot and the children through its public fields.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBlackListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton authorRbtn;

    @NonNull
    public final RadioButton bookRbtn;

    @NonNull
    public final RadioGroup selectRg;

    @NonNull
    public final SmartRecyclerView srv;

    @NonNull
    public final RadioButton userRbtn;

    /**
     * Called only from bind, which has null-checked every argument.
     */
    private FragmentBlackListBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton authorRbtn, @NonNull RadioButton bookRbtn,
            @NonNull RadioGroup selectRg, @NonNull SmartRecyclerView srv,
            @NonNull RadioButton userRbtn) {
        this.rootView = rootView;
        this.authorRbtn = authorRbtn;
        this.bookRbtn = bookRbtn;
        this.selectRg = selectRg;
        this.srv = srv;
        this.userRbtn = userRbtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachment false, the inflater returns the layout root itself, which bind needs;
        // parent is used only for layout params.
        View root = inflater.inflate(R.layout.fragment_black_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBlackListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // findChildViewById searches the full subtree under the root, so the radio buttons are
            // found whether or not they sit inside select_rg.
            id = R.id.author_rbtn;
            RadioButton authorRbtn = ViewBindings.findChildViewById(rootView, id);
            if (authorRbtn == null) {
                break missingId;
            }

            id = R.id.book_rbtn;
            RadioButton bookRbtn = ViewBindings.findChildViewById(rootView, id);
            if (bookRbtn == null) {
                break missingId;
            }

            id = R.id.select_rg;
            RadioGroup selectRg = ViewBindings.findChildViewById(rootView, id);
            if (selectRg == null) {
                break missingId;
            }

            id = R.id.srv;
            SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
            if (srv == null) {
                break missingId;
            }

            id = R.id.user_rbtn;
            RadioButton userRbtn = ViewBindings.findChildViewById(rootView, id);
            if (userRbtn == null) {
                break missingId;
            }

            // Requires the layout's root to be a LinearLayout; another type throws
            // ClassCastException.
            return new FragmentBlackListBinding((LinearLayout) rootView, authorRbtn, bookRbtn,
                    selectRg, srv, userRbtn);
        }
        // If book_rbtn is missing, author_rbtn's lookup passes and id becomes book_rbtn. The
        // remaining three ids are not searched, and the message names book_rbtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
