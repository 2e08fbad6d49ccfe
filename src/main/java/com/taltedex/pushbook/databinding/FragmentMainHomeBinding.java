/*
 * Binds the fragment_main_home layout, whose root is a SwipeRefreshLayout, to fifteen typed
 * references plus that root. inflate builds the tree, optionally adds it to a parent, and always
 * finishes in bind. bind looks up fourteen children by id in a fixed order and stops at the first
 * one that is absent, turning its id into a readable resource name for the exception. A successful
 * bind yields a holder whose fields all refer to views inside the one tree returned by getRoot.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.taltedex.pushbook.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;

/**
 * Holds final references assigned once; nothing here repeats a lookup, so a view later removed
 * from the tree stays referenced by its field.
 */
public final class FragmentMainHomeBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Banner banner;

    @NonNull
    public final CircleIndicator bannerIndicator;

    @NonNull
    public final TextView btnHotBookFrequency;

    @NonNull
    public final TextView btnMoreBookList;

    @NonNull
    public final TextView btnMoreHotBook;

    @NonNull
    public final TextView btnMoreRecommendBookComment;

    @NonNull
    public final TextView btnMoreZone;

    @NonNull
    public final FragmentContainerView fragmentContainerBookList;

    @NonNull
    public final FragmentContainerView fragmentContainerRecommendBookComment;

    @NonNull
    public final MagicIndicator indicatorZone;

    @NonNull
    public final FrameLayout layoutRecommendBookComment;

    /**
     * Not looked up by id: bind fills it by casting rootView, because the child search used there
     * never returns the root itself.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ViewPager2 viewPagerHotBook;

    @NonNull
    public final ViewPager2 viewPagerZone;

    /**
     * Private, so instances come only from bind, after every argument has been found non-null.
     */
    private FragmentMainHomeBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull Banner banner,
            @NonNull CircleIndicator bannerIndicator, @NonNull TextView btnHotBookFrequency,
            @NonNull TextView btnMoreBookList, @NonNull TextView btnMoreHotBook,
            @NonNull TextView btnMoreRecommendBookComment, @NonNull TextView btnMoreZone,
            @NonNull FragmentContainerView fragmentContainerBookList,
            @NonNull FragmentContainerView fragmentContainerRecommendBookComment,
            @NonNull MagicIndicator indicatorZone,
            @NonNull FrameLayout layoutRecommendBookComment,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull ViewPager2 viewPagerHotBook,
            @NonNull ViewPager2 viewPagerZone) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.bannerIndicator = bannerIndicator;
        this.btnHotBookFrequency = btnHotBookFrequency;
        this.btnMoreBookList = btnMoreBookList;
        this.btnMoreHotBook = btnMoreHotBook;
        this.btnMoreRecommendBookComment = btnMoreRecommendBookComment;
        this.btnMoreZone = btnMoreZone;
        this.fragmentContainerBookList = fragmentContainerBookList;
        this.fragmentContainerRecommendBookComment = fragmentContainerRecommendBookComment;
        this.indicatorZone = indicatorZone;
        this.layoutRecommendBookComment = layoutRecommendBookComment;
        this.refreshLayout = refreshLayout;
        this.viewPagerHotBook = viewPagerHotBook;
        this.viewPagerZone = viewPagerZone;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached and the caller must add it
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, with parent used only for layout parameters. With attachToRoot true
        // the inflater would return the parent rather than the layout root, and bind needs the
        // layout root. A true flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainHomeBinding bind(@NonNull View rootView) {
        // Updated right before every lookup, so after a break it still names the view that failed.
        // Only the first absent id in this order is reported: if both banner and view_pager_zone
        // are missing, the message names banner.
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById walks the children of rootView and their subtrees, returning null
            // when the root is not a ViewGroup or nothing matches. The result is cast to
            // AppBarLayout, so a view of another type with this id throws ClassCastException, not
            // the missing-view error.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.banner_indicator;
            CircleIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (bannerIndicator == null) {
                break missingId;
            }

            id = R.id.btn_hot_book_frequency;
            TextView btnHotBookFrequency = ViewBindings.findChildViewById(rootView, id);
            if (btnHotBookFrequency == null) {
                break missingId;
            }

            id = R.id.btn_more_book_list;
            TextView btnMoreBookList = ViewBindings.findChildViewById(rootView, id);
            if (btnMoreBookList == null) {
                break missingId;
            }

            id = R.id.btn_more_hot_book;
            TextView btnMoreHotBook = ViewBindings.findChildViewById(rootView, id);
            if (btnMoreHotBook == null) {
                break missingId;
            }

            id = R.id.btn_more_recommend_book_comment;
            TextView btnMoreRecommendBookComment = ViewBindings.findChildViewById(rootView, id);
            if (btnMoreRecommendBookComment == null) {
                break missingId;
            }

            id = R.id.btn_more_zone;
            TextView btnMoreZone = ViewBindings.findChildViewById(rootView, id);
            if (btnMoreZone == null) {
                break missingId;
            }

            id = R.id.fragment_container_book_list;
            FragmentContainerView fragmentContainerBookList = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerBookList == null) {
                break missingId;
            }

            id = R.id.fragment_container_recommend_book_comment;
            FragmentContainerView fragmentContainerRecommendBookComment = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerRecommendBookComment == null) {
                break missingId;
            }

            id = R.id.indicator_zone;
            MagicIndicator indicatorZone = ViewBindings.findChildViewById(rootView, id);
            if (indicatorZone == null) {
                break missingId;
            }

            id = R.id.layout_recommend_book_comment;
            FrameLayout layoutRecommendBookComment = ViewBindings.findChildViewById(rootView, id);
            if (layoutRecommendBookComment == null) {
                break missingId;
            }

            // The root is the refresh layout; this cast throws ClassCastException if the layout's
            // root is some other type, and it runs before the two pager lookups below.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.view_pager_hot_book;
            ViewPager2 viewPagerHotBook = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerHotBook == null) {
                break missingId;
            }

            id = R.id.view_pager_zone;
            ViewPager2 viewPagerZone = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerZone == null) {
                break missingId;
            }

            // Passes the root twice, as rootView and as refreshLayout.
            return new FragmentMainHomeBinding((SwipeRefreshLayout) rootView, appBarLayout, banner,
                    bannerIndicator, btnHotBookFrequency, btnMoreBookList, btnMoreHotBook,
                    btnMoreRecommendBookComment, btnMoreZone, fragmentContainerBookList,
                    fragmentContainerRecommendBookComment, indicatorZone,
                    layoutRecommendBookComment, refreshLayout, viewPagerHotBook, viewPagerZone);
        }
        // getResourceName gives the full name in package:type/entry form, for example ending in
        // id/banner, so the message identifies the view instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
