/*
 * Binds the bottom feedback layout, whose root is a LinearLayout. inflate builds the tree from the
 * layout resource and passes its root to bind, which finds three required children by id and
 * throws on the first one missing. The contentLayout field is not looked up; it is the root view
 * itself.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.pushbook.R;

public final class BottomFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final TextView sendText;

  private BottomFeedbackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageFilterView imageView,
      @NonNull TextView inputText, @NonNull TextView sendText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.inputText = inputText;
    this.sendText = sendText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is done by the addView call below rather than by the inflater, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFeedbackLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root doubles as the content layout, so contentLayout and getRoot() return the same
      // object. A root that is not a LinearLayout fails this cast with ClassCastException before
      // any lookup.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The lookup order is image, input text, then send text, and the first one that is null
      // decides which id ends up in the error.
      id = R.id.image_ifv;
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.input_et;
      TextView inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      return new BottomFeedbackLayoutBinding((LinearLayout) rootView, contentLayout, imageView,
          inputText, sendText);
    }
    // Builds the message from the resource name of the id left in id. For example, when only the
    // send text is missing, the name ends in id/send_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
