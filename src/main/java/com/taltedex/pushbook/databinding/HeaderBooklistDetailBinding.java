/*
 * Binds the book list detail header: bind looks up an AttentionView, a CustomAvatarView and four
 * TextViews by id under the ConstraintLayout root and stores them in final fields. Both inflate
 * overloads end in bind, which returns a binding with every field set or throws, naming the first
 * id it could not find. The lookup's generic result is cast when it is assigned to a typed local,
 * so a view of another class under one of these ids fails with ClassCastException instead of the
 * missing-view error.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.AttentionView;
import com.taltedex.pushbook.ui.widget.CustomAvatarView;

import androidx.viewbinding.ViewBinding;

public final class HeaderBooklistDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttentionView attentionView;

  @NonNull
  public final CustomAvatarView avatarView;

  @NonNull
  public final TextView bookListTitleTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView usernameTv;

  /**
   * Called only from bind, once all six children have been found non-null.
   */
  private HeaderBooklistDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttentionView attentionView, @NonNull CustomAvatarView avatarView,
      @NonNull TextView bookListTitleTv, @NonNull TextView contentTv,
      @NonNull TextView createTimeTv, @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.attentionView = attentionView;
    this.avatarView = avatarView;
    this.bookListTitleTv = bookListTitleTv;
    this.contentTv = contentTv;
    this.createTimeTv = createTimeTv;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBooklistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static HeaderBooklistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the header's own root is returned and passed to bind; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.header_booklist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBooklistDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves id pointing at the first absent child. For example, if attention_view and
    // avatar_civ are present but tv_book_list_title is not, id is R.id.tv_book_list_title and the
    // last three lookups are skipped.
    missingId: {
      id = R.id.attention_view;
      AttentionView attentionView = ViewBindings.findChildViewById(rootView, id);
      if (attentionView == null) {
        break missingId;
      }

      id = R.id.avatar_civ;
      CustomAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.tv_book_list_title;
      TextView bookListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bookListTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView createTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after every lookup; a root of another type throws
      // ClassCastException here.
      return new HeaderBooklistDetailBinding((ConstraintLayout) rootView, attentionView, avatarView,
          bookListTitleTv, contentTv, createTimeTv, usernameTv);
    }
    // Turns the numeric id into its package:type/entry name so the exception shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
