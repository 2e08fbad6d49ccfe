/*
 * Binds the activity_new_class_layout layout to typed fields. inflate builds the tree and hands
 * its root to bind, which resolves a toolbar, a CustomEditView, two TextViews, an EditText and a
 * Button by id and throws naming the first one missing. The contentLayout field is not a separate
 * lookup: bind fills it with the root view itself, so contentLayout and getRoot refer to one
 * object.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.CustomEditView;

import androidx.viewbinding.ViewBinding;

public final class ActivityNewClassLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final BaseToolBar baseToolBar;

  /**
   * The same instance as rootLayout, so changes made through either reference affect the same
   * view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CustomEditView classInfoCev;

  @NonNull
  public final TextView classInfoTv;

  @NonNull
  public final EditText classTitleEt;

  @NonNull
  public final TextView classTitleTv;

  @NonNull
  public final Button saveBtn;

  /**
   * Private, so instances come only from bind, which passes the same root object both as
   * rootLayout and as contentLayout.
   */
  private ActivityNewClassLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull BaseToolBar baseToolBar, @NonNull ConstraintLayout contentLayout,
      @NonNull CustomEditView classInfoCev, @NonNull TextView classInfoTv,
      @NonNull EditText classTitleEt, @NonNull TextView classTitleTv, @NonNull Button saveBtn) {
    this.rootLayout = rootLayout;
    this.baseToolBar = baseToolBar;
    this.contentLayout = contentLayout;
    this.classInfoCev = classInfoCev;
    this.classInfoTv = classInfoTv;
    this.classTitleEt = classTitleEt;
    this.classTitleTv = classTitleTv;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityNewClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_new_class_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewClassLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block to the exception below, with id still set to the id
    // that failed.
    missingId: {
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      // The root is cast here, before the five remaining lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException even if a later child is also
      // missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.class_info_cev;
      // The typed assignment requires the view under class_info_cev to be a CustomEditView or a
      // subclass; any other class throws ClassCastException here.
      CustomEditView classInfoCev = ViewBindings.findChildViewById(rootView, id);
      if (classInfoCev == null) {
        break missingId;
      }

      id = R.id.class_info_tv;
      TextView classInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (classInfoTv == null) {
        break missingId;
      }

      id = R.id.class_title_et;
      EditText classTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (classTitleEt == null) {
        break missingId;
      }

      id = R.id.class_title_tv;
      TextView classTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (classTitleTv == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The root appears twice in this call: once cast as rootLayout and once through
      // contentLayout.
      return new ActivityNewClassLayoutBinding((ConstraintLayout) rootView, baseToolBar,
          contentLayout, classInfoCev, classInfoTv, classTitleEt, classTitleTv, saveBtn);
    }
    // getResourceName turns the failing id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
