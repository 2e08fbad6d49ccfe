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
import com.taltedex.pushbook.ui.widget.AttentionView;
import com.taltedex.pushbook.ui.widget.CustomAvatarView;

import s.a_2;

/**
 * Binds header_booklist_detail. Its field names overlap with HeaderBooklistDetailsBinding, but the
 * IDs differ (tv_username against username_tv, attention_view against booklist_bcv). So neither
 * binding can bind the other's layout.
 */
public final class HeaderBooklistDetailBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final AttentionView attentionView;

  @f0_2
  public final CustomAvatarView avatarView;

  @f0_2
  public final TextView bookListTitleTv;

  @f0_2
  public final TextView contentTv;

  @f0_2
  public final TextView createTimeTv;

  @f0_2
  public final TextView usernameTv;

  private HeaderBooklistDetailBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 AttentionView attentionView, @f0_2 CustomAvatarView avatarView,
      @f0_2 TextView bookListTitleTv, @f0_2 TextView contentTv,
      @f0_2 TextView createTimeTv, @f0_2 TextView usernameTv) {
    this.rootView = rootView;
    this.attentionView = attentionView;
    this.avatarView = avatarView;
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
  public static HeaderBooklistDetailBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static HeaderBooklistDetailBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only. A true attach flag needs a non-null parent.
    View root = inflater.inflate(R.layout.header_booklist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static HeaderBooklistDetailBinding bind(@f0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // AttentionView and CustomAvatarView are app widgets. The XML must declare these classes, or
      // subclasses of them, at these IDs.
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

      // The field names drop the tv_ prefix of the IDs. Renaming an ID in the XML means changing
      // the lookup here, not the field.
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

      // The root cast to ConstraintLayout runs only after all six children are found.
      return new HeaderBooklistDetailBinding((ConstraintLayout) rootView, attentionView, avatarView,
          bookListTitleTv, contentTv, createTimeTv, usernameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
