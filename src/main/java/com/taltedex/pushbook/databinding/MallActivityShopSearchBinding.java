/*
 * Binds the shop search screen's views, rooted in a ConstraintLayout, to typed fields. inflate
 * turns the layout resource into a view tree and passes the root to bind. bind checks seven
 * children by id one after another. It leaves at the first missing one to throw an exception
 * naming it, and otherwise builds the binding through the private constructor.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.SuperTextView;
import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.XQMUIFloatLayout;

import androidx.viewbinding.ViewBinding;

public final class MallActivityShopSearchBinding implements ViewBinding {
    /**
     * Exposed through getRoot(); bind casts the inflated root to ConstraintLayout, so the layout's
     * top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton finishButton;

    /**
     * bind assigns the view under R.id.history_xfl to this type, so that view must be an
     * XQMUIFloatLayout or a subclass, or ClassCastException is thrown.
     */
    @NonNull
    public final XQMUIFloatLayout historyFloatLayout;

    @NonNull
    public final Button searchButton;

    @NonNull
    public final EditText searchEditText;

    /**
     * SuperTextView is from the com.allen.library package; the view under R.id.search_history_stv
     * must be one for bind to succeed.
     */
    @NonNull
    public final SuperTextView searchHistoryText;

    @NonNull
    public final SmartRecyclerView searchRecyclerView;

    @NonNull
    public final ImageButton userButton;

    private MallActivityShopSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton finishButton, @NonNull XQMUIFloatLayout historyFloatLayout,
            @NonNull Button searchButton, @NonNull EditText searchEditText,
            @NonNull SuperTextView searchHistoryText,
            @NonNull SmartRecyclerView searchRecyclerView, @NonNull ImageButton userButton) {
        this.rootView = rootView;
        this.finishButton = finishButton;
        this.historyFloatLayout = historyFloatLayout;
        this.searchButton = searchButton;
        this.searchEditText = searchEditText;
        this.searchHistoryText = searchHistoryText;
        this.searchRecyclerView = searchRecyclerView;
        this.userButton = userButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's layout_* attributes get no container params, and getRoot() is
     * attached nowhere until the caller adds it.
     */
    @NonNull
    public static MallActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root, which bind expects;
        // parent only lends layout params.
        View root = inflater.inflate(R.layout.mall_activity_shop_search, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallActivityShopSearchBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Each lookup records its id first, and a null breaks out of this block, so the exception
        // code below sees the id of the first missing view. For example, if search_et is missing,
        // three lookups succeed before it and the message names R.id.search_et.
        missingId: {
            id = R.id.finish_btn;
            ImageButton finishButton = ViewBindings.findChildViewById(rootView, id);
            if (finishButton == null) {
                break missingId;
            }

            id = R.id.history_xfl;
            XQMUIFloatLayout historyFloatLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyFloatLayout == null) {
                break missingId;
            }

            id = R.id.search_btn;
            Button searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.search_et;
            EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.search_history_stv;
            SuperTextView searchHistoryText = ViewBindings.findChildViewById(rootView, id);
            if (searchHistoryText == null) {
                break missingId;
            }

            id = R.id.search_srv;
            SmartRecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (searchRecyclerView == null) {
                break missingId;
            }

            id = R.id.user_ibtn;
            ImageButton userButton = ViewBindings.findChildViewById(rootView, id);
            if (userButton == null) {
                break missingId;
            }

            // Reached only when all seven children exist; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new MallActivityShopSearchBinding((ConstraintLayout) rootView, finishButton,
                    historyFloatLayout, searchButton, searchEditText, searchHistoryText,
                    searchRecyclerView, userButton);
        }
        // Builds the message from the resource name of the failed id in package:type/name form; an
        // unknown id makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
