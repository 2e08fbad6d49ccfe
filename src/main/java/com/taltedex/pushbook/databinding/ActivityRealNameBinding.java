/*
 * Binds the activity_real_name tree to one typed field per view. Its LinearLayout root holds a
 * BaseToolBar and ten SuperTextView rows. inflate builds the tree and hands its root to bind, and
 * bind also accepts a root obtained elsewhere. bind looks up all eleven views in a fixed order and
 * throws a NullPointerException naming the first id it cannot find, so every field of a returned
 * binding is set.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

public final class ActivityRealNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView addressStv;

  @NonNull
  public final SuperTextView bankCreatNameStv;

  @NonNull
  public final SuperTextView bankNameStv;

  @NonNull
  public final SuperTextView bankNumberStv;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final SuperTextView idCardStv;

  @NonNull
  public final SuperTextView penNameStv;

  @NonNull
  public final SuperTextView phoneStv;

  @NonNull
  public final SuperTextView realNameStv;

  @NonNull
  public final SuperTextView useridStv;

  @NonNull
  public final SuperTextView zhifubaoNumberStv;

  /**
   * Private and reached only from bind. Ten arguments share the SuperTextView type, so swapping
   * two in the call would compile yet bind each field to the wrong row.
   */
  private ActivityRealNameBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView addressStv, @NonNull SuperTextView bankCreatNameStv,
      @NonNull SuperTextView bankNameStv, @NonNull SuperTextView bankNumberStv,
      @NonNull BaseToolBar baseToolBar, @NonNull SuperTextView idCardStv,
      @NonNull SuperTextView penNameStv, @NonNull SuperTextView phoneStv,
      @NonNull SuperTextView realNameStv, @NonNull SuperTextView useridStv,
      @NonNull SuperTextView zhifubaoNumberStv) {
    this.rootView = rootView;
    this.addressStv = addressStv;
    this.bankCreatNameStv = bankCreatNameStv;
    this.bankNameStv = bankNameStv;
    this.bankNumberStv = bankNumberStv;
    this.baseToolBar = baseToolBar;
    this.idCardStv = idCardStv;
    this.penNameStv = penNameStv;
    this.phoneStv = phoneStv;
    this.realNameStv = realNameStv;
    this.useridStv = useridStv;
    this.zhifubaoNumberStv = zhifubaoNumberStv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attaching afterwards keeps the returned root as the
    // layout's LinearLayout, and a true attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.address_stv;
      SuperTextView addressStv = ViewBindings.findChildViewById(rootView, id);
      if (addressStv == null) {
        break missingId;
      }

      id = R.id.bank_creat_name_stv;
      SuperTextView bankCreatNameStv = ViewBindings.findChildViewById(rootView, id);
      if (bankCreatNameStv == null) {
        break missingId;
      }

      id = R.id.bank_name_stv;
      SuperTextView bankNameStv = ViewBindings.findChildViewById(rootView, id);
      if (bankNameStv == null) {
        break missingId;
      }

      id = R.id.bank_number_stv;
      SuperTextView bankNumberStv = ViewBindings.findChildViewById(rootView, id);
      if (bankNumberStv == null) {
        break missingId;
      }

      // The toolbar is checked fifth, after four SuperTextView rows. If both it and address_stv
      // are missing, the error names address_stv.
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.id_card_stv;
      SuperTextView idCardStv = ViewBindings.findChildViewById(rootView, id);
      if (idCardStv == null) {
        break missingId;
      }

      id = R.id.pen_name_stv;
      SuperTextView penNameStv = ViewBindings.findChildViewById(rootView, id);
      if (penNameStv == null) {
        break missingId;
      }

      id = R.id.phone_stv;
      SuperTextView phoneStv = ViewBindings.findChildViewById(rootView, id);
      if (phoneStv == null) {
        break missingId;
      }

      id = R.id.real_name_stv;
      SuperTextView realNameStv = ViewBindings.findChildViewById(rootView, id);
      if (realNameStv == null) {
        break missingId;
      }

      id = R.id.userid_stv;
      SuperTextView useridStv = ViewBindings.findChildViewById(rootView, id);
      if (useridStv == null) {
        break missingId;
      }

      id = R.id.zhifubao_number_stv;
      SuperTextView zhifubaoNumberStv = ViewBindings.findChildViewById(rootView, id);
      if (zhifubaoNumberStv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; the arguments must follow the
      // constructor's parameter order.
      return new ActivityRealNameBinding((LinearLayout) rootView, addressStv, bankCreatNameStv,
          bankNameStv, bankNumberStv, baseToolBar, idCardStv, penNameStv, phoneStv, realNameStv,
          useridStv, zhifubaoNumberStv);
    }
    // id holds the lookup that broke out. For example, with zhifubao_number_stv absent, the ten
    // earlier views are found and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
