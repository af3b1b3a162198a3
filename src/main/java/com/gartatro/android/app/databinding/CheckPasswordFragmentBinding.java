/*
 * Binds the check_password_fragment layout, whose RelativeLayout root holds a scroll view, a title
 * and three included layouts: an auth call-to-action button, a forgot-password button and a
 * password input. Each include is found as a plain View and then handed to its own binding's bind,
 * so the result is a tree of bindings rather than flat view fields. Lookups run in a fixed order,
 * and the first missing view ends the walk with a NullPointerException naming it.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class CheckPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included layout, not a view; its own getRoot is the view found under
   * auth_layout.
   */
  @NonNull
  public final AuthStepCtaButtonBinding authLayout;

  @NonNull
  public final ForgotPasswordButtonBinding forgotPasswordLayout;

  @NonNull
  public final PasswordInputLayoutBinding passwordLayout;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView title;

  private CheckPasswordFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AuthStepCtaButtonBinding authLayout,
      @NonNull ForgotPasswordButtonBinding forgotPasswordLayout,
      @NonNull PasswordInputLayoutBinding passwordLayout, @NonNull ScrollView scroll,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.authLayout = authLayout;
    this.forgotPasswordLayout = forgotPasswordLayout;
    this.passwordLayout = passwordLayout;
    this.scroll = scroll;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckPasswordFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.auth_layout;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View authLayout = rootView.findViewById(id);
      if (authLayout == null) {
        break missingId;
      }
      // The nested bind looks up the include's own children. If one of those is absent, it throws
      // its own exception naming that inner id, and the exception propagates out of this method
      // unchanged.
      AuthStepCtaButtonBinding binding_authLayout = AuthStepCtaButtonBinding.bind(authLayout);

      id = R.id.forgot_password_layout;
      View forgotPasswordLayout = rootView.findViewById(id);
      if (forgotPasswordLayout == null) {
        break missingId;
      }
      ForgotPasswordButtonBinding binding_forgotPasswordLayout = ForgotPasswordButtonBinding.bind(forgotPasswordLayout);

      id = R.id.password_layout;
      View passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }
      PasswordInputLayoutBinding binding_passwordLayout = PasswordInputLayoutBinding.bind(passwordLayout);

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Only reached once all five lookups and the three nested binds have succeeded.
      return new CheckPasswordFragmentBinding((RelativeLayout) rootView, binding_authLayout,
          binding_forgotPasswordLayout, binding_passwordLayout, scroll, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
