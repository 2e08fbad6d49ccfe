/*
 * Keeps typed references to the novel search header: a QMUIFrameLayout, a RecBookListView and two
 * TextViews under a ConstraintLayout root. inflate creates the layout without attaching it, adds
 * it to a parent only when asked, and then passes it to bind. bind finds each child by id in a
 * fixed order, builds the binding once all four are present, and otherwise throws with the name of
 * the first missing id.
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

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.RecBookListView;

import androidx.viewbinding.ViewBinding;

public final class HeaderSearchNovelLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIFrameLayout searchTabQfl;

  @NonNull
  public final RecBookListView searchTagRblv;

  @NonNull
  public final TextView searchTitleTv;

  @NonNull
  public final TextView softTv;

  private HeaderSearchNovelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIFrameLayout searchTabQfl, @NonNull RecBookListView searchTagRblv,
      @NonNull TextView searchTitleTv, @NonNull TextView softTv) {
    this.rootView = rootView;
    this.searchTabQfl = searchTabQfl;
    this.searchTagRblv = searchTagRblv;
    this.searchTitleTv = searchTitleTv;
    this.softTv = softTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSearchNovelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout parameters, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSearchNovelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it shape the layout parameters without adding
    // the view yet.
    View root = inflater.inflate(R.layout.header_search_novel_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSearchNovelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block, and id then still names the view that was
    // not found.
    missingId: {
      id = R.id.search_tab_qfl;
      QMUIFrameLayout searchTabQfl = ViewBindings.findChildViewById(rootView, id);
      if (searchTabQfl == null) {
        break missingId;
      }

      id = R.id.search_tag_rblv;
      RecBookListView searchTagRblv = ViewBindings.findChildViewById(rootView, id);
      if (searchTagRblv == null) {
        break missingId;
      }

      id = R.id.search_title_tv;
      TextView searchTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleTv == null) {
        break missingId;
      }

      // HeaderNovelDetailsBinding looks up an id of the same name, but each bind searches only the
      // root it is given, so the two never meet.
      id = R.id.soft_tv;
      TextView softTv = ViewBindings.findChildViewById(rootView, id);
      if (softTv == null) {
        break missingId;
      }

      // Succeeds only when the root is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new HeaderSearchNovelLayoutBinding((ConstraintLayout) rootView, searchTabQfl,
          searchTagRblv, searchTitleTv, softTv);
    }
    // Gives the resource name of the first id that was not found, which the exception message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
