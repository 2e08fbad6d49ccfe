/*
 * Binds the article-details header layout. bind finds nine children by id: three TextViews, a
 * plain divider View, three RadioButtons, their RadioGroup and an HtmlTextView. It keeps them with
 * the ConstraintLayout root in final public fields. Either inflate overload produces the root and
 * passes it to bind, which returns a fully populated binding or throws, naming the first id it
 * could not find. The radio buttons and selectGroup are separate fields that point at the same
 * view objects found in the tree.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import androidx.viewbinding.ViewBinding;

public final class HeaderArticleDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleTimeTv;

  @NonNull
  public final TextView articleTitleTv;

  @NonNull
  public final TextView commentTitleTv;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final RadioButton hotRadioButton;

  @NonNull
  public final HtmlTextView htmlTextView;

  @NonNull
  public final RadioButton newRadioButton;

  @NonNull
  public final RadioButton oldRadioButton;

  @NonNull
  public final RadioGroup selectGroup;

  /**
   * Private, and bind is its only caller, passing views that have already been checked for null.
   */
  private HeaderArticleDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleTimeTv, @NonNull TextView articleTitleTv,
      @NonNull TextView commentTitleTv, @NonNull View dividerView,
      @NonNull RadioButton hotRadioButton, @NonNull HtmlTextView htmlTextView,
      @NonNull RadioButton newRadioButton, @NonNull RadioButton oldRadioButton,
      @NonNull RadioGroup selectGroup) {
    this.rootView = rootView;
    this.articleTimeTv = articleTimeTv;
    this.articleTitleTv = articleTitleTv;
    this.commentTitleTv = commentTitleTv;
    this.dividerView = dividerView;
    this.hotRadioButton = hotRadioButton;
    this.htmlTextView = htmlTextView;
    this.newRadioButton = newRadioButton;
    this.oldRadioButton = oldRadioButton;
    this.selectGroup = selectGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: there is no container to supply layout params, and nothing is
   * attached.
   */
  @NonNull
  public static HeaderArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the header root itself rather than parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.header_article_details, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderArticleDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in alphabetical id order and stop at the first gap. If both hot_rbtn and
    // select_rg were absent, id would be R.id.hot_rbtn at the break, and only that id would be
    // named.
    missingId: {
      id = R.id.article_time_tv;
      TextView articleTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (articleTimeTv == null) {
        break missingId;
      }

      id = R.id.article_title_tv;
      TextView articleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (articleTitleTv == null) {
        break missingId;
      }

      id = R.id.comment_title_tv;
      TextView commentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTitleTv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.hot_rbtn;
      RadioButton hotRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hotRadioButton == null) {
        break missingId;
      }

      id = R.id.html;
      HtmlTextView htmlTextView = ViewBindings.findChildViewById(rootView, id);
      if (htmlTextView == null) {
        break missingId;
      }

      id = R.id.new_rbtn;
      RadioButton newRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (newRadioButton == null) {
        break missingId;
      }

      id = R.id.old_rbtn;
      RadioButton oldRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (oldRadioButton == null) {
        break missingId;
      }

      id = R.id.select_rg;
      RadioGroup selectGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectGroup == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all nine lookups succeed; a root of another type
      // throws ClassCastException here.
      return new HeaderArticleDetailsBinding((ConstraintLayout) rootView, articleTimeTv,
          articleTitleTv, commentTitleTv, dividerView, hotRadioButton, htmlTextView, newRadioButton,
          oldRadioButton, selectGroup);
    }
    // The message carries the full resource name, for example com.taltedex.pushbook:id/hot_rbtn,
    // not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
