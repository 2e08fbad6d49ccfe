/*
 * Binds a layout whose only required view is the title bar, under a LinearLayout root: inflate
 * builds the layout, bind finds tool_bar and constructs the binding, and a missing title bar fails
 * bind with a NullPointerException.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

/**
 * Other children of the root are not bound, so a screen reaches them through getRoot.
 */
public final class ActivityMyFragmentManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseToolBar toolBar;

  private ActivityMyFragmentManagerBinding(@NonNull LinearLayout rootView, @NonNull BaseToolBar toolBar) {
    this.rootView = rootView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFragmentManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFragmentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, whatever attachToParent says; attaching happens only in the addView
    // below.
    View root = inflater.inflate(R.layout.activity_my_fragment_manager, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFragmentManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tool_bar;
      BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      // tool_bar is the single required view, so it is the only id this failure can report.
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityMyFragmentManagerBinding((LinearLayout) rootView, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
