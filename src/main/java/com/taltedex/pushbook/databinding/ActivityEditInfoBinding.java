/*
 * Binds the activity_edit_info layout under a ConstraintLayout root to nine child views. These are
 * an avatar CircleImageView, a background ImageView with its delete button, save and edit-name
 * buttons, three text views and a sign EditText. inflate produces the view tree and hands its root
 * to bind, which looks up each id in turn and throws a NullPointerException naming the first one
 * that is absent. The private constructor stores each found view once, and the sign EditText is
 * stored in two fields that share one reference.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.CircleImageView;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

/**
 * Field names map to ids: avatarImageView is avatar_civ, backgroundImageView is bg_img_iv,
 * saveButton is btn_save, deleteBackgroundButton is delete_bg_ibtn and signCountTextView is
 * sign_count_tv.
 */
public final class ActivityEditInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ImageButton deleteBackgroundButton;

  @NonNull
  public final Button editNameButton;

  @NonNull
  public final TextView nameTitleTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView signCountTextView;

  @NonNull
  public final EditText signEditText;

  /** The same view as signEditText, under the name of its id. */
  public final EditText signEt;

  private ActivityEditInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarImageView, @NonNull ImageView backgroundImageView,
      @NonNull Button saveButton, @NonNull ImageButton deleteBackgroundButton,
      @NonNull Button editNameButton, @NonNull TextView nameTitleTextView,
      @NonNull TextView nameTextView, @NonNull TextView signCountTextView,
      @NonNull EditText signEditText) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.backgroundImageView = backgroundImageView;
    this.saveButton = saveButton;
    this.deleteBackgroundButton = deleteBackgroundButton;
    this.editNameButton = editNameButton;
    this.nameTitleTextView = nameTitleTextView;
    this.nameTextView = nameTextView;
    this.signCountTextView = signCountTextView;
    this.signEditText = signEditText;
    // Assigning the same parameter keeps both fields pointing at one object, so text or listeners
    // set through either field act on the same widget.
    this.signEt = signEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attachToRoot false gives the root the parent's layout params
    // while the returned view is still the root itself.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The nine lookups run in the listed order; with avatar_civ and sign_et both absent, the
      // message names avatar_civ only.
      id = R.id.avatar_civ;
      CircleImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.bg_img_iv;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.delete_bg_ibtn;
      ImageButton deleteBackgroundButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteBackgroundButton == null) {
        break missingId;
      }

      id = R.id.edit_name_btn;
      Button editNameButton = ViewBindings.findChildViewById(rootView, id);
      if (editNameButton == null) {
        break missingId;
      }

      id = R.id.name_title;
      TextView nameTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTitleTextView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.sign_count_tv;
      TextView signCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (signCountTextView == null) {
        break missingId;
      }

      // This is the last lookup; once sign_et is found, every required view is present and the
      // binding can be built.
      id = R.id.sign_et;
      EditText signEditText = ViewBindings.findChildViewById(rootView, id);
      if (signEditText == null) {
        break missingId;
      }

      return new ActivityEditInfoBinding((ConstraintLayout) rootView, avatarImageView,
          backgroundImageView, saveButton, deleteBackgroundButton, editNameButton, nameTitleTextView,
          nameTextView, signCountTextView, signEditText);
    }
    // Reached only through break, since a full set of views returns from inside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
