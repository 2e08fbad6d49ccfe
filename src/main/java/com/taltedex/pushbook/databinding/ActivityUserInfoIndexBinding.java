/*
 * Holds typed references to the views of the activity_user_info_index layout, so callers can reach
 * them without their own lookups. Either inflate overload creates the view tree and hands its root
 * to bind, or a caller passes an already inflated tree straight to bind. bind looks up each
 * required id in a fixed order and builds the object only once every view has been found; the
 * first missing one ends the search with an exception naming that id. The CoordinatorLayout root
 * is kept twice, as getRoot's value and as coordinatorLayout, and four views also carry a second
 * field named after their id.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.AttentionView;
import com.taltedex.pushbook.ui.widget.CustomAvatarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so
 * one binding points at the views of exactly one inflated tree for its whole life.
 */
public final class ActivityUserInfoIndexBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it with the same object it puts in coordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AttentionView attentionView;

    @NonNull
    public final LinearLayout fansButton;

    @NonNull
    public final LinearLayout followButton;

    @NonNull
    public final LinearLayout medalButton;

    @NonNull
    public final ImageButton moreButton;

    /** The same view as moreButton, under the name of its id. */
    public final ImageButton btnMore;

    /**
     * Not looked up by id: bind casts the root view itself into this field, so it is the same
     * object that getRoot returns.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ConstraintLayout headerView;

    @NonNull
    public final CustomAvatarView avatarView;

    /** The same view as avatarView, under the name of its id. */
    public final CustomAvatarView ivAvatar;

    @NonNull
    public final ImageView previewImageView;

    @NonNull
    public final MagicIndicator tabIndicator;

    /** The same view as tabIndicator, under the name of its id. */
    public final MagicIndicator tab;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView fansCountText;

    @NonNull
    public final TextView followCountText;

    @NonNull
    public final TextView medalCountText;

    @NonNull
    public final TextView signText;

    @NonNull
    public final ViewPager2 viewPager;

    /** The same view as viewPager, under the name of its id. */
    public final ViewPager2 viewpager2;

    /**
     * Takes the views in the order bind finds them and also copies four of them into their alias
     * fields, so each pair of names refers to one view object rather than two lookups.
     */
    private ActivityUserInfoIndexBinding(@NonNull CoordinatorLayout rootLayout,
            @NonNull AppBarLayout appBarLayout, @NonNull AttentionView attentionView,
            @NonNull LinearLayout fansButton, @NonNull LinearLayout followButton,
            @NonNull LinearLayout medalButton, @NonNull ImageButton moreButton,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull View dividerView, @NonNull ConstraintLayout headerView,
            @NonNull CustomAvatarView avatarView, @NonNull ImageView previewImageView,
            @NonNull MagicIndicator tabIndicator, @NonNull Toolbar toolbar,
            @NonNull TextView fansCountText, @NonNull TextView followCountText,
            @NonNull TextView medalCountText, @NonNull TextView signText,
            @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.attentionView = attentionView;
        this.fansButton = fansButton;
        this.followButton = followButton;
        this.medalButton = medalButton;
        this.moreButton = moreButton;
        this.btnMore = moreButton;
        this.coordinatorLayout = coordinatorLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.dividerView = dividerView;
        this.headerView = headerView;
        this.avatarView = avatarView;
        this.ivAvatar = avatarView;
        this.previewImageView = previewImageView;
        this.tabIndicator = tabIndicator;
        this.tab = tabIndicator;
        this.toolbar = toolbar;
        this.fansCountText = fansCountText;
        this.followCountText = followCountText;
        this.medalCountText = medalCountText;
        this.signText = signText;
        this.viewPager = viewPager;
        this.viewpager2 = viewPager;
    }

    /**
     * Returns the outermost view of the layout, either the one inflate created or the one given to
     * bind.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until something
     * adds it to one.
     */
    @NonNull
    public static ActivityUserInfoIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because the root is added to it with
     * addView.
     */
    @NonNull
    public static ActivityUserInfoIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params of the parent's type for
        // the root without attaching it. Attachment, if asked for, is done by hand just below, so
        // that bind always receives the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.activity_user_info_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the root of an activity_user_info_index tree. rootView must be a CoordinatorLayout
     * or the casts throw ClassCastException, and each of the 18 ids searched must resolve below it
     * to a view of the declared type.
     */
    @NonNull
    public static ActivityUserInfoIndexBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id still in id.
        int id;
        // Each lookup stores its id before searching, so a null result lets the break leave id
        // holding exactly that id for the message below. With both abl and tab missing, only abl
        // is reported, because it is searched first.
        missingId: {
            id = R.id.abl;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.attention_view;
            AttentionView attentionView = ViewBindings.findChildViewById(rootView, id);
            if (attentionView == null) {
                break missingId;
            }

            id = R.id.btn_fans;
            LinearLayout fansButton = ViewBindings.findChildViewById(rootView, id);
            if (fansButton == null) {
                break missingId;
            }

            id = R.id.btn_follow;
            LinearLayout followButton = ViewBindings.findChildViewById(rootView, id);
            if (followButton == null) {
                break missingId;
            }

            id = R.id.btn_medal;
            LinearLayout medalButton = ViewBindings.findChildViewById(rootView, id);
            if (medalButton == null) {
                break missingId;
            }

            id = R.id.btn_more;
            ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            // The root itself fills coordinatorLayout. This cast runs after the first six lookups,
            // so a root of the wrong type is only detected once those six views have been found.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.collapsing_toolbar_layout;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.header_view;
            ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            CustomAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.iv_preview;
            ImageView previewImageView = ViewBindings.findChildViewById(rootView, id);
            if (previewImageView == null) {
                break missingId;
            }

            // The id tab is the one the alias field tab is named after; the view found here ends
            // up in both tabIndicator and tab.
            id = R.id.tab;
            MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_fans_count;
            TextView fansCountText = ViewBindings.findChildViewById(rootView, id);
            if (fansCountText == null) {
                break missingId;
            }

            id = R.id.tv_follow_count;
            TextView followCountText = ViewBindings.findChildViewById(rootView, id);
            if (followCountText == null) {
                break missingId;
            }

            id = R.id.tv_medal_count;
            TextView medalCountText = ViewBindings.findChildViewById(rootView, id);
            if (medalCountText == null) {
                break missingId;
            }

            id = R.id.tv_sign;
            TextView signText = ViewBindings.findChildViewById(rootView, id);
            if (signText == null) {
                break missingId;
            }

            // The same id name is used in the column article layout, but each bind searches only
            // the tree it is given.
            id = R.id.viewpager2;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when no lookup broke out. The root is cast once more for rootLayout,
            // giving the same object as coordinatorLayout.
            return new ActivityUserInfoIndexBinding((CoordinatorLayout) rootView, appBarLayout,
                    attentionView, fansButton, followButton, medalButton, moreButton,
                    coordinatorLayout, collapsingToolbarLayout, dividerView, headerView, avatarView,
                    previewImageView, tabIndicator, toolbar, fansCountText, followCountText,
                    medalCountText, signText, viewPager);
        }
        // getResourceName turns the numeric id into its package:type/name form, for example
        // com.taltedex.pushbook:id/tab.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get a NullPointerException rather than a binding with an unset field, so no
        // binding is ever returned with a required view missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
