/*
 * Binds the nickname-editing dialog, which holds a card-count text, a nickname input, a title and
 * an edit button under a ConstraintLayout root. The inflate overloads produce the root view and
 * hand it to bind. bind finds the four children in order and throws on the first one absent, so
 * every public field is non-null once built.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class DialogEditNicknameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardCountText;

  @NonNull
  public final EditText nickNameInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button toEditButton;

  private DialogEditNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardCountText, @NonNull EditText nickNameInput, @NonNull TextView titleText,
      @NonNull Button toEditButton) {
    this.rootView = rootView;
    this.cardCountText = cardCountText;
    this.nickNameInput = nickNameInput;
    this.titleText = titleText;
    this.toEditButton = toEditButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params, then adding the root explicitly, keeps the flag in
    // control of attaching; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditNicknameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    // Lookup order decides the report: if card_count_tv and nick_name_et are both absent,
    // card_count_tv is named.
    missingId: {
      id = R.id.card_count_tv;
      TextView cardCountText = ViewBindings.findChildViewById(rootView, id);
      if (cardCountText == null) {
        break missingId;
      }

      id = R.id.nick_name_et;
      // The assignment casts the found view to EditText; a different view type under this ID
      // throws ClassCastException.
      EditText nickNameInput = ViewBindings.findChildViewById(rootView, id);
      if (nickNameInput == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.to_edit_btn;
      Button toEditButton = ViewBindings.findChildViewById(rootView, id);
      if (toEditButton == null) {
        break missingId;
      }

      // All four children were found; the cast needs the layout root to be a ConstraintLayout.
      return new DialogEditNicknameBinding((ConstraintLayout) rootView, cardCountText, nickNameInput,
          titleText, toEditButton);
    }
    // Converts the last ID tried into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
