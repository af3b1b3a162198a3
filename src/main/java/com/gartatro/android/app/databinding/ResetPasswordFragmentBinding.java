/*
 * Binds the reset_password_fragment layout: a RelativeLayout root with a TextView, a
 * TextInputLayout, a TextInputEditText, a ScrollView, and a view at auth_layout wrapped in its own
 * AuthStepCtaButtonBinding. inflate builds the tree and passes it to bind, which resolves the five
 * IDs in order and throws a NullPointerException naming the first one absent.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartatro.android.app.R;

public final class ResetPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view, built by bind from the view found at auth_layout.
   */
  @NonNull
  public final AuthStepCtaButtonBinding authLayout;

  @NonNull
  public final TextView createPasswordStepSubtitle;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final ScrollView scroll;

  private ResetPasswordFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AuthStepCtaButtonBinding authLayout,
      @NonNull TextView createPasswordStepSubtitle, @NonNull TextInputEditText passwordInput,
      @NonNull TextInputLayout passwordInputLayout, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.authLayout = authLayout;
    this.createPasswordStepSubtitle = createPasswordStepSubtitle;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is the layout's own RelativeLayout. addView
    // below attaches it only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.reset_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.auth_layout;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View authLayout = rootView.findViewById(id);
      if (authLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so an exception thrown inside it passes
      // through unchanged, without this method's missing-ID message, and before any later ID is
      // checked.
      AuthStepCtaButtonBinding binding_authLayout = AuthStepCtaButtonBinding.bind(authLayout);

      id = R.id.createPasswordStepSubtitle;
      TextView createPasswordStepSubtitle = rootView.findViewById(id);
      if (createPasswordStepSubtitle == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputEditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      TextInputLayout passwordInputLayout = rootView.findViewById(id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      return new ResetPasswordFragmentBinding((RelativeLayout) rootView, binding_authLayout,
          createPasswordStepSubtitle, passwordInput, passwordInputLayout, scroll);
    }
    // Reached only from a break. For example, with auth_layout and createPasswordStepSubtitle
    // found but passwordInput missing, id is R.id.passwordInput and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
