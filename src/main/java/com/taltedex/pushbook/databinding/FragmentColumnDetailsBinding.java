/*
 * Binds the views of the fragment_column_details layout to typed final fields: an image view, four
 * text views and two buttons. inflate builds the view tree from the layout, attaches it to a
 * parent if asked, and hands the root to bind. bind finds each required child by id in a fixed
 * order and stops at the first one it cannot find; otherwise it wraps all of them in a new
 * instance. Every reference is set once in the constructor, so a binding stays tied to the one
 * tree it was built from.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentColumnDetailsBinding implements ViewBinding {
  /**
   * The layout's outer view, which getRoot returns; bind casts the root to LinearLayoutCompat, so
   * that is the type stored here.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView columnCoverIv;

  @NonNull
  public final Button columnDataBtn;

  @NonNull
  public final TextView columnNameTv;

  @NonNull
  public final TextView columnNumberTv;

  @NonNull
  public final TextView columnStatusTv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final Button writeColumnBtn;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private FragmentColumnDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView columnCoverIv, @NonNull Button columnDataBtn,
      @NonNull TextView columnNameTv, @NonNull TextView columnNumberTv,
      @NonNull TextView columnStatusTv, @NonNull TextView moreTv, @NonNull Button writeColumnBtn) {
    this.rootView = rootView;
    this.columnCoverIv = columnCoverIv;
    this.columnDataBtn = columnDataBtn;
    this.columnNameTv = columnNameTv;
    this.columnNumberTv = columnNumberTv;
    this.columnStatusTv = columnStatusTv;
    this.moreTv = moreTv;
    this.writeColumnBtn = writeColumnBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentColumnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build layout
    // parameters; the addView below does the attaching, which means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_column_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was looked up last.
    int id;
    // Each lookup writes id before it searches, so a break leaves id naming the view that failed;
    // e.g. if column_cover_iv and column_data_btn are found but column_name_tv is not, the block
    // exits at the third check, the exception names column_name_tv, and the last four ids are
    // never searched.
    missingId: {
      id = R.id.column_cover_iv;
      ImageView columnCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (columnCoverIv == null) {
        break missingId;
      }

      id = R.id.column_data_btn;
      Button columnDataBtn = ViewBindings.findChildViewById(rootView, id);
      if (columnDataBtn == null) {
        break missingId;
      }

      id = R.id.column_name_tv;
      TextView columnNameTv = ViewBindings.findChildViewById(rootView, id);
      if (columnNameTv == null) {
        break missingId;
      }

      id = R.id.column_number_tv;
      TextView columnNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (columnNumberTv == null) {
        break missingId;
      }

      id = R.id.column_status_tv;
      TextView columnStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (columnStatusTv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.write_column_btn;
      Button writeColumnBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeColumnBtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout's root to be a
      // LinearLayoutCompat, otherwise a ClassCastException is thrown here.
      return new FragmentColumnDetailsBinding((LinearLayoutCompat) rootView, columnCoverIv,
          columnDataBtn, columnNameTv, columnNumberTv, columnStatusTv, moreTv, writeColumnBtn);
    }
    // Turns the numeric id into its full resource name so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
