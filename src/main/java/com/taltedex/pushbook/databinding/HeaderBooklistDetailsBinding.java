package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.BookListCoverView;
import com.taltedex.pushbook.ui.widget.CustomAvatarView;

import s.a_2;

/**
 * Binds header_booklist_details. It has the same field names as HeaderBooklistDetailBinding, but
 * with booklist_bcv instead of attention_view and IDs ending in _tv.
 */
public final class HeaderBooklistDetailsBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final CustomAvatarView avatarView;

  @f0_2
  public final BookListCoverView bookListCoverView;

  @f0_2
  public final TextView bookListTitleTv;

  @f0_2
  public final TextView contentTv;

  @f0_2
  public final TextView createTimeTv;

  @f0_2
  public final TextView usernameTv;

  private HeaderBooklistDetailsBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 CustomAvatarView avatarView, @f0_2 BookListCoverView bookListCoverView,
      @f0_2 TextView bookListTitleTv, @f0_2 TextView contentTv,
      @f0_2 TextView createTimeTv, @f0_2 TextView usernameTv) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.bookListCoverView = bookListCoverView;
    this.bookListTitleTv = bookListTitleTv;
    this.contentTv = contentTv;
    this.createTimeTv = createTimeTv;
    this.usernameTv = usernameTv;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static HeaderBooklistDetailsBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static HeaderBooklistDetailsBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, and attaching happens only on request. A null parent with a
    // true flag throws in addView.
    View root = inflater.inflate(R.layout.header_booklist_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static HeaderBooklistDetailsBinding bind(@f0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // avatar_civ is checked first, so when several children are absent the error names this ID.
      id = R.id.avatar_civ;
      CustomAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.booklist_bcv;
      // The view at booklist_bcv must be a BookListCoverView or a subclass, or the assignment
      // throws ClassCastException.
      BookListCoverView bookListCoverView = ViewBindings.findChildViewById(rootView, id);
      if (bookListCoverView == null) {
        break missingId;
      }

      id = R.id.booklist_title_tv;
      TextView bookListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bookListTitleTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.create_time_tv;
      TextView createTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast is the last step before construction.
      return new HeaderBooklistDetailsBinding((ConstraintLayout) rootView, avatarView,
          bookListCoverView, bookListTitleTv, contentTv, createTimeTv, usernameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
