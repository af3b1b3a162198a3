/*
 * Binds an email-and-password screen under a RelativeLayout root. Three children are included
 * sub-layouts. bind finds each one's root by id and wraps it in that sub-layout's own binding, so
 * callers reach the inner views through nested fields such as emailLayout.emailInput. The other
 * four fields (next button, progress container, scroll view and title) are plain views. A missing
 * view at either level ends in a NullPointerException.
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

public final class EmailPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding whose root is the view with id email_layout. Its emailInputLayout field is that
   * same view, because EmailInputLayoutBinding.bind uses the root for it.
   */
  @NonNull
  public final EmailInputLayoutBinding emailLayout;

  @NonNull
  public final ForgotPasswordButtonBinding forgotPasswordLayout;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final PasswordInputLayoutBinding passwordLayout;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final MaterialTextView title;

  private EmailPasswordFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EmailInputLayoutBinding emailLayout,
      @NonNull ForgotPasswordButtonBinding forgotPasswordLayout,
      @NonNull MaterialButton nextButton, @NonNull PasswordInputLayoutBinding passwordLayout,
      @NonNull FrameLayout progressContainer, @NonNull ScrollView scroll,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.emailLayout = emailLayout;
    this.forgotPasswordLayout = forgotPasswordLayout;
    this.nextButton = nextButton;
    this.passwordLayout = passwordLayout;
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
  public static EmailPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.email_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailPasswordFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.email_layout;
      // Found as a plain View because the nested binding does its own typed lookups and casts.
      View emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. A missing email_input inside the
      // sub-layout therefore throws from EmailInputLayoutBinding.bind, and the views after it are
      // never checked. That bind also casts this view to TextInputLayout.
      EmailInputLayoutBinding binding_emailLayout = EmailInputLayoutBinding.bind(emailLayout);

      id = R.id.forgot_password_layout;
      View forgotPasswordLayout = rootView.findViewById(id);
      if (forgotPasswordLayout == null) {
        break missingId;
      }
      // Checks on the forgot-password sub-layout's own children are delegated to
      // ForgotPasswordButtonBinding.bind at this step.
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
      // Same pattern: the password sub-layout is validated by its own binding before
      // progress_container is looked up.
      PasswordInputLayoutBinding binding_passwordLayout = PasswordInputLayoutBinding.bind(passwordLayout);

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

      // Stores the nested bindings, not the raw sub-layout views, so the included roots are
      // reachable only through each binding's getRoot.
      return new EmailPasswordFragmentBinding((RelativeLayout) rootView, binding_emailLayout,
          binding_forgotPasswordLayout, nextButton, binding_passwordLayout, progressContainer,
          scroll, title);
    }
    // id still names the outer lookup that failed. Failures inside a nested bind throw from that
    // binding instead and never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
