/*
 * Holds typed references to the views of the topmedia_menu layout so callers reach each child
 * without their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up every child by resource ID in a fixed order and builds the binding through the
 * private constructor only when all lookups succeed. Otherwise it throws, naming the first view it
 * could not find. Once built, every field is final and never reassigned.
 */
package com.elrafen.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrafen.CustomClasses.PinLock.IndicatorDots;
import com.elrafen.CustomClasses.PinLock.PinLockView;
import com.elrafen.CustomRecyclerview.TvRecyclerView;
import com.elrafen.R;

public final class TopmediaMenuBinding implements ViewBinding {
  /**
   * The inflated top-level view is kept private and exposed only through getRoot; bind casts it to
   * RelativeLayout, so the layout's root must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Expires;

  @NonNull
  public final RelativeLayout MainLayout;

  @NonNull
  public final TextView MenuText;

  @NonNull
  public final Button RestartBtn;

  @NonNull
  public final LinearLayout SettingsView;

  @NonNull
  public final TextView Signature;

  @NonNull
  public final TextView Text1;

  @NonNull
  public final TextView Text2;

  @NonNull
  public final TextView Text3;

  @NonNull
  public final TextView Text4;

  @NonNull
  public final TextView Text5;

  @NonNull
  public final TextView Text6;

  @NonNull
  public final TextView UserAccount;

  @NonNull
  public final TextView Version;

  @NonNull
  public final Button addReferralCode;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Button clearData;

  /**
   * Found under the resource ID indicator_dots, so the field name differs from the ID, and bind's
   * error message uses the field name.
   */
  @NonNull
  public final IndicatorDots indicatorDots;

  @NonNull
  public final TextView ipAddress;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView myReferralCode;

  @NonNull
  public final TextView myReferrer;

  /**
   * pinLock is the PinLockView found by pin_lock, while pinLockView below is the RelativeLayout
   * found by pin_lock_view, so the names do not follow the widget types.
   */
  @NonNull
  public final PinLockView pinLock;

  @NonNull
  public final RelativeLayout pinLockView;

  @NonNull
  public final TvRecyclerView recyclerView0;

  @NonNull
  public final Button toggleLocked;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final Button unlinkBtn;

  @NonNull
  public final TextView wrongPassword;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has returned
   * non-null; it just stores the references and does no checking of its own.
   */
  private TopmediaMenuBinding(@NonNull RelativeLayout rootView, @NonNull TextView Expires,
      @NonNull RelativeLayout MainLayout, @NonNull TextView MenuText, @NonNull Button RestartBtn,
      @NonNull LinearLayout SettingsView, @NonNull TextView Signature, @NonNull TextView Text1,
      @NonNull TextView Text2, @NonNull TextView Text3, @NonNull TextView Text4,
      @NonNull TextView Text5, @NonNull TextView Text6, @NonNull TextView UserAccount,
      @NonNull TextView Version, @NonNull Button addReferralCode, @NonNull Button backBtn,
      @NonNull ImageView background, @NonNull Button clearData, @NonNull IndicatorDots indicatorDots,
      @NonNull TextView ipAddress, @NonNull ImageView logo, @NonNull TextView myReferralCode,
      @NonNull TextView myReferrer, @NonNull PinLockView pinLock,
      @NonNull RelativeLayout pinLockView, @NonNull TvRecyclerView recyclerView0,
      @NonNull Button toggleLocked, @NonNull RelativeLayout topBar, @NonNull Button unlinkBtn,
      @NonNull TextView wrongPassword) {
    this.rootView = rootView;
    this.Expires = Expires;
    this.MainLayout = MainLayout;
    this.MenuText = MenuText;
    this.RestartBtn = RestartBtn;
    this.SettingsView = SettingsView;
    this.Signature = Signature;
    this.Text1 = Text1;
    this.Text2 = Text2;
    this.Text3 = Text3;
    this.Text4 = Text4;
    this.Text5 = Text5;
    this.Text6 = Text6;
    this.UserAccount = UserAccount;
    this.Version = Version;
    this.addReferralCode = addReferralCode;
    this.backBtn = backBtn;
    this.background = background;
    this.clearData = clearData;
    this.indicatorDots = indicatorDots;
    this.ipAddress = ipAddress;
    this.logo = logo;
    this.myReferralCode = myReferralCode;
    this.myReferrer = myReferrer;
    this.pinLock = pinLock;
    this.pinLockView = pinLockView;
    this.recyclerView0 = recyclerView0;
    this.toggleLocked = toggleLocked;
    this.topBar = topBar;
    this.unlinkBtn = unlinkBtn;
    this.wrongPassword = wrongPassword;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the layout type without
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and false, so the root gets no layout
   * parameters generated from a parent.
   */
  @NonNull
  public static TopmediaMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to LayoutInflater only so it can generate layout parameters for the root,
   * with attachToRoot false in every case, and the view is added separately when attachToParent is
   * true; parent must therefore be non-null whenever attachToParent is true, or addView is invoked
   * on null.
   */
  @NonNull
  public static TopmediaMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topmedia_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, since findViewById searches rootView and its descendants;
   * a view with the right ID but a different class fails with ClassCastException at the assignment
   * rather than with the missing-view error.
   */
  @NonNull
  public static TopmediaMenuBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report the missing view
    String missingId;
    // Labeled block: any failed lookup breaks out to the throw below and skips the remaining
    // lookups, while full success returns from inside the block, so the throw is reached only when
    // a view is missing.
    missingId: {
      missingId = "Expires";
      TextView Expires = rootView.findViewById(R.id.Expires);
      if (Expires == null) {
        break missingId;
      }

      missingId = "MainLayout";
      RelativeLayout MainLayout = rootView.findViewById(R.id.MainLayout);
      if (MainLayout == null) {
        break missingId;
      }

      missingId = "MenuText";
      TextView MenuText = rootView.findViewById(R.id.MenuText);
      if (MenuText == null) {
        break missingId;
      }

      missingId = "RestartBtn";
      Button RestartBtn = rootView.findViewById(R.id.RestartBtn);
      if (RestartBtn == null) {
        break missingId;
      }

      missingId = "SettingsView";
      LinearLayout SettingsView = rootView.findViewById(R.id.SettingsView);
      if (SettingsView == null) {
        break missingId;
      }

      missingId = "Signature";
      TextView Signature = rootView.findViewById(R.id.Signature);
      if (Signature == null) {
        break missingId;
      }

      missingId = "Text1";
      TextView Text1 = rootView.findViewById(R.id.Text1);
      if (Text1 == null) {
        break missingId;
      }

      missingId = "Text2";
      TextView Text2 = rootView.findViewById(R.id.Text2);
      if (Text2 == null) {
        break missingId;
      }

      missingId = "Text3";
      TextView Text3 = rootView.findViewById(R.id.Text3);
      if (Text3 == null) {
        break missingId;
      }

      missingId = "Text4";
      TextView Text4 = rootView.findViewById(R.id.Text4);
      if (Text4 == null) {
        break missingId;
      }

      missingId = "Text5";
      TextView Text5 = rootView.findViewById(R.id.Text5);
      if (Text5 == null) {
        break missingId;
      }

      missingId = "Text6";
      TextView Text6 = rootView.findViewById(R.id.Text6);
      if (Text6 == null) {
        break missingId;
      }

      missingId = "UserAccount";
      TextView UserAccount = rootView.findViewById(R.id.UserAccount);
      if (UserAccount == null) {
        break missingId;
      }

      missingId = "Version";
      TextView Version = rootView.findViewById(R.id.Version);
      if (Version == null) {
        break missingId;
      }

      missingId = "addReferralCode";
      Button addReferralCode = rootView.findViewById(R.id.addReferralCode);
      if (addReferralCode == null) {
        break missingId;
      }

      missingId = "backBtn";
      Button backBtn = rootView.findViewById(R.id.backBtn);
      if (backBtn == null) {
        break missingId;
      }

      missingId = "background";
      ImageView background = rootView.findViewById(R.id.background);
      if (background == null) {
        break missingId;
      }

      missingId = "clearData";
      Button clearData = rootView.findViewById(R.id.clearData);
      if (clearData == null) {
        break missingId;
      }

      missingId = "indicatorDots";
      // The ID is indicator_dots while missingId records the field name, so an absent view is
      // reported as indicatorDots.
      IndicatorDots indicatorDots = rootView.findViewById(R.id.indicator_dots);
      if (indicatorDots == null) {
        break missingId;
      }

      missingId = "ipAddress";
      TextView ipAddress = rootView.findViewById(R.id.ipAddress);
      if (ipAddress == null) {
        break missingId;
      }

      missingId = "logo";
      ImageView logo = rootView.findViewById(R.id.logo);
      if (logo == null) {
        break missingId;
      }

      missingId = "myReferralCode";
      TextView myReferralCode = rootView.findViewById(R.id.myReferralCode);
      if (myReferralCode == null) {
        break missingId;
      }

      missingId = "myReferrer";
      TextView myReferrer = rootView.findViewById(R.id.myReferrer);
      if (myReferrer == null) {
        break missingId;
      }

      missingId = "pinLock";
      // Same mismatch as above: IDs pin_lock and pin_lock_view are reported as pinLock and
      // pinLockView.
      PinLockView pinLock = rootView.findViewById(R.id.pin_lock);
      if (pinLock == null) {
        break missingId;
      }

      missingId = "pinLockView";
      RelativeLayout pinLockView = rootView.findViewById(R.id.pin_lock_view);
      if (pinLockView == null) {
        break missingId;
      }

      missingId = "recyclerView0";
      TvRecyclerView recyclerView0 = rootView.findViewById(R.id.recyclerView0);
      if (recyclerView0 == null) {
        break missingId;
      }

      missingId = "toggleLocked";
      Button toggleLocked = rootView.findViewById(R.id.toggleLocked);
      if (toggleLocked == null) {
        break missingId;
      }

      missingId = "topBar";
      RelativeLayout topBar = rootView.findViewById(R.id.topBar);
      if (topBar == null) {
        break missingId;
      }

      missingId = "unlinkBtn";
      Button unlinkBtn = rootView.findViewById(R.id.unlinkBtn);
      if (unlinkBtn == null) {
        break missingId;
      }

      missingId = "wrongPassword";
      TextView wrongPassword = rootView.findViewById(R.id.wrongPassword);
      if (wrongPassword == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type ends in
      // ClassCastException here, after every child lookup has already passed.
      return new TopmediaMenuBinding((RelativeLayout) rootView, Expires, MainLayout, MenuText,
          RestartBtn, SettingsView, Signature, Text1, Text2, Text3, Text4, Text5, Text6,
          UserAccount, Version, addReferralCode, backBtn, background, clearData, indicatorDots,
          ipAddress, logo, myReferralCode, myReferrer, pinLock, pinLockView, recyclerView0,
          toggleLocked, topBar, unlinkBtn, wrongPassword);
    }
    // missingId holds the name set just before the failing lookup, so with pin_lock absent the
    // message reads "Missing required view with ID: pinLock" even though every earlier view was
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
