/*
 * Binds the activity_edit_book_score layout to eight typed child views under a LinearLayoutCompat
 * root. inflate creates the view tree, optionally attaches it to a parent, then calls bind. bind
 * looks up the eight ids in a fixed order and builds the binding only once every lookup has found
 * a view; otherwise it throws a NullPointerException naming the first absent id. Several fields
 * are custom widgets, such as CustomEditText, ImageAddView, AddTagListView and BaseRatingBar, and
 * the type each lookup is cast to comes from its local variable's declared type.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.AddTagListView;
import com.taltedex.pushbook.ui.widget.CustomEditText;
import com.taltedex.pushbook.ui.widget.ImageAddView;
import com.willy.ratingbar.BaseRatingBar;

import androidx.viewbinding.ViewBinding;

/**
 * Field names map to ids: bookLayout is book_cl, contentEditText is content_et, scoreRatingBar is
 * score_arb and tagSelectListView is tag_select_qfl.
 */
public final class ActivityEditBookScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final ConstraintLayout bookLayout;

  @NonNull
  public final CustomEditText contentEditText;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final ImageAddView imageAddView;

  @NonNull
  public final Button pushButton;

  @NonNull
  public final BaseRatingBar scoreRatingBar;

  @NonNull
  public final AddTagListView tagSelectListView;

  private ActivityEditBookScoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BaseToolBar baseToolBar, @NonNull ConstraintLayout bookLayout,
      @NonNull CustomEditText contentEditText, @NonNull TextView countTextView,
      @NonNull ImageAddView imageAddView, @NonNull Button pushButton,
      @NonNull BaseRatingBar scoreRatingBar, @NonNull AddTagListView tagSelectListView) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.bookLayout = bookLayout;
    this.contentEditText = contentEditText;
    this.countTextView = countTextView;
    this.imageAddView = imageAddView;
    this.pushButton = pushButton;
    this.scoreRatingBar = scoreRatingBar;
    this.tagSelectListView = tagSelectListView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBookScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static ActivityEditBookScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root itself rather than parent.
    View root = inflater.inflate(R.layout.activity_edit_book_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBookScoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // A view that is found under an id but is of another class is not treated as missing: the
    // assignment to the typed local fails with a ClassCastException instead.
    missingId: {
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.book_cl;
      ConstraintLayout bookLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookLayout == null) {
        break missingId;
      }

      id = R.id.content_et;
      CustomEditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.imageAddView;
      ImageAddView imageAddView = ViewBindings.findChildViewById(rootView, id);
      if (imageAddView == null) {
        break missingId;
      }

      id = R.id.push_btn;
      Button pushButton = ViewBindings.findChildViewById(rootView, id);
      if (pushButton == null) {
        break missingId;
      }

      // The rating bar is checked before tag_select_qfl, so when both are absent only score_arb
      // appears in the message.
      id = R.id.score_arb;
      BaseRatingBar scoreRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (scoreRatingBar == null) {
        break missingId;
      }

      id = R.id.tag_select_qfl;
      AddTagListView tagSelectListView = ViewBindings.findChildViewById(rootView, id);
      if (tagSelectListView == null) {
        break missingId;
      }

      return new ActivityEditBookScoreBinding((LinearLayoutCompat) rootView, baseToolBar,
          bookLayout, contentEditText, countTextView, imageAddView, pushButton, scoreRatingBar,
          tagSelectListView);
    }
    // getResourceName yields the full name in package:type/entry form, for example ending in
    // id/count_tv when count_tv is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
