/*
 * Keeps typed references to the top header's bgIv ImageView, fcv FormatContentView and titleTv
 * TextView under a LinearLayout root. inflate creates the layout without attaching it, adds it to
 * a parent when requested, and then passes it to bind. bind looks up the three ids in order and
 * throws with the name of the first one it cannot find.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.FormatContentView;

import androidx.viewbinding.ViewBinding;

public final class HeaderTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final FormatContentView fcv;

  @NonNull
  public final TextView titleTv;

  private HeaderTopLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgIv,
      @NonNull FormatContentView fcv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.fcv = fcv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout parameters, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout parameters and the view is not added
    // yet.
    View root = inflater.inflate(R.layout.header_top_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out here, and id keeps the value that failed for the error message
    // below.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.fcv;
      FormatContentView fcv = ViewBindings.findChildViewById(rootView, id);
      if (fcv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // This cast needs the root to be a LinearLayout, unlike the ConstraintLayout roots of the
      // other header bindings.
      return new HeaderTopLayoutBinding((LinearLayout) rootView, bgIv, fcv, titleTv);
    }
    // Turns the failing int id into its resource name, so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
