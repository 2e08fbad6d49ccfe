/*
 * Keeps typed references to four views of the home top header: a message count TextView, the
 * messageIbtn and scanIbtn ImageButtons, and a search TextView. inflate puts the header's views
 * straight into a required parent and then calls bind on that parent, so the parent becomes the
 * root that getRoot returns. bind looks up each view by id in a fixed order. It either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

import com.taltedex.pushbook.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class HeaderHomeTopLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView messageCountTv;

  @NonNull
  public final ImageButton messageIbtn;

  @NonNull
  public final ImageButton scanIbtn;

  @NonNull
  public final TextView searchTv;

  private HeaderHomeTopLayoutBinding(@NonNull View rootView, @NonNull TextView messageCountTv,
      @NonNull ImageButton messageIbtn, @NonNull ImageButton scanIbtn,
      @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.messageCountTv = messageCountTv;
    this.messageIbtn = messageIbtn;
    this.scanIbtn = scanIbtn;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated; this class
    // offers no way to inflate without a parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, so the search for them must run
    // on parent.
    inflater.inflate(R.layout.header_home_top_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static HeaderHomeTopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, while id still
    // holds the id that failed.
    missingId: {
      id = R.id.message_count_tv;
      TextView messageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (messageCountTv == null) {
        break missingId;
      }

      id = R.id.message_ibtn;
      ImageButton messageIbtn = ViewBindings.findChildViewById(rootView, id);
      if (messageIbtn == null) {
        break missingId;
      }

      id = R.id.scan_ibtn;
      ImageButton scanIbtn = ViewBindings.findChildViewById(rootView, id);
      if (scanIbtn == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      return new HeaderHomeTopLayoutBinding(rootView, messageCountTv, messageIbtn, scanIbtn,
          searchTv);
    }
    // Turns the int id into its package-qualified resource name, so the error names the missing
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
