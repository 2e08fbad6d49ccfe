/*
 * Binds the activity_push_thread layout, rooted at a ConstraintLayout, to fourteen typed fields.
 * These are a tool bar, a title EditText, a CustomEditText, a ViewPager2, a MagicIndicator, four
 * ImageButtons, two plain Views, a HorizontalScrollView, a LinearLayout and a TextView. Instances
 * are created only through bind, either directly or via inflate. bind resolves each ID in turn and
 * throws naming the first absent one, so no field of a built instance is null.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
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

public final class ActivityPushThreadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * This field is typed as the app's CustomEditText, so a plain EditText under R.id.contentCEdit
   * would fail the typed lookup in bind.
   */
  @NonNull
  public final CustomEditText contentEdit;

  /**
   * dividerBottom is bound to R.id.divider2 and dividerTop to R.id.divider1. Both are plain Views,
   * so only the ID keeps them apart.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageButton emojiButton;

  /**
   * This field is bound to R.id.emoji_tab. bind does not link it to viewPager or to any other
   * view.
   */
  @NonNull
  public final MagicIndicator emojiTab;

  @NonNull
  public final ImageButton pushDownButton;

  @NonNull
  public final ImageButton pushImageButton;

  @NonNull
  public final ImageButton pushKeyboardButton;

  /**
   * This field is a plain EditText from R.id.push_title_et, separate from the CustomEditText in
   * contentEdit.
   */
  @NonNull
  public final EditText pushTitleEt;

  @NonNull
  public final HorizontalScrollView tagScrollView;

  @NonNull
  public final TextView tagTitleTv;

  @NonNull
  public final BaseToolBar toolBar;

  /**
   * This field comes from R.id.viewpager2, which is the last ID bind checks.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow field order while bind looks views up in a different order. The four
   * ImageButtons and the two divider Views share types, so a positional mix-up compiles and swaps
   * views silently.
   */
  private ActivityPushThreadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull CustomEditText contentEdit,
      @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull ImageButton emojiButton,
      @NonNull MagicIndicator emojiTab, @NonNull ImageButton pushDownButton,
      @NonNull ImageButton pushImageButton, @NonNull ImageButton pushKeyboardButton,
      @NonNull EditText pushTitleEt, @NonNull HorizontalScrollView tagScrollView,
      @NonNull TextView tagTitleTv, @NonNull BaseToolBar toolBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contentEdit = contentEdit;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.emojiButton = emojiButton;
    this.emojiTab = emojiTab;
    this.pushDownButton = pushDownButton;
    this.pushImageButton = pushImageButton;
    this.pushKeyboardButton = pushKeyboardButton;
    this.pushTitleEt = pushTitleEt;
    this.tagScrollView = tagScrollView;
    this.tagTitleTv = tagTitleTv;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters to the new root. Attaching is done below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_push_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushThreadBinding bind(@NonNull View rootView) {
    // The ID of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A null result breaks out of the block with id still naming that view. If both divider1 and
    // emoji_tab are missing, the error reports divider1, because emoji_tab is never looked up.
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

      id = R.id.contentCEdit;
      CustomEditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.divider1;
      // This view is read into dividerTop although its ID is divider1. Swapping this step with the
      // next one would exchange the two dividers without any error.
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.divider2;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.emoji_ibtn;
      ImageButton emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.emoji_tab;
      // This lookup is typed to MagicIndicator, so a different view class under R.id.emoji_tab
      // throws ClassCastException rather than the missing-view error.
      MagicIndicator emojiTab = ViewBindings.findChildViewById(rootView, id);
      if (emojiTab == null) {
        break missingId;
      }

      id = R.id.push_down_ibtn;
      ImageButton pushDownButton = ViewBindings.findChildViewById(rootView, id);
      if (pushDownButton == null) {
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
      EditText pushTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (pushTitleEt == null) {
        break missingId;
      }

      id = R.id.tag_hsv;
      HorizontalScrollView tagScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tagScrollView == null) {
        break missingId;
      }

      id = R.id.tag_title_tv;
      TextView tagTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTitleTv == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all fourteen children are found. A root of another type fails
      // here with ClassCastException.
      return new ActivityPushThreadBinding((ConstraintLayout) rootView, bottomLayout, contentEdit,
          dividerBottom, dividerTop, emojiButton, emojiTab, pushDownButton, pushImageButton,
          pushKeyboardButton, pushTitleEt, tagScrollView, tagTitleTv, toolBar, viewPager);
    }
    // The numeric ID from the failed step is turned into its package:type/entry resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
