/*
 * Binds the record-list screen. `inflate` loads `activity_record_list`, and `bind` looks up a
 * toolbar, two TextViews and a SmartRecyclerView, then builds an instance holding them with the
 * ConstraintLayout root. Two of these views are exposed under two field names each, both set from
 * the same lookup, so either name reaches the same view object.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

public final class ActivityRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseToolBar toolBar;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView selectedText;

  /** The same view as selectedText, under the name of its id. */
  public final TextView selecteTv;

  @NonNull
  public final SmartRecyclerView recordList;

  /** The same view as recordList, under the name of its id. */
  public final SmartRecyclerView srv;

  private ActivityRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseToolBar toolBar, @NonNull TextView dateText,
      @NonNull TextView selectedText, @NonNull SmartRecyclerView recordList) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.dateText = dateText;
    this.selectedText = selectedText;
    this.selecteTv = selectedText;
    this.recordList = recordList;
    this.srv = recordList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the view by hand instead of letting the inflater attach it, so the returned binding
    // always wraps the layout root.
    View root = inflater.inflate(R.layout.activity_record_list, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The toolbar is checked first, so it is the id reported when every child is absent.
      id = R.id.baseToolBar;
      BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.selecte_tv;
      TextView selectedText = ViewBindings.findChildViewById(rootView, id);
      if (selectedText == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityRecordListBinding((ConstraintLayout) rootView, toolBar, dateText,
          selectedText, recordList);
    }
    // For example, if the toolbar and `date_tv` are found but `selecte_tv` is not, the message
    // names `selecte_tv` and `srv` is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
