/*
 * Binds the create-book form, a LinearLayout root holding nineteen required children: the toolbar,
 * text-view and image-view buttons, the edit fields for book details, an ImageAddView and an inner
 * LinearLayout. inflate builds the view tree and passes its root to bind. bind checks the children
 * one by one in a fixed order and calls the private constructor only after every one is found.
 * Because every field is final and set once there, a binding never holds a partial set of views;
 * either all nineteen are present or bind throws before any instance exists.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.ImageAddView;

import androidx.viewbinding.ViewBinding;

public final class ActivityToPushCreateBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final TextView btnCreateTime;

  @NonNull
  public final ImageView btnMaximizeBookInfo;

  @NonNull
  public final ImageView btnMaximizeRemark;

  @NonNull
  public final TextView btnProcess;

  @NonNull
  public final TextView btnSex;

  @NonNull
  public final TextView btnSource;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView btnTag;

  @NonNull
  public final TextView btnType;

  @NonNull
  public final TextView btnUpdateTime;

  @NonNull
  public final EditText etAuthor;

  @NonNull
  public final EditText etBookInfo;

  @NonNull
  public final EditText etBookName;

  @NonNull
  public final EditText etChapterCount;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etWordCount;

  @NonNull
  public final ImageAddView imageAddView;

  @NonNull
  public final LinearLayout llMain;

  /**
   * The arguments must be given in the same order as the fields they fill. Several share a type,
   * such as the seven TextViews and six EditTexts, so swapping two of them would still compile but
   * wire the wrong view.
   */
  private ActivityToPushCreateBookBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolBar baseToolBar, @NonNull TextView btnCreateTime,
      @NonNull ImageView btnMaximizeBookInfo, @NonNull ImageView btnMaximizeRemark,
      @NonNull TextView btnProcess, @NonNull TextView btnSex, @NonNull TextView btnSource,
      @NonNull Button btnSubmit, @NonNull TextView btnTag, @NonNull TextView btnType,
      @NonNull TextView btnUpdateTime, @NonNull EditText etAuthor, @NonNull EditText etBookInfo,
      @NonNull EditText etBookName, @NonNull EditText etChapterCount, @NonNull EditText etRemark,
      @NonNull EditText etWordCount, @NonNull ImageAddView imageAddView,
      @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.btnCreateTime = btnCreateTime;
    this.btnMaximizeBookInfo = btnMaximizeBookInfo;
    this.btnMaximizeRemark = btnMaximizeRemark;
    this.btnProcess = btnProcess;
    this.btnSex = btnSex;
    this.btnSource = btnSource;
    this.btnSubmit = btnSubmit;
    this.btnTag = btnTag;
    this.btnType = btnType;
    this.btnUpdateTime = btnUpdateTime;
    this.etAuthor = etAuthor;
    this.etBookInfo = etBookInfo;
    this.etBookName = etBookName;
    this.etChapterCount = etChapterCount;
    this.etRemark = etRemark;
    this.etWordCount = etWordCount;
    this.imageAddView = imageAddView;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityToPushCreateBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToPushCreateBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout's own root instead of the parent. This
    // keeps the root-type cast in bind valid even when a parent is supplied.
    View root = inflater.inflate(R.layout.activity_to_push_create_book, parent, false);
    // When attachToParent is true, parent must not be null. The no-parent overload passes false,
    // so addView is never called there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToPushCreateBookBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each lookup below writes its ID to id before searching, so a break leaves id set to the
    // first view not found. The return at the end of the block is reached only when all nineteen
    // lookups succeed.
    missingId: {
      // The order of these checks decides which ID is reported. For example, if both et_author and
      // ll_main are missing, the break happens at et_author and ll_main is never searched.
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, R.id.baseToolBar);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.btn_create_time;
      TextView btnCreateTime = ViewBindings.findChildViewById(rootView, R.id.btn_create_time);
      if (btnCreateTime == null) {
        break missingId;
      }

      id = R.id.btn_maximize_book_info;
      ImageView btnMaximizeBookInfo = ViewBindings.findChildViewById(rootView, R.id.btn_maximize_book_info);
      if (btnMaximizeBookInfo == null) {
        break missingId;
      }

      id = R.id.btn_maximize_remark;
      ImageView btnMaximizeRemark = ViewBindings.findChildViewById(rootView, R.id.btn_maximize_remark);
      if (btnMaximizeRemark == null) {
        break missingId;
      }

      id = R.id.btn_process;
      TextView btnProcess = ViewBindings.findChildViewById(rootView, R.id.btn_process);
      if (btnProcess == null) {
        break missingId;
      }

      id = R.id.btn_sex;
      TextView btnSex = ViewBindings.findChildViewById(rootView, R.id.btn_sex);
      if (btnSex == null) {
        break missingId;
      }

      id = R.id.btn_source;
      TextView btnSource = ViewBindings.findChildViewById(rootView, R.id.btn_source);
      if (btnSource == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_tag;
      TextView btnTag = ViewBindings.findChildViewById(rootView, R.id.btn_tag);
      if (btnTag == null) {
        break missingId;
      }

      id = R.id.btn_type;
      TextView btnType = ViewBindings.findChildViewById(rootView, R.id.btn_type);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.btn_update_time;
      TextView btnUpdateTime = ViewBindings.findChildViewById(rootView, R.id.btn_update_time);
      if (btnUpdateTime == null) {
        break missingId;
      }

      id = R.id.et_author;
      EditText etAuthor = ViewBindings.findChildViewById(rootView, R.id.et_author);
      if (etAuthor == null) {
        break missingId;
      }

      id = R.id.et_book_info;
      EditText etBookInfo = ViewBindings.findChildViewById(rootView, R.id.et_book_info);
      if (etBookInfo == null) {
        break missingId;
      }

      id = R.id.et_book_name;
      EditText etBookName = ViewBindings.findChildViewById(rootView, R.id.et_book_name);
      if (etBookName == null) {
        break missingId;
      }

      id = R.id.et_chapter_count;
      EditText etChapterCount = ViewBindings.findChildViewById(rootView, R.id.et_chapter_count);
      if (etChapterCount == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, R.id.et_remark);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_word_count;
      EditText etWordCount = ViewBindings.findChildViewById(rootView, R.id.et_word_count);
      if (etWordCount == null) {
        break missingId;
      }

      // ImageAddView is a custom class in this module. The lookup returns it typed by assignment,
      // so the matching element in the layout must be of that class or a ClassCastException
      // follows.
      id = R.id.imageAddView;
      ImageAddView imageAddView = ViewBindings.findChildViewById(rootView, R.id.imageAddView);
      if (imageAddView == null) {
        break missingId;
      }

      // llMain is an inner container looked up by its own ID. It is a different view from the
      // LinearLayout root passed in as rootView.
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, R.id.ll_main);
      if (llMain == null) {
        break missingId;
      }

      // The cast on rootView runs only after every child is found. A root that is not a
      // LinearLayout therefore fails here rather than at a lookup.
      return new ActivityToPushCreateBookBinding((LinearLayout) rootView, baseToolBar, btnCreateTime,
          btnMaximizeBookInfo, btnMaximizeRemark, btnProcess, btnSex, btnSource, btnSubmit, btnTag,
          btnType, btnUpdateTime, etAuthor, etBookInfo, etBookName, etChapterCount, etRemark,
          etWordCount, imageAddView, llMain);
    }
    // Example: if btn_sex is the first absent view, id holds R.id.btn_sex, getResourceName turns
    // it into its package:id/btn_sex name, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
