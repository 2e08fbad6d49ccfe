package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBindings;

import annotation.MaybeNull;
import annotation.NeverNull;

import binding.RootBinding;

import com.king.zxing.ViewfinderView;
import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

/**
 * Holds the views of activity_qr_code. Every field is non-null once built, because bind refuses to
 * construct it when any of the three ids is absent.
 */
public final class ActivityQrCodeBinding implements RootBinding {
  @NeverNull
  private final FrameLayout rootView;

  @NeverNull
  public final BaseToolBar baseToolBar;

  @NeverNull
  public final PreviewView previewView;

  @NeverNull
  public final ViewfinderView viewfinderView;

  private ActivityQrCodeBinding(@NeverNull FrameLayout rootView, @NeverNull BaseToolBar baseToolBar,
      @NeverNull PreviewView previewView, @NeverNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NeverNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static ActivityQrCodeBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static ActivityQrCodeBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which bind needs. The
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static ActivityQrCodeBinding bind(@NeverNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root is not a FrameLayout.
      return new ActivityQrCodeBinding((FrameLayout) rootView, baseToolBar, previewView,
          viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
