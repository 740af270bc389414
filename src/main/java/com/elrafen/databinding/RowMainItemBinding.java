/*
 * Binds the row_main_item layout, whose root must be a RelativeLayout, to typed references for its
 * five named children: an ImagenMovie, two RelativeLayouts and two TextViews. Both inflate
 * overloads funnel into bind, so every binding is built through the same lookup and check
 * sequence.
 */
package com.elrafen.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrafen.DTO.ImagenMovie;
import com.elrafen.R;

public final class RowMainItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImagenMovie image;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final TextView ivViewers;

  @NonNull
  public final RelativeLayout llmain;

  private RowMainItemBinding(@NonNull RelativeLayout rootView, @NonNull ImagenMovie image,
      @NonNull RelativeLayout imageLayout, @NonNull TextView ivTitle, @NonNull TextView ivViewers,
      @NonNull RelativeLayout llmain) {
    this.rootView = rootView;
    this.image = image;
    this.imageLayout = imageLayout;
    this.ivTitle = ivTitle;
    this.ivViewers = ivViewers;
    this.llmain = llmain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows layout params from the parent without attaching; addView then attaches
    // only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.row_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMainItemBinding bind(@NonNull View rootView) {
    String id;
    // Each lookup that returns null stores the field name and breaks out of this labeled block to
    // the throw below. Checks run in field order, so if image and ivTitle are both absent, only
    // image is reported.
    missingId: {
      ImagenMovie image = rootView.findViewById(R.id.image);
      if (image == null) {
        id = "image";
        break missingId;
      }
      RelativeLayout imageLayout = rootView.findViewById(R.id.imageLayout);
      if (imageLayout == null) {
        id = "imageLayout";
        break missingId;
      }
      TextView ivTitle = rootView.findViewById(R.id.ivTitle);
      if (ivTitle == null) {
        id = "ivTitle";
        break missingId;
      }
      TextView ivViewers = rootView.findViewById(R.id.ivViewers);
      if (ivViewers == null) {
        id = "ivViewers";
        break missingId;
      }
      RelativeLayout llmain = rootView.findViewById(R.id.llmain);
      if (llmain == null) {
        id = "llmain";
        break missingId;
      }
      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after all five children have already been found.
      return new RowMainItemBinding((RelativeLayout) rootView, image, imageLayout, ivTitle,
          ivViewers, llmain);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
