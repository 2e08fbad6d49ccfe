/*
 * Binds the activity_write_column_article layout, a ConstraintLayout root holding a title field, a
 * content editor, an emoji panel and a row of action buttons, to fourteen looked-up fields.
 * inflate creates the tree and passes its root to bind. bind searches the fourteen ids in a fixed
 * order, stops at the first one it cannot find and throws with that id's name. Only when every
 * view is present does it call the private constructor, which stores each reference once in a
 * final field.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.CustomEditText;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;

public final class ActivityWriteColumnArticleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Filled from the id baseToolBar, not from an id named toolBar.
     */
    @NonNull
    public final BaseToolBar toolBar;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView classText;

    /**
     * Looked up under contentCEdit and must be a CustomEditText, not a plain EditText like
     * titleEditText.
     */
    @NonNull
    public final CustomEditText contentEditText;

    /**
     * divider1 and divider2 are typed only as View, so any view class under those ids satisfies
     * the lookup.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final ImageButton emojiButton;

    /**
     * Filled from the id emoji_tab; it is a MagicIndicator, the same widget type as the tab row in
     * the user info layout.
     */
    @NonNull
    public final MagicIndicator emojiTabs;

    @NonNull
    public final ImageButton pushDownButton;

    @NonNull
    public final ImageButton pushImageGalleryButton;

    @NonNull
    public final ImageButton pushImageButton;

    @NonNull
    public final ImageButton pushKeyboardButton;

    /**
     * Looked up under push_title_et.
     */
    @NonNull
    public final EditText titleEditText;

    /**
     * Filled from the id viewpager2, the same id name the user info layout uses; each bind
     * searches only its own tree, so the two do not clash.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameters follow bind's lookup order, with the root first and then the fourteen views.
     */
    private ActivityWriteColumnArticleBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull BaseToolBar toolBar, @NonNull LinearLayout bottomLayout,
            @NonNull TextView classText, @NonNull CustomEditText contentEditText,
            @NonNull View divider1, @NonNull View divider2, @NonNull ImageButton emojiButton,
            @NonNull MagicIndicator emojiTabs, @NonNull ImageButton pushDownButton,
            @NonNull ImageButton pushImageGalleryButton, @NonNull ImageButton pushImageButton,
            @NonNull ImageButton pushKeyboardButton, @NonNull EditText titleEditText,
            @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.toolBar = toolBar;
        this.bottomLayout = bottomLayout;
        this.classText = classText;
        this.contentEditText = contentEditText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.emojiButton = emojiButton;
        this.emojiTabs = emojiTabs;
        this.pushDownButton = pushDownButton;
        this.pushImageGalleryButton = pushImageGalleryButton;
        this.pushImageButton = pushImageButton;
        this.pushKeyboardButton = pushKeyboardButton;
        this.titleEditText = titleEditText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityWriteColumnArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root carries no container layout params until it is
        // added to one.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because the root is added to it with
     * addView.
     */
    @NonNull
    public static ActivityWriteColumnArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params matching the parent while keeping
        // the return value the layout's own root, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_write_column_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout whose tree contains all fourteen ids with views of the
     * declared types; a wrongly typed view throws ClassCastException at its assignment.
     */
    @NonNull
    public static ActivityWriteColumnArticleBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id still in id.
        int id;
        // Every search first records its id, so a break leaves id naming the view that failed. For
        // example, if push_image_ibtn is absent, the lookups up to push_image_gallery_ibtn succeed
        // and the message names push_image_ibtn.
        missingId: {
            id = R.id.baseToolBar;
            BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.bottom_llc;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.class_tv;
            TextView classText = ViewBindings.findChildViewById(rootView, id);
            if (classText == null) {
                break missingId;
            }

            id = R.id.contentCEdit;
            CustomEditText contentEditText = ViewBindings.findChildViewById(rootView, id);
            if (contentEditText == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.emoji_ibtn;
            ImageButton emojiButton = ViewBindings.findChildViewById(rootView, id);
            if (emojiButton == null) {
                break missingId;
            }

            id = R.id.emoji_tab;
            MagicIndicator emojiTabs = ViewBindings.findChildViewById(rootView, id);
            if (emojiTabs == null) {
                break missingId;
            }

            id = R.id.push_down_ibtn;
            ImageButton pushDownButton = ViewBindings.findChildViewById(rootView, id);
            if (pushDownButton == null) {
                break missingId;
            }

            id = R.id.push_image_gallery_ibtn;
            ImageButton pushImageGalleryButton = ViewBindings.findChildViewById(rootView, id);
            if (pushImageGalleryButton == null) {
                break missingId;
            }

            id = R.id.push_image_ibtn;
            ImageButton pushImageButton = ViewBindings.findChildViewById(rootView, id);
            if (pushImageButton == null) {
                break missingId;
            }

            id = R.id.push_keyboard_ibtn;
            ImageButton pushKeyboardButton = ViewBindings.findChildViewById(rootView, id);
            if (pushKeyboardButton == null) {
                break missingId;
            }

            id = R.id.push_title_et;
            EditText titleEditText = ViewBindings.findChildViewById(rootView, id);
            if (titleEditText == null) {
                break missingId;
            }

            id = R.id.viewpager2;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed; the root cast happens here, so a
            // root of the wrong type fails after the views have been found.
            return new ActivityWriteColumnArticleBinding((ConstraintLayout) rootView, toolBar,
                    bottomLayout, classText, contentEditText, divider1, divider2, emojiButton,
                    emojiTabs, pushDownButton, pushImageGalleryButton, pushImageButton,
                    pushKeyboardButton, titleEditText, viewPager);
        }
        // getResourceName gives package:type/name, for example com.taltedex.pushbook:id/emoji_tab.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding with a missing view can be returned, because this throw is the only way out
        // of bind when a lookup comes back null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
