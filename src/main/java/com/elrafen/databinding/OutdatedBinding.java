/*
 * Wraps the outdated layout as typed references for a screen that shows installed and new version
 * text, a continue icon, a spinner, and a downloading group with a ProgressBar and download text.
 * inflate creates the hierarchy and hands its root to bind. bind resolves eleven child views by ID
 * in a fixed order and either returns an instance with all of them set or throws, naming the first
 * missing one. The instance keeps no other state.
 */
package com.elrafen.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.elrafen.R;

public final class OutdatedBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A platform ProgressBar, separate from the SpinKitView progressBar2 below; the two are bound
   * under different IDs and types.
   */
  @NonNull
  public final ProgressBar DownloadProgressBar;

  @NonNull
  public final TextView DownloadText;

  @NonNull
  public final RelativeLayout DownloadingScreen;

  @NonNull
  public final TextView InstalledVersion;

  @NonNull
  public final RelativeLayout MainLayout;

  @NonNull
  public final TextView NewVersion;

  @NonNull
  public final TextView Text1;

  @NonNull
  public final TextView Text2;

  @NonNull
  public final RelativeLayout TextLayout;

  @NonNull
  public final ImageView continueIcon;

  @NonNull
  public final SpinKitView progressBar2;

  /**
   * Private; bind calls it only after all eleven lookups returned non-null, so none of the public
   * fields is null.
   */
  private OutdatedBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar DownloadProgressBar, @NonNull TextView DownloadText,
      @NonNull RelativeLayout DownloadingScreen, @NonNull TextView InstalledVersion,
      @NonNull RelativeLayout MainLayout, @NonNull TextView NewVersion, @NonNull TextView Text1,
      @NonNull TextView Text2, @NonNull RelativeLayout TextLayout, @NonNull ImageView continueIcon,
      @NonNull SpinKitView progressBar2) {
    this.rootView = rootView;
    this.DownloadProgressBar = DownloadProgressBar;
    this.DownloadText = DownloadText;
    this.DownloadingScreen = DownloadingScreen;
    this.InstalledVersion = InstalledVersion;
    this.MainLayout = MainLayout;
    this.NewVersion = NewVersion;
    this.Text1 = Text1;
    this.Text2 = Text2;
    this.TextLayout = TextLayout;
    this.continueIcon = continueIcon;
    this.progressBar2 = progressBar2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutdatedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so attachToParent false is required here and the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind must receive; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.outdated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutdatedBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    // Assigned only just before each break, and the return inside the block means the throw is
    // reached only through a break, so missingId is always set there.
    String missingId;
    missingId: {
      id = R.id.DownloadProgressBar;
      // If this ID resolves to a view that is not a ProgressBar, the cast on assignment throws
      // ClassCastException instead of the missing-view error.
      ProgressBar DownloadProgressBar = rootView.findViewById(id);
      if (DownloadProgressBar == null) {
        missingId = "DownloadProgressBar";
        break missingId;
      }

      id = R.id.DownloadText;
      TextView DownloadText = rootView.findViewById(id);
      if (DownloadText == null) {
        missingId = "DownloadText";
        break missingId;
      }

      id = R.id.DownloadingScreen;
      RelativeLayout DownloadingScreen = rootView.findViewById(id);
      if (DownloadingScreen == null) {
        missingId = "DownloadingScreen";
        break missingId;
      }

      id = R.id.InstalledVersion;
      TextView InstalledVersion = rootView.findViewById(id);
      if (InstalledVersion == null) {
        missingId = "InstalledVersion";
        break missingId;
      }

      id = R.id.MainLayout;
      // findViewById also tests rootView itself, so MainLayout can be the root when the root
      // carries this ID.
      RelativeLayout MainLayout = rootView.findViewById(id);
      if (MainLayout == null) {
        missingId = "MainLayout";
        break missingId;
      }

      id = R.id.NewVersion;
      TextView NewVersion = rootView.findViewById(id);
      if (NewVersion == null) {
        missingId = "NewVersion";
        break missingId;
      }

      id = R.id.Text1;
      TextView Text1 = rootView.findViewById(id);
      if (Text1 == null) {
        missingId = "Text1";
        break missingId;
      }

      id = R.id.Text2;
      TextView Text2 = rootView.findViewById(id);
      if (Text2 == null) {
        missingId = "Text2";
        break missingId;
      }

      id = R.id.TextLayout;
      RelativeLayout TextLayout = rootView.findViewById(id);
      if (TextLayout == null) {
        missingId = "TextLayout";
        break missingId;
      }

      id = R.id.continueIcon;
      ImageView continueIcon = rootView.findViewById(id);
      if (continueIcon == null) {
        missingId = "continueIcon";
        break missingId;
      }

      id = R.id.progressBar2;
      SpinKitView progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        missingId = "progressBar2";
        break missingId;
      }

      // The RelativeLayout cast comes after every lookup, so a root of another type passes all of
      // them and fails here.
      return new OutdatedBinding((RelativeLayout) rootView, DownloadProgressBar, DownloadText,
          DownloadingScreen, InstalledVersion, MainLayout, NewVersion, Text1, Text2, TextLayout,
          continueIcon, progressBar2);
    }
    // Example: with only progressBar2 absent, every earlier lookup succeeds and the text is
    // "Missing required view with ID: progressBar2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
