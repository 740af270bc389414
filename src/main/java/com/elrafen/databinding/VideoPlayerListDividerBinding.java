/*
 * Wraps the video_player_list_divider layout, whose binding looks up no children and holds only
 * the root itself as a plain View.
 */
package com.elrafen.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.elrafen.R;

public final class VideoPlayerListDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Private, so only bind constructs it, after its null check.
   */
  private VideoPlayerListDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerListDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerListDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_player_list_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View type because nothing is cast or searched; its only check is the explicit null
   * test, which throws with the parameter name as the message.
   */
  @NonNull
  public static VideoPlayerListDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VideoPlayerListDividerBinding(rootView);
  }
}
