/*
 * Binds the mall_activity_address_list layout to a Button, a SmartRecyclerView, a BaseToolBar and
 * a TextView held in final fields under a LinearLayout root. inflate loads the layout and always
 * routes through bind. bind checks the four ids in order and throws on the first missing one, so a
 * returned binding always has every field set.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class MallActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addAddressButton;

  /**
   * A SmartRecyclerView from the shared widget library, bound from address_srv; the assignment in
   * bind fails with ClassCastException if that id holds another view type.
   */
  @NonNull
  public final SmartRecyclerView addressList;

  @NonNull
  public final BaseToolBar toolBar;

  @NonNull
  public final TextView countText;

  /**
   * Private and called only from bind after all four lookups return non-null views.
   */
  private MallActivityAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull Button addAddressButton, @NonNull SmartRecyclerView addressList,
      @NonNull BaseToolBar toolBar, @NonNull TextView countText) {
    this.rootView = rootView;
    this.addAddressButton = addAddressButton;
    this.addressList = addressList;
    this.toolBar = toolBar;
    this.countText = countText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; attaching, when requested,
    // happens just after and needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityAddressListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // On the first null lookup the block is left with id naming that view; with add_address_btn
    // and address_srv present but barView absent, barView is reported.
    missingId: {
      id = R.id.add_address_btn;
      Button addAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (addAddressButton == null) {
        break missingId;
      }

      id = R.id.address_srv;
      SmartRecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.barView;
      BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new MallActivityAddressListBinding((LinearLayout) rootView, addAddressButton,
          addressList, toolBar, countText);
    }
    // Only reached after a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
