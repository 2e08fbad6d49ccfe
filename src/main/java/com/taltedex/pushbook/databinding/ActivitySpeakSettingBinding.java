/*
 * Binds the speak setting screen's layout, activity_speak_setting, to a BaseToolBar and five
 * SuperTextView rows. The layout's root is a LinearLayoutCompat. inflate builds the layout and
 * passes the root to bind. bind looks up the six required children by id in a fixed order and
 * throws a NullPointerException with the resource name of the first missing one. Otherwise it
 * returns a binding whose fields are each set once.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.SuperTextView;
import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySpeakSettingBinding implements ViewBinding {
  /**
   * Unlike most roots in these bindings this one is a LinearLayoutCompat, so both getRoot and the
   * cast in bind use that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up under R.id.all_srv and typed SuperTextView. If the view under that id has another
   * class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SuperTextView allSrv;

  @NonNull
  public final SuperTextView attentionStv;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final SuperTextView fansStv;

  @NonNull
  public final SuperTextView levelStv;

  @NonNull
  public final SuperTextView limitStv;

  private ActivitySpeakSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SuperTextView allSrv, @NonNull SuperTextView attentionStv,
      @NonNull BaseToolBar baseToolBar, @NonNull SuperTextView fansStv,
      @NonNull SuperTextView levelStv, @NonNull SuperTextView limitStv) {
    this.rootView = rootView;
    this.allSrv = allSrv;
    this.attentionStv = attentionStv;
    this.baseToolBar = baseToolBar;
    this.fansStv = fansStv;
    this.levelStv = levelStv;
    this.limitStv = limitStv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeakSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeakSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when present, only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_speak_setting, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeakSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      // Lookups run in this order, with baseToolBar third. The first null ends the block and
      // determines which id appears in the error.
      id = R.id.all_srv;
      SuperTextView allSrv = ViewBindings.findChildViewById(rootView, id);
      if (allSrv == null) {
        break missingId;
      }

      id = R.id.attention_stv;
      SuperTextView attentionStv = ViewBindings.findChildViewById(rootView, id);
      if (attentionStv == null) {
        break missingId;
      }

      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.fans_stv;
      SuperTextView fansStv = ViewBindings.findChildViewById(rootView, id);
      if (fansStv == null) {
        break missingId;
      }

      id = R.id.level_stv;
      SuperTextView levelStv = ViewBindings.findChildViewById(rootView, id);
      if (levelStv == null) {
        break missingId;
      }

      id = R.id.limit_stv;
      SuperTextView limitStv = ViewBindings.findChildViewById(rootView, id);
      if (limitStv == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a layout whose top element has another type
      // fails here with ClassCastException even after all lookups pass.
      return new ActivitySpeakSettingBinding((LinearLayoutCompat) rootView, allSrv, attentionStv,
          baseToolBar, fansStv, levelStv, limitStv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the failed id, so the missing view can be
    // found in the layout by name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
