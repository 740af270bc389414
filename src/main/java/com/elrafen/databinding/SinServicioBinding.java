/*
 * Binds the sin_servicio layout: a RelativeLayout root with an account TextView, two Buttons
 * (goFree and reloadBtn), a SpinKitView progress indicator and two expiry TextViews. inflate
 * builds the tree and passes it to bind, which checks the six children in declaration order and
 * constructs the binding only when all are present. Callers reach the widgets through the public
 * final fields.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.elrafen.R;

public final class SinServicioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView UserAccount;

  @NonNull
  public final Button goFree;

  @NonNull
  public final SpinKitView progressBar;

  @NonNull
  public final Button reloadBtn;

  @NonNull
  public final TextView serviceExpired;

  @NonNull
  public final TextView serviceExpired2;

  private SinServicioBinding(@NonNull RelativeLayout rootView, @NonNull TextView UserAccount,
      @NonNull Button goFree, @NonNull SpinKitView progressBar, @NonNull Button reloadBtn,
      @NonNull TextView serviceExpired, @NonNull TextView serviceExpired2) {
    this.rootView = rootView;
    this.UserAccount = UserAccount;
    this.goFree = goFree;
    this.progressBar = progressBar;
    this.reloadBtn = reloadBtn;
    this.serviceExpired = serviceExpired;
    this.serviceExpired2 = serviceExpired2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinServicioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinServicioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent shapes the root's layout params during inflation, and
    // addView runs only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.sin_servicio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinServicioBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      TextView UserAccount = rootView.findViewById(R.id.UserAccount);
      if (UserAccount == null) {
        id = "UserAccount";
        break missingId;
      }
      Button goFree = rootView.findViewById(R.id.goFree);
      if (goFree == null) {
        id = "goFree";
        break missingId;
      }
      SpinKitView progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        id = "progressBar";
        break missingId;
      }
      Button reloadBtn = rootView.findViewById(R.id.reloadBtn);
      if (reloadBtn == null) {
        id = "reloadBtn";
        break missingId;
      }
      // The resource id is service_expired, but the error text uses the field name. A missing view
      // therefore reports "Missing required view with ID: serviceExpired", not the XML id, and the
      // same holds for serviceExpired2.
      TextView serviceExpired = rootView.findViewById(R.id.service_expired);
      if (serviceExpired == null) {
        id = "serviceExpired";
        break missingId;
      }
      TextView serviceExpired2 = rootView.findViewById(R.id.service_expired2);
      if (serviceExpired2 == null) {
        id = "serviceExpired2";
        break missingId;
      }
      // The cast assumes a RelativeLayout root and is reached only after all six lookups succeed.
      return new SinServicioBinding((RelativeLayout) rootView, UserAccount, goFree, progressBar,
          reloadBtn, serviceExpired, serviceExpired2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
