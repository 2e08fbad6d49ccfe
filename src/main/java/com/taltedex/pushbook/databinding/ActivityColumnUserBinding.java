/*
 * Gives typed access to the eleven named views of the activity_column_user layout: toolbar,
 * avatar, an AttentionView, a background view, four texts, the tab indicator, a
 * QMUIConstraintLayout and a ViewPager2. Both inflate overloads end in bind, which resolves the
 * ids one by one in a fixed order. bind builds the holder only when every id is found; otherwise
 * it throws naming the first absent id. This class only holds the references and sets no text,
 * listener or adapter.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.AttentionView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;

public final class ActivityColumnUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Taken from the view with id attention_av; as with most fields here, the name differs from
     * the id.
     */
    @NonNull
    public final AttentionView attentionView;

    @NonNull
    public final ImageFilterView avatarImageView;

    @NonNull
    public final BaseToolBar baseToolBar;

    @NonNull
    public final View columnBgView;

    @NonNull
    public final TextView countTv;

    @NonNull
    public final TextView fansRankTv;

    @NonNull
    public final TextView infoTv;

    @NonNull
    public final TextView nameTv;

    /**
     * Comes from id tab, and viewPager below comes from viewpager2; nothing in this class links
     * the two.
     */
    @NonNull
    public final MagicIndicator tabIndicator;

    /**
     * Comes from id user_qcl. Any views nested inside it are still reachable, because
     * findChildViewById searches every descendant of the root, not only its direct children.
     */
    @NonNull
    public final QMUIConstraintLayout userLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Takes all twelve views in the order the fields are declared; being private, it is reached
     * only through bind.
     */
    private ActivityColumnUserBinding(@NonNull ConstraintLayout rootView,
            @NonNull AttentionView attentionView, @NonNull ImageFilterView avatarImageView,
            @NonNull BaseToolBar baseToolBar, @NonNull View columnBgView,
            @NonNull TextView countTv, @NonNull TextView fansRankTv, @NonNull TextView infoTv,
            @NonNull TextView nameTv, @NonNull MagicIndicator tabIndicator,
            @NonNull QMUIConstraintLayout userLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.attentionView = attentionView;
        this.avatarImageView = avatarImageView;
        this.baseToolBar = baseToolBar;
        this.columnBgView = columnBgView;
        this.countTv = countTv;
        this.fansRankTv = fansRankTv;
        this.infoTv = infoTv;
        this.nameTv = nameTv;
        this.tabIndicator = tabIndicator;
        this.userLayout = userLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityColumnUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityColumnUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the layout's own root comes back rather than the parent, which
        // is what bind needs. A non-null parent still sets the root's layout params.
        View root = inflater.inflate(R.layout.activity_column_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityColumnUserBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so that it can be reported.
        int id;
        // Eleven lookups run in the order shown. If column_bg_view and name_tv are both absent,
        // the break at column_bg_view fires first with id still holding R.id.column_bg_view, so
        // only that name reaches the message.
        missingId: {
            id = R.id.attention_av;
            AttentionView attentionView = ViewBindings.findChildViewById(rootView, id);
            if (attentionView == null) {
                break missingId;
            }

            id = R.id.avatar_ifv;
            ImageFilterView avatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (avatarImageView == null) {
                break missingId;
            }

            id = R.id.baseToolBar;
            BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
            if (baseToolBar == null) {
                break missingId;
            }

            id = R.id.column_bg_view;
            // Looked up as a plain View, so a view of any type with id column_bg_view satisfies
            // it.
            View columnBgView = ViewBindings.findChildViewById(rootView, id);
            if (columnBgView == null) {
                break missingId;
            }

            id = R.id.count_tv;
            TextView countTv = ViewBindings.findChildViewById(rootView, id);
            if (countTv == null) {
                break missingId;
            }

            id = R.id.fans_rank_tv;
            TextView fansRankTv = ViewBindings.findChildViewById(rootView, id);
            if (fansRankTv == null) {
                break missingId;
            }

            id = R.id.info_tv;
            TextView infoTv = ViewBindings.findChildViewById(rootView, id);
            if (infoTv == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.tab;
            MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = R.id.user_qcl;
            QMUIConstraintLayout userLayout = ViewBindings.findChildViewById(rootView, id);
            if (userLayout == null) {
                break missingId;
            }

            id = R.id.viewpager2;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast needs the root to be a ConstraintLayout or one of its subclasses.
            return new ActivityColumnUserBinding((ConstraintLayout) rootView, attentionView,
                    avatarImageView, baseToolBar, columnBgView, countTv, fansRankTv, infoTv,
                    nameTv, tabIndicator, userLayout, viewPager);
        }
        // Reached only through a break, so id always names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
