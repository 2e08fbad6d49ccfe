/*
 * Binds the book list details header: bind looks up a CustomAvatarView, a BookListCoverView and
 * four TextViews by id under a ConstraintLayout root and keeps them in final fields. Both inflate
 * overloads finish in bind, which returns a binding with every field set or throws, naming the
 * first absent id. The field names match HeaderBooklistDetailBinding, but the ids searched differ
 * (booklist_title_tv and content_tv here, tv_book_list_title and tv_content there), so the two
 * bind methods do not look for the same views.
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
import com.taltedex.pushbook.ui.widget.BookListCoverView;
import com.taltedex.pushbook.ui.widget.CustomAvatarView;

import androidx.viewbinding.ViewBinding;

public final class HeaderBooklistDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomAvatarView avatarView;

  @NonNull
  public final BookListCoverView bookListCoverView;

  @NonNull
  public final TextView bookListTitleTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView usernameTv;

  /**
   * Private; bind calls it only after each of the six lookups has returned a non-null view.
   */
  private HeaderBooklistDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAvatarView avatarView, @NonNull BookListCoverView bookListCoverView,
      @NonNull TextView bookListTitleTv, @NonNull TextView contentTv,
      @NonNull TextView createTimeTv, @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.bookListCoverView = bookListCoverView;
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
  public static HeaderBooklistDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static HeaderBooklistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the header root itself, which bind needs; parent
    // only contributes layout params here.
    View root = inflater.inflate(R.layout.header_booklist_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBooklistDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any null lookup breaks to the code after this block with id still set to the failing id. For
    // example, if avatar_civ is found but booklist_bcv is not, id is R.id.booklist_bcv and the
    // exception names it.
    missingId: {
      id = R.id.avatar_civ;
      CustomAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.booklist_bcv;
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

      // Reached only when all six children exist; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new HeaderBooklistDetailsBinding((ConstraintLayout) rootView, avatarView,
          bookListCoverView, bookListTitleTv, contentTv, createTimeTv, usernameTv);
    }
    // getResourceName gives the readable name, such as com.taltedex.pushbook:id/booklist_bcv, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
