/*
 * Inflates the codigo_vinculacion layout, or wraps one already inflated, and exposes 24 of its
 * views as public final fields: seven texts, five edit fields, five buttons, two images and five
 * RelativeLayouts. Both inflate overloads end in bind, which looks up every view by ID from the
 * given root in a fixed order. It then either passes them all to the private constructor or throws
 * naming the first one it could not find. A returned binding therefore holds every view, and its
 * fields are the same objects that sit in the inflated tree, so changing them changes the layout
 * itself.
 */
package com.elrafen.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrafen.R;

public final class CodigoVinculacionBinding implements ViewBinding {
  /**
   * getRoot returns this exact view, the one passed to bind, so the layout's top element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView CoverText1;

  @NonNull
  public final TextView CoverText2;

  @NonNull
  public final ImageView CreateProfileIMG;

  @NonNull
  public final TextView CreateProfileText;

  /**
   * EmailText, PhoneNumberText, ProfileNameText, UserLogin and UserPass are the five EditText
   * fields. The binding keeps only references, so entered text must be read through these views.
   */
  @NonNull
  public final EditText EmailText;

  /**
   * Like MainLayout, codeLogin, regCodeLayout and userPassLogin, this container is found from the
   * root rather than from another container. Views can therefore move between these containers
   * without affecting binding. If an ID repeats, findViewById returns the first match it reaches.
   */
  @NonNull
  public final RelativeLayout LoadingAutoDemo;

  @NonNull
  public final RelativeLayout MainLayout;

  @NonNull
  public final EditText PhoneNumberText;

  @NonNull
  public final EditText ProfileNameText;

  @NonNull
  public final Button SkipFreeTrialBtn;

  @NonNull
  public final Button Submit;

  @NonNull
  public final Button SubmitUP;

  @NonNull
  public final EditText UserLogin;

  @NonNull
  public final EditText UserPass;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView code;

  @NonNull
  public final RelativeLayout codeLogin;

  @NonNull
  public final TextView expireText;

  @NonNull
  public final Button getCodeBtn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout regCodeLayout;

  @NonNull
  public final TextView registrationText;

  /**
   * timeExpire and expireText are separate TextViews with separate IDs, and both must exist for
   * bind to succeed.
   */
  @NonNull
  public final TextView timeExpire;

  @NonNull
  public final RelativeLayout userPassLogin;

  /**
   * Private, so instances come only from bind after all 24 lookups have succeeded. The argument
   * order in bind's final call must match this parameter list. Many parameters share a type, so a
   * swap would still compile but bind the wrong view.
   */
  private CodigoVinculacionBinding(@NonNull RelativeLayout rootView, @NonNull TextView CoverText1,
      @NonNull TextView CoverText2, @NonNull ImageView CreateProfileIMG,
      @NonNull TextView CreateProfileText, @NonNull EditText EmailText,
      @NonNull RelativeLayout LoadingAutoDemo, @NonNull RelativeLayout MainLayout,
      @NonNull EditText PhoneNumberText, @NonNull EditText ProfileNameText,
      @NonNull Button SkipFreeTrialBtn, @NonNull Button Submit, @NonNull Button SubmitUP,
      @NonNull EditText UserLogin, @NonNull EditText UserPass, @NonNull Button backButton,
      @NonNull TextView code, @NonNull RelativeLayout codeLogin, @NonNull TextView expireText,
      @NonNull Button getCodeBtn, @NonNull ImageView logo, @NonNull RelativeLayout regCodeLayout,
      @NonNull TextView registrationText, @NonNull TextView timeExpire,
      @NonNull RelativeLayout userPassLogin) {
    this.rootView = rootView;
    this.CoverText1 = CoverText1;
    this.CoverText2 = CoverText2;
    this.CreateProfileIMG = CreateProfileIMG;
    this.CreateProfileText = CreateProfileText;
    this.EmailText = EmailText;
    this.LoadingAutoDemo = LoadingAutoDemo;
    this.MainLayout = MainLayout;
    this.PhoneNumberText = PhoneNumberText;
    this.ProfileNameText = ProfileNameText;
    this.SkipFreeTrialBtn = SkipFreeTrialBtn;
    this.Submit = Submit;
    this.SubmitUP = SubmitUP;
    this.UserLogin = UserLogin;
    this.UserPass = UserPass;
    this.backButton = backButton;
    this.code = code;
    this.codeLogin = codeLogin;
    this.expireText = expireText;
    this.getCodeBtn = getCodeBtn;
    this.logo = logo;
    this.regCodeLayout = regCodeLayout;
    this.registrationText = registrationText;
    this.timeExpire = timeExpire;
    this.userPassLogin = userPassLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodigoVinculacionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodigoVinculacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater so that it returns the layout's own root. Attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.codigo_vinculacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodigoVinculacionBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its ID for the error message.
    String missingId;
    missingId: {
      // Lookups run in this order and stop at the first miss. A layout lacking both CoverText1 and
      // logo reports only CoverText1.
      TextView CoverText1 = rootView.findViewById(R.id.CoverText1);
      if (CoverText1 == null) {
        missingId = "CoverText1";
        break missingId;
      }
      TextView CoverText2 = rootView.findViewById(R.id.CoverText2);
      if (CoverText2 == null) {
        missingId = "CoverText2";
        break missingId;
      }
      ImageView CreateProfileIMG = rootView.findViewById(R.id.CreateProfileIMG);
      if (CreateProfileIMG == null) {
        missingId = "CreateProfileIMG";
        break missingId;
      }
      TextView CreateProfileText = rootView.findViewById(R.id.CreateProfileText);
      if (CreateProfileText == null) {
        missingId = "CreateProfileText";
        break missingId;
      }
      // findViewById is generic, so if this ID resolved to a view that is not an EditText, the
      // assignment would throw ClassCastException instead of reaching the null check.
      EditText EmailText = rootView.findViewById(R.id.EmailText);
      if (EmailText == null) {
        missingId = "EmailText";
        break missingId;
      }
      RelativeLayout LoadingAutoDemo = rootView.findViewById(R.id.LoadingAutoDemo);
      if (LoadingAutoDemo == null) {
        missingId = "LoadingAutoDemo";
        break missingId;
      }
      RelativeLayout MainLayout = rootView.findViewById(R.id.MainLayout);
      if (MainLayout == null) {
        missingId = "MainLayout";
        break missingId;
      }
      EditText PhoneNumberText = rootView.findViewById(R.id.PhoneNumberText);
      if (PhoneNumberText == null) {
        missingId = "PhoneNumberText";
        break missingId;
      }
      EditText ProfileNameText = rootView.findViewById(R.id.ProfileNameText);
      if (ProfileNameText == null) {
        missingId = "ProfileNameText";
        break missingId;
      }
      Button SkipFreeTrialBtn = rootView.findViewById(R.id.SkipFreeTrialBtn);
      if (SkipFreeTrialBtn == null) {
        missingId = "SkipFreeTrialBtn";
        break missingId;
      }
      // Submit and SubmitUP are separate IDs and separate buttons. A layout that drops either one
      // makes bind throw, even when the other is present.
      Button Submit = rootView.findViewById(R.id.Submit);
      if (Submit == null) {
        missingId = "Submit";
        break missingId;
      }
      Button SubmitUP = rootView.findViewById(R.id.SubmitUP);
      if (SubmitUP == null) {
        missingId = "SubmitUP";
        break missingId;
      }
      EditText UserLogin = rootView.findViewById(R.id.UserLogin);
      if (UserLogin == null) {
        missingId = "UserLogin";
        break missingId;
      }
      EditText UserPass = rootView.findViewById(R.id.UserPass);
      if (UserPass == null) {
        missingId = "UserPass";
        break missingId;
      }
      Button backButton = rootView.findViewById(R.id.backButton);
      if (backButton == null) {
        missingId = "backButton";
        break missingId;
      }
      TextView code = rootView.findViewById(R.id.code);
      if (code == null) {
        missingId = "code";
        break missingId;
      }
      RelativeLayout codeLogin = rootView.findViewById(R.id.codeLogin);
      if (codeLogin == null) {
        missingId = "codeLogin";
        break missingId;
      }
      TextView expireText = rootView.findViewById(R.id.expireText);
      if (expireText == null) {
        missingId = "expireText";
        break missingId;
      }
      Button getCodeBtn = rootView.findViewById(R.id.getCodeBtn);
      if (getCodeBtn == null) {
        missingId = "getCodeBtn";
        break missingId;
      }
      ImageView logo = rootView.findViewById(R.id.logo);
      if (logo == null) {
        missingId = "logo";
        break missingId;
      }
      RelativeLayout regCodeLayout = rootView.findViewById(R.id.regCodeLayout);
      if (regCodeLayout == null) {
        missingId = "regCodeLayout";
        break missingId;
      }
      TextView registrationText = rootView.findViewById(R.id.registrationText);
      if (registrationText == null) {
        missingId = "registrationText";
        break missingId;
      }
      TextView timeExpire = rootView.findViewById(R.id.timeExpire);
      if (timeExpire == null) {
        missingId = "timeExpire";
        break missingId;
      }
      // userPassLogin is checked last, so its absence is found only after all 23 earlier views
      // have been located.
      RelativeLayout userPassLogin = rootView.findViewById(R.id.userPassLogin);
      if (userPassLogin == null) {
        missingId = "userPassLogin";
        break missingId;
      }
      // The cast assumes a RelativeLayout root, and the 24 arguments follow the constructor's
      // parameter order exactly.
      return new CodigoVinculacionBinding((RelativeLayout) rootView, CoverText1, CoverText2,
          CreateProfileIMG, CreateProfileText, EmailText, LoadingAutoDemo, MainLayout,
          PhoneNumberText, ProfileNameText, SkipFreeTrialBtn, Submit, SubmitUP, UserLogin, UserPass,
          backButton, code, codeLogin, expireText, getCodeBtn, logo, regCodeLayout,
          registrationText, timeExpire, userPassLogin);
    }
    // Reached only by a break. For example, a layout without timeExpire yields "Missing required
    // view with ID: timeExpire".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
