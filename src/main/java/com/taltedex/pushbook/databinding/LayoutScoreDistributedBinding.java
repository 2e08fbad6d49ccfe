/*
 * Binds the views of layout_score_distributed to typed, non-null fields under a ConstraintLayout
 * root. The fields are five ProgressBars, five pro_N_tv texts, five score_N_tv texts, a number
 * text, a BaseRatingBar and a total text. Both inflate overloads funnel into bind, which looks up
 * each id under the root in a fixed order. bind then either builds the binding with every view or
 * throws on the first id it cannot find. An instance holds only these final references, so callers
 * update the views through the fields and hand getRoot to whatever hosts the layout.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;
import com.willy.ratingbar.BaseRatingBar;

import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once a
 * caller holds one.
 */
public final class LayoutScoreDistributedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view bind was given, cast to
   * ConstraintLayout, not one of its children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.pr_1; progressBar2 to progressBar5 follow the same pattern with pr_2 to
   * pr_5.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final ProgressBar progressBar5;

  /**
   * Bound from pro_1_tv; the other progressText fields map to pro_2_tv through pro_5_tv in the
   * same numbered order.
   */
  @NonNull
  public final TextView progressText1;

  @NonNull
  public final TextView progressText2;

  @NonNull
  public final TextView progressText3;

  @NonNull
  public final TextView progressText4;

  @NonNull
  public final TextView progressText5;

  /**
   * Bound from score_1_tv; scoreText2 to scoreText5 map to score_2_tv through score_5_tv.
   */
  @NonNull
  public final TextView scoreText1;

  @NonNull
  public final TextView scoreText2;

  @NonNull
  public final TextView scoreText3;

  @NonNull
  public final TextView scoreText4;

  @NonNull
  public final TextView scoreText5;

  /**
   * Bound from the id spelled score_numaber_tv, which is the name the R class declares, so
   * renaming it here alone would not compile.
   */
  @NonNull
  public final TextView scoreNumberText;

  /**
   * A BaseRatingBar from the imported rating bar library, bound from score_star_arb; the
   * assignment in bind casts the found view to this type.
   */
  @NonNull
  public final BaseRatingBar scoreStarBar;

  /**
   * Bound from score_tv, a separate view from scoreNumberText.
   */
  @NonNull
  public final TextView totalScoreText;

  /**
   * Called only by bind after all eighteen child lookups have succeeded, so no argument can be
   * null here.
   */
  private LayoutScoreDistributedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar2,
      @NonNull ProgressBar progressBar3, @NonNull ProgressBar progressBar4,
      @NonNull ProgressBar progressBar5, @NonNull TextView progressText1,
      @NonNull TextView progressText2, @NonNull TextView progressText3,
      @NonNull TextView progressText4, @NonNull TextView progressText5,
      @NonNull TextView scoreText1, @NonNull TextView scoreText2, @NonNull TextView scoreText3,
      @NonNull TextView scoreText4, @NonNull TextView scoreText5, @NonNull TextView scoreNumberText,
      @NonNull BaseRatingBar scoreStarBar, @NonNull TextView totalScoreText) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.progressText1 = progressText1;
    this.progressText2 = progressText2;
    this.progressText3 = progressText3;
    this.progressText4 = progressText4;
    this.progressText5 = progressText5;
    this.scoreText1 = scoreText1;
    this.scoreText2 = scoreText2;
    this.scoreText3 = scoreText3;
    this.scoreText4 = scoreText4;
    this.scoreText5 = scoreText5;
    this.scoreNumberText = scoreNumberText;
    this.scoreStarBar = scoreStarBar;
    this.totalScoreText = totalScoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes get no parent-built params and the view
   * stays detached; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static LayoutScoreDistributedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScoreDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent, while a
    // non-null parent still lets the inflater build matching layout params. Attaching is then done
    // by hand, which means parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_score_distributed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScoreDistributedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for every failed lookup: a null breaks out with id
    // still holding the id that failed, and the code after the block turns it into an exception.
    // Lookups run in declaration order, so only the first missing view is reported.
    missingId: {
      id = R.id.pr_1;
      // findChildViewById searches beneath rootView, and the generic result is cast to ProgressBar
      // on assignment, so a view of another type under this id throws ClassCastException instead
      // of yielding null.
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.pr_2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.pr_3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.pr_4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.pr_5;
      ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      id = R.id.pro_1_tv;
      TextView progressText1 = ViewBindings.findChildViewById(rootView, id);
      if (progressText1 == null) {
        break missingId;
      }

      id = R.id.pro_2_tv;
      TextView progressText2 = ViewBindings.findChildViewById(rootView, id);
      if (progressText2 == null) {
        break missingId;
      }

      id = R.id.pro_3_tv;
      TextView progressText3 = ViewBindings.findChildViewById(rootView, id);
      if (progressText3 == null) {
        break missingId;
      }

      id = R.id.pro_4_tv;
      TextView progressText4 = ViewBindings.findChildViewById(rootView, id);
      if (progressText4 == null) {
        break missingId;
      }

      id = R.id.pro_5_tv;
      TextView progressText5 = ViewBindings.findChildViewById(rootView, id);
      if (progressText5 == null) {
        break missingId;
      }

      id = R.id.score_1_tv;
      TextView scoreText1 = ViewBindings.findChildViewById(rootView, id);
      if (scoreText1 == null) {
        break missingId;
      }

      id = R.id.score_2_tv;
      TextView scoreText2 = ViewBindings.findChildViewById(rootView, id);
      if (scoreText2 == null) {
        break missingId;
      }

      id = R.id.score_3_tv;
      TextView scoreText3 = ViewBindings.findChildViewById(rootView, id);
      if (scoreText3 == null) {
        break missingId;
      }

      id = R.id.score_4_tv;
      TextView scoreText4 = ViewBindings.findChildViewById(rootView, id);
      if (scoreText4 == null) {
        break missingId;
      }

      id = R.id.score_5_tv;
      TextView scoreText5 = ViewBindings.findChildViewById(rootView, id);
      if (scoreText5 == null) {
        break missingId;
      }

      id = R.id.score_numaber_tv;
      TextView scoreNumberText = ViewBindings.findChildViewById(rootView, id);
      if (scoreNumberText == null) {
        break missingId;
      }

      id = R.id.score_star_arb;
      BaseRatingBar scoreStarBar = ViewBindings.findChildViewById(rootView, id);
      if (scoreStarBar == null) {
        break missingId;
      }

      id = R.id.score_tv;
      TextView totalScoreText = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreText == null) {
        break missingId;
      }

      // Reached only when all eighteen views were found; the cast still requires the root itself
      // to be a ConstraintLayout, or ClassCastException is thrown.
      return new LayoutScoreDistributedBinding((ConstraintLayout) rootView, progressBar1,
          progressBar2, progressBar3, progressBar4, progressBar5, progressText1, progressText2,
          progressText3, progressText4, progressText5, scoreText1, scoreText2, scoreText3,
          scoreText4, scoreText5, scoreNumberText, scoreStarBar, totalScoreText);
    }
    // Example: if pr_1 to pr_3 are found but pr_4 is not, id is R.id.pr_4 and getResourceName
    // yields its full package:id/pr_4 form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout lacking a required id fails as soon as it is bound
    // rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
