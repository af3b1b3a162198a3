/*
 * Binds the confirm-identity fragment layout: a RelativeLayout root containing a code input field
 * with its TextInputLayout, four Material text views, a next button, a send-code text view, a
 * progress container and a scroll view. inflate builds the view tree from the layout resource and
 * hands it to bind. bind collects the ten children by id in the order listed and stops at the
 * first null. An instance is only created once every lookup has succeeded, so callers can use its
 * fields without null checks.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;

public final class ConfirmIdentityFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from code_input; codeInputLayout is a separate lookup under its own id, so bind
   * requires both ids to be present.
   */
  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputLayout codeInputLayout;

  @NonNull
  public final MaterialTextView confirmIdentityStepSubtitle;

  @NonNull
  public final MaterialTextView didntReceiveCodeTextView;

  @NonNull
  public final MaterialTextView identityText;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ScrollView scroll;

  /**
   * Declared as a plain TextView, so only TextView members are reachable through this field, and
   * any TextView subclass with this id passes the lookup.
   */
  @NonNull
  public final TextView sendVerificationCodeButton;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private, so instances come only from bind after every view was found; the arguments are stored
   * unchanged and never checked again.
   */
  private ConfirmIdentityFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText codeInput, @NonNull TextInputLayout codeInputLayout,
      @NonNull MaterialTextView confirmIdentityStepSubtitle,
      @NonNull MaterialTextView didntReceiveCodeTextView, @NonNull MaterialTextView identityText,
      @NonNull MaterialButton nextButton, @NonNull FrameLayout progressContainer,
      @NonNull ScrollView scroll, @NonNull TextView sendVerificationCodeButton,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.codeInputLayout = codeInputLayout;
    this.confirmIdentityStepSubtitle = confirmIdentityStepSubtitle;
    this.didntReceiveCodeTextView = didntReceiveCodeTextView;
    this.identityText = identityText;
    this.nextButton = nextButton;
    this.progressContainer = progressContainer;
    this.scroll = scroll;
    this.sendVerificationCodeButton = sendVerificationCodeButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmIdentityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmIdentityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind works on the fragment's own RelativeLayout; the view is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.confirm_identity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmIdentityFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.code_input;
      // findViewById searches the root and all its descendants, so each of these views may sit at
      // any depth under the RelativeLayout.
      TextInputEditText codeInput = rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.code_input_layout;
      TextInputLayout codeInputLayout = rootView.findViewById(id);
      if (codeInputLayout == null) {
        break missingId;
      }

      id = R.id.confirmIdentityStepSubtitle;
      MaterialTextView confirmIdentityStepSubtitle = rootView.findViewById(id);
      if (confirmIdentityStepSubtitle == null) {
        break missingId;
      }

      id = R.id.didntReceiveCodeTextView;
      MaterialTextView didntReceiveCodeTextView = rootView.findViewById(id);
      if (didntReceiveCodeTextView == null) {
        break missingId;
      }

      id = R.id.identityText;
      MaterialTextView identityText = rootView.findViewById(id);
      if (identityText == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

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

      id = R.id.sendVerificationCodeButton;
      TextView sendVerificationCodeButton = rootView.findViewById(id);
      if (sendVerificationCodeButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // title is the last lookup; reaching this line means all ten were non-null, and the cast
      // then requires the root to be a RelativeLayout.
      return new ConfirmIdentityFragmentBinding((RelativeLayout) rootView, codeInput, codeInputLayout,
          confirmIdentityStepSubtitle, didntReceiveCodeTextView, identityText, nextButton,
          progressContainer, scroll, sendVerificationCodeButton, title);
    }
    // Example: a layout without next_button passes the first five lookups, breaks with id set to
    // R.id.next_button, and the message names that resource; progress_container and the views
    // after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
