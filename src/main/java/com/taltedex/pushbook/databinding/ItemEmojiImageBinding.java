package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Binding for a layout whose root is itself the only view, an ImageView.
 */
public final class ItemEmojiImageBinding implements a_2 {
  @f0_2
  private final ImageView rootView;

  @f0_2
  public final ImageView emojiIv;

  private ItemEmojiImageBinding(@f0_2 ImageView rootView, @f0_2 ImageView emojiIv) {
    this.rootView = rootView;
    this.emojiIv = emojiIv;
  }

  @Override
  @f0_2
  public ImageView h() {
    return rootView;
  }

  @f0_2
  public static ItemEmojiImageBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemEmojiImageBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_emoji_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemEmojiImageBinding bind(@f0_2 View rootView) {
    // Null gets an explicit message here because no child lookup runs that could fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // emojiIv and the root are the same object. The cast fails for any view that is not an
    // ImageView.
    ImageView emojiIv = (ImageView) rootView;

    return new ItemEmojiImageBinding((ImageView) rootView, emojiIv);
  }
}
