/*
 * Binds the video_player_track_selector_dialog layout: a ScrollView root and one LinearLayout
 * child with the ID root. Callers inflate through an inflate overload or pass an existing view to
 * bind, which looks up that single child and throws if it is absent.
 */
package com.elrafen.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.elrafen.R;

public final class VideoPlayerTrackSelectorDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Distinct from rootView: this is the child found by R.id.root, while rootView is the enclosing
   * ScrollView returned by getRoot.
   */
  @NonNull
  public final LinearLayout root;

  private VideoPlayerTrackSelectorDialogBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerTrackSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerTrackSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overloads, parent only supplies layout parameters; attaching happens
    // separately through addView.
    View root = inflater.inflate(R.layout.video_player_track_selector_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerTrackSelectorDialogBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report the missing view
    String missingId;
    missingId: {
      missingId = "root";
      LinearLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ScrollView; any other type fails
      // with ClassCastException.
      return new VideoPlayerTrackSelectorDialogBinding((ScrollView) rootView, root);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
