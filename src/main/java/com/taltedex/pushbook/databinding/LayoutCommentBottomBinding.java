/*
 * Binds layout_comment_bottom, which contains a comment list, a comment count, a radio group with
 * three radio buttons and a check box, under a LinearLayout root. Callers inflate the layout or
 * pass an existing root to bind. bind finds the seven children by ID, one after another, and stops
 * at the first that is missing. The root is exposed twice: through getRoot and through the
 * rootLayout field. Both refer to the same LinearLayout, so a change made through one is visible
 * through the other.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.pushbook.R;

public final class LayoutCommentBottomBinding implements ViewBinding {
  /**
   * The LinearLayout the layout was inflated into; it is the same instance as rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomCommentSrv;

  /**
   * Not a child. bind fills it by casting the root itself, so it needs no ID lookup and can never
   * be the missing view in the exception.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final RadioButton hotRbtn;

  @NonNull
  public final AppCompatCheckBox isEssenceAccb;

  @NonNull
  public final RadioButton newRbtn;

  @NonNull
  public final RadioButton oldRbtn;

  /**
   * The group that holds the radio buttons in the layout; it is found by its own ID, separately
   * from the buttons.
   */
  @NonNull
  public final RadioGroup selectRg;

  private LayoutCommentBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomCommentSrv, @NonNull LinearLayout rootLayout,
      @NonNull TextView commentCountTv, @NonNull RadioButton hotRbtn,
      @NonNull AppCompatCheckBox isEssenceAccb, @NonNull RadioButton newRbtn,
      @NonNull RadioButton oldRbtn, @NonNull RadioGroup selectRg) {
    this.rootView = rootView;
    this.bottomCommentSrv = bottomCommentSrv;
    this.rootLayout = rootLayout;
    this.commentCountTv = commentCountTv;
    this.hotRbtn = hotRbtn;
    this.isEssenceAccb = isEssenceAccb;
    this.newRbtn = newRbtn;
    this.oldRbtn = oldRbtn;
    this.selectRg = selectRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attachment happens below, and that step needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_comment_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentBottomBinding bind(@NonNull View rootView) {
    int id;
    // The order is list, root cast, count, hot, essence check box, new, old, group. Each ID is
    // stored in id before its search, so a break reports the first absent view. For example, with
    // new_rbtn missing, the checks for the list, count, hot button and check box pass, and the
    // exception names new_rbtn.
    missingId: {
      id = R.id.bottom_comment_srv;
      RecyclerView bottomCommentSrv = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentSrv == null) {
        break missingId;
      }

      // This cast runs after the list lookup, so a root that is not a LinearLayout throws
      // ClassCastException only once bottom_comment_srv has been found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.comment_count_tv;
      TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = R.id.hot_rbtn;
      RadioButton hotRbtn = ViewBindings.findChildViewById(rootView, id);
      if (hotRbtn == null) {
        break missingId;
      }

      id = R.id.is_essence_accb;
      AppCompatCheckBox isEssenceAccb = ViewBindings.findChildViewById(rootView, id);
      if (isEssenceAccb == null) {
        break missingId;
      }

      id = R.id.new_rbtn;
      RadioButton newRbtn = ViewBindings.findChildViewById(rootView, id);
      if (newRbtn == null) {
        break missingId;
      }

      id = R.id.old_rbtn;
      RadioButton oldRbtn = ViewBindings.findChildViewById(rootView, id);
      if (oldRbtn == null) {
        break missingId;
      }

      id = R.id.select_rg;
      RadioGroup selectRg = ViewBindings.findChildViewById(rootView, id);
      if (selectRg == null) {
        break missingId;
      }

      // Casts the root a second time for the rootView field, which leaves rootView and rootLayout
      // pointing at one object.
      return new LayoutCommentBottomBinding((LinearLayout) rootView, bottomCommentSrv, rootLayout,
          commentCountTv, hotRbtn, isEssenceAccb, newRbtn, oldRbtn, selectRg);
    }
    // Maps the first missing ID to its resource name; this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
