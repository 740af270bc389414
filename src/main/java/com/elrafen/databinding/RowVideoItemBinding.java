/*
 * Binds the row_video_item layout, a LinearLayout root holding an ImagenMovie and a LinearLayout
 * named llmain, to final fields. inflate creates the views and delegates to bind, which finds both
 * children and builds the binding, or throws naming the first absent one.
 */
package com.elrafen.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.elrafen.DTO.ImagenMovie;
import com.elrafen.R;

public final class RowVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImagenMovie image;

  @NonNull
  public final LinearLayout llmain;

  private RowVideoItemBinding(@NonNull LinearLayout rootView, @NonNull ImagenMovie image,
      @NonNull LinearLayout llmain) {
    this.rootView = rootView;
    this.image = image;
    this.llmain = llmain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to generate layout params from, so the root's
    // own layout attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.row_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideoItemBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      ImagenMovie image = rootView.findViewById(R.id.image);
      if (image == null) {
        id = "image";
        break missingId;
      }
      // This lookup is reached only once image has been found. A missing llmain produces the
      // message "Missing required view with ID: llmain".
      LinearLayout llmain = rootView.findViewById(R.id.llmain);
      if (llmain == null) {
        id = "llmain";
        break missingId;
      }
      return new RowVideoItemBinding((LinearLayout) rootView, image, llmain);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
