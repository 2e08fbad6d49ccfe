/*
 * Binds the bottom comment input layout. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind looks up seven required child views by id and stores them in final
 * fields of a new instance. It checks them in a fixed order and throws on the first one it cannot
 * find, so an instance only exists with every field set. The root must be a ConstraintLayout,
 * since bind casts it to that type.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.CustomEditText;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class BottomCommentInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton emojiButton;

  @NonNull
  public final MagicIndicator emojiTab;

  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final CustomEditText inputEdit;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found.
   */
  private BottomCommentInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ImageButton emojiButton,
      @NonNull MagicIndicator emojiTab, @NonNull ImageFilterView imageView,
      @NonNull CustomEditText inputEdit, @NonNull Button sendButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.emojiButton = emojiButton;
    this.emojiTab = emojiTab;
    this.imageView = imageView;
    this.inputEdit = inputEdit;
    this.sendButton = sendButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCommentInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCommentInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The attach
    // is done by the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_comment_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCommentInputLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves the id of the view
    // that failed. For example, if only the emoji tab is absent, the close and emoji buttons pass
    // and id holds R.id.emoji_tab.
    missingId: {
      id = R.id.close_ibtn;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.emoji_ibtn;
      ImageButton emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.emoji_tab;
      MagicIndicator emojiTab = ViewBindings.findChildViewById(rootView, id);
      if (emojiTab == null) {
        break missingId;
      }

      id = R.id.image_ifv;
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.input_et;
      CustomEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new BottomCommentInputLayoutBinding((ConstraintLayout) rootView, closeButton,
          emojiButton, emojiTab, imageView, inputEdit, sendButton, viewPager);
    }
    // getResourceName gives the full package:type/entry name, so in the example above the message
    // ends in id/emoji_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
