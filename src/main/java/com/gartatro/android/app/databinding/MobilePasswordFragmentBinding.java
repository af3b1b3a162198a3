/*
 * Binds the mobile_password_fragment layout, a RelativeLayout root with a title, scroll view, next
 * button, progress container and three included sub-layouts for the phone number, password and
 * forgot-password controls. bind finds each child by id in order. For an included sub-layout it
 * takes the found root view and wraps it in that sub-layout's own binding, so callers reach the
 * nested controls through forgotPasswordLayout, passwordLayout and phoneLayout. The first id not
 * found ends the lookup with an exception that names it.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;

public final class MobilePasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding rather than a view: it wraps the included forgot_password_layout, and its own
   * fields give access to the views inside it.
   */
  @NonNull
  public final ForgotPasswordButtonBinding forgotPasswordLayout;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final PasswordInputLayoutBinding passwordLayout;

  @NonNull
  public final PhoneNumberInputLayoutBinding phoneLayout;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final MaterialTextView title;

  private MobilePasswordFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ForgotPasswordButtonBinding forgotPasswordLayout,
      @NonNull MaterialButton nextButton, @NonNull PasswordInputLayoutBinding passwordLayout,
      @NonNull PhoneNumberInputLayoutBinding phoneLayout,
      @NonNull FrameLayout progressContainer, @NonNull ScrollView scroll,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.forgotPasswordLayout = forgotPasswordLayout;
    this.nextButton = nextButton;
    this.passwordLayout = passwordLayout;
    this.phoneLayout = phoneLayout;
    this.progressContainer = progressContainer;
    this.scroll = scroll;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobilePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind gets this layout's RelativeLayout root; the
    // parent, if one is given, is attached only through addView.
    View root = inflater.inflate(R.layout.mobile_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobilePasswordFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and break out on the first null, so id names the view that
    // was missing. If password_layout is absent, forgot_password_layout and next_button have
    // already been bound and the message names password_layout.
    missingId: {
      id = R.id.forgot_password_layout;
      View forgotPasswordLayout = rootView.findViewById(id);
      if (forgotPasswordLayout == null) {
        break missingId;
      }
      // The view found by id is only the root of the included sub-layout. Its children are
      // resolved by ForgotPasswordButtonBinding.bind, and anything that call throws passes
      // straight out of this method.
      ForgotPasswordButtonBinding binding_forgotPasswordLayout = ForgotPasswordButtonBinding.bind(forgotPasswordLayout);

      id = R.id.next_button;
      MaterialButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.password_layout;
      View passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }
      // The same two-step pattern: locate the include by id here, then let the nested binding
      // resolve the fields inside it.
      PasswordInputLayoutBinding binding_passwordLayout = PasswordInputLayoutBinding.bind(passwordLayout);

      id = R.id.phone_layout;
      View phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }
      // The phone-number include is wrapped the same way, before the remaining plain views are
      // looked up.
      PhoneNumberInputLayoutBinding binding_phoneLayout = PhoneNumberInputLayoutBinding.bind(phoneLayout);

      id = R.id.progress_container;
      FrameLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise it throws a
      // ClassCastException.
      return new MobilePasswordFragmentBinding((RelativeLayout) rootView,
          binding_forgotPasswordLayout, nextButton, binding_passwordLayout, binding_phoneLayout,
          progressContainer, scroll, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
