/*
 * Inflates the ini layout, or wraps one already inflated, and exposes a logo container, an
 * ExoPlayer PlayerView, a SpinKit progress view and a splash image as typed fields. Both inflate
 * overloads end in bind, which finds the four views by ID in declaration order and throws on the
 * first one it cannot find, so a returned binding always holds all of them.
 */
package com.elrafen.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.elrafen.R;

public final class IniBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout MainLogo;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final SpinKitView progressBar2;

  @NonNull
  public final ImageView splash;

  private IniBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout MainLogo,
      @NonNull PlayerView exoPlayerView, @NonNull SpinKitView progressBar2,
      @NonNull ImageView splash) {
    this.rootView = rootView;
    this.MainLogo = MainLogo;
    this.exoPlayerView = exoPlayerView;
    this.progressBar2 = progressBar2;
    this.splash = splash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and then calling addView lets bind receive the layout's
    // own root rather than the parent. A true attachToParent with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.ini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IniBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its ID for the error message.
    String missingId;
    missingId: {
      RelativeLayout MainLogo = rootView.findViewById(R.id.MainLogo);
      if (MainLogo == null) {
        missingId = "MainLogo";
        break missingId;
      }
      // The view is looked up under exo_player_view, while the error text uses exoPlayerView.
      PlayerView exoPlayerView = rootView.findViewById(R.id.exo_player_view);
      if (exoPlayerView == null) {
        missingId = "exoPlayerView";
        break missingId;
      }
      SpinKitView progressBar2 = rootView.findViewById(R.id.progressBar2);
      if (progressBar2 == null) {
        missingId = "progressBar2";
        break missingId;
      }
      ImageView splash = rootView.findViewById(R.id.splash);
      if (splash == null) {
        missingId = "splash";
        break missingId;
      }
      // The cast requires the layout's top element to be a RelativeLayout.
      return new IniBinding((RelativeLayout) rootView, MainLogo, exoPlayerView, progressBar2,
          splash);
    }
    // Only the first missing ID is reported; views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
