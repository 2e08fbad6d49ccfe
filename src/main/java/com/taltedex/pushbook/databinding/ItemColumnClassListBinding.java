package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Binds item_column_class_list, whose root must be a LinearLayoutCompat and which holds a single
 * title view.
 */
public final class ItemColumnClassListBinding implements a_2 {
  @f0_2
  private final LinearLayoutCompat rootView;

  @f0_2
  public final TextView classTitleTv;

  private ItemColumnClassListBinding(@f0_2 LinearLayoutCompat rootView,
      @f0_2 TextView classTitleTv) {
    this.rootView = rootView;
    this.classTitleTv = classTitleTv;
  }

  @Override
  @f0_2
  public LinearLayoutCompat h() {
    return rootView;
  }

  @f0_2
  public static ItemColumnClassListBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemColumnClassListBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflated view, not the parent, is returned. It is added below only
    // on request, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_column_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemColumnClassListBinding bind(@f0_2 View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      id = R.id.class_title_tv;
      TextView classTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (classTitleTv == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new ItemColumnClassListBinding((LinearLayoutCompat) rootView, classTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
