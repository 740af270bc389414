/*
 * Wraps the no_permissions layout as typed references to a FrameLayout and a SpinKit spinner.
 * inflate creates the hierarchy and passes the root to bind, which looks up both children by ID
 * and either returns an instance or throws, naming the first one not found.
 */
package com.elrafen.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.elrafen.R;

public final class NoPermissionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout MainLayout;

  @NonNull
  public final SpinKitView progressBar2;

  /**
   * Private; only bind calls it, after both lookups returned non-null views.
   */
  private NoPermissionsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout MainLayout,
      @NonNull SpinKitView progressBar2) {
    this.rootView = rootView;
    this.MainLayout = MainLayout;
    this.progressBar2 = progressBar2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind; a given parent only supplies
    // layout params until addView below attaches the root.
    View root = inflater.inflate(R.layout.no_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoPermissionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.MainLayout;
      FrameLayout MainLayout = rootView.findViewById(id);
      if (MainLayout == null) {
        missingId = "MainLayout";
        break missingId;
      }

      id = R.id.progressBar2;
      SpinKitView progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        missingId = "progressBar2";
        break missingId;
      }

      // The FrameLayout cast comes after both lookups, so a root of another type fails here with
      // ClassCastException.
      return new NoPermissionsBinding((FrameLayout) rootView, MainLayout, progressBar2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
