/*
 * Wraps the row_livetv_view layout: inflate builds the view tree and passes it to bind, which
 * finds the lllivetv child and returns a binding holding it and the root. bind can also be called
 * on a view that is already inflated, and both paths throw if that child is missing.
 */
package com.elrafen.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.elrafen.R;

public final class RowLivetvViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lllivetv;

  private RowLivetvViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lllivetv) {
    this.rootView = rootView;
    this.lllivetv = lllivetv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLivetvViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLivetvViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it, while
    // attach stays false. Attaching is left to the addView below, so attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.row_livetv_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLivetvViewBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      LinearLayout lllivetv = rootView.findViewById(R.id.lllivetv);
      if (lllivetv == null) {
        id = "lllivetv";
        break missingId;
      }

      return new RowLivetvViewBinding((LinearLayout) rootView, lllivetv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
