/*
 * Inflates the cuenta_inactiva layout, or wraps one already inflated, and exposes its account
 * text, reload button and inactive-service text as typed fields. Both inflate overloads finish in
 * bind, which looks up the three views in a fixed order and throws on the first one it cannot
 * find, so a returned binding never holds a missing view.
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

public final class CuentaInactivaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView UserAccount;

  @NonNull
  public final Button reloadBtn;

  @NonNull
  public final TextView serviceInactive;

  private CuentaInactivaBinding(@NonNull RelativeLayout rootView, @NonNull TextView UserAccount,
      @NonNull Button reloadBtn, @NonNull TextView serviceInactive) {
    this.rootView = rootView;
    this.UserAccount = UserAccount;
    this.reloadBtn = reloadBtn;
    this.serviceInactive = serviceInactive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CuentaInactivaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuentaInactivaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cuenta_inactiva, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuentaInactivaBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its ID for the error message.
    String missingId;
    missingId: {
      TextView UserAccount = rootView.findViewById(R.id.UserAccount);
      if (UserAccount == null) {
        missingId = "UserAccount";
        break missingId;
      }
      Button reloadBtn = rootView.findViewById(R.id.reloadBtn);
      if (reloadBtn == null) {
        missingId = "reloadBtn";
        break missingId;
      }
      // The resource ID is service_inactive, while the field and the error text use
      // serviceInactive. A failure here therefore reports "Missing required view with ID:
      // serviceInactive".
      TextView serviceInactive = rootView.findViewById(R.id.service_inactive);
      if (serviceInactive == null) {
        missingId = "serviceInactive";
        break missingId;
      }
      // The cast assumes the layout's top element is a RelativeLayout.
      return new CuentaInactivaBinding((RelativeLayout) rootView, UserAccount, reloadBtn,
          serviceInactive);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
