/*
 * Inflates the bad_internet layout, or wraps one already inflated, and exposes its container, its
 * text and its reload button as typed fields. Both inflate overloads end in bind, which finds each
 * view by ID and then either returns a binding holding all three or throws naming the first ID it
 * could not find.
 */
package com.elrafen.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrafen.R;

public final class BadInternetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout BadInternet;

  @NonNull
  public final TextView BadText1;

  @NonNull
  public final Button reloadBtn;

  private BadInternetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout BadInternet, @NonNull TextView BadText1, @NonNull Button reloadBtn) {
    this.rootView = rootView;
    this.BadInternet = BadInternet;
    this.BadText1 = BadText1;
    this.reloadBtn = reloadBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and is done by the addView below, so the parent only supplies
    // layout parameters. A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.bad_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadInternetBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its ID for the error message.
    String missingId;
    missingId: {
      RelativeLayout BadInternet = rootView.findViewById(R.id.BadInternet);
      if (BadInternet == null) {
        missingId = "BadInternet";
        break missingId;
      }
      TextView BadText1 = rootView.findViewById(R.id.BadText1);
      if (BadText1 == null) {
        missingId = "BadText1";
        break missingId;
      }
      Button reloadBtn = rootView.findViewById(R.id.reloadBtn);
      if (reloadBtn == null) {
        missingId = "reloadBtn";
        break missingId;
      }
      // The cast requires the layout's top element to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new BadInternetBinding((RelativeLayout) rootView, BadInternet, BadText1, reloadBtn);
    }
    // Reached only through a break. For example, a missing reloadBtn gives "Missing required view
    // with ID: reloadBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
