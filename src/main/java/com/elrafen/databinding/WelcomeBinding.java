/*
 * Binds the welcome layout, whose RelativeLayout root holds the RelativeLayout Reload, the
 * TextView WelcomeText, the ImageView continueIcon and the SpinKitView progressBar2. Either
 * inflate overload ends in bind, which finds the four children in that order and builds the
 * binding only if all of them exist. Otherwise it throws, naming the first one missing.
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
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.elrafen.R;

public final class WelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout Reload;

  @NonNull
  public final TextView WelcomeText;

  @NonNull
  public final ImageView continueIcon;

  @NonNull
  public final SpinKitView progressBar2;

  private WelcomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout Reload,
      @NonNull TextView WelcomeText, @NonNull ImageView continueIcon,
      @NonNull SpinKitView progressBar2) {
    this.rootView = rootView;
    this.Reload = Reload;
    this.WelcomeText = WelcomeText;
    this.continueIcon = continueIcon;
    this.progressBar2 = progressBar2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given, so attachment happens only
    // through the explicit addView and only when attachToParent is true; a null parent with true
    // fails at addView.
    View root = inflater.inflate(R.layout.welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report the missing view
    String missingId;
    // Failed lookups break to the throw below; for example, if only progressBar2 is missing, the
    // first three lookups pass and the message names progressBar2.
    missingId: {
      missingId = "Reload";
      RelativeLayout Reload = rootView.findViewById(R.id.Reload);
      if (Reload == null) {
        break missingId;
      }

      missingId = "WelcomeText";
      TextView WelcomeText = rootView.findViewById(R.id.WelcomeText);
      if (WelcomeText == null) {
        break missingId;
      }

      missingId = "continueIcon";
      ImageView continueIcon = rootView.findViewById(R.id.continueIcon);
      if (continueIcon == null) {
        break missingId;
      }

      missingId = "progressBar2";
      SpinKitView progressBar2 = rootView.findViewById(R.id.progressBar2);
      if (progressBar2 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a RelativeLayout for the
      // cast to hold.
      return new WelcomeBinding((RelativeLayout) rootView, Reload, WelcomeText, continueIcon,
          progressBar2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
