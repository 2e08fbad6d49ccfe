/*
 * Binds the views of the activity_create_column_info layout to typed fields. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up four required children by
 * id and either returns a binding holding them or throws, naming the first one that is absent. The
 * fields are set once in the private constructor, so a binding is only obtained through inflate or
 * bind.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.CustomEditView;

import androidx.viewbinding.ViewBinding;

/**
 * Each public field is the child found under the id listed for it in bind, for example nextButton
 * for next_btn and columnInfoEditView for column_info_cev.
 */
public final class ActivityCreateColumnInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final CustomEditView columnInfoEditView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView userColumnTextView;

  private ActivityCreateColumnInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BaseToolBar baseToolBar, @NonNull CustomEditView columnInfoEditView,
      @NonNull Button nextButton, @NonNull TextView userColumnTextView) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.columnInfoEditView = columnInfoEditView;
    this.nextButton = nextButton;
    this.userColumnTextView = userColumnTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateColumnInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a parent's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateColumnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent then only supplies layout
    // params, and addView below attaches the view, so that the root and not the parent reaches
    // bind.
    View root = inflater.inflate(R.layout.activity_create_column_info, parent, false);
    // attachToParent true needs a non-null parent; through the one-argument inflate it is always
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateColumnInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.column_info_cev;
      CustomEditView columnInfoEditView = ViewBindings.findChildViewById(rootView, id);
      if (columnInfoEditView == null) {
        break missingId;
      }

      id = R.id.next_btn;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.user_column_tv;
      TextView userColumnTextView = ViewBindings.findChildViewById(rootView, id);
      if (userColumnTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type fails
      // here with a ClassCastException, after all four lookups have succeeded.
      return new ActivityCreateColumnInfoBinding((LinearLayoutCompat) rootView, baseToolBar,
          columnInfoEditView, nextButton, userColumnTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
