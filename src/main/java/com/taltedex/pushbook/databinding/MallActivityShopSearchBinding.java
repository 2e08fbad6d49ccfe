package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.allen.library.SuperTextView;
import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.XQMUIFloatLayout;

import s.a_2;

/**
 * Binds the shop search layout. The root must be a ConstraintLayout, and all seven child views are
 * required.
 */
public final class MallActivityShopSearchBinding implements a_2 {
    @f0_2
    private final ConstraintLayout rootView;

    @f0_2
    public final ImageButton finishButton;

    @f0_2
    public final XQMUIFloatLayout historyFloatLayout;

    @f0_2
    public final Button searchButton;

    @f0_2
    public final EditText searchEditText;

    @f0_2
    public final SuperTextView searchHistoryText;

    @f0_2
    public final SmartRecyclerView searchRecyclerView;

    @f0_2
    public final ImageButton userButton;

    private MallActivityShopSearchBinding(@f0_2 ConstraintLayout rootView,
            @f0_2 ImageButton finishButton, @f0_2 XQMUIFloatLayout historyFloatLayout,
            @f0_2 Button searchButton, @f0_2 EditText searchEditText,
            @f0_2 SuperTextView searchHistoryText,
            @f0_2 SmartRecyclerView searchRecyclerView, @f0_2 ImageButton userButton) {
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
    @f0_2
    public ConstraintLayout h() {
        return rootView;
    }

    /**
     * Inflates detached and without parent layout params.
     */
    @f0_2
    public static MallActivityShopSearchBinding inflate(@f0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f0_2
    public static MallActivityShopSearchBinding inflate(@f0_2 LayoutInflater inflater,
            @h0_2 ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the returned view, so bind casts the layout root and
        // not parent.
        View root = inflater.inflate(R.layout.mall_activity_shop_search, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires every listed id under rootView and throws on the first one absent, in the order
     * shown.
     */
    @f0_2
    public static MallActivityShopSearchBinding bind(@f0_2 View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Leaving this block by break means a lookup returned null. Only the normal path returns a
        // binding.
        missingId: {
            id = R.id.finish_btn;
            // A view of a different class under this id throws ClassCastException here instead of
            // the missing-view error.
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

            // rootView must be a ConstraintLayout, or this cast throws.
            return new MallActivityShopSearchBinding((ConstraintLayout) rootView, finishButton,
                    historyFloatLayout, searchButton, searchEditText, searchHistoryText,
                    searchRecyclerView, userButton);
        }
        // id was set just before the failed lookup, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
