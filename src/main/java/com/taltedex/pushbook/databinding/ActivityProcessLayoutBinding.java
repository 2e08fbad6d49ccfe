/*
 * Binds the activity_process_layout view tree, rooted at a RelativeLayout, to eleven typed public
 * fields: a tool bar, two EditTexts, a Button and seven TextViews. inflate builds the tree and
 * delegates to bind, and bind can also be called on a tree inflated elsewhere. bind resolves each
 * child by resource ID. It stops at the first absent one and throws with that ID's resource name,
 * so a constructed instance never holds a null field.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityProcessLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bankTv;

  /**
   * This TextView comes from R.id.tv_card. The cardEt field below is a separate EditText from
   * R.id.et_card.
   */
  @NonNull
  public final TextView cardTv;

  @NonNull
  public final EditText cardEt;

  @NonNull
  public final TextView contractTv;

  @NonNull
  public final TextView doneTv;

  @NonNull
  public final TextView faceTv;

  @NonNull
  public final TextView idTv;

  /**
   * This EditText comes from R.id.et_local. The TextView localTv comes from R.id.tv_local.
   */
  @NonNull
  public final EditText localEt;

  @NonNull
  public final TextView localTv;

  /**
   * This field is taken from R.id.baseToolBar and is the first view bind looks up.
   */
  @NonNull
  public final BaseToolBar toolBar;

  @NonNull
  public final Button submitBtn;

  /**
   * Parameters follow the field order, not the order of the lookups in bind. bind passes them by
   * position, so reordering one side alone can silently swap two of the seven same-typed TextViews
   * without a compile error.
   */
  private ActivityProcessLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView bankTv,
      @NonNull TextView cardTv, @NonNull EditText cardEt, @NonNull TextView contractTv,
      @NonNull TextView doneTv, @NonNull TextView faceTv, @NonNull TextView idTv,
      @NonNull EditText localEt, @NonNull TextView localTv, @NonNull BaseToolBar toolBar,
      @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.bankTv = bankTv;
    this.cardTv = cardTv;
    this.cardEt = cardEt;
    this.contractTv = contractTv;
    this.doneTv = doneTv;
    this.faceTv = faceTv;
    this.idTv = idTv;
    this.localEt = localEt;
    this.localTv = localTv;
    this.toolBar = toolBar;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below, so a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_process_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessLayoutBinding bind(@NonNull View rootView) {
    // The ID of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each null result breaks out with id left on the failed lookup. If both et_card and tv_bank
    // are missing, only et_card is reported, because it is checked earlier and the later lookups
    // never run.
    missingId: {
      id = R.id.baseToolBar;
      BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.et_card;
      EditText cardEt = ViewBindings.findChildViewById(rootView, id);
      if (cardEt == null) {
        break missingId;
      }

      id = R.id.et_local;
      EditText localEt = ViewBindings.findChildViewById(rootView, id);
      if (localEt == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      // A view with this ID that is not a Button throws ClassCastException at this typed
      // assignment rather than being reported as missing.
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView bankTv = ViewBindings.findChildViewById(rootView, id);
      if (bankTv == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView cardTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTv == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView contractTv = ViewBindings.findChildViewById(rootView, id);
      if (contractTv == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView doneTv = ViewBindings.findChildViewById(rootView, id);
      if (doneTv == null) {
        break missingId;
      }

      id = R.id.tv_face;
      TextView faceTv = ViewBindings.findChildViewById(rootView, id);
      if (faceTv == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView localTv = ViewBindings.findChildViewById(rootView, id);
      if (localTv == null) {
        break missingId;
      }

      // The root cast happens last. A wrong root type throws ClassCastException only after all
      // eleven children have been found.
      return new ActivityProcessLayoutBinding((RelativeLayout) rootView, bankTv, cardTv, cardEt,
          contractTv, doneTv, faceTv, idTv, localEt, localTv, toolBar, submitBtn);
    }
    // The full resource name, in package:type/entry form, is used so the failing view can be
    // identified in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
