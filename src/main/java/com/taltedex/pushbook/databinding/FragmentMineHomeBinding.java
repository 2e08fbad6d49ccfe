/*
 * Binds the fragment_mine_home layout, rooted in a SwipeRefreshLayout, to twenty-two typed
 * references. inflate builds the tree and, if asked, attaches it to a parent. bind then finds
 * twenty-one children by id and reuses the root for the remaining refreshLayout field. Every
 * lookup must succeed; the first absent id stops bind and is reported by resource name in a
 * NullPointerException. The resulting holder only stores references, so callers read and configure
 * the views through its public fields and getRoot.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.CommonTextView;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.ADBannerView;

import androidx.viewbinding.ViewBinding;

/**
 * Fields are assigned once in the private constructor, so they keep pointing at the views found
 * when bind ran even if the tree changes later.
 */
public final class FragmentMineHomeBinding implements ViewBinding {
    /**
     * Same object as refreshLayout; getRoot returns it with its concrete type so callers need no
     * cast.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final ADBannerView adBanner;

    @NonNull
    public final CommonTextView browsingRecordsCtv;

    @NonNull
    public final TextView columnMessageCountTv;

    @NonNull
    public final ImageButton dataIbtn;

    @NonNull
    public final ImageButton decorateIbtn;

    @NonNull
    public final CommonTextView feedbackCtv;

    @NonNull
    public final CommonTextView helpCtv;

    @NonNull
    public final CommonTextView mallCtv;

    @NonNull
    public final TextView messageCountTv;

    @NonNull
    public final ImageButton messageIbtn;

    @NonNull
    public final TextView myBookListTv;

    @NonNull
    public final TextView myPostTv;

    @NonNull
    public final CommonTextView pushBookCtv;

    @NonNull
    public final ImageButton scanIbtn;

    @NonNull
    public final CommonTextView serviceCtv;

    @NonNull
    public final ImageButton settingIbtn;

    /**
     * Filled by casting the root in bind, since the child search used for every other field skips
     * rootView itself.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView userCreationTv;

    @NonNull
    public final TextView userFansTv;

    @NonNull
    public final CommonTextView userHomeCtv;

    @NonNull
    public final CommonTextView userInfoCtv;

    @NonNull
    public final LinearLayout userTabBg;

    /**
     * Reached only from bind, which passes the same SwipeRefreshLayout as both rootView and
     * refreshLayout.
     */
    private FragmentMineHomeBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull ADBannerView adBanner, @NonNull CommonTextView browsingRecordsCtv,
            @NonNull TextView columnMessageCountTv, @NonNull ImageButton dataIbtn,
            @NonNull ImageButton decorateIbtn, @NonNull CommonTextView feedbackCtv,
            @NonNull CommonTextView helpCtv, @NonNull CommonTextView mallCtv,
            @NonNull TextView messageCountTv, @NonNull ImageButton messageIbtn,
            @NonNull TextView myBookListTv, @NonNull TextView myPostTv,
            @NonNull CommonTextView pushBookCtv, @NonNull ImageButton scanIbtn,
            @NonNull CommonTextView serviceCtv, @NonNull ImageButton settingIbtn,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView userCreationTv,
            @NonNull TextView userFansTv, @NonNull CommonTextView userHomeCtv,
            @NonNull CommonTextView userInfoCtv, @NonNull LinearLayout userTabBg) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.browsingRecordsCtv = browsingRecordsCtv;
        this.columnMessageCountTv = columnMessageCountTv;
        this.dataIbtn = dataIbtn;
        this.decorateIbtn = decorateIbtn;
        this.feedbackCtv = feedbackCtv;
        this.helpCtv = helpCtv;
        this.mallCtv = mallCtv;
        this.messageCountTv = messageCountTv;
        this.messageIbtn = messageIbtn;
        this.myBookListTv = myBookListTv;
        this.myPostTv = myPostTv;
        this.pushBookCtv = pushBookCtv;
        this.scanIbtn = scanIbtn;
        this.serviceCtv = serviceCtv;
        this.settingIbtn = settingIbtn;
        this.refreshLayout = refreshLayout;
        this.userCreationTv = userCreationTv;
        this.userFansTv = userFansTv;
        this.userHomeCtv = userHomeCtv;
        this.userInfoCtv = userInfoCtv;
        this.userTabBg = userTabBg;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies no parent, so the root comes back detached and the caller must add it to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: with true, the inflater would return the parent
        // instead of the layout root, and bind would search the wrong tree. attachToParent true
        // needs a non-null parent, otherwise addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_mine_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every path ends in bind, so the same missing-view checks apply whether or not the view
        // was attached.
        return bind(root);
    }

    @NonNull
    public static FragmentMineHomeBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after any break, it holds the failing id. When several
        // views are absent, only the first in this order is reported; for example, ad_banner is
        // reported ahead of user_tab_bg.
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            id = R.id.ad_banner;
            // The result of findChildViewById is cast to ADBannerView, so another view type under
            // this id throws ClassCastException instead of reaching the missing-id branch. Views
            // under rootView are searched, never rootView itself.
            ADBannerView adBanner = ViewBindings.findChildViewById(rootView, id);
            if (adBanner == null) {
                break missingId;
            }

            id = R.id.browsing_records_ctv;
            CommonTextView browsingRecordsCtv = ViewBindings.findChildViewById(rootView, id);
            if (browsingRecordsCtv == null) {
                break missingId;
            }

            id = R.id.column_message_count_tv;
            TextView columnMessageCountTv = ViewBindings.findChildViewById(rootView, id);
            if (columnMessageCountTv == null) {
                break missingId;
            }

            id = R.id.data_ibtn;
            ImageButton dataIbtn = ViewBindings.findChildViewById(rootView, id);
            if (dataIbtn == null) {
                break missingId;
            }

            id = R.id.decorate_ibtn;
            ImageButton decorateIbtn = ViewBindings.findChildViewById(rootView, id);
            if (decorateIbtn == null) {
                break missingId;
            }

            id = R.id.feedback_ctv;
            CommonTextView feedbackCtv = ViewBindings.findChildViewById(rootView, id);
            if (feedbackCtv == null) {
                break missingId;
            }

            id = R.id.help_ctv;
            CommonTextView helpCtv = ViewBindings.findChildViewById(rootView, id);
            if (helpCtv == null) {
                break missingId;
            }

            id = R.id.mall_ctv;
            CommonTextView mallCtv = ViewBindings.findChildViewById(rootView, id);
            if (mallCtv == null) {
                break missingId;
            }

            id = R.id.message_count_tv;
            TextView messageCountTv = ViewBindings.findChildViewById(rootView, id);
            if (messageCountTv == null) {
                break missingId;
            }

            id = R.id.message_ibtn;
            ImageButton messageIbtn = ViewBindings.findChildViewById(rootView, id);
            if (messageIbtn == null) {
                break missingId;
            }

            id = R.id.my_bookList_tv;
            TextView myBookListTv = ViewBindings.findChildViewById(rootView, id);
            if (myBookListTv == null) {
                break missingId;
            }

            id = R.id.my_post_tv;
            TextView myPostTv = ViewBindings.findChildViewById(rootView, id);
            if (myPostTv == null) {
                break missingId;
            }

            id = R.id.push_book_ctv;
            CommonTextView pushBookCtv = ViewBindings.findChildViewById(rootView, id);
            if (pushBookCtv == null) {
                break missingId;
            }

            id = R.id.scan_ibtn;
            ImageButton scanIbtn = ViewBindings.findChildViewById(rootView, id);
            if (scanIbtn == null) {
                break missingId;
            }

            id = R.id.service_ctv;
            CommonTextView serviceCtv = ViewBindings.findChildViewById(rootView, id);
            if (serviceCtv == null) {
                break missingId;
            }

            id = R.id.setting_ibtn;
            ImageButton settingIbtn = ViewBindings.findChildViewById(rootView, id);
            if (settingIbtn == null) {
                break missingId;
            }

            // No lookup for the refresh layout: the root is cast directly, throwing
            // ClassCastException if it is not a SwipeRefreshLayout. This happens before the last
            // five lookups run.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.user_creation_tv;
            TextView userCreationTv = ViewBindings.findChildViewById(rootView, id);
            if (userCreationTv == null) {
                break missingId;
            }

            id = R.id.user_fans_tv;
            TextView userFansTv = ViewBindings.findChildViewById(rootView, id);
            if (userFansTv == null) {
                break missingId;
            }

            id = R.id.user_home_ctv;
            CommonTextView userHomeCtv = ViewBindings.findChildViewById(rootView, id);
            if (userHomeCtv == null) {
                break missingId;
            }

            id = R.id.user_info_ctv;
            CommonTextView userInfoCtv = ViewBindings.findChildViewById(rootView, id);
            if (userInfoCtv == null) {
                break missingId;
            }

            id = R.id.user_tab_bg;
            // Typed as LinearLayout, so the view with this id must be a LinearLayout or a subclass
            // of it.
            LinearLayout userTabBg = ViewBindings.findChildViewById(rootView, id);
            if (userTabBg == null) {
                break missingId;
            }

            // Only reached when all twenty-one lookups returned non-null, which is what lets every
            // field carry @NonNull.
            return new FragmentMineHomeBinding((SwipeRefreshLayout) rootView, adBanner,
                    browsingRecordsCtv, columnMessageCountTv, dataIbtn, decorateIbtn, feedbackCtv,
                    helpCtv, mallCtv, messageCountTv, messageIbtn, myBookListTv, myPostTv,
                    pushBookCtv, scanIbtn, serviceCtv, settingIbtn, refreshLayout, userCreationTv,
                    userFansTv, userHomeCtv, userInfoCtv, userTabBg);
        }
        // Converts the saved id to its package:type/entry name, for example ending in
        // id/ad_banner, so the message names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
