/*
 * Binds the report screen's layout. `bind` checks thirteen required children in a fixed order, and
 * the private constructor stores them together with the ConstraintLayout root. Four views also get
 * an alias field named after their id: `avatarCiv`, `contentEt`, `levelTv` and `reasonRv`. Each
 * alias holds the same reference as its primary field. `inflate` only loads the layout and defers
 * to `bind`, so both entry points enforce the same checks.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.CircleImageView;
import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.ImageAddView;

public final class ActivityReportLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  /** The same view as avatarImage, under the name of its id. */
  public final CircleImageView avatarCiv;

  @NonNull
  public final BaseToolBar toolBar;

  @NonNull
  public final EditText contentEdit;

  /** The same view as contentEdit, under the name of its id. */
  public final EditText contentEt;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageAddView imageAddView;

  @NonNull
  public final TextView levelText;

  /** The same view as levelText, under the name of its id. */
  public final TextView levelTv;

  @NonNull
  public final Button pushButton;

  @NonNull
  public final TextView reasonDetailTitle;

  @NonNull
  public final RecyclerView reasonRecycler;

  /** The same view as reasonRecycler, under the name of its id. */
  public final RecyclerView reasonRv;

  @NonNull
  public final TextView reasonTitle;

  @NonNull
  public final TextView uploadImgTitle;

  /**
   * Typed as plain View because `bind` looks it up without a narrower type. Code needing a
   * specific subclass must cast it.
   */
  @NonNull
  public final View userBackground;

  @NonNull
  public final TextView userNameText;

  /**
   * Parameters arrive in the same order `bind` looked them up. Each alias field is assigned
   * directly after its primary field from the same argument.
   */
  private ActivityReportLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull BaseToolBar toolBar,
      @NonNull EditText contentEdit, @NonNull TextView countText,
      @NonNull ImageAddView imageAddView, @NonNull TextView levelText,
      @NonNull Button pushButton, @NonNull TextView reasonDetailTitle,
      @NonNull RecyclerView reasonRecycler, @NonNull TextView reasonTitle,
      @NonNull TextView uploadImgTitle, @NonNull View userBackground,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarCiv = avatarImage;
    this.toolBar = toolBar;
    this.contentEdit = contentEdit;
    this.contentEt = contentEdit;
    this.countText = countText;
    this.imageAddView = imageAddView;
    this.levelText = levelText;
    this.levelTv = levelText;
    this.pushButton = pushButton;
    this.reasonDetailTitle = reasonDetailTitle;
    this.reasonRecycler = reasonRecycler;
    this.reasonRv = reasonRecycler;
    this.reasonTitle = reasonTitle;
    this.uploadImgTitle = uploadImgTitle;
    this.userBackground = userBackground;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. `addView` below does that when asked, so `bind` always
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_report_layout, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The avatar is checked first, so it is the id reported when no children are present at all.
      id = R.id.avatar_civ;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.baseToolBar;
      BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.content_et;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.imageAddView;
      ImageAddView imageAddView = ViewBindings.findChildViewById(rootView, id);
      if (imageAddView == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.push_btn;
      Button pushButton = ViewBindings.findChildViewById(rootView, id);
      if (pushButton == null) {
        break missingId;
      }

      // The field name and the id differ here, as with several other children. Matching a field to
      // its view means following the id used in this lookup.
      id = R.id.reason_detailed_title;
      TextView reasonDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (reasonDetailTitle == null) {
        break missingId;
      }

      id = R.id.reason_rv;
      RecyclerView reasonRecycler = ViewBindings.findChildViewById(rootView, id);
      if (reasonRecycler == null) {
        break missingId;
      }

      id = R.id.reason_title;
      TextView reasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (reasonTitle == null) {
        break missingId;
      }

      id = R.id.upload_img_title;
      TextView uploadImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadImgTitle == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type under this id satisfies the check.
      id = R.id.user_bg;
      View userBackground = ViewBindings.findChildViewById(rootView, id);
      if (userBackground == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // thirteen lookups succeed.
      return new ActivityReportLayoutBinding((ConstraintLayout) rootView, avatarImage, toolBar,
          contentEdit, countText, imageAddView, levelText, pushButton, reasonDetailTitle,
          reasonRecycler, reasonTitle, uploadImgTitle, userBackground, userNameText);
    }
    // Reached only via a break, so `id` is the first missing child. If only `user_name_tv` is
    // absent, the twelve earlier lookups succeed and the message names `user_name_tv`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
