/*
 * Binds the activity_read_layout tree to one typed field per view. Its FrameLayout root holds a
 * PageView, a toolbar, chapter and subscription text views, a SeekBar, five ImageButtons, a check
 * box, two LinearLayouts, a ConstraintLayout and an included settings panel. inflate builds the
 * tree and hands its root to bind, which can also be called on a root obtained elsewhere. bind
 * makes nineteen lookups in a fixed order and wraps the settings panel in its own
 * LayoutReadSettingBinding. It throws a NullPointerException naming the first id it cannot find,
 * so a returned binding has every field set.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.book.page.PageView;

public final class ActivityReadLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final TextView bookGoldTv;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView chapterInfoTv;

  @NonNull
  public final TextView nextChapterTv;

  @NonNull
  public final PageView pageView;

  @NonNull
  public final TextView preChapterTv;

  @NonNull
  public final ImageButton readChapterIbtn;

  @NonNull
  public final ImageButton readCommentIbtn;

  @NonNull
  public final ImageButton readFontIbtn;

  @NonNull
  public final ImageButton readGiftIbtn;

  /**
   * Not a view but a nested binding over the included settings panel; the panel's own children are
   * reached through this object's fields.
   */
  @NonNull
  public final LayoutReadSettingBinding readSettingBinding;

  @NonNull
  public final ImageButton readSunIbtn;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView subscribeAllTv;

  @NonNull
  public final TextView subscribeCurrentTv;

  @NonNull
  public final LinearLayout subscribeLl;

  @NonNull
  public final AppCompatCheckBox wuhenSubscribe;

  /**
   * Private and called only from bind. Many arguments share a type (TextView, ImageButton,
   * LinearLayout), so a swapped argument would still compile but point a field at the wrong view.
   */
  private ActivityReadLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull BaseToolBar baseToolBar, @NonNull TextView bookGoldTv,
      @NonNull ConstraintLayout bottomCl, @NonNull LinearLayout bottomLl,
      @NonNull TextView chapterInfoTv, @NonNull TextView nextChapterTv,
      @NonNull PageView pageView, @NonNull TextView preChapterTv,
      @NonNull ImageButton readChapterIbtn, @NonNull ImageButton readCommentIbtn,
      @NonNull ImageButton readFontIbtn, @NonNull ImageButton readGiftIbtn,
      @NonNull LayoutReadSettingBinding readSettingBinding, @NonNull ImageButton readSunIbtn,
      @NonNull SeekBar seekbar, @NonNull TextView subscribeAllTv,
      @NonNull TextView subscribeCurrentTv, @NonNull LinearLayout subscribeLl,
      @NonNull AppCompatCheckBox wuhenSubscribe) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.bookGoldTv = bookGoldTv;
    this.bottomCl = bottomCl;
    this.bottomLl = bottomLl;
    this.chapterInfoTv = chapterInfoTv;
    this.nextChapterTv = nextChapterTv;
    this.pageView = pageView;
    this.preChapterTv = preChapterTv;
    this.readChapterIbtn = readChapterIbtn;
    this.readCommentIbtn = readCommentIbtn;
    this.readFontIbtn = readFontIbtn;
    this.readGiftIbtn = readGiftIbtn;
    this.readSettingBinding = readSettingBinding;
    this.readSunIbtn = readSunIbtn;
    this.seekbar = seekbar;
    this.subscribeAllTv = subscribeAllTv;
    this.subscribeCurrentTv = subscribeCurrentTv;
    this.subscribeLl = subscribeLl;
    this.wuhenSubscribe = wuhenSubscribe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned root is the layout's own FrameLayout, while
    // parent still shapes its layout params. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.activity_read_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.baseToolBar;
      // findChildViewById searches below rootView and returns a generic type. If the view carrying
      // this id is not a BaseToolBar, the assignment throws ClassCastException instead of yielding
      // null. The same holds for every lookup that follows.
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.book_gold_tv;
      TextView bookGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (bookGoldTv == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      ConstraintLayout bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.chapter_info_tv;
      TextView chapterInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterInfoTv == null) {
        break missingId;
      }

      id = R.id.next_chapter_tv;
      TextView nextChapterTv = ViewBindings.findChildViewById(rootView, id);
      if (nextChapterTv == null) {
        break missingId;
      }

      id = R.id.pageView;
      PageView pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      id = R.id.pre_chapter_tv;
      TextView preChapterTv = ViewBindings.findChildViewById(rootView, id);
      if (preChapterTv == null) {
        break missingId;
      }

      id = R.id.read_chapter_ibtn;
      ImageButton readChapterIbtn = ViewBindings.findChildViewById(rootView, id);
      if (readChapterIbtn == null) {
        break missingId;
      }

      id = R.id.read_comment_ibtn;
      ImageButton readCommentIbtn = ViewBindings.findChildViewById(rootView, id);
      if (readCommentIbtn == null) {
        break missingId;
      }

      id = R.id.read_font_ibtn;
      ImageButton readFontIbtn = ViewBindings.findChildViewById(rootView, id);
      if (readFontIbtn == null) {
        break missingId;
      }

      id = R.id.read_gift_ibtn;
      ImageButton readGiftIbtn = ViewBindings.findChildViewById(rootView, id);
      if (readGiftIbtn == null) {
        break missingId;
      }

      id = R.id.read_setting_cl;
      // The included panel is fetched as a plain View because it is handed on whole. This method
      // checks only that its root exists; the panel's children are left to
      // LayoutReadSettingBinding.bind.
      View readSettingCl = ViewBindings.findChildViewById(rootView, id);
      if (readSettingCl == null) {
        break missingId;
      }
      // Anything this nested bind throws passes straight out of this method. Because it runs
      // before the remaining lookups, a fault inside the panel is reported ahead of a missing
      // read_sun_ibtn or any later view.
      LayoutReadSettingBinding readSettingBinding = LayoutReadSettingBinding.bind(readSettingCl);

      id = R.id.read_sun_ibtn;
      ImageButton readSunIbtn = ViewBindings.findChildViewById(rootView, id);
      if (readSunIbtn == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.subscribe_all_tv;
      TextView subscribeAllTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeAllTv == null) {
        break missingId;
      }

      id = R.id.subscribe_current_tv;
      TextView subscribeCurrentTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCurrentTv == null) {
        break missingId;
      }

      id = R.id.subscribe_ll;
      LinearLayout subscribeLl = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLl == null) {
        break missingId;
      }

      id = R.id.wuhen_subscribe;
      AppCompatCheckBox wuhenSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (wuhenSubscribe == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list exactly, and the cast requires
      // the layout root to be a FrameLayout.
      return new ActivityReadLayoutBinding((FrameLayout) rootView, baseToolBar, bookGoldTv,
          bottomCl, bottomLl, chapterInfoTv, nextChapterTv, pageView, preChapterTv, readChapterIbtn,
          readCommentIbtn, readFontIbtn, readGiftIbtn, readSettingBinding, readSunIbtn, seekbar,
          subscribeAllTv, subscribeCurrentTv, subscribeLl, wuhenSubscribe);
    }
    // Reached only through a break, while id holds the failed lookup. For example, if
    // read_gift_ibtn is absent, the eleven earlier views are found and the message ends with the
    // resource name for read_gift_ibtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
